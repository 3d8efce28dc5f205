/*
 * Pairs a list of AudioEntity items with a double named last; the getter and setter say audioList
 * while the field is audioEntities.
 */
package com.valvinor.project.xkeam.model;

import java.util.List;

public class ReturnListAudio {
    private List<AudioEntity> audioEntities;
    private double last;

    public List<AudioEntity> getAudioList() {
        return audioEntities;
    }

    public void setAudioList(List<AudioEntity> audioList) {
        this.audioEntities = audioList;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }
}
