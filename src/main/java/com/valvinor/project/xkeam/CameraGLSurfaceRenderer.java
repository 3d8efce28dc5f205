package com.valvinor.project.xkeam;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import com.valvinor.project.xkeam.gles.Drawable2d;
import com.valvinor.project.xkeam.gles.RenderScaledDrawable2d;
import com.valvinor.project.xkeam.gles.Sprite2d;
import com.valvinor.project.xkeam.gles.SquareTextureMovieEncoder;
import com.valvinor.project.xkeam.gles.Texture2dProgram;
import com.valvinor.project.xkeam.util.OnRecordingComplete;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer of the recorder's GLSurfaceView. It creates the camera's external texture and
 * SurfaceTexture (handed to the activity through CameraHandler2.MSG_SET_SURFACE_TEXTURE), draws
 * each camera frame cropped to a square through the chosen effect, and feeds the same frames to a
 * SquareTextureMovieEncoder.
 * <p>
 * Recording is split in parts, one file each: &lt;temp&gt;/&lt;millis&gt;_&lt;part&gt;.mp4, 480x480,
 * 1 Mbps. The encoder state advances once per drawn frame: with recording asked for, RECORDING_OFF
 * starts the encoder on the current part file; with it cleared, RECORDING_ON stops and reports the
 * end through OnRecordingComplete (on the GL thread), while a pause (RECORDING_OFF_TEMPORARY) or a
 * cancel (RECORDING_CANCEL) stops without the callback. A pause moves on to the next part file.
 * At the end of a take of several parts, the parts are joined (ffmpeg concat, stream copy) into
 * &lt;temp&gt;/&lt;millis&gt;.mp4, which getOutputFile then names.
 * <p>
 * The setters are called on the GL thread (GLSurfaceView.queueEvent), except setStartRecording,
 * which the song's start also calls.
 */
class CameraGLSurfaceRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "CameraGLSurfaceRenderer";

    private static final int RECORDING_OFF = 0;
    private static final int RECORDING_ON = 1;
    private static final int RECORDING_RESUMED = 2;
    private static final int RECORDING_OFF_TEMPORARY = 3;
    private static final int RECORDING_CANCEL = 4;

    private static final int VIDEO_SIZE = 480;
    private static final int VIDEO_BIT_RATE = 1000000;

    private final NewMediaRecorderActivity.CameraHandler2 mCameraHandler;
    private final OnRecordingComplete mOnRecordingComplete;
    private final SquareTextureMovieEncoder mVideoEncoder;

    private Texture2dProgram mTexProgram;
    private int mTextureId = -1;
    private SurfaceTexture mSurfaceTexture;
    private Sprite2d mRect;
    private final float[] mDisplayProjectionMatrix = new float[16];
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private int mCameraPreviewWidth;
    private int mCameraPreviewHeight;

    private volatile int mCameraId;
    private volatile int mEffectId;
    private volatile boolean mBeauty;
    private volatile boolean mFilterChanged;

    private volatile boolean mStartRecording;
    private volatile int mRecordingStatus;
    private final long mCurrentMillies;
    private volatile int mCurrentPart;
    private volatile File currentOutputFile;

    public CameraGLSurfaceRenderer(Context context, NewMediaRecorderActivity.CameraHandler2 cameraHandler,
                                   int cameraId, OnRecordingComplete onRecordingComplete) {
        mCameraHandler = cameraHandler;
        mOnRecordingComplete = onRecordingComplete;
        mCameraId = cameraId;
        mVideoEncoder = new SquareTextureMovieEncoder(cameraId);
        mCurrentMillies = System.currentTimeMillis();
        mCurrentPart = 0;
        currentOutputFile = partFile(mCurrentPart);
        mRecordingStatus = RECORDING_OFF;
    }

    private File partFile(int part) {
        return new File(StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + "_" + part + ".mp4");
    }

    public SurfaceTexture getmSurfaceTexture() {
        return mSurfaceTexture;
    }

    public SquareTextureMovieEncoder getVideoEncoder() {
        return mVideoEncoder;
    }

    public File getOutputFile() {
        return currentOutputFile;
    }

    public int getCameraId() {
        return mCameraId;
    }

    public long getCurrentMillies() {
        return mCurrentMillies;
    }

    public int getCurrentPart() {
        return mCurrentPart;
    }

    /**
     * Records the camera preview size; the beauty filter's kernel is scaled to it.
     */
    public void setCameraPreviewSize(int width, int height) {
        mCameraPreviewWidth = width;
        mCameraPreviewHeight = height;
        if (mTexProgram != null) {
            mTexProgram.setTexSize(width, height);
        }
    }

    /**
     * The camera now delivering frames; the square crop and orientation follow it.
     */
    public void updateCameraId(int cameraId) {
        mCameraId = cameraId;
        mVideoEncoder.setCameraId(cameraId);
        if (mRect != null) {
            buildRect();
        }
    }

    /**
     * The effect (MuvikFragmentShaderString ids) and beauty flag of the preview and the recording,
     * applied from the next frame.
     */
    public void updateFilter(int effectId, boolean isBeauty) {
        mEffectId = effectId;
        mBeauty = isBeauty;
        mFilterChanged = true;
        mVideoEncoder.updateFilter(effectId, isBeauty);
    }

    /**
     * Resetting the status makes the next frame open a fresh encoder session when isRecord is
     * true.
     */
    public void setStartRecording(boolean isRecord) {
        mRecordingStatus = RECORDING_OFF;
        mStartRecording = isRecord;
    }

    /**
     * Ends the current part without the completion callback and moves to the next part file.
     */
    public void pauseRecording() {
        mStartRecording = false;
        mRecordingStatus = RECORDING_OFF_TEMPORARY;
        mCurrentPart++;
        currentOutputFile = partFile(mCurrentPart);
    }

    /**
     * The next frame starts the encoder on the part file chosen by the last pause.
     */
    public void resumeRecording() {
        mRecordingStatus = RECORDING_OFF;
        mStartRecording = true;
    }

    /**
     * An active recording stops on the next frame and the completion callback fires.
     */
    public void stopRecording() {
        mStartRecording = false;
    }

    /**
     * Only an active recording is cancelled; the next frame stops the encoder without the
     * callback.
     */
    public void cancelRecording() {
        if (mStartRecording) {
            mRecordingStatus = RECORDING_CANCEL;
            mStartRecording = false;
        }
    }

    /**
     * After a pause, the output file names the part not yet recorded. It is deleted and the part
     * number steps back, so the last recorded part is the output again and the next segment
     * overwrites it.
     */
    public void deleteCurrentPart() {
        currentOutputFile.delete();
        mCurrentPart--;
        currentOutputFile = partFile(mCurrentPart);
    }

    /**
     * Numbering restarts at part 0 under the same millisecond prefix.
     */
    public void resetOutputFile() {
        mCurrentPart = 0;
        currentOutputFile = partFile(mCurrentPart);
    }

    /**
     * Continues the take at the given part (back from the segment review).
     */
    public void restartPart(int part) {
        mCurrentPart = part;
        currentOutputFile = partFile(mCurrentPart);
    }

    /**
     * Called on the GL thread before the GLSurfaceView pauses: stops any recording and frees the
     * GL objects, which go with the EGL context.
     */
    public void notifyPausing() {
        if (mVideoEncoder.isRecording()) {
            mVideoEncoder.stopRecording();
        }
        mStartRecording = false;
        mRecordingStatus = RECORDING_OFF;
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mTexProgram != null) {
            mTexProgram.release();
            mTexProgram = null;
        }
        mTextureId = -1;
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        Log.d(TAG, "onSurfaceCreated");
        // A recording that survived the context loss goes on with the new shared context.
        mRecordingStatus = mVideoEncoder.isRecording() ? RECORDING_RESUMED : RECORDING_OFF;

        mTexProgram = new Texture2dProgram(mEffectId, mBeauty);
        mTexProgram.setTexSize(mCameraPreviewWidth, mCameraPreviewHeight);
        mFilterChanged = false;
        mTextureId = mTexProgram.createTextureObject();
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        buildRect();

        // The activity attaches the texture to the camera and listens for its frames.
        mCameraHandler.sendMessage(mCameraHandler.obtainMessage(
                NewMediaRecorderActivity.CameraHandler2.MSG_SET_SURFACE_TEXTURE, mSurfaceTexture));
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        Log.d(TAG, "onSurfaceChanged " + width + "x" + height);
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // Simple orthographic projection, with (0,0) in lower-left corner.
        Matrix.orthoM(mDisplayProjectionMatrix, 0, 0, width, 0, height, -1, 1);
        buildRect();
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        if (mSurfaceTexture == null) {
            return;
        }
        // Latch the latest frame. If there isn't anything new, we'll just re-use whatever was
        // there before.
        mSurfaceTexture.updateTexImage();

        if (mFilterChanged) {
            mFilterChanged = false;
            mTexProgram.release();
            mTexProgram = new Texture2dProgram(mEffectId, mBeauty);
            mTexProgram.setTexSize(mCameraPreviewWidth, mCameraPreviewHeight);
        }

        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        mRect.draw(mTexProgram, mDisplayProjectionMatrix);

        if (mStartRecording) {
            switch (mRecordingStatus) {
                case RECORDING_OFF:
                case RECORDING_OFF_TEMPORARY:
                case RECORDING_CANCEL:
                    if (mVideoEncoder.isRecording()) {
                        // A part still open (its stop not drawn yet) is finished first.
                        mVideoEncoder.stopRecording();
                    }
                    Log.d(TAG, "START recording " + currentOutputFile);
                    mVideoEncoder.setCameraId(mCameraId);
                    mVideoEncoder.startRecording(new SquareTextureMovieEncoder.EncoderConfig(
                            currentOutputFile, VIDEO_SIZE, VIDEO_SIZE, VIDEO_BIT_RATE,
                            EGL14.eglGetCurrentContext()));
                    mRecordingStatus = RECORDING_ON;
                    break;
                case RECORDING_RESUMED:
                    Log.d(TAG, "RESUME recording");
                    mVideoEncoder.updateSharedContext(EGL14.eglGetCurrentContext());
                    mRecordingStatus = RECORDING_ON;
                    break;
                default:
                    break;
            }
        } else {
            switch (mRecordingStatus) {
                case RECORDING_ON:
                case RECORDING_RESUMED:
                    Log.d(TAG, "STOP recording");
                    // Returns once the file is complete, so the preview can read it.
                    mVideoEncoder.stopRecording();
                    mRecordingStatus = RECORDING_OFF;
                    joinParts();
                    mOnRecordingComplete.onRecordComplete();
                    break;
                case RECORDING_OFF_TEMPORARY:
                case RECORDING_CANCEL:
                    mVideoEncoder.stopRecording();
                    mRecordingStatus = RECORDING_OFF;
                    break;
                default:
                    break;
            }
        }

        // The texture id goes with every frame, so a texture recreated with the context is
        // picked up without further calls.
        mVideoEncoder.setTextureId(mTextureId);
        mVideoEncoder.frameAvailable(mSurfaceTexture);
    }

    /**
     * Joins parts 0..current of the take into one file and makes it the output; with a single
     * part, or if the join fails, the output stays the last part.
     */
    private void joinParts() {
        if (mCurrentPart == 0) {
            return;
        }
        File list = new File(StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + "_parts.txt");
        File joined = new File(StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + ".mp4");
        try {
            PrintWriter writer = new PrintWriter(list);
            for (int i = 0; i <= mCurrentPart; i++) {
                writer.println("file '" + partFile(i).getAbsolutePath() + "'");
            }
            writer.close();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "joinParts", e);
            return;
        }
        if (VideoProcessingEngine.run("ffmpeg -f concat -safe 0 -i " + list.getAbsolutePath() + " -codec copy -y "
                + joined.getAbsolutePath()) == 0) {
            currentOutputFile = joined;
        }
    }

    private void buildRect() {
        if (mTextureId < 0) {
            return;
        }
        mRect = new Sprite2d(new RenderScaledDrawable2d(Drawable2d.Prefab.FULL_RECTANGLE, mCameraId));
        mRect.setTexture(mTextureId);
        SquareTextureMovieEncoder.placeCameraRect(mRect, mCameraId, mSurfaceWidth, mSurfaceHeight);
    }
}
