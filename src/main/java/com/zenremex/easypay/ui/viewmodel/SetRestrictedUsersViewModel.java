/*
 * Shows the restricted members of one group, read from local storage through GroupMemberInfoUtils
 * using the "groupId" intent extra. The adapter draws mList directly, so a reload clears and
 * refills that list in place and then notifies the adapter. Two commands open
 * GroupRestrictedUserActivity, one to add and one to remove restricted members. An
 * "update_group_restricted" message on the RxBus triggers a reload. Tapping a row opens that
 * member's friend details.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GroupRestrictedUserAdapter;
import com.zenremex.easypay.databinding.ActivitySetRestrictedUsersBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.ui.activity.GroupRestrictedUserActivity;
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

public class SetRestrictedUsersViewModel extends BaseMVVMViewModel {
    private ActivitySetRestrictedUsersBinding mBinding;
    private String groupId;
    private Disposable mSubscription;
    private GroupRestrictedUserAdapter mAdapter;
    /**
     * Shared with the adapter, so it must be changed in place and never reassigned.
     */
    private final List<GroupMemberTable> mList = new ArrayList<>();

    public SetRestrictedUsersViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySetRestrictedUsersBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.manage_restricted_users);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // This is null when the launching intent carries no "groupId" extra.
        groupId = mActivity.getIntent().getStringExtra("groupId");
        // initAdapter must run first, because initRestrictedList calls notifyDataSetChanged on
        // mAdapter.
        initAdapter();
        initRestrictedList();
    }

    private void initRestrictedList() {
        mList.clear();
        mList.addAll(GroupMemberInfoUtils.queryGroupRestricted(groupId));
        // The adapter is notified only after the whole list is replaced, so it never sees
        // half-filled data.
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new GroupRestrictedUserAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick())
                return;

            // The position indexes mList, the same list the adapter is drawing.
            GroupMemberTable groupMemberTable = mList.get(position);
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(groupMemberTable.getContactJid()));
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    if ("update_group_restricted".equals(msgEvent.getBussinessKey())) {
                        // The reload is passed to ThreadPool.newUITask because it changes adapter
                        // data.
                        ThreadPool.newUITask(this::initRestrictedList);
                    }
                });
        // Registering with RxSubscriptions lets removeRxBus drop this same subscription later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


    /**
     * Both commands send the same groupId and differ only in the isRestrictedUser flag; true
     * selects adding members.
     */
    public BindingCommand addRestrictedUser = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;

        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isRestrictedUser", true);
        startActivity(GroupRestrictedUserActivity.class, bundle);
    });

    public BindingCommand removeRestrictedUser = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;

        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        // false opens the same screen in removal mode.
        bundle.putBoolean("isRestrictedUser", false);
        startActivity(GroupRestrictedUserActivity.class, bundle);
    });

}
