/*
 * Fills a trader profile screen from several network calls: the profile itself, the latest
 * evaluations and two lists of that user's ads. The profile request must finish before the ad
 * requests start, because its result becomes infoBean, which is attached to every ad and gates all
 * four navigation commands. Adapters are created once in onCreate over lists that are later
 * cleared and refilled in place. The praise rate is computed the same way for the header and for
 * the evaluation-list screen.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CEvaluationAdapter;
import com.zenremex.easypay.c2c.adapter.C2CShowListAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2CEvaluateBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.model.EvaluateListBean;
import com.zenremex.easypay.c2c.model.MyAdBeanList;
import com.zenremex.easypay.c2c.ui.activity.C2CAdListActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CEvaluationListActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CUserMoreInfoActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CUserInfoBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class C2CUserInfoViewModel extends BaseMVVMViewModel {

    private ActivityC2CUserInfoBinding mBinding;

    private String userId;

    /**
     * Null until the profile request succeeds. The commands below do nothing while it is null, and
     * each loaded ad gets this object as its user.
     */
    private C2CUserInfoBean infoBean;

    /**
     * These three lists are cleared and refilled but never reassigned, so the adapters built in
     * initAdapter keep pointing at the current data.
     */
    private List<C2CEvaluateBean> mEvaluationList= new ArrayList<>();
    private List<C2CADBean> mBuyList=new ArrayList<>();
    private List<C2CADBean> mSellList=new ArrayList<>();

    private C2CEvaluationAdapter mEvaluationAdapter;
    private C2CShowListAdapter mBuyAdapter ,mSellAdapter;

    public C2CUserInfoViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CUserInfoBinding)mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v->{
            mActivity.finish();
        });
        userId=mActivity.getIntent().getStringExtra("userId");
        // Adapters must exist before the requests start, because each success callback calls
        // notifyDataSetChanged on them.
        initAdapter();
        getUserInfo();
        // Evaluations are requested alongside the profile, since their callback doesn't read
        // infoBean.
        getEvaluateData();

    }
    private void getEvaluateData()
    {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getEvaluate(userId,1,10,null)
                .enqueue(new C2CHttpCallback<EvaluateListBean>() {
                    @Override
                    public void onResult(EvaluateListBean c2CADBeans) {
                        mEvaluationList.clear();
                        // Replaces the list rather than appending to it, so a repeated load shows
                        // only the latest records.
                        mEvaluationList.addAll(c2CADBeans.getRecords());
                        mEvaluationAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                    }
                });
    }
    private void getSellAd()
    {
        // Requests the user's ads with transaction type Buy into mBuyList. Each ad gets a currency
        // symbol looked up from its legal tender, and the loaded profile as its user.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getMyAd(1,10,userId,true,"Buy",null,null,false).enqueue(new C2CHttpCallback<MyAdBeanList>() {
            @Override
            public void onResult(MyAdBeanList c2CADBeans) {
                mBuyList.clear();
                mBuyList.addAll(c2CADBeans.getRecords());
                for (C2CADBean adBean:mBuyList) {
                    adBean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(adBean.getLegalTender()));
                    adBean.setUser(infoBean);
                }
                mBuyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }
    private void getBuyAd()
    {
        // Mirror of getSellAd for the Sell type, filling mSellList and its adapter.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getMyAd(1,10,userId,true,"Sell",null,null,false).enqueue(new C2CHttpCallback<MyAdBeanList>() {
            @Override
            public void onResult(MyAdBeanList c2CADBeans) {
                mSellList.clear();
                mSellList.addAll(c2CADBeans.getRecords());
                for (C2CADBean adBean:mSellList) {
                    adBean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(adBean.getLegalTender()));
                    adBean.setUser(infoBean);
                }
                mSellAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }
    private void getUserInfo() {
        C2CUtils.getUserInfo(userId).enqueue(new C2CHttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean user) {
                // infoBean is assigned before initUserInfo and the ad requests, because both read
                // it.
                infoBean = user;
                initUserInfo(user);
                getSellAd();
                getBuyAd();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    private void initUserInfo(C2CUserInfoBean user) {
        ImageLoaderUtils.loadHeadImage(mActivity,user.getHeadImgUrl(),mBinding.ivImage);
        mBinding.tvName.setText( CommonUtils.formatNull( user.getNickname()));
        mBinding.tvStatus.setText(user.isKyc()?R.string.authenticated_user :R.string.unauthenticated_user);

        mBinding.tvEvaluationCount.setText(String.format(ResUtils.getString(R.string.comment_like_hint), user.getNegativeCount() + user.getPraiseCount()));
        // With no evaluations the rate shows 100.00% and no division happens. Otherwise the rate
        // is praise / (praise + negative) * 100. For example, 9 praise and 1 negative give 9 / 10
        // * 100 = 90, which goes through decimalDouble and intelligentNumberSaveTwoZero and is
        // shown with a percent sign.
        if (user.getPraiseCount()+ user.getNegativeCount() == 0) {
            mBinding.tvRate.setText("100.00%");
        } else {
            mBinding.tvRate.setText(String.format("%s%%", NumberUtils.intelligentNumberSaveTwoZero(NumberUtils.decimalDouble
                    (NumberUtils.decimalDouble(NumberUtils.decimalDouble(user.getPraiseCount() + "")/ NumberUtils.decimalDouble(user.getPraiseCount()+ user.getNegativeCount()))*100.0))));
        }
        mBinding.tvOrderVolume.setText( StringUtil.formatString(user.getClinchCount()));

        // Same pattern for the completion rate: clinch count over order count, times 100. For
        // example, 45 of 50 gives 90, and an order count of 0 shows 100.00% instead of dividing.
        if (infoBean.getOrderCount() == 0) {
            mBinding.tvOrderDate.setText("100.00%");
        } else {
            mBinding.tvOrderDate.setText(String.format("%s%%", NumberUtils.intelligentNumberSaveTwoZero(NumberUtils.decimalDouble
                    (NumberUtils.decimalDouble(NumberUtils.decimalDouble(infoBean.getClinchCount() + "")/ NumberUtils.decimalDouble(infoBean.getOrderCount()+""))*100.0))));
        }

        mBinding.tvAverageRelease.setText( CommonUtils.formatNull(infoBean.getAverageConfirmTime()));

        mBinding.tvAverageLoan.setText( CommonUtils.formatNull(infoBean.getAveragePayTime()));
    }

    private void initAdapter() {
        mBinding.lvEvaluation.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mEvaluationAdapter = new C2CEvaluationAdapter(mActivity , mEvaluationList,2);
        mBinding.lvEvaluation.setAdapter(mEvaluationAdapter);

        mBinding.lvSell.setLayoutManager(new DefaultLinearLayoutManager(mActivity ));
        // The sell adapter uses the Sell type over mSellList and the buy adapter the Buy type over
        // mBuyList, matching what getBuyAd and getSellAd fill.
        mSellAdapter = new C2CShowListAdapter(mActivity , mSellList, C2CUtils.C2C_TYPE.Sell,2);
        mBinding.lvSell.setAdapter(mSellAdapter);

        mBinding.lvBuy.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBuyAdapter = new C2CShowListAdapter(mActivity , mBuyList, C2CUtils.C2C_TYPE.Buy,2);
        mBinding.lvBuy.setAdapter(mBuyAdapter);
    }

    /**
     * Each command ignores fast repeat taps and does nothing until the profile has loaded.
     */
    public BindingCommand moreInfo = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        if (infoBean==null){
            return;
        }
        startActivity(C2CUserMoreInfoActivity.class, BundleUtils.getBundleString("userId", infoBean.getUserId() + ""));
    });
    public BindingCommand moreSell=new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        if (infoBean==null){
            return;
        }
        // Opens the full ad list with transaction type Buy, the same type as the request that
        // fills mBuyList, and passes the profile bean along.
        startActivity(C2CAdListActivity.class, BundleUtils.getBundle2S1Ser("userId", infoBean.getUserId()+"","transactionType", "Buy","bean",infoBean));
    });
    public BindingCommand moreBuy=new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        if (infoBean==null){
            return;
        }
        // Counterpart for Sell ads, matching the request that fills mSellList.
        startActivity(C2CAdListActivity.class, BundleUtils.getBundle2S1Ser("userId", infoBean.getUserId()+"","transactionType", "Sell","bean",infoBean));
    });

    public BindingCommand moreEvaluation=new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()){
            return;
        }
        if (infoBean==null){
            return;
        }

        // The evaluation list screen gets the id, avatar, nickname, praise rate and both counts.
        String userIdTemp=infoBean.getUserId()+"";
        String url=infoBean.getHeadImgUrl();
        String name=infoBean.getNickname();
        String rate;

        // The rate is recomputed with the same rule as in initUserInfo, including the 100.00%
        // fallback when there are no evaluations.
        if (infoBean.getPraiseCount()+ infoBean.getNegativeCount() == 0) {
            rate="100.00%";
        } else {
            rate=String.format("%s%%", NumberUtils.intelligentNumberSaveTwoZero( NumberUtils.decimalDouble
                    (NumberUtils.decimalDouble(NumberUtils.decimalDouble(infoBean.getPraiseCount() + "")/ NumberUtils.decimalDouble( infoBean.getPraiseCount()+ infoBean.getNegativeCount()))*100.0)));
        }

        startActivity(C2CEvaluationListActivity.class, BundleUtils.getBundle4String2Long("userId", userIdTemp,"avatarUrl",url,"nickName",name,"rate",rate,"praiseCount",infoBean.getPraiseCount(),"badCount",infoBean.getNegativeCount()));
    });
}
