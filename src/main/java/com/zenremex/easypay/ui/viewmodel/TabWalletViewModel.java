/*
 * Wallet tab view model that keeps the fragment binding and an RxBus subscription to MsgEvent.
 * registerRxBus subscribes and hands the Disposable to RxSubscriptions; removeRxBus takes that
 * same Disposable out, so the two are meant to run in pairs, register first. The subscriber reads
 * each event's business map and key.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.databinding.FragmentTabWalletBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 钱包界面--ViewModel
 */
public class TabWalletViewModel extends BaseMVVMViewModel {

    private FragmentTabWalletBinding mBinding;
    /**
     * Set by registerRxBus and removed by removeRxBus; still null if removal runs before
     * registration, and overwritten if registration runs twice.
     */
    private Disposable mSubscription;

    public TabWalletViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentTabWalletBinding) mFragment.mBinding;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //订阅服务消息
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(new Consumer<MsgEvent>() {
            @Override
            public void accept(MsgEvent msgEvent) {
                msgEvent.getBussinessMap();
                switch (msgEvent.getBussinessKey()) {
                    default:
                        break;
                }
            }
        });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从RxBus管理站移除（防内存泄露）
        RxSubscriptions.remove(mSubscription);
    }
}
