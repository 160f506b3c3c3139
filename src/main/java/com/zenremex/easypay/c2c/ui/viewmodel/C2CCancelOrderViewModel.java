/*
 * Runs the cancel-order screen. It reads the order id from the launching intent and shows five
 * fixed reasons, of which one can be picked; the last reason has an empty key and, when picked,
 * reveals a free-text field instead. Confirm opens a dialog and then sends either the chosen key
 * or the typed text as a JSON "reason" body to the cancel endpoint. On success it posts a
 * "c2c_cancel_order" bus event, opens the order-details screen and closes itself. onCreate must
 * run first, because it sets mBinding, adOrderId and the list that confirm reads.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CReasonAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.ReasonBean;
import com.zenremex.easypay.c2c.ui.activity.C2COrderDetailsActivity;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.databinding.ActivityC2CCancelOrderBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CCancelOrderViewModel extends BaseMVVMViewModel {

    /**
     * Read from the "adOrderId" intent extra; it is null if the extra was not supplied.
     */
    private String adOrderId;
    private ActivityC2CCancelOrderBinding mBinding;
    /**
     * Shared with the adapter, so flag changes show only after notifyDataSetChanged; the click
     * handler keeps at most one entry checked.
     */
    private List<ReasonBean> mList = new ArrayList<>();
    private C2CReasonAdapter mAdapter;

    public C2CCancelOrderViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CCancelOrderBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.cancel_order);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        adOrderId = mActivity.getIntent().getStringExtra("adOrderId");
        initAdapter();
    }

    private void initAdapter() {
        // These keys are sent to the server unchanged as the reason.
        mList.add(new ReasonBean("#A1000000001", ResUtils.getString(R.string.c2c_cancel_reason_1)));
        mList.add(new ReasonBean("#A1000000002", ResUtils.getString(R.string.c2c_cancel_reason_2)));
        mList.add(new ReasonBean("#A1000000003", ResUtils.getString(R.string.c2c_cancel_reason_3)));
        mList.add(new ReasonBean("#A1000000004", ResUtils.getString(R.string.c2c_cancel_reason_4)));
        // The empty key marks the custom reason; the click handler and confirm both test for an
        // empty key to decide whether the text field is used.
        mList.add(new ReasonBean("", ResUtils.getString(R.string.c2c_cancel_reason_5)));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CReasonAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: tapping position 2 leaves only index 2 checked and clears the
                // rest.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(i == position);
                }
                mAdapter.notifyDataSetChanged();
                // The text field is shown only while the checked row is the empty-key one, and is
                // hidden for any preset reason.
                if (mList.stream().anyMatch(reasonBean -> reasonBean.isCheck() && CommonUtils.isEmpty(reasonBean.getKey()))) {
                    mBinding.etReason.setVisibility(View.VISIBLE);
                } else {
                    mBinding.etReason.setVisibility(View.GONE);
                }
                // Any tap checks a row, so the button stays enabled after the first selection.
                mBinding.tvConfirm.setEnabled(mList.stream().anyMatch(ReasonBean::isCheck));
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    public BindingCommand confirm = new BindingCommand(() -> {
        // Repeated quick taps are dropped so only one dialog opens.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        DialogUtils.showConfirmDialog(mActivity, R.string.warm_tip, ResUtils.getString(R.string.c2c_hint_52), new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                // If nothing is checked, confirming does nothing.
                if (mList.stream().anyMatch(ReasonBean::isCheck)) {
                    // findFirst is enough because the click handler never leaves more than one row
                    // checked.
                    ReasonBean reasonBean = mList.stream().filter(ReasonBean::isCheck).findFirst().get();
                    if (CommonUtils.isEmpty(reasonBean.getKey())) {
                        // Custom reason: the typed text becomes the reason and must be non-empty
                        // and at most 1000 characters; otherwise a toast is shown and no request
                        // is sent.
                        String value = UIUtils.getStrEditView(mBinding.etReason);
                        if (CommonUtils.isEmpty(value)) {
                            MyToastUtils.show(R.string.please_input_reason);
                            return;
                        } else if (value.length() > 1000) {
                            MyToastUtils.show(R.string.cancellation_reason_is_too_long);
                            return;
                        }
                        cancelOrder(adOrderId, value);
                    } else {
                        cancelOrder(adOrderId, reasonBean.getKey());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    });

    /**
     * Wraps the reason in a single-field JSON object, {"reason": reason}, and sends it as the
     * request body with the order id as a separate argument.
     */
    public void cancelOrder(String adOrderId, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        String resultStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), resultStr);
        C2CRetrofitProvider.getInstance().create(C2CApi.class).cancelOrder(adOrderId + "", body).enqueue(new C2CHttpCallback<C2COrderBean>() {

            @Override
            public void onResult(C2COrderBean data) {
                MyToastUtils.show(R.string.cancel_order_success);
                RxBus.getDefault().post(new MsgEvent("c2c_cancel_order"));
                // The details screen is opened with the order id from the response rather than
                // from the local field, and this screen is finished so back does not return to it.
                startActivity(C2COrderDetailsActivity.class, BundleUtils.getBundleString("adOrderId", data.getAdOrderId() + ""));
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can retry.
                MyToastUtils.show(msg);
            }
        });
    }
}
