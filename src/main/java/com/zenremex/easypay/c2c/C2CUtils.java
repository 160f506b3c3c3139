/*
 * Gathers static helpers for the C2C trading feature: token caching, REST calls for payment
 * methods, ads, wallets, channels, addresses and bill details, navigation into order, chat and
 * wallet screens, and money formatting. State is shared through SpUtil keys such as "c2c_token",
 * "c2c_user_id", "c2c_select_currency" and "has_trc_id". getC2CToken or refreshC2CToken must store
 * "c2c_user_id" before isLoginUser and the buyer/seller helpers can recognise the current user.
 * Network helpers enqueue Retrofit calls, show errors as toasts and report success through the
 * passed listener, often also posting an RxBus MsgEvent so other screens reload. Order notices
 * flow from handleC2COrderNotice through createAutoMessage and getStatusBody into chat messages,
 * and the BigDecimal and text helpers truncate toward zero except multiplyRound and
 * bigDecimalRoundDouble.
 */
package com.zenremex.easypay.c2c;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CPaymentTypeAdapter;
import com.zenremex.easypay.c2c.chat.C2CChatActivity;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.interfaces.OnC2CAddressListener;
import com.zenremex.easypay.c2c.interfaces.OnChannelMainListener;
import com.zenremex.easypay.c2c.model.AdOrderAppealBean;
import com.zenremex.easypay.c2c.model.C2CAddressBean;
import com.zenremex.easypay.c2c.model.C2CBillDetailsBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentTypeBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.c2c.model.EarnStakeResponse;
import com.zenremex.easypay.c2c.ui.activity.C2CConfirmReceiptActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderConfirmActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CUserInfoActivity;
import com.zenremex.easypay.c2c.ui.activity.WalletDetailActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.C2CExchangeRateUtils;
import com.zenremex.easypay.c2c.utils.C2CStringUtils;
import com.zenremex.easypay.c2c.utils.C2CUploadUtils;
import com.zenremex.easypay.c2c.utils.MyC2COSSUtils;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnChannelChangeListener;
import com.zenremex.easypay.im.interfaces.OnFailedNextListener;
import com.zenremex.easypay.im.interfaces.OnFinallyListener;
import com.zenremex.easypay.im.interfaces.OnNextBigDecimalListener;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.notice.C2COrderMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.C2CTokenBean;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ICanUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.transferState.utils.FileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pay.password.https.TokenManger;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Holds no instance state; every member is static, and the only persistent state it touches lives
 * in SpUtil, TokenManger and the RxBus events it posts.
 */
public class C2CUtils {

    /**
     * Refreshes both the cached currency list and the exchange rates; getSelectCurrency and
     * getSelectCurrencyFlag read the currency list that this refresh fills.
     */
    public static void refreshData(){
        C2CCurrencyUtils.refresh();
        C2CExchangeRateUtils.refresh();
    }

    //清除本地保存的token
    public static void clearToken(){
        // Emptying both keys makes the next getC2CToken see an empty "c2c_token" and go through
        // refreshC2CToken instead of reusing the old value.
        SpUtil.putString("c2c_token", "");
        SpUtil.putString("c2c_token_refresh", "");
    }

    /**
     * 获取c2c token
     */
    public static void getC2CToken(NextListener nextListener, OnFinallyListener onFinallyListener){
        // A non-empty cached token short-circuits the network: onNext and then onFinally run at
        // once on the caller's thread. This path does not set the TokenManger fields, so they only
        // change when refreshC2CToken succeeds.
        if (!CommonUtils.isEmpty(SpUtil.getString("c2c_token"))){
            if (nextListener != null){
                nextListener.onNext();
            }

            if (onFinallyListener !=null){
                onFinallyListener.onFinally();
            }
        }else {
            refreshC2CToken(nextListener,onFinallyListener);
        }
    }

