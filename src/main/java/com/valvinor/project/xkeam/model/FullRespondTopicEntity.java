package com.valvinor.project.xkeam.model;

import java.io.Serializable;
import java.util.List;

/**
 * This entity use to parse api get return full list of topic from server
 */

public class FullRespondTopicEntity implements Serializable {
    /**
     * Null until set. The getter returns it as is, with no empty-list fallback, so check before
     * iterating.
     */
    List<TopicEntity> categories;

    public List<TopicEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<TopicEntity> categories) {
        this.categories = categories;
    }
}
