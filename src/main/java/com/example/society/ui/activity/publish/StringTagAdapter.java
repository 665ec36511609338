/*
 * Tag adapter for the publish screen's flow layouts that turns each tag bean into a styled
 * StringTagView. Tags are compared and checked for emptiness by name alone.
 */
package com.example.society.ui.activity.publish;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.example.society.adapter.baioqian.StringTagView;
import com.example.society.adapter.baioqian.TagAdapter;
import com.example.society.base.community.CommunityTagAllListBean;

import java.util.List;

public class StringTagAdapter extends TagAdapter<StringTagView, CommunityTagAllListBean.DataBean> {

    public StringTagAdapter(Context context, List<CommunityTagAllListBean.DataBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected boolean checkIsItemSame(StringTagView tagView, CommunityTagAllListBean.DataBean tag) {
        return TextUtils.equals(((CommunityTagAllListBean.DataBean) tagView.getItem()).name, tag.name);
    }

    @Override
    protected boolean checkIsItemNull(CommunityTagAllListBean.DataBean tag) {
        return TextUtils.isEmpty(tag.name);
    }

    @Override
    protected StringTagView addTag(CommunityTagAllListBean.DataBean tag) {
        // Padding is 20 px per side, since setPadding takes pixels, while text size is 14 dp. The
        // drawables and colors come from fields of TagAdapter.
        StringTagView stringTagView = new StringTagView(getContext());
        stringTagView.setPadding(20, 20, 20, 20);
        TextView tvTag = stringTagView.getTextView();
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tvTag.setGravity(Gravity.CENTER);

        stringTagView.setItemDefaultDrawable(itemDefaultDrawable);
        stringTagView.setItemSelectDrawable(itemSelectDrawable);
        stringTagView.setItemDefaultTextColor(itemDefaultTextColor);
        stringTagView.setItemSelectTextColor(itemSelectTextColor);

        // The bean is kept on the view so checkIsItemSame can read its name back through getItem.
        stringTagView.setItem(tag);
        return stringTagView;
    }
}
