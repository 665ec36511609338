package com.lannevio.ywc.purewhitelibrary.network.rxjava;

import io.reactivex.Observer;

/**
 * Observer of a ReNetUtils request; subclasses implement the Observer callbacks.
 */
public abstract class HttpObserver<T> implements Observer<T> {
}
