/*
 * Holds the metadata of one sound together with four mutable flags a list uses for display; every
 * field is private and reached only through accessors without logic. Since Gson and Java
 * serialization both work from the private fields, renaming or retyping a field changes the cached
 * JSON keys and the serialized form.
 */
package com.valvinor.project.xkeam.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A sound (filled by ProtobufHelper.convertAudio). Serializable, since it travels in intent
 * extras and inside LocalVideo; cached through Gson in lists. The four flags at the end are list
 * display state.
 */
public class AudioEntity implements Serializable {
    /**
     * The class overrides neither equals nor hashCode, so two entities with the same id are still
     * different objects to collections and comparisons.
     */
    private String id;
    private String title;
    private String description;
    /**
     * image, audio and sub hold the strings given; nothing here parses or checks them as URLs.
     */
    private String image;
    /**
     * Url of the audio file.
     */
    private String audio;
    /**
     * Url of the lyric file.
     */
    private String sub;
    private String md5;
    /**
     * 1 when the signed-in user likes this sound.
     */
    private int userLikes;
    /**
     * Counts are kept as long; the setters store them without any range check.
     */
    private long likeCount;
    private long videoCount;
    private long eventID;
    private int level;
    /**
     * java.util.Date is itself Serializable, so this field does not hinder serializing the entity.
     */
    private Date timeStamp;
    private String userUpLoad;
    /**
     * The four display flags default to false and change only through their own setters; no other
     * member of the class touches them.
     */
    private boolean playing;
    private boolean currentPlaying;
    private boolean selected;
    private boolean currentDownloading;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getUserLikes() {
        return userLikes;
    }

    public void setUserLikes(int userLikes) {
        this.userLikes = userLikes;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }

    public long getEventID() {
        return eventID;
    }

    public void setEventID(long eventID) {
        this.eventID = eventID;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }


    public void setUserUpLoad(String userUpLoad) {
        this.userUpLoad = userUpLoad;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isCurrentPlaying() {
        return currentPlaying;
    }

    public void setCurrentPlaying(boolean currentPlaying) {
        this.currentPlaying = currentPlaying;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCurrentDownloading() {
        return currentDownloading;
    }

    public void setCurrentDownloading(boolean currentDownloading) {
        this.currentDownloading = currentDownloading;
    }
}
