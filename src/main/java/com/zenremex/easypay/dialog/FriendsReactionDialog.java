/*
 * Bottom sheet listing the people who reacted with a "love", with a count line above the list.
 * setContent copies the people in before the sheet is created; onCreate then sizes the list,
 * writes the count and attaches an adapter over that copy. Tapping a person opens their friend
 * details and closes the sheet.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.LovePeopleAdapter;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.LovePeopleBean;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendsReactionDialog extends BottomPopupView {

    private Activity mActivity;
    public MaxHeightRecyclerView rvList;
    private List<LovePeopleBean> mList = new ArrayList<>();
    private LovePeopleAdapter mAdapter;
    public TextView tvLoveNumber;

    public FriendsReactionDialog(@NonNull Activity context) {
        super(context);
        mActivity = context;
    }

    /**
     * Replaces any earlier content with a copy of the given list, so later changes to the caller's
     * list do not reach the sheet; passing null throws.
     */
    public FriendsReactionDialog setContent(List<LovePeopleBean> list) {
        mList.clear();
        mList.addAll(list);
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        rvList = findViewById(R.id.lv_list);
        // With no people the list is hidden, while the count line still shows 0.
        rvList.setVisibility(CommonUtils.isEmpty(mList) ? View.GONE : View.VISIBLE);

        tvLoveNumber = findViewById(R.id.tv_love_number);
        tvLoveNumber.setText(String.format(ResUtils.getString(R.string.love_people_hint), mList.size()));


        initAdapter();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new LovePeopleAdapter(mActivity, mList);
        // Rapid repeat taps are dropped, so at most one details screen opens; the person's id goes
        // through formatNull before the jump.
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) return;
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(mList.get(position).getId()));
            this.dismiss();
        });
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_love_people;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    @Override
    protected int getMaxHeight() {
        // The sheet is capped at 75% of the window height; for example, a 2000 px window gives
        // 1500 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75f);
    }
}
