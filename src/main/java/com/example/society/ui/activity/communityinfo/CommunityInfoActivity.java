/*
 * Loads one post by id and shows it with its pictures and comments. The user can like the post or
 * a comment, and can comment or reply. initView takes dynamicId from whichever extra is present
 * and requests the details; setdata paints every answer. Likes and sends go to the presenter,
 * whose success callbacks setcount and setcomment just request the details again, so counts and
 * comments come from the server's answer. pCommentId is the shared reply target: reply sets it,
 * and setcomment clears it after a successful send. The title back button and the back key both
 * set RESULT_OK.
 */
package com.example.society.ui.activity.communityinfo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.base.community.DynamicListBean;
import com.example.society.base.msg.MessageListBean;
import com.example.society.config.OnChildClickerListener;
import com.example.society.databinding.ActivityCommunityDiscussBinding;
import com.example.society.ui.activity.communityinfo.adapter.DiscussAdapter;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.fragment.community.f2.child.adapter1.Image1Adapter;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.adapter.callback.OnItemListener;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 动态详情: opened with "dynamicDetails" (DynamicListBean.DataBean) or, from the message list,
 * "MsgActivity" (MessageListBean.DataBean); always closes with RESULT_OK.
 */
public class CommunityInfoActivity extends MvpActivity<ActivityCommunityDiscussBinding, CommunityInfoPresenter>
        implements CommunityInfoContract.UiView {

    /**
     * Set once in initView and reused by every reload, like and comment.
     */
    private String dynamicId;
    private DiscussAdapter adapter;
    /**
     * Comment the next send replies under; null comments the post itself.
     */
    private String pCommentId;
    /**
     * Original hint of the comment field, kept so setcomment can restore it after reply has
     * replaced it.
     */
    private CharSequence commentHint;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("动态详情");
        commentHint = mDataBinding.discussFooter.etComment.getHint();
        // The message extra is checked first and wins when both extras are present.
        MessageListBean.DataBean msgBean = (MessageListBean.DataBean) getIntent().getSerializableExtra("MsgActivity");
        if (msgBean != null) {
            dynamicId = msgBean.dynamic_id;
            // Any is_read other than 1 asks the presenter to mark the message read; the answer is
            // not awaited.
            if (1 != msgBean.is_read) {
                mPresenter.getdynamicMessage(msgBean.id);
            }
        } else {
            // One of the two extras is required; without either, dataBean is null on the next
            // line.
            DynamicListBean.DataBean dataBean = (DynamicListBean.DataBean) getIntent().getSerializableExtra("dynamicDetails");
            dynamicId = dataBean.id;
        }
        adapter = new DiscussAdapter(getContext());
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(onItemListener);
        adapter.setOnchildClickListenr(onChildClickerListener);
        // First details request; the same call is repeated after each successful like or comment.
        mPresenter.getdynamicDetails(dynamicId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_community_discuss;
    }

    @Override
    public void setdata(DynamicDetailsBean_one.DataBean bean) {
        ImageLoader.newInstance().initCircle(mDataBinding.headIv, bean.user_img);
        mDataBinding.nameTv.setText(bean.user_name);
        mDataBinding.tvTime.setText(bean.create_time);
        // An empty title hides its view and a later non-empty one shows it again, because setdata
        // runs on every reload.
        if (TextUtils.isNullorEmpty(bean.content_title)) {
            mDataBinding.tvTitleName.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTitleName.setText(bean.content_title);
            mDataBinding.tvTitleName.setVisibility(View.VISIBLE);
        }
        mDataBinding.tvContent.setText(bean.content);
        mDataBinding.tvClock.setText(bean.tag_names);
        mDataBinding.tvInfo.setText(bean.comment_count + "");
        mDataBinding.tvLike.setText(bean.praise_count + "");
        // Only "1" shows the filled like icon; any other value, null included, shows the empty
        // one.
        if ("1".equals(bean.is_praise_dynamic)) {
            mDataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.like_true), null, null, null);
        } else {
            mDataBinding.tvLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.like_false), null, null, null);
        }
        if (!TextUtils.isNullorEmpty(bean.imgs)) {
            // Same form as the feed rows: comma-separated URLs, whitespace dropped.
            final List<String> datas = Arrays.asList(bean.imgs.replaceAll("\\s*", "").split(","));
            // For example imgs "a.jpg, b.jpg" yields the list [a.jpg, b.jpg], shown in a
            // three-column grid.
            Image1Adapter image1Adapter = new Image1Adapter(datas);
            mDataBinding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mDataBinding.rvImg.setAdapter(image1Adapter);
            image1Adapter.setOnItemListener(new OnItemListener() {
                @Override
                public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
                    Bundle bundle = new Bundle();
                    // The whole list and the tapped index go to ImageZoomActivity, which opens at
                    // that picture; Arrays.asList gives a serializable list, so the cast holds.
                    bundle.putSerializable("dataBean", (Serializable) datas);
                    bundle.putInt("currentPosition", position);
                    skipActivity(ImageZoomActivity.class, bundle);
                }
            });
        } else {
            // Without images the grid adapter is dropped, so pictures from an earlier answer do
            // not stay on screen.
            mDataBinding.rvImg.setAdapter(null);
        }
        adapter.flush(bean.comments, true);
    }

    @Override
    public void setcomment() {
        // After a sent comment, the reply target and hint are reset, the field is emptied and the
        // details are reloaded to show the new comment.
        pCommentId = null;
        mDataBinding.discussFooter.etComment.setText("");
        mDataBinding.discussFooter.etComment.setHint(commentHint);
        mPresenter.getdynamicDetails(dynamicId);
    }

    @Override
    public void setcount() {
        // A like only reloads the details; the count and icon come from the new answer.
        mPresenter.getdynamicDetails(dynamicId);
    }

    @Override
    protected void onClickUtils(View v) {
        super.onClickUtils(v);
        switch (v.getId()) {
            case R.id.left_img:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_like://动态点赞
                // A null comment id likes the post itself.
                mPresenter.postaddcount(dynamicId, null);
                break;
            case R.id.tv_send://评论
                // Trimmed, so a blank or whitespace-only comment is refused with a toast.
                String comment = mDataBinding.discussFooter.etComment.getText().toString().trim();
                if (TextUtils.isNullorEmpty(comment)) {
                    ToastUtils.show("请填写评论内容");
                } else {
                    // pCommentId is null for a comment on the post, or holds the comment chosen
                    // through reply.
                    mPresenter.postaddcomment(dynamicId, comment, pCommentId);
                }
                break;
        }
    }

    /**
     * tv_like_diss likes the comment; a tap elsewhere on the row replies to it.
     */
    private OnItemListener onItemListener = new OnItemListener() {
        @Override
        public void onClick(RecyclerView.Adapter adapter, View view, int position, boolean isData) {
            // The instanceof check guards the cast before the row's comment is fetched by
            // position.
            if (adapter instanceof DiscussAdapter) {
                DynamicDetailsBean_one.DataBean.CommentsBeanX commentBean = ((DiscussAdapter) adapter).obtainT(position);
                if (view.getId() == R.id.tv_like_diss) {
                    mPresenter.postaddcount(dynamicId, commentBean.id);
                } else {
                    reply(commentBean.id, commentBean.user_name);
                }
            }
        }
    };

    /**
     * A tapped reply is answered under the same comment.
     */
    private OnChildClickerListener onChildClickerListener = new OnChildClickerListener() {
        @Override
        public void clickChildItem(DynamicDetailsBean_one.DataBean.CommentsBeanX.CommentsBean bean) {
            // p_comment_id, not the reply's own id, becomes the target, so the answer lands under
            // the parent comment while the hint names the reply's author.
            reply(bean.p_comment_id, bean.user_name);
        }
    };

    /**
     * Only arms the next send: the target stays until a send succeeds, and a null user name gives
     * the bare prefix "回复".
     */
    private void reply(String commentId, String userName) {
        pCommentId = commentId;
        mDataBinding.discussFooter.etComment.setHint("回复" + (userName == null ? "" : userName));
        mDataBinding.discussFooter.etComment.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The result is set before super handles the key, so a system back also reports
            // RESULT_OK.
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }
}
