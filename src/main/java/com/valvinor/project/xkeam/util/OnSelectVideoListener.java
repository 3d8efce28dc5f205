/*
 * Callback receiving a chosen video's URL, title, entity and MP4 flag.
 */
package com.valvinor.project.xkeam.util;

import com.valvinor.project.xkeam.model.VideoEntity;

public interface OnSelectVideoListener {
    void onVideoSelected(String url, String title, VideoEntity entity, boolean isMp4);
}
