/*
 * Plain mutable data holder pairing a float percentage with an int color.
 */
package com.valvinor.project.xkeam.util;

public class ProgressItem {
    public float progressItemPercentage;

    public int color;
}
