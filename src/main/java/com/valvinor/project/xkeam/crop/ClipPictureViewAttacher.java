/*
 * Keeps one Matrix that maps the drawable's pixels into the image view, and listens to touches on
 * that view. The constructor runs initMatrix once both views have a width; until then mMinScale
 * stays zero and touches are ignored. onTouch passes every event to the ScaleGestureDetector,
 * whose onScale scales about the fingers' focus, then pans by how far the fingers' centre moved.
 * Both paths end in applyMatrix, which shifts the picture back over mClipRect before it is shown.
 */
package com.valvinor.project.xkeam.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Lets the user move and pinch-zoom the picture of an ImageViewTouch under the square of a
 * ClipView. Once both views are laid out the picture is scaled to just cover the square and
 * centred on it. After every gesture it is kept at least that large (and at most MAX_ZOOM times
 * larger) and is never moved so far that the square shows anything but the picture.
 */
public class ClipPictureViewAttacher implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Upper scale limit relative to mMinScale: a minimum of 0.5 allows at most 2.0.
     */
    private static final float MAX_ZOOM = 4f;

    private final ImageViewTouch mImageView;
    private final ClipView mClipView;
    private final ScaleGestureDetector mScaleDetector;
    private final Matrix mMatrix = new Matrix();
    private final RectF mClipRect = new RectF();
    /**
     * Zero until initMatrix succeeds; onTouch treats zero as not ready.
     */
    private float mMinScale;
    private float mLastX;
    private float mLastY;
    /**
     * The pointer count of the last event, set to 0 on up or cancel so the next touch re-anchors
     * its start point.
     */
    private int mLastPointerCount;

    public ClipPictureViewAttacher(ImageViewTouch imageView, ClipView clipView) {
        mImageView = imageView;
        mClipView = clipView;
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), this);
        mImageView.setOnTouchListener(this);

        // If both views are already laid out, set up now; otherwise wait for a layout pass.
        if (mImageView.getWidth() > 0 && mClipView.getWidth() > 0) {
            initMatrix();
        } else {
            mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mImageView.getWidth() > 0 && mClipView.getWidth() > 0) {
                        // The listener removes itself only once both widths are known, so
                        // initMatrix runs once and later layouts do not undo the user's placement.
                        mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        initMatrix();
                    }
                }
            });
        }
    }

    private void initMatrix() {
        Drawable drawable = mImageView.getDrawable();
        // No drawable, or one without an intrinsic size, leaves mMinScale at 0, so touches stay
        // ignored.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The square of the clip view, in the image view's coordinates.
        int[] imageLocation = new int[2];
        int[] clipLocation = new int[2];
        mImageView.getLocationInWindow(imageLocation);
        mClipView.getLocationInWindow(clipLocation);
        // Window positions are subtracted to express the square in the image view's own
        // coordinates. The top also skips the shadow band above the square.
        float left = clipLocation[0] - imageLocation[0];
        float top = clipLocation[1] - imageLocation[1] + mClipView.getShadowHeight();
        float side = mClipView.getWidth();
        mClipRect.set(left, top, left + side, top + side);

        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // The larger ratio makes the picture cover the square: a 2160x1080 picture under a 1080
        // square gives max(0.5, 1.0) = 1.0, so the height fits and the width overflows.
        mMinScale = Math.max(side / width, side / height);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        // Centres the scaled picture on the square. Continuing the example, with the square's top
        // at 420: the centre is (540, 960), so the translation is (540 - 1080, 960 - 540) = (-540,
        // 420).
        mMatrix.postTranslate(mClipRect.centerX() - width * mMinScale / 2, mClipRect.centerY() - height * mMinScale / 2);
        mImageView.setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Before initMatrix succeeds, events are left to the view.
        if (mMinScale <= 0) {
            return false;
        }
        // The detector runs first, so any scaling in this event happens before the pan below.
        mScaleDetector.onTouchEvent(event);

        // The drag follows the centre of all fingers, so adding or lifting one does not jump.
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        // When a finger is added or lifted the centre jumps, so the stored point is reset and this
        // event moves nothing.
        if (pointerCount != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = pointerCount;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Pans by how far the fingers' centre moved since the last event.
                mMatrix.postTranslate(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                applyMatrix();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without this reset, a new touch with the same finger count would move the
                // picture by the distance from where the last touch ended.
                mLastPointerCount = 0;
                break;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float current = getScale();
        float factor = detector.getScaleFactor();
        // Clamps the resulting scale, not the factor. With a minimum of 0.5, a current scale of
        // 1.8 and a factor of 1.5, the target 2.7 is capped at 2.0, so the factor becomes 2.0 /
        // 1.8 ≈ 1.11.
        float target = Math.max(mMinScale, Math.min(mMinScale * MAX_ZOOM, current * factor));
        factor = target / current;
        // Scaling about the focus point keeps the spot between the fingers in place.
        mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        applyMatrix();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true makes the detector go on to deliver onScale calls for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // This equals the overall scale because only uniform scales and translations are ever
        // applied.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the picture back so it covers the square, then shows it.
     */
    private void applyMatrix() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return;
        }
        // The drawable's full rectangle mapped into view coordinates through the current matrix.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        // At scale mMinScale or above, the picture is at least as wide as the square, so only one
        // side can be exposed. For example, a left edge at 30 against the square's left edge at 0
        // gives dx = -30.
        if (bounds.left > mClipRect.left) {
            dx = mClipRect.left - bounds.left;
        } else if (bounds.right < mClipRect.right) {
            dx = mClipRect.right - bounds.right;
        }
        if (bounds.top > mClipRect.top) {
            dy = mClipRect.top - bounds.top;
        } else if (bounds.bottom < mClipRect.bottom) {
            dy = mClipRect.bottom - bounds.bottom;
        }
        // Applied after every pan or zoom step, so the matrix that is shown always covers the
        // square.
        mMatrix.postTranslate(dx, dy);
        mImageView.setImageMatrix(mMatrix);
    }
}
