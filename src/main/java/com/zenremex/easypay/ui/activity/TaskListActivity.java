/*
 * Task list screen. It supplies BaseActivity with its layout and a TaskListViewModel bound to this
 * activity.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityTaskListBinding;
import com.zenremex.easypay.ui.viewmodel.TaskListViewModel;

/** 任务列表 */
public class TaskListActivity extends BaseActivity<ActivityTaskListBinding, TaskListViewModel> {
    @Override
    protected TaskListViewModel initMVVMViewModel() {
        return new TaskListViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_task_list;
    }

    @Override
    public int getStatusColor() {
        // Unlike the location and transfer screens, the status bar takes the toolbar background
        // colour rather than white.
        return R.color.toolbar_background_color;
    }
}
