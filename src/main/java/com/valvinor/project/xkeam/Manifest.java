/*
 * Holds the app's permission name strings as constants in the nested `permission` class.
 */
package com.valvinor.project.xkeam;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.muvik.project.xkeam.permission.C2D_MESSAGE";
    public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
  }
}
