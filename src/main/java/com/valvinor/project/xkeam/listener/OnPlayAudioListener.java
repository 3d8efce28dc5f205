/*
 * Callback with one method that receives a duration and one that signals completion.
 */
package com.valvinor.project.xkeam.listener;

public interface OnPlayAudioListener {
    abstract void duration(long duration);
    abstract void finish();
}
