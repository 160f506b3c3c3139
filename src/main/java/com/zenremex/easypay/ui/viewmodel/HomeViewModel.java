/*
 * Runs the home screen fragment. onCreate takes the fragment's binding, sets up the grids, the
 * rate tabs and the listeners, then starts network loads whose callbacks refill shared lists and
 * refresh their adapters. Mobile top-up passes through mCallList: typing a valid 11-digit number
 * queries prices and replaces the list, tapping an amount marks one entry, and rechargeCall reads
 * that entry, asks for the payment password and hands off to callRecharge. changeTab swaps two
 * child fragments for the exchange-rate area. An RxBus subscription updates the avatar and the
 * area label, and getContacts fills the phone field from a contact-pick result.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.CallReChargeAdapter;
import com.zenremex.easypay.adapter.GvEntertainmentAdapter;
import com.zenremex.easypay.adapter.HomeFeaturesAdapter;
import com.zenremex.easypay.adapter.NewsAdapter;
import com.zenremex.easypay.databinding.FragmentHomeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.CallRechargeBean;
import com.zenremex.easypay.model.HomeFeaturesBean;
import com.zenremex.easypay.model.NewsBean;
import com.zenremex.easypay.model.NewsModelBean;
import com.zenremex.easypay.model.ProductsBean;
import com.zenremex.easypay.model.ShopHomeBean;
import com.zenremex.easypay.model.TelQueryBean;
import com.zenremex.easypay.ui.activity.CallRechargeListActivity;
import com.zenremex.easypay.ui.activity.EntertainmentRecordActivity;
import com.zenremex.easypay.ui.activity.ExchangeRateActivity;
import com.zenremex.easypay.ui.activity.MoreEntertainmentActivity;
import com.zenremex.easypay.ui.activity.NewsActivity;
import com.zenremex.easypay.ui.activity.RechargePriceActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.ShowNewsActivity;
import com.zenremex.easypay.ui.activity.ShowShopActivity;
import com.zenremex.easypay.ui.activity.UserInfoActivity;
import com.zenremex.easypay.ui.fragment.ForeignCurrencyFragment;
import com.zenremex.easypay.ui.fragment.RMBPriceFragment;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.ShopUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.banner.holder.MZViewHolder;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * mFragment comes from the base class. Every view access goes through mBinding, which is assigned
 * only in onCreate, so commands and callbacks rely on onCreate having run first.
 */
public class HomeViewModel extends BaseMVVMViewModel {
    private FragmentHomeBinding mBinding;
    /**
     * Read and written by the grid adapter, the text watcher, the item click and both price
     * callbacks. Each network result replaces its beans with new ones, so a selection made before
     * a price query returns is lost.
     */
    private List<CallRechargeBean> mCallList = new ArrayList<>();
    private CallReChargeAdapter mCallAdapter;

