/*
 * Runs two separate pipelines over one recorded clip; both use FrameDecoder's crop-and-turn and
 * the filter chosen by mFilterId. restart stops any earlier preview, sets the filter on the view
 * and starts runPreview on its own thread, which paces decoded frames by their timestamps.
 * pauseResume and stopPreview signal that thread through mPauseLock and the volatile stop flag.
 * startEncoding runs encode on another thread: the picture goes to a temporary video file, then
 * the song, cut to that length, to a temporary audio file, and both are muxed into the output.
 * isUsernameExists has to be called before startEncoding to take effect, since encodeVideo reads
 * the flag once before its frame loop.
 */
package com.valvinor.project.xkeam.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.gles.Drawable2d;
import com.valvinor.project.xkeam.gles.EglCore;
import com.valvinor.project.xkeam.gles.Filters.MuvikMap2Filter;
import com.valvinor.project.xkeam.gles.GlUtil;
import com.valvinor.project.xkeam.gles.Sprite2d;
import com.valvinor.project.xkeam.gles.Texture2dProgram;
import com.valvinor.project.xkeam.gles.VideoEncoderCore;
import com.valvinor.project.xkeam.gles.WindowSurface;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.VideoEffect;
import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.OpenGlUtils;

/**
 * Plays a recorded clip with a filter in a GPUImageView, and encodes it into the final video.
 * <p>
 * The clip is decoded (MediaExtractor + MediaCodec) onto a SurfaceTexture, cropped to a centred
 * square and turned upright for the orientation it was recorded in. Filters 0-13 are the local
 * ones (Original, Light, Vintage, Thriller, Grayscale, Fairy, Amatorka, Afterglow, Calrendon,
 * Gingham, Transfer, Halcyon, Process, Reyes): Light is the lookup table &lt;app&gt;/muvik_lookup_light.png,
 * Grayscale a grey filter, the others the tone curves assets/filters/&lt;name&gt;.acv. Ids from 14 are
 * the server's effects (MyApplication.getVideoEffects(), in order): no colour filter, but the
 * frames &lt;files&gt;/&lt;zip name&gt;/effect/&lt;i&gt;.png and text/&lt;i&gt;.png drawn over the picture at their
 * frame rates (the effect frames loop, the text frames loop if the effect says so, else stop at the
 * last).
 * <p>
 * Preview: the frames are read back and handed to the GPUImageView, which applies the filter; at
 * the end of the clip the preview listener's onReplay is called. Encoding: 480x480 H.264 at 30 fps
 * through the filter, the effect frames, &lt;app&gt;/watermark.png (top right) and, when set,
 * &lt;app&gt;/username.png below it; then the song (StorageUtils.getAudioPreviewVideoLocal) from its start,
 * as long as the video, in AAC; both go into the output file.
 */
public class VideoProcessingEngine {
    private static final String TAG = "VideoProcessingEngine";

    /** onFailed code: the picture could not be decoded, drawn or encoded. */
    public static final int ERROR_VIDEO = 1;
    /** onFailed code: the song could not be encoded or joined to the picture. */
    public static final int ERROR_AUDIO = 2;

    /**
     * Side of the square picture in pixels. It is used for the preview surface, the encoder and
     * the framebuffer texture, and it is the coordinate space of Overlay.place.
     */
    private static final int OUTPUT_SIZE = 480;
    private static final int OUTPUT_BIT_RATE = 2000000;
    private static final int AUDIO_BIT_RATE = 128000;
    /**
     * Filter ids below this are indexes into LOCAL_FILTER_NAMES. Ids at or above it index the
     * server effects after this is subtracted, so id 15 is effect 1.
     */
    private static final int LOCAL_FILTER_COUNT = 14;
    /**
     * The index is the filter id, so the order matters. Every name but Original, Light and
     * Grayscale is lowered to find its curve asset; for example, id 2 loads filters/vintage.acv.
     */
    private static final String[] LOCAL_FILTER_NAMES = {
            "Original", "Light", "Vintage", "Thriller", "Grayscale",
            "Fairy", "Amatorka", "Afterglow", "Calrendon",
            "Gingham", "Transfer", "Halcyon", "Process", "Reyes"};
    /**
     * Gap in pixels between the watermark and the top and right edges. It is also the username's
     * top when there is no watermark.
     */
    private static final int WATERMARK_MARGIN = 20;
    /**
     * How long, in us, each MediaCodec dequeue waits before the loop moves on to its other steps.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * How long stopPreview waits for the preview thread to end. After that it returns anyway, and
     * the thread stops at its next check of mPreviewStopped.
     */
    private static final long PREVIEW_STOP_WAIT_MS = 1000;

    /** Full-viewport quad, GPUImage's vertex order. */
    private static final float[] CUBE = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** Texture drawn by GL (origin bottom left), upright. */
    private static final float[] TEXTURE_GL = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /** Texture loaded from a Bitmap (first row at t = 0), upright. */
    private static final float[] TEXTURE_BITMAP = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /**
     * These callbacks run on the video-encode thread, so a listener that touches views must first
     * move to the main thread.
     */
    public interface OnVideoEncodingListener {
        /** Called on the encoding thread after each encoded frame (1, 2, ...). */
        void onProgressChanged(int frame);

        /** Called on the encoding thread when the output file is complete. */
        void onSuccess();

        /** Called on the encoding thread with ERROR_VIDEO or ERROR_AUDIO. */
        void onFailed(int errorCode);
    }

    /**
     * onRestart and onPause come on the thread that calls restart or pauseResume. onResume and
     * onReplay come on the video-preview thread.
     */
    public interface OnVideoPreviewListener {
        /** The preview was paused by pauseResume. */
        void onPause();

        /** The preview (re)started playing from the first frame. */
        void onResume();

        /** The preview reached the end of the clip. */
        void onReplay();

        /** restart() was called; frames follow once the clip is open. */
        void onRestart();
    }

    private final Context mContext;
    private final String mInputPath;
    private final String mOutputPath;
    private final AudioEntity mAudio;
    private final int mCameraId;
    /**
     * encode appends _video.mp4 and _audio.m4a to this prefix. Both files are deleted when
     * encoding ends, whether it succeeds or fails.
     */
    private final String mOutputBase;
    private final GPUImageView mGPUImageView;
    /**
     * Chooses both the colour filter (createFilter) and the server effect (loadEffect); see
     * LOCAL_FILTER_COUNT.
     */
    private final int mFilterId;
    /**
     * Values 0 to 3 as listed in the constructor docs; getRotation treats any other value as no
     * turn.
     */
    private final int mOrientation;

