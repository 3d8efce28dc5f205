/*
 * Callback receiving the list position of a selected filter.
 */
package com.valvinor.project.xkeam.util;

public interface OnSelectedFilterListener {
    void actionSelected(int position);
}
