/*
 * Bottom sheet that lists appeal reason strings; tapping one reports its index and closes the
 * sheet. setContent copies the reasons into mList before the popup is created, and onCreate then
 * shows or hides the list and attaches an adapter that shares mList. It reuses the network-chooser
 * layout and its lv_list.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CAppealReasonAdapter;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class C2CChooseAppealReasonDialog extends BottomPopupView {
    private List<String> mList = new ArrayList<>();

    private Context mContext;
    private DefaultRecyclerView lvList;
    private C2CAppealReasonAdapter mAdapter;
    private OnNextPositionListener nextListener;

    public C2CChooseAppealReasonDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public C2CChooseAppealReasonDialog setContent(List<String> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }

    public C2CChooseAppealReasonDialog setNextListener(OnNextPositionListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is shared with C2CChooseNetWorkDialog; only the lv_list view is used here.
        return R.layout.dialog_c2c_choose_network;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvList = findViewById(R.id.lv_list);
        // An empty list just hides the list; this layout shows no separate empty text.
        lvList.setVisibility(CommonUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);
        initAdapter();
    }


    private void initAdapter() {
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter = new C2CAppealReasonAdapter(mContext, mList);
        lvList.setAdapter(mAdapter);

        mAdapter.setOnNextPositionListener(position -> {
            // The reported index matches the order passed to setContent. setNextListener must be
            // called first, because the listener is invoked directly.
            nextListener.onNext(position);
            dismiss();
        });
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
        // Caps the sheet at three quarters of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }
}