    private OnVideoEncodingListener mEncodingListener;
    private OnVideoPreviewListener mPreviewListener;
    /**
     * Volatile because it is set on the caller's thread and read on the encoding thread.
     */
    private volatile boolean mUsernameExists;
    private volatile int mUsernameX;

    private Thread mPreviewThread;
    /**
     * Volatile because it is written by the caller's thread and read by the preview loop several
     * times per frame.
     */
    private volatile boolean mPreviewStopped;
    /**
     * Guarded by mPauseLock, unlike the stop flag.
     */
    private boolean mPreviewPaused;
    /**
     * The paused preview waits on this lock; pauseResume and stopPreview notify it.
     */
    private final Object mPauseLock = new Object();

    /**
     * @param inputPath   the recorded clip
     * @param outputPath  the final video
     * @param outputBase  path prefix of the intermediate files (video and sound apart)
     * @param orientation how the phone was held: 0 reversed landscape, 1 landscape, 2 portrait,
     *                    3 reversed portrait
     */
    public VideoProcessingEngine(Context context, String inputPath, String outputPath, AudioEntity audio,
                                 int cameraId, String outputBase, GPUImageView gpuImageView, int filterId,
                                 int orientation) {
        mContext = context;
        mInputPath = inputPath;
        mOutputPath = outputPath;
        mAudio = audio;
        mCameraId = cameraId;
        mOutputBase = outputBase;
        mGPUImageView = gpuImageView;
        mFilterId = filterId;
        mOrientation = orientation;
    }

    public void setEncodingListener(OnVideoEncodingListener listener) {
        mEncodingListener = listener;
    }

    public void setPreviewListener(OnVideoPreviewListener listener) {
        mPreviewListener = listener;
    }

    /**
     * Whether the encoded video carries &lt;app&gt;/username.png (flag 1) and its left edge x in the
     * 480-wide picture.
     */
    public void isUsernameExists(int flag, int x) {
        // Any flag other than 1 turns the username off. x is used as given, in pixels, as the
        // overlay's left edge.
        mUsernameExists = flag == 1;
        mUsernameX = x;
    }

    /**
     * (Re)starts the preview from the first frame.
     */
    public void restart() {
        // The old preview thread is told to stop and waited for, at most PREVIEW_STOP_WAIT_MS,
        // before the new one starts.
        stopPreview();
        if (mPreviewListener != null) {
            mPreviewListener.onRestart();
        }
        // The filter is made anew from mFilterId and set on the view, which applies it to each
        // frame the preview hands over.
        mGPUImageView.setFilter(createFilter());
        // Clears the pause under the lock, so a preview that was paused before restart starts
        // playing.
        synchronized (mPauseLock) {
            mPreviewPaused = false;
        }
        // Cleared after the old thread was told to stop; the new thread reads it on its first loop
        // pass.
        mPreviewStopped = false;
        mPreviewThread = new Thread(new Runnable() {
            @Override
            public void run() {
                runPreview();
            }
        }, "video-preview");
        mPreviewThread.start();
    }

    /**
     * Pauses a playing preview, or resumes a paused one.
     */
    public void pauseResume() {
        boolean paused;
        synchronized (mPauseLock) {
            // This is a toggle, so two calls in a row give back the first state.
            mPreviewPaused = !mPreviewPaused;
            paused = mPreviewPaused;
            // Wakes a waiting preview thread so a resume takes effect at once. On a pause there is
            // no waiter yet.
            mPauseLock.notifyAll();
        }
        // Only a pause is reported. A resume calls no listener method, because onResume fires only
        // for the first frame of a preview run.
        if (paused && mPreviewListener != null) {
            mPreviewListener.onPause();
        }
    }

    /**
     * Stops the preview and lets its view go; an encoding under way goes on.
     */
    public void surfaceRelease() {
        // The preview thread is stopped first, so it stops handing frames to the view before the
        // view is paused.
        stopPreview();
        mGPUImageView.onPause();
    }

    /**
     * Stops the preview and encodes the output on a worker thread.
     */
    public void startEncoding() {
        // The preview is stopped before the encoding thread starts. That thread is not kept
        // anywhere, so encoding cannot be cancelled through this object.
        stopPreview();
        new Thread(new Runnable() {
            @Override
            public void run() {
                encode();
            }
        }, "video-encode").start();
    }

    /**
     * Runs an ffmpeg command line, synchronously; returns 0 on success.
     */
    public static int run(String cmd) {
        Log.d(TAG, "run: " + cmd);
        // The first argument is passed empty. The result is the native call's return code, and any
        // non-zero value counts as failure.
        int result = UtilityAdapter.FFmpegRun("", cmd);
        if (result != 0) {
            Log.w(TAG, "ffmpeg failed (" + result + "): " + cmd);
        }
        return result;
    }

