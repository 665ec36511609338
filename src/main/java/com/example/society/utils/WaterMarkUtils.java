/*
 * Renders an address as white text on a transparent PNG sized to fit the text, and writes it over
 * files/watermark.png. A write failure is printed and swallowed, so the caller is not told of it.
 */
package com.example.society.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 功能描述: 录像水印图片 (地址文字), 保存为 files/watermark.png 供录像页叠加
 */
public class WaterMarkUtils {

    public static final String WATER_FILE = "watermark.png";

    public static void initWaterFile(Context context, String address) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The size is 14 scaled by screen density, that is 14dp; at density 3 it is 42 px.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        String text = TextUtils.isNullorEmpty(address) ? " " : address;
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // This leaves two pixels of margin on each side. The max with 1 keeps the bitmap at least
        // 1x1 when the text measures to empty bounds.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(bounds.width(), 1) + 4, Math.max(bounds.height(), 1) + 4, Bitmap.Config.ARGB_8888);
        // bounds.top is negative relative to the baseline. With a top of −15 the baseline lands at
        // y = 17, which puts the top of the glyphs at y = 2.
        new Canvas(bitmap).drawText(text, 2 - bounds.left, 2 - bounds.top, paint);
        try {
            FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), WATER_FILE));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
