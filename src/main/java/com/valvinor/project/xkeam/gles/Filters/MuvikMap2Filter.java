/*
 * Recolours each pixel through a colour table bitmap with a two-input GPUImage filter. The
 * constructor gives the filter the shader below and hands it the table. The shader reads the
 * pixel, samples the table at two points and writes the blended colour with the pixel's own alpha.
 */
package com.valvinor.project.xkeam.gles.Filters;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

/**
 * Colour lookup filter: the second input is a 512x512 lookup table of 8x8 tiles of 64x64. The blue
 * level picks the tile (two neighbouring tiles, mixed by its fraction), red and green the cell in
 * it. The identity table leaves colours unchanged.
 */
public class MuvikMap2Filter extends GPUImageTwoInputFilter {

    /**
     * Example: blue 0.5 gives blueColor 31.5, so tile 31 (x 7, y 3) and tile 32 (x 0, y 4) are
     * sampled and mixed half and half. The half-texel offset and the span of 0.125 minus one texel
     * keep red or green 0 and 1 on texel centres inside the tile, so filtering never reads a
     * neighbouring tile.
     */
    public static final String LOOKUP_FRAGMENT_SHADER =
            "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    highp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    highp float blueColor = textureColor.b * 63.0;\n" +
            "\n" +
            "    highp vec2 quad1;\n" +
            "    quad1.y = floor(floor(blueColor) / 8.0);\n" +
            "    quad1.x = floor(blueColor) - (quad1.y * 8.0);\n" +
            "\n" +
            "    highp vec2 quad2;\n" +
            "    quad2.y = floor(ceil(blueColor) / 8.0);\n" +
            "    quad2.x = ceil(blueColor) - (quad2.y * 8.0);\n" +
            "\n" +
            "    highp vec2 texPos1;\n" +
            "    texPos1.x = (quad1.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n" +
            "    texPos1.y = (quad1.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n" +
            "\n" +
            "    highp vec2 texPos2;\n" +
            "    texPos2.x = (quad2.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n" +
            "    texPos2.y = (quad2.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n" +
            "\n" +
            "    lowp vec4 newColor1 = texture2D(inputImageTexture2, texPos1);\n" +
            "    lowp vec4 newColor2 = texture2D(inputImageTexture2, texPos2);\n" +
            "\n" +
            "    lowp vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n" +
            "    gl_FragColor = vec4(newColor.rgb, textureColor.w);\n" +
            "}";

    public MuvikMap2Filter(Bitmap lookup) {
        super(LOOKUP_FRAGMENT_SHADER);
        // The table becomes the second input, sampled as inputImageTexture2.
        setBitmap(lookup);
    }
}
