/*
 * Bottom sheet that lists saved addresses to pick from, with an empty-state text and a button that
 * opens the add-address screen. setContent copies the caller's list into mList, which the adapter
 * then shares. onCreate binds the views, sets visibility and attaches the adapter. Tapping a row
 * reports its index and closes the sheet. Deleting asks for confirmation, calls
 * C2CUtils.deleteAddress and, on success, updates the list.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CSelectAddressAdapter;
import com.zenremex.easypay.c2c.model.C2CAddressBean;
import com.zenremex.easypay.c2c.ui.activity.C2CAddAddressActivity;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class C2CChooseAddressDialog extends BottomPopupView {
    /**
     * The adapter holds this same list instance, so removals here reach it after
     * notifyDataSetChanged.
     */
    private List<C2CAddressBean> mList = new ArrayList<>();

    private Context mContext;
    private DefaultRecyclerView lvList;
    private TextView tvConfirm, tvEmpty;
    private C2CSelectAddressAdapter mAdapter;
    private OnNextPositionListener nextListener;

    public C2CChooseAddressDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Call this before the popup is created, because initInfo and initAdapter read mList in
     * onCreate. Because the entries are copied, later changes to the caller's list are not seen
     * here.
     */
    public C2CChooseAddressDialog setContent(List<C2CAddressBean> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }

    public C2CChooseAddressDialog setNextListener(OnNextPositionListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_choose_address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvList = findViewById(R.id.lv_list);
        tvConfirm = findViewById(R.id.tv_affirm);
        tvEmpty = findViewById(R.id.tv_empty);
        initInfo();
        initAdapter();
        tvConfirm.setOnClickListener(v -> {
            // isFastDoubleClick drops rapid repeat taps, so the add screen opens only once.
            if (Utils.isFastDoubleClick()) return;
            SystemUtils.startActivity(mContext, C2CAddAddressActivity.class);
            dismiss();
        });
    }

    private void initInfo() {
        // initInfo runs again after each deletion, so removing the last address switches the view
        // to the empty text.
        tvEmpty.setVisibility(CommonUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
        lvList.setVisibility(CommonUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);
    }

    private void initAdapter() {
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter = new C2CSelectAddressAdapter(mContext, mList);
        lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new C2CSelectAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is an index into mList. setNextListener must be called before a row
                // can be tapped, because the listener is invoked directly.
                nextListener.onNext(position);
                dismiss();
            }

            @Override
            public void onDeleteClick(int position) {
                DialogUtils.showConfirmDeleteDialog(mContext, () -> {
                    // The position is read when the user confirms. The bean is captured then, so
                    // the later removal targets that object rather than an index.
                    C2CAddressBean bean = mList.get(position);
                    C2CUtils.deleteAddress(bean.getAddressId(), new NextListener() {
                        @Override
                        public void onNext() {
                            // The list and view updates run inside ThreadPool.newUITask, so the
                            // adapter is only changed from a UI task.
                            ThreadPool.newUITask(() -> {
                                // Removes the entry captured at confirm time. A full refresh
                                // follows, so the remaining rows rebind to their new indexes.
                                mList.remove(bean);
                                mAdapter.notifyDataSetChanged();
                                initInfo();
                            });
                        }
                    });
                });
            }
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
        // Caps the sheet at three quarters of the window; for example, a 2000 px window gives
        // 1500.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }
}
