/*
 * Schedules downloads of an audio entity's track and lyric file on one shared single-thread
 * executor. Each task builds a loader whose target path is a storage directory plus the entity's
 * md5 plus an .mp3 or .lrc suffix. The combined methods fetch the lyric first and start the audio
 * download whichever way the lyric ends, so the caller's callback only hears about the audio file.
 * Every call overwrites the two static fields, which hold the most recently created loaders.
 */
package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.util.Log;

import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.DownloadFileFromURLLoader;
import com.valvinor.project.xkeam.model.AudioEntity;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadUtils {
    /**
     * One worker thread, so submitted tasks start in submission order and never overlap; a task
     * ends as soon as its loader's execute call returns.
     */
    private static ExecutorService executors = Executors.newFixedThreadPool(1);
    private static DownloadFileFromURLLoader mAudioDownloader;
    private static DownloadFileFromURLLoader mLyricLoader;

    /**
     * The callback is handed straight to the audio loader and never sees the lyric result; for an
     * md5 of abc the files are <audio dir>/abc.lrc and then <audio dir>/abc.mp3.
     */
    public static void downloadAudioAndLyric(final Activity context, final AudioEntity audio, final OnProcessDoneListener callback) {
        executors.submit(new Runnable() {
            @Override
            public void run() {
                // The lyric listener's two branches are identical, so a failed lyric download
                // still leads on to the audio download and its message is dropped.
                mLyricLoader = new DownloadFileFromURLLoader(context, StorageUtils.getAudioStorageDirectory() + File.separator + audio.getMd5() + ".lrc", new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File file) {
                        DownloadFileFromURLLoader loader = new DownloadFileFromURLLoader(context, StorageUtils.getAudioStorageDirectory() + File.separator + audio.getMd5() + ".mp3", callback);
                        mAudioDownloader = loader;
                        loader.execute(audio.getAudio());
                    }

                    @Override
                    public void onFailure(String msg) {
                        DownloadFileFromURLLoader loader = new DownloadFileFromURLLoader(context, StorageUtils.getAudioStorageDirectory() + File.separator + audio.getMd5() + ".mp3", callback);
                        mAudioDownloader = loader;
                        loader.execute(audio.getAudio());
                    }
                });
                // The lyric URL comes from getSub; the audio URL from getAudio is only requested
                // inside the listener above.
                mLyricLoader.execute(audio.getSub());
            }
        });
    }

    /**
     * Same lyric-then-audio chain as downloadAudioAndLyric, but both files go under the video
     * storage directory instead of the audio one.
     */
    public static void downloadAudioAndLyricToVideoLocal(final Activity context, final AudioEntity audio, final OnProcessDoneListener callback) {
        executors.submit(new Runnable() {
            @Override
            public void run() {
                mLyricLoader = new DownloadFileFromURLLoader(context, StorageUtils.getVideoStorageDirectory() + File.separator + audio.getMd5()+ ".lrc", new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File file) {
                        DownloadFileFromURLLoader loader = new DownloadFileFromURLLoader(context, StorageUtils.getVideoStorageDirectory() + File.separator + audio.getMd5()+ ".mp3", callback);
                        mAudioDownloader = loader;
                        loader.execute(audio.getAudio());
                    }

                    @Override
                    public void onFailure(String msg) {
                        DownloadFileFromURLLoader loader = new DownloadFileFromURLLoader(context, StorageUtils.getVideoStorageDirectory() + File.separator + audio.getMd5() + ".mp3", callback);
                        mAudioDownloader = loader;
                        loader.execute(audio.getAudio());
                    }
                });
                mLyricLoader.execute(audio.getSub());
            }
        });
    }

    /**
     * Audio-only download to <audio dir>/<md5>.mp3, wrapping the caller's callback to add a
     * cleanup step on failure.
     */
    public static void downloadAudio(final Activity context, final AudioEntity audio, final OnProcessDoneListener callback) {
        executors.submit(new Runnable() {
            @Override
            public void run() {
                DownloadFileFromURLLoader loader = new DownloadFileFromURLLoader(context, StorageUtils.getAudioStorageDirectory() + File.separator + audio.getMd5()+ ".mp3", new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File file) {
                        callback.onSuccess(file);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Whatever StorageUtils.getAudioPath(audio) points to is deleted before
                        // the caller learns of the failure.
                        Log.e("valvinor", "download audio failed " + msg);
                        StorageUtils.deleteFile(StorageUtils.getAudioPath(audio));
                        callback.onFailure(msg);
                    }
                });
                mAudioDownloader = loader;
                loader.execute(audio.getAudio());
            }
        });
    }

    /**
     * Lyric-only download from getSub to <audio dir>/<md5>.lrc, with the same delete-then-report
     * handling on failure, using StorageUtils.getLyricPath.
     */
    public static void downloadLyric(final Activity context, final AudioEntity audio, final OnProcessDoneListener callback) {
        executors.submit(new Runnable() {
            @Override
            public void run() {
                DownloadFileFromURLLoader loader = new DownloadFileFromURLLoader(context, StorageUtils.getAudioStorageDirectory() + File.separator + audio.getMd5()+ ".lrc", new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File file) {
                        callback.onSuccess(file);
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("valvinor", "download lyric failed " + msg);
                        StorageUtils.deleteFile(StorageUtils.getLyricPath(audio));
                        callback.onFailure(msg);
                    }
                });
                mAudioDownloader = loader;
                loader.execute(audio.getSub());
            }
        });
    }
}
