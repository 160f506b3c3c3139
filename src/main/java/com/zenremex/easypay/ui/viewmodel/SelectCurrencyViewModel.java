/*
 * Lets the user pick a preferred currency from a server-provided list and saves it. onCreate reads
 * the starting currency from the intent and sets up the toolbar. It then builds the list, the
 * search box and the fetch in that order, because the search listener and the fetch callback both
 * use the adapter. A tap only records a pending choice, and the Next button sends it to the server
 * only when it differs from the starting one and is not empty. On success the code and symbol are
 * stored in SpUtil and the screen closes.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.CurrencyAdapter;
import com.zenremex.easypay.databinding.ActivitySelectCurrencyBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.HomePageAllRatesBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCurrencyViewModel extends BaseMVVMViewModel {

    private ActivitySelectCurrencyBinding mBinding;
    private String currentSelectedCurrency = ""; // 初始选择的货币
    /**
     * Taps set this value. Next compares it with currentSelectedCurrency, so tapping the starting
     * currency again leads to a plain finish with no request.
     */
    private String tempSelectedCurrency = ""; // 临时选择的货币
    private CurrencyAdapter mAdapter;
    /**
     * Holds the full unfiltered list from the server. The search filter reads from it and gives
     * the adapter a new subset each time, so clearing the search can show every currency again.
     */
    private List<HomePageAllRatesBean.HomeCurrencyListBean> mCurrencyList = new ArrayList<>();
    /**
     * Symbol of the last tapped currency. It is set only in onCurrencySelected and is written to
     * SpUtil after a successful update.
     */
    private String selectedCurrencySymbol;

    public SelectCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 获取传入的当前选择的货币
        currentSelectedCurrency = mActivity.getIntent().getStringExtra("selectedCurrency");
        tempSelectedCurrency = currentSelectedCurrency; // 初始化临时变量

        mBinding = (ActivitySelectCurrencyBinding) mActivity.mBinding;

        // 设置标题
        mBinding.toolBar.tvContent.setText(R.string.currency_hint);

        // 返回按钮点击事件
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // 完成按钮点击事件
        mBinding.toolBar.tvRight.setText(R.string.next);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {

            // 选择了新的货币时提交更新
            if (!tempSelectedCurrency.equals(currentSelectedCurrency) && !tempSelectedCurrency.isEmpty()) {
                updateUserCurrency(tempSelectedCurrency);
            } else {
                // 如果没有选择新的货币，直接返回原页面
                mActivity.finish();
            }
        });
        initAdapter();
        initEditText();
        getCurrencyList();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvCurrency.setLayoutManager(layoutManager);
        mAdapter = new CurrencyAdapter();
        // Taps in the list come back through onCurrencySelected with both the code and the symbol.
        mAdapter.setOnCurrencyClickListener(this::onCurrencySelected);
        mBinding.rvCurrency.setAdapter(mAdapter);
    }

    /**
     * Keeps the choice pending and moves the highlight, without any network call. Nothing is saved
     * until Next succeeds.
     */
    private void onCurrencySelected(String currency, String symbol) {
        // 更新临时选择的货币
        tempSelectedCurrency = currency;
        // 更新适配器中的选择状态
        mAdapter.setSelectedCurrency(currency);
        selectedCurrencySymbol = symbol;
    }
    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Rebuilds the shown list on each keystroke by matching a substring of the code or
            // English name, lowercased on both sides. For example, typing "us" keeps a currency
            // whose code is "USD", because "usd" contains "us".
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // 按代码或英文名过滤
                String strEditView = UIUtils.getStrEditView(mBinding.etSearch);
                if (!CommonUtils.isEmpty(strEditView)) {
                    strEditView = strEditView.toLowerCase();
                }
                // A new list is built on every change, so an earlier filter never narrows a later
                // one.
                List<HomePageAllRatesBean.HomeCurrencyListBean> changeType = new ArrayList<>();
                for (HomePageAllRatesBean.HomeCurrencyListBean e : mCurrencyList) {
                    String code = CommonUtils.formatNull(e.getCode());
                    String nameEn = CommonUtils.formatNull(e.getNameEn());
                    if (code.toLowerCase().contains(strEditView) || nameEn.toLowerCase().contains(strEditView)) {
                        changeType.add(e);
                    }
                }
                mAdapter.setData(changeType);

            }
        });
    }

    private void getCurrencyList() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getHomeCurrencyList()
                .enqueue(new HttpCallback<List<HomePageAllRatesBean.HomeCurrencyListBean>>() {
                    @Override
                    public void onResult(List<HomePageAllRatesBean.HomeCurrencyListBean> data) {
                        // Clears before adding, so a repeated fetch does not duplicate entries in
                        // the list the filter reads.
                        mCurrencyList.clear();
                        mCurrencyList.addAll(data);
                        mAdapter.setData(data);
                        // 设置初始选择状态
                        if (!currentSelectedCurrency.isEmpty()) {
                            mAdapter.setSelectedCurrency(currentSelectedCurrency);
                            tempSelectedCurrency = currentSelectedCurrency; // 同步临时变量
                        }
                    }


                    @Override
                    public void onError(String e) {
                        // A failure is only logged. The list stays empty, and Next just closes the
                        // screen because the pending choice still equals the starting one.
                        Log.e("onError: ", e);
                    }
                });
    }


    /**
     * 更新首选货币
     */
    private void updateUserCurrency(String currency) {
        // Sends the chosen code together with the user id stored in SpUtil under user_id, which
        // must parse as an int. On success the code and symbol are saved under selected_currency
        // and selected_currency_symbol and the screen closes. On failure the screen stays open so
        // the user can try again.
        RetrofitProvider.getInstance()
                .create(Api.class)
                .updateUserCurrency(currency, Integer.parseInt(SpUtil.getString("user_id")))
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.update_success);
                        SpUtil.putString("selected_currency", currency);
                        SpUtil.putString("selected_currency_symbol", selectedCurrencySymbol);
                        currentSelectedCurrency = currency;
                        mActivity.finish();

                    }

                    @Override
                    public void onError(String e) {
                        Log.d("ContentValues", "onError: "+e);
                        MyToastUtils.show(R.string.upload_failed);
                    }
                });
    }
}
