package com.valvinor.project.xkeam.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the crop screen: a square as wide as the view, centred vertically, framed by a
 * white line LINE_WIDTH thick drawn just inside it, with a dark shadow over the bands above and
 * below. ClipPictureActivity cuts the square out of a screenshot, inside the frame line.
 */
public class ClipView extends View {

    private static final int LINE_WIDTH = 4;
    private final Paint mShadowPaint = new Paint();
    private final Paint mLinePaint = new Paint();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowPaint.setColor(0xAA000000);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Height of each band above and below the square, e.g. 420 for a 1080x1920 view.
     */
    public int getShadowHeight() {
        return Math.max(0, (getHeight() - getWidth()) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int shadow = getShadowHeight();
        int bottom = height - shadow;

        canvas.drawRect(0, 0, width, shadow, mShadowPaint);
        canvas.drawRect(0, bottom, width, height, mShadowPaint);

        canvas.drawRect(0, shadow, width, shadow + LINE_WIDTH, mLinePaint);
        canvas.drawRect(0, bottom - LINE_WIDTH, width, bottom, mLinePaint);
        canvas.drawRect(0, shadow, LINE_WIDTH, bottom, mLinePaint);
        canvas.drawRect(width - LINE_WIDTH, shadow, width, bottom, mLinePaint);
    }
}
