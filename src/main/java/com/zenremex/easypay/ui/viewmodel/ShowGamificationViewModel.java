/*
 * Shows a dice image on a detail screen. onCreate reads the "content" extra; when it contains
 * DICE_, it parses it as JSON, takes the inner "content" string and uses its last character to
 * pick one of six dice drawables, which is set on the image view only when a face matched.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.drawable.Drawable;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowGamificationBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowGamificationViewModel extends BaseMVVMViewModel {

    private String content = "";
    private Drawable gamifyDrawabele = null;
    private ActivityShowGamificationBinding mBinding;

    public ShowGamificationViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowGamificationBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.Detail);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        content = mActivity.getIntent().getStringExtra("content");
        // content must be non-null here, since contains is called on the extra directly.
        if(content.contains("DICE_")){
            String imgStr = null;
            try {
                JSONObject jsonObject = new JSONObject(content);
                imgStr = jsonObject.getString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example an inner value ending in 3 gives "3" and the ic_dice_3 face; when
            // parsing fails imgStr stays null, becomes the empty string and matches no case.
            imgStr = imgStr == null ? "" : imgStr.substring(imgStr.length()-1);
            switch (imgStr) {
                case "1"://DICE_1
                    gamifyDrawabele = ResUtils.getDrawable(R.drawable.ic_dice_1);
                    break;
                case "2"://DICE_2
                    gamifyDrawabele = ResUtils.getDrawable(R.drawable.ic_dice_2);
                    break;
                case "3"://DICE_3
                    gamifyDrawabele = ResUtils.getDrawable(R.drawable.ic_dice_3);
                    break;
                case "4"://DICE_4
                    gamifyDrawabele = ResUtils.getDrawable(R.drawable.ic_dice_4);
                    break;
                case "5"://DICE_5
                    gamifyDrawabele = ResUtils.getDrawable(R.drawable.ic_dice_5);
                    break;
                case "6"://DICE_6
                    gamifyDrawabele = ResUtils.getDrawable(R.drawable.ic_dice_6);
                    break;
            }
        }
        // With no match the drawable stays null and the view keeps whatever the layout gives it.
        if(!CommonUtils.isNull(gamifyDrawabele)){
            mBinding.tvContent.setImageDrawable(gamifyDrawabele);
        }
    }
}
