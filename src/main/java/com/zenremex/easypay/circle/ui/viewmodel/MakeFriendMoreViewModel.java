/*
 * Builds the "more" screen shown for another user. onCreate reads the target user code and a
 * disliked flag from the launching intent, then fills mList with a complaint item and a not-look
 * toggle item and binds them to the list through MFHorizontalAdapter. Tapping the complaint item
 * opens the complaint screen for that user. Flipping the toggle asks CircleUtils to add or remove
 * the user from the disliked list. onCreate must run first because it sets the binding, user code
 * and adapter that the click callbacks use.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MFHorizontalAdapter;
import com.zenremex.easypay.circle.interfaces.OnMFFunctionClickListener;
import com.zenremex.easypay.circle.model.MFFunctionBean;
import com.zenremex.easypay.circle.ui.activity.MakeFriendComplaintActivity;
import com.zenremex.easypay.databinding.ActivityMakeFriendMoreBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendMoreViewModel extends BaseMVVMViewModel {
    private ActivityMakeFriendMoreBinding mBinding;
    //数据源
    private List<MFFunctionBean> mList = new ArrayList<>();
    private MFHorizontalAdapter mAdapter;
    private long userCode;
    private boolean disLike;


    public MakeFriendMoreViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendMoreBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.more);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // A missing extra leaves userCode at 0, and that 0 is then used for both the complaint and
        // the dislike calls.
        userCode = mActivity.getIntent().getLongExtra("userCode", 0L);
        // This value is passed into the not-look item, so it seeds the toggle's starting state.
        disLike = mActivity.getIntent().getBooleanExtra("disLike", false);
        initFunctionAdapter();
    }

    /**
     * 初始化更多功能的列表
     */
    private void initFunctionAdapter() {
        // Clearing first means a repeated call rebuilds exactly two items rather than appending
        // duplicates.
        mList.clear();
        //投诉
        mList.add(new MFFunctionBean(R.string.complaint, 0, MFFunctionBean.ShowType.COMPLAINT, true, false, false, false, false, true));
        //不看TA
        mList.add(new MFFunctionBean(R.string.not_look, 0, MFFunctionBean.ShowType.NOT_LOOK, true, true, false, true, disLike, false));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MFHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnMFFunctionClickListener() {
            @Override
            public void onItemClick(MFFunctionBean.ShowType showType) {
                // Only COMPLAINT has an action here; any other type falls through and does
                // nothing.
                switch (showType) {
                    case COMPLAINT: {
                        //投诉
                        Bundle bundle = new Bundle();
                        // The complaint screen receives the user under the key targetUserId, not
                        // userCode.
                        bundle.putLong("targetUserId", userCode);
                        startActivity(MakeFriendComplaintActivity.class, bundle);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onToggle(boolean isOpen, int position) {
                // isOpen is the requested new state, not one that has been confirmed yet.
                if (isOpen) {
                    //添加到不喜欢的人
                    CircleUtils.addDisLikeUser(userCode, new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            // position indexes mList directly, which works because the adapter was
                            // built from this same list.
                            mList.get(position).setOpen(true);
                            mAdapter.notifyItemChanged(position, "toggle");
                        }

                        @Override
                        public void onFailed() {
                            // On failure the bean keeps its old open flag, and the row is rebound
                            // from it with the same "toggle" payload.
                            mAdapter.notifyItemChanged(position, "toggle");
                        }
                    });
                } else {
                    //移除不喜欢
                    CircleUtils.removeDisLikeUser(userCode, new MyCallBackListener() {
                        @Override
                        public void onSuccess() {
                            mList.get(position).setOpen(false);
                            mAdapter.notifyItemChanged(position, "toggle");
                        }

                        @Override
                        public void onFailed() {
                            mAdapter.notifyItemChanged(position, "toggle");
                        }
                    });
                }
            }
        });
        // The adapter is attached only after its listener is set, so every row is bound with click
        // handling in place.
        mBinding.lvList.setAdapter(mAdapter);
    }

}