    /**
     * Frames per second of the file's video track, 0 when it has none or can't be read.
     */
    public static double getVideoFrameRate(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            // Only the first video track is looked at.
            int track = selectTrack(extractor, "video/");
            if (track < 0) {
                return 0;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                // KEY_FRAME_RATE may be stored as an integer or a float depending on the file.
                // getInteger throws ClassCastException for a float, which is then read with
                // getFloat.
                try {
                    return format.getInteger(MediaFormat.KEY_FRAME_RATE);
                } catch (ClassCastException e) {
                    return format.getFloat(MediaFormat.KEY_FRAME_RATE);
                }
            }
            // No rate in the header: count the frames over their time span.
            extractor.selectTrack(track);
            int count = 0;
            long first = -1;
            long last = 0;
            while (extractor.getSampleTime() >= 0) {
                if (first < 0) {
                    first = extractor.getSampleTime();
                }
                last = extractor.getSampleTime();
                count++;
                extractor.advance();
            }
            // Rate is the number of intervals over the time span. For example, 31 frames from 0 to
            // 1,000,000 us give 30 * 1,000,000 / 1,000,000 = 30 fps. A single frame, or frames
            // that all share one timestamp, give 0.
            return count > 1 && last > first ? (count - 1) * 1000000.0 / (last - first) : 0;
        } catch (IOException e) {
            Log.e(TAG, "getVideoFrameRate " + path, e);
            return 0;
        } finally {
            // Runs on every path, including the early returns.
            extractor.release();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Preview

    private void stopPreview() {
        // Set before the notify, so a preview waiting in waitWhilePaused wakes, sees the flag and
        // leaves its loop.
        mPreviewStopped = true;
        synchronized (mPauseLock) {
            mPauseLock.notifyAll();
        }
        // The field is cleared before joining, so a second stopPreview does not wait again.
        Thread thread = mPreviewThread;
        mPreviewThread = null;
        // The preview thread must not join itself, since that would only wait out the timeout.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(PREVIEW_STOP_WAIT_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the preview thread may still be
                // running at this point.
                Thread.currentThread().interrupt();
            }
        }
    }

    private void runPreview() {
        EglCore eglCore = null;
        WindowSurface surface = null;
        FrameDecoder decoder = null;
        // Loaded before the EGL context because EffectFrames only decodes Bitmaps on the CPU and
        // needs no GL.
        EffectFrames effect = loadEffect();
        try {
            // A surface of OUTPUT_SIZE on each side is made current on this thread before the
            // decoder starts, because FrameDecoder.start creates its GL texture and program in the
            // current context.
            eglCore = new EglCore(null, 0);
            surface = new WindowSurface(eglCore, OUTPUT_SIZE, OUTPUT_SIZE);
            surface.makeCurrent();
            decoder = new FrameDecoder(mInputPath);
            decoder.start();

            // One RGBA pixel is 4 bytes, so the buffer is 480 * 480 * 4 = 921,600 bytes. It is
            // reused for every frame.
            ByteBuffer pixels = ByteBuffer.allocateDirect(OUTPUT_SIZE * OUTPUT_SIZE * 4);
            pixels.order(ByteOrder.LITTLE_ENDIAN);
            // A negative value means no frame yet. timeUs is measured from the first frame's
            // timestamp, so a clip whose timestamps start late still plays from time 0.
            long firstPtsUs = -1;
            // Wall-clock time of the first frame. It is moved forward by each pause, so frames
            // after a pause are not all overdue.
            long clockStartNs = 0;
            boolean shown = false;
            while (!mPreviewStopped) {
                // Pause time is added to the start so playback resumes where it stopped. For
                // example, after a 2 s pause, a frame due at 1 s into the run becomes due 2 s
                // later than before instead of at once.
                long pausedNs = waitWhilePaused();
                clockStartNs += pausedNs;
                if (mPreviewStopped) {
                    break;
                }
                long ptsUs = decoder.nextFrame();
                // The end of the clip ends this run. The loop does not rewind: the view keeps the
                // last frame, and onReplay is the listener's cue.
                if (ptsUs < 0) {
                    // onReplay is skipped when the end was reached because of a stop.
                    if (!mPreviewStopped && mPreviewListener != null) {
                        mPreviewListener.onReplay();
                    }
                    break;
                }
                if (firstPtsUs < 0) {
                    firstPtsUs = ptsUs;
                    // The clock starts at the first frame, so the first frame is due at once.
                    clockStartNs = System.nanoTime();
                }
                long timeUs = ptsUs - firstPtsUs;

                // Drawn upside down, so the rows read back come top first, as a Bitmap wants.
                decoder.draw(OUTPUT_SIZE, OUTPUT_SIZE, getRotation(), true);
                // The buffer position is reset before the read and again before the copy, because
                // both glReadPixels and copyPixelsFromBuffer start at the current position.
                pixels.rewind();
                GLES20.glReadPixels(0, 0, OUTPUT_SIZE, OUTPUT_SIZE, GLES20.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE, pixels);
                pixels.rewind();
                // A new Bitmap is made for each frame and handed to the view; none is recycled
                // here.
                Bitmap frame = Bitmap.createBitmap(OUTPUT_SIZE, OUTPUT_SIZE, Bitmap.Config.ARGB_8888);
                frame.copyPixelsFromBuffer(pixels);
                // Server effect frames are painted onto the bitmap here on the CPU. For effects,
                // the view's filter is the plain GPUImageFilter.
                if (effect != null) {
                    effect.drawOn(frame, timeUs);
                }

                // Due time is the start plus timeUs. For example, a frame at 500,000 us with the
                // clock started at t0 ns is due at t0 + 500,000,000 ns. A frame that is already
                // late (waitMs <= 0) is shown without sleeping, so no frame is skipped.
                long dueNs = clockStartNs + timeUs * 1000;
                long waitMs = (dueNs - System.nanoTime()) / 1000000;
                if (waitMs > 0) {
                    Thread.sleep(waitMs);
                }
                // Checked again after the sleep, so a stop during the sleep does not put one more
                // frame on the view.
                if (mPreviewStopped) {
                    break;
                }
                mGPUImageView.setImage(frame);
                // onResume is sent once per run, after the first frame is on the view.
                if (!shown) {
                    shown = true;
                    if (mPreviewListener != null) {
                        mPreviewListener.onResume();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including an interrupted sleep or a frame wait that timed out,
            // ends the preview with only a log line; the listener is not told.
            Log.e(TAG, "preview of " + mInputPath + " stopped", e);
        } finally {
            // The decoder is released before the EGL context because its texture and program
            // belong to that context.
            if (decoder != null) {
                decoder.release();
            }
            if (surface != null) {
                surface.release();
            }
            if (eglCore != null) {
                eglCore.release();
            }
        }
    }

    /**
     * Blocks while the preview is paused; returns how long, in ns.
     */
    private long waitWhilePaused() {
        long start = System.nanoTime();
        synchronized (mPauseLock) {
            // The flags are tested in a loop so a spurious wake-up does not end the wait; a stop
            // also ends it.
            while (mPreviewPaused && !mPreviewStopped) {
                try {
                    mPauseLock.wait();
                } catch (InterruptedException e) {
                    // An interrupt is taken as a stop, so this loop ends and runPreview leaves
                    // right after.
                    mPreviewStopped = true;
                }
            }
        }
        // Close to zero when the preview is not paused, so the caller can add it on every pass.
        return System.nanoTime() - start;
    }

    // ---------------------------------------------------------------------------------------
    // Encoding

    private void encode() {
        // The video is written first because its length, durationUs, sets where the song is cut.
        File videoOnly = new File(mOutputBase + "_video.mp4");
        File audioOnly = new File(mOutputBase + "_audio.m4a");
        try {
            long durationUs;
            // A picture failure skips the song step. Either failure deletes the output and reports
            // once through fail, and the finally still removes both temporary files.
            try {
                durationUs = encodeVideo(videoOnly);
            } catch (Exception e) {
                Log.e(TAG, "encoding the picture of " + mInputPath + " failed", e);
                fail(ERROR_VIDEO);
                return;
            }
            try {
                // Errors while encoding the song and while muxing are both reported as
                // ERROR_AUDIO.
                encodeAudio(StorageUtils.getAudioPreviewVideoLocal(mAudio), durationUs, audioOnly);
                mux(videoOnly, audioOnly, new File(mOutputPath));
            } catch (Exception e) {
                Log.e(TAG, "adding the song to " + mOutputPath + " failed", e);
                fail(ERROR_AUDIO);
                return;
            }
        } finally {
            // delete on a missing file only returns false, so these calls also work after an early
            // failure.
            videoOnly.delete();
            audioOnly.delete();
        }
        // Reached only when neither step threw, because both catch blocks return.
        if (mEncodingListener != null) {
            mEncodingListener.onSuccess();
        }
    }

    private void fail(int errorCode) {
        // A partly written output is removed before the listener hears of the failure.
        new File(mOutputPath).delete();
        if (mEncodingListener != null) {
            mEncodingListener.onFailed(errorCode);
        }
    }

    /**
     * Encodes the filtered picture with its overlays; returns the video's length in us.
     */
    private long encodeVideo(File output) throws IOException {
        EglCore eglCore = null;
        VideoEncoderCore encoder = null;
        WindowSurface surface = null;
        FrameDecoder decoder = null;
        GPUImageFilter filter = null;
        GPUImageFilter overlayFilter = null;
        int[] framebuffer = new int[1];
        int[] frameTexture = new int[1];
        Overlay watermark = null;
        Overlay username = null;
        Overlay effectLayer = null;
        Overlay textLayer = null;
        try {
            // FLAG_RECORDABLE asks for an EGL config whose surfaces can feed a MediaCodec input
            // surface.
            eglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
            encoder = new VideoEncoderCore(OUTPUT_SIZE, OUTPUT_SIZE, OUTPUT_BIT_RATE, output);
            // The encoder's input surface becomes the GL window, so each swapBuffers hands one
            // frame to the encoder.
            surface = new WindowSurface(eglCore, encoder.getInputSurface(), false);
            surface.makeCurrent();
            // Started while this context is current, so its external texture lives in the same
            // context as the filter.
            decoder = new FrameDecoder(mInputPath);
            decoder.start();

            // The cropped frame is drawn into a texture, which the filter then draws.
            GLES20.glGenTextures(1, frameTexture, 0);
            // A 480x480 RGBA texture with no initial data is attached to an offscreen framebuffer.
            // The decoder draws the cropped, turned frame into it, and the filter then draws that
            // ordinary 2D texture onto the encoder surface.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture[0]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, OUTPUT_SIZE, OUTPUT_SIZE, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            // Linear sampling, and edges clamped so the filter never wraps texels from one side of
            // the frame to the other.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glGenFramebuffers(1, framebuffer, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameTexture[0], 0);
            // Unbound again so later drawing goes to the encoder surface until the loop binds the
            // framebuffer for each frame.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GlUtil.checkGlError("frame buffer");

            // The same filter choice as the preview, but initialised in this thread's context,
            // since a GL program belongs to the context it was made in.
            filter = createFilter();
            filter.init();
            filter.onOutputSizeChanged(OUTPUT_SIZE, OUTPUT_SIZE);
            // A plain pass-through filter, used only to draw the overlay textures.
            overlayFilter = new GPUImageFilter();
            overlayFilter.init();
            overlayFilter.onOutputSizeChanged(OUTPUT_SIZE, OUTPUT_SIZE);

            String appDir = StorageUtils.getAppStorageDirectory();
            watermark = Overlay.fromFile(new File(appDir, "watermark.png"));
            // The username's top is 5 pixels below the watermark, or WATERMARK_MARGIN when there
            // is no watermark. For example, a 100x40 watermark sits at x 480 - 100 - 20 = 360, y
            // 20, and the username then goes at y 20 + 40 + 5 = 65.
            int watermarkBottom = WATERMARK_MARGIN;
            if (watermark != null) {
                watermark.place(OUTPUT_SIZE - watermark.width - WATERMARK_MARGIN, WATERMARK_MARGIN);
                watermarkBottom = WATERMARK_MARGIN + watermark.height + 5;
            }
            if (mUsernameExists) {
                // Loaded only when isUsernameExists set the flag. A missing or unreadable file
                // means no username overlay.
                username = Overlay.fromFile(new File(appDir, "username.png"));
                if (username != null) {
                    username.place(mUsernameX, watermarkBottom);
                }
            }
            EffectFrames effect = loadEffect();
            if (effect != null) {
                // The effect and text layers start empty and have no place of their own, so they
                // cover the whole picture. show loads a new texture only when the frame file
                // changes.
                effectLayer = new Overlay();
                textLayer = new Overlay();
            }

            FloatBuffer cube = GlUtil.createFloatBuffer(CUBE);
            FloatBuffer glTexture = GlUtil.createFloatBuffer(TEXTURE_GL);
            FloatBuffer bitmapTexture = GlUtil.createFloatBuffer(TEXTURE_BITMAP);
            long firstPtsUs = -1;
            // Time of the last frame, used after the loop to work out the video's length.
            long lastTimeUs = 0;
            int frames = 0;
            while (true) {
                // The loop ends only at the end of the clip; an exception, such as a frame wait
                // timing out, leaves through the finally.
                long ptsUs = decoder.nextFrame();
                if (ptsUs < 0) {
                    break;
                }
                if (firstPtsUs < 0) {
                    firstPtsUs = ptsUs;
                }
                long timeUs = ptsUs - firstPtsUs;

                // First pass: decode into the framebuffer texture, not flipped, because GL reads
                // this texture with its origin at the bottom left.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
                decoder.draw(OUTPUT_SIZE, OUTPUT_SIZE, getRotation(), false);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                // Second pass: the filter draws that texture onto the encoder surface. The
                // viewport is set again here so this pass does not depend on what decoder.draw
                // left behind.
                GLES20.glViewport(0, 0, OUTPUT_SIZE, OUTPUT_SIZE);
                GLES20.glClearColor(0f, 0f, 0f, 1f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                filter.onDraw(frameTexture[0], cube, glTexture);

                // Bitmaps are uploaded premultiplied.
                GLES20.glEnable(GLES20.GL_BLEND);
                // Colours are taken as already multiplied by alpha, so out = src + dst * (1 -
                // srcAlpha). An overlay pixel with alpha 0 leaves the picture unchanged.
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                // The drawing order sets the stacking: effect, then text, then watermark, with the
                // username on top.
                if (effect != null) {
                    effectLayer.show(effect.effectFrame(timeUs));
                    effectLayer.draw(overlayFilter, cube, bitmapTexture);
                    textLayer.show(effect.textFrame(timeUs));
                    textLayer.draw(overlayFilter, cube, bitmapTexture);
                }
                if (watermark != null) {
                    // A placed overlay uses its own quad, so no whole-picture quad is passed.
                    watermark.draw(overlayFilter, null, bitmapTexture);
                }
                if (username != null) {
                    username.draw(overlayFilter, null, bitmapTexture);
                }
                // Blending is turned off so the next frame's filter pass is drawn without mixing.
                GLES20.glDisable(GLES20.GL_BLEND);

                // EGL takes the timestamp in ns, so a frame 1.5 s into the clip gets
                // 1,500,000,000. The output keeps the clip's own timing.
                surface.setPresentationTime(timeUs * 1000);
                surface.swapBuffers();
                // Takes out whatever the encoder has ready, without waiting for the end of stream.
                encoder.drainEncoder(false);
                lastTimeUs = timeUs;
                frames++;
                if (mEncodingListener != null) {
                    mEncodingListener.onProgressChanged(frames);
                }
            }
            // A clip with no frames is an error, so an empty video never reaches the song step.
            if (frames == 0) {
                throw new IOException("no frame in " + mInputPath);
            }
            // Sends the end of stream and drains the rest of the encoder's output.
            encoder.drainEncoder(true);
            // The length is the last frame's time plus one frame at 30 fps. For example, a last
            // frame at 9,966,666 us gives 9,966,666 + 33,333 = 9,999,999 us.
            return lastTimeUs + 1000000L / 30;
        } finally {
            // Each overlay deletes its texture while the context is still current; the EGL core is
            // released last.
            for (Overlay overlay : new Overlay[]{watermark, username, effectLayer, textLayer}) {
                if (overlay != null) {
                    overlay.release();
                }
            }
            if (filter != null) {
                filter.destroy();
            }
            if (overlayFilter != null) {
                overlayFilter.destroy();
            }
            // A zero name means the object was never generated.
            if (framebuffer[0] != 0) {
                GLES20.glDeleteFramebuffers(1, framebuffer, 0);
            }
            if (frameTexture[0] != 0) {
                GLES20.glDeleteTextures(1, frameTexture, 0);
            }
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (surface != null) {
                surface.release();
            }
            if (eglCore != null) {
                eglCore.release();
            }
        }
    }

    /**
     * Encodes the song from its start, durationUs long, to AAC in output.
     */
    private static void encodeAudio(String songPath, long durationUs, File output) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(songPath);
            int track = selectTrack(extractor, "audio/");
            if (track < 0) {
                throw new IOException("no sound in " + songPath);
            }
            extractor.selectTrack(track);
            MediaFormat inputFormat = extractor.getTrackFormat(track);
            // Rate and channel count are updated later from the decoder's output format, but only
            // for the timestamp sums; the encoder keeps the values it was configured with.
            int sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inputFormat, null, null, 0);
            decoder.start();

            MediaFormat outputFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,
                    sampleRate, channels);
            // AAC-LC at AUDIO_BIT_RATE. KEY_MAX_INPUT_SIZE asks for 64 KB input buffers, and the
            // PCM step below splits each block to fit whatever size the buffers really have.
            outputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE);
            outputFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 64 * 1024);
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            // The muxer is started only when the encoder reports its output format, because
            // addTrack needs that format.
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int muxerTrack = -1;

            MediaCodec.BufferInfo decodedInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo encodedInfo = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decodeDone = false;
            boolean encodeDone = false;
            // A value of 0 or more means a decoder output buffer is held and part of it may still
            // be waiting for the encoder. No new block is taken until it is used up.
            int pcmIndex = -1;
            ByteBuffer pcm = null;
            long pcmPtsUs = 0;
            boolean pcmLast = false;
            // Each pass does at most one step of each stage: feed the decoder, take PCM, feed the
            // encoder, then drain to the file.
            while (!encodeDone) {
                // Song samples into the decoder, up to the video's length.
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(index);
                        int size = extractor.readSampleData(buffer, 0);
                        long sampleUs = extractor.getSampleTime();
                        // A sample stamped past durationUs ends the input. With a 10 s video,
                        // samples after 10,000,000 us are never decoded, so the song is cut to the
                        // picture's length.
                        if (size < 0 || sampleUs > durationUs) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, sampleUs, 0);
                            extractor.advance();
                        }
                    }
                }

                // Next block of PCM out of the decoder.
                if (!decodeDone && pcmIndex < 0) {
                    int index = decoder.dequeueOutputBuffer(decodedInfo, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat format = decoder.getOutputFormat();
                        sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    } else if (index >= 0) {
                        pcmIndex = index;
                        pcm = decoder.getOutputBuffer(index);
                        pcm.position(decodedInfo.offset);
                        pcm.limit(decodedInfo.offset + decodedInfo.size);
                        pcmPtsUs = decodedInfo.presentationTimeUs;
                        // A block at or past durationUs is treated as the last one, whether or not
                        // the song has ended.
                        pcmLast = (decodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                                || pcmPtsUs >= durationUs;
                    }
                }

                // PCM into the encoder, in pieces that fit its buffers.
                if (pcmIndex >= 0) {
                    int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = encoder.getInputBuffer(index);
                        buffer.clear();
                        // Copies as much as fits. For example, a 16,384-byte block going into
                        // 8,192-byte buffers takes two passes.
                        int size = Math.min(buffer.remaining(), pcm.remaining());
                        // The duplicate with a narrower limit copies just this piece, while pcm's
                        // limit still marks the end of the block.
                        ByteBuffer piece = pcm.duplicate();
                        piece.limit(piece.position() + size);
                        buffer.put(piece);
                        pcm.position(pcm.position() + size);
                        // The end-of-stream flag goes with the last piece of the last block.
                        boolean last = pcmLast && !pcm.hasRemaining();
                        // Each piece gets its own time, and pcmPtsUs then moves on by the piece's
                        // length. For example, 4,096 bytes of 16-bit stereo at 44,100 Hz are 4,096
                        // / 4 = 1,024 samples, which adds 1,024 * 1,000,000 / 44,100 = 23,219 us.
                        encoder.queueInputBuffer(index, 0, size, pcmPtsUs,
                                last ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        // 16-bit samples.
                        pcmPtsUs += size / (2L * channels) * 1000000L / sampleRate;
                        // The decoder buffer is given back only once all its bytes have gone to
                        // the encoder.
                        if (!pcm.hasRemaining()) {
                            decoder.releaseOutputBuffer(pcmIndex, false);
                            pcmIndex = -1;
                            if (pcmLast) {
                                decodeDone = true;
                            }
                        }
                    }
                }

                // AAC out of the encoder into the file.
                int index = encoder.dequeueOutputBuffer(encodedInfo, TIMEOUT_US);
                // Happens once, before the first AAC data; the track is added and the muxer
                // started here.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                    muxerStarted = true;
                } else if (index >= 0) {
                    ByteBuffer encoded = encoder.getOutputBuffer(index);
                    // Codec config data is not written as a sample; the muxer takes it from the
                    // format given to addTrack.
                    if ((encodedInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        encodedInfo.size = 0;
                    }
                    // Samples that arrive before the muxer has started are dropped.
                    if (encodedInfo.size > 0 && muxerStarted) {
                        encoded.position(encodedInfo.offset);
                        encoded.limit(encodedInfo.offset + encodedInfo.size);
                        muxer.writeSampleData(muxerTrack, encoded, encodedInfo);
                    }
                    encoder.releaseOutputBuffer(index, false);
                    // The end flag on the encoder's output ends the loop. It comes only after the
                    // end flag was queued on the input.
                    if ((encodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        encodeDone = true;
                    }
                }
            }
        } finally {
            extractor.release();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                // stop is only valid on a started muxer, so a failure before the first format
                // change just releases it.
                if (muxerStarted) {
                    muxer.stop();
                }
                muxer.release();
            }
        }
    }

    /**
     * Writes the video track of video and the sound track of audio into output.
     */
    private static void mux(File video, File audio, File output) throws IOException {
        MediaExtractor videoExtractor = new MediaExtractor();
        MediaExtractor audioExtractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            videoExtractor.setDataSource(video.getAbsolutePath());
            audioExtractor.setDataSource(audio.getAbsolutePath());
            int videoTrack = selectTrack(videoExtractor, "video/");
            int audioTrack = selectTrack(audioExtractor, "audio/");
            if (videoTrack < 0 || audioTrack < 0) {
                throw new IOException("missing track");
            }
            videoExtractor.selectTrack(videoTrack);
            audioExtractor.selectTrack(audioTrack);
            // Any old output file is deleted before writing.
            output.delete();
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int muxVideo = muxer.addTrack(videoExtractor.getTrackFormat(videoTrack));
            // Both tracks are added before start, as MediaMuxer requires.
            int muxAudio = muxer.addTrack(audioExtractor.getTrackFormat(audioTrack));
            muxer.start();
            started = true;
            // One 1 MB buffer is shared by both copies and holds one sample at a time.
            ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
            // The whole video track is written first, then the whole audio track; samples are not
            // interleaved by time.
            copySamples(videoExtractor, muxer, muxVideo, buffer);
            copySamples(audioExtractor, muxer, muxAudio, buffer);
        } finally {
            videoExtractor.release();
            audioExtractor.release();
            if (muxer != null) {
                if (started) {
                    muxer.stop();
                }
                muxer.release();
            }
        }
    }

    private static void copySamples(MediaExtractor extractor, MediaMuxer muxer, int track, ByteBuffer buffer) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            info.offset = 0;
            // readSampleData returns -1 after the last sample, which ends the copy.
            info.size = extractor.readSampleData(buffer, 0);
            if (info.size < 0) {
                break;
            }
            info.presentationTimeUs = extractor.getSampleTime();
            // Sync samples are marked as key frames so the muxer records them as seek points.
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }

    /**
     * Returns the first track whose MIME type starts with the prefix ("video/" or "audio/"), or -1
     * when there is none.
     */
    private static int selectTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------
    // Filters and effects

    /**
     * The colour filter of mFilterId (a plain filter for the server's effects).
     */
    private GPUImageFilter createFilter() {
        // Id 0 (Original), any negative id and every server effect id get the pass-through filter.
        if (mFilterId >= LOCAL_FILTER_COUNT || mFilterId <= 0) {
            return new GPUImageFilter();
        }
        String name = LOCAL_FILTER_NAMES[mFilterId];
        if ("Light".equals(name)) {
            // decodeFile gives null when the lookup file is missing or unreadable; that result is
            // passed to the filter as it is.
            Bitmap lookup = BitmapFactory.decodeFile(StorageUtils.getAppStorageDirectory()
                    + File.separator + "muvik_lookup_light.png");
            return new MuvikMap2Filter(lookup);
        }
        if ("Grayscale".equals(name)) {
            return new GPUImageGrayscaleFilter();
        }
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        AssetManager assets = mContext.getAssets();
        try {
            // The name is lowered, so Vintage becomes filters/vintage.acv. If the asset can't be
            // opened, the filter is returned with no curve loaded from it.
            InputStream curve = assets.open("filters/" + name.toLowerCase() + ".acv");
            filter.setFromCurveFileInputStream(curve);
            curve.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filter;
    }

    /**
     * The frames of the server effect mFilterId, or null for a local filter.
     */
    private EffectFrames loadEffect() {
        if (mFilterId < LOCAL_FILTER_COUNT) {
            return null;
        }
        // The effect list is read anew on each call; both the preview and encoding call this.
        List<VideoEffect> effects = MyApplication.getInstance().getVideoEffects();
        // For example, id 16 is the third effect (index 2).
        int index = mFilterId - LOCAL_FILTER_COUNT;
        if (effects == null || index >= effects.size()) {
            Log.w(TAG, "no effect " + mFilterId);
            return null;
        }
        VideoEffect effect = effects.get(index);
        String link = effect.getLink();
        // The effect's folder is named after its zip file: a link ending in /snow.zip gives
        // <files>/snow.
        String zipName = link.substring(link.lastIndexOf("/") + 1);
        File dir = new File(mContext.getFilesDir(), zipName.substring(0, zipName.lastIndexOf(".")));
        return new EffectFrames(dir, effect);
    }

    /**
     * Rotation, counter-clockwise in degrees, that turns the picture upright for the way the phone
     * was held; the front camera's picture is mirrored, so its landscape turns are the other way.
     */
    private float getRotation() {
        float degrees;
        // Worked cases: the back camera held in landscape (1) turns 90; the front camera in
        // landscape turns 360 - 90 = 270; portrait (2) turns 0 and reversed portrait 180 on either
        // camera.
        switch (mOrientation) {
            case 0:
                degrees = 270;
                break;
            case 1:
                degrees = 90;
                break;
            case 3:
                degrees = 180;
                break;
            default:
                degrees = 0;
                break;
        }
        // The camera id is compared with CAMERA_FACING_FRONT, so the id is taken as the camera's
        // facing.
        if (mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT && (mOrientation == 0 || mOrientation == 1)) {
            degrees = 360 - degrees;
        }
        return degrees;
    }

    /**
     * The frame files of a server effect and which of them shows at a given time.
     */
    private static class EffectFrames {
        private final File mDir;
        private final VideoEffect mEffect;
        /**
         * Paths of the bitmaps now held, so a file is decoded again only when the frame index
         * changes.
         */
        private String mShownEffectPath;
        private String mShownTextPath;
        private Bitmap mEffectBitmap;
        private Bitmap mTextBitmap;

        EffectFrames(File dir, VideoEffect effect) {
            mDir = dir;
            mEffect = effect;
        }

        File effectFrame(long timeUs) {
            int count = mEffect.getEffectFrame();
            if (count <= 0) {
                return null;
            }
            // The effect frames loop. For example, at 10 fps with 8 frames, 1.25 s gives 12 % 8 =
            // frame 4.
            int index = (int) (timeUs * mEffect.getEffectFrameRate() / 1000000L) % count;
            return new File(mDir, "effect" + File.separator + index + ".png");
        }

        File textFrame(long timeUs) {
            int count = mEffect.getTextFrame();
            if (count <= 0) {
                return null;
            }
            // Without looping, the text stays on its last frame. For example, 5 frames at 10 fps
            // at 2 s gives index 20, which is held at 4.
            int index = (int) (timeUs * mEffect.getTextFrameRate() / 1000000L);
            index = mEffect.isTextLoop() ? index % count : Math.min(index, count - 1);
            return new File(mDir, "text" + File.separator + index + ".png");
        }

        /**
         * Draws the frames of this time over a preview frame, scaled to it.
         */
        void drawOn(Bitmap frame, long timeUs) {
            File effectFile = effectFrame(timeUs);
            // A missing or unreadable file decodes to null, and that layer draws nothing until a
            // readable frame comes.
            if (effectFile != null && !effectFile.getPath().equals(mShownEffectPath)) {
                mShownEffectPath = effectFile.getPath();
                mEffectBitmap = BitmapFactory.decodeFile(mShownEffectPath);
            }
            File textFile = textFrame(timeUs);
            if (textFile != null && !textFile.getPath().equals(mShownTextPath)) {
                mShownTextPath = textFile.getPath();
                mTextBitmap = BitmapFactory.decodeFile(mShownTextPath);
            }
            // Both layers are scaled to the whole frame, with the effect under the text.
            Canvas canvas = new Canvas(frame);
            android.graphics.Rect whole = new android.graphics.Rect(0, 0, frame.getWidth(), frame.getHeight());
            if (effectFile != null && mEffectBitmap != null) {
                canvas.drawBitmap(mEffectBitmap, null, whole, null);
            }
            if (textFile != null && mTextBitmap != null) {
                canvas.drawBitmap(mTextBitmap, null, whole, null);
            }
        }
    }

    /**
     * A bitmap drawn over the encoded picture, over all of it or at a place of its own size.
     */
    private static class Overlay {
        /**
         * NO_TEXTURE marks an overlay with nothing to draw.
         */
        private int mTexture = OpenGlUtils.NO_TEXTURE;
        private String mPath;
        private FloatBuffer mCube;
        /**
         * Size in pixels of the last bitmap loaded. place uses it, so show must come before place.
         */
        int width;
        int height;

        static Overlay fromFile(File file) {
            if (!file.exists()) {
                return null;
            }
            Overlay overlay = new Overlay();
            overlay.show(file);
            // An existing but unreadable file gives null, the same as a missing one.
            return overlay.mTexture == OpenGlUtils.NO_TEXTURE ? null : overlay;
        }

        /**
         * Shows the file's image from now on (null or unreadable: nothing).
         */
        void show(File file) {
            String path = file == null ? null : file.getPath();
            // The same path, or null again, does nothing, so calling show on every frame reloads
            // only when the frame file changes.
            if (path == null ? mPath == null : path.equals(mPath)) {
                return;
            }
            mPath = path;
            // The old texture is deleted even when the new file can't be read, so an unreadable
            // frame shows nothing.
            release();
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
                // The last argument tells GPUImage's loadTexture to recycle the bitmap after
                // upload.
                mTexture = OpenGlUtils.loadTexture(bitmap, OpenGlUtils.NO_TEXTURE, true);
            }
        }

        /**
         * Puts the image with its top left corner at (left, top) of the 480x480 picture.
         */
        void place(int left, int top) {
            // Converts pixels to clip space with y flipped: x = left / 240 - 1 and y = 1 - top /
            // 240. For example, a 100x40 image at (360, 20) spans x 0.5 to 0.9167 and y 0.75 to
            // 0.9167.
            float half = OUTPUT_SIZE / 2f;
            float x0 = left / half - 1f;
            float x1 = (left + width) / half - 1f;
            float y1 = 1f - top / half;
            float y0 = 1f - (top + height) / half;
            mCube = GlUtil.createFloatBuffer(new float[]{x0, y0, x1, y0, x0, y1, x1, y1});
        }

        /**
         * Draws at its place, or over the whole picture (wholeCube) when it has none.
         */
        void draw(GPUImageFilter filter, FloatBuffer wholeCube, FloatBuffer texture) {
            if (mTexture == OpenGlUtils.NO_TEXTURE) {
                return;
            }
            filter.onDraw(mTexture, mCube != null ? mCube : wholeCube, texture);
        }

        /**
         * The GL context the texture was made in must be current.
         */
        void release() {
            if (mTexture != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{mTexture}, 0);
                mTexture = OpenGlUtils.NO_TEXTURE;
            }
        }
    }

    /**
     * Decodes a clip's video track frame by frame onto an external texture, and draws the current
     * frame cropped to a centred square. Call start, nextFrame and draw on one thread, with an
     * EGL context current.
     */
    private static class FrameDecoder implements SurfaceTexture.OnFrameAvailableListener {
        /**
         * How long awaitFrame waits for a decoded frame to reach the texture before giving up with
         * an IOException.
         */
        private static final long FRAME_WAIT_MS = 2500;

        private final MediaExtractor mExtractor;
        private final MediaFormat mFormat;
        private final int mWidth;
        private final int mHeight;
        /**
         * onFrameAvailable arrives on this thread, not the caller's, so the caller can block in
         * awaitFrame without holding up the callback.
         */
        private HandlerThread mListenerThread;
        private Texture2dProgram mProgram;
        private int mTextureId = -1;
        private SurfaceTexture mSurfaceTexture;
        private Surface mSurface;
        private MediaCodec mDecoder;
        private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
        private boolean mInputDone;
        private boolean mOutputDone;
        private final Object mFrameLock = new Object();
        /**
         * Set by the listener thread and cleared by awaitFrame; guarded by mFrameLock.
         */
        private boolean mFrameAvailable;
        private final float[] mTexMatrix = new float[16];
        private final float[] mProjection = new float[16];

        FrameDecoder(String path) throws IOException {
            mExtractor = new MediaExtractor();
            mExtractor.setDataSource(path);
            int track = selectTrack(mExtractor, "video/");
            if (track < 0) {
                mExtractor.release();
                throw new IOException("no video in " + path);
            }
            mExtractor.selectTrack(track);
            mFormat = mExtractor.getTrackFormat(track);
            // The coded size, which SquareCropDrawable2d uses to crop.
            mWidth = mFormat.getInteger(MediaFormat.KEY_WIDTH);
            mHeight = mFormat.getInteger(MediaFormat.KEY_HEIGHT);
        }

        void start() throws IOException {
            mListenerThread = new HandlerThread("frame-listener");
            mListenerThread.start();
            mProgram = new Texture2dProgram();
            mTextureId = mProgram.createTextureObject();
            mSurfaceTexture = new SurfaceTexture(mTextureId);
            mSurfaceTexture.setOnFrameAvailableListener(this, new Handler(mListenerThread.getLooper()));
            mSurface = new Surface(mSurfaceTexture);
            mDecoder = MediaCodec.createDecoderByType(mFormat.getString(MediaFormat.KEY_MIME));
            // Configured with the Surface, so decoded frames go to the texture instead of to byte
            // buffers.
            mDecoder.configure(mFormat, mSurface, null, 0);
            mDecoder.start();
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            synchronized (mFrameLock) {
                mFrameAvailable = true;
                mFrameLock.notifyAll();
            }
        }

        /**
         * Decodes up to the next frame and latches it into the texture; returns its time in us, or
         * -1 at the end of the clip.
         */
        long nextFrame() throws IOException {
            // Feeds input and drains output in turn until one frame is rendered. Output buffers
            // with size 0, such as a bare end-of-stream marker, are released without rendering and
            // the loop goes on.
            while (!mOutputDone) {
                if (!mInputDone) {
                    int index = mDecoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = mDecoder.getInputBuffer(index);
                        int size = mExtractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            mDecoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            mInputDone = true;
                        } else {
                            mDecoder.queueInputBuffer(index, 0, size, mExtractor.getSampleTime(), 0);
                            mExtractor.advance();
                        }
                    }
                }

                int index = mDecoder.dequeueOutputBuffer(mInfo, TIMEOUT_US);
                if (index >= 0) {
                    // The end flag may come with the last frame. That frame is still returned, and
                    // the next call returns -1.
                    if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        mOutputDone = true;
                    }
                    boolean render = mInfo.size != 0;
                    // Releasing with render set sends the frame to the SurfaceTexture. It reaches
                    // the texture only after the listener fires and updateTexImage runs.
                    mDecoder.releaseOutputBuffer(index, render);
                    if (render) {
                        awaitFrame();
                        mSurfaceTexture.updateTexImage();
                        return mInfo.presentationTimeUs;
                    }
                }
            }
            return -1;
        }

        private void awaitFrame() throws IOException {
            synchronized (mFrameLock) {
                // Waits against a deadline, so a spurious wake-up only shortens the time left.
                long deadline = System.currentTimeMillis() + FRAME_WAIT_MS;
                while (!mFrameAvailable) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        throw new IOException("frame wait timed out");
                    }
                    try {
                        mFrameLock.wait(left);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                // Cleared so the next frame waits for its own callback.
                mFrameAvailable = false;
            }
        }

        /**
         * Draws the latched frame over a width x height viewport, cropped to its centred square,
         * turned by rotation degrees (counter-clockwise) and, if flipY, upside down.
         */
        void draw(int width, int height, float rotation, boolean flipY) {
            GLES20.glViewport(0, 0, width, height);
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // flipY swaps the projection's bottom and top, which draws the picture upside down.
            if (flipY) {
                Matrix.orthoM(mProjection, 0, 0, width, height, 0, -1, 1);
            } else {
                Matrix.orthoM(mProjection, 0, 0, width, 0, height, -1, 1);
            }
            // The crop coordinates go through the SurfaceTexture's own transform matrix.
            mSurfaceTexture.getTransformMatrix(mTexMatrix);
            // A new sprite and crop drawable are made on each call. Placing the sprite at the
            // centre with half the viewport as its scale makes it fill the viewport; for 480, that
            // is centre 240 and scale 240.
            Sprite2d rect = new Sprite2d(new SquareCropDrawable2d(mWidth, mHeight));
            rect.setTexture(mTextureId);
            rect.setPosition(width / 2f, height / 2f);
            rect.setScale(width / 2f, height / 2f);
            rect.setRotation(rotation);
            rect.draw(mProgram, mProjection, mTexMatrix);
        }

        void release() {
            if (mDecoder != null) {
                try {
                    // stop may throw if the codec is in an error state; the release goes on either
                    // way.
                    mDecoder.stop();
                } catch (IllegalStateException e) {
                    Log.w(TAG, "decoder stop", e);
                }
                mDecoder.release();
                mDecoder = null;
            }
            mExtractor.release();
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            if (mProgram != null) {
                mProgram.release();
                mProgram = null;
            }
            if (mListenerThread != null) {
                mListenerThread.quit();
                mListenerThread = null;
            }
        }
    }

    /**
     * Full rectangle whose texture coordinates keep the centred square of a width x height frame.
     */
    private static class SquareCropDrawable2d extends Drawable2d {
        private final FloatBuffer mTexCoords;

        SquareCropDrawable2d(int width, int height) {
            super(Prefab.FULL_RECTANGLE);
            float s0 = 0f;
            float s1 = 1f;
            float t0 = 0f;
            float t1 = 1f;
            // Keeps the middle of the longer side. For example, a 640x480 frame keeps 480 / 640 =
            // 0.75 of the width, with s from 0.125 to 0.875; a square frame keeps all of it.
            if (width > height) {
                float keep = (float) height / width;
                s0 = (1f - keep) / 2f;
                s1 = s0 + keep;
            } else if (height > width) {
                float keep = (float) width / height;
                t0 = (1f - keep) / 2f;
                t1 = t0 + keep;
            }
            mTexCoords = GlUtil.createFloatBuffer(new float[]{s0, t0, s1, t0, s0, t1, s1, t1});
        }

        /**
         * Only the texture coordinates are replaced; the vertices stay those of FULL_RECTANGLE.
         */
        @Override
        public FloatBuffer getTexCoordArray() {
            return mTexCoords;
        }
    }
}
