/*
 * A hashtag holding only its name, which setName assigns.
 */
package com.valvinor.project.xkeam.model;

public class HashTagEntity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
