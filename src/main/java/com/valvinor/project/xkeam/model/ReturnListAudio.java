package com.valvinor.project.xkeam.model;

import java.util.List;

public class ReturnListAudio {
    private List<AudioEntity> audioEntities;
    /**
     * The accessors are named getAudioList and setAudioList rather than after this field.
     */
    private double last;

    public List<AudioEntity> getAudioList() {
        return audioEntities;
    }

    public void setAudioList(List<AudioEntity> videoList) {
        this.audioEntities = videoList;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }
}
