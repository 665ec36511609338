/*
 * Shows frequently asked questions as an expandable list. initView sets the title and asks
 * QuestionPresenter to fetch, and the presenter calls setdata with the entries. initData turns
 * them into two shared fields, and the inner adapter reads both to build one group per question,
 * with its answer as the only child. Every group is expanded once the adapter is set.
 */
package com.example.society.ui.activity.home.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.base.home.QuestionBean;
import com.example.society.databinding.ActivityQuestionBinding;
import com.example.society.ui.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionActivity extends MvpActivity<ActivityQuestionBinding, QuestionPresenter>  implements QuestionContract.View {
    /**
     * Group titles in display order; the adapter indexes it by groupPosition.
     */
    private ArrayList<String> parent;
    /**
     * Maps each title to its children; initData stores exactly one answer per title.
     */
    private HashMap<String, List<String>> map;

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("常见问题");
        mPresenter.post();
    }

    @Override
    public void setdata(List<QuestionBean.DataBean> data) {
        initData(data);
    }

    /**
     * data must not be null, since its size is read without a check. Both fields are rebuilt on
     * every call, so a later response replaces the earlier one. If two entries share a NAME, the
     * later CONTENT replaces the earlier in map while parent keeps both titles, so both groups
     * show the later answer.
     */
    private void initData(List<QuestionBean.DataBean> data) {
        parent = new ArrayList<>();
        map = new HashMap<String, List<String>>();
        // 父组件数据
        for (int i = 0; i < data.size(); i++) {
            parent.add(data.get(i).NAME);
            // 父组件上数据
            List<String> child = new ArrayList<String>();
            child.add(data.get(i).CONTENT);
            map.put(data.get(i).NAME, child);
        }
        MySettingExpandableAdapter adapter = new MySettingExpandableAdapter(this);
        mDataBinding.mainExpandablelistview.setAdapter(adapter);
        mDataBinding.mainExpandablelistview
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v,
                                                int groupPosition, long id) {
                        // Returning false leaves the tap to the list's default handling, so groups
                        // still collapse and expand.
                        return false;
                    }
                });
        // Runs after setAdapter so that the groups exist; three questions expand groups 0, 1 and
        // 2.
        for (int i = 0; i < adapter.getGroupCount(); i++) { // 值展示的时候全部展开
            mDataBinding.mainExpandablelistview.expandGroup(i);
        }
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                backActivity();
                break;
        }
    }

    /**
     * Reads parent and map from the enclosing activity rather than holding its own copy, so it
     * must be created after initData has filled them.
     */
    class MySettingExpandableAdapter extends BaseExpandableListAdapter {
        private Context context;

        public MySettingExpandableAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            String key = parent.get(groupPosition);
            return map.get(key).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {

            // The activity's field is qualified because the ViewGroup argument is also named
            // parent.
            String key = QuestionActivity.this.parent.get(groupPosition);
            String info = map.get(key).get(childPosition);
            View view;
            if (convertView == null) {
                view = ((LayoutInflater) QuestionActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.expandablelistview_children, null);
            } else {
                view = convertView;
            }
            TextView jiezhuang = (TextView) view.findViewById(R.id.children);
            jiezhuang.setText(info);
            // The TextView itself is returned. When it comes back as convertView, findViewById
            // still finds it, because a view matches its own id.
            return jiezhuang;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            String key = QuestionActivity.this.parent.get(groupPosition);
            return map.get(key).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return QuestionActivity.this.parent.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return QuestionActivity.this.parent.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group and child ids are just their positions, which hasStableIds declares stable.
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String name = QuestionActivity.this.parent.get(groupPosition);
            View view;
            if (convertView == null) {
                view = ((LayoutInflater) QuestionActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.setting_expandablelistview, null);
            } else {
                view = convertView;
            }
            TextView jiezhuang = (TextView) view
                    .findViewById(R.id.setting_expandablelistview);
            jiezhuang.setText(name);
            return jiezhuang;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question;
    }
}
