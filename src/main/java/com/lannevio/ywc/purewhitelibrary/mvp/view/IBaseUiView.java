/*
 * View contract exposing the Context and Fragment a presenter works against.
 */
package com.lannevio.ywc.purewhitelibrary.mvp.view;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface IBaseUiView {

    Context getContext();

    Fragment getFragment();
}
