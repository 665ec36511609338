/*
 * Callback that TagAdapter calls after every tag tap, passing a copy of the current selection.
 */
package com.example.society.adapter.baioqian;

import java.util.List;

/**
 * 功能描述: 标签选择变化回调, 每次给出当前全部已选项
 */
public interface OnFlexboxSubscribeListener<T> {

    void onSubscribe(List<T> selectedItem);
}
