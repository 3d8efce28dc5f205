package com.valvinor.project.xkeam.gles;

import com.valvinor.project.xkeam.MyApplication;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Same centered square crop as RenderScaledDrawable2d, with no branch on camera id; the array is
 * rebuilt only after setScale.
 */
public class ScaledDrawable2d extends Drawable2d {
	private static final String TAG = "devtag";
	private static final int SIZEOF_FLOAT = 4;

	private float mScale = 1.0f;

	private FloatBuffer mTweakedTexCoordArray;

	private boolean mRecalculate = true;

	private int mCameraId;

	public ScaledDrawable2d(Prefab shape, int cameraId) {
		super(shape);
		mCameraId = cameraId;
	}

	public void setCameraId(int cameraId) {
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
			int count = parentBuf.capacity();

			if (mTweakedTexCoordArray == null) {
				ByteBuffer bb = ByteBuffer.allocateDirect(count * SIZEOF_FLOAT);
				bb.order(ByteOrder.nativeOrder());
				mTweakedTexCoordArray = bb.asFloatBuffer();
			}

			FloatBuffer fb = mTweakedTexCoordArray;

			// 0, 1
			fb.put(1, 0.0f);
			// Absolute puts leave the buffer position at 0, so callers read from the start. Right
			// edge is ((W+H)/2)/W with integer halving, e.g. 1000/1280 for 1280x720.
			fb.put(0, (float)((MyApplication.CAMERA_PREFERRED_WIDTH + MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
			// 2, 3
			fb.put(3, 1.0f);
			fb.put(2, (float)((MyApplication.CAMERA_PREFERRED_WIDTH + MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
			// 4, 5
			fb.put(5, 0.0f);
			// Left edge is ((W-H)/2)/W, e.g. 280/1280; vertices 0 and 1 take the right edge, 2 and
			// 3 the left.
			fb.put(4, (float)((MyApplication.CAMERA_PREFERRED_WIDTH - MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);
			// 6, 7
			fb.put(7, 1.0f);
			fb.put(6, (float)((MyApplication.CAMERA_PREFERRED_WIDTH - MyApplication.CAMERA_PREFERRED_HEIGHT)/2) / MyApplication.CAMERA_PREFERRED_WIDTH);

			mRecalculate = false;
		}

		return mTweakedTexCoordArray;
	}



}
