/*
 * Single callback signalling that a recording has finished.
 */
package com.valvinor.project.xkeam.util;

public interface OnRecordingComplete {
    void onRecordComplete();
}
