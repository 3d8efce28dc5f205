/*
 * Mutable holder grouping a display title, an icon and the Intent to launch for one option.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
	public CharSequence title;
	public Drawable icon;
	public Intent appIntent;
}
