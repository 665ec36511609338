/*
 * Base for all activities, setting up each screen in a fixed order. onCreate runs beforeView,
 * binds the layout, runs initBar, creates and attaches the presenter, registers on EventBus when
 * asked, and calls initView last. onDestroy undoes the EventBus registration and detaches the
 * presenter. skipActivity starts other screens with optional extras, result code and no-animation
 * switch. startPermisson pairs a callback with a request code and answers it once the system
 * result arrives.
 */
package com.example.society.ui.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.config.event.BaseEvent;
import com.lannevio.ywc.purewhitelibrary.config.permisson.PermissonCallBack;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base screen: binds getLayout() with data binding, creates the presenter (type argument P unless
 * creartPresenter is overridden) and routes clicks through ClickUtils to onClickUtils. Layout
 * views reach onClick through android:onClick="onClick".
 */
public abstract class MvpActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements IBaseUiView, View.OnClickListener {
    /**
     * Set before initBar and initView run, so both can use the bound views.
     */
    protected B mDataBinding;
    /**
     * Null when creartPresenter cannot build one, so subclasses with no concrete presenter type
     * must check it before use.
     */
    protected P mPresenter;
    /**
     * -1: finish without an exit animation.
     */
    private int finishAnimStatue;
    /**
     * Pending callbacks keyed by request code. A second request with the same code replaces the
     * first callback.
     */
    private final SparseArray<PermissonCallBack> permissonCallBacks = new SparseArray<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, where window-level setup has to happen.
        beforeView();
        mDataBinding = DataBindingUtil.setContentView(this, getLayout());
        initBar();
        // Created after binding and before initView, so initView can already call the presenter.
        mPresenter = creartPresenter();
        if (mPresenter != null) {
            mPresenter.addView(this);
        }
        // Registration happens only when a subclass opts in. onEventBus supplies the subscriber
        // method EventBus looks for.
        if (isEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected void beforeView() {
    }

    protected void initBar() {
    }

    /**
     * Builds the presenter from the second type argument; null when that type cannot be built.
     */
    @SuppressWarnings("unchecked")
    protected P creartPresenter() {
        Class<?> cls = getClass();
        // Walks up to the class that extends MvpActivity directly, so subclasses of a concrete
        // screen reuse its type arguments. Example: Bar extends Foo, and Foo extends
        // MvpActivity<FooBinding, FooPresenter>. The loop stops at Foo and finds FooPresenter.
        while (cls.getSuperclass() != null && cls.getSuperclass() != MvpActivity.class) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        // A subclass that extends the raw MvpActivity has no type arguments, so it gets no
        // presenter.
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Index 1 is P; index 0 is the binding type B.
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
        if (arg instanceof ParameterizedType) {
            // A generic presenter such as SomePresenter<X> is built from its raw class.
            arg = ((ParameterizedType) arg).getRawType();
        }
        // A type variable, interface or abstract class cannot be instantiated, so the result is
        // null.
        if (!(arg instanceof Class) || ((Class<?>) arg).isInterface()
                || Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
            return null;
        }
        try {
            // Needs a no-argument constructor. A missing or throwing constructor becomes a
            // RuntimeException thrown from onCreate.
            return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create presenter " + arg, e);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // ClickUtils.clickable decides whether the click goes through; onClickUtils only sees the
        // clicks it lets pass.
        if (ClickUtils.clickable(v)) {
            onClickUtils(v);
        }
    }

    protected void onClickUtils(View v) {
    }

    protected boolean isEventBus() {
        return false;
    }

    protected void receiveEventBus(BaseEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(BaseEvent event) {
        receiveEventBus(event);
    }

    protected void skipActivity(Class<?> cls) {
        // The short overloads default to requestCode -1, no extras and anim 0.
        skipActivity(cls, -1, null, 0);
    }

    protected void skipActivity(Class<?> cls, Bundle extras) {
        skipActivity(cls, -1, extras, 0);
    }

    protected void skipActivity(Class<?> cls, int requestCode) {
        skipActivity(cls, requestCode, null, 0);
    }

    protected void skipActivity(Class<?> cls, int requestCode, Bundle extras) {
        skipActivity(cls, requestCode, extras, 0);
    }

    /**
     * @param requestCode -1 starts without a result
     * @param anim        -1 starts without an animation, 0 with the default one
     */
    protected void skipActivity(Class<?> cls, int requestCode, Bundle extras, int anim) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        // Only -1 is checked; any other value keeps the default transition. The override has to
        // come right after the start call to take effect.
        if (anim == -1) {
            overridePendingTransition(0, 0);
        }
    }

    protected void setFinishAnimStatue(int finishAnimStatue) {
        this.finishAnimStatue = finishAnimStatue;
    }

    protected void backActivity() {
        // overridePendingTransition has to follow finish for the exit animation to be replaced.
        finish();
        if (finishAnimStatue == -1) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Asks for the permissions not yet granted; the callback always arrives later on the main
     * thread.
     */
    protected void startPermisson(int requestCode, PermissonCallBack callBack, String... permissons) {
        // Only permissions not yet granted are requested. Example: ask for CAMERA and a location
        // permission with CAMERA already granted, and only the location permission is requested.
        List<String> denied = new ArrayList<>();
        for (String permisson : permissons) {
            if (ContextCompat.checkSelfPermission(this, permisson) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permisson);
            }
        }
        // With nothing to request, no system dialog is shown and the callback is not stored.
        if (denied.isEmpty()) {
            deliverPermisson(callBack, requestCode, denied);
            return;
        }
        // Stored before the request so that onRequestPermissionsResult can find it.
        permissonCallBacks.put(requestCode, callBack);
        ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissonCallBack callBack = permissonCallBacks.get(requestCode);
        // A code that startPermisson did not store, or that was already answered, is passed over.
        if (callBack == null) {
            return;
        }
        // Removed before delivery so each stored callback fires at most once.
        permissonCallBacks.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant entry counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        deliverPermisson(callBack, requestCode, denied);
    }

    private void deliverPermisson(final PermissonCallBack callBack, final int requestCode, final List<String> denied) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (denied.isEmpty()) {
                    callBack.onPermissonSuccess(requestCode);
                } else {
                    callBack.onPermissonRepulse(requestCode, denied.toArray(new String[0]));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because registration happens only when isEventBus is true.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            // Detaches this view from the presenter when the screen goes away.
            mPresenter.deleteView();
        }
    }
}
