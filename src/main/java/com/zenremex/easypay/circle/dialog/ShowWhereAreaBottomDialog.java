/*
 * A bottom popup lets the user walk a country, province, city and area hierarchy one level at a
 * time and reports the chosen path. mSelectPCDList holds the path, shown as horizontal breadcrumbs
 * in lvArea. Its selected entry is the level being browsed, and lvList shows that level under A–Z
 * and # headers. Picking a row cuts the path at the selected entry and appends the row. It then
 * loads the row's children, or hands names and ids to OnWhereAreaConfirmListener and dismisses.
 * The search box filters the loaded level by name, number or pinyin.
 */
package com.zenremex.easypay.circle.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.PCDContactAdapter;
import com.zenremex.easypay.circle.adapter.ShopAreaSelectAdapter;
import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.easypay.circle.model.PCDContactBean;
import com.zenremex.easypay.circle.utils.AreaDataUtils;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.widget.KeyBoardUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bottom dialog for picking a country, province, city and area.
 */
public class ShowWhereAreaBottomDialog extends BottomPopupView {

    private Activity mActivity;
    /**
     * Unfiltered entries of the level currently listed, so each search runs over the whole level;
     * only handleAreaList replaces its contents.
     */
    private List<AreaDataBean> mPCDList = new ArrayList<>();
    /**
     * Rows bound to the vertical list: a header row for each initial letter, or one "#" row,
     * followed by that group's entries; rebuilt by handleList.
     */
    private List<PCDContactBean> mList = new ArrayList<>();
    /**
     * Breadcrumb path, where index 0 is the country and index 3 the area. The entry marked
     * selected is the level whose siblings are listed, and returnResult maps the indices to
     * levels.
     */
    private List<AreaDataBean> mSelectPCDList = new ArrayList<>();
    private EditText etSearch;
    private RecyclerView lvArea;
    private VerticalRecyclerView lvList;
    private ShopAreaSelectAdapter mShopAreaSelectAdapter;
    private PCDContactAdapter mShopWhereAreaAdapter;
    private TextView tvConfirm;
    /**
     * Read only in onCreate, so setShowConfirm takes effect only when called before onCreate runs.
     */
    private boolean showConfirm;
    private OnWhereAreaConfirmListener onWhereAreaConfirmListener;

    /**
     * Preset ids, read once by initBefore during onCreate; any may be null, and an unresolved
     * country starts at the top level.
     */
    private Long beforeCountryId;
    private Long beforeProvinceId;
    private Long beforeCityId;
    private Long beforeAreaId;

    public ShowWhereAreaBottomDialog(Activity context) {
        super(context);
        mActivity = context;
    }

