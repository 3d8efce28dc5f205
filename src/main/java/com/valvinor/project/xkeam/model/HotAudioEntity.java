package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * The categories of the sound library (HotAudioLoader), cached through Gson.
 */
public class HotAudioEntity {
    private List<CategoryEntity> categories;

    public List<CategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryEntity> categories) {
        this.categories = categories;
    }
}
