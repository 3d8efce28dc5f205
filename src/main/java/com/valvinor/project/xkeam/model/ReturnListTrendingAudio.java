package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * The trending sounds and the trending topics of the sound library (AudioTrendingLoader).
 */
public class ReturnListTrendingAudio {
    private List<AudioEntity> audios;
    private List<TopicEntity> topics;

    public List<AudioEntity> getAudios() {
        return audios;
    }

    public void setAudios(List<AudioEntity> audios) {
        this.audios = audios;
    }

    public void setTopics(List<TopicEntity> topics) {
        this.topics = topics;
    }
}
