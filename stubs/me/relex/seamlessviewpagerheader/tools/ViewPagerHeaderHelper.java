// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
package me.relex.seamlessviewpagerheader.tools;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Decides, from the touches a TouchCallbackLayout hands over, when a vertical drag moves the header
 * above a ViewPager instead of the page's content, and reports that drag to the screen:
 * a drag up moves an expanded header; a drag down moves a folded header only while the current
 * page sits at its top; a drag that starts on the expanded header always moves it.
 */
public class ViewPagerHeaderHelper {

    public interface OnViewPagerTouchListener {
        /** Whether the current page's content sits at its top. */
        boolean isViewBeingDragged(MotionEvent event);

        void onMoveStarted(float eventY);

        void onMove(float eventY, float yDx);

        void onMoveEnded(boolean isFling, float flingVelocityY);
    }

    private final OnViewPagerTouchListener mListener;
    private final int mTouchSlop;
    private final int mMinimumFlingVelocity;
    private final int mMaximumFlingVelocity;
    private VelocityTracker mVelocityTracker;

    private boolean mIsBeingMove;
    private boolean mDownOnHeader;
    private boolean mIsHeaderExpand = true;
    private float mInitialMotionX;
    private float mInitialMotionY;
    private float mLastMotionY;

    public ViewPagerHeaderHelper(Context context, OnViewPagerTouchListener listener) {
        mListener = listener;
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinimumFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * @param headerHeight the height from the top that counts as header while it is expanded
     */
    public boolean onLayoutInterceptTouchEvent(MotionEvent event, int headerHeight) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = event.getX();
                mInitialMotionY = event.getY();
                mLastMotionY = mInitialMotionY;
                mIsBeingMove = false;
                mDownOnHeader = mIsHeaderExpand && mInitialMotionY < headerHeight;
                resetVelocityTracker();
                mVelocityTracker.addMovement(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingMove) {
                    return true;
                }
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(event);
                }
                if (shouldStartMove(event)) {
                    startMove(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingMove = false;
                recycleVelocityTracker();
                return false;
            default:
                return mIsBeingMove;
        }
    }

    public boolean onLayoutTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            resetVelocityTracker();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the press (a bare part of the layout): keep the gesture.
                return true;
            case MotionEvent.ACTION_MOVE: {
                mVelocityTracker.addMovement(event);
                float y = event.getY();
                if (!mIsBeingMove) {
                    if (!shouldStartMove(event)) {
                        return true;
                    }
                    startMove(y);
                }
                float yDx = y - mLastMotionY;
                mLastMotionY = y;
                mListener.onMove(y, yDx);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingMove) {
                    mVelocityTracker.addMovement(event);
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                    float velocityY = mVelocityTracker.getYVelocity();
                    boolean isFling = event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(velocityY) > mMinimumFlingVelocity;
                    mLastMotionY = event.getY();
                    mIsBeingMove = false;
                    mListener.onMoveEnded(isFling, velocityY);
                }
                recycleVelocityTracker();
                return true;
            default:
                return true;
        }
    }

    public void setHeaderExpand(boolean isHeaderExpand) {
        mIsHeaderExpand = isHeaderExpand;
    }

    public float getInitialMotionY() {
        return mInitialMotionY;
    }

    public float getLastMotionY() {
        return mLastMotionY;
    }

    private boolean shouldStartMove(MotionEvent event) {
        float dy = event.getY() - mInitialMotionY;
        float dx = event.getX() - mInitialMotionX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (mDownOnHeader) {
            return true;
        }
        if (dy < 0) {
            return mIsHeaderExpand;
        }
        return !mIsHeaderExpand && mListener.isViewBeingDragged(event);
    }

    private void startMove(float y) {
        mIsBeingMove = true;
        mLastMotionY = y;
        mListener.onMoveStarted(y);
    }

    private void resetVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
