/*
 * Shows one pending organization transaction, received as a Serializable "bean" extra from the
 * transactions list. It fills in sender, highlighted amount, recipient, type label, date and any
 * earlier remarks. Users whose stored approval flag is set see approve and reject actions. Approve
 * first asks for the payment password; reject first asks for confirmation. Both then send one
 * request through updateTransaction, which posts a list-refresh event and closes the screen on
 * success.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgPendingTransDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.FlowDetailsListBean;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.organization.ui.adapter.OrgRemarkAdapter;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgPendingTransDetailsViewModel extends BaseMVVMViewModel {
    static final String TAG = "OrgTransDetailsViewModel";
    private ActivityOrgPendingTransDetailsBinding mBinding;
    /**
     * Rows for the earlier-remarks list, built once from the bean's previous remarks in
     * initAdapter.
     */
    private final List<FlowDetailsListBean> mList = new ArrayList<>();
    private OrgRemarkAdapter mAdapter;
    /**
     * Assigned in init and read by initAdapter and by both action handlers, so init must run
     * before initAdapter.
     */
    private OrgTransactionBean.Content bean;

    public OrgPendingTransDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgPendingTransDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener((view) -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.transaction_details);
        init();
        initAdapter();
    }


    private void init() {
        bean = (OrgTransactionBean.Content) mActivity.getIntent().getSerializableExtra("bean");
        mBinding.tvTransFrom.setText(bean.getNickName());
        // The amount comes first in the text, e.g. a formatted amount "12.50" with unit "U" gives
        // "12.50 U".
        String text = String.format("%s %s", NumberUtils.decimal(Double.valueOf(bean.getActualAmount())), bean.getActualUnit());
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.org_light_blue_text));
        // Because the text starts with the amount, indexOf returns 0. In the example the span
        // covers indices 0 to 5, colouring "12.50" but not the unit.
        int startIndex = text.indexOf(NumberUtils.decimal(Double.valueOf(bean.getActualAmount())));
        int endIndex = startIndex + NumberUtils.decimal(Double.valueOf(bean.getActualAmount())).length();
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, 0);
        mBinding.tvTransAmount.setText(spannableString);
        mBinding.tvTransTo.setText(bean.getTo());
        // Known type strings map to translated labels. Any other value is shown exactly as the
        // server sent it.
        switch (bean.getTransactionType()) {
            case "RED_PACKET": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_type_red_packet));
            }
            break;
            case "UTIL_PAY": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_utility_pay));
            }
            break;
            case "WITHDRAWAL": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_withdrawals));
            }
            break;
            case "TRANSFER": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.transfer_hint));
            }
            break;
            case "C2C_TRANSFER": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_wallet_trans));
            }
            break;
            case "C2C_WITHDRAWAL": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_blockchain_withdraw));
            }
            break;
            case "C2C_UTIL_PAY": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_wallet_util_pay));
            }
            break;
            case "P2P": {
                mBinding.tvTransType.setText(ResUtils.getString(R.string.org_type_p2p));
            }
            break;
            default: {
                mBinding.tvTransType.setText(bean.getTransactionType());
            }

        }

        mBinding.tvTransDate.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getTime()));
        // Seeds the counter from the note's current length in the same "n/100" form that the
        // watcher keeps updating.
        mBinding.tvNoteNumber.setText(String.format("%d/100", mBinding.etNote.getText().length()));
        // The approve/reject row appears only when the stored approval flag is true. If it was
        // never stored, the default false hides it.
        mBinding.llOperations.setVisibility(SpUtil.getBoolean(SpUtil.ORG_APPROVE_TRANSACTION, false) ? View.VISIBLE : View.GONE);
        // Hides the remarks section when the transaction has no earlier remarks, matching the list
        // that initAdapter fills only in that case.
        mBinding.llPreviousRemarks.setVisibility(bean.getPreviousRemarks().isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on each edit, e.g. typing "ok" shows "2/100".
                mBinding.tvNoteNumber.setText(String.format("%d/100", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Approval never sends straight away; it opens the password dialog, whose confirm callback
        // makes the request.
        mBinding.llApprove.setOnClickListener((l) -> showPayPassword());
        // After confirmation, the rejection is sent with isApproved false, an empty password, the
        // note text and the transaction id.
        mBinding.llReject.setOnClickListener((l) -> DialogUtils.showConfirmOrgRejectDialog(mActivity, ResUtils.getString(R.string.org_trans_reject_title), ResUtils.getString(R.string.org_trans_reject_hint), ResUtils.getString(R.string.org_trans_reject_confirm), ResUtils.getString(R.string.org_trans_reject_cancel), () -> updateTransaction(false, "", UIUtils.getStrEditView(mBinding.etNote), bean.getTransactionId())));

    }


    private void showPayPassword() {
        // Only the password callback sends the approval, together with the note as it reads at
        // that moment. The other three callbacks just close the loading dialog.
        PayUtils.showOrgPwdDialog(mActivity, mBinding.toolBar.tvContent, ResUtils.getString(R.string.password), ResUtils.getString(R.string.org_enter_password), (payPwd) -> updateTransaction(true, payPwd, UIUtils.getStrEditView(mBinding.etNote), bean.getTransactionId()), () ->hideDialog(), ()->hideDialog(), ()->hideDialog());
    }

    private void initAdapter() {
        mAdapter = new OrgRemarkAdapter(mActivity, mList);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvList.setAdapter(mAdapter);
        // Each row's title is the remark author's nickname followed by the user id in brackets,
        // e.g. "Ann (42)", with the remark text beneath.
        if (!bean.getPreviousRemarks().isEmpty()) {
            bean.getPreviousRemarks().forEach((remark) -> mList.add(new FlowDetailsListBean(String.format("%s %s%s%s", remark.getNickName(), "(", remark.getUserId(), ")"), remark.getRemark())));
            mAdapter.notifyDataSetChanged();
        }
    }


    private void updateTransaction(boolean isApproved, String payPassword, String remarks, int transactionId) {
        showDialog();
        // One body serves both approve and reject; only isApproved and payPassword tell them
        // apart.
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("isApproved", isApproved);
        mapParams.put("payPassword", payPassword);
        mapParams.put("remarks", remarks);
        mapParams.put("transactionId", transactionId);
        String json = new Gson().toJson(mapParams);
        RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).getApproveTransaction(requestJsonBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(ResUtils.getString(R.string.org_success));
                        // Tells any RxBus subscriber listening for this key to reload its
                        // transaction list.
                        RxBus.getDefault().post(new MsgEvent("refresh_org_transaction_list", ""));
                        // Clears the stored payment-password attempt details once a request with
                        // the password has succeeded.
                        PayUtils.clearPaymentPwdAttemptsDetails();
                        // Closes the screen on success, because the transaction is no longer
                        // pending.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Log.e(TAG, "onError: " + errorMessage);
                        MyToastUtils.show(errorMessage);
                        // The loading dialog is closed on every failure; a failed rejection just
                        // leaves the screen open with the error toast shown.
                        hideDialog();
                        // On a failed approval, the password dialog reopens so the user can try again.
                        if (isApproved) {
                            showPayPassword();
                        }
                    }
                });
    }
}
