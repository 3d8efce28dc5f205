/*
 * Describes one recorded video kept on the device: its audio, identifiers, filter and effect
 * names, recording duration, camera, orientation, checksum string, an event link and an optional
 * username. Six constructors build it, and each longer one adds parameters to the same leading
 * seven fields. Values not passed to a constructor keep their field defaults, so callers must pick
 * the constructor that matches the data they hold or set the rest afterwards. Every field can be
 * changed later through plain setters, and the class is Serializable so a whole instance can be
 * passed where Java serialization is used.
 */
package com.valvinor.project.xkeam.model;

import java.io.Serializable;

public class LocalVideo implements Serializable{
    /**
     * Java serialization writes this reference too, so a non-null audioEntity must itself be
     * Serializable or writing the LocalVideo fails with NotSerializableException.
     */
    private AudioEntity audioEntity;
    private String videoId;
    private String originalVideoName;
    private int filterId;
    private int recordDuration;
    private int cameraId;
    /**
     * No constructor sets this flag; it starts false and changes only through setChecked.
     */
    private boolean checked;
    /**
     * The default of 2 survives only with the no-argument constructor, since every other
     * constructor takes an orientation argument.
     */
    private int orientation = 2;
    private String md5;
    private String filterName;
    private String effectName;
    private String filterAfterName;
    /**
     * Only the two longest constructors or setEventID replace this, so getEventID returns -1 for a
     * video built with any shorter constructor.
     */
    private long eventID = -1;
    /**
     * False unless set by one of the three longest constructors or setUserName; the username
     * string itself is filled only by the last constructor or setUsername.
     */
    private boolean isUserName = false;
    private String username;

    /**
     * Leaves every reference field null, the other numbers at zero, orientation at 2 and eventID
     * at -1; fill the rest through setters.
     */
    public LocalVideo(){}

    /**
     * Sets the seven leading fields only, leaving md5, the three name strings and username null,
     * isUserName false and eventID -1.
     */
    public LocalVideo(AudioEntity audioEntity, String videoId,
                      String originalVideoName, int filterId, int recordDuration, int cameraId, int orientation) {
        this.audioEntity = audioEntity;
        this.videoId = videoId;
        this.originalVideoName = originalVideoName;
        this.filterId = filterId;
        this.recordDuration = recordDuration;
        this.cameraId = cameraId;
        this.orientation = orientation;
    }

    /**
     * Adds the md5 string to the seven-argument form; the filter, effect and after-filter names
     * remain null.
     */
    public LocalVideo(AudioEntity audioEntity, String videoId,
                      String originalVideoName, int filterId, int recordDuration, int cameraId, int orientation, String md5) {
        this.audioEntity = audioEntity;
        this.videoId = videoId;
        this.originalVideoName = originalVideoName;
        this.filterId = filterId;
        this.recordDuration = recordDuration;
        this.cameraId = cameraId;
        this.orientation = orientation;
        this.md5 = md5;
    }

    /**
     * Positional arguments after md5 are filterName, effectName, filterAfterName in that order;
     * swapping two of these String arguments still compiles but stores the names in the wrong
     * fields.
     */
    public LocalVideo(AudioEntity audioEntity, String videoId,
                      String originalVideoName, int filterId,
                      int recordDuration, int cameraId,
                      int orientation, String md5,
                      String filterName, String effectName, String filterAfterName) {
        this.audioEntity = audioEntity;
        this.videoId = videoId;
        this.originalVideoName = originalVideoName;
        this.filterId = filterId;
        this.recordDuration = recordDuration;
        this.cameraId = cameraId;
        this.orientation = orientation;
        this.md5 = md5;
        this.filterAfterName = filterAfterName;
        this.filterName = filterName;
        this.effectName = effectName;
    }

