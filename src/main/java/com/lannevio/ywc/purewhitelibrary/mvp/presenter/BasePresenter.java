/*
 * Base presenter that holds the attached view between addView and deleteView, a page counter
 * starting at 1 for subclasses, and one lazily built ProgressDialog. showLoad and hideLoad route
 * their work through runOnMain, which runs it directly on the main thread and otherwise posts it
 * there.
 */
package com.lannevio.ywc.purewhitelibrary.mvp.presenter;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

/**
 * Base presenter holding the attached view, the paging counter and a plain loading dialog.
 * showLoad/hideLoad may be called from any thread; the dialog is handled on the main thread.
 */
public class BasePresenter<V extends IBaseUiView> implements IBasePresenter<V> {

    protected V mView;
    protected int page = 1;
    private ProgressDialog loadDialog;

    public BasePresenter() {
    }

    @Override
    public void addView(V uiView) {
        mView = uiView;
    }

    @Override
    public void deleteView() {
        // Dismissing first means no dialog outlives the detached view.
        hideLoad();
        mView = null;
    }

    @Override
    public void showLoad(final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A show posted from a background thread may run after deleteView, so a missing
                // view or context skips it.
                if (mView == null || mView.getContext() == null) {
                    return;
                }
                // The dialog is reused across shows and rebuilt only after hideLoad has cleared
                // it, which picks up the view's current context.
                if (loadDialog == null) {
                    loadDialog = new ProgressDialog(mView.getContext());
                    loadDialog.setCanceledOnTouchOutside(false);
                }
                loadDialog.setMessage(message);
                loadDialog.show();
            }
        });
    }

    @Override
    public void hideLoad() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null) {
                    if (loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    // Dropping the reference makes the next showLoad build a new dialog.
                    loadDialog = null;
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
