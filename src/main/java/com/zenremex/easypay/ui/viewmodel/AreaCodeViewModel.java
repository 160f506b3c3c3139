/*
 * Lets the user pick an area dialing code from a list grouped under letter headers, with a text
 * filter and a letter index for jumping. initAdapter loads the full list, builds the
 * header-and-row list through handleContact and wires up the index. initEditText rebuilds that
 * list from a filtered copy on every edit. Choosing a row posts the code without its plus sign as
 * a "choice_area" event on RxBus and closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AreaCodeAdapter;
import com.zenremex.easypay.databinding.ActivityAreaCodeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AreaCodeBean;
import com.zenremex.easypay.model.AreaContactBean;
import com.zenremex.easypay.utils.AreaContactComparator;
import com.zenremex.easypay.utils.AreaUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.LetterView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AreaCodeViewModel extends BaseMVVMViewModel {
    private ActivityAreaCodeBinding mBinding;
    private AreaCodeAdapter mAdapter;
    private List<AreaCodeBean> mAreaList = new ArrayList<>();
    private List<AreaContactBean> mList = new ArrayList<>();

    public AreaCodeViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAreaCodeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.choice_area_code));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // initAdapter must run before initEditText: the filter reads each bean's letter, which
        // handleContact sets during the first build, and it calls mAdapter, which initAdapter
        // creates.
        initAdapter();
        initEditText();
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the query is lower-cased: area and code are matched as stored, and each
                // bean's letter is lower-cased when compared. An empty query is contained in every
                // string, so clearing the field lists all areas again.
                String text = UIUtils.getStrEditView(mBinding.etSearch);
                if (!CommonUtils.isEmpty(text)) {
                    // 全部转成小写
                    text = text.toLowerCase();
                }
                List<AreaCodeBean> searchList = new ArrayList<>();
                for (AreaCodeBean bean : mAreaList) {
                    String area = CommonUtils.formatNull(bean.getArea());
                    String code = CommonUtils.formatNull(bean.getCode());
                    String letter = CommonUtils.formatNull(bean.getLetter()).toLowerCase();
                    if (area.contains(text) || code.contains(text) || letter.contains(text)) {
                        searchList.add(bean);
                    }
                }
                List<AreaContactBean> data = handleContact(searchList);
                mAdapter.searchRefresh(data);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initAdapter() {
        mAreaList = AreaUtils.getAreaCodeList();
        DefaultLinearLayoutManager lm = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(lm);
        mAdapter = new AreaCodeAdapter(mActivity, mList);
        mAdapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The bean is taken from the adapter's data at the clicked position, and a code of
            // "+86" is posted as "86".
            AreaCodeBean dataBean = mAdapter.getData().get(position).getDataBean();
            RxBus.getDefault().post(new MsgEvent("choice_area", dataBean.getCode().replace("+", "")));
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // A letter tap puts the position the adapter returns for that letter at the top of
                // the list, and the arrow scrolls back to the first row.
                int position = mAdapter.getScrollPosition(character);
                lm.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void clickArrow() {
                lm.scrollToPositionWithOffset(0, 0);
            }
        });
        // The adapter was built with the empty initial list. The full grouped list reaches it
        // through searchRefresh, and mList then points to that list.
        mList = handleContact(mAreaList);
        mAdapter.searchRefresh(mList);
    }

    /**
     * 处理通讯录字母数据
     */
    private List<AreaContactBean> handleContact(List<AreaCodeBean> list) {
        List<String> tempList = new ArrayList<>();
        List<AreaContactBean> listBeans = new ArrayList<>();
        List<String> characterList = new ArrayList<>();
        Map<String, AreaCodeBean> map = new HashMap<>();
        for (AreaCodeBean bean : list) {
            // Each key is the pinyin of the area name, then "&", then the code, so areas that
            // share a pinyin but have different codes get separate keys. Setting the bean's letter
            // to that pinyin is a side effect the filter relies on.
            String key = HanYuPinYin.getPingYin(CommonUtils.formatNull(bean.getArea())) + "&" + CommonUtils.formatNull(bean.getCode());
            bean.setLetter(HanYuPinYin.getPingYin(CommonUtils.formatNull(bean.getArea())));
            map.put(key, bean);
            tempList.add(key);
        }
        // 排序
        Collections.sort(tempList, new AreaContactComparator());
        for (String key : tempList) {
            // A header is emitted the first time a leading character appears in sorted key order.
            // A one-character string's hashCode is its char value, so the check keeps A (65)
            // through Z (90). For example, a key such as "zhongguo&+86" gets a "Z" header, while a
            // key that starts with a digit or a symbol goes under a single shared "#" header.
            String character = "" + key.charAt(0);
            character = character.toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                int result = character.hashCode();
                if (result >= "A".hashCode() && result <= "Z".hashCode()) {
                    characterList.add(character);
                    listBeans.add(new AreaContactBean(character, null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        listBeans.add(new AreaContactBean("#", null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            AreaCodeBean bean = map.get(key);
            listBeans.add(new AreaContactBean("", bean, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        // The adapter receives the headers of the list just built, so each filter pass replaces
        // the letters it holds.
        mAdapter.setCharacterList(characterList);
        return listBeans;
    }
}
