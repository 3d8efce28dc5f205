package com.valvinor.project.xkeam.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valvinor.project.xkeam.util.ProgressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Recording progress bar of the recorder. Progress is a percentage (0 to 100) of the song. Each
 * paused segment leaves a mark at the progress it ended on, so the recorded parts can be told
 * apart; deleting the last part removes its mark. An optional list of ProgressItems paints
 * coloured spans (percentage and colour resource) along the background.
 */
public class CustomProgressBar extends View {

    private final Paint paint = new Paint();
    private final float markWidth;
    private int progress;
    private final List<Integer> points = new ArrayList<>();
    private List<ProgressItem> progressItems;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        markWidth = 2 * getResources().getDisplayMetrics().density;
    }

    /**
     * Clears the marks for a fresh take.
     */
    public void initData() {
        points.clear();
        invalidate();
    }

    /**
     * Sets the coloured spans drawn along the background and clears the marks.
     */
    public void initData(ArrayList<ProgressItem> progressItemList) {
        this.progressItems = progressItemList;
        initData();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }


    /**
     * Marks the end of the current segment at the current progress.
     */
    public void addNewPoint() {
        points.add(progress);
        invalidate();
    }

    /**
     * Removes the mark of the last segment, if there is one.
     */
    public void removeLastPoint() {
        if (points.size() > 0) {
            points.remove(points.size() - 1);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        paint.setColor(0x4D000000);
        canvas.drawRect(0, 0, width, height, paint);

        if (progressItems != null) {
            float left = 0;
            for (ProgressItem item : progressItems) {
                float right = left + width * item.progressItemPercentage / 100f;
                paint.setColor(getResources().getColor(item.color));
                canvas.drawRect(left, 0, right, height, paint);
                left = right;
            }
        }

        paint.setColor(0xFFFE534E);
        canvas.drawRect(0, 0, width * progress / 100f, height, paint);

        paint.setColor(Color.WHITE);
        for (Integer point : points) {
            float x = width * point / 100f;
            canvas.drawRect(x - markWidth, 0, x, height, paint);
        }
    }
}