    public HomeViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    /***************************事件处理**********************************/
    public BindingCommand scan = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        //判断是否登录，未登录跳转登录页面
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mFragment.getActivity());
            return;
        }
        PermissionUtils.checkCameraPermission(mFragment.getActivity(), () -> {
            startActivity(ScanActivity.class);
        });
    });

    public BindingCommand searchClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
        }
    });

    /**
     * Unlike scan, a logged-out user gets no login dialog here; the tap does nothing.
     */
    public BindingCommand userInfo = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (LoginUserUtils.checkLoginStatus()) {
            startActivity(UserInfoActivity.class);
        }
    });

    public BindingCommand selectArea = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
        }
    });

    /**
     * Index 0 is the RMB price fragment and 1 the foreign currency fragment, the order in which
     * initFragment fills fragmentList. Tapping the tab already shown does nothing because
     * changeTab checks the index first.
     */
    public BindingCommand rmbClick = new BindingCommand(() -> {
        changeTab(0);
    });

    public BindingCommand foreignClick = new BindingCommand(() -> {
        changeTab(1);
    });

    /**
     * Opening the news list needs no login, unlike scan and buyCallRecord.
     */
    public BindingCommand newsMoreClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(NewsActivity.class);
    });

    /**
     * Uses the same login gate as scan, without the permission step.
     */
    public BindingCommand buyCallRecord = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        //判断是否登录，未登录跳转登录页面
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mFragment.getActivity());
            return;
        }
        startActivity(CallRechargeListActivity.class);
    });

    public BindingCommand entertainmentMoreClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MoreEntertainmentActivity.class);
    });

    /**
     * Swaps the read-only label for the editable phone field only once. Later taps while the field
     * is visible only pass through the double-click guard.
     */
    public BindingCommand accountClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (mBinding.etAccount.getVisibility() == View.GONE) {
            mBinding.tvAccount.setVisibility(View.GONE);
            mBinding.etAccount.setVisibility(View.VISIBLE);
            SoftInputManager.showSoftKeyboard(mBinding.etAccount);
        }
    });

    /**
     * The pick result comes back to the fragment with request code 0. getContacts turns the
     * returned Intent into a phone number.
     */
    public BindingCommand contact = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        PermissionUtils.checkContactsPermission(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, 0);
            }
        });
    });

    /**
     * 话费充值
     */
    public BindingCommand rechargeCall = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The phone checks here repeat the ones in the grid item click, because the field can
        // change after an amount was chosen.
        String phone = UIUtils.getStrEditView(mBinding.etAccount);
        if (CommonUtils.isEmpty(phone)) {
            MyToastUtils.show(R.string.please_input_phone_number);
            return;
        }
        //判断手机号码格式是否正确
        if (!RegexUtils.isMobileSimple(phone)) {
            MyToastUtils.show(R.string.call_recharge_hint);
            return;
        }
        // The first selected entry wins. Its name is parsed as the product id and its price is the
        // amount. Example: an entry named "50" with price 48.5 gives id 50 and amount 48.5. A
        // price of 0 covers both no selection and an entry whose price was never set or was
        // cleared by the watcher, and either case is refused.
        int rechargeId = 0;
        double rechargePrice = 0;
        for (CallRechargeBean bean : mCallList) {
            if (bean.getSelect()) {
                rechargePrice = bean.getPrice();
                rechargeId = CommonUtils.formatInt(bean.getName());
                break;
            }
        }
        if (rechargePrice == 0) {
            MyToastUtils.show(R.string.please_choice_recharge_money);
            return;
        }
        // The values are copied into effectively final locals because the lambda below cannot
        // capture variables that the loop reassigns.
        int selectId = rechargeId;
        double price = rechargePrice;
        // Only psw from the password callback is forwarded to callRecharge, with the id turned
        // into a string. mBinding.tvTitle is passed as the dialog's anchor view.
        PayUtils.showPayPwdDialog(mFragment.getActivity(), rechargePrice, ResUtils.getString(R.string.call_recharge), mBinding.tvTitle, false,
                (psw, revisePsw, rechargeChannel) -> callRecharge(phone, selectId + "", price, psw), null);
    });


    /***************************变量**********************************/
    private List<ProductsBean> mEntertainmentList = new ArrayList<>();
    private List<NewsModelBean> mNewsList = new ArrayList<>();
    private NewsAdapter mNewsAdapter;
    private Disposable mSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is read from the fragment here. The three grids lose nested scrolling and
        // focus so that the outer scroll view handles all scrolling.
        mBinding = (FragmentHomeBinding) mFragment.mBinding;
        mBinding.gvEntertainment.setNestedScrollingEnabled(false);
        mBinding.gvEntertainment.setFocusable(false);
        mBinding.gvMoney.setNestedScrollingEnabled(false);
        mBinding.gvMoney.setFocusable(false);
        mBinding.gvFeatures.setNestedScrollingEnabled(false);
        mBinding.gvFeatures.setFocusable(false);
        mBinding.svScroll.setVerticalScrollBarEnabled(false);
        mBinding.svScroll.setHorizontalScrollBarEnabled(false);

        // initCallRechargeAdapter must run before getCallRechargeList, because that request's
        // callback calls notifyDataSetChanged on mCallAdapter. initRate shows the RMB tab at once.
        initFeaturesAdapter();
        initRate();
        initCallRechargeAdapter();
        getCallRechargeList();
        getProducts();
        mBinding.tvArea.setText(AreaUtils.getCountry(ShopUtils.getTelephoneUnicode()));
        // Returning false leaves the touch to the scroll view. Scrolling still works, and the
        // keyboard is hidden on every move event.
        mBinding.svScroll.setOnTouchListener((view, motionEvent) -> {
            if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {//移动时，关闭软键盘
                SoftInputManager.hideSoftKeyboard(mBinding.etAccount);
            }
            return false;
        });
    }

    /**
     * Called after the entertainment grid is rebuilt. Both calls are used so the view ends at the
     * top whether it scrolls by position or by focus.
     */
    private void scrollToTop() {
        mBinding.svScroll.scrollTo(0, 0);
        mBinding.svScroll.fullScroll(View.FOCUS_UP);
    }

    /**
     * 获取项目数据
     */
    private void getProducts() {
        RetrofitProvider.getInstance().create(Api.class)
                .getProducts()
                .enqueue(new HttpCallback<List<ProductsBean>>() {
                    @Override
                    public void onResult(List<ProductsBean> data) {
                        // On each result the list is cleared and refilled, and then a new adapter
                        // and new layout params are built from it.
                        mEntertainmentList.clear();
                        mEntertainmentList.addAll(data);
                        initEntertainmentView();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * Puts all products in a single row. The grid gets one column per item and a width of count ×
     * 129 dp, with each column 125 dp wide and 15 px spacing. Example: 4 products at density 2.0
     * give a 1032 px wide grid with 250 px columns. If the activity is gone, the metrics object
     * keeps its initial values.
     */
    private void initEntertainmentView() {
        int count = mEntertainmentList.size();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (mFragment.getActivity() != null) {
            mFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        float density = displayMetrics.density;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (count * 129 * density), LinearLayout.LayoutParams.MATCH_PARENT);
        mBinding.gvEntertainment.setLayoutParams(layoutParams);
        mBinding.gvEntertainment.setColumnWidth((int) (125 * density));
        mBinding.gvEntertainment.setHorizontalSpacing(15);
        mBinding.gvEntertainment.setStretchMode(GridView.NO_STRETCH);
        mBinding.gvEntertainment.setNumColumns(count);

        GvEntertainmentAdapter adapter = new GvEntertainmentAdapter(mFragment.getActivity(), R.layout.adapter_gv_entertainment, mEntertainmentList);
        mBinding.gvEntertainment.setAdapter(adapter);
        // position indexes mEntertainmentList directly, which is the list the adapter was built
        // from. The product travels as a Serializable under "bean".
        mBinding.gvEntertainment.setOnItemClickListener((parent, view, position, id) -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            ProductsBean bean = mEntertainmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            startActivity(EntertainmentRecordActivity.class, bundle);
        });
        scrollToTop();
    }

    private void getBanner() {

    }

    /**
     * The adapter must exist before getTopNews' callback calls notifyDataSetChanged on it, so it
     * is set before the request is made.
     */
    private void initNewsAdapter() {
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mFragment.getActivity());
        mBinding.lvNews.setLayoutManager(layoutManager);
        mNewsAdapter = new NewsAdapter(mFragment.getActivity(), mNewsList, 3);
        mNewsAdapter.setOnItemClickListener((position) -> {
            // The cast holds because handleList stores each NewsBean as the data of its model.
            NewsBean bean = (NewsBean) mNewsList.get(position).getDataBean();
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getTitle());
            bundle.putString("url", bean.getUrl());
            bundle.putString("backTo", ResUtils.getString(R.string.tab_home));
            startActivity(ShowNewsActivity.class, bundle);
        });
        mBinding.lvNews.setAdapter(mNewsAdapter);
        getTopNews();
    }

    /**
     * 获取头条新闻
     */
    private void getTopNews() {
        RetrofitProvider.getInstance().create(Api.class)
                .queryNewsList("top")
                .enqueue(new HttpCallback<List<NewsBean>>() {
                    @Override
                    public void onResult(List<NewsBean> data) {
                        // The list is refilled in place so that the adapter built in
                        // initNewsAdapter sees the new items.
                        mNewsList.clear();
                        mNewsList.addAll(handleList(data));
                        mNewsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }

    /****************************充值话费***************************************/
    private void initCallRechargeAdapter() {
        // A phone number must be valid before an amount can be chosen. The loop leaves exactly the
        // tapped index selected. Example: tapping position 2 in a list of six clears all six and
        // marks only index 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mFragment.getActivity(), 3);
        mCallAdapter = new CallReChargeAdapter(mFragment.getActivity(), mCallList);
        mCallAdapter.setOnItemClickListener((position) -> {
            String phone = UIUtils.getStrEditView(mBinding.etAccount);
            if (CommonUtils.isEmpty(phone)) {
                MyToastUtils.show(R.string.please_input_phone_number);
                return;
            }
            //判断手机号码格式是否正确
            if (!RegexUtils.isMobileSimple(phone)) {
                MyToastUtils.show(R.string.call_recharge_hint);
                return;
            }
            for (int i = 0; i < mCallList.size(); i++) {
                CallRechargeBean bean = mCallList.get(i);
                bean.setSelect(false);
                if (i == position) {
                    bean.setSelect(true);
                }
            }
            mCallAdapter.notifyDataSetChanged();
        });
        mBinding.gvMoney.setLayoutManager(layoutManager);
        mBinding.gvMoney.setAdapter(mCallAdapter);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an 11-character string that passes isMobileSimple starts a price query.
                // Anything else clears every selection and price, so rechargeCall refuses until a
                // full number is entered again. This also runs when getContacts or callRecharge
                // set the field's text.
                if (s.length() == 11 && RegexUtils.isMobileSimple(s.toString())) {
                    queryTelCard(s.toString());
                } else {
                    for (CallRechargeBean bean : mCallList) {
                        bean.setSelect(false);
                        bean.setPrice(0);
                    }
                    mCallAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mBinding.etAccount.addTextChangedListener(textWatcher);
    }

    /**
     * 获取话费列表
     */
    private void getCallRechargeList() {
        RetrofitProvider.getInstance().create(Api.class)
                .getCallRechargeNumber()
                .enqueue(new HttpCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> data) {
                        // Builds entries that carry only a name, the amount as text, and sets no
                        // price. Prices arrive from queryTelCard once a valid number is typed.
                        mCallList.clear();
                        for (String price : data) {
                            CallRechargeBean bean = new CallRechargeBean();
                            bean.setName(price);
                            mCallList.add(bean);
                        }
                        mCallAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * 手机充值
     */
    private void callRecharge(String phone, String productId, double orderPrice, String payPwd) {
        // Shows the progress dialog and hides it in both callbacks. On success, clearing the phone
        // field fires the text watcher, which also zeroes the prices; the loop below resets them
        // again and clears the selection.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .onlineOrder(phone, productId, orderPrice + "", payPwd)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.recharge_success);
                        mBinding.etAccount.setText("");
                        for (CallRechargeBean bean : mCallList) {
                            bean.setPrice(0);
                            bean.setSelect(false);
                        }
                        mCallAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(errorMsg);
                        hideDialog();
                    }
                });
    }

    /**
     * 获取话费价格
     */
    private void queryTelCard(String phoneNumber) {
        // Replaces the whole list with the offers for this number. Each name is getPrice() as text
        // and each price is getInprice(). rechargeCall later parses that name as the product id
        // and charges that price. The new beans carry no earlier selection.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .queryTel(phoneNumber)
                .enqueue(new HttpCallback<List<TelQueryBean>>() {
                    @Override
                    public void onResult(List<TelQueryBean> data) {
                        mCallList.clear();
                        for (TelQueryBean bean : data) {
                            CallRechargeBean rechargeBean = new CallRechargeBean();
                            rechargeBean.setName(bean.getPrice() + "");
                            rechargeBean.setPrice(bean.getInprice());
                            mCallList.add(rechargeBean);
                        }
                        mCallAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MyToastUtils.show(errorMsg);
                        hideDialog();
                    }
                });
    }

    /**
     * A row uses the three-image type when a third thumbnail is present and the single-image type
     * otherwise, stored as the enum ordinal. Input order is kept, and an empty input gives an
     * empty list.
     */
    private List<NewsModelBean> handleList(List<NewsBean> dateList) {
        List<NewsModelBean> list = new ArrayList<>();
        for (NewsBean bean : dateList) {
            boolean isThree = !CommonUtils.isEmpty(bean.getThumbnail_pic_s03());
            int viewType = isThree ? NewsAdapter.ITEM_TYPE.ITEM_TYPE_THREE.ordinal() : NewsAdapter.ITEM_TYPE.ITEM_TYPE_ONE.ordinal();
            list.add(new NewsModelBean("", bean, viewType));
        }
        return list;
    }

    /*************************汇率*********************************/
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Fragment mCurrentFragment;
    private int currentIndex = -1;

    private void initRate() {
        initFragment();
        changeTab(0);
    }

    private void initFragment() {
        // Both fragments get itemNum 4 through their constructors. The order of the list defines
        // the tab indices used by changeTab.
        int itemNum = 4;
        RMBPriceFragment rmbPriceFragment = new RMBPriceFragment(itemNum);
        fragmentList.add(rmbPriceFragment);
        ForeignCurrencyFragment foreignCurrencyFragment = new ForeignCurrencyFragment(itemNum);
        fragmentList.add(foreignCurrencyFragment);
    }

    /**
     * Requires initFragment to have run, and index must be 0 or 1, or fragmentList.get throws. The
     * hide, add or show steps go into one transaction, so the switch is applied as a single
     * change.
     */
    private void changeTab(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        FragmentManager fragmentManager = mFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }
        // Child fragments are tagged with their class name, so after the host is recreated the
        // manager may already hold an instance that is not the one in fragmentList; looking it up
        // by tag keeps a second copy from being added.
        // Pending transactions are run first so isAdded() and the tag lookup see earlier commits;
        // otherwise a quick second switch could add the same fragment twice.
        fragmentManager.executePendingTransactions();
        Fragment currentBaseFragment = fragmentManager.findFragmentByTag(fragmentList.get(currentIndex).getClass().getName());
        Fragment baseFragment = fragmentList.get(currentIndex);
        // The list's own instance is added only when it is neither attached nor found by tag.
        // Otherwise the tagged instance held by the manager is shown and becomes the current
        // fragment.
        if (!baseFragment.isAdded() && currentBaseFragment == null) {
            transaction.add(R.id.fl_layout, baseFragment, baseFragment.getClass().getName());
            mCurrentFragment = baseFragment;
        } else if (currentBaseFragment != null) {
            transaction.show(currentBaseFragment);
            mCurrentFragment = currentBaseFragment;
        }
        // commitAllowingStateLoss lets a switch go through even after the host has saved its
        // state, at the cost of that change not being kept on restore.
        transaction.commitAllowingStateLoss();
        changeTabSelectStatus(index);
    }

    /**
     * Index 0 highlights the RMB label with white text on the blue circle. Any other index
     * highlights the foreign label instead, and the other label gets gray text on the gray circle.
     */
    private void changeTabSelectStatus(int index) {
        boolean isRmbSelect = index == 0;
        int selectColor = ResUtils.getColor(R.color.white);
        int normalColor = ResUtils.getColor(R.color.gray_99);
        Drawable selectDrawable = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
        Drawable normalDrawable = ResUtils.getDrawable(R.drawable.bg_gray_circle);
        mBinding.tvRmb.setTextColor(isRmbSelect ? selectColor : normalColor);
        mBinding.tvForeign.setTextColor(isRmbSelect ? normalColor : selectColor);
        mBinding.tvRmb.setBackground(isRmbSelect ? selectDrawable : normalDrawable);
        mBinding.tvForeign.setBackground(isRmbSelect ? normalDrawable : selectDrawable);
    }

    private void initUserAvatar() {
        LoginUserUtils.loadUserAvatar(mFragment.getActivity(), mBinding.ivImage);
    }

    /*******************************************总功能***************************************/
    private void initFeaturesAdapter() {
        // Five entries in a five-column grid fill exactly one row. Each entry pairs a drawable, a
        // label string and the ShowType that the click switch below acts on.
        List<HomeFeaturesBean> list = new ArrayList<>();
        list.add(new HomeFeaturesBean(R.drawable.vector_preferred, R.string.preferred, HomeFeaturesBean.ShowType.PREFERRED));
        list.add(new HomeFeaturesBean(R.drawable.vector_drawable_home_recharge, R.string.recharge_price, HomeFeaturesBean.ShowType.RECHARGE));
        list.add(new HomeFeaturesBean(R.drawable.vector_drawable_home_exchange_rate, R.string.exchange_rate, HomeFeaturesBean.ShowType.ExchangeRate));
        list.add(new HomeFeaturesBean(R.drawable.vector_drawable_home_sports, R.string.sports_information, HomeFeaturesBean.ShowType.SPORTS));
        list.add(new HomeFeaturesBean(R.drawable.vector_drawable_home_immigration_gray, R.string.immigration, HomeFeaturesBean.ShowType.Immigration));

        GridLayoutManager layoutManager = new GridLayoutManager(mFragment.getActivity(), 5);
        HomeFeaturesAdapter adapter = new HomeFeaturesAdapter(mFragment.getActivity(), list);
        // RECHARGE and ExchangeRate open screens, and the listed unfinished types show a not-open
        // toast. A type with no case here does nothing when tapped.
        adapter.setSelectClick((item) -> {
            switch (item) {
                case NEWS:
                    startActivity(NewsActivity.class);
                    break;
                case RECHARGE:
                    startActivity(RechargePriceActivity.class);
                    break;
                case ExchangeRate:
                    startActivity(ExchangeRateActivity.class);
                    break;
                case GAS:
                case STOCK:
                case Visa:
                case Immigration:
                case SPORTS:
                case GOLD:
                case UNTRUSTWORTHY:
                    MyToastUtils.show(R.string.not_open_online_yet);
                    break;
            }
        });
        mBinding.gvFeatures.setLayoutManager(layoutManager);
        mBinding.gvFeatures.setAdapter(adapter);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // One subscription handles both keys. "UPDATE_USER_AVATAR" reloads the avatar, and
        // "select_shop_area" sets the area label from the map's "countryName". The string switch
        // throws if the key is null.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String key = msgEvent.getBussinessKey();
            switch (key) {
                case "UPDATE_USER_AVATAR":
                    initUserAvatar();
                    break;
                case "select_shop_area":
                    HashMap<String, Object> map = msgEvent.getBussinessMap();
                    mBinding.tvArea.setText(CommonUtils.formatNull(map.get("countryName")));
                    break;
            }
        });
        // The disposable is kept in mSubscription so that removeRxBus can drop the same
        // subscription. registerRxBus must therefore run before removeRxBus.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


    /*****************************选择联系人****************************************/
    public void getContacts(Intent data) {
        if (data == null) {
            return;
        }
        if (data.getData() == null) {
            return;
        }
        Uri uri = data.getData();

        if (mFragment.getActivity() != null) {
            ContentResolver contentResolver = mFragment.getActivity().getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String hasNumber = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String id = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor cursor1;
                String num = "";
                // The ternary followed by parseBoolean amounts to checking whether hasNumber
                // equals "1", ignoring case.
                if (Boolean.parseBoolean(
                        hasNumber.equalsIgnoreCase("1") ? "true" : "false")) {
                    cursor1 = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null,
                            null);
                    if (cursor1 != null) {
                        // "data1" is the column behind Phone.NUMBER. The loop overwrites num on
                        // each row, so a contact with several numbers yields the last one the
                        // query returns.
                        while (cursor1.moveToNext()) {
                            num = cursor1.getString(cursor1.getColumnIndex("data1"));
                        }
                        cursor1.close();
                    }
                }
                cursor.close();
                // Example: "123 4567 8901" becomes "12345678901", an 11-character string that the
                // text watcher can then validate and query.
                num = !CommonUtils.isEmpty(num) ? num.replaceAll(" ", "").trim() : num;
                // If no number was found, num stays empty and the field is cleared, which makes
                // the watcher reset all prices.
                mBinding.etAccount.setText(num);
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }

    //自定义 holder view
    public class BannerViewHolder implements MZViewHolder<ShopHomeBean.DataBeanX.AdvListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_banner, null);
            mImageView = view.findViewById(R.id.iv_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ShopHomeBean.DataBeanX.AdvListBean bean) {
            // 数据绑定
            MyImageLoader.loadViewBackground(context, mImageView, bean.getAdv_image());
            // Passes the ad's title and url, plus the home tab label as "backTo", to
            // ShowShopActivity. These are the same extras the news click passes to
            // ShowNewsActivity.
            mImageView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", bean.getAdv_title());
                bundle.putString("url", bean.getAdv_url());
                bundle.putString("backTo", ResUtils.getString(R.string.tab_home));
                startActivity(ShowShopActivity.class, bundle);
            });
        }
    }
}
