// Stand-in for the yixia VCamera SDK's com.yixia.camera.model.MediaObject (a native camera/ffmpeg
// SDK that no registry serves): the parts of one recording, each part a file
// <outputDirectory>/<index>.mp4, and the joined output <outputDirectory>/<key>.mp4.
package com.yixia.camera.model;

import java.io.File;
import java.util.LinkedList;

public class MediaObject {
    private final String mKey;
    private final String mOutputDirectory;
    private final LinkedList<MediaPart> mMediaList = new LinkedList<>();

    public MediaObject(String key, String outputDirectory) {
        mKey = key;
        mOutputDirectory = outputDirectory;
    }

    /**
     * Adds a new part after the last one and returns it.
     */
    public MediaPart buildMediaPart() {
        MediaPart part = new MediaPart();
        part.index = mMediaList.isEmpty() ? 0 : mMediaList.getLast().index + 1;
        part.mediaPath = mOutputDirectory + File.separator + part.index + ".mp4";
        mMediaList.add(part);
        return part;
    }

    /**
     * The last part, or null when there is none.
     */
    public MediaPart getCurrentPart() {
        return mMediaList.isEmpty() ? null : mMediaList.getLast();
    }

    public LinkedList<MediaPart> getMedaParts() {
        return mMediaList;
    }

    public void removePart(MediaPart part, boolean deleteFile) {
        mMediaList.remove(part);
        if (deleteFile) {
            part.delete();
        }
    }

    /**
     * Total length in ms of all parts, the one being recorded counted up to now.
     */
    public int getDuration() {
        int duration = 0;
        for (MediaPart part : mMediaList) {
            duration += part.getDuration();
        }
        return duration;
    }

    public String getOutputDirectory() {
        return mOutputDirectory;
    }

    public String getOutputTempVideoPath() {
        return mOutputDirectory + File.separator + mKey + ".mp4";
    }

    /**
     * Deletes every part and the output directory with all it holds.
     */
    public void delete() {
        mMediaList.clear();
        File dir = new File(mOutputDirectory);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
    }

    public static class MediaPart {
        public int index;
        public String mediaPath;
        /** Length in ms, set when the part stops recording. */
        public int duration;
        public long startTime;
        public boolean recording;
        /** Marked for removal (the progress view draws it so before it is removed). */
        public boolean remove;

        public int getDuration() {
            return recording ? (int) (System.currentTimeMillis() - startTime) : duration;
        }

        public void delete() {
            if (mediaPath != null) {
                new File(mediaPath).delete();
            }
        }
    }
}
