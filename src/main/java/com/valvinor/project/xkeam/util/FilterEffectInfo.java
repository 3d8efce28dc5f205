package com.valvinor.project.xkeam.util;

/**
 * One filter or effect in the recorder's pickers: its index, the name shown, and the name of its
 * icon drawable.
 */
public class FilterEffectInfo {

    private int id;
    private String name;
    private String imageName;
    private boolean selected;

    public FilterEffectInfo(int id, String name, String imageName) {
        this.id = id;
        this.name = name;
        this.imageName = imageName;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
