/*
 * Lets the user pick a country from a server-fetched list that shows letter section headers, a
 * text filter and a side letter index. onCreate reads three boolean extras and a "type" string
 * from the intent. These decide which list is fetched: the general country list, or the
 * service-provider countries for that type. They also decide what a row tap and the toolbar button
 * do. In plain mode a tap posts the phone code on the bus and closes the screen. In select or
 * update mode a tap only checks one row, and the toolbar button posts the checked country's
 * details and closes. Both fetches and the filter rebuild the rows through handleContact, which
 * also replaces the adapter's section letters.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AreaCodeAdapter;
import com.zenremex.easypay.adapter.AreaCountryCodeFlagAdapter;
import com.zenremex.easypay.databinding.ActivityAreaCountryCodeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.AreaCountryContactBean;
import com.zenremex.easypay.ui.activity.RegisterActivity;
import com.zenremex.easypay.ui.activity.UtilityPaymentsActivity;
import com.zenremex.easypay.utils.AreaContactComparator;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.LetterView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds two lists: the flat fetched countries, which the filter always searches, and the grouped
 * rows with headers that the adapter shows.
 */
public class AreaCountryCodeViewModel extends BaseMVVMViewModel {

    private ActivityAreaCountryCodeBinding mBinding;
    private AreaCountryCodeFlagAdapter mAdapter;

    /**
     * The full fetched list after names are localized and letters are computed; it is cleared and
     * refilled on every successful fetch.
     */
    private final List<AreaCountryBean> mAreaList = new ArrayList<>();
    /**
     * Grouped rows from the last fetch; it starts empty, so the adapter is created with no rows.
     */
    private List<AreaCountryContactBean> mList = new ArrayList<>();

    private boolean selectCountry;
    private boolean updateCountry;
    private boolean fromSettings;
    private String type;

    public AreaCountryCodeViewModel(BaseMVVMActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAreaCountryCodeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_area_country);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // selectCountry switches to the service-provider list; updateCountry reuses the general
        // list; fromSettings only matters in update mode.
        selectCountry = mActivity.getIntent().getBooleanExtra("selectCountry", false);
        updateCountry = mActivity.getIntent().getBooleanExtra("updateCountry", false);
        fromSettings = mActivity.getIntent().getBooleanExtra("fromSettings", false);
        type = mActivity.getIntent().getStringExtra("type");
        initAdapter();

        initEditText();

