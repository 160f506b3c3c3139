/*
 * Bottom popup listing channel entries supplied by setContent, capped at three quarters of the
 * window height. When the saved "has_trc_id" flag is true, onCreate moves the first entry whose
 * channel code is "TRC20" to the top before building the adapter. A tap records the displayed
 * position, refreshes the list, reports that index translated back to the caller's original order
 * through toCallerIndex, and closes the popup. setContent and setNextListener must both run before
 * the popup is created.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CSelectNetWorkAdapter;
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

public class C2CSelectNetWorkDialog extends BottomPopupView {

    /*-----------------------控件-----------------*/
    private DefaultRecyclerView lvList;
    private TextView tvConfirm;
    /*------------------数组------------------*/
    private List<ChannelMainBean> mList;
    private C2CSelectNetWorkAdapter mAdapter;
    /**
     * Starts as the index given to the constructor and goes to the adapter as its initial
     * selection; after a tap it holds the index in the displayed order.
     */
    private int position;
    /**
     * Original index of the TRC20 entry that was moved to the front, or -1 when nothing was moved.
     */
    private int trcFromIndex = -1;

    /*-------------------其他-------------------*/
    private Context mContext;
    private OnNextPositionListener nextListener;

    public C2CSelectNetWorkDialog(Context context, int position) {
        super(context);
        mList = new ArrayList<>();
        this.mContext = context;
        this.position = position;
    }

    public C2CSelectNetWorkDialog setContent(List<ChannelMainBean> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }

    public C2CSelectNetWorkDialog setNextListener(OnNextPositionListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvList = findViewById(R.id.lv_list);
        tvConfirm = findViewById(R.id.tv_select);
        lvList.setVisibility(CommonUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);
        initAdapter();

    }

    /*------------------------------------Adapter方法---------------------------------------------*/
    private void initAdapter() {
        // The reordering has to happen before the adapter is built, so that the adapter and
        // toCallerIndex agree on the displayed order.
        initList();
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter = new C2CSelectNetWorkAdapter(mContext, mList, position);
        lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            this.position = position;
            mAdapter.notifyDataSetChanged();
            // The index passed on is mapped back to the list given to setContent.
            // The listener must be set before any tap.
            nextListener.onNext(toCallerIndex(this.position));
            dismiss();
        });
        tvConfirm.setOnClickListener(view -> {
        });
    }

    //判断是否有钱包账号，显示TRC20第一位
    private void initList() {
        boolean hasTrcId = SpUtil.getBoolean("has_trc_id", false);
        if (hasTrcId) {
            for (int i = 0; i < mList.size(); i++) {
                ChannelMainBean bean = mList.get(i);
                // Only the first TRC20 match is moved; break ends the loop right after the list
                // changes, so the loop index never runs over the shifted entries.
                if (bean.getChannelCode().equals("TRC20")) {
                    trcFromIndex = i;
                    mList.remove(i);
                    mList.add(0, bean);
                    break;
                }
            }
        }
    }


    /**
     * Example with TRC20 first at index 3: the displayed order is TRC20, e0, e1, e2, e4. Displayed
     * 0 maps to 3, displayed 2 (e1) maps to 1, displayed 3 (e2) maps to 2, and displayed 4 lies
     * past the moved slot and stays 4. With trcFromIndex at -1, every index is returned unchanged.
     */
    private int toCallerIndex(int index) {
        if (trcFromIndex < 0 || index > trcFromIndex) {
            return index;
        }
        return index == 0 ? trcFromIndex : index - 1;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_select_network;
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
