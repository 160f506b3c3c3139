/*
 * Chat appearance settings: the screen shows the saved font-size label, opens the wallpaper
 * screen, and lets the user pick a size from AppConfig.setFontSize in a centred list dialog.
 * Picking a label displays it and posts a "refresh_chat_font_size" event on RxBus with a point
 * value. It also stores both the value and the label in SpUtil, so the choice is kept for later
 * visits.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityChatAppearanceBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.ChatWallpaperActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;

/**
@Desc ：主题外观
 */

public class ChatAppearanceViewModel extends BaseMVVMViewModel {

    private ActivityChatAppearanceBinding mBinding;

    /**
     * Label read from preferences; it is used only to fill tvSize.
     */
    private String SelectedFontSize;

    public ChatAppearanceViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityChatAppearanceBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(ResUtils.getResources().getString(R.string.appearance));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // "Default" is shown when no size has been saved yet.
        SelectedFontSize = SpUtil.getString(SpUtil.PICKED_FONT_SIZE, "Default");
        mBinding.tvSize.setText(SelectedFontSize);
        clickEvent();

    }

    private void clickEvent() {
        mBinding.tvChatWallpaper.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {//防止点击事件快速点击
                return;
            }
            startActivity(ChatWallpaperActivity.class);
        });
    }

    //弹出窗口
    public BindingCommand font_size = new BindingCommand<>(() -> {
        changeFontSize();
    });

    private void changeFontSize() {

        DialogUtils.showCenterListDialog(mActivity, R.string.set_font_size,
                AppConfig.setFontSize, position -> {
                    // position indexes AppConfig.setFontSize, so the dialog has to list that same
                    // array.
                    String fontSizeLabel = AppConfig.setFontSize[position];
                    mBinding.tvSize.setText(fontSizeLabel);
                    // Mapping: "Medium" gives 19, "Large" gives 22, and any other label, such as
                    // "Default", gives 15. Example: picking "Large" posts 22 and stores 22.
                    if (fontSizeLabel.equals("Medium")) {
                        // The value travels inside the event, so subscribers get it without
                        // reading the preference.
                        RxBus.getDefault().post(new MsgEvent("refresh_chat_font_size", 19));
                        SpUtil.putInt(SpUtil.PICKED_FONT_VALUE, 19);
                    } else if (fontSizeLabel.equals("Large")) {
                        RxBus.getDefault().post(new MsgEvent("refresh_chat_font_size", 22));
                        SpUtil.putInt(SpUtil.PICKED_FONT_VALUE, 22);
                    } else {
                        RxBus.getDefault().post(new MsgEvent("refresh_chat_font_size", 15));
                        SpUtil.putInt(SpUtil.PICKED_FONT_VALUE, 15);
                    }
                    // The label is stored last so that reopening the screen shows the latest pick.
                    SpUtil.putString(SpUtil.PICKED_FONT_SIZE, fontSizeLabel);
                });
    }
}
