package com.valvinor.project.xkeam.model;

import java.io.Serializable;

/**
 * A sound category (filled by ProtobufHelper.convertCategory). Serializable, since it travels in
 * intent extras to NewSubCategoryActivity. TopicEntity extends it, so a topic opens the same way.
 */
public class CategoryEntity implements Serializable {
    private String id;
    private String name;
    private String image;
    private String icon;
    private String colorHex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }
}
