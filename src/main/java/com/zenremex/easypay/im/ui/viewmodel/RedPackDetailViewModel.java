/*
 * Shows one red packet's details: the sender header, the paged list of members who received it,
 * and a status line. All of it depends on the RedEnvelopeDetailsBean passed in the intent, and the
 * screen closes at once when that bean is absent. getData loads members 10 at a time; initList
 * merges them into mList, and initGrabInfo picks one of four status texts. The choice depends on
 * whether the signed-in user sent the packet and on whether redType is "s". onRefresh and loadMore
 * share page.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.RedPacketMemberAdapter;
import com.zenremex.easypay.databinding.ActivityRedPackDetailBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ui.activity.ReceiveRedPacketRecordActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.RedEnvelopMember;
import com.zenremex.easypay.model.RedEnvelopMemberListBean;
import com.zenremex.easypay.model.RedEnvelopeDetailsBean;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.List;

public class RedPackDetailViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private RedPacketMemberAdapter mAdapter;
    private List<RedEnvelopMember> mList = new ArrayList<>();
    private int page = 0;
    /**
     * Read from the intent with a default of 0; it is sent with every member request.
     */
    private long redPacketId;
    private ActivityRedPackDetailBinding mBinding;
    /**
     * "s" selects the single-chat branches in initGrabInfo, and any other value selects the group
     * branches; onCreate overwrites it from the intent.
     */
    private String redType = "s";
    private String roomRedPacketType = "";
    /**
     * Envelope details from the intent. They supply the expected member count, the currency, the
     * sender and the done/rejected state used by every text below.
     */
    private RedEnvelopeDetailsBean infoBean;

    public RedPackDetailViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRedPackDetailBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> finishCurrentActivity());
        redPacketId = mActivity.getIntent().getLongExtra("redPacketId", 0);
        redType = mActivity.getIntent().getStringExtra("redType");

        infoBean = (RedEnvelopeDetailsBean) mActivity.getIntent().getSerializableExtra("info");
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_white_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            startActivity(ReceiveRedPacketRecordActivity.class);
        });

        initPackAdapter();

        mBinding.plList.setRefreshListener(this);

        if (infoBean != null) {
            initRedInfo(infoBean);
            onRefresh();
        } else {
            // All rendering reads infoBean, so without it the screen closes instead of loading.
            mActivity.finish();
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load-more is turned back on before the request because initList can only switch it off.
        mBinding.plList.setCanLoadMore(true);
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    // 获取数据
    private void getData() {
        // Requests one page of members for this packet, 10 per page. On success the adapter gets
        // the packet's currency code for formatting amounts.
        RetrofitProvider.getInstance().create(Api.class).getEnvelopMember(redType, redPacketId, page, 10).enqueue(new HttpCallback<RedEnvelopMemberListBean>() {
            @Override
            public void onResult(RedEnvelopMemberListBean bean) {
                initList(bean);
                mAdapter.setCurrencyCode(infoBean.getCurrency().getCode());
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                finishRefresh();
            }
        });
    }

    /**
     * Load-more stops when the loaded member count equals infoBean.getCount(). Example: with a
     * count of 25, pages of 10, 10 and 5 reach 25 after the third page.
     */
    private void initList(RedEnvelopMemberListBean bean) {
        if (page == 0) {
            mList.clear();
        }
        List<RedEnvelopMember> content = bean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mList.addAll(content);
        }
        if (mList.size() == infoBean.getCount()) {
            mBinding.plList.setCanLoadMore(false);
        }

        mAdapter.notifyItemChanged(0);
        initGrabInfo(bean);
    }

    /**
     * Four cases: own single packet, own group packet, another user's single packet and another
     * user's group packet.
     */
    private void initGrabInfo(RedEnvelopMemberListBean bean) {
        if (LoginUserUtils.isLoginUser(infoBean.getSendUserId())) {
            // 自己的红包
            if (redType.equals("s")) {
                // For the user's own single packet the money block is hidden, and only the status
                // line is filled in.
                mBinding.layoutMoney.setVisibility(View.GONE);
                initMySingleRedGrabInfo(bean);
            } else {
                initMyMultiRedGrabInfo(bean);
            }
        } else {
            // 不是自己的
            if (redType.equals("s")) {
                // 单聊
                initOtherSingleRedGrabInfo(bean);
            } else {
                // 群聊
                initOtherMultiRedGrabInfo(bean);
            }
        }
    }

    /**
     * A finished packet shows its count, total and time from creation to completion; an unfinished
     * one shows progress plus the bottom hint.
     */
    private void initMyMultiRedGrabInfo(RedEnvelopMemberListBean bean) {
        if (infoBean.isDone()) {
            // 红包落地信息
            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_group_total_hint), infoBean.getCount(),
                    NumberUtils.decimal(infoBean.getTotalMoney()), infoBean.getCurrency().getCode(),
                    DateFormatUtil.getTimeDifference(infoBean.getCreateTime(), infoBean.getDoneTime())));

        } else {

            // Sums only the members loaded so far in mList, while getTotalElements is the server's
            // total. Example: loaded amounts 1.50, 2.00 and 0.50 give 4.00; an empty list gives 0.
            DoubleSummaryStatistics doubleSummaryStatistics = mList.stream().mapToDouble(RedEnvelopMember::getMoney).summaryStatistics();
            // Rejected and pending packets use different strings with the same arguments.
            if (infoBean.isRejected()) {
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_group_total_hint_3), bean.getTotalElements(),
                        infoBean.getCount(), NumberUtils.decimal(doubleSummaryStatistics.getSum()), NumberUtils.decimal(infoBean.getTotalMoney()),
                        infoBean.getCurrency().getCode()));
            } else {
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_group_total_hint_2), bean.getTotalElements(),
                        infoBean.getCount(), NumberUtils.decimal(doubleSummaryStatistics.getSum()), NumberUtils.decimal(infoBean.getTotalMoney()),
                        infoBean.getCurrency().getCode()));
            }

            mBinding.tvBottomHint.setVisibility(View.VISIBLE);
            mBinding.tvBottomHint.setText(R.string.reject_red_envelop_hint);
        }
    }

    /**
     * Another user's group packet shows its finish time once done; before that it shows how many
     * of the total count have been received and the total money.
     */
    private void initOtherMultiRedGrabInfo(RedEnvelopMemberListBean bean) {
        // 别人
        if (infoBean.isDone()) {
            // 红包落地信息
            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_received_hint), infoBean.getCount(),
                    DateFormatUtil.getTimeDifference(infoBean.getCreateTime(), infoBean.getDoneTime())));
        } else {
            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_receive_hint),
                    bean.getTotalElements(), infoBean.getCount(),
                    NumberUtils.decimal(infoBean.getTotalMoney())));
        }
    }

    private void initOtherSingleRedGrabInfo(RedEnvelopMemberListBean bean) {
        // Another user's single packet gets no status line at all.
        mBinding.tvHint.setVisibility(View.GONE);
    }

    private void initMySingleRedGrabInfo(RedEnvelopMemberListBean bean) {
        // 单聊自己的

        if (infoBean.isDone()) {
            // A finished single packet always reports a count of 1.
            mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.red_total_hint), 1, NumberUtils.decimal(infoBean.getTotalMoney()),
                    infoBean.getCurrency().getCode()));
        } else {
            // A rejected packet reports the loaded member count and their summed money against the
            // expected count and total; otherwise only the total is shown.
            if (infoBean.isRejected()) {
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.my_red_hint_2)
                        , mList.size(), infoBean.getCount(), NumberUtils.decimal(mList.stream().mapToDouble(RedEnvelopMember::getMoney).sum()), NumberUtils.decimal(infoBean.getTotalMoney()), infoBean.getCurrency().getCode()));
            } else {
                mBinding.tvHint.setText(String.format(ResUtils.getString(R.string.my_red_hint), NumberUtils.decimal(infoBean.getTotalMoney()), infoBean.getCurrency().getCode()));
            }
            mBinding.tvBottomHint.setVisibility(View.VISIBLE);
            mBinding.tvBottomHint.setText(R.string.reject_red_envelop_hint);
        }
    }

    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    /**
     * When getMoney is 0, the total amount is shown and the balance hint keeps its layout default.
     * Example: money 0 and totalMoney 20 shows 20; money 3 shows 3 and reveals the balance hint.
     */
    private void initRedInfo(RedEnvelopeDetailsBean bean) {
        mBinding.tvMessage.setText(CommonUtils.formatNull(bean.getComment()));
        double money = bean.getMoney();
        if (money == 0) money = bean.getTotalMoney();
        else mBinding.tvBalanceHint.setVisibility(View.VISIBLE);
        mBinding.tvMoney.setText(NumberUtils.decimal(money));
        mBinding.tvRmbSymbol.setText(bean.getCurrency().getCode());
        ImageLoaderUtils.loadHeadImageGender(mActivity, bean.getSendUserHeadImgUrl(), mBinding.ivAvatar, bean.getSendUserGender());
        mBinding.tvName.setText(StringUtil.format2String(CommonUtils.formatNull(bean.getSendUserNickname()), ResUtils.getString(R.string.who_red)));
        roomRedPacketType = CommonUtils.formatNull(bean.getRoomRedPacketType());
        // The pin icon appears only when the room packet type is exactly "RANDOM".
        mBinding.ivPin.setVisibility("RANDOM".equals(roomRedPacketType) ? View.VISIBLE : View.GONE);
    }

    private void finishCurrentActivity() {
        finishActivity();
    }


    private void initPackAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new RedPacketMemberAdapter(mActivity, mList);
        mAdapter.setOnAdapterClick(id -> {
            if (Utils.isFastDoubleClick()) return;
        });
        mBinding.lvList.setAdapter(mAdapter);
    }


    /**
     * Bound from the layout: opens the assets screen with jumpIndex 1 when FlavorUtils.isICan() is
     * true, otherwise 0, and ignores repeated quick taps.
     */
    public BindingCommand balanceJump = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", FlavorUtils.isICan()? 1 : 0));
    });
}
