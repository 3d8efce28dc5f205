package com.valvinor.project.xkeam.gles;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Encodes the camera texture to an MP4 file, cropped to a centred square (RenderScaledDrawable2d)
 * and drawn through the current recorder effect, on its own thread and EGL context shared with the
 * preview's.
 * <p>
 * startRecording starts a session writing one file; frameAvailable, called after each preview
 * frame, encodes that frame; stopRecording finishes the file and returns once it is complete, so
 * the file can be read (or the next session started) right after.
 */
public class SquareTextureMovieEncoder implements Runnable {
    private static final String TAG = "SquareMovieEncoder";

    private static final int MSG_START_RECORDING = 0;
    private static final int MSG_STOP_RECORDING = 1;
    private static final int MSG_FRAME_AVAILABLE = 2;
    private static final int MSG_SET_TEXTURE_ID = 3;
    private static final int MSG_UPDATE_SHARED_CONTEXT = 4;
    private static final int MSG_QUIT = 5;

    /** Longest wait in stopRecording for the file to be finished. */
    private static final long STOP_TIMEOUT_MS = 5000;

    // ----- accessed exclusively by encoder thread -----
    private WindowSurface mInputWindowSurface;
    private EglCore mEglCore;
    private Texture2dProgram mProgram;
    private Sprite2d mRect;
    private final float[] mProjectionMatrix = new float[16];
    private int mTextureId;
    private VideoEncoderCore mVideoEncoder;
    private int mWidth;
    private int mHeight;
    private int mDrawnCameraId = -1;
    private int mDrawnEffectId = -1;
    private boolean mDrawnBeauty;

    // ----- accessed by multiple threads -----
    private volatile EncoderHandler mHandler;
    private volatile int mCameraId;
    private volatile int mEffectId;
    private volatile boolean mBeauty;

    private final Object mReadyFence = new Object();
    private boolean mReady;
    private boolean mRunning;

    /**
     * Encoder configuration: output file, size, bit rate and the EGL context to share (the one
     * the camera texture lives in).
     */
    public static class EncoderConfig {
        final File mOutputFile;
        final int mWidth;
        final int mHeight;
        final int mBitRate;
        final EGLContext mEglContext;

        public EncoderConfig(File outputFile, int width, int height, int bitRate,
                             EGLContext sharedEglContext) {
            mOutputFile = outputFile;
            mWidth = width;
            mHeight = height;
            mBitRate = bitRate;
            mEglContext = sharedEglContext;
        }

        @Override
        public String toString() {
            return "EncoderConfig: " + mWidth + "x" + mHeight + " @" + mBitRate +
                    " to '" + mOutputFile.toString() + "' ctxt=" + mEglContext;
        }
    }

    public SquareTextureMovieEncoder(int cameraId) {
        mCameraId = cameraId;
    }

