/*
 * Callback pair reporting a finished audio download or an error message.
 */
package com.valvinor.project.xkeam.util;

import com.valvinor.project.xkeam.model.AudioEntity;

public interface OnDownloadALDoneListener {
    void onDownloadDone(AudioEntity audio);

    void onFailure(String errMsg);
}
