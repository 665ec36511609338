package com.example.society.config;

import com.example.society.base.community.DynamicDetailsBean_one;

/**
 * 功能描述: 获取ChildRv条目的点击事件
 */

public interface OnChildClickerListener {
    //利用接口 回调被点击的评论
    void clickChildItem(DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean bean);
}
