/*
 * Lists every TaskTable row from BoxUtil's task box and refreshes the list from the shared
 * TimerTaskUtils countdown. onCreate sets up the adapter on mList first, then loads the rows, then
 * installs a NextListener on the timer singleton. Because the adapter holds the same list
 * instance, each reload clears and refills mList in place and then calls notifyDataSetChanged.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.TaskListAdapter;
import com.zenremex.easypay.databinding.ActivityTaskListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.easypay.utils.TimerTaskUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.TaskTable;

import java.util.ArrayList;
import java.util.List;

public class TaskListViewModel extends BaseMVVMViewModel {

    private ActivityTaskListBinding mBinding;
    private TaskListAdapter mAdapter;

    /**
     * Shared with TaskListAdapter by reference, so it is changed in place and never reassigned.
     */
    private List<TaskTable> mList = new ArrayList<>();

    public TaskListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTaskListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.red_packet_quantity);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // The adapter has to exist before getData, which calls notifyDataSetChanged on it.
        initAdapter();
        getData();
        go();
    }

    private void getData() {
        mList.clear();
        mList.addAll(BoxUtil.getTaskBox().getAll());
        mAdapter.notifyDataSetChanged();
    }

    private void go() {
        // If no rows load at creation, no listener is installed and this screen never refreshes
        // from the timer.
        if (!CommonUtils.isEmpty(mList)) {
            TimerTaskUtils.getInstance().setNextListener(new NextListener() {
                @Override
                public void onNext() {
                    // Once the screen is finishing, the shared timer gets an empty listener in
                    // place of this one and stops.
                    if (mActivity.isFinishing()) {
                        TimerTaskUtils.getInstance().setNextListener(() -> { });
                        TimerTaskUtils.getInstance().stopCountDown();
                        return;
                    }
                    // Tests the previous contents: if a reload returns zero rows, the next tick
                    // stops the countdown instead of reloading.
                    if (mList.size() > 0) {
                        mList.clear();
                        mList.addAll(BoxUtil.getTaskBox().getAll());
                        mAdapter.notifyDataSetChanged();
                    } else
                        TimerTaskUtils.getInstance().stopCountDown();
                }
            });
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new TaskListAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
}