    /**
     * 刷新c2c token
     */
    public static void refreshC2CToken(NextListener nextListener, OnFinallyListener onFinallyListener){
        // Fetches a fresh token through the main Api rather than C2CApi, so it can run before any
        // C2C token exists. On success the order is store, then onNext, then onFinally; on error
        // only onFinally runs, so callers should put loading-dialog cleanup in onFinally and the
        // follow-up action in onNext.
        RetrofitProvider.getInstance().create(Api.class)
                .getC2CToken()
                .enqueue(new HttpCallback<C2CTokenBean>() {
                    @Override
                    public void onResult(C2CTokenBean bean) {
                        // Persists both tokens and also mirrors them into TokenManger together
                        // with the expiry time; "c2c_user_id" saved here is what
                        // getC2CLoginUserCode and every isLoginUser check compare against.
                        SpUtil.putString("c2c_token",bean.getToken());
                        SpUtil.putString("c2c_token_refresh",bean.getRefreshToken());
                        TokenManger.c2cToken = bean.getToken();
                        TokenManger.c2cRefreshToken = bean.getRefreshToken();
                        TokenManger.c2cTokenExpireTime = bean.getTokenExpireAt();
                        SpUtil.putString("c2c_user_id",bean.getC2cUserId()+"");
                        if (nextListener != null){
                            nextListener.onNext();
                        }

                        if (onFinallyListener !=null){
                            onFinallyListener.onFinally();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The failure is shown to the user and nextListener is never called, so
                        // any work waiting on the token is skipped.
                        MyToastUtils.show(error);
                        if (onFinallyListener !=null){
                            onFinallyListener.onFinally();
                        }
                    }
                });
    }


    /**
     * 获取上次选择的法币
     */
    public static String getSelectCurrency(){
        // Returns the stored currency code if one was chosen before. Otherwise it picks, in order,
        // the legal tender whose countries code equals the saved "country_code", then the one
        // matching "c2c_default_code", then the first in the list, and saves that pick so later
        // calls return it directly.
        String currency = SpUtil.getString("c2c_select_currency","");
        if (CommonUtils.isEmpty(currency)){//本地没有保存
            List<CurrencyBean> list = C2CCurrencyUtils.getLegalTender();
            if (CommonUtils.isEmpty(list)){
                // With no currency list loaded nothing is saved, so a later call after refreshData
                // can still make a real choice instead of being stuck on an empty code.
                return "";
            }

            //默认跟随当前登录的通讯录的区号
            String countryCode = SpUtil.getString("country_code","");
            // findFirst keeps list order, so when two currencies share the same countries code the
            // earlier one in C2CCurrencyUtils' list wins.
            Optional<CurrencyBean> optional = list.stream().filter(currencyBean -> currencyBean.getCountriesCode().equals(countryCode)).findFirst();
            if (optional.isPresent()){
                SpUtil.putString("c2c_select_currency",optional.get().getCode());
                return optional.get().getCode();
            }else {//匹配默认币种
                String defaultCode = SpUtil.getString("c2c_default_code","");
                Optional<CurrencyBean> optionalDefault = list.stream().filter(currencyBean -> currencyBean.getCountriesCode().equals(defaultCode)).findFirst();
                if (optionalDefault.isPresent()){
                    SpUtil.putString("c2c_select_currency",optionalDefault.get().getCode());
                    return optionalDefault.get().getCode();
                }else {//以上都没匹配上，默认第一个币种
                    // Reached only when neither the login country code nor the default code
                    // matches any entry; the first currency is both saved and returned.
                    SpUtil.putString("c2c_select_currency",list.get(0).getCode());
                    return list.get(0).getCode();
                }

            }
        }else {
            return currency;
        }
    }

    /**
     * 获取上次选择的币种logo地址
     */
    public static String getSelectCurrencyFlag(){
        // Uses the same three-step choice as getSelectCurrency but stores the flag under its own
        // key, "c2c_select_currency_flag", so the cached flag and the cached code are picked and
        // saved independently.
        String flag = SpUtil.getString("c2c_select_currency_flag","");
        if (CommonUtils.isEmpty(flag)){//本地没有保存
            List<CurrencyBean> list = C2CCurrencyUtils.getLegalTender();
            if (CommonUtils.isEmpty(list)){
                return "";
            }

            //默认跟随当前登录的通讯录的区号
            String countryCode = SpUtil.getString("country_code","");
            Optional<CurrencyBean> optional = list.stream().filter(currencyBean -> currencyBean.getCountriesCode().equals(countryCode)).findFirst();
            if (optional.isPresent()){
                SpUtil.putString("c2c_select_currency_flag",optional.get().getFlag());
                return optional.get().getFlag();
            }else {//匹配默认币种
                String defaultCode = SpUtil.getString("c2c_default_code","");
                Optional<CurrencyBean> optionalDefault = list.stream().filter(currencyBean -> currencyBean.getCountriesCode().equals(defaultCode)).findFirst();
                if (optionalDefault.isPresent()){
                    SpUtil.putString("c2c_select_currency_flag",optionalDefault.get().getFlag());
                    return optionalDefault.get().getFlag();
                }else {//以上都没匹配上，默认第一个币种
                    SpUtil.putString("c2c_select_currency_flag",list.get(0).getFlag());
                    return list.get(0).getFlag();
                }

            }
        }else {
            return flag;
        }
    }

    /**
     * 添加收款方式
     */
    public static void addPaymentMethod(String account, String mobile, String address, String name, String paymentMethodType,
                                        String bankName, String branch, String qrCode,
                                        String remark, MyCallBackListener nextListener){
        // Optional fields go into the JSON body only when non-empty. For example, an empty branch
        // and a filled bankName produce a body with "bankName" but no "branch" key.
        HashMap<String, Object> param = new HashMap<>();
        if (!CommonUtils.isEmpty(account)){
            param.put("account",account);
        }

        if (!CommonUtils.isEmpty(mobile)){
            param.put("mobile",mobile);
        }
        // name and paymentMethodType are put without an emptiness check, unlike the optional
        // fields around them.
        param.put("name",name);
        param.put("paymentMethodType",paymentMethodType);
        if (!CommonUtils.isEmpty(bankName)){
            param.put("bankName",bankName);
        }

        if (!CommonUtils.isEmpty(address)){
            param.put("address",address);
        }

        if (!CommonUtils.isEmpty(branch)){
            param.put("branch",branch);
        }

        if (!CommonUtils.isEmpty(remark)){
            param.put("remark",remark);
        }

        if (!CommonUtils.isEmpty(qrCode)){
            param.put("qrCode",qrCode);
        }
        // The map is serialised with Gson and sent as an application/json body to the C2C service.
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .addPaymentMethods(requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.added_successfully);
                        // Other screens listening for "c2c_refresh_payment_method" reload their
                        // payment-method lists; deletePaymentMethod posts the same event.
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_payment_method"));
                        // nextListener is called without a null check on both success and failure,
                        // so callers must pass one.
                        nextListener.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        nextListener.onFailed();
                    }
                });
    }

    /**
     * 兑换金额
     */
    public static void swipeMoney(BigDecimal money, boolean toLegalTender,String payPassword,
                                  NextListener nextListener, OnFailedNextListener onFailedNextListener){
        // Converts money between balances through the main Api, sending the pay password and the
        // fixed C2CStringUtils.C2C_CNT_CODE as "code". toLegalTender is sent as "toC2C" to choose
        // the direction.
        HashMap<String, Object> param = new HashMap<>();
        param.put("money",money);
        param.put("payPassword",payPassword);
        param.put("code",C2CStringUtils.C2C_CNT_CODE);
        param.put("toC2C",toLegalTender);
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        // Uses RetrofitProvider and Api, not the C2C provider, so this request goes through the
        // main service's client.
        RetrofitProvider.getInstance().create(Api.class)
                .swipeMoney(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.operating_success);
                        // After a successful transfer, "refresh_balance" lets balance views
                        // reload. The attempt details are cleared only after onNext has run, and
                        // only on success.
                        RxBus.getDefault().post(new MsgEvent("refresh_balance"));
                        nextListener.onNext();
                        PayUtils.clearPaymentPwdAttemptsDetails();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        // Failure calls the separate onFailedNextListener, so neither listener may
                        // be null for the branch that fires.
                        onFailedNextListener.onNext();
                    }
                });
    }

    /**
     * 删除收款方式
     */
    public static void deletePaymentMethod(long id,NextListener nextListener){
        // The numeric id is sent as its decimal string. On error only a toast is shown and
        // nextListener is not called; on success it is optional.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .deletePaymentMethod(id+"")
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_success);
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_payment_method"));
                        if (nextListener != null){
                            nextListener.onNext();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * 上传图片
     */
    public static void uploadImage(Activity mActivity, String url, boolean isCompress, MyC2COSSUtils.C2CUploadType uploadType, MyUploadProgressListener onUploadName){
        // A url starting with "http" is treated as already uploaded and handed back as both
        // callback arguments without any request. An existing local file is uploaded, compressed
        // first when isCompress is true. A local path that does not exist is also echoed back
        // unchanged.
        boolean isHttp = url.startsWith("http");//是否已经是网络地址
        if (!isHttp){
            if(FileUtils.isFileExists(new File(url))){
                C2CUploadUtils.uploadImage(mActivity, isCompress? ImageUtils.getCompressFilePath(url) : url, uploadType, onUploadName);
            }else {
                onUploadName.onSuccess(url,url);
            }
        }else {
            onUploadName.onSuccess(url,url);
        }
    }

    /**
     * 获取单位
     */
    public static String getCurrencyNumber(double currencyFixed,String currency){
        // Casting to long drops the fraction toward zero, so currencyFixed 12.9 with "USD" gives
        // "12USD" and -0.5 gives "0USD"; there is no separator between number and unit.
        return String.format("%d%s",(long) currencyFixed,currency);
    }


    /**
     * 获取支付方式
     */
    public static String getPaymentMethod(boolean bankTransfer,boolean aliPay,boolean wechat){

        // Joins the enabled methods with "|" in the fixed order bank card, R.string.alipay,
        // R.string.wechat. For example, bankTransfer and wechat true give "<bank card>|<wechat>",
        // and all three false give an empty string.
        String str = "";
        if (bankTransfer){
            str = ResUtils.getString(R.string.bank_card);
        }

        if (aliPay){
            if (!CommonUtils.isEmpty(str)){
                str = str + "|" + ResUtils.getString(R.string.alipay);
            }else {
                str = ResUtils.getString(R.string.alipay);
            }
        }

        if (wechat){
            if (!CommonUtils.isEmpty(str)){
                str = str + "|" + ResUtils.getString(R.string.wechat);
            }else {
                str = ResUtils.getString(R.string.wechat);
            }
        }

        return str;
    }

    /**
     * 发布广告
     */
    public static void releaseAd(String virtualCurrency, String legalTender, String transactionType, String priceType,
                                 BigDecimal fixedPrice, double priceFluctuation,
                                 double count, double min,double max,
                                 List<Long> payMethodIds,int payCancelTime,
                                 String transactionTerms,
                                 String autoMessage,Integer registerDay,Double btcLimit,boolean keep,
                                 MyCallBackListener nextListener){
        // Builds the JSON body for a new ad; transactionTerms and autoMessage are only sent when
        // non-empty, and keep is sent as "available".
        HashMap<String, Object> param = new HashMap<>();
        param.put("virtualCurrency",virtualCurrency);//虚拟币
        param.put("legalTender",legalTender);//法币
        param.put("transactionType",transactionType);//买卖类型
        param.put("priceType",priceType);//价格类型
        // Both fixedPrice and priceFluctuationIndex are always sent, whatever priceType is.
        param.put("fixedPrice",fixedPrice);//固定价格
        param.put("priceFluctuationIndex",priceFluctuation);//价格浮动
        param.put("count",count);//广告总量
        param.put("min",min);//交易限制最小值
        param.put("max",max);//交易限制最大值
        param.put("payMethodIds",payMethodIds);//支付方式
        param.put("payCancelTime",payCancelTime);//付款时限
        param.put("available",keep);
        if (!CommonUtils.isEmpty(transactionTerms)){
            param.put("transactionTerms",transactionTerms);//交易条款
        }
        if (!CommonUtils.isEmpty(autoMessage)){
            param.put("autoMessage",autoMessage);//自动回复
        }

        // An absent registerDay or btcLimit is sent as -1 rather than left out, so the body always
        // carries both conditions.
        if (!CommonUtils.isEmpty(registerDay)){
            param.put("registerDay",registerDay);//个人条件
        }else {
            param.put("registerDay", -1);
        }

        if (!CommonUtils.isEmpty(btcLimit)){
            param.put("btcLimit",btcLimit);//个人条件-btc持有金额
        }else {
            param.put("btcLimit",-1);
        }

        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .releaseAd(requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.release_success);
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_ad"));
                        // Success posts "c2c_refresh_ad" before calling onSuccess; nextListener is
                        // used without a null check on both paths.
                        nextListener.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        nextListener.onFailed();
                    }
                });
    }

    /**
     * 修改广告
     */
    public static void updateAd(String virtualCurrency, String legalTender, String transactionType, String priceType,
                                 double fixedPrice, double count, double min,double max, List<Long> payMethodIds,int payCancelTime,
                                 String transactionTerms,
                                 String autoMessage,Integer registerDay,Double btcLimit,boolean keep,
                                 NextListener nextListener){
        // Builds the ad body like releaseAd but sends a single double under
        // "fixedPriceOrPriceFluctuation" instead of the two separate price fields.
        HashMap<String, Object> param = new HashMap<>();
        param.put("virtualCurrency",virtualCurrency);//虚拟币
        param.put("legalTender",legalTender);//法币
        param.put("transactionType",transactionType);//买卖类型
        param.put("priceType",priceType);//价格类型
        param.put("fixedPriceOrPriceFluctuation",fixedPrice);//固定价格
        param.put("count",count);//广告总量
        param.put("min",min);//交易限制最小值
        param.put("max",max);//交易限制最大值
        param.put("payMethodIds",payMethodIds);//支付方式
        param.put("payCancelTime",payCancelTime);//付款时限
        param.put("min",min);//交易限制最小值
        param.put("available",keep);
        if (!CommonUtils.isEmpty(transactionTerms)){
            param.put("transactionTerms",transactionTerms);//交易条款
        }
        if (!CommonUtils.isEmpty(autoMessage)){
            param.put("autoMessage",autoMessage);//自动回复
        }

        if (!CommonUtils.isEmpty(registerDay)){
            param.put("registerDay",registerDay);
        }else {
            param.put("registerDay", -1);
        }

        if (!CommonUtils.isEmpty(btcLimit)){
            param.put("btcLimit",btcLimit);
        }else {
            param.put("btcLimit",-1);
        }

        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        // Posts through the same C2CApi.releaseAd endpoint and shows the same release_success
        // toast and "c2c_refresh_ad" event as releaseAd.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .releaseAd(requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.release_success);
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_ad"));
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure only a toast appears; nextListener is not called.
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * 添加常用
     */
    public static void collectCode(String code, MyCallBackListener nextListener){
        // Marks a currency code as favourite; unlike unCollectCode it posts no refresh event, so
        // the caller must update its own view in onSuccess.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .collectCode(code)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        nextListener.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        nextListener.onFailed();
                    }
                });
    }

    /**
     * 删除常用
     */
    public static void unCollectCode(String code,MyCallBackListener nextListener){
        // After removal, "c2c_refresh_currency" is posted so currency lists elsewhere reload; the
        // listener is called before the event.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .unCollectCode(code)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        nextListener.onSuccess();
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_currency"));
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        nextListener.onFailed();
                    }
                });
    }

    /**
     * 下架
     */
    public static void offShelfAd(long id,MyCallBackListener nextListener){
        // Takes an ad off sale; the id goes over as its decimal string and both outcomes reach the
        // listener.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .offShelfAd(id+"")
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        nextListener.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        nextListener.onFailed();
                    }
                });
    }


    /**
     * 删除广告
     */
    public static void deleteAd(long id,NextListener nextListener){
        // Deletes an ad by numeric id. Success shows delete_success and calls onNext; failure only
        // shows the error.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .deleteAd(id)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_success);
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * 上架广告
     */
    public static void onShelf(long id,MyCallBackListener nextListener){
        // The request carries an empty JSON object "{}" as its body alongside the ad id in the
        // path.
        HashMap<String, Object> param = new HashMap<>();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .onShelfAd(id+"",requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        nextListener.onSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        nextListener.onFailed();
                    }
                });
    }

    /**
     * 评价
     */
    public static void evaluate(String orderId,boolean isGood,NextListener nextListener){
        // Sends a good or bad rating for an order; only success reaches nextListener.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .evaluateOrder(orderId+"",isGood)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * Reports a click for the given id and ignores both the result and any error.
     */
    public static void clickOn(long interfaceId) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .clickOn(interfaceId)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * 返回法币钱包列表
     */
    public static Call<List<C2CWalletBean>> getWallet(){
        // Returns the unstarted Call, so the caller must enqueue or execute it; getC2CBalance
        // enqueues it.
        return C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getWallet();
    }

    /**
     * 获取法币钱包中对应币种的资产
     */
    public static void getC2CBalance(String currency,OnNextBigDecimalListener nextListener){
        // Looks up one currency's balance from the C2C wallets. For example, wallets USD 12.50 and
        // EUR 3 with currency "EUR" report 3.
        C2CUtils.getWallet().enqueue(new C2CHttpCallback<List<C2CWalletBean>>() {
            @Override
            public void onResult(List<C2CWalletBean> data) {
                if (!CommonUtils.isEmpty(data)){
                    BigDecimal balance = BigDecimal.ZERO;
                    for (C2CWalletBean bean : data) {
                        // The first wallet whose code equals currency wins; if none matches, the
                        // balance stays BigDecimal.ZERO.
                        if (bean.getCode().equals(currency)){
                            balance = bean.getMoney();
                            break;
                        }
                    }
                    nextListener.onNext(balance);
                }else {
                    // An empty wallet list also reports zero, so the listener sees 0 both for "no
                    // wallets" and for "no wallet in this currency".
                    nextListener.onNext(BigDecimal.ZERO);
                }
            }

            @Override
            public void onError(String error) {
                // On a request error the listener is not called at all.
                MyToastUtils.show(error);
            }


        });
    }

    /**
     * 判断是不是登录的用户
     */
    public static boolean isLoginUser(String uid){
        // Compares against the stored "c2c_user_id"; until a token refresh has saved it the stored
        // value is empty, so any non-empty uid gives false.
        return getC2CLoginUserCode().equals(uid);
    }
    public static boolean isLoginUser(long c2cUserId){
        // The numeric id is turned into its decimal string, so 42 matches a stored "42".
        return getC2CLoginUserCode().equals(c2cUserId+"");
    }

    /**
     * 获取c2c登录用户的code
     */
    public static String getC2CLoginUserCode(){
        // Reads the C2C user id that refreshC2CToken saved, or an empty string when none has been
        // saved.
        return  SpUtil.getString("c2c_user_id","");
    }

    /**
     * Returns the unstarted Call for the logged-in user's own profile; the caller enqueues it.
     */
    public static Call<C2CUserInfoBean> getMyUserInfo() {
        return C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getUserInfo();
    }

    /**
     * 获取用户信息
     */
    public static Call<C2CUserInfoBean> getUserInfo(long userId){
        // Forwards to the String overload using the id's decimal form.
        return getUserInfo(userId+"");
    }

  /**
     * 获取用户信息
     */
    public static Call<C2CUserInfoBean> getUserInfo(String userId){
        // Returns the unstarted Call for another user's profile by id.
        return C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getUserData(userId);
    }


    /**
     * 联系用户
     */
    public static void contactUser(Activity mActivity, String uid,String c2cUserId,String orderId,String contactAvatar){
        // Opens C2CChatActivity with four string extras: contactJid, c2cUserAvatar, c2cUserId and
        // orderId.
        SystemUtils.startActivity(mActivity, C2CChatActivity.class,
                BundleUtils.getBundle4String(
                        "contactJid",uid,
                        "c2cUserAvatar",contactAvatar,
                        "c2cUserId",c2cUserId,
                        "orderId",orderId
                )
        );
    }

    /**
     * 根据支付方式类型获取对应的文字
     */
    public static String getPaymentMethodName(String paymentMethodType){
        // Maps the server's payment type code to a localised label; any unrecognised code yields
        // an empty string, and a null code throws because a Java string switch calls hashCode.
        switch (paymentMethodType){
            case "Wechat":
                return ResUtils.getString(R.string.wechat);
            case "BankTransfer":
                return ResUtils.getString(R.string.bank_card);
            case "Cash":
                return ResUtils.getString(R.string.add_cash);
            case "AliPay":
                return ResUtils.getString(R.string.alipay);
            default:
                return "";
        }
    }


    /**
     * Compared by name() against server strings, for example transactionType "Buy" equals
     * C2C_TYPE.Buy.name(), so the constant names must match the server spelling exactly.
     */
    public enum C2C_TYPE{
        Buy,Sell,Fixed,Fluctuation,AMOUNT,QUANTITY;
    }
    /**
     * Currency types are also matched by name(); decimalC2CMoney and decimalC2CMoneyEight treat
     * only the exact string "LegalTender" as legal tender.
     */
    public enum Currency_TYPE{
        LegalTender,Virtual;
    }
    public enum FilterType{
        Currency,Genre,Condition
    }

    /**
     * 根据订单状态获取对应的文字
     */
    public static String getOrderStatusName(String orderStatus){
        // Maps an order status code to a list label; any other status returns an empty string.
        String orderStatusName = "";
        switch (orderStatus){
            case "Unpaid":
                orderStatusName = ResUtils.getString(R.string.unpaid);
                break;
            case "Paid":
                orderStatusName = ResUtils.getString(R.string.paid_hint);
                break;
            case "Appeal":
                orderStatusName = ResUtils.getString(R.string.appeal);
                break;
            case "Completed":
                orderStatusName = ResUtils.getString(R.string.completed);
                break;
            case "Cancelled":
                orderStatusName = ResUtils.getString(R.string.cancelled);
                break;
        }

        return orderStatusName;
    }

    /**
     * 根据订单状态获取对应的文字
     */
    public static String getOrderDetailsStatusName(String orderStatus){
        // Same mapping as getOrderStatusName except "Completed", which uses
        // R.string.c2c_order_completed for the details screen.
        String orderStatusName = "";
        switch (orderStatus){
            case "Unpaid":
                orderStatusName = ResUtils.getString(R.string.unpaid);
                break;
            case "Paid":
                orderStatusName = ResUtils.getString(R.string.paid_hint);
                break;
            case "Appeal":
                orderStatusName = ResUtils.getString(R.string.appeal);
                break;
            case "Completed":
                orderStatusName = ResUtils.getString(R.string.c2c_order_completed);
                break;
            case "Cancelled":
                orderStatusName = ResUtils.getString(R.string.cancelled);
                break;
        }

        return orderStatusName;
    }

    /**
     * 获取除登录用户（me）外的另一个用户uid
     */
    public static String getOtherUserCode(String transactionType,long buyUserId,long sellUserId,C2CUserInfoBean buyerUser,C2CUserInfoBean sellerUser){
        // Returns the uid of the counterpart. In each transaction type the buyer gets the seller's
        // uid and the seller gets the buyer's; a user who is neither gets an empty string. If the
        // user is both, a Buy order returns the seller and a Sell order the buyer, because the
        // first matching branch wins.
        String otherUid = "";
        boolean isBuyType = transactionType.equals(C2C_TYPE.Buy.name());//是否是买入
        boolean isMeBuyer = isLoginUser(buyUserId);//是否是买方
        boolean isMeSeller = isLoginUser(sellUserId);//是否是卖方

        // The checks read the stored C2C user id, so this method must run after a token has been
        // saved.
        if (isBuyType && isMeBuyer){//买入情况，当前用户是买方，则获取卖方的uid
            otherUid = sellerUser.getUid();
        }else if (isBuyType && isMeSeller){//买入情况，当前用户是卖方，则获取买方的uid
            otherUid = buyerUser.getUid();
        }else if (!isBuyType && isMeSeller){//卖出情况，当前用户是卖方，则获取买方的uid
            otherUid = buyerUser.getUid();
        }else if (!isBuyType && isMeBuyer){//卖出情况，当前用户是买方，则获取卖方的uid
            otherUid = sellerUser.getUid();
        }

        return otherUid;
    }

    /**
     * Same branch order as getOtherUserCode but returns the counterpart's head image url instead
     * of the uid; a user who is neither party gets an empty string.
     */
    public static String getOtherC2CUserAvatar(String transactionType, long buyUserId,long sellUserId, C2CUserInfoBean buyerUser, C2CUserInfoBean sellerUser){
        String otherUid = "";
        boolean isBuyType = transactionType.equals(C2C_TYPE.Buy.name());//是否是买入
        boolean isMeBuyer = isLoginUser(buyUserId);//是否是买方
        boolean isMeSeller = isLoginUser(sellUserId);//是否是卖方

        if (isBuyType && isMeBuyer){//买入情况，当前用户是买方，则获取卖方的头像
            otherUid = sellerUser.getHeadImgUrl();
        }else if (isBuyType && isMeSeller){//买入情况，当前用户是卖方，则获取买方的头像
            otherUid = buyerUser.getHeadImgUrl();
        }else if (!isBuyType && isMeSeller){//卖出情况，当前用户是卖方，则获取买方的头像
            otherUid = buyerUser.getHeadImgUrl();
        }else if (!isBuyType && isMeBuyer){//卖出情况，当前用户是买方，则获取卖方的头像
            otherUid = sellerUser.getHeadImgUrl();
        }

        return otherUid;
    }

    /**
     * Converts both numeric ids to strings and delegates, so matching uses the same string
     * comparison as isLoginUser(String).
     */
    public static String getOtherC2CUserCode(String transactionType, long buyUserId, long sellUserId){
        return getOtherC2CUserCode(transactionType, buyUserId + "", sellUserId + "");
    }

    /**
     * 获取除登录用户（me）外的另一个用户的c2c id
     */
    public static String getOtherC2CUserCode(String transactionType, String buyUserId, String sellUserId){
        // Returns the counterpart's C2C id as passed in, with no profile objects needed. For
        // example, Buy order with buyer "7", seller "9" and stored id "7" returns "9".
        String otherUserId = "";
        boolean isBuyType = transactionType.equals(C2C_TYPE.Buy.name());//是否是买入
        boolean isMeBuyer = isLoginUser(buyUserId);//是否是买方
        boolean isMeSeller = isLoginUser(sellUserId);//是否是卖方

        if (isBuyType && isMeBuyer){
            otherUserId = sellUserId;
        }else if (isBuyType && isMeSeller){
            otherUserId = buyUserId;
        }else if (!isBuyType && isMeSeller){
            otherUserId = buyUserId;
        }else if (!isBuyType && isMeBuyer){
            otherUserId = sellUserId;
        }

        return otherUserId;
    }

    /**
     * 获取取消原因
     */
    public static String getCancelReason(String reason){
        // Known reason codes map to localised texts; anything else, such as free text from the
        // server, is returned unchanged. A null reason throws in the switch, unlike
        // getAppealReason.
        switch (reason){
            case "#A1000000001":
                return ResUtils.getString(R.string.c2c_cancel_reason_1);
            case "#A1000000002":
                return ResUtils.getString(R.string.c2c_cancel_reason_2);
            case "#A1000000003":
                return ResUtils.getString(R.string.c2c_cancel_reason_3);
            case "#A1000000004":
                return ResUtils.getString(R.string.c2c_cancel_reason_4);
            case "#A0000000001":
                return ResUtils.getString(R.string.c2c_cancel_reason_0);
            default:
                return reason;
        }
    }

    /**
     * 获取申诉原因
     */
    public static String getAppealReason(String reason){
        // A null appeal reason gives an empty string before the switch, which would otherwise
        // throw.
        if (reason == null){
            return "";
        }
        switch (reason){
            case "#A1000000001":
                return ResUtils.getString(R.string.c2c_appeal_reason_1);
            case "#A1000000002":
                return ResUtils.getString(R.string.c2c_appeal_reason_2);
            case "#A1000000003":
                return ResUtils.getString(R.string.c2c_appeal_reason_3);
            case "#A1000000004":
                return ResUtils.getString(R.string.c2c_appeal_reason_4);
            default:
                return reason;
        }
    }

    /**
     * 进入用户信息
     */
    public static void jumpC2CUserInfo(Activity mActivity, String userId){
        // Opens the user profile screen with the id under the "userId" extra.
        SystemUtils.startActivity(mActivity, C2CUserInfoActivity.class,
                BundleUtils.getBundleString("userId",userId));
    }

    /**
     * Loads the channels for currencyCode, lets the user choose one in a dialog and reports the
     * chosen bean. When "has_trc_id" is true the first "TRC20" entry is moved to index 0 after the
     * choice, and the chosen position is then read from that rearranged list.
     */
    public static void getMainChannel(Activity mActivity, String currencyCode, OnChannelMainListener onChannelMainListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        DialogUtils.showC2CChooseNetWorkDialog(mActivity, channelMainBeans, new OnNextPositionListener() {
                            @Override
                            public void onNext(int position) {
                                // The flag defaults to false here, so with no saved value the list
                                // is left in server order.
                                boolean hasTrc = SpUtil.getBoolean("has_trc_id",false);
                                if (hasTrc){
                                    for(int i = 0 ; i < channelMainBeans.size(); i++){
                                        ChannelMainBean channelMainBean = channelMainBeans.get(i);
                                        if (channelMainBean.getChannelCode().equals("TRC20")){
                                            channelMainBeans.remove(i);
                                            channelMainBeans.add(0,channelMainBean);
                                            break;
                                        }
                                    }
                                }

                                // The bean is read by position after any move, from the same list
                                // instance shown in the dialog.
                                onChannelMainListener.onSuccess(channelMainBeans.get(position));
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }

    /**
     * Shows the channel chooser and reports the bean at the tapped position. The bean is read
     * before any reordering, so the move that follows cannot change which channel is reported.
     */
    public static void getSelectTopUpChannel(Activity mActivity, String currencyCode, OnChannelMainListener onChannelMainListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        DialogUtils.showC2CChooseNetWorkDialog(mActivity, channelMainBeans, new OnNextPositionListener() {
                            @Override
                            public void onNext(int position) {
                                // Captured first so moving entries in the shared list does not
                                // change the reported selection.
                                ChannelMainBean selected = channelMainBeans.get(position);
                                boolean hasTrc = SpUtil.getBoolean("has_trc_id");
                                if (!hasTrc){
                                    for(int i = 0 ; i < channelMainBeans.size(); i++){
                                        ChannelMainBean channelMainBean = channelMainBeans.get(i);
                                        if (channelMainBean.getChannelCode().equals("TRC20")){
                                            channelMainBeans.remove(i);
                                            // Without a saved "has_trc_id", the first "TRC20"
                                            // entry is moved to index 1, or to index 0 when it was
                                            // the only entry, because after removal the list is
                                            // empty and Math.min(1, 0) is 0.
                                            channelMainBeans.add(Math.min(1, channelMainBeans.size()),channelMainBean);
                                            break;
                                        }
                                    }
                                }

                                onChannelMainListener.onSuccess(selected);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }

    /**
     * Shows the selection dialog with pos pre-selected and reports both the bean and the tapped
     * position; errors are only written to the log, with no toast.
     */
    public static void getSelectMainChannel(Activity mActivity, String currencyCode, int pos, OnChannelChangeListener onChannelChangeListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        DialogUtils.showC2CSelectNetWorkDialog(mActivity, channelMainBeans, pos, new OnNextPositionListener() {
                            @Override
                            public void onNext(int position) {
                                onChannelChangeListener.onSuccess(channelMainBeans.get(position),position);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("getSelectMainChannel", "onError: "+error);
                    }

                });
    }

    /**
     * Picks a channel without a dialog: the first "TRC20" entry when "has_trc_id" is true,
     * otherwise the first channel. An empty list reports nothing, so the listener is never called
     * in that case.
     */
    public static void getDefaultChannelTopUp(Activity mActivity, String currencyCode, OnChannelMainListener onChannelMainListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        // The flag is read inside the loop, once per entry, so it only matters
                        // while a "TRC20" entry is present.
                        if (!channelMainBeans.isEmpty()){
                            for (int i = 0; i < channelMainBeans.size(); i++){
                                if (channelMainBeans.get(i).getChannelCode().equals("TRC20") && SpUtil.getBoolean("has_trc_id")){
                                    onChannelMainListener.onSuccess(channelMainBeans.get(i));
                                    return;
                                }
                            }

                            // Reached when no "TRC20" entry qualified, for example list [ERC20,
                            // TRC20] with the flag false gives ERC20.
                            onChannelMainListener.onSuccess(channelMainBeans.get(0));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }


    /**
     * Same choice as getDefaultChannelTopUp: "TRC20" first when "has_trc_id" is true, else the
     * first channel, and no callback for an empty list.
     */
    public static void getDefaultChannel(Activity mActivity, String currencyCode, OnChannelMainListener onChannelMainListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        if (!channelMainBeans.isEmpty()){
                            for (int i = 0; i < channelMainBeans.size(); i++){
                                if (channelMainBeans.get(i).getChannelCode().equals("TRC20") && SpUtil.getBoolean("has_trc_id")){
                                    onChannelMainListener.onSuccess(channelMainBeans.get(i));
                                    return;
                                }
                            }

                            onChannelMainListener.onSuccess(channelMainBeans.get(0));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }



    /**
     * Fetches every saved address, keeps only those whose currency code equals currencyCode, and
     * reports the one tapped in the address dialog; the currencyCode argument is used only as the
     * filter.
     */
    public static void getC2CAddress(Activity mActivity, String currencyCode, OnC2CAddressListener onChannelMainListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getC2CAddress()
                .enqueue(new C2CHttpCallback<List<C2CAddressBean>>() {
                    @Override
                    public void onResult(List<C2CAddressBean> channelMainBeans) {
                        //弹窗只显示当前币种的地址，选中位置对应过滤后的列表
                        List<C2CAddressBean> currencyBeans = channelMainBeans.stream().filter(c -> c.getCurrencyCode().equals(currencyCode)).collect(Collectors.toList());
                        DialogUtils.showC2CChooseAddressDialog(mActivity, currencyBeans, new OnNextPositionListener() {
                            @Override
                            public void onNext(int position) {
                                onChannelMainListener.onSuccess(currencyBeans.get(position));
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }

    /**
     * Like the two-argument getSelectTopUpChannel but opens the chooser with pos pre-selected and
     * reports the tapped position too. The bean is captured before the optional "TRC20" move to
     * index 1, so bean and position both refer to the list as it was shown.
     */
    public static void getSelectTopUpChannel(Activity mActivity, String currencyCode, int pos, OnChannelChangeListener onChannelChangeListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        DialogUtils.showC2CChooseNetWorkDialog(mActivity, channelMainBeans, pos, new OnNextPositionListener() {
                            @Override
                            public void onNext(int position) {
                                ChannelMainBean selected = channelMainBeans.get(position);
                                boolean hasTrc = SpUtil.getBoolean("has_trc_id");
                                if (!hasTrc){
                                    for(int i = 0 ; i < channelMainBeans.size(); i++){
                                        ChannelMainBean channelMainBean = channelMainBeans.get(i);
                                        if (channelMainBean.getChannelCode().equals("TRC20")){
                                            channelMainBeans.remove(i);
                                            channelMainBeans.add(Math.min(1, channelMainBeans.size()),channelMainBean);
                                            break;
                                        }
                                    }
                                }
                                onChannelChangeListener.onSuccess(selected,position);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }

    /**
     * Finds where the current channel sits by channelCode, optionally moves "TRC20" to the front,
     * fixes the pre-selected index to match, then opens the chooser. The reported bean and
     * position refer to the rearranged list.
     */
    public static void getSelectTopUpChannel(Activity mActivity, String currencyCode, ChannelMainBean channelMainBean, OnChannelChangeListener onChannelChangeListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getChannelMain(currencyCode)
                .enqueue(new C2CHttpCallback<List<ChannelMainBean>>() {
                    @Override
                    public void onResult(List<ChannelMainBean> channelMainBeans) {
                        //未找到当前选中的通道时为-1
                        int pos = -1;
                        // A null current channel leaves pos at -1, so the dialog opens with
                        // nothing pre-selected.
                        if (channelMainBean != null){
                            for (int i = 0 ; i < channelMainBeans.size(); i++){
                                if (channelMainBeans.get(i).getChannelCode().equals(channelMainBean.getChannelCode())){
                                    pos = i;
                                    break;
                                }
                            }
                        }

                        boolean has_trc = SpUtil.getBoolean("has_trc_id",false);
                        // Moving "TRC20" from index i to 0 shifts every entry before i one place
                        // right. For example, [ERC20, BEP20, TRC20] with BEP20 current (pos 1, i
                        // 2) becomes [TRC20, ERC20, BEP20] and pos becomes 2. Entries after i keep
                        // their index.
                        if (has_trc){
                            for (int i = 0 ; i < channelMainBeans.size(); i++){
                                ChannelMainBean channelMainBean1 = channelMainBeans.get(i);
                                if (channelMainBean1.getChannelCode().equals("TRC20")){
                                    channelMainBeans.remove(i);
                                    channelMainBeans.add(0,channelMainBean1);
                                    // When the current channel is the moved "TRC20" entry itself,
                                    // its new index is 0.
                                    if (pos == i){
                                        pos = 0;
                                    }else {
                                        if (pos != -1 && pos < i){
                                            pos = (pos + 1);
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                        DialogUtils.showC2CChooseNetWorkDialog(mActivity, channelMainBeans, pos, new OnNextPositionListener() {
                            @Override
                            public void onNext(int position) {
                                onChannelChangeListener.onSuccess(channelMainBeans.get(position),position);
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }

    /**
     * Deletes a saved address by id; success shows delete_success and calls onNext, failure only
     * shows the error.
     */
    public static void deleteAddress(long id, NextListener nextListener) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .deleteAddress(id)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.delete_success);
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }

                });
    }

    /**
     * Requests a wallet for the given channel code together with the "numberId" stored in SpUtil;
     * success calls onNext.
     */
    public static void createNewWallet(String chainName, NextListener nextListener) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("channelCode",chainName);
        param.put("numberId",SpUtil.getString("numberId"));
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .createWallet(requestBody)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        nextListener.onNext();
                    }

                    // A failed request shows nothing and calls no listener.
                    @Override
                    public void onError(String error) {

                    }
                });
    }


    /**
     * Reads the wallet list cached as JSON under "c2c_main_address" and returns the address of the
     * first entry whose channel code equals channelName. An empty cache, empty list, empty
     * channelName or no match each return an empty string.
     */
    public static String getChannelAddress(String channelName) {
        String value = SpUtil.getString("c2c_main_address");
        if(!CommonUtils.isEmpty(value)){
            // The TypeToken is required so Gson builds a list of ExternalWalletBean; a plain
            // List.class would yield generic maps.
            List<C2CUserInfoBean.ExternalWalletBean> beans = new Gson().fromJson(value, new TypeToken<List<C2CUserInfoBean.ExternalWalletBean>>() {}.getType());
            if (!CommonUtils.isEmpty(beans) && !CommonUtils.isEmpty(channelName)){
                C2CUserInfoBean.ExternalWalletBean walletBean = beans.stream().filter(c-> c.getChannelCode().equals(channelName)).findFirst().orElse(null);
                if (!CommonUtils.isEmpty(walletBean)){
                    return walletBean.getWalletAddress();
                }
            }
        }

        return "";
    }

    /**
     * Returns every cached wallet address in stored order, including duplicates, or a new empty
     * list when nothing is cached.
     */
    public static List<String> getChannelAddressList() {
        String value = SpUtil.getString("c2c_main_address");
        if(!CommonUtils.isEmpty(value)){
            List<C2CUserInfoBean.ExternalWalletBean> beans = new Gson().fromJson(value, new TypeToken<List<C2CUserInfoBean.ExternalWalletBean>>() {}.getType());
            if (!CommonUtils.isEmpty(beans) ){
                return beans.stream().map(C2CUserInfoBean.ExternalWalletBean::getWalletAddress).collect(Collectors.toList());
            }
        }

        return new ArrayList<>();
    }

    /**
     * 获取精度位数
     */
    public static int getScale(String currency){
        C2CCurrencyUtils.getCurrencyType(currency).equals(Currency_TYPE.LegalTender.name());
        // Every currency gets scale 2, so the currency overloads of multiply and multiplyRound
        // always produce two decimals.
        return 2;
    }

    //乘法
    public static BigDecimal multiply(BigDecimal normal,BigDecimal multiplier,String currency){
        // Truncates toward zero at getScale's two decimals: 1.239 × 3 = 3.717 becomes 3.71, and
        // -3.717 becomes -3.71.
        return normal.multiply(multiplier).setScale(getScale(currency),BigDecimal.ROUND_DOWN);
    }

    public static BigDecimal multiplyRound(BigDecimal normal, BigDecimal multiplier, String currency) {
        // Rounds half up instead of truncating, so 1.239 × 3 = 3.717 becomes 3.72 and 1.005 × 1
        // becomes 1.01.
        return normal.multiply(multiplier).setScale(getScale(currency),BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal multiply(BigDecimal normal,BigDecimal multiplier){
        // Uses two decimals via limit_virtual_currency; the String argument is that constant's
        // decimal form, and getScale returns 2 anyway.
        return multiply(normal,multiplier,limit_virtual_currency);
    }

    public static BigDecimal multiplyEight(BigDecimal normal,BigDecimal multiplier){
        // Passes limit_virtual_currency_eight as a String, which selects the currency overload and
        // therefore still yields getScale's two decimals, not eight; multiply(…, int) is the path
        // that honours an explicit scale.
        return multiply(normal,multiplier,limit_virtual_currency_eight);
    }


    //减法
    public static BigDecimal subtract(BigDecimal normal,BigDecimal multiplier){
        // Two-decimal truncating subtraction: 5.009 - 1 = 4.009 becomes 4.00.
        return subtract(normal,multiplier,limit_virtual_currency);
    }

    public static BigDecimal subtractEight(BigDecimal normal,BigDecimal multiplier){
        // Eight-decimal truncating subtraction, for example 1 - 0.123456789 = 0.876543211 becomes
        // 0.87654321.
        return subtract(normal,multiplier,limit_virtual_currency_eight);
    }

    //减法
    public static BigDecimal subtract(BigDecimal normal,BigDecimal multiplier,int limit){
        // setScale with ROUND_DOWN drops extra digits toward zero and pads with zeros when the
        // result has fewer, so 4 - 1 at limit 2 gives 3.00.
        return normal.subtract(multiplier).setScale(limit,BigDecimal.ROUND_DOWN);
    }

    //乘法
    public static BigDecimal multiply(BigDecimal normal,BigDecimal multiplier,int limit){
        // Explicit-scale multiply: 0.123456789 × 2 at limit 8 gives 0.24691357 after truncating
        // 0.246913578.
        return normal.multiply(multiplier).setScale(limit,BigDecimal.ROUND_DOWN);
    }

    /**
     * 舍弃精度
     */
    public static BigDecimal multiplyAbandon(BigDecimal normal,BigDecimal multiplier,int limit){
        // Same truncating multiply as multiply(…, int).
        return normal.multiply(multiplier).setScale(limit,BigDecimal.ROUND_DOWN);
    }

    //除法
    public static BigDecimal divide(BigDecimal normal,BigDecimal dividend){
        // Two-decimal truncating division: 10 ÷ 3 gives 3.33.
        return divide(normal,dividend,limit_virtual_currency);
    }

    public static BigDecimal divideEight(BigDecimal normal,BigDecimal dividend){
        // Eight-decimal truncating division: 10 ÷ 3 gives 3.33333333.
        return divide(normal,dividend,limit_virtual_currency_eight);
    }

    //除法
    public static BigDecimal divide(BigDecimal normal,BigDecimal dividend,int limit){
        // Dividing by zero throws ArithmeticException from BigDecimal; a non-terminating quotient
        // is fine because the scale is given.
        return normal.divide(dividend,limit,BigDecimal.ROUND_DOWN);
    }

    /**
     * Two decimals, used by multiply, subtract and divide without an explicit scale.
     */
    public static final int limit_virtual_currency = 2;

    /**
     * Eight decimals, used by the Eight variants of subtract and divide.
     */
    public static final int limit_virtual_currency_eight = 8;

    /**
     * 收益明细回调
     */
    public interface OnEarnDetailsListener {
        /**
         * Called only when getEarnDetails' request succeeds; errors are shown as toasts instead.
         */
        void onSuccess(EarnStakeResponse response);
    }
    /**
     * 账单明细回调
     */
    public interface OnBillDetailsListener {
        /**
         * Called only when one of getBillDetails' requests succeeds; unknown flow codes never call
         * it.
         */
        void onSuccess(C2CBillDetailsBean bean);
    }



    /**
     * 进入客服
     */
    public static void  jumpToService(Activity mActivity ,NextListener nextListener){
        // Opens the customer service chat through ICanUtils with a null second argument.
        ICanUtils.getInstance().getImCustomService(mActivity, null);//进入自己的客服窗口
    }

    /**
     * 进入钱包详情
     */
    public static void jumptoWalletDetail(Activity mActivity ,int walletId,String walletName,String walletAddress, String channelCode,boolean isDefault){
        // Passes the wallet fields as extras under their own names, walletId as an int and
        // isDefault as a boolean.
        Bundle bundle = new Bundle();
        bundle.putInt("walletId",walletId);
        bundle.putString("walletName",walletName);
        bundle.putString("walletAddress",walletAddress);
        bundle.putString("channelCode",channelCode);
        bundle.putBoolean("isDefault",isDefault);
        SystemUtils.startActivity(mActivity, WalletDetailActivity.class,bundle);
    }

    /**
     * 进入订单详情
     */
    public static void jumpToDetails(Activity mActivity, String adOrderId, String transactionType, long buyUserId, long sellUserId, String status, C2COrderBean bean){
        // Chooses the order screen by status and by whether the logged-in user is buyer or seller.
        // For "Paid", buyers open the details screen and sellers the confirm-receipt screen; for
        // "Unpaid", buyers open the confirm screen and sellers the details screen.
        boolean isBuyType = transactionType.equals(C2C_TYPE.Buy.name());//是否是买入
        boolean isMeBuyer = isLoginUser(buyUserId);//是否是买方
        boolean isMeSeller = isLoginUser(sellUserId);//是否是卖方

        // A user who is neither buyer nor seller on a "Paid" or "Unpaid" order matches no branch,
        // so no screen opens.
        switch (status){
            case "Paid":
                if (isBuyType && isMeBuyer){
                    SystemUtils.startActivity(mActivity,C2COrderDetailsActivity.class,
                            BundleUtils.getBundleString("adOrderId",adOrderId));
                }else if (isBuyType && isMeSeller){
                    SystemUtils.startActivity(mActivity, C2CConfirmReceiptActivity.class,
                            BundleUtils.getBundleSerializableString(
                                    "bean",bean,
                                    "adOrderId",adOrderId
                            ));
                }else if (!isBuyType && isMeSeller){
                    SystemUtils.startActivity(mActivity, C2CConfirmReceiptActivity.class,
                            BundleUtils.getBundleSerializableString(
                                    "bean",bean,
                                    "adOrderId",adOrderId
                            ));
                }else if (!isBuyType && isMeBuyer){
                    SystemUtils.startActivity(mActivity,C2COrderDetailsActivity.class,
                            BundleUtils.getBundleString("adOrderId",adOrderId));
                }
                break;
            case "Unpaid":
                if (isBuyType && isMeBuyer){
                    SystemUtils.startActivity(mActivity, C2COrderConfirmActivity.class,
                            BundleUtils.getBundleSerializableString(
                                    "bean",bean,
                                    "adOrderId",adOrderId
                            ));
                }else if (isBuyType && isMeSeller){
                    SystemUtils.startActivity(mActivity,C2COrderDetailsActivity.class,
                            BundleUtils.getBundleString("adOrderId",adOrderId));
                }else if (!isBuyType && isMeSeller){
                    SystemUtils.startActivity(mActivity,C2COrderDetailsActivity.class,
                            BundleUtils.getBundleString("adOrderId",adOrderId));
                }else if (!isBuyType && isMeBuyer){
                    SystemUtils.startActivity(mActivity, C2COrderConfirmActivity.class,
                            BundleUtils.getBundleSerializableString(
                                    "bean",bean,
                                    "adOrderId",adOrderId
                            ));
                }
                break;
            // Every other status, such as "Appeal", "Completed" or "Cancelled", opens the details
            // screen for either party.
            default:
                SystemUtils.startActivity(mActivity,C2COrderDetailsActivity.class,
                        BundleUtils.getBundleString("adOrderId",adOrderId));
                break;
        }
    }
    /**
     * 进入C2C订单详情
     * @param orderId  订单id
     */
    public static void  jumpToC2COrderDetails(Activity mContext ,String orderId){
        //请求当前订单的详情，获取用户信息以决定进入哪个账户的详情
        ThreadPool.newUITask(() -> {
            // The loading dialog is shown on the UI thread before the request and is stopped on
            // both success and error, so it never stays open after the response.
            NormalProgressDialog.showLoading(mContext, ResUtils.getString(R.string.requesting), false);
        });

        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getOrderDetails(orderId)
                .enqueue(new C2CHttpCallback<C2COrderBean>() {
                    @Override
                    public void onResult(C2COrderBean bean) {
                        // The symbol is set on the bean before it is passed on, because the
                        // confirm screens receive this same bean as an extra.
                        bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                        jumpToDetails(mContext, bean.getAdOrderId() + "", bean.getTransactionType(), bean.getBuyUserId(), bean.getSellUserId(), bean.getStatus(), bean);

                        // Loading stops only after jumpToDetails has started the next screen.
                        ThreadPool.newUITask(() -> {
                            NormalProgressDialog.stopLoading();
                        });
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        ThreadPool.newUITask(() -> {
                            NormalProgressDialog.stopLoading();
                        });
                    }
                });
    }

    /**
     * 初始化订单的未读消息数
     */
    public static void initUnReadCount(C2COrderBean bean){
        // Stores on the bean how many unread C2C chat messages the counterpart has for this order,
        // counted for the current C2C user.
        boolean isBuy = isBuyOrder(bean.getTransactionType());
        boolean isMeSeller = isLoginUser(bean.getSellUserId());//是否是卖方
        // Both halves test only isMeSeller, so the type does not matter: a seller counts the
        // buyer's messages and anyone else, including a user who is neither party, counts the
        // seller's.
        if ((isBuy && isMeSeller) || (!isBuy && isMeSeller)){//当前用户是卖方，则取买方的未读数
            bean.setUnReadCount(MessageRecordUtils.getUnReadCount(bean.getBuyUser().getUid(),
                    MessageRecordTable.MsgType.C2C_CHAT, ChatUtils.AuthorityType.c2c.name(),
                    getC2CLoginUserCode(), bean.getOrderId()));
        }else {
            bean.setUnReadCount(MessageRecordUtils.getUnReadCount(bean.getSellUser().getUid(),
                    MessageRecordTable.MsgType.C2C_CHAT, ChatUtils.AuthorityType.c2c.name(),
                    getC2CLoginUserCode(), bean.getOrderId()));
        }
    }

    /**
     * Shows exactly one payment-type chip. A non-empty defaultShowType wins; otherwise the first
     * true flag among countAccount, aliPay and wechat decides.
     */
    public static void initPaymentShow(Activity mContext, DefaultRecyclerView recProxyType, String defaultShowType, boolean countAccount, boolean aliPay, boolean wechat) {
        List<C2CPaymentTypeBean> list = new ArrayList<>();

        if (!CommonUtils.isEmpty(defaultShowType)){
            list.add(new C2CPaymentTypeBean(defaultShowType));
        }else {
            if (countAccount){
                list.add(new C2CPaymentTypeBean(true,false,false,false));
            }else if (aliPay){
                list.add(new C2CPaymentTypeBean(false,true,false,false));
            }else if (wechat){
                list.add(new C2CPaymentTypeBean(false,false,true,false));
            }else {
                // With all three flags false the bean is built with only its fourth flag set.
                list.add(new C2CPaymentTypeBean(false,false,false,true));
            }
        }
        initPaymentShow(mContext, recProxyType,list);
    }
    /**
     * 初始化支付方式类型列表
     */
    public static void initPaymentShow(Activity mActivity, DefaultRecyclerView recProxyType,  List<C2CPaymentTypeBean> list) {
        // The horizontal layout must be attached before the adapter so the chips lay out in one
        // row.
        DefaultLinearLayoutManager defaultLinearLayout = new DefaultLinearLayoutManager(mActivity);
        defaultLinearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);//水平方向
        recProxyType.setLayoutManager(defaultLinearLayout);

        recProxyType.setAdapter(new C2CPaymentTypeAdapter(mActivity, list));
    }


    /**
     * Turns an order notice from the IM channel into chat output: an auto-reply for new orders, a
     * notification message with the status text, and a refresh request for that order. A notice
     * without a status is dropped before anything is created.
     */
    public static void handleC2COrderNotice(DefaultMsgModel bean) {
        String content = bean.getMsgContent();
        final C2COrderMessage message = new Gson().fromJson(content, C2COrderMessage.class);
        // Gson fills C2COrderMessage from the raw content; an empty status stops the method before
        // any message or event is created.
        if (CommonUtils.isEmpty(message.getStatus())){
            return;
        }
        //发送一条系统消息
        boolean isBuy = message.getTransactionType().equals(C2CUtils.C2C_TYPE.Buy.name());
        String sellICanUserId = message.getSellICanUserId();
        String buyICanUserId = message.getBuyICanUserId();
        // Party checks here use LoginUserUtils with the IM user ids, not the stored C2C user id
        // that isLoginUser compares.
        boolean isMeBuyer = LoginUserUtils.isLoginUser(buyICanUserId);//是否是买方
        boolean isMeSeller = LoginUserUtils.isLoginUser(sellICanUserId);//是否是卖方
        String msgC2CUserId = "";
        String contactJid = "";
        if (isBuy && isMeBuyer){//买入情况，当前用户是买方，则获取卖方的uid
            msgC2CUserId = message.getSellC2CUserId();
            contactJid = sellICanUserId;
            createAutoMessage(contactJid,msgC2CUserId,message.getOrderId(),message.getAutoMessage(),message.getStatus(),false);
        }else if (isBuy && isMeSeller){//买入情况，当前用户是卖方，则获取买方的uid
            msgC2CUserId = message.getBuyC2CUserId();
            contactJid = buyICanUserId;
            // The auto-reply is marked as sent by the current user when they are the seller on a
            // Buy order or the buyer on a Sell order, and as received otherwise.
            createAutoMessage(contactJid,msgC2CUserId,message.getOrderId(),message.getAutoMessage(),message.getStatus(),true);
        }else if (!isBuy && isMeSeller){//卖出情况，当前用户是卖方，则获取买方的uid
            msgC2CUserId = message.getBuyC2CUserId();
            contactJid = buyICanUserId;
            createAutoMessage(contactJid,msgC2CUserId,message.getOrderId(),message.getAutoMessage(),message.getStatus(),false);
        }else if (!isBuy && isMeBuyer){//卖出情况，当前用户是买方，则获取卖方的uid
            msgC2CUserId = message.getSellC2CUserId();
            contactJid = sellICanUserId;
            createAutoMessage(contactJid,msgC2CUserId,message.getOrderId(),message.getAutoMessage(),message.getStatus(),true);
        }

        // If the user is neither buyer nor seller, contactJid and msgC2CUserId stay empty, yet the
        // notification is still created and posted.
        String msgBody = getStatusBody(message.getStatus());

        //发送消息刷新聊天界面
        MessageTable messageTable = MessageDbUtils.createMessage(
                MessageUtils.getMsgId(),
                contactJid,msgBody, MessageTable.ViewType.NOTIFICATION,
                "","",
                MessageTypeConfig.getNoticeMessageExtra(msgBody),
                MessageTable.Status.SENT_SUCCESS, true, 0L ,
                ChatUtils.AuthorityType.c2c.name(),msgC2CUserId,message.getOrderId()
        );

        // The notification is only posted to open chat screens; unlike createAutoMessage's text,
        // it is not passed to MessageRecordUtils.saveData here.
        RxBus.getDefault().post(new MsgEvent("receive_new_msg",messageTable));

        //刷新最新的订单信息
        RxBus.getDefault().post(new MsgEvent("c2c_refresh_single_order",message.getOrderId()));
    }

    /**
     * Maps an order status to the chat notification text; an unknown status gives an empty body.
     */
    public static String getStatusBody(String status) {
        String body = "";
        switch (status){
            case "Unpaid":
                body = ResUtils.getString(R.string.c2c_order_1);
                break;
            case "Paid":
                body = ResUtils.getString(R.string.c2c_order_2);
                break;
            case "Appeal":
                body = ResUtils.getString(R.string.c2c_order_3);
                break;
            case "Completed":
                body = ResUtils.getString(R.string.c2c_order_4);
                break;
            case "Cancelled":
                body = ResUtils.getString(R.string.c2c_order_5);
                break;
        }

        return body;
    }

    /**
     * Same status labels as getOrderStatusName except "Paid", which uses R.string.paid instead of
     * R.string.paid_hint.
     */
    public static String getStatus(String status) {
        String value = "";
        switch (status){
            case "Unpaid":
                value = ResUtils.getString(R.string.unpaid);
                break;
            case "Paid":
                value = ResUtils.getString(R.string.paid);
                break;
            case "Appeal":
                value = ResUtils.getString(R.string.appeal);
                break;
            case "Completed":
                value = ResUtils.getString(R.string.completed);
                break;
            case "Cancelled":
                value = ResUtils.getString(R.string.cancelled);
                break;
        }

        return value;
    }

    /**
     * Adds the ad's auto-reply into the order chat, but only for status "Unpaid" and a non-empty
     * autoMessage. Other statuses create nothing, so repeat notices for later states do not repeat
     * the reply.
     */
    public static void createAutoMessage(String contactJid,String c2cUserId,String orderId,String autoMessage,String status,boolean isMeSend){
        //刚创建的订单才有自动回复
        if (status.equals("Unpaid")){
            if (!CommonUtils.isEmpty(autoMessage)){
                //发送消息刷新聊天界面
                MessageTable messageTable = MessageDbUtils.createMessage(
                        MessageUtils.getMsgId(),
                        contactJid,autoMessage, MessageTable.ViewType.TEXT,
                        "","",
                        MessageTypeConfig.getTextMessageExtra(autoMessage,""),
                        MessageTable.Status.SENT_SUCCESS, isMeSend, 0L ,
                        ChatUtils.AuthorityType.c2c.name(),c2cUserId,orderId
                );
                // The new message is posted to open chat screens first and then saved to the
                // message records, so the unread counts read by initUnReadCount include it.
                RxBus.getDefault().post(new MsgEvent("receive_new_msg",messageTable));
                MessageRecordUtils.saveData(messageTable);
            }
        }
    }

    /**
     * 判断交易订单类型
     */
    public static boolean isBuyOrder(String transactionType){
        // Exact, case-sensitive match: "buy" or "Sell" give false, and a null type throws.
        return transactionType.equals("Buy");
    }


    /**
     * An order already in "Appeal" continues straight to nextListener. Otherwise a previous
     * successful appeal only shows a toast, and any other case shows the warning dialog, which
     * receives nextListener.
     */
    public static void showAppeal(Activity mActivity, String status, AdOrderAppealBean appealBean, NextListener nextListener) {
        if (status.equals("Appeal")){
            nextListener.onNext();
        }else {
            if (appealBean != null && appealBean.getStatus().equals("AppealSuccess")){
                MyToastUtils.show(R.string.the_order_has_been_successfully_appealed);
            }else {
                DialogUtils.showC2CAppealWarnTipDialog(mActivity,nextListener);
            }
        }
    }

    /**
     * Only the six earn and mining flow codes start a request; any other code returns without
     * calling the listener.
     */
    public static void getEarnDetails(String flowId, String flowCode, OnEarnDetailsListener onDetailsListener) {
        switch (flowCode){
            case "Earn Stake":
            case "Earn Redeem":
            case "Earn Interest":
            case "Mining Stake":
            case "Mining Redeem":
            case "Mining Reward":
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .earnFlowsDetails(flowId)
                        .enqueue(new C2CHttpCallback<EarnStakeResponse>() {
                            @Override
                            public void onResult(EarnStakeResponse data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            default:
                return;
        }
    }
    /**
     * Routes each supported flow code to its own details endpoint, all returning
     * C2CBillDetailsBean. Any other code returns without a request or callback, and errors only
     * toast.
     */
    public static void getBillDetails(String flowId, String flowCode, OnBillDetailsListener onDetailsListener) {
        switch (flowCode){
            case "AdOrder"://C2C账单
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .adOrderFlowsDetails(flowId)
                        .enqueue(new C2CHttpCallback<C2CBillDetailsBean>() {
                            @Override
                            public void onResult(C2CBillDetailsBean data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            case "ExternalRecharge":
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .externalRechargeFlowsDetails(flowId)
                        .enqueue(new C2CHttpCallback<C2CBillDetailsBean>() {
                            @Override
                            public void onResult(C2CBillDetailsBean data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            case "ExtPaymentOrder":
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .extPayFlowsDetails(flowId)
                        .enqueue(new C2CHttpCallback<C2CBillDetailsBean>() {
                            @Override
                            public void onResult(C2CBillDetailsBean data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            case "QrcodePayFlow":
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .qrcodePayFlowDetails(flowId)
                        .enqueue(new C2CHttpCallback<C2CBillDetailsBean>() {
                            @Override
                            public void onResult(C2CBillDetailsBean data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            case "ExternalWithdraw"://外部提现
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .externalWithdrawFlowsDetails(flowId)
                        .enqueue(new C2CHttpCallback<C2CBillDetailsBean>() {
                            @Override
                            public void onResult(C2CBillDetailsBean data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            case "ExtPaymentOrderRefund":
                C2CRetrofitProvider.getInstance().create(C2CApi.class)
                        .extPayRefundFlowsDetails(flowId)
                        .enqueue(new C2CHttpCallback<C2CBillDetailsBean>() {
                            @Override
                            public void onResult(C2CBillDetailsBean data) {
                                onDetailsListener.onSuccess(data);
                            }

                            @Override
                            public void onError(String error) {
                                MyToastUtils.show(error);
                            }
                        });
                break;
            default:
                return;
        }
    }

    /**
     * Lists flow codes for which a details view exists, including codes handled elsewhere than
     * getBillDetails and getEarnDetails.
     */
    public static boolean isHaveBillDetails(String flowCode){
        String[] flowCodes = new String[]{
                "AdOrder",//c2c
                "ExternalRecharge",//外部充币
                "ExternalWithdraw",//外部提币
                "ExtPaymentOrderRefund",//快捷充币退款
                "TransferRecord",//内部转账
                "CurrencyExchange",//兑换
                "ExtPaymentOrder",//快捷充币
                "WalletTransaction",//找零交易
                "ExchangeOrder",//兑换
                "RedEnvelope",//红包发送
                "RedEnvelopeReceive",//领取红包
                "RedEnvelopeReturn",//红包退还
                "Earn Stake",//存入活期
                "Earn Redeem",//赎回活期
                "Earn Interest",//活期日息
                "Mining Stake",//算力存入
                "Mining Redeem",//算力赎回
                "Mining Reward",//算力产币
                "QrcodePayFlow",//二维码支付

        };
        // Exact, case-sensitive membership; a null flowCode returns false because the array holds
        // no null.
        return Arrays.asList(flowCodes).contains(flowCode);
    }

    /**
     * 获取币种的logo
     */
    public static String getCurrencyLogo(String currencySymbol){
        // Maps a few currency symbols to fixed logo images and falls back to the default image for
        // null or any other symbol.
        String url = "https://currency-bucket.example/system/currency/uknown.png";
        if (currencySymbol == null){
            return "https://currency-bucket.example/system/currency/uknown.png";
        }
        switch (currencySymbol){
            case "TRX":
                url = "https://coin-files.example/system/currency/1662635330000.com.png";
                break;
            case "USDT":
                url = "https://coin-files.example/system/currency/1662635865000.png";
                break;
            case "USD":
                url = "https://coin-files.example/system/currency/USD.png";
                break;
            case "CNT":
                url = "https://coin-files.example/system/currency/1669705630000.png";
                break;
            case "CCNH":
                url = "https://media-files.example/system/currency/DEFAULT.png";
                break;
            default:
                break;
        }

        return url;
    }

    /**
     * Formats by size tier after truncating toward zero. For example, 1234.567 gives "1,234.56",
     * 12.3456 gives "12.345", 0.0123456 gives "0.01234" and 0.00012345678 gives "0.00012345". null
     * gives "--".
     */
    public static String formatCurrencyWithSeparators(Number decimalValue) {
        if (decimalValue == null) return "--";
        // Going through toString keeps the decimal digits a Double prints, so 0.1 becomes exactly
        // 0.1 rather than its binary expansion.
        BigDecimal value = new BigDecimal(decimalValue.toString());
        BigDecimal k = new BigDecimal("1000");
        BigDecimal one = BigDecimal.ONE;
        BigDecimal point001 = new BigDecimal("0.001");

        if (value.compareTo(k) >= 0) {
            // v >= 1000：#,##0.00
            BigDecimal rounded = value.setScale(2, RoundingMode.DOWN);
            // Locale.US pins "," as the thousands separator and "." as the decimal point for this
            // tier only; the smaller tiers use DecimalFormat's default-locale symbols.
            DecimalFormat thousandFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US));
            return thousandFormat.format(rounded);
        } else if (value.compareTo(one) >= 0) {
            // 1 <= v < 1000：保留3位
            BigDecimal rounded = value.setScale(3, RoundingMode.DOWN);
            // The value is already truncated to three places, so the pattern only pads: 5 becomes
            // "5.000".
            DecimalFormat threeDecimals = new DecimalFormat("0.000");
            return threeDecimals.format(rounded);
        } else if (value.compareTo(point001) >= 0) {
            // 0.001 <= v < 1：保留5位
            BigDecimal rounded = value.setScale(5, RoundingMode.DOWN);
            DecimalFormat fiveDecimals = new DecimalFormat("0.00000");
            return fiveDecimals.format(rounded);
        } else {
            // v < 0.001：最多8位，去尾零
            BigDecimal rounded = value.setScale(8, RoundingMode.DOWN);
            // Negative values also land in this last branch, so -5 prints as "-5" and -1234.5 as
            // "-1234.5", without grouping.
            DecimalFormat trimDecimals = new DecimalFormat("0.########");
            return trimDecimals.format(rounded);
        }
    }

    /**
     * Same four tiers as formatCurrencyWithSeparators but for a BigDecimal, with null giving "--".
     * For example, 999.9999 gives "999.999" and 1000 gives "1,000.00".
     */
    public static String decimalLegalTenderMoney(BigDecimal number) {
        String format = null;
        if (number == null) {
            return "--";
        } else {
            BigDecimal value = number;
            if (number.compareTo(new BigDecimal("1000")) >= 0) {
                value = number.setScale(2, RoundingMode.DOWN);
                format = (new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US))).format(value);
            } else if (number.compareTo(BigDecimal.ONE) >= 0) {
                value = number.setScale(3, RoundingMode.DOWN);
                format = (new DecimalFormat("0.000")).format(value);
            } else if (number.compareTo(new BigDecimal("0.001")) >= 0) {
                value = number.setScale(5, RoundingMode.DOWN);
                format = (new DecimalFormat("0.00000")).format(value);
            } else {
                value = number.setScale(8, RoundingMode.DOWN);
                format = (new DecimalFormat("0.########")).format(value);
            }

            return format;
        }
    }

    public static String decimalLegalTenderMoney(BigDecimal money, int digit) {
        // Truncates to digit places, removes trailing zeros and then pads to at least two
        // decimals: 12.345678 at 8 gives "12.345678", and 5 gives "5.00". A null money throws
        // here, unlike the one-argument form.
        return decimalTwoZero(money.setScale(digit, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
    }

    /**
     * Same tiered formatting as decimalLegalTenderMoney(BigDecimal), kept separate for virtual
     * currencies.
     */
    public static String decimalVirtualMoney(BigDecimal number) {
        String format = null;
        if (number == null) {
            return "--";
        } else {
            BigDecimal value = number;
            if (number.compareTo(new BigDecimal("1000")) >= 0) {
                value = number.setScale(2, RoundingMode.DOWN);
                format = (new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US))).format(value);
            } else if (number.compareTo(BigDecimal.ONE) >= 0) {
                value = number.setScale(3, RoundingMode.DOWN);
                format = (new DecimalFormat("0.000")).format(value);
            } else if (number.compareTo(new BigDecimal("0.001")) >= 0) {
                value = number.setScale(5, RoundingMode.DOWN);
                format = (new DecimalFormat("0.00000")).format(value);
            } else {
                value = number.setScale(8, RoundingMode.DOWN);
                format = (new DecimalFormat("0.########")).format(value);
            }

            return format;
        }
    }

    public static String decimalVirtualMoney(BigDecimal money, int digit) {
        // Same as the legal-tender digit form: 0.100000009 at 8 gives 0.10000000, stripped to
        // "0.1", padded to "0.10".
        return decimalTwoZero(money.setScale(digit, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
    }

    /**
     * Rounds to eight places and converts to double; a null argument throws inside the try and
     * yields 0.0.
     */
    public static double bigDecimalRoundDouble(BigDecimal bigDecimal) {
        try {
            // Rounding mode 0 is BigDecimal.ROUND_UP, away from zero, so 0.000000001 becomes
            // 0.00000001 before the conversion.
            return bigDecimal.setScale(8, 0).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0D;
        }
    }

    /**
     * Pads a plain number string to at least two decimals: "5" gives "5.00", "1.5" gives "1.50"
     * and "1.234" is left unchanged. Anything that parses to zero returns "0.00".
     */
    public static String decimalTwoZero(String money) {
        try {
            if (CommonUtils.formatDouble(money) == 0.0D) {
                return "0.00";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no decimal point the string is taken as an integer and ".00" is appended.
        if (!money.contains(".")) {
            return money + ".00";
        } else {
            // Only one fractional digit is padded; two or more are left as they are, since no
            // truncation happens here.
            String endNumber = CommonUtils.formatNull(money.split("\\.")[1]);
            return endNumber.length() > 1 ? money : money + "0";
        }
    }

    /**
     * Picks the eight-digit trimmed format; both branches currently produce the same shape,
     * stripped then padded to at least two decimals.
     */
    public static String decimalC2CMoneyEight(String currencyType, BigDecimal bigDecimal) {
        String str = "";
        if (currencyType.equals(Currency_TYPE.LegalTender.name())) {
            str = decimalLegalTenderMoney(bigDecimal, 8);
        } else {
            str = decimalVirtualMoney(bigDecimal, 8);
        }

        return str;
    }

    /**
     * Tiered formatting for either currency kind; any type other than the exact string
     * "LegalTender" takes the virtual branch.
     */
    public static String decimalC2CMoney(String currencyType, BigDecimal bigDecimal) {
        String str = "";
        if (currencyType.equals(Currency_TYPE.LegalTender.name())) {
            str = decimalLegalTenderMoney(bigDecimal);
        } else {
            str = decimalVirtualMoney(bigDecimal);
        }

        return str;
    }

    /**
     * Six-decimal fixed display, truncated toward zero: 1.23456789 gives "1.234567".
     */
    public static String decimalVirtual(double number) {
        return intelligentNumberLimitZero(CommonUtils.formatNull(number), 6);
    }

    /**
     * Two-decimal fixed display, truncated toward zero: 9.999 gives "9.99".
     */
    public static String decimalLegalTender(double number) {
        return intelligentNumberLimitZero(CommonUtils.formatNull(number), 2);
    }

    //加粗显示金额
    public static SpannableString getChangeMoney(String currencySymbol, String money) {
        // Bolds the whole money string; currencySymbol does not affect the span range.
        SpannableString ss = new SpannableString(money);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //添加指定货币
    public static SpannableString formatSymbolMoney(String currency, String money) {
        // Builds "<currency> <money>" with null parts formatted by CommonUtils.formatNull and
        // bolds the entire text, symbol included.
        return getChangeMoney(CommonUtils.formatNull(currency), String.format("%s %s", CommonUtils.formatNull(currency), CommonUtils.formatNull(money)));
    }

    public static String formatString(String string1, String string2, String string3) {
        // Concatenates the three parts with no separator after passing each through
        // CommonUtils.formatNull.
        return String.format("%s%s%s",
                CommonUtils.formatNull(string1),
                CommonUtils.formatNull(string2),
                CommonUtils.formatNull(string3)
        );
    }

    public static String formatMoney(Object currency, Object money) {
        // Joins currency and money with one space, for example "USD 12.00".
        return String.format("%s %s", CommonUtils.formatNull(currency), CommonUtils.formatNull(money));
    }


    /**
     * 按指定小数位数向下截断，小数位不足时补零
     *
     * @param value 要处理的字符串
     * @param decimalPlaces 保留的小数位数
     * @return 格式化后的字符串
     */

    public static String intelligentNumberLimitZero(String value, int decimalPlaces) {
        // 生成动态格式化模板
        StringBuilder formatPattern = new StringBuilder("0.");
        // Builds a pattern with exactly decimalPlaces zeros, so 2 gives "0.00". Fixed zeros make
        // DecimalFormat always print that many digits.
        for (int i = 0; i < decimalPlaces; i++) {
            formatPattern.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(formatPattern.toString());
        // RoundingMode.DOWN truncates instead of DecimalFormat's default half-even, so "2.999" at
        // two places gives "2.99", not "3.00".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        // 格式化数值
        String format = decimalFormat.format(CommonUtils.formatDouble(value));
        // A trailing "." guarantees split has a first part even when the output has no decimal
        // point, as with zero decimal places.
        if(!format.contains(".")){
            format = format+".";
        }
        // 拆分整数和小数部分
        String[] parts = format.split("\\.");
        // split drops trailing empty strings, so "3." yields one part and the method returns just
        // "3".
        String beforePoint = parts[0];

        try {
            // 安全处理小数部分
            if (parts.length > 1) {
                StringBuilder decimalPart = new StringBuilder(parts[1]);
                // 补全需要显示的零位
                if (decimalPart.length() < decimalPlaces) {
                    // Pads the fraction when the formatter produced fewer digits than asked; with
                    // the fixed-zero pattern this normally adds nothing.
                    int zerosToAdd = decimalPlaces - decimalPart.length();
                    for (int i = 0; i < zerosToAdd; i++) {
                        decimalPart.append("0");
                    }
                }

                return beforePoint + "." + decimalPart;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e("ContentValues", "C2CUtils intelligentNumberLimitZero "+e );
        } catch (Exception e) {
            Log.e("ContentValues", "C2CUtils intelligentNumberLimitZero Exception"+e );
        }

        // Reached when there is no fractional part, giving only the integer digits.
        return beforePoint;
    }
    /**
     * 整数按常规精度显示，带小数时保留8位小数
     *
     * @return 格式化后的字符串
     */
    public static String intelligentNumberLimitCrypto(BigDecimal suffix) {

        // Uses the eight-place rounded double to tell integers apart: 5 has no fraction and gives
        // the tiered "5.000", while 5.25 gives "5.25" from the eight-digit trimmed form.
        double totalNumber = bigDecimalRoundDouble(suffix);
        double diff = totalNumber - (int) bigDecimalRoundDouble(suffix);
        Double diff1 = Double.valueOf(diff);
        // Boxing compares exact bit values, so a fraction below the eighth decimal that ROUND_UP
        // lifts to 0.00000001 already counts as non-integer.
        if (diff1.equals(Double.valueOf(0))){
            //即为整数情况
            return decimalVirtualMoney(suffix);
        }else {
            return decimalVirtualMoney(suffix,8);
        }
    }

    public static String getDayDifference(long startTime, long endTime) {
        // Counts whole days between two millisecond timestamps, but only when the gap is strictly
        // more than one day. For example, exactly 24 hours gives "0", 25 hours gives "1" and 72
        // hours gives "3". A negative gap also gives "0".
        long diff = endTime - startTime;
        String flag = "0";
        long oneDay = (24 * 60 * 60 * 1000L);
        // Integer division floors the positive gap, so 47 hours gives "1".
        if (diff > oneDay){
            flag = (diff / oneDay)+"";
        }

        return flag;
    }

}
