/*
 * Receives callbacks from the WeChat SDK and forwards the result of a WeChat authorization to the
 * screen that asked for it. onCreate builds the IWXAPI and passes it the launching intent, and
 * onNewIntent does the same for later intents, so the SDK calls back into onReq or onResp. onResp
 * reads the shared AppConfig.wxCallBackField to choose the Login, Setup or UserInfo screen. It
 * packs the result into extras, starts that screen, clears the field and finishes.
 */
package com.bridera.ican.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.ui.activity.AccountSecurityActivity;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.UserInfoActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信应用入口类
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI mWeixinAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent() afterwards returns this newest intent, not the one that first
        // created the activity.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Because && binds tighter than ||, this reads as (the transaction mentions "webpage") or
        // (no requesting screen is recorded); either way the response is dropped and the activity
        // closes.
        if (resp.transaction != null && resp.transaction.contains("webpage")
                || CommonUtils.isEmpty(AppConfig.wxCallBackField)) {
            int errorCode = resp.errCode;
            finish();
            return;
        }

        Intent intent = null;
        if (AppConfig.wxCallBackField.equals("Login")) {
            //认证登录
            intent = new Intent(this, LoginActivity.class);
        } else if (AppConfig.wxCallBackField.equals("Setup")) {
            //绑定微信
            intent = new Intent(this, AccountSecurityActivity.class);
        } else if (AppConfig.wxCallBackField.equals("UserInfo")) {
            //个人信息
            intent = new Intent(this, UserInfoActivity.class);
        }
        // A field value other than the three names leaves here without starting any screen.
        if (intent == null) {
            return;
        }
        intent.putExtra("type", "wechatAuthorizationCallback");
        //微信登录
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // Only success carries "status" "0" plus the auth code; cancel, denial and every other
            // error code all send "-1" with no code.
            intent.putExtra("status", "0");
            intent.putExtra("code", code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // 分享：取消   认证登录：取消
            intent.putExtra("status", "-1");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            // 分享：拒绝授权 认证登录：拒绝授权
            intent.putExtra("status", "-1");
        } else {
            // 其他
            intent.putExtra("status", "-1");
        }
        startActivity(intent);
        // Cleared after dispatch, so a later response with no new request hits the empty-field
        // branch above and is discarded.
        AppConfig.wxCallBackField = "";
        finish();
    }
}
