/*
 * Callback receiving the position of a selected video part.
 */
package com.valvinor.project.xkeam.util;

public interface OnSelectedVideoPartListener {
    void actionSelected(int selectedPosition);
}
