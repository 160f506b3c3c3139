/*
 * Builds a label-selection screen from fixed labels and hosts it in the fl_layout container.
 * onCreate sets the toolbar and then builds two lists: four labels marked as already selected and
 * three as not, each with a string id and a display type. Both lists are handed to
 * LabelSelectionFragment. onEditFinish keeps the selection that comes back through the
 * OnEditFinishListener interface.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityMoreFeaturesBinding;
import com.zenremex.easypay.ui.fragment.Label.LabelBean;
import com.zenremex.easypay.ui.fragment.Label.LabelSelectionFragment;
import com.zenremex.easypay.ui.fragment.Label.OnEditFinishListener;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;

public class MoreFeaturesVewModel extends BaseMVVMViewModel implements OnEditFinishListener {
    private ActivityMoreFeaturesBinding mBinding;
    /**
     * Holds the last selection passed to onEditFinish, and stays null until that callback runs.
     */
    ArrayList<LabelBean> selectes;

    ArrayList<LabelBean> beforeSelectes = new ArrayList<>();
    ArrayList<LabelBean> unselectedLabels = new ArrayList<>();

    public MoreFeaturesVewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMoreFeaturesBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.more);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        queryNewsClassify();
    }


    private void queryNewsClassify() {
        // The ids run "1" to "7" across both lists. Labels 1 to 4 start out selected, in this
        // order.
        beforeSelectes.add(new LabelBean(0, "1", ResUtils.getString(R.string.news), LabelBean.ShowType.NEWS));
        beforeSelectes.add(new LabelBean(0, "2", ResUtils.getString(R.string.sports_information), LabelBean.ShowType.SPORTS));
        beforeSelectes.add(new LabelBean(0, "3", ResUtils.getString(R.string.stock_data), LabelBean.ShowType.STOCK));
        beforeSelectes.add(new LabelBean(0, "4", ResUtils.getString(R.string.recharge_price), LabelBean.ShowType.RECHARGE));


        // Labels 5 to 7 start in the unselected pool.
        unselectedLabels.add(new LabelBean(0, "5", ResUtils.getString(R.string.gas_gift_card), LabelBean.ShowType.GAS));
        unselectedLabels.add(new LabelBean(0, "6", ResUtils.getString(R.string.gold_data), LabelBean.ShowType.GOLD));
        unselectedLabels.add(new LabelBean(0, "7", ResUtils.getString(R.string.untrustworthy_person), LabelBean.ShowType.UNTRUSTWORTHY));
        LabelSelectionFragment fragment = LabelSelectionFragment.newInstance(beforeSelectes, unselectedLabels);

        // replace removes whatever fragment fl_layout already holds, so only this one is shown
        // there.
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_layout, fragment)
                .commit();

    }

    /**
     * Only the selection is stored. The second list argument is not kept.
     */
    @Override
    public void onEditFinish(ArrayList<LabelBean> selectes, ArrayList<LabelBean> list) {
        this.selectes = selectes;
    }


}
