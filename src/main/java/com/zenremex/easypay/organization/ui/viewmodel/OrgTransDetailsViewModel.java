/*
 * Shows the details of a single organization transaction passed in the intent as "bean". The
 * toolbar title is the raw transaction type, and the status line, icon and amount colour show
 * approved or rejected. Below them, the adapter's list holds label/value rows in order: from,
 * amount, to, type, and date/time. Only the status "APPROVED" gets the approved styling; every
 * other status value gets the rejected styling.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityOrgTransDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.model.FlowDetailsListBean;
import com.zenremex.easypay.organization.model.OrgTransactionBean;
import com.zenremex.easypay.organization.ui.adapter.OrgTransactionDetailsAdapter;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrgTransDetailsViewModel extends BaseMVVMViewModel {

    static final String TAG = "OrgTransDetailsViewModel";

    private ActivityOrgTransDetailsBinding mBinding;
    /**
     * Row list shared with OrgTransactionDetailsAdapter and filled only in initAdOrderFlowDetails.
     */
    private final List<FlowDetailsListBean> mList = new ArrayList<>();
    private OrgTransactionDetailsAdapter mAdapter;
    private OrgTransactionBean.Content bean;

    public OrgTransDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgTransDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        init();
    }

    private void init() {
        // The intent must supply this bean, because initAdOrderFlowDetails dereferences it
        // straight away.
        bean = (OrgTransactionBean.Content) mActivity.getIntent().getSerializableExtra("bean");
        initAdapter();
        // This runs after initAdapter because it ends by notifying mAdapter.
        initAdOrderFlowDetails(bean);
    }

    private void initAdapter() {
        mAdapter = new OrgTransactionDetailsAdapter(mActivity, mList);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void initAdOrderFlowDetails(OrgTransactionBean.Content bean) {
        // Clearing first means calling this again rebuilds the rows rather than appending to them.
        mList.clear();
        mBinding.toolBar.tvContent.setText(bean.getTransactionType());
        // getStatus must be non-null, since equals is called on it. Any value other than
        // "APPROVED", such as a pending status, shows the rejected text.
        mBinding.tvIsSuccess.setText(ResUtils.getString(bean.getStatus().equals("APPROVED") ? R.string.org_trans_approved : R.string.org_trans_rejected));
        mBinding.tvIsSuccess.setTextColor(bean.getStatus().equals("APPROVED") ? ResUtils.getColor(R.color.main_green) : ResUtils.getColor(R.color.red));
        mBinding.ivIsSuccess.setImageDrawable(ResUtils.getDrawable(bean.getStatus().equals("APPROVED") ? R.drawable.image_ic_done : R.drawable.image_ic_rejected));
        mBinding.tvMoney.setTextColor(bean.getStatus().equals("APPROVED") ? ResUtils.getColor(R.color.main_green) : ResUtils.getColor(R.color.red));
        // The amount is formatted with its actual unit by C2CUtils; the same formatted string is
        // reused in the amount row below.
        mBinding.tvMoney.setText(C2CUtils.formatSymbolMoney(String.valueOf(bean.getAmount()), bean.getActualUnit()));
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_from), bean.getNickName()));
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_amount), C2CUtils.formatSymbolMoney(String.valueOf(bean.getAmount()), bean.getActualUnit())));
        // The "to" row is the only one built with the extra true argument.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_to), bean.getTo(), true));
        // Known type codes map to localized labels; any unlisted code falls to default and shows
        // the raw code. A null type would throw here, as the switch needs a non-null string.
        switch (bean.getTransactionType()) {
            case "C2C_WITHDRAWAL":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_blockchain_withdraw)));
                break;
            case "RED_PACKET":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_type_red_packet)));
                break;
            case "P2P":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_type_p2p)));
                break;
            case "WITHDRAWAL":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_withdrawals)));
                break;
            case "TRANSFER":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.transfer_hint)));
                break;
            case "UTIL_PAY":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_utility_pay)));
                break;
            case "C2C_UTIL_PAY":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_wallet_util_pay)));
                break;
            case "C2C_TRANSFER":
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), ResUtils.getString(R.string.org_wallet_trans)));
                break;
            default:
                mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_type), bean.getTransactionType()));
                break;
        }
        // The timestamp from getTime is rendered by DateFormatUtil.longToYYYYMMDDHHMMSS.
        mList.add(new FlowDetailsListBean(ResUtils.getString(R.string.org_trans_detail_date_time), DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getTime())));
        // A full refresh is used because the whole list was rebuilt.
        mAdapter.notifyDataSetChanged();
    }
}
