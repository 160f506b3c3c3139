/*
 * Drives the home discovery tab: it fills a ten-tile function grid, a rates pager, a
 * contacts-or-recommendations strip, a horizontal video strip and a card for the latest public
 * post. onCreate builds the adapters and click handlers once. onResume then starts five network
 * requests, and their callbacks write into SpUtil and the bound views. State ties these steps
 * together: user_vip saved by getUserInfo picks one grid tile when initList reruns, isContacts set
 * by getContactList decides whether recommendations are drawn, and friendCircleBeanList filled by
 * getVideos is handed to the video player screen. Many tiles and buttons first fetch a token or
 * check a permission, and only open another screen when that step succeeds.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ExchangePagerAdapter;
import com.zenremex.easypay.adapter.FunctionGridAdapter;
import com.zenremex.easypay.adapter.GvHomeContactsAdapter;
import com.zenremex.easypay.adapter.GvRecommendContactsAdapter;
import com.zenremex.easypay.adapter.HomeVideoAdapter;
import com.zenremex.easypay.adapter.PostImageShowNewAdapter;
import com.zenremex.easypay.c2c.ui.activity.C2CReceiveCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.ui.activity.BusinessListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.FragmentTabFindBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.tiktok.TikTokActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.ExpandableTextView;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.model.FriendCircleContentBean;
import com.zenremex.easypay.model.FriendCircleListBeanV2;
import com.zenremex.easypay.model.PrepareMallAccessTokenBean;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.model.VisaUuidBean;
import com.zenremex.easypay.ui.activity.AddFriendActivity;
import com.zenremex.easypay.ui.activity.AddressBookActivity;
import com.zenremex.easypay.ui.activity.BindDeviceActivity;
import com.zenremex.easypay.ui.activity.FindFunctionActivity;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.ui.activity.GroupListActivity;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.ui.activity.NewFriendActivity;
import com.zenremex.easypay.ui.activity.PrivateChatRecordActivity;
import com.zenremex.easypay.ui.activity.ReceivingCodeActivity;
import com.zenremex.easypay.ui.activity.ReleasePostActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.UserInfoActivity;
import com.zenremex.easypay.ui.activity.UtilityPaymentsActivity;
import com.zenremex.easypay.ui.activity.WalletTopUpActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.topMenu.MenuItem;
import com.zenremex.easypay.utils.topMenu.TopRightMenu;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.peldevo.module.listener.NextListener;
import com.peldevo.module.views.home.HomeActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribeza.card.ui.CardActivity;
import com.pribeza.exchange.ui.rates.ExchangeListActivity;
import com.pribeza.menumodule.views.main.ShopListActivity;
import com.pribeza.mine.ui.simple.MineActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reads its binding from mFragment in onCreate, so any method that touches mBinding must not run
 * before onCreate has finished.
 */
public class TabFindViewModel extends BaseMVVMViewModel {

    /**
     * Set in onCreate by casting the fragment's binding, so the fragment must inflate
     * FragmentTabFindBinding or that cast fails.
     */
    private FragmentTabFindBinding mBinding;
    /**
     * Backing list of the grid tiles, passed by reference to FunctionGridAdapter. initList
     * therefore edits it in place and notifies the adapter instead of handing over a new list.
     */
    private final List<FindFunctionBean> mList = new ArrayList<>();
    private FunctionGridAdapter mAdapter;
    /**
     * The bind-account dialog currently on screen, if any. showBindDialog dismisses it before
     * building another, so repeated taps never stack dialogs.
     */
    private AlertDialog bindDialog;
    /**
     * True once the last friend-list reply had five or more entries. It decides where
     * tvMoreContacts leads, and it stops getRecommendList from redrawing the strip while contacts
     * are shown.
     */
    private boolean isContacts;
    private HomeVideoAdapter mHomeVideoAdapter;
    /**
     * Avatar URL saved by initUserDetails and passed to the video adapter with each video page. It
     * stays null until a user-info reply has been applied.
     */
    private String headImageUrl;
    /**
     * Timeline entries of the current video page, rebuilt in place by getVideos. Its reference
     * goes into the bundles for the video player as pageInfo, so the field is final and only its
     * contents change.
     */
    private final List<FriendCircleBean> friendCircleBeanList = new ArrayList<>();
    private List<FriendCircleContentBean> friendCircleContentBeanList = new ArrayList<>();
    /**
     * Colours for the like and comment labels: blueColor when the current user has liked or
     * commented, defaultColor otherwise. Both are resolved once, when the view model is built.
     */
    private final int blueColor = ResUtils.getColor(R.color.app_color);
    private final int defaultColor = ResUtils.getColor(R.color.text_default_color);
    /**
     * Forward icon put on ivFineShare whenever the shown post may be forwarded.
     */
    private final Drawable drawable = ResUtils.getDrawable(R.drawable.vector_timeline_forward);


