package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Baidu face SDK detect frame: a circle in the upper middle of the view, drawn
 * white while a face is placed well and red while it is not.
 */
public class FaceDetectRoundView extends View {
    private static final float RADIUS_RATIO = 0.33f;
    private static final float CENTER_Y_RATIO = 0.4f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect faceRoundRect = new Rect();
    private boolean isActiveWarning;

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    /** The detect area in preview coordinates for a display of width {@code displayWidth}. */
    public static Rect getPreviewDetectRect(int displayWidth, int previewWidth, int previewHeight) {
        int radius = (int) (Math.min(displayWidth, previewWidth) * RADIUS_RATIO);
        int centerX = previewWidth / 2;
        int centerY = (int) (previewHeight * CENTER_Y_RATIO);
        return new Rect(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void processDrawState(boolean isActiveWarning) {
        this.isActiveWarning = isActiveWarning;
        postInvalidate();
    }

    public Rect getFaceRoundRect() {
        return faceRoundRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int radius = (int) (w * RADIUS_RATIO);
        int centerX = w / 2;
        int centerY = (int) (h * CENTER_Y_RATIO);
        faceRoundRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(isActiveWarning ? Color.RED : Color.WHITE);
        canvas.drawCircle(faceRoundRect.exactCenterX(), faceRoundRect.exactCenterY(),
                faceRoundRect.width() / 2f, paint);
    }
}
