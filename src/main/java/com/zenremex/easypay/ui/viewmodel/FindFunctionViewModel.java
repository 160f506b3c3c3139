/*
 * Builds the grid of extra functions on the "more" screen and sends each tap to its destination.
 * onCreate binds the toolbar, then initAdapter wires a four-column grid to mList before initList
 * fills that list and notifies the adapter. Taps reach onItemClick, which switches on the tile's
 * ShowType. Some cases open an activity directly and several only show a not-yet-open toast.
 * Shopping, real estate, vehicles and tickets first fetch a token or id over the network, then
 * open a web view with it appended to the URL.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionGridAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.ui.activity.BusinessListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.databinding.ActivityFindFunctionBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.PrepareMallAccessTokenBean;
import com.zenremex.easypay.model.VisaUuidBean;
import com.zenremex.easypay.ui.activity.CoinMarketActivity;
import com.zenremex.easypay.ui.activity.UtilityPaymentsActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reads the activity's binding directly, so it only works when attached to an activity whose
 * binding is an ActivityFindFunctionBinding.
 */
public class FindFunctionViewModel extends BaseMVVMViewModel {
    /**
     * Handed to the adapter in initAdapter while still empty; initList appends to it afterwards
     * and then calls notifyDataSetChanged so the grid redraws.
     */
    private List<FindFunctionBean> mList = new ArrayList<>();
    private FunctionGridAdapter mAdapter;
    private ActivityFindFunctionBinding mBinding;


