package com.valvinor.project.xkeam.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.valvinor.project.xkeam.util.Util;
import com.yixia.camera.model.MediaObject;

/**
 * Progress bar of the legacy recorder. It draws the recorded parts of a MediaObject against the
 * song length (ms): each part in turn, a part marked for removal in a darker colour, with a small gap
 * after each part. On every draw it also writes the time still left into the given TextView.
 */
public class ProgressView extends View {

    private final Paint progressPaint = new Paint();
    private final Paint removePaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final int gapWidth;
    private MediaObject mMediaObject;
    private int mMaxDuration;
    private TextView mTimeLeftText;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint.setColor(0xFFFE534E);
        removePaint.setColor(0xFF9E1D1A);
        backgroundPaint.setColor(0x4D000000);
        gapWidth = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setData(MediaObject mediaObject) {
        mMediaObject = mediaObject;
        invalidate();
    }

    /**
     * Length of the song in ms, which the full width stands for.
     */
    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
        invalidate();
    }

    public void setTimeLeftTextView(TextView timeLeftText) {
        mTimeLeftText = timeLeftText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);

        if (mMediaObject == null || mMaxDuration <= 0) {
            return;
        }

        float left = 0;
        if (mMediaObject.getMedaParts() != null) {
            for (MediaObject.MediaPart part : mMediaObject.getMedaParts()) {
                float right = Math.min(width, left + (float) part.getDuration() * width / mMaxDuration);
                canvas.drawRect(left, 0, right, height, part.remove ? removePaint : progressPaint);
                left = right + gapWidth;
            }
        }

        if (mTimeLeftText != null) {
            int timeLeft = Math.max(0, mMaxDuration - mMediaObject.getDuration());
            mTimeLeftText.setText(Util.formatDuration3(timeLeft));
        }
    }
}
