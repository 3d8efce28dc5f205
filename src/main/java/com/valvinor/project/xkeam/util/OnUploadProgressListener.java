/*
 * Callback reporting upload progress as an int percent.
 */
package com.valvinor.project.xkeam.util;

public interface OnUploadProgressListener {
    void onProgress(int percent);
}
