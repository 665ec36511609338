/*
 * Returns a mutable copy of a bitmap with one line of text drawn near its bottom-left corner; the
 * source bitmap is not drawn on.
 */
package com.example.society.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 功能描述: 图片加文字水印
 */
public class ImageWatermarkUtils {

    /**
     * Draws the text at the bottom left of a copy of the bitmap; size and paddings are in dp.
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int size, int color, int paddingLeft, int paddingBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, size));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // getConfig can return null, so ARGB_8888 is used instead. The copy is mutable so the
        // Canvas can draw on it.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap newBitmap = bitmap.copy(config, true);
        Canvas canvas = new Canvas(newBitmap);
        // drawText places its baseline at y, so paddingBottom measures to the baseline and
        // descenders fall below it. Example: a 1000 px high bitmap at density 2 with paddingBottom
        // 10 puts the baseline at 980.
        canvas.drawText(text, dp2px(context, paddingLeft), newBitmap.getHeight() - dp2px(context, paddingBottom), paint);
        return newBitmap;
    }

    private static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel. Example: 14 dp at density 1.5 gives 21.0 + 0.5, which is
        // 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
