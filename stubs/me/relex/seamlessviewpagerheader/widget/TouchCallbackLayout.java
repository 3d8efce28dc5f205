// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
package me.relex.seamlessviewpagerheader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that hands its touch interception and touch handling to a listener (the screen's
 * ViewPagerHeaderHelper).
 */
public class TouchCallbackLayout extends FrameLayout {

    public interface TouchEventListener {
        boolean onLayoutInterceptTouchEvent(MotionEvent event);

        boolean onLayoutTouchEvent(MotionEvent event);
    }

    private TouchEventListener mTouchEventListener;

    public TouchCallbackLayout(Context context) {
        super(context);
    }

    public TouchCallbackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchCallbackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchEventListener(TouchEventListener touchEventListener) {
        mTouchEventListener = touchEventListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mTouchEventListener != null) {
            return mTouchEventListener.onLayoutInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEventListener != null) {
            return mTouchEventListener.onLayoutTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
