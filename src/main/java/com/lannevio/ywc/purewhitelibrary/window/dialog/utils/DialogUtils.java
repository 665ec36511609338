/*
 * Wraps a Dialog around a layout that is inflated once when the dialog is built; a Builder
 * collects the layout, one shared click listener and an animation choice. The constructor drops
 * the title, clears the window background, maps the animation constant to a platform style and
 * walks the inflated tree to attach the listener. The later setters look views up in that same
 * content view and return this, so calls chain. setSplace sizes and places the window from the
 * screen's display metrics.
 */
package com.lannevio.ywc.purewhitelibrary.window.dialog.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevio.ywc.purewhitelibrary.window.anim.WindowAnimStyle;

/**
 * Dialog built from a layout: DialogUtils.builder().setContentView(..).setOnClickListener(..)
 * .setAnim(..).buildDialog(context), then setTextView/setRecyclerView/setSplace. The listener is
 * set on every view of the layout that has an id and is clickable. A dismissed dialog can be
 * shown again.
 */
public class DialogUtils {

    private final Dialog dialog;
    private final View contentView;
    private final View.OnClickListener listener;

    private DialogUtils(Context context, Builder builder) {
        listener = builder.listener;
        // Inflated with no parent, so the root's layout_width and layout_height are not applied;
        // the window size comes from setSplace instead.
        contentView = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        dialog = new Dialog(context);
        // Must come before setContentView, because the platform rejects window features requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        // Transparent, so only the layout's own background shows, without the dialog theme's
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The default of -1 matches neither branch, which leaves the theme's animation in place.
        if (builder.anim == WindowAnimStyle.left_anim_window) {
            window.setWindowAnimations(android.R.style.Animation_Translucent);
        } else if (builder.anim == WindowAnimStyle.bottom_anim_window) {
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        if (listener != null) {
            bindClicks(contentView, listener);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static void bindClicks(View view, View.OnClickListener listener) {
        // A view with an id that is not clickable, such as a plain TextView, is skipped here;
        // setTextView's clickable flag can bind it later.
        if (view.getId() != View.NO_ID && view.isClickable()) {
            view.setOnClickListener(listener);
        }
        // Depth-first recursion, so clickable views nested at any depth are bound.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindClicks(group.getChildAt(i), listener);
            }
        }
    }

    /** Sets the text of a TextView; clickable also hands its clicks to the listener. */
    public DialogUtils setTextView(int id, String text, boolean clickable) {
        // id must name a TextView in this layout; setText runs on whatever findViewById returns.
        TextView textView = contentView.findViewById(id);
        textView.setText(text);
        if (clickable && listener != null) {
            textView.setOnClickListener(listener);
        }
        return this;
    }

    public DialogUtils setRecyclerView(int id, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = contentView.findViewById(id);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * Width and height as fractions of the screen; 0 means wrap_content. Centred on the screen.
     */
    public DialogUtils setSplace(float width, float height) {
        return setSplace(width, height, Gravity.CENTER);
    }

    public DialogUtils setSplace(float width, float height, int gravity) {
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Fractions of the screen: 0.8 on a screen 1080 px wide gives 864 px. Exactly 0 selects
        // WRAP_CONTENT instead.
        params.width = width == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (metrics.widthPixels * width);
        params.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (metrics.heightPixels * height);
        params.gravity = gravity;
        window.setAttributes(params);
        return this;
    }

    /**
     * Unchecked cast: asking for the wrong view type fails with ClassCastException where the
     * caller assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V fdView(int id) {
        return (V) contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        /**
         * Starts at 0 and is inflated as is, so setContentView must be called before buildDialog.
         */
        private int layoutRes;
        private View.OnClickListener listener;
        /**
         * -1 matches no WindowAnimStyle constant, so a dialog built without setAnim keeps its
         * default animation.
         */
        private int anim = -1;

        public Builder setContentView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** One of the WindowAnimStyle constants; other values leave the default animation. */
        public Builder setAnim(int anim) {
            this.anim = anim;
            return this;
        }

        public DialogUtils buildDialog(Context context) {
            return new DialogUtils(context, this);
        }
    }
}