    /**
     * Adds the isUsername flag; eventID stays -1 and username stays null.
     */
    public LocalVideo(AudioEntity audioEntity, String videoId, String originalVideoName,
                      int filterId, int recordDuration, int cameraId,
                      int orientation, String md5, String filterName,
                      String effectName, String filterAfterName, boolean isUsername) {
        this.audioEntity = audioEntity;
        this.videoId = videoId;
        this.originalVideoName = originalVideoName;
        this.filterId = filterId;
        this.recordDuration = recordDuration;
        this.cameraId = cameraId;
        this.orientation = orientation;
        this.md5 = md5;
        this.filterAfterName = filterAfterName;
        this.filterName = filterName;
        this.effectName = effectName;
        this.isUserName = isUsername;
    }

    /**
     * Takes eventID as the final argument, right after isUsername; username remains null.
     */
    public LocalVideo(AudioEntity audioEntity, String videoId,
                      String originalVideoName, int filterId,
                      int recordDuration, int cameraId, int orientation, String md5,
                      String filterName, String effectName, String filterAfterName, boolean isUsername, long eventID) {
        this.audioEntity = audioEntity;
        this.videoId = videoId;
        this.originalVideoName = originalVideoName;
        this.filterId = filterId;
        this.recordDuration = recordDuration;
        this.cameraId = cameraId;
        this.orientation = orientation;
        this.md5 = md5;
        this.filterAfterName = filterAfterName;
        this.filterName = filterName;
        this.effectName = effectName;
        this.eventID = eventID;
        this.isUserName = isUsername;
    }

    /**
     * Unlike the previous constructor, username comes before eventID here, so moving a call from
     * one to the other means inserting the username ahead of the long, not appending it.
     */
    public LocalVideo(AudioEntity audioEntity, String videoId, String originalVideoName, int filterId, int recordDuration,
                      int cameraId, int orientation, String md5,
                      String filterName, String effectName, String filterAfterName, boolean isUserName, String username, long eventID) {
        this.audioEntity = audioEntity;
        this.videoId = videoId;
        this.originalVideoName = originalVideoName;
        this.filterId = filterId;
        this.recordDuration = recordDuration;
        this.cameraId = cameraId;
        this.orientation = orientation;
        this.md5 = md5;
        this.filterAfterName = filterAfterName;
        this.filterName = filterName;
        this.effectName = effectName;
        this.eventID = eventID;
        this.isUserName = isUserName;
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the boolean flag, not the username text; use getUsername for the string.
     */
    public boolean isUserName() {
        return isUserName;
    }

    public void setUserName(boolean userName) {
        isUserName = userName;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public String getFilterAfterName() {
        return filterAfterName;
    }

    public void setFilterAfterName(String filterAfterName) {
        this.filterAfterName = filterAfterName;
    }

    /**
     * The md5 string is stored as given; nothing here computes it or checks it against a file.
     */
    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * @return the videoId
     */
    public String getVideoId() {
        return videoId;
    }

    /**
     * @param videoId
     *            the videoId to set
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * @return the audioEntity
     */
    public AudioEntity getAudioEntity() {
        return audioEntity;
    }

    /**
     * @param audioEntity
     *            the audioEntity to set
     */
    public void setAudioEntity(AudioEntity audioEntity) {
        this.audioEntity = audioEntity;
    }

    /**
     * @return the originalVideoName
     */
    public String getOriginalVideoName() {
        return originalVideoName;
    }

    /**
     * @param originalVideoName
     *            the originalVideoName to set
     */
    public void setOriginalVideoName(String originalVideoName) {
        this.originalVideoName = originalVideoName;
    }

    /**
     * @return the filterId
     */
    public int getFilterId() {
        return filterId;
    }

    /**
     * @param filterId
     *            the filterId to set
     */
    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    /**
     * @return the recordDuration
     */
    public int getRecordDuration() {
        return recordDuration;
    }

    /**
     * @param recordDuration
     *            the duration to set
     */
    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    /**
     * @return the cameraId
     */
    public int getCameraId() {
        return cameraId;
    }

    /**
     * @param cameraId
     *            the cameraId to set
     */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * @return the checked
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * @param checked
     *            the checked to set
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * @return the orientation
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * @param orientation
     *            the orientation to set
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public long getEventID() {
        return eventID;
    }

    public void setEventID(long eventID) {
        this.eventID = eventID;
    }
}
