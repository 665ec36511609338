/*
 * Base for all fragments, tying setup to the view lifecycle. onCreateView inflates the binding.
 * onViewCreated creates the presenter at most once per fragment instance, registers on EventBus
 * when asked, runs initView and then checks whether soleLoad may run. Two flags gate soleLoad; the
 * visibility hint, hidden changes and onResume all re-check them, and onDestroyView resets them.
 * onDestroy unregisters from EventBus and detaches the presenter, so the presenter outlives view
 * recreation.
 */
package com.example.society.ui.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lannevio.ywc.purewhitelibrary.config.click.ClickUtils;
import com.lannevio.ywc.purewhitelibrary.config.event.BaseEvent;
import com.lannevio.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.lannevio.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base page: inflates getLayout() with data binding, creates the presenter once (type argument P
 * unless creartPresenter is overridden), calls soleLoad once per view when the page first becomes visible
 * and routes clicks of the views given to setOnClickListener through ClickUtils to onClickUtils.
 */
public abstract class MvpFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements IBaseUiView, View.OnClickListener {
    /**
     * A new binding is made on each onCreateView, so initView always works on the current views.
     */
    protected B mDataBinding;
    protected P mPresenter;
    /**
     * True from the end of initView until onDestroyView.
     */
    private boolean isViewCreated;
    /**
     * Marks soleLoad as done for the current view.
     */
    private boolean isSoleLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager adds the root itself, which is why it is not attached to container
        // here.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a back-stack return the view is rebuilt but the presenter is kept, so addView is
        // not called again.
        if (mPresenter == null) {
            mPresenter = creartPresenter();
            if (mPresenter != null) {
                mPresenter.addView(this);
            }
        }
        // onViewCreated runs again for each new view, while registration lasts until onDestroy.
        // EventBus throws if a subscriber registers twice.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // Set after initView so soleLoad finds the adapter and listeners already in place.
        isViewCreated = true;
        checkSoleLoad();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    /**
     * Builds the presenter from the second type argument; null when that type cannot be built.
     */
    @SuppressWarnings("unchecked")
    protected P creartPresenter() {
        Class<?> cls = getClass();
        // Same lookup as in MvpActivity: it stops at the class that extends MvpFragment directly.
        while (cls.getSuperclass() != null && cls.getSuperclass() != MvpFragment.class) {
            cls = cls.getSuperclass();
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Index 1 is P; index 0 is B.
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        if (!(arg instanceof Class) || ((Class<?>) arg).isInterface()
                || Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
            return null;
        }
        try {
            // Needs a no-argument constructor; failure is thrown from onViewCreated.
            return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create presenter " + arg, e);
        }
    }

    /**
     * Runs once per created view, the first time the page is visible.
     */
    protected void soleLoad() {
    }

    private void checkSoleLoad() {
        // All four conditions must hold. An off-screen pager tab has its visibility hint false and
        // waits for setUserVisibleHint(true); a fragment added hidden waits for
        // onHiddenChanged(false).
        if (isViewCreated && !isSoleLoaded && getUserVisibleHint() && !isHidden()) {
            // Set before the call, so a re-check triggered from inside soleLoad does not run it
            // twice.
            isSoleLoaded = true;
            soleLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before any view exists; isViewCreated holds the load back until
        // onViewCreated checks again.
        checkSoleLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkSoleLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers fragments whose visibility never changes through the other two callbacks.
        checkSoleLoad();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    protected void setOnClickListener(View... views) {
        for (View view : views) {
            // Clicks on these views go through onClick and so through ClickUtils.
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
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
        skipActivity(cls, -1, null);
    }

    protected void skipActivity(Class<?> cls, Bundle extras) {
        skipActivity(cls, -1, extras);
    }

    protected void skipActivity(Class<?> cls, int requestCode) {
        skipActivity(cls, requestCode, null);
    }

    /**
     * @param requestCode -1 starts without a result; otherwise the result comes to this fragment
     */
    protected void skipActivity(Class<?> cls, int requestCode, Bundle extras) {
        // The same defaults as in MvpActivity, with -1 meaning no result, but with no animation
        // switch.
        Intent intent = new Intent(getContext(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both lets a view rebuilt from the back stack run soleLoad again for its new
        // layout.
        isViewCreated = false;
        isSoleLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.deleteView();
        }
    }
}
