package com.valvinor.project.xkeam.gles;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.valvinor.project.xkeam.MyApplication;

import java.nio.FloatBuffer;

/**
 * GL program drawing an external (OES) texture, such as a camera or decoder SurfaceTexture,
 * through one of the MuvikFragmentShaderString effects.
 */
public class Texture2dProgram {
    private static final String TAG = GlUtil.TAG;

    // vPos is the point in the drawn square (0..1), vScreen the point in the viewport (0..1).
    // vTexOrigin/vTexAxisX/vTexAxisY give the texture coordinate of any point of the square, for
    // effects that sample the image elsewhere than under the fragment.
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uTexMatrix;\n" +
            "uniform vec2 uTexOrigin;\n" +
            "uniform vec2 uTexAxisX;\n" +
            "uniform vec2 uTexAxisY;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "varying vec2 vPos;\n" +
            "varying vec2 vScreen;\n" +
            "varying vec2 vTexOrigin;\n" +
            "varying vec2 vTexAxisX;\n" +
            "varying vec2 vTexAxisY;\n" +
            "void main() {\n" +
            "    gl_Position = uMVPMatrix * aPosition;\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "    vPos = aPosition.xy * 0.5 + 0.5;\n" +
            "    vScreen = gl_Position.xy / gl_Position.w * 0.5 + 0.5;\n" +
            "    vTexOrigin = (uTexMatrix * vec4(uTexOrigin, 0.0, 1.0)).xy;\n" +
            "    vTexAxisX = (uTexMatrix * vec4(uTexAxisX, 0.0, 0.0)).xy;\n" +
            "    vTexAxisY = (uTexMatrix * vec4(uTexAxisY, 0.0, 0.0)).xy;\n" +
            "}\n";

    private final int mEffectId;
    private int mProgramHandle;
    private int muMVPMatrixLoc;
    private int muTexMatrixLoc;
    private int maPositionLoc;
    private int maTextureCoordLoc;
    private int muTexOriginLoc;
    private int muTexAxisXLoc;
    private int muTexAxisYLoc;
    private int muTexelSizeLoc;
    private int muRatioLoc;
    private int muInsetLoc;
    private int msTextureLoc;
    private int msBlurTextureLoc;
    private int mBlurTextureId = -1;
    private float mTexelWidth = 1.0f / 640;
    private float mTexelHeight = 1.0f / 480;

    /**
     * The plain program (effect 0, no beauty).
     */
    public Texture2dProgram() {
        this(0, false);
    }

    /**
     * The program of an effect. Effects 5-7 take MuvikFragmentShaderString.blurBitmap as it is now.
     * Call with an EGL context current.
     */
    public Texture2dProgram(int effectId, boolean beauty) {
        mEffectId = effectId;
        mProgramHandle = GlUtil.createProgram(VERTEX_SHADER,
                MuvikFragmentShaderString.getFragmentShader(effectId, beauty));
        if (mProgramHandle == 0) {
            throw new RuntimeException("Unable to create program");
        }

        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        GlUtil.checkLocation(maPositionLoc, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        GlUtil.checkLocation(maTextureCoordLoc, "aTextureCoord");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        GlUtil.checkLocation(muMVPMatrixLoc, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexMatrix");
        GlUtil.checkLocation(muTexMatrixLoc, "uTexMatrix");
        // The rest exist only in the shaders that use them (-1 otherwise).
        muTexOriginLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexOrigin");
        muTexAxisXLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexAxisX");
        muTexAxisYLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexAxisY");
        muTexelSizeLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexelSize");
        muRatioLoc = GLES20.glGetUniformLocation(mProgramHandle, "uRatio");
        muInsetLoc = GLES20.glGetUniformLocation(mProgramHandle, "uInset");
        msTextureLoc = GLES20.glGetUniformLocation(mProgramHandle, "sTexture");
        msBlurTextureLoc = GLES20.glGetUniformLocation(mProgramHandle, "sBlurTexture");

        Bitmap blur = MuvikFragmentShaderString.blurBitmap;
        if (MuvikFragmentShaderString.usesBlur(effectId) && blur != null && !blur.isRecycled()) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mBlurTextureId = textures[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mBlurTextureId);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, blur, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GlUtil.checkGlError("blur texture");
        }
    }

    /**
     * Releases the program (and the blur texture). The EGL context it was made in must be
     * current.
     */
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
        mProgramHandle = -1;
        if (mBlurTextureId >= 0) {
            GLES20.glDeleteTextures(1, new int[]{mBlurTextureId}, 0);
            mBlurTextureId = -1;
        }
    }