    public TabFindViewModel(BaseMVVMFragment baseMVVMFragment) {
        super(baseMVVMFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initAdapter must come before initList, because initList ends with
        // mAdapter.notifyDataSetChanged() and would find no adapter otherwise. The binding is read
        // first because every following step uses it.
        mBinding = (FragmentTabFindBinding) mFragment.mBinding;
        initAdapter();
        initList();
        initClickEvents();
        initVideoAdapter();
        initHomeRates();
    }

    private void initHomeRates() {
        // HOT is written before the pager is wired, so the stored filter already matches the first
        // tab, which is shown without any selection by the user.
        SpUtil.putString("HOME_CRYPTO_FILTER", "HOT");
        ExchangePagerAdapter pagerAdapter =
                new ExchangePagerAdapter(mFragment.requireActivity()); // 传入FragmentActivity或Fragment
        mBinding.viewPager.setAdapter(pagerAdapter);

        // Tab titles follow page position: 0 is hot, 1 is gainer, and every later position is
        // loser. attach() links the tabs and the pager, so tapping a tab scrolls the pager and
        // swiping moves the tab indicator.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                (tab, position) -> {
                    switch (position) {
                        case 0:
                            tab.setText(mFragment.getString(R.string.hot));
                            break;
                        case 1:
                            tab.setText(mFragment.getString(R.string.gainer));
                            break;
                        default:
                            tab.setText(mFragment.getString(R.string.loser));
                    }
                }).attach();
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page change rewrites HOME_CRYPTO_FILTER. Positions 0, 1 and 2 store HOT,
                // GAINER and LOSER, and any other position stores NONE; swiping to the second tab,
                // for example, stores GAINER.
                switch (position) {
                    case 0:
                        SpUtil.putString("HOME_CRYPTO_FILTER", "HOT");
                        break;
                    case 1:
                        SpUtil.putString("HOME_CRYPTO_FILTER", "GAINER");
                        break;
                    case 2:
                        SpUtil.putString("HOME_CRYPTO_FILTER", "LOSER");
                        break;
                    default:
                        SpUtil.putString("HOME_CRYPTO_FILTER", "NONE");
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Refreshes every server-backed part on each resume. The five requests run at the same
        // time and each callback updates only its own views, so they may finish in any order.
        getUserInfo();
        getRecommendList();
        getContactList();
        getPostsForShare();
        getVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initList() {

        // A stored user_vip of 6 or more counts as VIP; the default of 0 is used when getUserInfo
        // has not stored one yet.
        boolean isVIP = SpUtil.getInt("user_vip", 0) > 5;
        // Cleared first because initList runs in onCreate and again after every user-info reply;
        // without this the ten tiles would be appended again on each resume.
        mList.clear();

        //Cards
        mList.add(new FindFunctionBean(R.string.cards, R.drawable.vc_home_card, FindFunctionBean.ShowType.CARDS));
        //Stock
        mList.add(
                new FindFunctionBean(R.string.market, R.drawable.vc_home_market, FindFunctionBean.ShowType.STOCK));
        //Shopping
        mList.add(new FindFunctionBean(R.string.tab_shop, R.drawable.vc_home_mall, FindFunctionBean.ShowType.SHOPPING));
        //Pay Invoice
        mList.add(new FindFunctionBean(R.string.pay_price, R.drawable.vc_home_bills, FindFunctionBean.ShowType.PAY_PRICE));
        //Make Friends
        mList.add(new FindFunctionBean(R.string.make_friend, R.drawable.vc_home_friends, FindFunctionBean.ShowType.MAKE_FRIENDS));
        //Business
        mList.add(new FindFunctionBean(R.string.business, R.drawable.vc_home_business2, FindFunctionBean.ShowType.BUSINESS));
        //Real Estate
        mList.add(
                new FindFunctionBean(R.string.real_estate, R.drawable.vc_home_properties, FindFunctionBean.ShowType.REAL_ESTATE));

        // The eighth tile depends on VIP status and install source. With user_vip 6, or in a
        // direct-download build, it is Mining; with user_vip 3 in any other build it is Vehicle
        // Property. The list always ends with ten tiles, two full rows in the five-column grid.
        if (!isVIP && !AppConfig.isDirectDownload()) {
            //Vehicle Property
            mList.add(
                    new FindFunctionBean(R.string.property_vehicles, R.drawable.vc_home_vehicles, FindFunctionBean.ShowType.VEHICLE_PROPERTY));
        } else {
            //Mining
            mList.add(new FindFunctionBean(R.string.mining, R.drawable.mine, FindFunctionBean.ShowType.MINING));
        }
        //Air Ticket
        mList.add(new FindFunctionBean(R.string.ican_fly, R.drawable.vc_home_flight, FindFunctionBean.ShowType.FLIGHT));
        //Food Hub
        mList.add(new FindFunctionBean(R.string.food_hub, R.drawable.vc_home_menu, FindFunctionBean.ShowType.MENU_APP));

        // A full refresh is used because the tiles may have been rebuilt with a different eighth
        // entry.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Prepare access tokens for the MALL page
     */
    private void prepareAccessToken() {
        // When the separate shop app is installed, it is launched directly and no token is
        // requested. Otherwise the mall opens in a web view with a freshly issued token.
        if (SystemUtils.isAppInstalled(mFragment.requireActivity(), "com.bridera.shop")) {
            @SuppressLint("QueryPermissionsNeeded")
            Intent intent = mFragment.requireActivity().getPackageManager().getLaunchIntentForPackage("com.bridera.shop");
            mFragment.requireActivity().startActivity(intent);
        } else {
            // The progress dialog opened here is dismissed in both callbacks below.
            showDialogFragment();

            // The body is a JSON object holding a fixed reason string and shortcutPayment false,
            // sent as application/json with UTF-8.
            Map<String, Object> params = new HashMap<>();
            params.put("reason", "\u6388\u6743");
            params.put("shortcutPayment", false);
            String jsonParams = new Gson().toJson(params);
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);

            RetrofitProvider.getInstance().create(Api.class)
                    .prepareMallAccessToken(requestBody)
                    .enqueue(new HttpCallback<PrepareMallAccessTokenBean>() {
                        @Override
                        public void onResult(PrepareMallAccessTokenBean bean) {
                            dismissDialog();
                            // The token is stored under mall_x_token and read straight back. The
                            // final URL is the stored mall_url with ?token= and the token
                            // appended, so a mall_url of A and a token of t give A?token=t.
                            SpUtil.putString("mall_x_token", bean.getAccessToken());
                            Uri uri = Uri.parse(SpUtil.getString("mall_url"));
                            String token = SpUtil.getString("mall_x_token", "");
                            String url = uri.toString() + "?token=" + token;
                            AgreementUtils.jumpToSWebView(mFragment.getActivity(), url);
                        }

                        @Override
                        public void onError(String message) {
                            dismissDialog();
                            MyToastUtils.show(message);
                        }

                    });
        }
    }

    private void preparePropertyAccessToken(FindFunctionBean.ShowType showType) {
        // Sends the same body as prepareAccessToken, but to the property endpoint, and shows no
        // app-installed shortcut. The dialog shown here is dismissed in both callbacks.
        showDialogFragment();
        Map<String, Object> params = new HashMap<>();
        params.put("reason", "\u6388\u6743");
        params.put("shortcutPayment", false);
        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);

        RetrofitProvider.getInstance().create(Api.class)
                .preparePropertyAccessToken(requestBody)
                .enqueue(new HttpCallback<PrepareMallAccessTokenBean>() {
                    @Override
                    public void onResult(PrepareMallAccessTokenBean bean) {
                        dismissDialog();
                        // The token is kept under property_x_token. showType then picks the web
                        // page: REAL_ESTATE opens the home page and VEHICLE_PROPERTY the vehicles
                        // page, each with ?token= appended. Any other showType only stores the
                        // token.
                        SpUtil.putString("property_x_token", bean.getAccessToken());
                        String token = SpUtil.getString("property_x_token", "");
                        String url;
                        switch (showType) {
                            case REAL_ESTATE:
                                url = "https://properties.example#/home?token=" + token;
                                AgreementUtils.jumpToPWebView(mFragment.getActivity(), url);
                                break;
                            case VEHICLE_PROPERTY:
                                url = "https://properties.example/#/vehicles?token=" + token;
                                AgreementUtils.jumpToPWebView(mFragment.getActivity(), url);
                                break;
                        }

                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        MyToastUtils.show(message);
                    }

                });
    }

