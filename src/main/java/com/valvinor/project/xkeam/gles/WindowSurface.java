package com.valvinor.project.xkeam.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL surface on a window (a Surface, e.g. a SurfaceView's or a video encoder's input), or on
 * an offscreen pbuffer of a given size.
 */
public class WindowSurface {
    private final EglCore mEglCore;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
    private Surface mSurface;
    private boolean mReleaseSurface;
    private int mWidth = -1;
    private int mHeight = -1;

    /**
     * Associates an EGL surface with the native window surface.
     *
     * @param releaseSurface If set, release() will release the Surface too.
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        mEglCore = eglCore;
        mEGLSurface = eglCore.createWindowSurface(surface);
        mSurface = surface;
        mReleaseSurface = releaseSurface;
    }

    /**
     * Creates an offscreen (pbuffer) surface of the given size.
     */
    public WindowSurface(EglCore eglCore, int width, int height) {
        mEglCore = eglCore;
        mEGLSurface = eglCore.createOffscreenSurface(width, height);
        mWidth = width;
        mHeight = height;
    }

    /**
     * Width of the surface in pixels. The window's size may change, so it is queried each time.
     */
    public int getWidth() {
        if (mWidth < 0) {
            return mEglCore.querySurface(mEGLSurface, EGL14.EGL_WIDTH);
        }
        return mWidth;
    }

    /**
     * Height of the surface in pixels.
     */
    public int getHeight() {
        if (mHeight < 0) {
            return mEglCore.querySurface(mEGLSurface, EGL14.EGL_HEIGHT);
        }
        return mHeight;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    /**
     * Calls eglSwapBuffers. Returns false on failure.
     */
    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }

    /**
     * Sends the presentation time stamp (ns) of the next frame to EGL.
     */
    public void setPresentationTime(long nsecs) {
        mEglCore.setPresentationTime(mEGLSurface, nsecs);
    }

    /**
     * Releases the EGL surface, and the Surface when asked to at construction.
     */
    public void release() {
        mEglCore.releaseSurface(mEGLSurface);
        mEGLSurface = EGL14.EGL_NO_SURFACE;
        if (mSurface != null) {
            if (mReleaseSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }
}
