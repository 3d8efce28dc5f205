/*
 * Holds a hashtag search item as its text plus an int numHighlight; the no-argument constructor
 * leaves text null and numHighlight 0, the other sets both at once.
 */
package com.valvinor.project.xkeam.model;

/**
 * Model for item search hashtag
 */

public class SearchModel {
    private String text;
    private int numHighlight;

    public SearchModel() {
    }

    public SearchModel(String text, int numHighlight) {
        this.text = text;
        this.numHighlight = numHighlight;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getNumHighlight() {
        return numHighlight;
    }

    public void setNumHighlight(int numHighlight) {
        this.numHighlight = numHighlight;
    }
}
