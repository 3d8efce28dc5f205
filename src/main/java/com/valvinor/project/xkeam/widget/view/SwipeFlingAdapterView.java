/*
 * Builds the cards inside onLayout and leaves touch handling of the top card to a
 * FlingCardListener. Adapter changes arrive through a DataSetObserver that requests layout;
 * onLayout then either keeps the current top view and rebuilds only the cards under it, or
 * rebuilds all of them and attaches a new listener to the top one. When a card has flown out,
 * mActiveCard is cleared and the fling listener is asked to remove the first item, so the next
 * layout starts again from the new item 0. mInLayout blocks layout requests raised while views are
 * being added or removed during a layout.
 */
package com.valvinor.project.xkeam.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.http.DemoPlayer;

/**
 * Stack of cards from an adapter: item 0 lies on top and up to MAX_VISIBLE items are stacked
 * under it (their scale and offset come from the adapter). The top card follows the finger and
 * tilts; let go beyond a quarter of the width it flies out to that side, and the fling listener is
 * told to drop the first item. A tap on the top card is reported as an item click. While the top
 * card stays on top it is kept across data changes, so its view (and its playing video) is not
 * rebuilt.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    /**
     * removeFirstObjectInAdapter comes first when a card has flown out, then the exit call for its
     * side with the card's item; onAdapterAboutToEmpty follows every layout with at most
     * MIN_ADAPTER_STACK items; onScroll gets the drag progress from -1 to 1, and 0 when the card
     * snaps back.
     */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float scrollProgressPercent);
    }

    public interface OnItemClickListener {
        void onItemClicked(int itemPosition, Object dataObject);
    }

    /**
     * MAX_VISIBLE bounds how many card views are built; MAX_ROTATION is the tilt in degrees for a
     * drag of one full width; EXIT_DURATION is the time in ms of both the fly-out and the
     * snap-back.
     */
    private static final int MAX_VISIBLE = 4;
    private static final int MIN_ADAPTER_STACK = 6;
    private static final float MAX_ROTATION = 15f;
    private static final int EXIT_DURATION = 200;

    private Adapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private onFlingListener mFlingListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The top view that carries the touch listener; null makes the next layout rebuild every card.
     */
    private View mActiveCard;
    private boolean mInLayout;
    /**
     * Touch slop in pixels for this display; movement within it still counts as a tap.
     */
    private final int mTouchSlop;

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter's observer is removed so its changes no longer trigger layouts here.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
            mDataSetObserver = null;
        }
        mAdapter = adapter;
        // Cleared so the next layout rebuilds every card from the new adapter.
        mActiveCard = null;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                }

                @Override
                public void onInvalidated() {
                    requestLayout();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        requestLayout();
    }

    public void setFlingListener(onFlingListener flingListener) {
        mFlingListener = flingListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View getSelectedView() {
        return mActiveCard;
    }

    @Override
    public void setSelection(int position) {
        // Selection is not supported; the top card always shows item 0.
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Pauses the video of the top card: the player and the status view the adapter tagged on the
     * card's surface view.
     */
    public void pauseVideo() {
        if (mActiveCard == null) {
            return;
        }
        View surface = mActiveCard.findViewById(R.id.surface_view);
        if (surface == null) {
            return;
        }
        // The adapter stores the player and the status view as tags on the card's surface view;
        // other types are ignored, so a card without video is left as it is.
        Object player = surface.getTag(R.string.player_id);
        if (player instanceof DemoPlayer) {
            ((DemoPlayer) player).setPlayWhenReady(false);
        }
        Object status = surface.getTag(R.string.player_status);
        if (status instanceof View) {
            ((View) status).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestLayout() {
        // Views added or removed during onLayout, and views built by the adapter there, may
        // request layout; those requests are dropped so layout does not start again in a loop.
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        mInLayout = true;
        final int adapterCount = mAdapter.getCount();
        if (adapterCount == 0) {
            removeAllViewsInLayout();
            mActiveCard = null;
        } else {
            // Each card is added at index 0, under the others, so the last child is the top card.
            View topCard = getChildAt(getChildCount() - 1);
            // Example: the items were A, B, C, D with A on top and one item is appended; A is
            // still the last child, so B to D are removed and items 1 to 3 are built again under
            // A.
            if (mActiveCard != null && topCard == mActiveCard) {
                // Only the cards under the top one are rebuilt.
                removeViewsInLayout(0, getChildCount() - 1);
                layoutChildren(1, adapterCount);
            } else {
                removeAllViewsInLayout();
                layoutChildren(0, adapterCount);
                setTopView();
            }
        }
        mInLayout = false;

        // Runs after every layout, even with no items: a count of 6 is reported, a count of 7 is
        // not.
        if (mFlingListener != null && adapterCount <= MIN_ADAPTER_STACK) {
            mFlingListener.onAdapterAboutToEmpty(adapterCount);
        }
    }

    private void layoutChildren(int startingIndex, int adapterCount) {
        // At most MAX_VISIBLE views counting the kept top card: with 10 items, start 0 builds
        // items 0 to 3 and start 1 builds items 1 to 3; with 2 items only items 0 and 1 are built.
        while (startingIndex < Math.min(adapterCount, MAX_VISIBLE)) {
            // No convertView is passed, so the adapter builds a fresh view each time; GONE views
            // are skipped, so fewer cards may show.
            View child = mAdapter.getView(startingIndex, null, this);
            if (child.getVisibility() != GONE) {
                makeAndAddView(child);
            }
            startingIndex++;
        }
    }

    /**
     * Each new card goes under the ones already added, centred in this view.
     */
    private void makeAndAddView(View child) {
        LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // Index 0 puts the card under those already added; true stops this add from requesting
        // another layout.
        addViewInLayout(child, 0, lp, true);

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The padding is already subtracted from width and height, so 0 is passed; MATCH_PARENT
        // fills the space and a fixed size stays as set.
        int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, lp.width);
        int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, lp.height);
        child.measure(childWidthSpec, childHeightSpec);

        // Example: inner width 1000 and card width 800 give a left edge 100 px inside the left
        // padding.
        int childLeft = getPaddingLeft() + (width - child.getMeasuredWidth()) / 2;
        int childTop = getPaddingTop() + (height - child.getMeasuredHeight()) / 2;
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

    private void setTopView() {
        if (getChildCount() > 0) {
            mActiveCard = getChildAt(getChildCount() - 1);
            // The listener keeps item 0's data, which this card shows because the rebuild started
            // at index 0.
            mActiveCard.setOnTouchListener(new FlingCardListener(mAdapter.getItem(0)));
        }
    }

    /**
     * Drags, flings out or puts back the top card.
     */
    private class FlingCardListener implements OnTouchListener {
        private final Object dataObject;
        private float downX;
        private float downY;
        private boolean moved;
        private boolean exiting;

        FlingCardListener(Object dataObject) {
            this.dataObject = dataObject;
        }

        @Override
        public boolean onTouch(View card, MotionEvent event) {
            // Once the fly-out has started, every touch is taken and ignored, so the card cannot
            // be dragged back during it.
            if (exiting) {
                return true;
            }
            // dx is computed before the switch; on ACTION_DOWN its value is not used.
            float dx = event.getRawX() - downX;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    moved = false;
                    // Keeps parents such as a scrolling container from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Once either axis passes the slop, moved stays true until the next
                    // ACTION_DOWN, so a drag that comes back to its start is not taken for a tap.
                    if (Math.abs(dx) > mTouchSlop || Math.abs(event.getRawY() - downY) > mTouchSlop) {
                        moved = true;
                    }
                    if (moved) {
                        card.setTranslationX(dx);
                        // Tilt grows with the drag: dx of half the width gives 7.5 degrees; the
                        // scroll value doubles dx over width and is clamped, so a quarter width
                        // gives 0.5 and half a width or more gives 1.
                        card.setRotation(MAX_ROTATION * dx / getWidth());
                        if (mFlingListener != null) {
                            mFlingListener.onScroll(Math.max(-1f, Math.min(1f, 2 * dx / getWidth())));
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClicked(0, dataObject);
                        }
                    } else if (Math.abs(dx) > getWidth() / 4f) {
                        exit(card, dx > 0);
                    } else {
                        resetCard(card);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    resetCard(card);
                    return true;
            }
            return false;
        }

        private void resetCard(View card) {
            // setListener(null) clears any listener left on the card's animator, so snapping back
            // does not run an old end action.
            card.animate().translationX(0).rotation(0).setDuration(EXIT_DURATION).setListener(null);
            if (mFlingListener != null) {
                mFlingListener.onScroll(0);
            }
        }

        private void exit(View card, final boolean toRight) {
            exiting = true;
            // One and a half widths moves the card well past the edge of the view.
            float target = (toRight ? 1.5f : -1.5f) * getWidth();
            card.animate().translationX(target).rotation(toRight ? MAX_ROTATION : -MAX_ROTATION)
                    .setDuration(EXIT_DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The next layout builds the stack again from item 0.
                            mActiveCard = null;
                            if (mFlingListener != null) {
                                // The item is removed before the exit callback and the
                                // requestLayout call below, so the next layout already sees the
                                // new item 0.
                                mFlingListener.removeFirstObjectInAdapter();
                                if (toRight) {
                                    mFlingListener.onRightCardExit(dataObject);
                                } else {
                                    mFlingListener.onLeftCardExit(dataObject);
                                }
                            }
                            // Requests the rebuild itself, so the stack is laid out again even if
                            // the adapter sends no change.
                            requestLayout();
                        }
                    });
        }
    }
}