    /**
     * Creates a texture object suitable for use with this program (an external OES texture).
     */
    public int createTextureObject() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtil.checkGlError("glGenTextures");

        int texId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GlUtil.checkGlError("glBindTexture " + texId);

        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        GlUtil.checkGlError("glTexParameter");

        return texId;
    }

    /**
     * Size in pixels of the texture's image (the camera preview), for the beauty filter's kernel.
     */
    public void setTexSize(int width, int height) {
        if (width > 0 && height > 0) {
            mTexelWidth = 1.0f / width;
            mTexelHeight = 1.0f / height;
        }
    }

    /**
     * Issues the draw call. Does the full setup on every call.
     *
     * @param mvpMatrix       The 4x4 projection matrix.
     * @param vertexBuffer    Buffer with vertex position data.
     * @param firstVertex     Index of first vertex to use in vertexBuffer.
     * @param vertexCount     Number of vertices in vertexBuffer.
     * @param coordsPerVertex The number of coordinates per vertex (e.g. x,y is 2).
     * @param vertexStride    Width, in bytes, of the position data for each vertex (often
     *                        vertexCount * sizeof(float)).
     * @param texMatrix       A 4x4 transformation matrix for texture coords.
     * @param texBuffer       Buffer with vertex texture data, in the FULL_RECTANGLE vertex order.
     * @param texStride       Width, in bytes, of the texture data for each vertex.
     */
    public void draw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex,
                     int vertexCount, int coordsPerVertex, int vertexStride,
                     float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride) {
        GlUtil.checkGlError("draw start");

        GLES20.glUseProgram(mProgramHandle);
        GlUtil.checkGlError("glUseProgram");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        if (msTextureLoc >= 0) {
            GLES20.glUniform1i(msTextureLoc, 0);
        }

        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        GlUtil.checkGlError("glUniformMatrix4fv");

        if (muTexOriginLoc >= 0) {
            // Vertices 0, 1 and 2 are the square's bottom-left, bottom-right and top-left corners.
            float x0 = texBuffer.get(0);
            float y0 = texBuffer.get(1);
            GLES20.glUniform2f(muTexOriginLoc, x0, y0);
            GLES20.glUniform2f(muTexAxisXLoc, texBuffer.get(2) - x0, texBuffer.get(3) - y0);
            GLES20.glUniform2f(muTexAxisYLoc, texBuffer.get(4) - x0, texBuffer.get(5) - y0);
        }
        if (muTexelSizeLoc >= 0) {
            GLES20.glUniform2f(muTexelSizeLoc, mTexelWidth, mTexelHeight);
        }
        if (muRatioLoc >= 0) {
            float ratio = MyApplication.CAMERA_PREFERRED_HEIGHT * 1.0f / MyApplication.CAMERA_PREFERRED_WIDTH;
            if (ratio > 1.0f) {
                ratio = 1.0f / ratio;
            }
            GLES20.glUniform1f(muRatioLoc, ratio);
        }
        if (muInsetLoc >= 0) {
            GLES20.glUniform1f(muInsetLoc, MuvikFragmentShaderString.getInset(mEffectId));
        }
        if (msBlurTextureLoc >= 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mBlurTextureId >= 0 ? mBlurTextureId : 0);
            GLES20.glUniform1i(msBlurTextureLoc, 1);
        }

        GLES20.glEnableVertexAttribArray(maPositionLoc);
        GLES20.glVertexAttribPointer(maPositionLoc, coordsPerVertex,
                GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
        GlUtil.checkGlError("glVertexAttribPointer");

        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2,
                GLES20.GL_FLOAT, false, texStride, texBuffer);
        GlUtil.checkGlError("glVertexAttribPointer");

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, firstVertex, vertexCount);
        GlUtil.checkGlError("glDrawArrays");

        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        if (msBlurTextureLoc >= 0) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        }
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glUseProgram(0);
    }
}
