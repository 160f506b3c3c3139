/*
 * Shows a searchable, letter-grouped list of country dial codes and returns the chosen code
 * through RxBus. onCreate binds the views, then initAdapter loads the full list from AreaUtils,
 * turns it into header and country rows with handleContact, and hands those rows to the adapter.
 * initEditText then filters the full list on every keystroke and regroups the matches.
 * handleContact also replaces the adapter's index letters, so the letter bar only jumps within the
 * rows currently shown. Tapping a row posts a "choice_area" event and closes the screen.
 */
package com.pribeza.menumodule.views.area;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.bus.RxBus;
import com.pribeza.menumodule.model.data.AreaCodeBean;
import com.pribeza.menumodule.model.data.AreaContactBean;
import com.pribeza.menumodule.model.event.MsgEvent;
import com.pribeza.menumodule.utill.AreaContactComparator;
import com.pribeza.menumodule.utill.AreaUtils;
import com.pribeza.menumodule.utill.CommonUtils;
import com.pribeza.menumodule.utill.ResUtils;
import com.pribeza.menumodule.utill.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 国家区号
 */
public class AreaCodeActivity extends AppCompatActivity {

    private RecyclerView lvList;
    private RelativeLayout ivBack;
    private EditText etSearch;
    private TextView tvContent;
    private LetterView letterView;
    private AreaCodeAdapter mAdapter;
    /**
     * The full source list, never filtered itself; every search reads from it.
     */
    private List<AreaCodeBean> mAreaList = new ArrayList<>();
    private List<AreaContactBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_area_code);
        // 取消黑暗模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Resizing lets the list shrink above the keyboard while the search field is in use.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置状态栏背景颜色及字体颜色
        getWindow().setStatusBarColor(getColor(R.color.app_background_color));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 初始化控件
        init();
        // tvContent and ivBack are assigned in init() just above; using them before that call
        // would throw a NullPointerException.
        tvContent.setText(ResUtils.getString(R.string.choice_area_code));
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // 初始化适配器
        initAdapter();
        // 初始化输入框
        initEditText();
    }

    private void init() {
        tvContent = findViewById(R.id.tv_content);
        ivBack = findViewById(R.id.iv_back);
        etSearch = findViewById(R.id.et_search);
        lvList = findViewById(R.id.lv_list);
        letterView = findViewById(R.id.letter_view);
    }

    private void initEditText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed range s, and lower-cases it for
                // matching.
                String words = etSearch.getText().toString();
                if (!CommonUtils.isEmpty(words)) {
                    words = words.toLowerCase();
                }
                List<AreaCodeBean> mResultList = new ArrayList<>();
                for (AreaCodeBean areaCode : mAreaList) {
                    String name = CommonUtils.formatNull(areaCode.getArea());
                    String code = CommonUtils.formatNull(areaCode.getCode());
                    String letter = CommonUtils.formatNull(areaCode.getLetter()).toLowerCase();
                    // An empty query matches every entry, because contains("") is true. Name and
                    // code are compared as stored; since handleContact sets letter to the area
                    // name, lower-case matching on the name happens through letter.
                    if (name.contains(words) || code.contains(words) || letter.contains(words)) {
                        mResultList.add(areaCode);
                    }
                }
                // Regrouping the matches also resets the adapter's index letters to those found in
                // the results.
                List<AreaContactBean> mContactList = handleContact(mResultList);
                mAdapter.searchRefresh(mContactList);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAdapter() {
        mAreaList = AreaUtils.getAreaCodeList();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lvList.setLayoutManager(manager);
        mAdapter = new AreaCodeAdapter(this, mList);
        mAdapter.setOnAdapterClick(position -> {
            // Rapid repeat taps are ignored, so one choice posts one event.
            if (Utils.isFastDoubleClick()) return;
            // 获取 bean
            AreaContactBean areaContactBean = mAdapter.getData().get(position);
            AreaCodeBean areaCodeBean = areaContactBean.getDataBean();
            // A code such as "+94" is posted as "94".
            RxBus.getDefault().post(new MsgEvent("choice_area", areaCodeBean.getCode().replace("+", "")));
            AreaCodeActivity.this.finish();
        });
        lvList.setAdapter(mAdapter);
        letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // getScrollPosition returns -1 when the letter has no header among the current
                // rows.
                int positon = mAdapter.getScrollPosition(character);
                manager.scrollToPositionWithOffset(positon, 0);
            }

            @Override
            public void clickArrow() {
                manager.scrollToPositionWithOffset(0, 0);
            }
        });
        // handleContact calls mAdapter.setCharacterList, so it can only run after mAdapter has
        // been created above.
        mList = handleContact(mAreaList);
        mAdapter.searchRefresh(mList);
    }

    private List<AreaContactBean> handleContact(List<AreaCodeBean> list) {
        List<String> nameList = new ArrayList<>();
        List<AreaContactBean> contactList = new ArrayList<>();
        List<String> characterList = new ArrayList<>();
        Map<String, AreaCodeBean> map = new HashMap<>();

        // 将源数据 区域和区号 转map
        for (AreaCodeBean areaCodeBean : list) {
            // The key joins area and code with "&", so the same area with different codes stays
            // separate. An exact duplicate of both maps to one bean but is still listed twice in
            // nameList, giving two rows for that bean.
            String name = CommonUtils.formatNull(areaCodeBean.getArea()) + "&" + CommonUtils.formatNull(areaCodeBean.getCode());
            // letter is overwritten with the area name, which the search filter later matches
            // against.
            areaCodeBean.setLetter(CommonUtils.formatNull(areaCodeBean.getArea()));
            map.put(name, areaCodeBean);
            nameList.add(name);
        }
        // 排序
        Collections.sort(nameList, new AreaContactComparator());
        // The order comes from AreaContactComparator. A header is emitted only the first time a
        // letter is seen, so rows sit under their own header only when that order keeps equal
        // first letters together.
        for (String indexName : nameList) {
            // 获取 首字母
            String character = ("" + indexName.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // For a one-character string, hashCode equals the char value, so this is a range
                // check for A to Z. Anything else, such as a digit or an accented letter, goes
                // under a single "#" header that is added only once.
                if (character.hashCode() >= "A".hashCode() && character.hashCode() <= "Z".hashCode()) {
                    characterList.add(character);
                    // 首字母
                    contactList.add(new AreaContactBean(character, null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        contactList.add(new AreaContactBean("#", null, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            AreaCodeBean bean = map.get(indexName);
            // 添加内容
            contactList.add(new AreaContactBean("", bean, AreaCodeAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }

        // This side effect on the adapter makes the letter index match the rows returned.
        mAdapter.setCharacterList(characterList);
        return contactList;


    }


}
