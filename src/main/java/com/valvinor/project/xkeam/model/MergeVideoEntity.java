package com.valvinor.project.xkeam.model;

import java.io.Serializable;

/**
 * One clip to merge: its source file and its copy scaled to 480x480. Serializable, since the list
 * goes to the merge screen as an intent extra.
 */
public class MergeVideoEntity implements Serializable {
    private String originalPath;
    private String mergePath;

    public MergeVideoEntity(String originalPath, String mergePath) {
        this.originalPath = originalPath;
        this.mergePath = mergePath;
    }


    public String getMergePath() {
        return mergePath;
    }
}
