/*
 * Lists the error files returned by ErrorFileUtils and lets the user upload one after confirming a
 * dialog. onCreate builds the adapter before getData fills mList, because getData calls
 * notifyDataSetChanged on that adapter. A successful upload deletes the local file and drops its
 * row, while a failed one only logs and leaves the row in place. An RxBus subscription for
 * MsgEvent is held in mSubscription between registerRxBus and removeRxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityErrorFileListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.error.ErrorFileAdapter;
import com.zenremex.easypay.im.utils.error.ErrorFileBean;
import com.zenremex.easypay.im.utils.error.ErrorFileUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.transferState.utils.FileUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ErrorFileListViewModel extends BaseMVVMViewModel {
    private static final String TAG = "ErrorFileListViewModel";
    private List<ErrorFileBean> mList = new ArrayList<>();
    private ErrorFileAdapter mAdapter;
    private ActivityErrorFileListBinding mBinding;
    private Disposable mSubscription;
    public ErrorFileListViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityErrorFileListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.exception_file);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initAdapter();
        getData();
    }

    private void getData() {
        // The list contents are replaced rather than appended to. The adapter shares this same
        // list object, so notifying it is enough to redraw.
        mList.clear();
        mList.addAll(ErrorFileUtils.getFileList());
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvGroup.setLayoutManager(linearLayoutManager);
        mAdapter = new ErrorFileAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.error_file_hint, new DialogUtils.MyOnConfirmListener() {
                @Override
                public void onConfirm() {
                    // position is the row tapped when the dialog was opened; its item is kept here
                    // so the upload result applies to that same item.
                    ErrorFileBean bean = mList.get(position);
                    // The file's name and path are handed to the uploader; progress callbacks are
                    // ignored.
                    MyOSSUtils.getInstance().uploadErrorFile(mActivity, bean.getName(), bean.getFilePath(), new MyOSSUtils.OssUpCallback() {
                        @Override
                        public void onSuccess(String url, String key) {
                            MyToastUtils.show(R.string.operating_success);
                            // The file on disk is deleted before its row goes. remove(bean)
                            // removes by object rather than by the tapped position.
                            FileUtils.deleteFile(bean.getFilePath());
                            mList.remove(bean);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void inProgress(long progress, long total) {}

                        @Override
                        public void onFailure(String error) {
                            Log.d(TAG, "onFailure: " + R.string.failed_reported);
                        }
                    });
                }

                @Override
                public void onCancel() {}
            });
        });
        mBinding.lvGroup.setAdapter(mAdapter);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 获取通知
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent ->{
            switch (msgEvent.getBussinessKey().hashCode()) {

            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // mSubscription is only set by registerRxBus, so this relies on that having run first.
        RxSubscriptions.remove(mSubscription);
    }
}
