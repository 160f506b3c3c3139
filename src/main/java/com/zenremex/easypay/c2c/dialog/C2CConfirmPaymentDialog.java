/*
 * Shows a bottom popup listing the payment methods passed in through setContent, capped at three
 * quarters of the window height, with the title fixed to the select-payment prompt. setContent
 * must run before the popup is first created, because onCreate reads the list once to decide
 * whether the list view shows, and it hands that same list object to the adapter. Tapping a row
 * posts an RxBus MsgEvent carrying the tapped position, with the event name chosen by
 * isUserPayment, and then dismisses the popup.
 */
package com.zenremex.easypay.c2c.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodAdapter;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.zenremex.mvvmbase.bus.RxBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

//确定已付款页面
public class C2CConfirmPaymentDialog extends BottomPopupView {
    /*-----------------------控件-----------------*/
    public MaxHeightRecyclerView rvList;
    /**
     * Bound to R.id.tv_title in onCreate and set to the payment method prompt there.
     */
    public TextView tvLoveNumber;
    /*------------------数组------------------*/
    private List<C2CPaymentMethodBean> mList;
    private C2CPaymentMethodAdapter mAdapter;
    /*-------------------其他-------------------*/
    private Activity mActivity;
    private C2COrderBean bean;
    /**
     * Set only by the first constructor; the second leaves it false, so taps in that case post the
     * other-party event.
     */
    private boolean isUserPayment;
    String orderId;//订单ID

    /**
     * @param isUserPayment true-显示 用户的付款方式，false-显示 交易对象的收款方式
     */
    public C2CConfirmPaymentDialog(Activity activity, C2COrderBean bean, boolean isUserPayment) {
        super(activity);
        this.mList = new ArrayList<>();
        this.mActivity = activity;
        this.bean = bean;
        this.isUserPayment = isUserPayment;
    }

    public C2CConfirmPaymentDialog(Activity activity, String orderId, C2COrderBean bean) {
        super(activity);
        this.mList = new ArrayList<>();
        this.mActivity = activity;
        this.orderId = orderId;
        this.bean = bean;
    }

    /**
     * Replaces the entries in place and returns this for chaining; a null list throws from addAll.
     */
    public C2CConfirmPaymentDialog setContent(List<C2CPaymentMethodBean> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvList = findViewById(R.id.lv_list);
        // Visibility is decided once here, so a list that is empty at creation leaves the view
        // gone even if setContent fills it later.
        rvList.setVisibility(CommonUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);
        tvLoveNumber = findViewById(R.id.tv_title);
        tvLoveNumber.setText(R.string.please_select_the_payment_method);
        initAdapter();
    }

    /*------------------------------------Adapter方法---------------------------------------------*/
    private void initAdapter() {
        rvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CPaymentMethodAdapter(mActivity, mList, null, true);
        mAdapter.setOnItemClickListener(new C2CPaymentMethodAdapter.OnMethodItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isUserPayment) {
                    RxBus.getDefault().post(new MsgEvent("refresh_c2c_user_payment_method", position));
                } else {
                    RxBus.getDefault().post(new MsgEvent("refresh_c2c_other_party_payment_method", position));
                }
                // Dismisses through the popup's inherited dialog field once the event is posted,
                // so one tap both reports the choice and closes the popup.
                dialog.dismiss();
            }

            @Override
            public void onEditClick(int position) {

            }

            @Override
            public void onDeleteClick(int position) {

            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Builds an explicit Intent from the host activity and attaches the bundle only when it is
     * non-null.
     */
    public void startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(mActivity, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_payment_method;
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
        // Caps the popup at 75% of the window height, for example 1500 px on a 2000 px tall
        // window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }

}
