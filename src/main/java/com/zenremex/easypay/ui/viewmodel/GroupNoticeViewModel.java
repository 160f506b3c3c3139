/*
 * Shows the handled group-join notices: the requests returned by GroupRequestDbUtils.queryHandle
 * are given a display body by request type, using the inviter's show name and the group name, and
 * are listed by the adapter. A "receive_group_apply" event reloads the whole list, while
 * "handle_group_apply" marks one request as agreed by its stanza id.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GroupRequestAdapter;
import com.zenremex.easypay.databinding.ActivityGroupNoticeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.db.GroupRequestDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.GroupRequestTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GroupNoticeViewModel extends BaseMVVMViewModel {
    private ActivityGroupNoticeBinding mBinding;
    private GroupRequestAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so initData clears and refills it in place rather than
     * replacing it.
     */
    private List<GroupRequestTable> mList = new ArrayList<>();
    private Disposable mSubscription;

    public GroupNoticeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupNoticeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_notice);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initAdapter();
        initData();
    }

    private void initAdapter() {
        mAdapter = new GroupRequestAdapter(mActivity, mList);
        mBinding.lvApply.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvApply.setAdapter(mAdapter);
    }

    private void initData() {
        mList.clear();
        List<GroupRequestTable> tableList = GroupRequestDbUtils.queryHandle();
        for (GroupRequestTable table : tableList) {
            // Only ScanCode, BeInvited and Search requests get a generated body; any other type
            // keeps the body it was stored with. The BeInvited text also includes the request's
            // nickname.
            switch (table.getType()) {
                case ScanCode:
                    table.setBody(String.format(ResUtils.getString(R.string.group_add_notice_hint_2), UserInfoUtils.getUserShowName(table.getInviterId()), table.getGroupName()));
                    break;
                case BeInvited:
                    table.setBody(String.format(ResUtils.getString(R.string.group_add_notice_hint_3), UserInfoUtils.getUserShowName(table.getInviterId()), table.getNickname(), table.getGroupName()));
                    break;
                case Search:
                    table.setBody(String.format(ResUtils.getString(R.string.group_add_notice_hint_1), UserInfoUtils.getUserShowName(table.getInviterId()), table.getGroupName()));
                    break;
            }
        }
        mList.addAll(tableList);
        mAdapter.notifyDataSetChanged();
        // Posted after every load, including each reload triggered by "receive_group_apply".
        RxBus.getDefault().post(new MsgEvent("refresh_friend_apply", ""));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(messageEvent -> {
            String bussinessKey = messageEvent.getBussinessKey();
            if (bussinessKey.equals("receive_group_apply")) {
                initData();
            } else if (bussinessKey.equals("handle_group_apply")) {
                updateStatus(messageEvent.getOneValue());
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Marks only the first request whose stanza id equals the event value as AGREE. With no match
     * nothing changes and the list is not refreshed.
     */
    private void updateStatus(String id) {
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            GroupRequestTable item = mList.get(i);
            if (item.getStanzaId().equals(id)) {
                item.setStatus(GroupRequestTable.StatusType.AGREE);
                index = i;
                break;
            }
        }
        if (index > -1) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Undoes the add in registerRxBus so no bus events reach this screen after removal.
        RxSubscriptions.remove(mSubscription);
    }
}
