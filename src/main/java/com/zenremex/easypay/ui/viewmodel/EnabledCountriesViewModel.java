/*
 * Shows a searchable, letter-indexed list of the countries passed in the intent extra "bean" and
 * reports the country the user taps. onCreate builds the adapter first, then localizes each
 * country name, derives its pinyin letter, and turns the list into header and contact rows with
 * handleContact. The search box reruns handleContact on a filtered subset. handleContact also
 * pushes the header letters into the adapter, and the letter sidebar uses them to scroll. A tap
 * posts CHANGE_SELECTED_COUNTRY on RxBus and closes the screen; a register_success event also
 * closes it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AreaCodeAdapter;
import com.zenremex.easypay.adapter.AreaCountryCodeFlagAdapter;
import com.zenremex.easypay.databinding.ActivityEnabledCountryBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.model.AreaCountryBean;
import com.zenremex.easypay.model.AreaCountryContactBean;
import com.zenremex.easypay.utils.AreaContactComparator;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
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

public class EnabledCountriesViewModel extends BaseMVVMViewModel {

    private ActivityEnabledCountryBinding mBinding;
    /**
     * Full country list kept for filtering; searches never shrink it and only build new row lists
     * from it.
     */
    private List<AreaCountryBean> mAreaList = new ArrayList<>();
    private List<AreaCountryContactBean> mList = new ArrayList<>();
    private AreaCountryCodeFlagAdapter mAdapter;
    private Disposable mSubscription;
    private List<AreaCountryBean> countryBean;

    public EnabledCountriesViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityEnabledCountryBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_area_country);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        countryBean = (List<AreaCountryBean>) mActivity.getIntent().getSerializableExtra("bean");
        // The adapter must exist before handleContact runs, because handleContact calls
        // mAdapter.setCharacterList.
        initAdapter();
        initEditText();
        // Without the extra the list stays empty and the dialog hide below is not reached.
        if (countryBean != null) {
            mAreaList.clear();
            mAreaList.addAll(countryBean);
            for (AreaCountryBean countryBean : mAreaList) {
                AreaUtils.setNameWithLanguage(countryBean);
                // The letter field feeds both the sort key in handleContact and the search match.
                countryBean.setLetter(HanYuPinYin.getPingYin(CommonUtils.formatNull(countryBean.getName())));
            }
            mList = handleContact(mAreaList);
            // Refreshing the adapter and hiding the dialog both run through ThreadPool.newUITask.
            ThreadPool.newUITask(() -> {
                mAdapter.searchRefresh(mList);
                hideDialog();
            });
        }
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchKey = UIUtils.getStrEditView(mBinding.etSearch);
                // Only the key and each letter are lowercased; name and phone are compared as
                // stored. An empty key is contained in every string, so clearing the box shows all
                // countries again.
                if (!CommonUtils.isEmpty(searchKey)) {
                    searchKey = searchKey.toLowerCase();
                }
                List<AreaCountryBean> searchList = new ArrayList<>();
                for (AreaCountryBean country : mAreaList) {
                    String name = CommonUtils.formatNull(country.getName());
                    String phone = CommonUtils.formatNull(country.getPhoneCode());
                    String letter = CommonUtils.formatNull(country.getLetter()).toLowerCase();
                    if (name.contains(searchKey) || phone.contains(searchKey) || letter.contains(searchKey)) {
                        searchList.add(country);
                    }
                }
                List<AreaCountryContactBean> concactList = handleContact(searchList);
                mAdapter.searchRefresh(concactList);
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
        // The position indexes the adapter's current rows, which after a search are the filtered
        // rows rather than mList.
        mAdapter.setOnAdapterClick(position -> {
            AreaCountryBean countryBean = mAdapter.getData().get(position).getDataBean();
            RxBus.getDefault().post(new MsgEvent("CHANGE_SELECTED_COUNTRY", HashMapUtils.getMapSerializable("bean", countryBean)));
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);

        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String string) {
                // Offset 0 puts the chosen letter's row at the top of the list.
                layoutManager.scrollToPositionWithOffset(mAdapter.getScrollPosition(string), 0);
            }

            @Override
            public void clickArrow() {
                // The arrow returns the list to its first row.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
    }

    /**
     * Builds display rows from the given countries. Each country is keyed as letter&phoneCode,
     * e.g. china&86, the keys are sorted with AreaContactComparator, and a header row is inserted
     * before the first key of each new initial.
     */
    private List<AreaCountryContactBean> handleContact(List<AreaCountryBean> searchList) {
        List<String> keyList = new ArrayList<>();
        List<AreaCountryContactBean> dataList = new ArrayList<>();
        List<String> characterList = new ArrayList<>();
        Map<String, AreaCountryBean> map = new HashMap<>();
        for (AreaCountryBean countryBean : searchList) {
            String mapKey = countryBean.getLetter() + "&" + CommonUtils.formatNull(countryBean.getPhoneCode());
            // Two countries with the same key share one map entry, so the later one fills both
            // rows.
            map.put(mapKey, countryBean);
            keyList.add(mapKey);
        }
        Collections.sort(keyList, new AreaContactComparator());
        for (String key : keyList) {
            // The initial is uppercased with Locale.ENGLISH, so the result does not depend on the
            // device locale.
            String character = ("" + key.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // For a one-character string, hashCode equals the character code, so this tests
                // 'A' (65) to 'Z' (90). Any other initial maps to a single # header, which is
                // added once, at the first such key in sorted order.
                if ((character).hashCode() >= ("A").hashCode() && (character).hashCode() <= ("Z").hashCode()) {
                    characterList.add(character);
                    dataList.add(new AreaCountryContactBean(character, null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else if (!characterList.contains("#")) {
                    characterList.add("#");
                    dataList.add(new AreaCountryContactBean("#", null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                }
            }
            AreaCountryBean bean = map.get(key);
            dataList.add(new AreaCountryContactBean("", bean, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }

        // Each call, including every search, replaces the adapter's letter index that the sidebar
        // uses.
        mAdapter.setCharacterList(characterList);
        return dataList;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only register_success is handled; all other events are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            switch (event.getBussinessKey()) {
                case "register_success"://注册成功，关闭当前页面
                    mActivity.finish();
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription added in registerRxBus so no further events reach this view
        // model.
        RxSubscriptions.remove(mSubscription);
    }

}
