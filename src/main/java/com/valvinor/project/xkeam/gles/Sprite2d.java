package com.valvinor.project.xkeam.gles;

import android.opengl.Matrix;

/**
 * Base class for a 2d object. Includes position, scale, rotation, and flat-shaded color.
 */
public class Sprite2d {
    private Drawable2d mDrawable;
    private int mTextureId;
    private float mAngle;
    private float mScaleX, mScaleY;
    private float mPosX, mPosY;

    private float[] mModelViewMatrix;
    private boolean mMatrixReady;

    private float[] mScratchMatrix = new float[16];

    public Sprite2d(Drawable2d drawable) {
        mDrawable = drawable;
        mTextureId = -1;
        mScaleX = mScaleY = 1.0f;
        mPosX = mPosY = 0.0f;
        mModelViewMatrix = new float[16];
        mMatrixReady = false;
    }

    /**
     * Re-computes mModelViewMatrix, based on the current values for rotation, scale, and
     * translation.
     */
    private void recomputeMatrix() {
        float[] modelView = mModelViewMatrix;

        Matrix.setIdentityM(modelView, 0);
        Matrix.translateM(modelView, 0, mPosX, mPosY, 0.0f);
        if (mAngle != 0.0f) {
            Matrix.rotateM(modelView, 0, mAngle, 0.0f, 0.0f, 1.0f);
        }
        Matrix.scaleM(modelView, 0, mScaleX, mScaleY, 1.0f);
        mMatrixReady = true;
    }

    /**
     * Sets the sprite scale. The FULL_RECTANGLE shape spans -1..1, so it ends up twice the scale
     * wide and high. A negative value mirrors the sprite on that axis.
     */
    public void setScale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mMatrixReady = false;
    }

    /**
     * Sets the sprite rotation angle, in degrees. Sprite will rotate counter-clockwise.
     */
    public void setRotation(float angle) {
        // Normalize.  We're not expecting it to be way off, so just iterate.
        while (angle >= 360.0f) {
            angle -= 360.0f;
        }
        while (angle <= -360.0f) {
            angle += 360.0f;
        }
        mAngle = angle;
        mMatrixReady = false;
    }

    /**
     * Sets the sprite position (of its centre).
     */
    public void setPosition(float posX, float posY) {
        mPosX = posX;
        mPosY = posY;
        mMatrixReady = false;
    }

    /**
     * Sets texture to use for textured rendering.
     */
    public void setTexture(int textureId) {
        mTextureId = textureId;
    }

    /**
     * Returns the model-view matrix.
     */
    public float[] getModelViewMatrix() {
        if (!mMatrixReady) {
            recomputeMatrix();
        }
        return mModelViewMatrix;
    }

    /**
     * Draws the rectangle with the supplied program and projection matrix, with the texture
     * coordinates untransformed.
     */
    public void draw(Texture2dProgram program, float[] projectionMatrix) {
        draw(program, projectionMatrix, GlUtil.IDENTITY_MATRIX);
    }

    /**
     * Draws the rectangle with the supplied program, projection matrix and texture matrix (e.g. a
     * SurfaceTexture's transform).
     */
    public void draw(Texture2dProgram program, float[] projectionMatrix, float[] texMatrix) {
        // Compute model/view/projection matrix.
        Matrix.multiplyMM(mScratchMatrix, 0, projectionMatrix, 0, getModelViewMatrix(), 0);

        program.draw(mScratchMatrix, mDrawable.getVertexArray(), 0,
                mDrawable.getVertexCount(), mDrawable.getCoordsPerVertex(),
                mDrawable.getVertexStride(), texMatrix, mDrawable.getTexCoordArray(),
                mTextureId, mDrawable.getTexCoordStride());
    }
}
