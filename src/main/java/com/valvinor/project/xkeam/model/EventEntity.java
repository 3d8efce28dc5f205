/*
 * Plain bean describing one event: a numeric id, texts, images, an int type, a start and end
 * index, three URLs and a list of watermark strings, all reached through accessors without logic.
 */
package com.valvinor.project.xkeam.model;

import java.io.Serializable;
import java.util.List;

/**
 * An event (filled by ProtobufHelper.convertEvent). Serializable, since it travels in intent
 * extras. The water mask list keeps the list it was given (a protobuf list, not Serializable), so
 * AppNavigation copies the other fields into a fresh entity before sending one.
 */
public class EventEntity implements Serializable {
    /**
     * The id is a long, unlike the string ids used by sounds and comments.
     */
    private long id;
    private String name;
    private String description;
    private String imageUrl;
    private String squareImage;
    /**
     * type is a raw int; its values are not named in this class.
     */
    private int type;
    /**
     * indexStart and indexEnd are stored as given; no ordering between them is enforced here.
     */
    private long indexStart;
    private long indexEnd;
    private String urlDetail;
    private String urlAction;
    private String urlVideo;
    /**
     * setListWaterMask stores the caller's list itself, not a copy, so later changes to that list
     * show through this entity.
     */
    private List<String> listWaterMask;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSquareImage() {
        return squareImage;
    }

    public void setSquareImage(String squareImage) {
        this.squareImage = squareImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getIndexStart() {
        return indexStart;
    }

    public void setIndexStart(long indexStart) {
        this.indexStart = indexStart;
    }

    public long getIndexEnd() {
        return indexEnd;
    }

    public void setIndexEnd(long indexEnd) {
        this.indexEnd = indexEnd;
    }

    public String getUrlDetail() {
        return urlDetail;
    }

    public void setUrlDetail(String urlDetail) {
        this.urlDetail = urlDetail;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public void setUrlAction(String urlAction) {
        this.urlAction = urlAction;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }


    public void setListWaterMask(List<String> listWaterMask) {
        this.listWaterMask = listWaterMask;
    }
}
