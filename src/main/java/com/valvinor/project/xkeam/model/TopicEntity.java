package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * A topic of a category with its sounds (filled by ProtobufHelper.convertTopic). It extends
 * CategoryEntity because the topic lists open a topic through AppNavigation.showSubCategory.
 */
public class TopicEntity extends CategoryEntity {
    private List<AudioEntity> audios;

    public List<AudioEntity> getAudios() {
        return audios;
    }

    public void setAudios(List<AudioEntity> audios) {
        this.audios = audios;
    }
}