    /**
     * Places the camera rect over a width x height viewport so that the camera image is upright in
     * portrait: the crop's texture coordinates are laid for the front camera turned half round;
     * the back camera's image is the front one's mirrored left-right.
     */
    public static void placeCameraRect(Sprite2d rect, int cameraId, int width, int height) {
        rect.setPosition(width / 2.0f, height / 2.0f);
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rect.setScale(width / 2.0f, height / 2.0f);
            rect.setRotation(180);
        } else {
            rect.setScale(-width / 2.0f, height / 2.0f);
            rect.setRotation(0);
        }
    }

    /**
     * The camera whose frames come next (the square crop and its orientation follow it).
     */
    public void setCameraId(int cameraId) {
        mCameraId = cameraId;
    }

    /**
     * The effect drawn into the file from the next frame on.
     */
    public void updateFilter(int effectId, boolean beauty) {
        mEffectId = effectId;
        mBeauty = beauty;
    }

    /**
     * Starts a recording session. Waits for a session still being finished.
     */
    public void startRecording(EncoderConfig config) {
        Log.d(TAG, "Encoder: startRecording() " + config);
        synchronized (mReadyFence) {
            while (mRunning) {
                try {
                    mReadyFence.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
            mRunning = true;
            new Thread(this, "SquareTextureMovieEncoder").start();
            while (!mReady) {
                try {
                    mReadyFence.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }

        mHandler.sendMessage(mHandler.obtainMessage(MSG_START_RECORDING, config));
    }

    /**
     * Stops the session and waits (at most STOP_TIMEOUT_MS) until the file is finished.
     */
    public void stopRecording() {
        EncoderHandler handler;
        synchronized (mReadyFence) {
            if (!mRunning || !mReady) {
                return;
            }
            handler = mHandler;
        }
        handler.sendMessage(handler.obtainMessage(MSG_STOP_RECORDING));
        handler.sendMessage(handler.obtainMessage(MSG_QUIT));

        synchronized (mReadyFence) {
            long deadline = System.currentTimeMillis() + STOP_TIMEOUT_MS;
            while (mRunning) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    Log.w(TAG, "encoder still finishing after " + STOP_TIMEOUT_MS + " ms");
                    break;
                }
                try {
                    mReadyFence.wait(left);
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
    }

    /**
     * Returns true if recording has been started.
     */
    public boolean isRecording() {
        synchronized (mReadyFence) {
            return mRunning;
        }
    }

    /**
     * Tells the video recorder to refresh its EGL surface (after the preview's context changed).
     */
    public void updateSharedContext(EGLContext sharedContext) {
        EncoderHandler handler = readyHandler();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(MSG_UPDATE_SHARED_CONTEXT, sharedContext));
        }
    }

    /**
     * Tells the video recorder that a new frame is available on the SurfaceTexture (call after
     * updateTexImage, on the thread that owns the texture's context).
     */
    public void frameAvailable(SurfaceTexture st) {
        EncoderHandler handler = readyHandler();
        if (handler == null) {
            return;
        }
        long timestamp = st.getTimestamp();
        if (timestamp == 0) {
            // Seeing this after device is toggled off/on with power button. The first frame back
            // has a zero timestamp; MediaMuxer would take it as a backwards jump.
            Log.w(TAG, "HEY: got SurfaceTexture with timestamp of zero");
            return;
        }
        handler.sendMessage(handler.obtainMessage(MSG_FRAME_AVAILABLE,
                (int) (timestamp >> 32), (int) timestamp));
    }

    /**
     * Tells the video recorder what texture name to use (the camera's external texture).
     */
    public void setTextureId(int id) {
        EncoderHandler handler = readyHandler();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(MSG_SET_TEXTURE_ID, id, 0, null));
        }
    }

    private EncoderHandler readyHandler() {
        synchronized (mReadyFence) {
            return mReady ? mHandler : null;
        }
    }

    /**
     * Encoder thread entry point. Establishes Looper/Handler and waits for messages.
     */
    @Override
    public void run() {
        Looper.prepare();
        synchronized (mReadyFence) {
            mHandler = new EncoderHandler(this);
            mReady = true;
            mReadyFence.notifyAll();
        }
        Looper.loop();

        Log.d(TAG, "Encoder thread exiting");
        synchronized (mReadyFence) {
            mReady = mRunning = false;
            mHandler = null;
            mReadyFence.notifyAll();
        }
    }

    /**
     * Handles encoder state change requests. The handler is created on the encoder thread.
     */
    private static class EncoderHandler extends Handler {
        private WeakReference<SquareTextureMovieEncoder> mWeakEncoder;

        public EncoderHandler(SquareTextureMovieEncoder encoder) {
            mWeakEncoder = new WeakReference<SquareTextureMovieEncoder>(encoder);
        }

        @Override  // runs on encoder thread
        public void handleMessage(Message inputMessage) {
            int what = inputMessage.what;
            Object obj = inputMessage.obj;

            SquareTextureMovieEncoder encoder = mWeakEncoder.get();
            if (encoder == null) {
                Log.w(TAG, "EncoderHandler.handleMessage: encoder is null");
                return;
            }

            switch (what) {
                case MSG_START_RECORDING:
                    encoder.handleStartRecording((EncoderConfig) obj);
                    break;
                case MSG_STOP_RECORDING:
                    encoder.handleStopRecording();
                    break;
                case MSG_FRAME_AVAILABLE:
                    long timestamp = (((long) inputMessage.arg1) << 32) |
                            (((long) inputMessage.arg2) & 0xffffffffL);
                    encoder.handleFrameAvailable(timestamp);
                    break;
                case MSG_SET_TEXTURE_ID:
                    encoder.handleSetTexture(inputMessage.arg1);
                    break;
                case MSG_UPDATE_SHARED_CONTEXT:
                    encoder.handleUpdateSharedContext((EGLContext) inputMessage.obj);
                    break;
                case MSG_QUIT:
                    Looper.myLooper().quit();
                    break;
                default:
                    throw new RuntimeException("Unhandled msg what=" + what);
            }
        }
    }

    private void handleStartRecording(EncoderConfig config) {
        Log.d(TAG, "handleStartRecording " + config);
        try {
            prepareEncoder(config.mEglContext, config.mWidth, config.mHeight, config.mBitRate,
                    config.mOutputFile);
        } catch (Exception e) {
            Log.e(TAG, "cannot start encoder", e);
            releaseEncoder();
            Looper.myLooper().quit();
        }
    }

    /**
     * Draws the frame into the encoder's surface. The previous frames are drained first, so the
     * encoder keeps up.
     */
    private void handleFrameAvailable(long timestampNanos) {
        if (mVideoEncoder == null) {
            return;
        }
        mVideoEncoder.drainEncoder(false);

        if (mDrawnCameraId != mCameraId) {
            buildRect();
        }
        if (mDrawnEffectId != mEffectId || mDrawnBeauty != mBeauty) {
            buildProgram();
        }
        GLES20.glViewport(0, 0, mWidth, mHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        mRect.draw(mProgram, mProjectionMatrix);

        mInputWindowSurface.setPresentationTime(timestampNanos);
        mInputWindowSurface.swapBuffers();
    }

    private void handleStopRecording() {
        Log.d(TAG, "handleStopRecording");
        if (mVideoEncoder != null) {
            try {
                mVideoEncoder.drainEncoder(true);
            } catch (RuntimeException e) {
                Log.e(TAG, "drain at end", e);
            }
        }
        releaseEncoder();
    }

    private void handleSetTexture(int id) {
        mTextureId = id;
        if (mRect != null) {
            mRect.setTexture(id);
        }
    }

    /**
     * Tears down the EGL context and surface and recreates them on the new shared context; the
     * encoder and its input Surface stay.
     */
    private void handleUpdateSharedContext(EGLContext newSharedContext) {
        Log.d(TAG, "handleUpdatedSharedContext " + newSharedContext);
        if (mVideoEncoder == null) {
            return;
        }
        mInputWindowSurface.release();
        mProgram.release();
        mEglCore.release();

        mEglCore = new EglCore(newSharedContext, EglCore.FLAG_RECORDABLE);
        mInputWindowSurface = new WindowSurface(mEglCore, mVideoEncoder.getInputSurface(), false);
        mInputWindowSurface.makeCurrent();
        mProgram = null;
        buildProgram();
    }

    private void prepareEncoder(EGLContext sharedContext, int width, int height, int bitRate,
                                File outputFile) throws IOException {
        mVideoEncoder = new VideoEncoderCore(width, height, bitRate, outputFile);
        mWidth = width;
        mHeight = height;
        mEglCore = new EglCore(sharedContext, EglCore.FLAG_RECORDABLE);
        mInputWindowSurface = new WindowSurface(mEglCore, mVideoEncoder.getInputSurface(), false);
        mInputWindowSurface.makeCurrent();

        Matrix.orthoM(mProjectionMatrix, 0, 0, width, 0, height, -1, 1);
        buildRect();
        buildProgram();
    }

    private void buildRect() {
        mDrawnCameraId = mCameraId;
        mRect = new Sprite2d(new RenderScaledDrawable2d(Drawable2d.Prefab.FULL_RECTANGLE, mDrawnCameraId));
        mRect.setTexture(mTextureId);
        placeCameraRect(mRect, mDrawnCameraId, mWidth, mHeight);
    }

    private void buildProgram() {
        if (mProgram != null) {
            mProgram.release();
        }
        mDrawnEffectId = mEffectId;
        mDrawnBeauty = mBeauty;
        mProgram = new Texture2dProgram(mDrawnEffectId, mDrawnBeauty);
    }

    private void releaseEncoder() {
        if (mVideoEncoder != null) {
            try {
                mVideoEncoder.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "release encoder", e);
            }
            mVideoEncoder = null;
        }
        if (mInputWindowSurface != null) {
            mInputWindowSurface.release();
            mInputWindowSurface = null;
        }
        if (mProgram != null) {
            mProgram.release();
            mProgram = null;
        }
        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
        mRect = null;
        mDrawnCameraId = -1;
        mDrawnEffectId = -1;
    }
}
