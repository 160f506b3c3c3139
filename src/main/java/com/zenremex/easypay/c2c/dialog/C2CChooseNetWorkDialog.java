/*
 * Bottom sheet for choosing a channel from a list, with an optional pre-selected row passed to the
 * adapter. When the "has_trc_id" preference is true, the TRC20 entry is moved to the top before
 * the adapter is built. A tap reports the row index in that possibly reordered list and closes the
 * sheet.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CChooseNetWorkAdapter;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class C2CChooseNetWorkDialog extends BottomPopupView {
    private List<ChannelMainBean> mList = new ArrayList<>();

    /**
     * A value of -1, set by the one-argument constructor, stands for no pre-selection. The value
     * is handed to the adapter unchanged after initList may have reordered the list.
     */
    private int selectedPosition;
    private Context mContext;
    private DefaultRecyclerView rvList;
    private C2CChooseNetWorkAdapter mAdapter;

    private OnNextPositionListener nextListener;

    public C2CChooseNetWorkDialog(Context context) {
        super(context);
        selectedPosition = -1;
        this.mContext = context;
    }

    public C2CChooseNetWorkDialog(Context context, int selectedPosition) {
        super(context);
        this.mContext = context;
        this.selectedPosition = selectedPosition;
    }

    public C2CChooseNetWorkDialog setContent(List<ChannelMainBean> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }

    public C2CChooseNetWorkDialog setNextListener(OnNextPositionListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_choose_network;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initUI();
        initAdapter();
    }

    private void initUI() {
        rvList = findViewById(R.id.lv_list);
        // An empty list hides the list view; the adapter is still attached.
        rvList.setVisibility(CommonUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);

    }


    private void initAdapter() {
        // initList runs before the adapter exists, so the rows and the positions reported to
        // nextListener use the reordered copy. For example, [ERC20, TRC20, BEP20] becomes [TRC20,
        // ERC20, BEP20], and tapping the first row reports 0 for TRC20. The caller's own list
        // keeps its original order.
        initList();
        rvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter = new C2CChooseNetWorkAdapter(mContext, mList, selectedPosition);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            nextListener.onNext(position);
            dismiss();
        });
    }

    // Moves the TRC20 channel to the top when the user has a TRC id
    private void initList() {
        boolean showTrc = SpUtil.getBoolean("has_trc_id", false);
        if (!showTrc) return;
        for (int i = 0; i < mList.size(); i++) {
            ChannelMainBean bean = mList.get(i);
            // Only the first TRC20 match is moved, because the loop breaks right after it.
            // getChannelCode must be non-null for every entry checked before the match.
            if (bean.getChannelCode().equals("TRC20")) {
                // Removing the entry before inserting it at 0 keeps the list size unchanged and
                // avoids a duplicate.
                mList.remove(i);
                mList.add(0, bean);
                break;
            }
        }
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }
}
