/*
 * Declares an empty class with no fields or methods.
 */
package com.valvinor.project.xkeam.loader;

public class JSONHelper {
}