    private void initAdapter() {
        // Five-column grid. All taps go through one listener keyed on the tile's ShowType. Most
        // branches call selectBean.setEnable(true) to make the tapped tile usable again, either at
        // once or from the callback of the asynchronous step they start.
        mAdapter = new FunctionGridAdapter(mFragment.getActivity(), mList);
        mBinding.rvList.setLayoutManager(new DefaultGridLayoutManager(mFragment.getActivity(), 5));
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean selectBean, int position) {
                switch (showType) {
                    case CNT_PAY:
                        SystemUtils.jumpToCNTPay(mFragment.getActivity());
                        selectBean.setEnable(true);
                        break;
                    case MORE:
                        startActivity(FindFunctionActivity.class);
                        selectBean.setEnable(true);
                        break;
                    case FLIGHT:
                        // Flights need a bound phone or email; with neither, the bind dialog
                        // appears instead. Otherwise an external token is requested with the
                        // stored session token, user_id parsed as a long, the stored first and
                        // last names and the tag CHAT. HomeActivity opens only after that request
                        // succeeds.
                        if (!LoginUserUtils.isBindPhone() && !LoginUserUtils.isBindEmail()) {
                            showBindDialog(true);
                            selectBean.setEnable(true);
                        } else {
                            showDialogFragment();
                            com.peldevo.module.utils.Utils.getExternalToken(SpUtil.getString("token"),
                                    Long.parseLong(SpUtil.getString("user_id")),
                                    SpUtil.getString("FIRST_NAME"),
                                    SpUtil.getString("LAST_NAME"),
                                    "CHAT", new NextListener() {
                                        @Override
                                        public void onNext() {
                                            dismissDialog();
                                            startActivity(HomeActivity.class);
                                            selectBean.setEnable(true);
                                        }

                                        @Override
                                        public void onError(String message) {
                                            MyToastUtils.show(message);
                                            dismissDialog();
                                            selectBean.setEnable(true);
                                        }
                                    });
                        }
                        break;
                    case Passenger_Ticket:
                        // getVisaUuid only starts a request, so the tile is re-enabled without
                        // waiting for the web page to open.
                        getVisaUuid();
                        selectBean.setEnable(true);
                        break;
                    case BUSINESS:
                        // The location permission is checked first. Only once it is granted is the
                        // circle business token fetched, and BusinessListActivity opens on
                        // success. The tile is re-enabled right away and again from both token
                        // callbacks.
                        PermissionUtils.checkLocationPermission(mFragment.getActivity(), () -> {
                            CircleUtils.getCircleBusinessToken(() -> {
                                startActivity(BusinessListActivity.class);
                                selectBean.setEnable(true);
                            }, () -> {
                                selectBean.setEnable(true);
                            });
                        });
                        selectBean.setEnable(true);
                        break;
                    case MENU_APP:
                        // Same sequence as BUSINESS, but with the menu token and ShopListActivity.
                        // Here the tile is re-enabled only from the token callbacks.
                        PermissionUtils.checkLocationPermission(mFragment.getActivity(), () -> {
                            Utils.getMenuToken(() -> {
                                startActivity(ShopListActivity.class);
                                selectBean.setEnable(true);
                            }, () -> {
                                selectBean.setEnable(true);
                            });
                        });

                        break;
                    case MAKE_FRIENDS:
                        // Uses the circle token, not the business one, and opens
                        // MakeFriendListActivity. Re-enabling again happens only in the token
                        // callbacks.
                        PermissionUtils.checkLocationPermission(mFragment.getActivity(), () -> {
                            CircleUtils.getCircleToken(() -> {
                                startActivity(MakeFriendListActivity.class);
                                selectBean.setEnable(true);
                            }, () -> {
                                selectBean.setEnable(true);
                            });
                        });
                        break;
                    case LOGISTICS:
                        MyToastUtils.show(R.string.not_open_online_yet);
                        selectBean.setEnable(true);
                        break;
                    case STOCK:
                        startActivity(ExchangeListActivity.class);
                        selectBean.setEnable(true);
                        break;
                    case SHOPPING:
                        // prepareAccessToken either launches the shop app or starts the
                        // asynchronous token request; in both cases the tile is re-enabled without
                        // waiting for the outcome.
                        prepareAccessToken();
                        selectBean.setEnable(true);
                        break;
                    case CARDS:
                        // guiderId falls back to -1 when getUserInfo has never stored a GUIDER_ID.
                        // fromChat is always true from this tile.
                        Bundle bundle = new Bundle();
                        //跳转传递参数 guiderId
                        bundle.putLong("guiderId", SpUtil.getLong("GUIDER_ID", -1L));
                        //跳转传递参数
                        bundle.putBoolean("fromChat", true);
                        startActivity(CardActivity.class, bundle);
                        selectBean.setEnable(true);
                        break;
                    case MINING:
                        startActivity(MineActivity.class);
                        selectBean.setEnable(true);
                        break;
                    case PAY_PRICE:

                        // The country comes from the SIM, and an empty value falls back to LK.
                        // Currency.getInstance resolves that country's currency through a Locale,
                        // which upper-cases the code, so a SIM country of us yields USD.
                        String code = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
                        if (CommonUtils.isEmpty(code)) {
                            code = "LK";
                        }
                        String areaCode = AreaUtils.getCountryZipCode();
                        Currency currency = Currency.getInstance(new Locale("", code));
                        String currencyCode = currency.getCurrencyCode();

                        // The bundle draws on three sources: countryCode is the profile country
                        // stored by initUserDetails, currencyCode comes from the SIM country
                        // above, and areaCode comes from AreaUtils.
                        startActivity(UtilityPaymentsActivity.class,
                                BundleUtils.getBundle4String("title", ResUtils.getString(R.string.pay_price),
                                        "countryCode", SpUtil.getString("country"),
                                        "currencyCode", currencyCode, "areaCode", areaCode));
                        selectBean.setEnable(true);
                        break;
                    case REAL_ESTATE:
                    case VEHICLE_PROPERTY:
                        // Both property tiles share one request; showType is passed on so the
                        // callback can pick the matching page.
                        preparePropertyAccessToken(showType);
                        selectBean.setEnable(true);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onToggle(FindFunctionBean.ShowType showType, boolean isChecked, int position) {

            }
        });
    }

    private void getUserInfo() {
        // Mirrors the profile into SpUtil under fixed keys that other screens and this class read
        // back, such as GUIDER_ID for the cards tile. Nullable fields are written only when
        // present, so a missing value keeps whatever was stored before.
        RetrofitProvider.getInstance().create(Api.class)
                .userInfo()
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean userInfoBean) {
                        UserInfoUtils.saveUserInfo(userInfoBean);
                        SpUtil.putString("PHONE", userInfoBean.getMobile());
                        SpUtil.putInt("USER_SECURITY_LEVEL", userInfoBean.getSecurityLevel());
                        SpUtil.putBoolean("IS_SET_PAY", userInfoBean.isSetPayPwd());
                        SpUtil.putBoolean("IS_SET_ICANID", userInfoBean.isSetIcanId());
                        SpUtil.putBoolean("IS_DIRECT_CARD_RECHARGE", userInfoBean.isDirectCardRecharge());
                        SpUtil.putString("EMAILS", userInfoBean.getEmail());

                        if (userInfoBean.getBindIcanId() != null) {
                            SpUtil.putLong("BIND_ICANID", userInfoBean.getBindIcanId());
                        }
                        if (userInfoBean.getGuiderId() != null) {
                            SpUtil.putLong("GUIDER_ID", userInfoBean.getGuiderId());
                        }
                        if (userInfoBean.getNameVerifyRegex() != null) {
                            SpUtil.putString("name_verify_regex", userInfoBean.getNameVerifyRegex());
                        }
                        // user_vip is written before initList runs below, so the grid's eighth
                        // tile reflects this reply and not the previous one.
                        SpUtil.putInt("user_vip", CommonUtils.formatInt(userInfoBean.getVip()));
                        // Views are touched only while the fragment is attached, since the reply
                        // can arrive after it has been detached. The SpUtil writes above happen
                        // either way.
                        if (mFragment.isAdded() && mFragment.getActivity() != null) {
                            initUserDetails(userInfoBean);
                            initList();
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        dismissDialog();
                    }
                });
    }

    private void initUserDetails(UserInfoBean userInfoBean) {
        // Checks attachment again because it also loads images into views and is reached from the
        // callback; a null bean returns early as well.
        if (!mFragment.isAdded() || mFragment.getActivity() == null || CommonUtils.isNull(userInfoBean)) {
            return;
        }
        headImageUrl = userInfoBean.getHeadImgUrl();

        // Gender 2 selects avatar_g_usr as the placeholder resource passed to loadHeadImage; any
        // other value selects avatar_b_usr.
        ImageLoaderUtils.loadHeadImage(mFragment.requireActivity(), userInfoBean.getHeadImgUrl(), mBinding.ivHead,
                userInfoBean.getGender() == 2 ? R.drawable.avatar_g_usr : R.drawable.avatar_b_usr);
        //设置用户昵称
        mBinding.tvName.setText(String.format("Hi, %s", CommonUtils.isEmpty(userInfoBean.getNickname()) ? userInfoBean.getNumberId() : userInfoBean.getNickname()));

        // country, selected_currency and selected_currency_symbol are saved only when the profile
        // carries them. The PAY_PRICE tile reads country back as its countryCode.
        if (!CommonUtils.isNull(userInfoBean.getCountry())) {
            SpUtil.putString("country", userInfoBean.getCountry().getCode());
        }
        if (!CommonUtils.isNull(userInfoBean.getCurrency())) {
            SpUtil.putString("selected_currency", userInfoBean.getCurrency().getCode());
        }
        if (!CommonUtils.isNull(userInfoBean.getCurrency())) {
            SpUtil.putString("selected_currency_symbol", userInfoBean.getCurrency().getIcon());
        }

        //保存用户手机区号
        SpUtil.putString("area", userInfoBean.getAreaNum());

    }


    private void showBindDialog(boolean isShow) {
        // Clearing the previous dialog first means at most one bind dialog is ever held in
        // bindDialog.
        if (bindDialog != null) {
            bindDialog.dismiss();
            bindDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mFragment.requireActivity());
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.bind_account_hint);
        builder.setCancelable(true);
        // The positive and negative buttons both open BindDeviceActivity and differ only in
        // layoutType, mobile or email. The neutral button just closes the dialog.
        builder.setPositiveButton(R.string.mobile, (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putString("layoutType", "mobile");
            startActivity(BindDeviceActivity.class, bundle);
        });
        builder.setNegativeButton(R.string.email, (dialog, which) -> {
            Bundle bundle = new Bundle();
            bundle.putString("layoutType", "email");
            startActivity(BindDeviceActivity.class, bundle);
        });
        builder.setNeutralButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        bindDialog = builder.create();
        bindDialog.show();
        // Button colours are set after show() because AlertDialog creates its buttons when it is
        // shown. The null checks cover a button slot that has no button.
        int appThemeColor = ResUtils.getColor(R.color.app_theme_color);
        if (bindDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            bindDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(appThemeColor);
        }
        if (bindDialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            bindDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(appThemeColor);
        }
        if (bindDialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null) {
            bindDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(appThemeColor);
        }

    }

    private void getVisaUuid() {
        // The login user code is read before the request and captured by the callback. On success
        // the landing URL carries the returned uid as uuid and that code as userid, and it opens
        // in the web view. On error only a toast is shown.
        String account = LoginUserUtils.getLoginUserCode();
        RetrofitProvider.getInstance().create(Api.class)
                .getVisUid()
                .enqueue(new HttpCallback<VisaUuidBean>() {
                    @Override
                    public void onResult(VisaUuidBean visaUuidBean) {
                        String visUID = visaUuidBean.getUid();
                        Uri base = Uri.parse("https://visa.example/");
                        String url = base.toString() + "landing?uuid=" + visUID + "&userid=" + account;
                        AgreementUtils.jumpToPWebView(mFragment.getActivity(), url);

                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        dismissDialog();
                    }

                });
    }

    private void initClickEvents() {
        // Every handler in this method except tvMoreContacts starts with
        // Utils.isFastDoubleClick(), which drops a second tap that comes too soon after the first.
        mBinding.llTopUp.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Branches by build flavor. isICanCn goes straight to WalletTopUpActivity. isICan
            // needs a wallet: with has_wallet and got_c2c_user_info the C2C currency picker opens
            // in recharge mode, with a wallet but no C2C info nothing happens, and with no wallet
            // MyAssetsActivity opens at jumpIndex 1, because isICan is already true here. Other
            // flavors do nothing.
            if (FlavorUtils.isICanCn()) {
                startActivity(WalletTopUpActivity.class);
            } else if (FlavorUtils.isICan()) {
                if (SpUtil.getBoolean("has_wallet")) {
                    if (SpUtil.getBoolean("got_c2c_user_info")) {
                        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundleString("type", "recharge"));
                    }
                } else {
                    int jumpIndex = FlavorUtils.isICan() ? 1 : 0;
                    startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", jumpIndex));
                }
            }
        });
        mBinding.tvMoreContacts.setOnClickListener(v -> {
            // The target follows the strip currently shown: the contacts strip leads to the
            // address book, and the recommendations strip leads to the new-friend screen.
            if (isContacts) {
                //Access to address book
                startActivity(AddressBookActivity.class);
            } else {
                //Recommend New Friends
                startActivity(NewFriendActivity.class);
            }
        });
        mBinding.llWithdraw.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // isICan follows the same wallet rules as top-up, in withdraw mode. Every other flavor
            // uses this button as a scanner, opened only after the camera permission is granted.
            if (FlavorUtils.isICan()) {
                if (SpUtil.getBoolean("has_wallet")) {
                    if (SpUtil.getBoolean("got_c2c_user_info")) {
                        startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundleString("type", "withdraw"));
                    }
                } else {
                    int jumpIndex = FlavorUtils.isICan() ? 1 : 0;
                    startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", jumpIndex));
                }
            } else {
                PermissionUtils.checkCameraPermission(mFragment.getActivity(), () -> {
                    startActivity(ScanActivity.class);
                });
            }

        });
        mBinding.llTransfer.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // isICanCn shows a transfer choice dialog. isICan needs a wallet and C2C info before
            // opening the transfer screen, and falls back to the assets screen at index 1 when
            // there is no wallet.
            if (FlavorUtils.isICanCn()) {
                DialogUtils.showTransferListDialog(mFragment.getActivity());
            } else if (FlavorUtils.isICan()) {
                if (SpUtil.getBoolean("has_wallet")) {
                    if (SpUtil.getBoolean("got_c2c_user_info")) {
                        startActivity(C2CTransferAccountActivity.class);
                    }
                } else {
                    int jumpIndex = FlavorUtils.isICan() ? 1 : 0;
                    startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", jumpIndex));
                }
            }

        });
        mBinding.llReceive.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // For isICanCn the receiving code passes four gates in order: payments open, identity
            // verified, pay password set and pay code enabled. Each failing gate shows its own
            // prompt and stops. The last gate instead shows the protocol dialog and opens
            // ReceivingCodeActivity from its callback.
            if (FlavorUtils.isICanCn()) {
                if (!SpUtil.getBoolean("open_pay", false)) {
                    MyToastUtils.show(R.string.not_open_online_yet);
                    return;
                }
                if (!LoginUserUtils.getUserVerifiedFree()) {
                    //去验证
                    DialogUtils.showToVerified(mFragment.getActivity());
                    return;
                }
                if (!LoginUserUtils.getUserSetPayPwd()) {
                    //设置支付密码
                    DialogUtils.jumpToSetPayPwd(mFragment.getActivity());
                    return;
                }
                if (!LoginUserUtils.getUserOpenPayCode()) {
                    //开启付款码
                    LoginUserUtils.showCodeProtocolDialog(mFragment.getActivity(), () -> {
                        startActivity(ReceivingCodeActivity.class);
                    });
                    return;
                }
                startActivity(ReceivingCodeActivity.class);
            } else if (FlavorUtils.isICan()) {
                if (SpUtil.getBoolean("has_wallet")) {
                    if (SpUtil.getBoolean("got_c2c_user_info")) {
                        startActivity(C2CReceiveCodeActivity.class);
                    }
                } else {
                    int jumpIndex = FlavorUtils.isICan() ? 1 : 0;
                    startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", jumpIndex));
                }
            }

        });
        mBinding.ivHead.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The profile screen opens only when checkLoginStatus passes.
            if (LoginUserUtils.checkLoginStatus()) {
                //点击个人信息查看
                startActivity(UserInfoActivity.class);
            }
        });
        mBinding.addMenu.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Passes this view model so the menu starts its screens through it.
            showTopMenu(this, mFragment.getActivity(), mBinding.addMenu);
        });

        mBinding.tvSeeAllCurrency.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(ExchangeListActivity.class);
        });
        mBinding.tvMore.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Opens the video player at page 1 with the entries loaded by getVideos. No index is
            // passed, unlike a tap on a single video in the strip.
            Bundle bundle = new Bundle();
            bundle.putString("type", "open");
            bundle.putSerializable("showType", FriendCircleUtils.ShowType.VIDEO);
            bundle.putSerializable("pageInfo", (Serializable) friendCircleBeanList);
            bundle.putInt("page", 1);
            SystemUtils.startActivity(mFragment.requireActivity(), TikTokActivity.class, bundle);
        });

        mBinding.tvShareMore.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // 跳转到公开朋友圈
            FriendCircleUtils.jumpToPublicFriendCircle(mFragment.requireActivity(), false);
        });

    }

    /**
     * Menu positions follow insertion order. Position 4, secret chat, exists only when
     * isShowSecret() is true. The local mList hides the grid field of the same name. The Messages tab's +
     * shows it too.
     */
    public static void showTopMenu(BaseMVVMViewModel<?> viewModel, Activity activity, View anchor) {

        // Static so another screen can show the same menu with its own view model. Every action
        // goes through the passed viewModel and activity, never through this instance's fields.
        TopRightMenu menu = new TopRightMenu(activity);
        List<MenuItem> mList = new ArrayList<>();
        mList.add(new MenuItem(R.drawable.vector_chat_nav_add_group, ResUtils.getString(R.string.group_chat)));
        mList.add(new MenuItem(R.drawable.vector_chat_nav_add_firend, ResUtils.getString(R.string.add_to_friends)));
        mList.add(new MenuItem(R.drawable.vector_chat_nav_add_scan, ResUtils.getString(R.string.scan_it)));
        mList.add(new MenuItem(R.drawable.vector_chat_nav_add_code, ResUtils.getString(R.string.qrcode)));
        if (PrivateParameterUtils.isShowSecret()) {
            mList.add(new MenuItem(R.drawable.vector_nav_secret_chat, ResUtils.getString(R.string.private_chat)));
        }

        int xOffPixels = UIUtils.getXOff(activity);

        // The popup drops down from the anchor, shifted left by the anchor's width plus the offset
        // from UIUtils.getXOff, and 6 pixels down.
        menu.showIcon(true).dimBackground(true).needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(mList)
                .setOnMenuItemClickListener(position -> {
                    switch (position) {
                        case 0://Group Chat
                            viewModel.startActivity(GroupListActivity.class);
                            break;
                        case 1://Add Friends
                            viewModel.startActivity(AddFriendActivity.class);
                            break;
                        case 2://Scan code
                            // Scanning waits for the camera permission. The QR code entry shows
                            // the user's code in a dialog on the given activity.
                            PermissionUtils.checkCameraPermission(activity, () -> {
                                viewModel.startActivity(ScanActivity.class);
                            });
                            break;
                        case 3://Two-dimensional code
                            LoginUserUtils.showUserCode(activity);
                            break;
                        case 4://Secret Chat
                            viewModel.startActivity(PrivateChatRecordActivity.class);
                            break;
                    }
                })
                .showAsDropDown(anchor, -anchor.getWidth() - xOffPixels, 6);

    }

    /**
     * 获取视频数据
     */
    public void getVideos() {
        // Requests page 0 with up to 10 items and the boolean argument set, whereas
        // getPostsForShare asks for 1 item with it cleared. Errors are ignored, so the strip and
        // friendCircleBeanList keep their previous data.
        RetrofitProvider.getInstance().create(Api.class)
                .getOpenShareList(0, 10, true, null)
                .enqueue(new HttpCallback<FriendCircleListBeanV2>() {
                    @Override
                    public void onResult(FriendCircleListBeanV2 bean) {
                        // The adapter receives the new list together with the avatar URL last
                        // saved by initUserDetails.
                        friendCircleContentBeanList = bean.getContent();
                        mHomeVideoAdapter.setData(friendCircleContentBeanList, headImageUrl);
                        // Rebuild the list so repeated refreshes do not duplicate entries
                        friendCircleBeanList.clear();
                        for (FriendCircleContentBean content : friendCircleContentBeanList) {
                            friendCircleBeanList.add(content.getTimeLinePageVO());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    private void initVideoAdapter() {
        // Horizontal strip. The upload action opens ReleasePostActivity with type video. A tap on
        // a video passes the same timeline list as tvMore, plus the tapped index.
        mBinding.rvVideo.setLayoutManager(new LinearLayoutManager(mFragment.requireContext(), RecyclerView.HORIZONTAL, false));
        mHomeVideoAdapter = new HomeVideoAdapter();
        mHomeVideoAdapter.setOnUploadClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "video");
            SystemUtils.startActivity(mFragment.requireActivity(), ReleasePostActivity.class, bundle);
        });
        mHomeVideoAdapter.setOnVideoItemClickListener(index -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "open");
            bundle.putSerializable("showType", FriendCircleUtils.ShowType.VIDEO);
            bundle.putSerializable("pageInfo", (Serializable) friendCircleBeanList);
            bundle.putInt("page", 1);
            bundle.putInt("index", index);
            SystemUtils.startActivity(mFragment.requireActivity(), TikTokActivity.class, bundle);
        });
        mBinding.rvVideo.setAdapter(mHomeVideoAdapter);
    }


    /**
     * Initialize Contacts
     *
     * @param contactList Contact List
     */
    private void initContactList(List<UserInfoBean> contactList) {
        // Builds a fresh layout manager and adapter on every call, so each qualifying friend-list
        // reply replaces the strip. It also hides the recommendation strip and retitles the
        // heading.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mFragment.getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.lvContacts.setLayoutManager(mLinearLayoutManager);
        GvHomeContactsAdapter mAdapter = new GvHomeContactsAdapter(mFragment.getActivity(), contactList);
        mAdapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The click reads from the list captured when the adapter was built, which is the same
            // list the adapter displays, so positions match.
            final UserInfoBean bean = contactList.get(position);
            ChatUtils.jumpToSingleChat(mFragment.getActivity(), String.valueOf(bean.getId()), bean.getNickname(), bean.getHeadImgUrl());
        });
        mBinding.lvContacts.setAdapter(mAdapter);
        mBinding.lvContacts.setVisibility(View.VISIBLE);
        mBinding.lvRecommend.setVisibility(View.GONE);
        //Contacts
        mBinding.tvContactHeading.setText(ResUtils.getString(R.string.address_book_hint_1));
    }

    /**
     * @param peopleList Recommend to add friends
     */
    private void initPeople(List<RecommendBean> peopleList) {
        // Unlike initContactList, this does not hide lvContacts; getContactList hides that strip
        // itself when it switches to recommendations.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mFragment.getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.lvRecommend.setLayoutManager(mLinearLayoutManager);
        GvRecommendContactsAdapter mAdapter = new GvRecommendContactsAdapter(mFragment.getActivity(), peopleList);
        mAdapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            final RecommendBean bean = peopleList.get(position);
            // The recommended user's id goes through formatNull before the profile screen opens.
            FriendsUtils.jumpToFriendDetails(mFragment.getActivity(), CommonUtils.formatNull(bean.getId()));
        });
        mBinding.lvRecommend.setAdapter(mAdapter);
        mBinding.lvRecommend.setVisibility(View.VISIBLE);
        //  Recommend Contacts
        mBinding.tvContactHeading.setText("Recommend Contacts");
    }

    /**
     * Recommended List
     */
    private void getRecommendList() {
        // Runs alongside getContactList from onResume, so isContacts here still holds the value
        // from the previous friend-list reply. A reply that arrives while contacts are shown is
        // not drawn.
        RetrofitProvider.getInstance().create(Api.class)
                .getRecommendList()
                .enqueue(new HttpCallback<List<RecommendBean>>() {
                    @Override
                    public void onResult(List<RecommendBean> recommendBean) {
                        if (!isContacts) {
                            initPeople(recommendBean);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                    }

                });
    }

    private void getContactList() {
        RetrofitProvider.getInstance().create(Api.class)
                .friendList()
                .enqueue(new HttpCallback<List<UserInfoBean>>() {
                    @Override
                    public void onResult(List<UserInfoBean> list) {
                        // Five or more friends switch the strip to contacts. With four or fewer,
                        // the contacts strip is hidden, and recommendations are fetched again if
                        // contacts were shown.
                        if (list.size() >= 5) {
                            isContacts = true;
                            initContactList(list);
                        } else {
                            // The old value is kept so that a new recommendation fetch starts only
                            // when switching away from contacts. In that case the fetch started by
                            // onResume may have seen isContacts still true and skipped drawing.
                            boolean wasContacts = isContacts;
                            isContacts = false;
                            mBinding.lvContacts.setVisibility(View.GONE);
                            if (wasContacts) {
                                getRecommendList();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                    }

                });
    }

    private void getPostsForShare() {
        // Asks for a single public post. On error both share containers are hidden, just as for an
        // empty reply.
        RetrofitProvider.getInstance().create(Api.class)
                .getOpenShareList(0, 1, false, null)
                .enqueue(new HttpCallback<FriendCircleListBeanV2>() {
                    @Override
                    public void onResult(FriendCircleListBeanV2 bean) {
                        updateShareView(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        mBinding.clShare.setVisibility(View.GONE);
                        mBinding.mcvShare.setVisibility(View.GONE);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void updateShareView(FriendCircleListBeanV2 bean) {
        if (CommonUtils.isEmpty(bean.getContent())) { // no public post yet: no card, as on error
            mBinding.clShare.setVisibility(View.GONE);
            mBinding.mcvShare.setVisibility(View.GONE);
            return;
        }
        mBinding.clShare.setVisibility(View.VISIBLE);
        mBinding.mcvShare.setVisibility(View.VISIBLE);
        // Only the first entry's timeline data is used; the reply holds at most one entry.
        FriendCircleBean contentBean = bean.getContent().get(0).getTimeLinePageVO();
        ImageLoaderUtils.loadHeadImageGender(mFragment.getActivity(), contentBean.getHeadImgUrl(), mBinding.ivShareProfileImage, contentBean.getGender());
        //Time display
        mBinding.tvTimeShare.setText(DateFormatUtil.getIntervalTime(CommonUtils.formatNull(contentBean.getPublishTime())));
        //display name
        String userShowName = UserInfoUtils.getUserShowName(CommonUtils.formatNull(contentBean.getBelongsId()));
        // A local display name that is empty or -- falls back to the post's own nickname.
        if (CommonUtils.isEmpty(userShowName) || userShowName.equals("--")) {
            userShowName = contentBean.getNickName();
            mBinding.tvNameShare.setText(userShowName);
        } else {
            mBinding.tvNameShare.setText(userShowName);
        }
        FriendCircleBean.LocationBean location = contentBean.getLocation();
        // The image strip and location are hidden first so nothing from an earlier post stays
        // visible; each comes back only when this post has data for it.
        mBinding.lvImageShare.setVisibility(View.GONE);
        mBinding.tvLocationShare.setVisibility(View.GONE);
        if (location != null) {
            mBinding.tvLocationShare.setVisibility(View.VISIBLE);
            mBinding.tvLocationShare.setText(CommonUtils.formatNull(location.getName()));
        }

        //initialization
        initLoveNum(mBinding.tvAwesomeShare, mBinding.ivPraiseShare, contentBean.getLoveNum(), contentBean.isLove());
        initCommentNum(mBinding.tvCommentShare, mBinding.ivCommentShare, contentBean.getCommentNum(), contentBean.isComment());
        initForwardNum(mBinding.tvForwardShare, contentBean.getForwardNum());
        //Determine whether it can be forwarded
        if (FriendCircleUtils.isCanForward(contentBean.getVisibleRange())) {
            mBinding.ivFineShare.setImageDrawable(drawable);
            mBinding.layoutShare.setVisibility(View.VISIBLE);
            mBinding.tvForwardShare.setTextColor(defaultColor);
        } else {
            mBinding.layoutShare.setVisibility(View.GONE);
        }

        // Content text is cleared and hidden before it may be refilled, for the same reason as the
        // image strip above.
        mBinding.tvContentShare.setVisibility(View.GONE);
        mBinding.tvContentShare.setText("");
        // The last argument is true when the post has neither a video URL nor image URLs, which
        // gives the text 12 lines instead of 7.
        if (!CommonUtils.isEmpty(contentBean.getContent())) {
            //Expand collapse content
            initContentValue(CommonUtils.formatNull(contentBean.getContent()), CommonUtils.formatNull(contentBean.getExt()),
                    mBinding.tvContentShare,
                    CommonUtils.isEmpty(contentBean.getVideoUrl()) &&
                            CommonUtils.isEmpty(contentBean.getImageUrls()));
            FriendCircleUtils.initSelectAllTextHelper(mBinding.tvContentShare.getTextView());
            mBinding.tvContentShare.setVisibility(View.VISIBLE);
        }
        // Original images load before the shared message. If both have images, initShareContent
        // below sets the adapter last, and its images are the ones the strip shows.
        initOriginalContent(contentBean);

        // The visibility string goes through formatNull before the icon is chosen.
        initPrivacyType(CommonUtils.formatNull(contentBean.getVisibleRange()), mBinding.ivTypeShare);
        mBinding.tvShareContent.setVisibility(View.GONE);
        if (contentBean.getSharedMessage() != null) {
            mBinding.tvShareContent.setVisibility(View.VISIBLE);
            //Start loading the shared forward data of this circle of friends
            initShareContent(contentBean.getSharedMessage(), contentBean.getWidth(), contentBean.getHeight());
            FriendCircleUtils.initSelectAllTextHelper(mBinding.tvShareContent.getTextView());
        } else {
            mBinding.tvShareContent.setVisibility(View.GONE);
        }

        // These listeners are replaced on each update and capture this contentBean, so taps always
        // act on the post currently shown.
        mBinding.ivShareProfileImage.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(contentBean.getBelongsId()));
        });

        mBinding.layoutCommentShare.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("post_id", contentBean.getId());
            bundle.putBoolean("isShowKeyBoard", true);
            startActivity(FriendCircleDetailsActivity.class, bundle);
        });

        mBinding.ivDetailsShare.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // onRange updates the post's visibility, onShare returns early once the fragment has
            // no view, and onSendToFriend opens ForwardActivity with a share message built from
            // the post's id, author, text and media.
            FriendCircleUtils.getInstance().showFriendCircleMore(mFragment.requireActivity(),
                    contentBean.getBelongsId(), contentBean.getId(), contentBean.getVisibleRange(), false, new FriendCircleUtils.OnMoreClickListener() {
                        @Override
                        public void onRange() {
                            FriendCircleUtils.updatePostRange(mFragment.getActivity(), contentBean);
                        }

                        @Override
                        public void onSave() {

                        }

                        @Override
                        public void onDelete(long postId) {

                        }

                        @Override
                        public void onCollection() {

                        }

                        @Override
                        public void onShare() {
                            if (mFragment == null || !mFragment.isAdded() || mFragment.getView() == null) {
                                return;
                            }
                            // A completed share only raises the in-memory forwardNum by one; the
                            // label is redrawn the next time updateShareView runs.
                            FriendCircleUtils.showShareListFriendCircle(mFragment.requireActivity(), contentBean, () -> contentBean.setForwardNum(contentBean.getForwardNum() + 1));
                        }

                        @Override
                        public void onSendToFriend() {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSharePost", true);
                            bundle.putString("sharePostExtra", MessageTypeConfig.getPostShareMessageExtra(contentBean.getId(), contentBean.getBelongsId(), contentBean.getNickName(),
                                    contentBean.getHeadImgUrl(), contentBean.getContent(), contentBean.getVideoUrl(), contentBean.getImageUrls()));
                            startActivity(ForwardActivity.class, bundle);
                        }
                    });
        });

        mBinding.layoutShare.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            FriendCircleUtils.showShareListFriendCircle(mFragment.requireActivity(), contentBean, () -> contentBean.setForwardNum(contentBean.getForwardNum() + 1));
        });

        mBinding.layoutAwesomeShare.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Likes go through interactivePost, which both calls the server and flips the local
            // state.
            interactivePost(contentBean);
        });

    }

    /**
     * Load shared forward data for this circle of friends
     *
     * @param sharedMessage Share Content
     * @param width         image width
     * @param height        image height
     */
    private void initShareContent(FriendCircleBean.SharedMessageBean sharedMessage, int width, int height) {
        //Display forwarding user nickname, content, @
        initShareContentValue(sharedMessage.getNickName(), sharedMessage.getBelongsId(),
                CommonUtils.formatNull(sharedMessage.getContent()), sharedMessage.getExt(), mBinding.tvShareContent);

        // Shared-message images reuse lvImageShare, together with the outer post's width and
        // height.
        List<String> imageUrls = sharedMessage.getImageUrls();
        if (!CommonUtils.isEmpty(imageUrls)) {
            mBinding.lvImageShare.setVisibility(View.VISIBLE);
            initImageAdapter(mBinding.lvImageShare, imageUrls, width, height);
        }

    }

    private void initImageAdapter(RecyclerView recyclerView, List<String> imageUrls, int width, int height) {
        // Returns while detached because it needs the activity for sizing and for the adapter.
        if (!mFragment.isAdded() || mFragment.getActivity() == null) {
            return;
        }
        // The strip height is a third of the screen height for several images and two thirds for
        // one: on a 2000-pixel screen that is 660 or 1320. The cast requires the strip to sit in a
        // LinearLayout.
        if (imageUrls.size() > 1) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            linearLayoutParams.height = (int) ((com.zenremex.easypay.utils.video.UIUtils.getScreenHeight(mFragment.requireActivity())) * 0.33);
            recyclerView.setLayoutParams(linearLayoutParams);
        } else {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            linearLayoutParams.height = (int) ((com.zenremex.easypay.utils.video.UIUtils.getScreenHeight(mFragment.requireActivity())) * 0.66);
            recyclerView.setLayoutParams(linearLayoutParams);
        }
        // All URLs go into one inner list, so the adapter receives a single row holding every
        // image.
        List<List<String>> imageList = new ArrayList<>();
        imageList.add(imageUrls);
        // Nested scrolling and focus are turned off so the strip does not take over scrolling or
        // focus from the surrounding page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.requireActivity()));
        PostImageShowNewAdapter adapter = new PostImageShowNewAdapter(mFragment.requireActivity(), imageList, width, height);
        recyclerView.setAdapter(adapter);
    }

    private void initShareContentValue(String nickName, long id, String content, String remindListValue, ExpandableTextView contentTv) {
        // The text is the forwarding nickname and " :", then a newline and the content when there
        // is content: Ann with hi gives Ann :\nhi, and Ann with empty content gives just Ann :.
        String namePrefix = nickName + " :";
        String allStr = content.isEmpty() ? namePrefix + content : namePrefix + "\n" + content;
        //Matching emoticons
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mFragment.getActivity(), allStr, 0);
        // 设置可点击文本分段(使文本可以部分点击）
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ResUtils.getColor(R.color.app_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                FriendsUtils.jumpToFriendDetails(mFragment.getActivity(), id + "");
            }
        };
        // The whole prefix, colon included, links to the forwarding user's profile and is drawn in
        // the app colour without an underline.
        spannableString.setSpan(clickableSpan, 0, namePrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //Matching @
        if (!CommonUtils.isEmpty(remindListValue)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<RemindBean>>() {
            }.getType();
            // ext is parsed as a JSON array of RemindBean, and each @name found in the text
            // becomes a link to that user's profile. indexOf links only the first match: in Ann
            // :\nhi @Bob, @Bob covers offsets 9 to 13.
            List<RemindBean> remindList = gson.fromJson(remindListValue, type);
            if (!CommonUtils.isEmpty(remindList)) {
                for (RemindBean bean : remindList) {
                    String remindUserId = bean.getId();
                    String str = "@" + bean.getName();
                    if (allStr.contains(str)) {
                        int startIndex = allStr.indexOf(str);
                        int endIndex = startIndex + str.length();
                        // 设置可点击文本分段(使文本可以部分点击）
                        ClickableSpan remindClickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ResUtils.getColor(R.color.app_color));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                FriendsUtils.jumpToFriendDetails(mFragment.getActivity(), remindUserId);
                            }
                        };

                        spannableString.setSpan(remindClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannableString);
    }

    private void initOriginalContent(FriendCircleBean contentBean) {
        // Shows the post's own images; an empty list leaves the strip hidden as updateShareView
        // set it.
        List<String> imageUrls = contentBean.getImageUrls();
        if (!CommonUtils.isEmpty(imageUrls)) {
            mBinding.lvImageShare.setVisibility(View.VISIBLE);
            initImageAdapter(mBinding.lvImageShare, imageUrls, contentBean.getWidth(), contentBean.getHeight());
        }
    }

    private void interactivePost(FriendCircleBean friendCircleBean) {
        // Sends the plain text Love as the body under a JSON content type. The dialog stays up
        // until either callback hides it.
        showDialogFragment();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "Love");

        RetrofitProvider.getInstance().create(Api.class)
                .interactive(friendCircleBean.getId(), requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResult(Void unused) {
                        // The reply carries no data, so the like state is flipped locally. A liked
                        // post with 1 like becomes unliked with 0, and the count never goes below
                        // 0; an unliked post with 4 likes becomes liked with 5. The label shows
                        // the bare number.
                        long loveNum = friendCircleBean.getLoveNum();
                        if (friendCircleBean.isLove()) {
                            friendCircleBean.setLove(false);
                            loveNum = loveNum > 0 ? loveNum - 1 : 0;
                            friendCircleBean.setLoveNum(loveNum);
                            mBinding.tvAwesomeShare.setText(Long.toString(loveNum));
                            mBinding.tvAwesomeShare.setTextColor(defaultColor);
                            mBinding.ivPraiseShare.setImageResource(R.drawable.vector_like_unselect);
                        } else {
                            friendCircleBean.setLove(true);
                            loveNum += 1;
                            friendCircleBean.setLoveNum(loveNum);
                            mBinding.tvAwesomeShare.setText(Long.toString(loveNum));
                            mBinding.tvAwesomeShare.setTextColor(blueColor);
                            mBinding.ivPraiseShare.setImageResource(R.drawable.vector_like_select);
                        }
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });

    }

    /**
     * Show HTML format content and @
     *
     * @param content  content
     * @param ext      @ information
     * @param contentTv TextView
     * @param hasOther Whether there are pictures, videos, and links to jump
     */
    private void initContentValue(String content, String ext, ExpandableTextView contentTv, boolean hasOther) {
        // Uses the same @ linking as initShareContentValue, with offsets taken from the content
        // alone, since no name prefix is added here.
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mFragment.getActivity(), content, 0);

        //Matching @
        if (!CommonUtils.isEmpty(ext)) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<RemindBean>>() {
            }.getType();
            List<RemindBean> remindList = gson.fromJson(ext, type);
            if (!CommonUtils.isEmpty(remindList)) {
                for (RemindBean bean : remindList) {
                    String remindUserId = bean.getId();
                    String str = "@" + bean.getName();
                    if (content.contains(str)) {
                        int startIndex = content.indexOf(str);
                        int endIndex = startIndex + str.length();
                        // 设置可点击文本分段(使文本可以部分点击）
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ResUtils.getColor(R.color.app_color));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                FriendsUtils.jumpToFriendDetails(mFragment.getActivity(), remindUserId);
                            }
                        };

                        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        //Does it have pictures, videos, links?
        contentTv.setMaxLine(hasOther ? 12 : 7);
        contentTv.setText(spannableString);
    }

    /**
     * Set the visible range icon
     */
    private void initPrivacyType(String content, ImageView contentImage) {
        // Maps visibleRange strings to icons. Any other value keeps whatever icon the view already
        // had.
        switch (content) {
            case "SomeFriends":
                contentImage.setImageResource(R.drawable.vector_find_friend_appoint);
                break;
            case "ExceptSomeFriends":
                contentImage.setImageResource(R.drawable.vector_find_friend_eles);
                break;
            case "Open":
                contentImage.setImageResource(R.drawable.vector_find_friend_open);
                break;
            case "AllFriend":
                contentImage.setImageResource(R.drawable.vector_find_friend_see);
                break;
            case "OnlyMyself":
                contentImage.setImageResource(R.drawable.vector_find_me_only);
                break;
            default:
                break;
        }
    }

    private void initLoveNum(TextView awesomeNumText, ImageView ivPraise, long loveNum, boolean isClicked) {
        // Zero gives an empty label. Counts above 999 show 999+, and other counts show the number,
        // both inside the hint string: 42 shows the hint with 42, and 1500 shows it with 999+. The
        // icon and colour follow isClicked.
        if (loveNum == 0) {
            awesomeNumText.setText("");
        } else {
            awesomeNumText.setText(String.format(ResUtils.getString(R.string.awesome_like_number_hint), loveNum > 999 ? "999+" : loveNum + ""));
        }
        ivPraise.setImageResource(isClicked ? R.drawable.vector_like_select : R.drawable.vector_like_unselect);
        awesomeNumText.setTextColor(isClicked ? blueColor : defaultColor);
    }

    private void initForwardNum(TextView forwardNumText, long forwardNum) {
        // Same rules as initLoveNum with the forward hint: zero is blank and counts above 999 read
        // 999+. No icon or colour is set here.
        if (forwardNum == 0) {
            forwardNumText.setText("");
        } else {
            forwardNumText.setText(String.format(ResUtils.getString(R.string.transmit_number_hint), forwardNum > 999 ? "999+" : forwardNum + ""));
        }
    }

    private void initCommentNum(TextView commentNumText, ImageView ivComment, long commentNum, boolean isClicked) {
        // Same count rules as initLoveNum, using the comment hint. The icon and colour show
        // whether the current user has commented.
        if (commentNum == 0) {
            commentNumText.setText("");
        } else {
            commentNumText.setText(String.format(ResUtils.getString(R.string.comment_like_number_hint), commentNum > 999 ? "999+" : commentNum + ""));
        }
        ivComment.setImageResource(isClicked ? R.drawable.vector_find_comment_select : R.drawable.vector_find_comment_unselect);
        commentNumText.setTextColor(isClicked ? blueColor : defaultColor);

    }


}
