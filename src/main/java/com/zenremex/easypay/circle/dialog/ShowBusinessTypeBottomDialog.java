/*
 * Lets the user pick a business type in two levels from a bottom sheet that is at most 90% of the
 * window height. Each level is fetched from the server by parent id and given a pinyin letter. It
 * is then shown as rows grouped under A to Z or "#" headers, which the search box filters in
 * place. Picked entries go into a horizontal breadcrumb list, mSelectPCDList, with a placeholder
 * entry after them while a level is still open; tapping a breadcrumb reloads that level. Picking a
 * second-level entry, or pressing confirm, sends the chosen ids and display names to
 * OnBusinessTypeConfirmListener and closes the sheet.
 */
package com.zenremex.easypay.circle.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.BusinessContactAdapter;
import com.zenremex.easypay.circle.adapter.BusinessTypeSelectAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.BusinessTypeDataBean;
import com.zenremex.easypay.circle.model.PCDContactBean;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.MyToastUtils;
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

public class ShowBusinessTypeBottomDialog extends BottomPopupView {
    private VerticalRecyclerView lvList;
    private RecyclerView lvArea;
    private Activity mActivity;
    /**
     * Entries of the level currently loaded, before any search filter; the search and handleList
     * both read from it.
     */
    private List<BusinessTypeDataBean> mPCDList = new ArrayList<>();
    /**
     * Rows shown by businessPCDAdapter: header rows with a null bean, each followed by its
     * entries. handleList refills it in place, so the adapter keeps the same list instance.
     */
    private List<PCDContactBean> mList = new ArrayList<>();
    private BusinessContactAdapter businessPCDAdapter;
    /**
     * Breadcrumb path shared with businessAreaSelectAdapter: index 0 is the main type and index 1
     * the sub type. An entry built with the flag true is appended while a level is still open.
     */
    private List<BusinessTypeDataBean> mSelectPCDList = new ArrayList<>();
    private BusinessTypeSelectAdapter businessAreaSelectAdapter;
    private TextView tvConfirm;
    private boolean showConfirm;
    private Long beforeBusinessId;
    private Long beforeBusinessSubId;
    private EditText etSearch;
    private OnBusinessTypeConfirmListener onBusinessTypeConfirmListener;

    public ShowBusinessTypeBottomDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public ShowBusinessTypeBottomDialog(Activity activity, OnBusinessTypeConfirmListener onBusinessTypeConfirmListener) {
        super(activity);
        mActivity = activity;
        this.onBusinessTypeConfirmListener = onBusinessTypeConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_businesstype;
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
            // Double taps are ignored, and with no listener set the button does nothing.
            if (Utils.isFastDoubleClick()) return;
            if (onBusinessTypeConfirmListener != null) returnResult();
        });
        Utils.handleEdgeToEdgeWithTopPadding0(mActivity.getWindow(), findViewById(R.id.ll_main), R.color.app_color_default_bg, mActivity.getColor(R.color.app_color_default_bg), (AppCompatActivity) getContext());
        // Search and adapters are set up before getData(0) loads the top level (parent id 0),
        // because the response is written into the adapters' lists.
        initSearch();
        initAdapter();
        getData(0);
    }

    private void initSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the keyword is lowercased here; the display text and the Chinese name are
                // matched as they are, and the pinyin letter is lowercased too. An empty keyword
                // matches every entry, since contains("") is true, so clearing the box restores
                // the whole level.
                String keyWord = UIUtils.getStrEditView(etSearch);
                if (!CommonUtils.isEmpty(keyWord)) {
                    keyWord = keyWord.toLowerCase();
                }
                List<BusinessTypeDataBean> searchBeans = new ArrayList<>();
                for (BusinessTypeDataBean bean : mPCDList) {
                    String str = LanguageUtil.getShowContent(bean.getBusinessType(), bean.getBusinessTypeEn());
                    String name = CommonUtils.formatNull(bean.getBusinessType());
                    String letter = CommonUtils.formatNull(bean.getLetter()).toLowerCase();
                    if (str.contains(keyWord) || name.contains(keyWord) || letter.contains(keyWord)) {
                        searchBeans.add(bean);
                    }
                }
                // The filter always starts from mPCDList, so deleting characters widens the result
                // again.
                handleList(searchBeans);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .90f);
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Index 0 gives the main type and index 1 the sub type, each name taken through
     * LanguageUtil.getShowContent from the Chinese and English text. When CommonUtils.isEmpty
     * rejects the main id, nothing is reported and the sheet stays open. Reached from the confirm
     * button and, automatically, when the path reaches two entries.
     */
    private void returnResult() {
        Long businessId = null;
        Long businessSubId = null;
        String businessType = null;
        String businessSubType = null;
        for (int i = 0; i < mSelectPCDList.size(); i++) {
            switch (i) {
                case 0:
                    businessType = LanguageUtil.getShowContent(mSelectPCDList.get(i).getBusinessType(), mSelectPCDList.get(i).getBusinessTypeEn());
                    businessId = mSelectPCDList.get(i).getBusinessTypeId();
                    break;
                case 1:
                    businessSubType = LanguageUtil.getShowContent(mSelectPCDList.get(i).getBusinessType(), mSelectPCDList.get(i).getBusinessTypeEn());
                    businessSubId = mSelectPCDList.get(i).getBusinessTypeId();
                    break;

            }

        }
        if (CommonUtils.isEmpty(businessId)) return;
        onBusinessTypeConfirmListener.onConfirm(businessType, businessSubType, businessId, businessSubId);
        dismiss();
    }


    private void initAdapter() {
        businessPCDAdapter = new BusinessContactAdapter(mActivity, mList);
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        businessPCDAdapter.setOnItemClickListener(position -> {
            BusinessTypeDataBean bean = mList.get(position).getTypeDataBean();
            // Trims the path at the first entry marked selected before the tapped entry is
            // appended, so choosing again replaces that level and everything after it.
            initSelectPCD();
            // The appended entry is left unmarked, so a later trim in initSelectPCD keeps it.
            bean.setSelect(false);
            mSelectPCDList.add(bean);
            if (mSelectPCDList.size() == 2) {
                returnResult();
            } else {
                // Opens the next level: getData(size - 1) loads the children of the entry just
                // added. For example, after the first pick the size is 2, so getData(1) uses the
                // id at index 0 as parent.
                mSelectPCDList.add(new BusinessTypeDataBean(true));
                businessAreaSelectAdapter.notifyDataSetChanged();
                getData(mSelectPCDList.size() - 1);
            }
            // Clearing the box fires onTextChanged, which redraws from whatever mPCDList holds
            // until the getData response arrives.
            etSearch.setText("");
            KeyBoardUtils.closeKeyBoard(getContext(), etSearch);
        });
        lvList.setAdapter(businessPCDAdapter);
        mSelectPCDList.add(new BusinessTypeDataBean(true));
        businessAreaSelectAdapter = new BusinessTypeSelectAdapter(mActivity, mSelectPCDList);
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Breadcrumbs are laid out from the end, so the newest one stays in view as the path
        // grows.
        layoutManager.setStackFromEnd(true);
        lvArea.setLayoutManager(layoutManager);
        businessAreaSelectAdapter.setOnItemClickListener(position -> {
            // Entries with an empty business type name do not react to taps.
            if (CommonUtils.isEmpty(mSelectPCDList.get(position).getBusinessType())) return;
            etSearch.setText("");
            lvArea.scrollToPosition(position);
            for (int i = 0; i < mSelectPCDList.size(); i++) {
                // Exactly one breadcrumb ends up marked selected, which is where the next list tap
                // trims the path. getData(position) reloads the list that breadcrumb was chosen
                // from: position 0 gives the top level, position 1 the children of index 0.
                mSelectPCDList.get(i).setSelect(i == position);
            }
            businessAreaSelectAdapter.notifyDataSetChanged();
            getData(position);
        });
        lvArea.setAdapter(businessAreaSelectAdapter);
    }

    // Keeps only the levels before the currently selected one
    private void initSelectPCD() {
        List<BusinessTypeDataBean> removeList = new ArrayList<>();
        for (int i = 0; i < mSelectPCDList.size(); i++) {
            BusinessTypeDataBean business = mSelectPCDList.get(i);
            if (business.isSelect()) break;
            removeList.add(business);
        }
        mSelectPCDList.clear();
        mSelectPCDList.addAll(removeList);
    }

    /**
     * position is the path index of the level to show; its parent is the path entry just before
     * it. Position 0, or any value outside the switch, uses parent id 0, the top level.
     */
    private void getData(int position) {
        long parentId = 0L;
        switch (position) {
            case 1:
                parentId = mSelectPCDList.get(0).getBusinessTypeId();
                break;
            case 2:
                parentId = mSelectPCDList.get(1).getBusinessTypeId();
                break;
            case 3:
                parentId = mSelectPCDList.get(2).getBusinessTypeId();
                break;
        }
        // The lambda given to CircleHttpCallback repeats this same request for the same position.
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).getBusinessType(parentId).enqueue(new CircleHttpCallback<List<BusinessTypeDataBean>>(() -> getData(position)) {
            @Override
            public void onResult(List<BusinessTypeDataBean> data) {
                // mPCDList is refilled rather than replaced. Each entry gets its pinyin letter
                // from its displayed name before the list is grouped.
                mPCDList.clear();
                mPCDList.addAll(data);
                for (BusinessTypeDataBean bean : mPCDList) {
                    bean.setLetter(HanYuPinYin.getPingYin(LanguageUtil.getShowContent(bean.getBusinessType(), bean.getBusinessTypeEn())));
                }
                handleList(mPCDList);
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    /**
     * Rebuilds mList from the given entries: sorts their keys with ContactComparator, then writes
     * one header row per first character followed by the entry rows.
     */
    private void handleList(List<BusinessTypeDataBean> list) {
        mList.clear();
        List<String> areaKeys = new ArrayList<>();
        List<String> showKeys = new ArrayList<>();
        Map<String, BusinessTypeDataBean> map = new HashMap<>();
        for (BusinessTypeDataBean bean : list) {
            // Example: letter "canyin" and English "Catering" at list index 0 give the key
            // "canyin&Catering&0". The map holds one bean per key.
            String key = bean.getLetter() + "&" + CommonUtils.formatNull(bean.getBusinessTypeEn()) + "&" + areaKeys.size();
            // The trailing index keeps every key distinct, so two entries with the same letter and
            // English name both survive in the map.
            map.put(key, bean);
            areaKeys.add(key);
        }
        Collections.sort(areaKeys, new ContactComparator());
        for (String key : areaKeys) {
            // The group comes from the first character of the key, i.e. of the pinyin letter,
            // uppercased with the English locale so the result does not depend on the device
            // language.
            String firstLetter = ("" + key.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!showKeys.contains(firstLetter)) {
                // For a one-character string, hashCode equals the char value, so this tests for
                // 'A' to 'Z'. Any other first character, e.g. a digit, falls under one shared "#"
                // header that is added only the first time.
                if (firstLetter.hashCode() >= "A".hashCode() && firstLetter.hashCode() <= "Z".hashCode()) {
                    showKeys.add(firstLetter);
                    mList.add(new PCDContactBean(firstLetter, (BusinessTypeDataBean) null, CircleUtils.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!showKeys.contains("#")) {
                        showKeys.add("#");
                        mList.add(new PCDContactBean("#", (BusinessTypeDataBean) null, CircleUtils.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            BusinessTypeDataBean contactBean = map.get(key);
            // Entry rows carry their bean and an empty header text.
            PCDContactBean userBean = new PCDContactBean("", contactBean, CircleUtils.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            mList.add(userBean);
        }

        businessPCDAdapter.notifyDataSetChanged();
    }

    /**
     * onCreate reads this flag only once, so it takes effect only when set before the sheet is
     * first shown.
     */
    public ShowBusinessTypeBottomDialog setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
        return this;
    }

    public interface OnBusinessTypeConfirmListener {
        void onConfirm(String businessType, String businessSubType, Long businessId, Long businessSubId);
    }

    public ShowBusinessTypeBottomDialog setBusinessId(Long beforeBusinessId) {
        this.beforeBusinessId = beforeBusinessId;
        return this;
    }

    public ShowBusinessTypeBottomDialog setBusinessSubId(Long beforeBusinessSubId) {
        this.beforeBusinessSubId = beforeBusinessSubId;
        return this;
    }

    public ShowBusinessTypeBottomDialog setOnBusinessTypeConfirmListener(OnBusinessTypeConfirmListener onBusinessTypeConfirmListener) {
        this.onBusinessTypeConfirmListener = onBusinessTypeConfirmListener;
        return this;
    }
}