        if (updateCountry) {
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setText(R.string.next_step);
            // If both flags are set, the listener set below replaces this one, and both requests
            // run, so whichever response arrives last fills the list.
            mBinding.toolBar.tvRight.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                AreaCountryContactBean areaCountryContactBean = mAdapter.getCheckData();
                // Nothing checked yet, or a header row (whose data bean is null), makes the button
                // do nothing.
                if (areaCountryContactBean == null || areaCountryContactBean.getDataBean() == null) return;
                AreaCountryBean areaCountryBean = areaCountryContactBean.getDataBean();
                // The id is narrowed to int because updateCountry sends it as an int together with
                // the user id.
                showConfirmCountry(areaCountryBean.getName(), areaCountryBean.getCode(), areaCountryBean.getPhoneCode(), (int)areaCountryBean.getId());
            });
        }
        if (selectCountry) {
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setText(R.string.next_step);
            mBinding.toolBar.tvRight.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                AreaCountryContactBean areaCountryContactBean = mAdapter.getCheckData();
                if (areaCountryContactBean == null || areaCountryContactBean.getDataBean() == null) return;
                AreaCountryBean areaCountryBean = areaCountryContactBean.getDataBean();
                showConfirmServiceProvidedCountry(areaCountryBean.getName(), areaCountryBean.getCode(), areaCountryBean.getPhoneCode(), areaCountryBean.getCurrencyCode());
            });
        }
        // Plain mode (no flags) and update mode both use the general country list.
        if (updateCountry || !selectCountry) getCountry();
        if (selectCountry) getServiceProviderCountry();

    }

    private void getCountry() {
        Api api = RetrofitProvider.getInstance().create(Api.class);
        // On success, the list is replaced, each name is localized, and a letter string is derived
        // from the name (null names become non-null first), before the list is grouped into rows.
        api.getCountry().enqueue(new HttpCallback<List<AreaCountryBean>>() {
            @Override
            public void onResult(List<AreaCountryBean> list) {
                mAreaList.clear();
                mAreaList.addAll(list);
                for (AreaCountryBean item : mAreaList) {
                    AreaUtils.setNameWithLanguage(item);
                    item.setLetter(HanYuPinYin.getPingYin(CommonUtils.formatNull(item.getName())));
                }

                mList = handleContact(mAreaList);
                // The grouping runs in the callback, but the adapter refresh and dialog dismissal
                // are handed to ThreadPool.newUITask.
                ThreadPool.newUITask(() -> {
                    mAdapter.searchRefresh(mList);
                    hideDialog();
                });
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }
        });
    }

    private void getServiceProviderCountry() {
        Api api = RetrofitProvider.getInstance().create(Api.class);
        // Same handling as getCountry, except the server filters countries by the "type" extra,
        // which may be null if the intent lacks it.
        api.getServiceProviderCountry(type).enqueue(new HttpCallback<List<AreaCountryBean>>() {
            @Override
            public void onResult(List<AreaCountryBean> list) {
                mAreaList.clear();
                mAreaList.addAll(list);
                for (AreaCountryBean item : mAreaList) {
                    AreaUtils.setNameWithLanguage(item);
                    item.setLetter(HanYuPinYin.getPingYin(CommonUtils.formatNull(item.getName())));
                }

                mList = handleContact(mAreaList);
                ThreadPool.newUITask(() -> {
                    mAdapter.searchRefresh(mList);
                    hideDialog();
                });
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }
        });
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke against the full mAreaList, not the displayed rows, so
                // deleting characters widens the result again.
                String content = UIUtils.getStrEditView(mBinding.etSearch);
                List<AreaCountryBean> searchList = new ArrayList<>();
                // Only the query and the letter string are lowercased; name and phone code are
                // compared as stored, so "ch" misses the name "China" directly but can still match
                // through the letter string.
                if (!CommonUtils.isEmpty(content)) {
                    content = content.toLowerCase();
                }

                for (AreaCountryBean item : mAreaList) {
                    String name = CommonUtils.formatNull(item.getName());
                    String code = CommonUtils.formatNull(item.getPhoneCode());
                    String letter = CommonUtils.formatNull(item.getLetter()).toLowerCase();
                    // An empty query is contained in every string, so clearing the box shows the
                    // whole list again.
                    if (name.contains(content) || code.contains(content) || letter.contains(content)) {
                        searchList.add(item);
                    }
                }
                // Regrouping also replaces the adapter's character list, so the side index only
                // offers letters present in the filtered result.
                List<AreaCountryContactBean> areaCountryContactBeans = handleContact(searchList);
                mAdapter.searchRefresh(areaCountryContactBeans);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initAdapter() {
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(layoutManager);

        mAdapter = new AreaCountryCodeFlagAdapter(mActivity, mList);
        // Receives the row index in the adapter's current rows, which include header rows, so the
        // index is not an index into mAreaList.
        mAdapter.setOnAdapterClick(position -> {
            List<AreaCountryContactBean> contactBeans = mAdapter.getData();
            if (selectCountry || updateCountry) {
                // Clears the check on every data row and sets it only on the tapped one, so at
                // most one country is checked; header rows have no data bean and are skipped.
                for (int i = 0; i < contactBeans.size(); i++) {
                    AreaCountryContactBean areaCountryContactBean = contactBeans.get(i);
                    if (areaCountryContactBean.getDataBean() == null) continue;
                    areaCountryContactBean.getDataBean().setCheck(i == position);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                AreaCountryContactBean contactBean = contactBeans.get(position);
                AreaCountryBean bean = contactBean.getDataBean();
                // In plain mode only the phone code leaves this screen, under the "choice_area"
                // key.
                RxBus.getDefault().post(new MsgEvent("choice_area", bean.getPhoneCode()));
                mActivity.finish();
            }
        });
        mBinding.lvList.setAdapter(mAdapter);

        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // 跳到指定字母的位置
                int position = mAdapter.getScrollPosition(character);
                // An offset of 0 puts the header row at the top of the visible list rather than
                // just bringing it into view.
                layoutManager.scrollToPositionWithOffset(position, 0);

            }

            @Override
            public void clickArrow() {
                // 回到顶部
                layoutManager.scrollToPositionWithOffset(0, 0);

            }
        });
    }

    /**
     * Only reached from the update-mode button, so the branch below always runs there: it posts
     * "UPDATE_COUNTRY" with name, country code and phone code (as "areaCode"), then closes.
     */
    private void showConfirmCountry(final String country, final String countryCode, final String areaCode, final int countryId) {
        if (updateCountry) {
            Map<String, Object> map = new HashMap<>();
            map.put("country", country);
            map.put("countryCode", countryCode);
            map.put("areaCode", areaCode);
            RxBus.getDefault().post(new MsgEvent("UPDATE_COUNTRY", map));
            if (fromSettings) {
                // The request is only enqueued here, so its toast and saved code arrive after
                // finish has already closed the screen.
                updateCountry(countryId, countryCode);
            }
            mActivity.finish();
            return;
        }

        DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.confirm_country_hint, new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                Bundle bundle = new Bundle();
                bundle.putString("country", country);
                bundle.putString("countryCode", countryCode);
                bundle.putString("areaCode", areaCode);
                startActivity(RegisterActivity.class, BundleUtils.getBundle3String("country", country, "countryCode", countryCode, "areaCode", areaCode));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Reached from the select-mode button; it posts "SELECT_COUNTRY" with the same three values
     * plus the currency code, then closes.
     */
    private void showConfirmServiceProvidedCountry(final String country, final String countryCode, final String areaCode, final String currencyCode) {
        if (selectCountry) {
            Map<String, Object> map = new HashMap<>();
            map.put("country", country);
            map.put("countryCode", countryCode);
            map.put("areaCode", areaCode);
            map.put("currencyCode", currencyCode);
            RxBus.getDefault().post(new MsgEvent("SELECT_COUNTRY", map));
            mActivity.finish();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        bundle.putString("countryCode", countryCode);
        bundle.putString("areaCode", areaCode);
        bundle.putString("currencyCode", currencyCode);
        startActivity(UtilityPaymentsActivity.class, BundleUtils.getBundle4String("country", country, "countryCode", countryCode, "areaCode", areaCode, "currencyCode", currencyCode));
    }

    /**
     * Sends the chosen country id with the stored user id; on success the country code is saved
     * locally under "country", and on error it is only logged.
     */
    private void updateCountry(int id, final String code) {
        Api api = RetrofitProvider.getInstance().create(Api.class);

        String userId = SpUtil.getString("user_id");

        // Integer.parseInt throws NumberFormatException if the stored "user_id" is null or not a
        // decimal integer.
        api.updateUserCountry(id, Integer.parseInt(userId)).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void unused) {
                MyToastUtils.show(R.string.update_success);
                SpUtil.putString("country", code);
            }

            @Override
            public void onError(String error) {
                Log.d("ContentValues", "onError: " + error);
            }
        });
    }

    /**
     * Turns a flat country list into rows in which each section header row (no data bean) precedes
     * its countries, ordered by AreaContactComparator.
     */
    private List<AreaCountryContactBean> handleContact(List<AreaCountryBean> list) {
        List<String> listPY = new ArrayList<>();
        List<AreaCountryContactBean> filterDataList = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        Map<String, AreaCountryBean> cityMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            AreaCountryBean areaCountryBean = list.get(i);
            String letter = areaCountryBean.getLetter();
            // The key is letter + "&" + phone code; two countries with the same letter and phone
            // code share a key, so the map keeps only the later bean and that bean appears twice.
            String combine = letter + "&" + CommonUtils.formatNull(areaCountryBean.getPhoneCode());
            cityMap.put(combine, areaCountryBean);
            listPY.add(combine);
        }
        Collections.sort(listPY, new AreaContactComparator());

        for (String str : listPY) {
            // The section comes from the key's first character; a null letter becomes the text
            // "null" through concatenation and lands under "N". ENGLISH avoids locale-specific
            // case mappings.
            String first = (str.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            if (!cityList.contains(first)) {
                // For a one-character string, hashCode equals the char value, so this is a range
                // check for 'A' to 'Z'.
                if (first.hashCode() >= "A".hashCode() && first.hashCode() <= "Z".hashCode()) {
                    cityList.add(first);
                    filterDataList.add(new AreaCountryContactBean(first, null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else if (!cityList.contains("#")) {
                    cityList.add("#");
                    filterDataList.add(new AreaCountryContactBean("#", null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                }
            }
            AreaCountryBean tempFriend = cityMap.get(str);
            filterDataList.add(new AreaCountryContactBean("", tempFriend, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        // This side effect runs on every fetch and every keystroke, so the adapter's letters
        // always match the rows just built.
        mAdapter.setCharacterList(cityList);
        return filterDataList;
    }

    /**
     * Kept so removeRxBus can drop the same subscription it added.
     */
    private Disposable mSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    String key = event.getBussinessKey();
                    switch(key) {
                        // Closes this picker once registration, reached through RegisterActivity,
                        // reports success.
                        case "register_success":
                            mActivity.finish();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
