/*
 * Shows the items of one product passed in the launching intent as a list, and lets the user buy
 * one of them as a gift card. onCreate reads the product, fills mList and builds the adapter.
 * Tapping a row opens a confirm dialog, then a payment-password dialog, and only after both does
 * buyGiftCard post the order. The toolbar's right-hand text opens the purchase record screen for
 * the same product code.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.EntertainmentListAdapter;
import com.zenremex.easypay.databinding.ActivityEntertainmentRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BuyGiftCardBean;
import com.zenremex.easypay.model.ProductsBean;
import com.zenremex.easypay.ui.activity.BuySuccessActivity;
import com.zenremex.easypay.ui.activity.EntertainmentBuyRecordActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EntertainmentRecordViewModel extends BaseMVVMViewModel {
    private ActivityEntertainmentRecordBinding mBinding;
    private ProductsBean bean;
    private List<ProductsBean.ListBean> mList = new ArrayList<>();
    private EntertainmentListAdapter mAdapter;

    public EntertainmentRecordViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = ((ActivityEntertainmentRecordBinding) mActivity.mBinding);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // Without a "bean" extra the method returns here, so only the back button is wired and no
        // adapter is attached to the list.
        bean = (ProductsBean) mActivity.getIntent().getSerializableExtra("bean");
        if (bean == null) return;
        mBinding.toolBar.tvContent.setText(bean.getName());
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.buy_record);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", bean.getCode());
            startActivity(EntertainmentBuyRecordActivity.class, bundle);
        });
        // The list is cleared before copying so items are never appended twice. An empty or
        // missing item list leaves mList empty and the screen blank.
        mList.clear();
        if (!CommonUtils.isEmpty(bean.getList())) {
            mList.addAll(bean.getList());
        }
        initAdapter();
    }

    private void initAdapter() {
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(manager);
        // The adapter holds mList itself, so its rows follow later changes to that list. The
        // product's second image URL is passed once and shared by every row.
        mAdapter = new EntertainmentListAdapter(mActivity, mList, bean.getImgUrl2());
        mAdapter.setOnItemClickListener(position -> {
            // Rapid repeat taps are dropped so that only one buy dialog opens per tap burst.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showBuyDialog(mList.get(position));
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void showBuyDialog(ProductsBean.ListBean item) {
        DialogUtils.showButConfirmDialog(mActivity, () -> {
            double discount = CommonUtils.formatDouble(item.getDiscount());
            double price = CommonUtils.formatDouble(item.getValue());
            // 折后价格
            discount = CommonUtils.formatDouble(NumberUtils.decimal(price - (1 - discount) * price));
            // Copied into a new local because discount is reassigned above, and the lambda can
            // only capture an effectively final variable.
            double finalDiscount = discount;
            PayUtils.showPayPwdDialog(mActivity, finalDiscount * 1.0, item.getName(), mBinding.toolBar.tvContent, false, (password, currencyCode, content) -> {
                // Orders a quantity of 1 at the discounted amount, using the password entered in
                // the pay dialog and the item name as the shop name.
                buyGiftCard(item.getProductId(), 1, finalDiscount * 1.0, password, item.getName());
            }, null);
        });
    }

    private void buyGiftCard(String productId, int num, double amount, String paymentPassword, String shopName) {
        showDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("num", num);
        map.put("amount", amount);
        map.put("paymentPassword", paymentPassword);
        // The four fields are serialised into one JSON object and sent as the raw request body
        // with a JSON UTF-8 media type.
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).buyGiftCard(requestBody).enqueue(new HttpCallback<BuyGiftCardBean>() {
            @Override
            public void onResult(BuyGiftCardBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putString("shopName", shopName);
                startActivity(BuySuccessActivity.class, bundle);
                // Payment-password attempt details are cleared only after a successful purchase.
                // hideDialog runs in both callbacks so the loading dialog opened by showDialog is
                // closed on either outcome.
                PayUtils.clearPaymentPwdAttemptsDetails();
                hideDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

}
