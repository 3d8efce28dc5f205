package com.valvinor.project.xkeam.gles;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

/**
 * Fragment shaders of the recorder's live effects, drawn on the camera's external (OES) texture by
 * Texture2dProgram. Effect ids are list positions in getEffectNames():
 * <ul>
 * <li>0 Normal: the camera image; with beauty, a skin-smoothing pass (front camera only).</li>
 * <li>1 Quad: the image four times, 2x2.</li>
 * <li>2 Pop: 2x2, the top-left copy plain, the others in single pop colours.</li>
 * <li>3 Mirror: the image in the top-left quarter, mirrored into the other three.</li>
 * <li>4 Frame: the image in the centre 2/3 inside a white frame.</li>
 * <li>5 Bubble: the image in a centred circle (diameter = the camera frame's short/long side ratio
 * of the view) over blurBitmap.</li>
 * <li>6 Blur: the image in the centre 3/4 over blurBitmap.</li>
 * <li>7 Mini: the image in the centre 1/2 over blurBitmap.</li>
 * </ul>
 * The recorder grabs and blurs the last frame into blurBitmap before switching to 5, 6 or 7; those
 * shaders draw it, stretched over the whole view, behind the live image.
 */
public class MuvikFragmentShaderString {

    /** Blurred still shown behind the live image by effects 5-7; null when none was grabbed. */
    public static Bitmap blurBitmap;

    private static final List<String> EFFECT_NAMES = Arrays.asList(
            "Normal", "Quad", "Pop", "Mirror", "Frame", "Bubble", "Blur", "Mini");

    private static final String HEADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "varying vec2 vPos;\n" +
            "varying vec2 vScreen;\n" +
            "varying vec2 vTexOrigin;\n" +
            "varying vec2 vTexAxisX;\n" +
            "varying vec2 vTexAxisY;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            // The camera image at point p of the drawn square (0..1 on both axes).
            "vec4 live(vec2 p) {\n" +
            "    return texture2D(sTexture, vTexOrigin + p.x * vTexAxisX + p.y * vTexAxisY);\n" +
            "}\n";

    private static final String BACKGROUND =
            "uniform sampler2D sBlurTexture;\n" +
            // Bitmap rows run top down, view y bottom up.
            "vec4 background() {\n" +
            "    return texture2D(sBlurTexture, vec2(vScreen.x, 1.0 - vScreen.y));\n" +
            "}\n";

    private static final String FRAGMENT_NORMAL = HEADER +
            "void main() {\n" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    private static final String FRAGMENT_BEAUTY = HEADER +
            "uniform vec2 uTexelSize;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(sTexture, vTextureCoord);\n" +
            "    vec3 sum = color.rgb;\n" +
            "    float weights = 1.0;\n" +
            // Neighbours close in colour count fully, edges hardly: smooths skin, keeps contours.
            "    for (int i = -2; i <= 2; i++) {\n" +
            "        for (int j = -2; j <= 2; j++) {\n" +
            "            vec2 offset = vec2(float(i), float(j)) * uTexelSize * 2.0;\n" +
            "            vec3 neighbour = texture2D(sTexture, vTextureCoord + offset).rgb;\n" +
            "            float w = 1.0 - min(distance(neighbour, color.rgb) * 4.0, 1.0);\n" +
            "            sum += neighbour * w;\n" +
            "            weights += w;\n" +
            "        }\n" +
            "    }\n" +
            "    vec3 smoothed = mix(color.rgb, sum / weights, 0.8);\n" +
            "    gl_FragColor = vec4(min(smoothed * 1.05, vec3(1.0)), color.a);\n" +
            "}\n";

    private static final String FRAGMENT_QUAD = HEADER +
            "void main() {\n" +
            "    gl_FragColor = live(fract(vPos * 2.0));\n" +
            "}\n";

