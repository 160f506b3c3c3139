/*
 * Shows a three-column grid of products fetched from the server and sends taps to a
 * purchase-history screen or a per-product screen. onCreate wires the toolbar, builds the adapter
 * over the shared mList, then requests products. The callback refills that same list in place and
 * notifies the adapter, so the adapter must exist before the response arrives. The buy-record
 * shortcut asks for login first, and both tap handlers drop rapid repeat taps.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.EntertainmentAdapter;
import com.zenremex.easypay.databinding.ActivityMoreEntertainmentBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ProductsBean;
import com.zenremex.easypay.ui.activity.EntertainmentBuyRecordActivity;
import com.zenremex.easypay.ui.activity.EntertainmentRecordActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class MoreEntertainmentViewModel extends BaseMVVMViewModel {
    private ActivityMoreEntertainmentBinding mBinding;
    /**
     * Shared with the adapter by reference. It is cleared and refilled rather than replaced, so
     * the adapter always sees the current data.
     */
    private List<ProductsBean> mList = new ArrayList<>();
    private EntertainmentAdapter mAdapter;


    public MoreEntertainmentViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMoreEntertainmentBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.more);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.buy_record);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            // Ignores a tap that follows the previous one too closely, so only one screen opens.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // When nobody is logged in, this shows the login prompt instead of opening the record
            // screen.
            if (!LoginUserUtils.checkLoginStatus()) {
                DialogUtils.showToLoginDialog(mActivity);
                return;
            }
            startActivity(EntertainmentBuyRecordActivity.class);
        });
        // The adapter is created before the request is sent, so mAdapter is set by the time the
        // callback calls notifyDataSetChanged.
        initEntertainmentAdapter();
        getProducts();
    }

    private void getProducts() {
        RetrofitProvider.getInstance().create(Api.class).getProducts()
                .enqueue(new HttpCallback<List<ProductsBean>>() {
                    @Override
                    public void onResult(List<ProductsBean> list) {
                        // Each response replaces the whole contents, so repeated loads do not
                        // duplicate items.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String t) {
                        // On failure the grid keeps whatever it already held, and only the error
                        // text is shown.
                        MyToastUtils.show(t);
                    }
                });
    }

    private void initEntertainmentAdapter() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mBinding.gvEntertainment.setLayoutManager(manager);
        mAdapter = new EntertainmentAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // position indexes mList directly, because that is the same list the adapter was
            // given.
            ProductsBean bean = mList.get(position);
            Bundle bundle = new Bundle();
            // The tapped product goes to the record screen as a Serializable under the key "bean".
            bundle.putSerializable("bean", bean);
            startActivity(EntertainmentRecordActivity.class, bundle);
        });
        mBinding.gvEntertainment.setAdapter(mAdapter);
    }
}
