/*
 * Plain mutable record of one remote effect: every field keeps Java's default (null, 0 or false)
 * until its setter runs, and VideoFilter holds one for each strip entry whose icon comes from a
 * url.
 */
package com.valvinor.project.xkeam.model;

/**
 * An animated effect offered by the server (effect_android.json): a zip of frames at link, with
 * the frame counts and rates of its text and effect layers.
 */
public class VideoEffect {
    private String id;
    private String name;
    private String icon;
    private String link;
    /**
     * Rate of the effect as a whole, kept apart from the per-layer rates textFrameRate and
     * effectFrameRate.
     */
    private int frameRate;
    /**
     * Counts and rates are plain ints with no range check here, so an unset one reads as 0.
     */
    private int textFrame;
    private int textFrameRate;
    /**
     * A flag for the text layer only; the effect layer has no such field.
     */
    private boolean textLoop;
    private int effectFrame;
    private int effectFrameRate;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }


    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getTextFrame() {
        return textFrame;
    }

    public void setTextFrame(int textFrame) {
        this.textFrame = textFrame;
    }

    public int getTextFrameRate() {
        return textFrameRate;
    }

    public void setTextFrameRate(int textFrameRate) {
        this.textFrameRate = textFrameRate;
    }

    public boolean isTextLoop() {
        return textLoop;
    }

    public void setTextLoop(boolean textLoop) {
        this.textLoop = textLoop;
    }

    public int getEffectFrame() {
        return effectFrame;
    }

    public void setEffectFrame(int effectFrame) {
        this.effectFrame = effectFrame;
    }

    public int getEffectFrameRate() {
        return effectFrameRate;
    }

    public void setEffectFrameRate(int effectFrameRate) {
        this.effectFrameRate = effectFrameRate;
    }
}