    private static final String FRAGMENT_POP = HEADER +
            "void main() {\n" +
            "    vec4 color = live(fract(vPos * 2.0));\n" +
            "    vec2 cell = floor(vPos * 2.0);\n" +
            "    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    vec3 tint;\n" +
            "    if (cell.x < 0.5 && cell.y > 0.5) {\n" +
            "        gl_FragColor = color;\n" +
            "        return;\n" +
            "    } else if (cell.y > 0.5) {\n" +
            "        tint = vec3(1.0, 0.4, 0.7);\n" +
            "    } else if (cell.x < 0.5) {\n" +
            "        tint = vec3(0.3, 0.9, 1.0);\n" +
            "    } else {\n" +
            "        tint = vec3(1.0, 0.9, 0.2);\n" +
            "    }\n" +
            "    gl_FragColor = vec4(min(tint * luma * 1.3, vec3(1.0)), color.a);\n" +
            "}\n";

    private static final String FRAGMENT_MIRROR = HEADER +
            "void main() {\n" +
            "    vec2 p;\n" +
            "    p.x = vPos.x < 0.5 ? vPos.x * 2.0 : (1.0 - vPos.x) * 2.0;\n" +
            "    p.y = vPos.y >= 0.5 ? (vPos.y - 0.5) * 2.0 : (0.5 - vPos.y) * 2.0;\n" +
            "    gl_FragColor = live(p);\n" +
            "}\n";

    private static final String FRAGMENT_FRAME = HEADER +
            "void main() {\n" +
            "    vec2 p = (vPos - 1.0 / 6.0) * 1.5;\n" +
            "    if (p.x >= 0.0 && p.x <= 1.0 && p.y >= 0.0 && p.y <= 1.0) {\n" +
            "        gl_FragColor = live(p);\n" +
            "    } else {\n" +
            "        gl_FragColor = vec4(1.0);\n" +
            "    }\n" +
            "}\n";

    private static final String FRAGMENT_BUBBLE = HEADER + BACKGROUND +
            "uniform float uRatio;\n" +
            "void main() {\n" +
            "    float r = uRatio * 0.5;\n" +
            "    vec2 d = vPos - 0.5;\n" +
            "    if (length(d) <= r) {\n" +
            "        gl_FragColor = live(d / (2.0 * r) + 0.5);\n" +
            "    } else {\n" +
            "        gl_FragColor = background();\n" +
            "    }\n" +
            "}\n";

    private static final String FRAGMENT_INSET = HEADER + BACKGROUND +
            "uniform float uInset;\n" +
            "void main() {\n" +
            "    vec2 p = (vPos - uInset) / (1.0 - 2.0 * uInset);\n" +
            "    if (p.x >= 0.0 && p.x <= 1.0 && p.y >= 0.0 && p.y <= 1.0) {\n" +
            "        gl_FragColor = live(p);\n" +
            "    } else {\n" +
            "        gl_FragColor = background();\n" +
            "    }\n" +
            "}\n";

    private MuvikFragmentShaderString() {
    }

    public static List<String> getEffectNames() {
        return EFFECT_NAMES;
    }

    /**
     * The fragment shader of an effect; beauty applies to effect 0 only.
     */
    public static String getFragmentShader(int effectId, boolean beauty) {
        switch (effectId) {
            case 1:
                return FRAGMENT_QUAD;
            case 2:
                return FRAGMENT_POP;
            case 3:
                return FRAGMENT_MIRROR;
            case 4:
                return FRAGMENT_FRAME;
            case 5:
                return FRAGMENT_BUBBLE;
            case 6:
            case 7:
                return FRAGMENT_INSET;
            default:
                return beauty ? FRAGMENT_BEAUTY : FRAGMENT_NORMAL;
        }
    }

    /**
     * Margin around the live image of effects 6 (1/8) and 7 (1/4), as a fraction of the view.
     */
    public static float getInset(int effectId) {
        return effectId == 7 ? 0.25f : 0.125f;
    }

    /**
     * True for the effects that draw blurBitmap.
     */
    public static boolean usesBlur(int effectId) {
        return effectId == 5 || effectId == 6 || effectId == 7;
    }
}
