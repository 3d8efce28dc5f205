package com.valvinor.project.xkeam.gles.Filters;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

/**
 * Per-channel curve filter: the second input is a map 256 wide whose top, middle and bottom
 * thirds hold the red, green and blue curves; each channel's level is looked up along x in its
 * third (the Instagram-style "map" images such as map1977 and nashville_map).
 */
public class MuvikMapFilter extends GPUImageTwoInputFilter {

    public static final String MAP_FRAGMENT_SHADER =
            "precision lowp float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 texel = vec3(\n" +
            "            texture2D(inputImageTexture2, vec2(color.r, 0.16666)).r,\n" +
            "            texture2D(inputImageTexture2, vec2(color.g, 0.5)).g,\n" +
            "            texture2D(inputImageTexture2, vec2(color.b, 0.83333)).b);\n" +
            "    gl_FragColor = vec4(texel, color.a);\n" +
            "}";

    public MuvikMapFilter(Bitmap map) {
        super(MAP_FRAGMENT_SHADER);
        setBitmap(map);
    }
}
