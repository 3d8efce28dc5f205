/*
 * Replaces the parent drawable's texture coordinates with a cached direct buffer whose horizontal
 * coordinates crop the centered square of the preferred camera frame. The buffer is filled lazily
 * on the first getTexCoordArray call and refilled only after setScale sets the dirty flag again.
 */
package com.valvinor.project.xkeam.gles;

import android.hardware.Camera;

import com.valvinor.project.xkeam.MyApplication;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class RenderScaledDrawable2d extends Drawable2d {
    private static final String TAG = "devtag";
    private static final int SIZEOF_FLOAT = 4;

    private float mScale = 1.0f;

    private FloatBuffer mTweakedTexCoordArray;

    private boolean mRecalculate = true;

    private int mCameraId;

    public RenderScaledDrawable2d(Prefab shape, int cameraId) {
        super(shape);
        mCameraId = cameraId;
    }

    /**
         Stores the scaling factor, which must be within [0, 1], and marks the
         texture coordinates for recalculation.
         */
    public void setScale(float scale) {
        if (scale < 0.0f || scale > 1.0f) {
            throw new RuntimeException("invalid scale " + scale);
        }
        mScale = scale;
        mRecalculate = true;
    }

    /**
         Returns the array of texture coordinates.
         <p>
         The horizontal coordinates are cropped to the centered region of the preferred
         camera frame whose width equals the frame height.
         */
    @Override
    public FloatBuffer getTexCoordArray() {
        if (mRecalculate) {
            FloatBuffer parentBuf = super.getTexCoordArray();
            // The parent's capacity sizes the copy, but only indices 0–7 are written, so any
            // further entries stay zero, and a capacity below 8 makes the absolute put calls throw
            // IndexOutOfBoundsException.
            int count = parentBuf.capacity();

            if (mTweakedTexCoordArray == null) {
                // A direct, native-ordered buffer lets OpenGL read the floats straight from
                // memory.
                ByteBuffer bb = ByteBuffer.allocateDirect(count * SIZEOF_FLOAT);
                bb.order(ByteOrder.nativeOrder());
                mTweakedTexCoordArray = bb.asFloatBuffer();
            }

            FloatBuffer fb = mTweakedTexCoordArray;

            // The camera id from the constructor picks the branch.
            if (mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 0, 1
                fb.put(1, 0.0f);
                // The sum is halved in integer arithmetic before the cast, so an odd
                // width-plus-height is truncated. For example, 1280x720 gives 2000/2 = 1000 and
                // 1000/1280 = 0.78125 for the right edge, with V fixed at 0 or 1.
                fb.put(0, (float)((MyApplication.CAMERA_PREFERRED_WIDTH + MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
                // 2, 3
                fb.put(3, 1.0f);
                fb.put(2, (float)((MyApplication.CAMERA_PREFERRED_WIDTH + MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
                // 4, 5
                fb.put(5, 0.0f);
                // With the same frame, (1280-720)/2 = 280 and 280/1280 = 0.21875 for the left
                // edge, leaving a span of 0.5625, which is 720/1280.
                fb.put(4, (float)((MyApplication.CAMERA_PREFERRED_WIDTH - MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
                // 6, 7
                fb.put(7, 1.0f);
                fb.put(6, (float)((MyApplication.CAMERA_PREFERRED_WIDTH - MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);

            } else {
                // normal
                // 0, 1
                fb.put(1, 0.0f);
                fb.put(0, (float)((MyApplication.CAMERA_PREFERRED_WIDTH + MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
                // 2, 3
                fb.put(3, 1.0f);
                fb.put(2, (float)((MyApplication.CAMERA_PREFERRED_WIDTH + MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
                // 4, 5
                fb.put(5, 0.0f);
                fb.put(4, (float)((MyApplication.CAMERA_PREFERRED_WIDTH - MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
                // 6, 7
                fb.put(7, 1.0f);
                fb.put(6, (float)((MyApplication.CAMERA_PREFERRED_WIDTH - MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
            }

            // Clearing the flag makes later calls return the cached buffer without rewriting it.
            mRecalculate = false;
        }

        return mTweakedTexCoordArray;
    }
}
