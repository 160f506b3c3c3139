/*
 * Backs the shop fragment. On create it checks the login status and, when the "label_class"
 * preference holds JSON, parses it into Label objects and wires a tab layout to a view pager whose
 * titles come from the label names. The RxBus subscription is registered and removed through the
 * base class hooks.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.fragment.app.Fragment;

import com.zenremex.easypay.adapter.FragmentAdapter;
import com.zenremex.easypay.databinding.FragmentShopBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.fragment.news.Label;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopViewModel extends BaseMVVMViewModel {
    private FragmentShopBinding mBinding;

    public ShopViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentShopBinding) mFragment.mBinding;
        LoginUserUtils.checkLoginStatus();
        queryShopLabel();
    }

    /**
     * Returns early when no label JSON is stored, so the pager never gets an adapter.
     */
    private void queryShopLabel() {
        String labelClassJson = SpUtil.getString("label_class");
        if(CommonUtils.isEmpty(labelClassJson)){
            return;
        }
        refresh();
    }

    /**
     * Reads the preference again and lets Gson map it to List<Label>; empty or "null" JSON gives
     * null, which stops here before the pager is touched.
     */
    public void refresh(){
        Gson gson = new Gson();

        String labelClassJson = SpUtil.getString("label_class");
        List<Label> labelClasses = gson.fromJson(labelClassJson, new TypeToken<List<Label>>(){}.getType());
        if(CommonUtils.isNull(labelClasses)){
            return;
        }
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for(Label labelClass: labelClasses){
            // One title per label, in the order the labels are stored.
            titles.add(CommonUtils.formatNull(labelClass.getName()));
            labelClass.getCode().equals("-1");
        }
        // Uses the host activity's fragment manager, not the fragment's child manager.
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(mFragment.getActivity().getSupportFragmentManager(), titles, fragments);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        mBinding.viewPager.setOffscreenPageLimit(0);
        // setupWithViewPager takes the tab texts from the adapter's page titles and keeps tabs and
        // pages in step.
        mBinding.tbLayout.setupWithViewPager(mBinding.viewPager);
    }

    public BindingCommand searchClick = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    public BindingCommand categoryClick = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    public BindingCommand moreClick = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * Kept so removeRxBus can drop exactly this subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                default:
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