    public ShowWhereAreaBottomDialog(Activity context, OnWhereAreaConfirmListener onWhereAreaConfirmListener) {
        super(context);
        mActivity = context;
        this.onWhereAreaConfirmListener = onWhereAreaConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_where_area;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvList = findViewById(R.id.lv_list);
        lvArea = findViewById(R.id.lv_area);
        etSearch = findViewById(R.id.et_search);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setVisibility(showConfirm ? VISIBLE : GONE);
        tvConfirm.setOnClickListener(v -> {
            // Ignores a rapid second tap, so the listener is not reached twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (onWhereAreaConfirmListener!=null){
                returnResult();
            }
        });
        // getContext() must be an AppCompatActivity for this cast to succeed.
        Utils.handleEdgeToEdgeWithTopPadding0(mActivity.getWindow(),findViewById(R.id.ll_main), R.color.app_color_default_bg,mActivity.getColor(R.color.app_color_default_bg),(AppCompatActivity) getContext());
        initSearch();
        // Must run before initBefore, which notifies mShopAreaSelectAdapter and reaches
        // mShopWhereAreaAdapter through getData; both are created here.
        initAdapter();
        // Starts at the preset ids when given, else at the top level; getData(n) lists the
        // children of path entry n-1.
        initBefore();
    }

    /**
     * Resolves the preset ids through AreaDataUtils and rebuilds the path, going one level deeper
     * only while the parent has a non-empty child list. The deepest resolved entry is selected and
     * its siblings are listed. For example, with country, province and city resolved but no area,
     * the path is [country, province, city] and getData(2) lists the province's cities with that
     * city highlighted.
     */
    private void initBefore() {
        AreaDataUtils.getAddressBeanList(beforeCountryId,beforeProvinceId,beforeCityId,beforeAreaId,(country, province, city,area) -> {
            if (country != null){
                // Drops the initial breadcrumb added in initAdapter before building the path.
                mSelectPCDList.clear();
                country.setSelect(true);
                mSelectPCDList.add(country);
                if (province != null && !CommonUtils.isEmpty(country.getAreas())){
                    country.setSelect(false);
                    province.setSelect(true);
                    mSelectPCDList.add(province);
                    if (city != null && !CommonUtils.isEmpty(province.getAreas())){
                        province.setSelect(false);
                        city.setSelect(true);
                        mSelectPCDList.add(city);
                        if (area != null && !CommonUtils.isEmpty(city.getAreas())){
                            city.setSelect(false);
                            area.setSelect(true);
                            mSelectPCDList.add(area);
                            getData(3);
                        }else {
                            getData(2);
                        }
                    }else {
                        // A province without children stays selected among its country's
                        // provinces.
                        if (CommonUtils.isEmpty(province.getAreas())){
                            getData(1);
                        }else {
                            // Browsing the province's cities, as after picking it.
                            province.setSelect(false);
                            mSelectPCDList.add(new AreaDataBean(true));
                            getData(2);
                        }
                    }
                }else {
                    // Likewise, a childless country stays selected within the top-level list.
                    if (CommonUtils.isEmpty(country.getAreas())){
                        getData(0);
                    }else {
                        country.setSelect(false);
                        mSelectPCDList.add(new AreaDataBean(true));
                        getData(1);
                    }
                }
                mShopAreaSelectAdapter.notifyDataSetChanged();
            }else {
                getData(0);

            }
        });
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a non-empty query is lower-cased; the pinyin letter is lower-cased before
                // comparing, while names and codes are compared as they are.
                String editString = UIUtils.getStrEditView(etSearch);
                if (!CommonUtils.isEmpty(editString)){
                    editString = editString.toLowerCase();
                }
                List<AreaDataBean> beanList = new ArrayList<>();
                // Filters the full current level, not the previous result, so deleting characters
                // widens the match again.
                for (AreaDataBean pcd : mPCDList) {
                        String ptMemberName = LanguageUtil.getShowContent(pcd.getAreaName(),pcd.getAreaNameEn());
                        String ptMemberCode = CommonUtils.formatNull(pcd.getAreaNum());
                        String pyName = CommonUtils.formatNull(pcd.getLetter()).toLowerCase();
                        if (ptMemberName.contains(editString)
                                || ptMemberCode.contains(editString)
                                || pyName.contains(editString)) {
                            beanList.add(pcd);
                        }
                    }
                // Only the displayed rows change; mPCDList keeps the whole level.
                handleList(beanList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Maps path positions 0–3 to country, province, city and area, using the language-dependent
     * name; entries past index 3 are ignored. A path whose first entry has no id reports nothing
     * and leaves the dialog open.
     */
    private void returnResult() {
        String countryNum = null;
        String country = null;
        String province = null;
        String city = null;
        String area = null;
        Long countryId = null;
        Long provinceId = null;
        Long cityId = null;
        Long areaId = null;
        for (int i = 0; i < mSelectPCDList.size(); i++) {
            switch (i) {
                case 0:
                    countryNum = mSelectPCDList.get(i).getAreaNum();
                    country = LanguageUtil.getShowContent(mSelectPCDList.get(i).getAreaName(),mSelectPCDList.get(i).getAreaNameEn());
                    countryId = mSelectPCDList.get(i).getAreaId();
                    break;
                case 1:
                    province = LanguageUtil.getShowContent(mSelectPCDList.get(i).getAreaName(),mSelectPCDList.get(i).getAreaNameEn());
                    provinceId = mSelectPCDList.get(i).getAreaId();
                    break;
                case 2:
                    city = LanguageUtil.getShowContent(mSelectPCDList.get(i).getAreaName(),mSelectPCDList.get(i).getAreaNameEn());
                    cityId = mSelectPCDList.get(i).getAreaId();
                    break;
                case 3:
                    area = LanguageUtil.getShowContent(mSelectPCDList.get(i).getAreaName(),mSelectPCDList.get(i).getAreaNameEn());
                    areaId = mSelectPCDList.get(i).getAreaId();
                    break;
                default:
                    break;
            }
        }
        if (CommonUtils.isEmpty(countryId)){
            return;
        }
        onWhereAreaConfirmListener.onConfirm(countryNum,country,CommonUtils.formatNull(province),CommonUtils.formatNull(city),CommonUtils.formatNull(area),countryId,provinceId,cityId,areaId);
        dismiss();
    }

    private void initAdapter() {
        mShopWhereAreaAdapter = new PCDContactAdapter(mActivity, mList);
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // Cuts the path back to the entries before the first selected one, then appends the picked
        // bean, so picking at a tapped breadcrumb replaces it and every deeper entry.
        mShopWhereAreaAdapter.setOnItemClickListener(position -> {
            AreaDataBean bean = mList.get(position).getDataBean();
            initSelectPCD();
            bean.setSelect(false);
            mSelectPCDList.add(bean);
            // If the cut leaves [country, province] and a city is picked, the path becomes
            // [country, province, city, placeholder] and getData(3) lists the city's children. A
            // bean whose isExist() is false, or a fourth level, ends the selection instead.
            if (bean.isExist() && 4 != mSelectPCDList.size()) {
                mSelectPCDList.add(new AreaDataBean(true));
                mShopAreaSelectAdapter.notifyDataSetChanged();
                getData(mSelectPCDList.size() - 1);
            } else {
                // Drops the last entry when the path has grown past four, then reports the path.
                if (mSelectPCDList.size() > 4){
                    mSelectPCDList.remove(mSelectPCDList.size() -1);
                }
                returnResult();
            }
            // Clearing the query fires the search watcher, which regroups whatever level is
            // loaded.
            etSearch.setText("");
            KeyBoardUtils.closeKeyBoard(getContext(),etSearch);
        });
        lvList.setAdapter(mShopWhereAreaAdapter);

        // First breadcrumb, present before anything is picked; initBefore replaces it when a
        // preset country resolves.
        mSelectPCDList.add(new AreaDataBean(true));
        mShopAreaSelectAdapter = new ShopAreaSelectAdapter(mActivity, mSelectPCDList);
        DefaultLinearLayoutManager characterManager = new DefaultLinearLayoutManager(mActivity);
        characterManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Stacking from the end keeps the deepest breadcrumb in view as the path grows.
        characterManager.setStackFromEnd(true);
        lvArea.setLayoutManager(characterManager);
        mShopAreaSelectAdapter.setOnItemClickListener(position -> {
            // Entries with an empty name are not tappable. A named one becomes the selected level,
            // and getData(position) lists its siblings: the children of the entry before it, or
            // the top level for position 0.
            if (CommonUtils.isEmpty(mSelectPCDList.get(position).getAreaName())){
                return;
            }
            etSearch.setText("");
            lvArea.scrollToPosition(position);
            for (int i = 0; i < mSelectPCDList.size(); i++) {
                mSelectPCDList.get(i).setSelect(i == position);
            }
            mShopAreaSelectAdapter.notifyDataSetChanged();
            getData(position);
        });
        lvArea.setAdapter(mShopAreaSelectAdapter);

    }

    /**
     * Keeps the entries before the first selected one, and keeps the whole path when none is
     * selected; e.g. [country, province(selected), city] becomes [country].
     */
    private void initSelectPCD() {
        List<AreaDataBean> list = new ArrayList<>();
        for (int i = 0; i < mSelectPCDList.size(); i++) {
            AreaDataBean dataBean = mSelectPCDList.get(i);
            if (!dataBean.isSelect()) {
                list.add(dataBean);
            } else {
                break;
            }
        }
        mSelectPCDList.clear();
        mSelectPCDList.addAll(list);
    }

    /**
     * Levels 1–3 use the child list already held by entry type-1, so the path must hold at least
     * type entries. Level 0 asks AreaDataUtils for the top level through a callback, and any other
     * value loads nothing.
     */
    private void getData(int type) {
        switch (type){
            case 3:
                handleAreaList(mSelectPCDList.get(2).getAreas());
                break;
            case 2:
                handleAreaList(mSelectPCDList.get(1).getAreas());
                break;
            case 1:
                handleAreaList(mSelectPCDList.get(0).getAreas());
                break;
            case 0:
                AreaDataUtils.getAreaAllList(this::handleAreaList);
                break;
        }
    }

    /**
     * Replaces the current level and stores the pinyin of each displayed name, which sorting,
     * grouping and search then read through getLetter.
     */
    private void handleAreaList(List<AreaDataBean> areas) {
        mPCDList.clear();
        mPCDList.addAll(areas);
        for (AreaDataBean pcd : mPCDList) {
            pcd.setLetter(HanYuPinYin.getPingYin(LanguageUtil.getShowContent(pcd.getAreaName(),pcd.getAreaNameEn())));
        }
        handleList(mPCDList);
        mShopWhereAreaAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a key of letter, "&" and area number for each bean, sorts the keys, then walks them
     * in order, emitting a header the first time an initial appears.
     */
    private void handleList(List<AreaDataBean> dataList) {
        mList.clear();
        List<String> indexList = new ArrayList<>();
        List<String> sortList = new ArrayList<>();
        Map<String, AreaDataBean> dataBeanMap = new HashMap<>();
        for (AreaDataBean bean : dataList) {
            String key = bean.getLetter() + "&" + CommonUtils.formatNull(bean.getAreaNum());
            dataBeanMap.put(key, bean);
            indexList.add(key);
        }
        //按a-z排列
        Collections.sort(indexList,new ContactComparator());
        for (String key : indexList) {
            // The first pinyin character picks the group, e.g. a key starting "beijing" falls
            // under "B".
            String index = (key.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            if (!sortList.contains(index)) {
                // For a one-character string, hashCode equals the char code, so this tests A–Z;
                // any other initial falls under a single "#" header added once.
                if (index.hashCode() >= "A".hashCode() && index.hashCode() <= "Z".hashCode()) {
                    sortList.add(index);
                    mList.add(new PCDContactBean(index, (AreaDataBean) null, CircleUtils.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!sortList.contains("#")) {
                        sortList.add("#");
                        mList.add(new PCDContactBean("#", (AreaDataBean) null, CircleUtils.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            AreaDataBean bean = dataBeanMap.get(key);
            // Entry rows carry an empty title; only header rows carry a letter.
            PCDContactBean sortBean = new PCDContactBean("", bean, CircleUtils.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            mList.add(sortBean);
        }
        mShopWhereAreaAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 90% of the window height, truncated, e.g. 1800 px of a 2000 px window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9f);
    }

    /**
     * Returns this for chaining; like the id setters below, it matters only when called before
     * onCreate, the only place these fields are read.
     */
    public ShowWhereAreaBottomDialog setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
        return this;
    }

    public ShowWhereAreaBottomDialog setCountryId(Long countryId) {
        this.beforeCountryId = countryId;
        return this;
    }
    public ShowWhereAreaBottomDialog setProvinceId(Long provinceId) {
        this.beforeProvinceId = provinceId;
        return this;
    }
    public ShowWhereAreaBottomDialog setCityId(Long cityId) {
        this.beforeCityId = cityId;
        return this;
    }
    public ShowWhereAreaBottomDialog setAreaId(Long areaId) {
        this.beforeAreaId = areaId;
        return this;
    }

    /**
     * The confirm button calls returnResult only when a listener is set.
     */
    public ShowWhereAreaBottomDialog setOnAreaConfirmListener(OnWhereAreaConfirmListener onWhereAreaConfirmListener) {
        this.onWhereAreaConfirmListener = onWhereAreaConfirmListener;
        return this;
    }

    /**
     * The ids are passed as held by the path and may be null; province, city and area names pass
     * through formatNull.
     */
    public interface OnWhereAreaConfirmListener {
        void onConfirm(String countryNum,String countryName,String provinceName,String cityName,String areaName,Long countryId,Long provinceId,Long cityId,Long areaId);
    }

}