    public FindFunctionViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws ClassCastException if the owning activity inflated a different layout.
        mBinding = (ActivityFindFunctionBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.more);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());


        // Order matters: initList ends with mAdapter.notifyDataSetChanged(), so the adapter must
        // exist first or that call throws a NullPointerException.
        initAdapter();
        initList();
    }

    /**
     * Appends tiles in display order and never clears the list, so it must run once per screen;
     * calling it again would duplicate every tile. A verified user sees sixteen tiles, others
     * fifteen.
     */
    private void initList() {
        mList.add(new FindFunctionBean(R.string.tab_shop,
                R.drawable.vector_ican_mall,
                FindFunctionBean.ShowType.SHOPPING));
        mList.add(new FindFunctionBean(R.string.call_charges ,
                R.drawable.vector_home_recharge,
                FindFunctionBean.ShowType.CALL_CHARGES));
        mList.add(new FindFunctionBean(R.string.pay_price ,
                R.drawable.vector_home_bills,
                FindFunctionBean.ShowType.PAY_PRICE));
        mList.add(new FindFunctionBean(R.string.make_friend,
                R.drawable.vector_new_find_make_friends,
                FindFunctionBean.ShowType.MAKE_FRIENDS));
        mList.add(new FindFunctionBean(R.string.real_estate,
                R.drawable.vector_home_properties,
                FindFunctionBean.ShowType.REAL_ESTATE));
        mList.add(new FindFunctionBean(R.string.property_vehicles,
                R.drawable.vehicle_property,
                FindFunctionBean.ShowType.VEHICLE_PROPERTY));
        // Verification is read once, at creation; if the status changes while the screen is open,
        // the tile stays as it was until the screen is rebuilt.
        if(LoginUserUtils.isUserVerified()){
            mList.add(new FindFunctionBean(R.string.yuan,
                    R.drawable.vector_drawable_transfer_cnt_chat,
                    FindFunctionBean.ShowType.CNT_PAY));
        }

        mList.add(new FindFunctionBean(R.string.logistics,
                R.drawable.vector_new_find_logistics,
                FindFunctionBean.ShowType.LOGISTICS));
        mList.add(new FindFunctionBean(R.string.market,
                R.drawable.vector_home_coin_market,
                FindFunctionBean.ShowType.STOCK));
        mList.add(new FindFunctionBean(R.string.treasure ,
                R.drawable.vector_new_find_loot,
                FindFunctionBean.ShowType.TREASURE));
        mList.add(new FindFunctionBean(R.string.sports_score,
                R.drawable.vector_new_find_score,
                FindFunctionBean.ShowType.SPORTS_SCORE));
        mList.add(new FindFunctionBean(R.string.great_god,
                R.drawable.vector_new_find_okami,
                FindFunctionBean.ShowType.OKAMI));
        mList.add(new FindFunctionBean(R.string.small_game,
                R.drawable.vector_new_find_game,
                FindFunctionBean.ShowType.SMALL_GAME));
        mList.add(new FindFunctionBean(R.string.public_house,
                R.drawable.vector_new_find_hotel,
                FindFunctionBean.ShowType.PUBLIC_HOUSE));
        mList.add(new FindFunctionBean(R.string.passenger_ticket,R.drawable.vector_home_flights,
                FindFunctionBean.ShowType.Passenger_Ticket));
        mList.add(new FindFunctionBean(R.string.business,
                R.drawable.vector_home_business,
                FindFunctionBean.ShowType.BUSINESS));
        // One notify after all appends, so the grid redraws once instead of once per tile.
        mAdapter.notifyDataSetChanged();

    }
    /**
     * If the shop package is installed it is launched directly and no token is requested.
     * Otherwise a mall access token is requested, stored under mall_x_token, and the web view
     * opens the stored mall_url with that token as a query parameter.
     */
    private void prepareAccessToken() {
        boolean isInstalled =  SystemUtils.isAppInstalled(mActivity, "com.bridera.shop");
        if(isInstalled){
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage("com.bridera.shop");
            mActivity.startActivity(intent);
        }else{
            showDialog();
            // Body is a JSON object with a fixed reason string and shortcutPayment false,
            // serialized by Gson and sent as UTF-8 JSON; the property flow sends the same body.
            Map<String, Object> params = new HashMap<>();
            params.put("reason", "授权");
            params.put("shortcutPayment", false);

            String requestBody = new Gson().toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

            RetrofitProvider.getInstance()
                    .create(Api.class)
                    .prepareMallAccessToken(body)
                    .enqueue(new HttpCallback<PrepareMallAccessTokenBean>() {
                        @Override
                        public void onResult(PrepareMallAccessTokenBean value) {
                            // The dialog is dismissed before anything else in both callbacks, so a
                            // failure later in this method still leaves the screen unblocked.
                            dismissDialog();
                            // 保存mall_x_token到SharedPreferences
                            SpUtil.putString("mall_x_token", value.getAccessToken());

                            // 获取SharedPreferences中的mall_url
                            String mallUrl = SpUtil.getString("mall_url");

                            // 将mall_url转换为URI对象，并拼接上mall_x_token作为查询参数
                            Uri uri = Uri.parse(mallUrl);
                            // Reads back the token just stored rather than using the response
                            // object, with an empty-string fallback if nothing is stored under
                            // that key.
                            String xToken = SpUtil.getString("mall_x_token", "");
                            // Parsing and re-stringifying the URL leaves the stored text
                            // unchanged, so a stored base B and token abc123 give B?token=abc123.
                            String url = uri.toString() + "?token=" + xToken;
                            // 跳转到SwebViewActivity
                            AgreementUtils.jumpToSWebView(mActivity, url);
                        }

                        @Override
                        public void onError(String error) {
                            dismissDialog();
                            // Shows the error text passed to the callback as-is.
                            MyToastUtils.show(error);
                        }
                    });
        }

    }
    /**
     * Uses the same request body as the mall flow but a separate endpoint, and stores the token
     * under property_x_token. The show type picks which page opens; any type other than
     * REAL_ESTATE or VEHICLE_PROPERTY stores the token and opens nothing.
     */
    private void preparePropertyAccessToken(FindFunctionBean.ShowType showType) {
       // 调用准备访问令牌
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("reason", "授权");
        params.put("shortcutPayment", false);

        String requestBody = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        RetrofitProvider.getInstance()
                .create(Api.class)
                .preparePropertyAccessToken(body)
                .enqueue(new HttpCallback<PrepareMallAccessTokenBean>() {
                    @Override
                    public void onResult(PrepareMallAccessTokenBean value) {
                        dismissDialog();
                        // 保存property_x_token到SharedPreferences
                        SpUtil.putString("property_x_token", value.getAccessToken());

                        String xToken = SpUtil.getString("property_x_token", "");
                        // showType is captured when the request is made, so the page opened
                        // matches the tile tapped even though this callback runs later.
                        switch (showType){
                            case REAL_ESTATE:
                                String baseUrl = "https://properties.app.example#/home";
                                String r_url = baseUrl + "?token=" + xToken;
                                AgreementUtils.jumpToPWebView(mActivity, r_url);
                                break;
                            case VEHICLE_PROPERTY:
                                String v_url = "https://properties.app.example/#/vehicles?token=" +  xToken;
                                AgreementUtils.jumpToPWebView(mActivity, v_url);
                                break;
                        }

                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        MyToastUtils.show(error);
                    }
                });
    }
    /**
     * Sets a span count of 4 on the grid. The single click listener dispatches on the tile's
     * ShowType with no default branch, so a tile added in initList without a matching case does
     * nothing when tapped.
     */
    private void initAdapter() {
        mAdapter = new FunctionGridAdapter(mActivity, mList);
        mBinding.lvList.setLayoutManager(new DefaultGridLayoutManager(mActivity, 4));

        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            // Toggle events carry no action on this screen.
            @Override
            public void onToggle(FindFunctionBean.ShowType type, boolean status, int position) {

            }

            @Override
            public void onItemClick(FindFunctionBean.ShowType type, FindFunctionBean functionBean, int position) {
                switch (type) {
                    // Location permission is checked first; only then is the circle business token
                    // fetched, and the list opens only on token success. Unlike most cases,
                    // setEnable(true) runs inside the token callbacks, so it waits for that
                    // request to finish.
                    case BUSINESS:
                        PermissionUtils.checkLocationPermission(mActivity, () -> {
                            CircleUtils.getCircleBusinessToken(() -> {
                                startActivity(BusinessListActivity.class);
                                functionBean.setEnable(true);
                            }, () -> {
                                functionBean.setEnable(true);
                            });
                        });
                        break;
                    // Same shape as BUSINESS but with the circle token and the friend list
                    // activity.
                    case MAKE_FRIENDS:
                        PermissionUtils.checkLocationPermission(mActivity, () -> {
                            CircleUtils.getCircleToken(() -> {
                                startActivity(MakeFriendListActivity.class);
                                functionBean.setEnable(true);
                            }, () -> {
                                functionBean.setEnable(true);
                            });
                        });
                        break;
                    case CNT_PAY:
                        SystemUtils.jumpToCNTPay(mActivity);
                        functionBean.setEnable(true);
                        break;
                    // prepareAccessToken returns before its request completes, so the tile is
                    // re-enabled right away, not when the mall page opens.
                    case SHOPPING:
                        prepareAccessToken();
                        functionBean.setEnable(true);
                        break;
                    // The SIM's country code sets both the countryCode and the currency sent to
                    // the payments screen. An empty code falls back to CN here and to LK under
                    // PAY_PRICE.
                    case CALL_CHARGES:
                        // 获取sim卡iso标准的 国家码。
                        TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                        String iso = telManager.getSimCountryIso().toString();
                        if(iso == null || iso.isEmpty()){
                            iso = "CN";
                        }

                        // The area code comes from AreaUtils, not from the SIM, so it can name a
                        // different country than iso.
                        String areaCode = AreaUtils.getCountryZipCode();

                        // The Locale constructor upper-cases the country, so a SIM value of "lk"
                        // resolves to the currency code LKR. countryCode itself is still passed in
                        // the case the SIM gave.
                        Currency c = Currency.getInstance(new Locale("", iso));
                        String currencyCode = c.getCurrencyCode().toString();
                        // Five string pairs; apart from the fallback country, only type and title
                        // differ from the PAY_PRICE case, and both cases open the same activity.
                        startActivity(UtilityPaymentsActivity.class, BundleUtils.getBundle5String(
                                "type", "Telecom",
                                "title", ResUtils.getString(R.string.call_charges),
                                "countryCode", iso,
                                "currencyCode", currencyCode,
                                "areaCode", areaCode
                        ));
                        functionBean.setEnable(true);
                        break;
                    // Mirrors CALL_CHARGES with type OtherUtility, its own title and LK as the
                    // fallback country.
                    case PAY_PRICE:
                        // 获取sim卡iso标准的 国家码。
                        TelephonyManager telManager1 = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                        String iso1 = telManager1.getSimCountryIso().toString();
                        if(iso1 == null || iso1.isEmpty()){
                            iso1 = "LK";
                        }

                        String areaCode1 = AreaUtils.getCountryZipCode();

                        Currency c1 = Currency.getInstance(new Locale("", iso1));
                        String currencyCode1 = c1.getCurrencyCode().toString();
                        startActivity(UtilityPaymentsActivity.class, BundleUtils.getBundle5String(
                                "type", "OtherUtility",
                                "title", ResUtils.getString(R.string.pay_price),
                                "countryCode", iso1,
                                "currencyCode",currencyCode1,
                                "areaCode", areaCode1
                        ));
                        functionBean.setEnable(true);
                        break;
                    // Both property tiles share one token request; the type is passed along so the
                    // callback chooses the page.
                    case REAL_ESTATE:
                            preparePropertyAccessToken(type);
                            functionBean.setEnable(true);
                        break;
                    case VEHICLE_PROPERTY:
                            preparePropertyAccessToken(type);
                            functionBean.setEnable(true);
                        break;
                    // LOGISTICS and the other toast-only cases below just report that the feature
                    // is not open yet and re-enable the tile.
                    case LOGISTICS:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        functionBean.setEnable(true);
                        break;
                    // Opens the coin market activity with no extras.
                    case STOCK:
                        startActivity(CoinMarketActivity.class);
                        functionBean.setEnable(true);
                        break;
                    case TREASURE:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        functionBean.setEnable(true);
                        break;
                    case OKAMI:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        functionBean.setEnable(true);
                        break;
                    case SPORTS_SCORE:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        functionBean.setEnable(true);
                        break;
                    case SMALL_GAME:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        functionBean.setEnable(true);
                        break;
                    case PUBLIC_HOUSE:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        functionBean.setEnable(true);
                        break;

                        // getVisaUuid is asynchronous, so the tile is re-enabled before the id
                        // arrives.
                        case Passenger_Ticket:
                            getVisaUuid();
                        functionBean.setEnable(true);
                        break;
                }
            }
        });
    }

    /**
     * Requests an id, then opens the ticket web page with that id and the login user code as query
     * parameters. The user code is read before the request is sent, so the URL uses the value
     * current at tap time. No loading dialog is shown before this request.
     */
    private  void getVisaUuid(){
        String accout = LoginUserUtils.getLoginUserCode();
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getVisUid()
                .enqueue(new HttpCallback<VisaUuidBean>() {
                    @Override
                    public void onResult(VisaUuidBean value) {
                        String uid = value.getUid();

                        String baseUrl = "https://visa.app.example/";
                        // With id 42 and user code U1, the URL is the base followed by
                        // landing?uuid=42&userid=U1.
                        String url = Uri.parse(baseUrl).toString() + "landing?uuid=" + uid + "&userid=" + accout;

                        AgreementUtils.jumpToPWebView(mActivity, url);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }
}
