// Stand-in for the yixia VCamera SDK's com.yixia.camera.MediaRecorderBase (a native camera/ffmpeg
// SDK that no registry serves). The camera preview runs on the given SurfaceHolder; each part is
// recorded by android.media.MediaRecorder into its MediaPart file (video only: the app mixes the
// song in later); startEncoding joins the parts into MediaObject.getOutputTempVideoPath() through
// the UtilityAdapter ffmpeg stand-in (concat demuxer, stream copy).
package com.yixia.camera;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;

import com.yixia.camera.model.MediaObject;
import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.io.File;
import java.io.PrintWriter;
import java.util.List;

public abstract class MediaRecorderBase implements SurfaceHolder.Callback {
    private static final String TAG = "MediaRecorderBase";

    /** Preview and recording size asked of the camera (the app crops to a square later). */
    private static final int VIDEO_WIDTH = 640;
    private static final int VIDEO_HEIGHT = 480;
    private static final int VIDEO_BITRATE = 2000000;
    private static final int VIDEO_FRAME_RATE = 30;

    public interface OnErrorListener {
        void onVideoError(int what, int extra);

        /**
         * Never called in this stub: parts are recorded without sound, whereas the VCamera SDK
         * records audio with each part.
         */
        void onAudioError(int what, String message);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnEncodeListener {
        void onEncodeStart();

        void onEncodeProgress(int progress);

        void onEncodeComplete();

        void onEncodeError();
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnErrorListener mOnErrorListener;
    private OnEncodeListener mOnEncodeListener;
    private SurfaceHolder mSurfaceHolder;
    private MediaObject mMediaObject;
    private Camera mCamera;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mPreviewWidth = VIDEO_WIDTH;
    private int mPreviewHeight = VIDEO_HEIGHT;
    private MediaRecorder mMediaRecorder;
    private MediaObject.MediaPart mRecordingPart;
    private boolean mPrepared;

    /**
     * True when the device has a front-facing camera.
     */
    public static boolean isSupportFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnEncodeListener(OnEncodeListener listener) {
        mOnEncodeListener = listener;
    }

    /**
     * Creates the directory and returns the MediaObject whose parts are written there.
     */
    public MediaObject setOutputDirectory(String key, String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mMediaObject = new MediaObject(key, path);
        return mMediaObject;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        holder.addCallback(this);
    }

    /**
     * Starts the preview now if the surface exists, otherwise once it is created.
     */
    public void prepare() {
        mPrepared = true;
        if (mSurfaceHolder != null && mSurfaceHolder.getSurface() != null
                && mSurfaceHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    public int getCameraId() {
        return mCameraId;
    }

    /**
     * Toggles between the front and back camera and restarts the preview.
     */
    public void switchCamera() {
        if (mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK && isSupportFrontCamera()) {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        stopRecord();
        releaseCamera();
        if (mPrepared) {
            startPreview();
        }
    }

    /**
     * Starts recording a new part; returns null when no part could be started.
     */
    public MediaObject.MediaPart startRecord() {
        if (mMediaObject == null || mCamera == null || mRecordingPart != null) {
            return null;
        }
        MediaObject.MediaPart part = mMediaObject.buildMediaPart();
        MediaRecorder recorder = new MediaRecorder();
        try {
            mCamera.unlock();
            recorder.setCamera(mCamera);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(mPreviewWidth, mPreviewHeight);
            recorder.setVideoFrameRate(VIDEO_FRAME_RATE);
            recorder.setVideoEncodingBitRate(VIDEO_BITRATE);
            recorder.setOrientationHint(getOrientationHint());
            recorder.setOutputFile(part.mediaPath);
            recorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onVideoError(what, extra);
                    }
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecord", e);
            recorder.release();
            mCamera.lock();
            mMediaObject.removePart(part, true);
            if (mOnErrorListener != null) {
                mOnErrorListener.onVideoError(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0);
            }
            return null;
        }
        mMediaRecorder = recorder;
        part.startTime = System.currentTimeMillis();
        part.recording = true;
        mRecordingPart = part;
        return part;
    }

    /**
     * Ends the part being recorded, if any. A part with no data is dropped.
     */
    public void stopRecord() {
        if (mRecordingPart == null) {
            return;
        }
        MediaObject.MediaPart part = mRecordingPart;
        mRecordingPart = null;
        part.duration = (int) (System.currentTimeMillis() - part.startTime);
        part.recording = false;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the part has no usable file.
            Log.w(TAG, "stopRecord", e);
            mMediaObject.removePart(part, true);
        }
        mMediaRecorder.release();
        mMediaRecorder = null;
        if (mCamera != null) {
            mCamera.lock();
        }
    }

    /**
     * Joins the recorded parts, on a worker thread, into the MediaObject's output file; the encode
     * listener hears of it on the main thread.
     */
    public void startEncoding() {
        if (mMediaObject == null) {
            return;
        }
        final MediaObject mediaObject = mMediaObject;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnEncodeListener != null) {
                    mOnEncodeListener.onEncodeStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = joinParts(mediaObject);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnEncodeListener == null) {
                            return;
                        }
                        if (ok) {
                            // Progress is reported only once, as 100, after the whole join has
                            // finished, rather than in steps while encoding runs as in the SDK.
                            mOnEncodeListener.onEncodeProgress(100);
                            mOnEncodeListener.onEncodeComplete();
                        } else {
                            mOnEncodeListener.onEncodeError();
                        }
                    }
                });
            }
        }, "yixia-encode").start();
    }

    /**
     * Stops recording and releases the camera; prepare() starts the preview again. The SDK's flag
     * (also free its native encoder) has nothing more to free here.
     */
    public void release(boolean releaseAll) {
        stopRecord();
        releaseCamera();
        mPrepared = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mPrepared) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRecord();
        releaseCamera();
    }

    private void startPreview() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.Parameters params = mCamera.getParameters();
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (size.width == VIDEO_WIDTH && size.height == VIDEO_HEIGHT) {
                        params.setPreviewSize(VIDEO_WIDTH, VIDEO_HEIGHT);
                        break;
                    }
                }
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            params.setRecordingHint(true);
            mCamera.setParameters(params);
            Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
            if (previewSize != null) {
                mPreviewWidth = previewSize.width;
                mPreviewHeight = previewSize.height;
            }
            mCamera.setDisplayOrientation(getDisplayOrientation());
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "startPreview", e);
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Preview rotation for a portrait screen. */
    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - info.orientation % 360) % 360;
        }
        return info.orientation % 360;
    }

    /** Rotation written into the part file so that it plays upright in portrait. */
    private int getOrientationHint() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        return info.orientation % 360;
    }

    private static boolean joinParts(MediaObject mediaObject) {
        String output = mediaObject.getOutputTempVideoPath();
        File list = new File(mediaObject.getOutputDirectory(), "parts.txt");
        PrintWriter writer = null;
        int count = 0;
        try {
            writer = new PrintWriter(list);
            for (MediaObject.MediaPart part : mediaObject.getMedaParts()) {
                if (new File(part.mediaPath).length() > 0) {
                    writer.println("file '" + part.mediaPath + "'");
                    count++;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "joinParts", e);
            return false;
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
        if (count == 0) {
            return false;
        }
        int result = UtilityAdapter.FFmpegRun("", "ffmpeg -f concat -i " + list.getAbsolutePath()
                + " -codec copy -y " + output);
        return result == 0 && new File(output).length() > 0;
    }
}
