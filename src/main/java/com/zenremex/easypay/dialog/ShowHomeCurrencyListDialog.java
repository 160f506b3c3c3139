/*
 * Shows the given currency list in a bottom sheet. Tapping a row passes that row's object to the
 * listener set through setOnItemClickListener and then closes the sheet, so the listener must be
 * set before any row is tapped.
 */
package com.zenremex.easypay.dialog;

import android.content.Context;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.HomeCurrencyListAdapter;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.model.CurrencyBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ShowHomeCurrencyListDialog extends BottomPopupView {
    private DefaultRecyclerView lvList;
    private List<CurrencyBean> mList;
    private HomeCurrencyListAdapter mAdapter;
    private final Context mContext;
    private onClickListener onClickListener;

    public interface onClickListener {
        void onClick(Object object);
    }

    public ShowHomeCurrencyListDialog(Context context, List<CurrencyBean> dataList) {
        super(context);
        this.mList = dataList;
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvList = findViewById(R.id.lv_list);
        initAdapter();
    }


    /**
     * The list goes to the adapter exactly as the caller supplied it, and this dialog never
     * changes it.
     */
    private void initAdapter() {
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter = new HomeCurrencyListAdapter(mList);
        mAdapter.setOnItemClick(object -> {
            // The caller is notified before the sheet is dismissed.
            onClickListener.onClick(object);
            dismiss();
        });
        lvList.setAdapter(mAdapter);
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
        // Caps the sheet at 75% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }

    /**
     * Returns this, so it can be chained straight after the constructor.
     */
    public ShowHomeCurrencyListDialog setOnItemClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_home_currency_list;
    }
}
