package com.example.society.ui.activity.home.authentic;

import com.example.society.R;
import com.example.society.databinding.AdapterDialogTwoBinding;
import com.lannevio.ywc.purewhitelibrary.adapter.recyclerview.BindAdapter;
import com.lannevio.ywc.purewhitelibrary.adapter.viewholder.BindHolder;

import java.util.List;

/**
 * Rows of the bottom choice dialog (dialog_two): one text per entry; row taps reach the item
 * listener with the row position.
 */
public class DialogAdapter extends BindAdapter<String> {

    /**
     * Each String in list becomes one row of the single row layout registered here.
     */
    public DialogAdapter(List<String> list) {
        super(list);
        addLayout(R.layout.adapter_dialog_two);
    }

    @Override
    protected void onData(BindHolder holder, int dataPosition, String bean, int viewType) {
        ((AdapterDialogTwoBinding) holder.getBinding()).tvName.setText(bean);
    }
}
