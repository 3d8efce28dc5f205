/*
 * Draws each row in onDraw in a slot of fixed height mLineHeight, so row index and vertical
 * position convert directly both ways: drawing, scrolling and tapping all use top padding plus
 * index times mLineHeight. seekLrcToTime picks the last row whose time has come, which needs rows
 * in ascending time, as DefaultLrcBuilder returns them; it then repaints and walks up the parents
 * to the first ScrollView to scroll it. The highlight can also be set by a tap, and the next seek
 * call replaces it.
 */
package com.valvinor.project.xkeam.widget.view.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lyrics, one centred line per row, as tall as all rows together so it can sit in a ScrollView.
 * The row being sung is highlighted; when it changes, the enclosing ScrollView (if any) scrolls
 * so that row stays in view. Tapping a row highlights it and reports it to the listener, which
 * moves the song there.
 */
public class LrcView extends View implements ILrcView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mHighlightTextSize;
    /**
     * Example: 18 sp at a scaled density of 3 is 54 px, so a line is 97 px after the int cast
     * drops 97.2's fraction.
     */
    private final int mLineHeight;
    private final int mNormalColor = Color.WHITE;
    private final int mHighlightColor = 0xFFFFD500;
    private List<LrcRow> mRows = new ArrayList<>();
    /**
     * -1 means no row is highlighted.
     */
    private int mHighlightRow = -1;
    private LrcViewListener mListener;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mHighlightTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mLineHeight = (int) (mHighlightTextSize * 1.8f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    @Override
    public void setLrc(List<LrcRow> lrcRows) {
        // null becomes an empty list so the loops need no null checks; layout is requested because
        // the height depends on the row count.
        mRows = lrcRows != null ? lrcRows : new ArrayList<LrcRow>();
        mHighlightRow = -1;
        requestLayout();
        invalidate();
    }

    @Override
    public void setListener(LrcViewListener listener) {
        mListener = listener;
    }

    /**
     * Starts following the song from its beginning: no row is highlighted until the first row's
     * time comes.
     */
    public void startSeek() {
        mHighlightRow = -1;
        invalidate();
    }

    @Override
    public void seekLrcToTime(long time) {
        int row = -1;
        for (int i = 0; i < mRows.size(); i++) {
            // The scan stops at the first row still to come: with rows at 0, 5000 and 9000 ms,
            // time 7000 gives row 1, and a time before the first row gives -1.
            if (mRows.get(i).time <= time) {
                row = i;
            } else {
                break;
            }
        }
        // Only a change repaints and scrolls, so calling this on every progress tick costs just
        // the scan.
        if (row != mHighlightRow) {
            mHighlightRow = row;
            invalidate();
            if (row >= 0) {
                scrollToRow(row);
            }
        }
    }

    /**
     * Scrolls the enclosing ScrollView so that the row sits in the middle of it.
     */
    private void scrollToRow(int row) {
        // The tops of this view and of each parent below the ScrollView add up to this view's
        // position inside the ScrollView's content.
        int offset = getTop();
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof ScrollView)) {
            offset += ((View) parent).getTop();
            parent = parent.getParent();
        }
        if (parent instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) parent;
            int rowCenter = offset + getPaddingTop() + row * mLineHeight + mLineHeight / 2;
            scrollView.smoothScrollTo(0, Math.max(0, rowCenter - scrollView.getHeight() / 2));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unspecified width, as inside a horizontal scroller, falls back to the screen width.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Example: 20 rows of 97 px need 1940 px plus padding; resolveSize keeps that unless the
        // parent's spec limits it.
        int height = getPaddingTop() + getPaddingBottom() + mRows.size() * mLineHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < mRows.size(); i++) {
            String text = mRows.get(i).content;
            boolean highlight = i == mHighlightRow;
            mPaint.setColor(highlight ? mHighlightColor : mNormalColor);
            mPaint.setTextSize(highlight ? mHighlightTextSize : mTextSize);
            // A line wider than the view is drawn smaller so it fits.
            float textWidth = mPaint.measureText(text);
            if (textWidth > maxWidth && maxWidth > 0) {
                // Example: text 1200 px wide at 48 px size in a 900 px space is redrawn at 36 px;
                // the next row sets its size again first.
                mPaint.setTextSize(mPaint.getTextSize() * maxWidth / textWidth);
            }
            // ascent is negative, so this places the middle of the text at the middle of the row's
            // slot.
            float baseline = getPaddingTop() + i * mLineHeight + (mLineHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(text, centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN is taken only when there are rows, so ACTION_UP is delivered here
                // only then.
                return mRows.size() > 0;
            case MotionEvent.ACTION_UP:
                // The inverse of the drawing position: y 300 with no padding and 97 px lines gives
                // row 3.
                int row = (int) ((event.getY() - getPaddingTop()) / mLineHeight);
                if (row >= 0 && row < mRows.size()) {
                    mHighlightRow = row;
                    invalidate();
                    if (mListener != null) {
                        mListener.onLrcSeeked(row, mRows.get(row));
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
