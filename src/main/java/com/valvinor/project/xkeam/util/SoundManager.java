package com.valvinor.project.xkeam.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;
import android.util.SparseIntArray;

/**
 * Short sounds (count-down ticks, effects) played through a SoundPool. Each file is loaded under
 * an id of the caller's choosing and played by that id.
 */
public class SoundManager {

    private static final String TAG = "SoundManager";

    private int mMaxStreams;
    private SoundPool mSoundPool;
    // caller's id -> SoundPool sample id
    private SparseIntArray mSamples = new SparseIntArray();

    public SoundManager(Context context, int maxSimultaneousStreams) {
        mMaxStreams = maxSimultaneousStreams;
    }

    /**
     * Makes the pool; call before loadFile.
     */
    public synchronized void start() {
        if (mSoundPool != null) {
            return;
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(mMaxStreams)
                .setAudioAttributes(attributes)
                .build();
    }

    /**
     * Loads the sound file at path under id (replacing what id held).
     */
    public synchronized void loadFile(String path, int id) {
        if (mSoundPool == null || path == null || path.length() == 0) {
            return;
        }
        try {
            int old = mSamples.get(id, 0);
            if (old != 0) {
                mSoundPool.unload(old);
            }
            mSamples.put(id, mSoundPool.load(path, 1));
        } catch (Exception e) {
            Log.e(TAG, "cannot load " + path, e);
        }
    }

    public void play(int id) {
        play(id, 1.0f);
    }

    public synchronized void play(int id, float volume) {
        if (mSoundPool == null) {
            return;
        }
        int sample = mSamples.get(id, 0);
        if (sample != 0) {
            mSoundPool.play(sample, volume, volume, 1, 0, 1.0f);
        }
    }

    /**
     * Stops every sound and frees the pool.
     */
    public synchronized void cancel() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        mSamples.clear();
    }
}
