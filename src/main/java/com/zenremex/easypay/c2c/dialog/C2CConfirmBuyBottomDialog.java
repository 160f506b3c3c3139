/*
 * Bottom sheet that shows two lines of text from setContent above a payment-method list and a
 * confirm button. setContent must be called before the popup is created, because onCreate writes
 * the stored strings into the views. The list is filled with five default FindFunctionBean rows.
 * Confirm calls the OnNextListener with an empty string and does not dismiss the sheet.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CSelectPayAdapter;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FindFunctionBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class C2CConfirmBuyBottomDialog extends BottomPopupView {
    private List<FindFunctionBean> mList = new ArrayList<>();

    private Context mContext;
    private DefaultRecyclerView lvList;
    private TextView tvConfirm;
    private C2CSelectPayAdapter mAdapter;
    private String content, describe;
    private OnNextListener nextListener;

    public C2CConfirmBuyBottomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public C2CConfirmBuyBottomDialog setContent(String content, String describe) {
        this.content = content;
        this.describe = describe;
        return this;
    }

    public C2CConfirmBuyBottomDialog setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_confirm_buy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvDescribe = findViewById(R.id.tv_describe);
        lvList = findViewById(R.id.lv_list);
        tvConfirm = findViewById(R.id.tv_affirm);

        // content and describe are read once, when the popup is created; later setContent calls do
        // not update the views.
        tvContent.setText(content);
        tvDescribe.setText(describe);
        initAdapter();
        tvConfirm.setOnClickListener(v -> {
            // Rapid repeat taps are dropped, so the listener fires once per deliberate press.
            if (Utils.isFastDoubleClick()) return;
            if (nextListener != null) {
                // OnNextListener.onNext is declared to throw IOException. The exception is only
                // printed, and the sheet stays open either way.
                try {
                    nextListener.onNext("");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initAdapter() {
        // The list is cleared first, so running onCreate again does not add rows on top of the old
        // ones. The result is always five rows.
        mList.clear();
        mList.add(new FindFunctionBean());
        mList.add(new FindFunctionBean());
        mList.add(new FindFunctionBean());
        mList.add(new FindFunctionBean());
        mList.add(new FindFunctionBean());
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter = new C2CSelectPayAdapter(mContext, mList);
        lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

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
        // Caps the sheet at three quarters of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }
}
