/*
 * Callback receiving the file path of a removed video.
 */
package com.valvinor.project.xkeam.util;

public interface OnVideoRemoved {
    void onVideoRemoved(String filePath);
}
