/*
 * Wires the shop and product helper chat screen into BaseChatActivity through its view model, the
 * activity_shop_helper_chat layout and a white status bar. It adds no logic.
 */
package com.zenremex.easypay.im.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShopHelperChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.ShopHelperChatViewModel;

/**
 * 店铺/商品助手--单聊界面
 */

public class ShopHelperChatActivity extends BaseChatActivity<ActivityShopHelperChatBinding, ShopHelperChatViewModel> {


    @Override
    protected ShopHelperChatViewModel initMVVMViewModel() {
        // A new view model is built per call and given this activity.
        return new ShopHelperChatViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_shop_helper_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}
