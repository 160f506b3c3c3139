/*
 * Shows a group's administrators, queried from the local group member store by groupId, and opens
 * the role change screen to add or remove them. Tapping a row opens that member's details by
 * contact JID. The list reloads whenever a MsgEvent with key update_group_administrator arrives on
 * the RxBus, so changes made elsewhere appear once that event is posted.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GroupAdministratorAdapter;
import com.zenremex.easypay.databinding.ActivitySetAdministratorBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.ui.activity.GroupRoleChangeActivity;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.GroupMemberTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SetAdministratorViewModel extends BaseMVVMViewModel {
    private Disposable mSubscription;

    private ActivitySetAdministratorBinding mBinding;

    private String groupId;
    private GroupAdministratorAdapter mAdapter;
    /**
     * This is the list object handed to the adapter's constructor. It is always refilled in place
     * and never reassigned.
     */
    private List<GroupMemberTable> mList = new ArrayList<>();


    public SetAdministratorViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySetAdministratorBinding) mActivity.mBinding;

        // 设置标题
        mBinding.toolBar.tvContent.setText(R.string.group_administrator_settings);

        // 返回按钮点击事件
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // getStringExtra returns null when the intent has no groupId. The value is passed on
        // unchanged to the query and to the role change screen.
        groupId = mActivity.getIntent().getStringExtra("groupId");

        // initAdapter must run first, because initAdministratorList calls notifyDataSetChanged on
        // mAdapter.
        initAdapter();
        initAdministratorList();
    }

    private void initAdministratorList() {
        // Refills the same list in place rather than creating a new one, then asks the adapter to
        // redraw.
        mList.clear();
        mList.addAll(GroupMemberInfoUtils.queryGroupAdministrator(groupId));
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(layoutManager);
        mAdapter = new GroupAdministratorAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            // Ignores rapid repeat taps so the details screen is not opened twice.
            if (Utils.isFastDoubleClick())
                return;
            GroupMemberTable info = mList.get(position);
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(info.getContactJid()));
        });
        mBinding.lvList.setAdapter(mAdapter);
    }


    /**
     * Opens GroupRoleChangeActivity for this group with isSetAdministrator set to true.
     * removeAdministrator below differs only in passing false.
     */
    public BindingCommand addAdministrator = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isSetAdministrator", true);
        startActivity(GroupRoleChangeActivity.class, bundle);

    });

    public BindingCommand removeAdministrator = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isSetAdministrator", false);
        startActivity(GroupRoleChangeActivity.class, bundle);
    });




    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "update_group_administrator":
                    // Runs the reload as a UI task because it notifies the adapter, which touches
                    // views.
                    ThreadPool.newUITask(this::initAdministratorList);
                    break;
            }
        });
        // Kept in RxSubscriptions so removeRxBus can remove this same subscription when the
        // screen's bus is torn down.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
