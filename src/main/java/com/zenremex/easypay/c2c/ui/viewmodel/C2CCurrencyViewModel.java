/*
 * Shows a searchable list of legal-tender currencies grouped by letter, lets the user pick one,
 * and opens the collection screen. onCreate sets up the toolbar, adapter, sidebar and search box,
 * then getData fetches the user's collected codes. It marks the matching currencies and passes
 * them through handleContact, which sorts them and inserts letter headers. Picking a row saves the
 * code and flag in SpUtil and posts a bus event, which registerRxBus answers by finishing the
 * activity; a refresh event runs getData again.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.adapter.GroupMemberContactAdapter;
import com.zenremex.easypay.c2c.adapter.C2CCurrencyContactListAdapter;
import com.zenremex.easypay.c2c.adapter.C2CCurrencyListAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CCollectCodeBean;
import com.zenremex.easypay.c2c.ui.activity.C2CCollectCurrencyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityC2CCurrencyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.CurrencyBean;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * mList holds the full grouped list from the last fetch, with header rows plus one row per
 * currency, and mCurrencyList holds the flat, unfiltered currencies. Search filters the flat list
 * and uses mList to keep selection flags, matched by currency code, while the adapter shows one
 * grouped list at a time.
 */
public class C2CCurrencyViewModel extends BaseMVVMViewModel {
    //数据
    private List<ContactBean> mList = new ArrayList<>();
    //货币列表
    private List<CurrencyBean> mCurrencyList = new ArrayList<>();
    //通讯录适配器
    private C2CCurrencyContactListAdapter mAdapter;
    //视图绑定
    private ActivityC2CCurrencyBinding mBinding;
    //监听
    private Disposable mSubscription;

    /**
     * Does the same as the toolbar's right button; Utils.isFastDoubleClick swallows a quick repeat
     * tap so the collection screen isn't started twice.
     */
    public BindingCommand collection = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(C2CCollectCurrencyActivity.class);
    });

    public C2CCurrencyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CCurrencyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.choose_fiat_currency);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(R.string.collection);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(C2CCollectCurrencyActivity.class);
        });
        // Order matters: handleContact, reached through getData, calls mAdapter.setCharacterList,
        // so the adapter must exist before the first fetch. The sidebar and search listeners also
        // read mAdapter.
        initAdapter();
        initSideBar();
        initEditText();
        getData();
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //将当前显示列表中的选中状态同步到完整列表
                List<ContactBean> newList = mAdapter.getDataList();
                // A size mismatch means the adapter is showing a filtered list, so its selection
                // flags are written back into mList by currency code before that list is replaced.
                // When the sizes match, the shown list is taken to be the full one and nothing is
                // copied.
                if (newList.size() != mList.size()) {
                    for (ContactBean contactBean : newList) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean.getMType()) {
                            String newImId = CommonUtils.formatNull(((CurrencyBean) contactBean.getDataBean()).getCode());
                            for (ContactBean contactBean1 : mList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean1.getMType()) {
                                    String oldImId = CommonUtils.formatNull(((CurrencyBean) contactBean1.getDataBean()).getCode());
                                    if (oldImId.equals(newImId)) {
                                        contactBean1.setSelect(contactBean.getSelect());
                                    }
                                }
                            }
                        }
                    }
                }
                //按输入内容筛选币种
                String s1 = UIUtils.getStrEditView(mBinding.etSearch);
                // Matches a case-sensitive substring of the code; an empty box matches every
                // currency because contains with an empty string is true, so clearing the box
                // restores the whole list.
                List<CurrencyBean> searchUserList = new ArrayList<>();
                for (CurrencyBean user : mCurrencyList) {
                    if (CommonUtils.formatNull(user.getCode()).contains(s1)) {
                        searchUserList.add(user);
                    }
                }
                newList = handleContact(searchUserList);
                //将选中的数据放入上面的集合中
                for (ContactBean contactBean : mList) {
                    // Rows built by handleContact are new objects, so each currency row in mList
                    // passes its selection flag to the row with the same code in the filtered
                    // list.
                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean.getMType()) {
                        String newImId = CommonUtils.formatNull(((CurrencyBean) contactBean.getDataBean()).getCode());
                        for (ContactBean contactBean1 : newList) {
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean1.getMType()) {
                                String oldImId = CommonUtils.formatNull(((CurrencyBean) contactBean1.getDataBean()).getCode());
                                if (oldImId.equals(newImId)) {
                                    contactBean1.setSelect(contactBean.getSelect());
                                }
                            }
                        }
                    }
                }
                mAdapter.searchRefresh(newList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initSideBar() {
        // A tapped letter scrolls to the index after the first shown row whose name starts with
        // that letter; a letter with no match leaves the list where it is.
        mBinding.sidebar.setSideBarLayout((s) -> {
            List<ContactBean> shownList = mAdapter.getDataList();
            for (int i = 0; i < shownList.size(); i++) {
                if (HanYuPinYin.getNameFirstLetter(shownList.get(i).getName()).equals(s)) {
                    mBinding.lvList.scrollToPosition(i + 1);
                    break;
                }
            }
        });
        mBinding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // -1 means no scroll state has been reported since the list last came to rest, so
                // scroll callbacks outside a reported scroll leave the sidebar letter unchanged.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = 0;
                    if (mLayoutManager instanceof LinearLayoutManager) {
                        firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
                    }
                    List<ContactBean> shownList = mAdapter.getDataList();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, and -1
                    // passes this size check; the out-of-range get that follows is caught and
                    // logged.
                    if (shownList.size() > firstVisibleItemPosition) {
                        try {
                            mBinding.sidebar.OnItemScrollUpdateText(HanYuPinYin.getNameFirstLetter(shownList.get(firstVisibleItemPosition).getName()));
                        } catch (Exception e) {
                            Log.e("error", e.getMessage());
                        }
                    }
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }

    /**
     * Shared by both scroll callbacks: -1 marks a resting list, and any other value is the last
     * RecyclerView scroll state.
     */
    private int mScrollState = -1;

    private void getData() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getCollectCode().enqueue(new C2CHttpCallback<List<C2CCollectCodeBean>>() {
            @Override
            public void onResult(@Nullable List<C2CCollectCodeBean> data) {
                //获取法币币种并设置收藏标识
                List<CurrencyBean> currencyBeans = C2CCurrencyUtils.getLegalTender();
                // A null response counts as no collected codes, so every currency ends up
                // unmarked; with the codes [USD], only the USD bean gets check true.
                List<String> collectCode = data == null ? new ArrayList<String>() : data.stream().map(C2CCollectCodeBean::getCode).collect(Collectors.toList());
                for (CurrencyBean currencyBean : currencyBeans) {
                    currencyBean.setCheck(collectCode.contains(currencyBean.getCode()));
                }
                //保存完整币种列表供搜索使用
                mCurrencyList.clear();
                mCurrencyList.addAll(currencyBeans);
                // Clearing empties the list instance the adapter was built with, then mList points
                // to the newly grouped list that is handed to the adapter.
                mList.clear();
                mList = handleContact(currencyBeans);
                mAdapter.searchRefresh(mList);
            }

            @Override
            public void onError(String msg) {
                // A failure only shows the message; the lists keep what the last successful fetch
                // produced.
                MyToastUtils.show(msg);
            }
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CCurrencyContactListAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(new C2CCurrencyListAdapter.OnCurrencyItemClickListener() {
            @Override
            public void onItemClick(CurrencyBean item, int position) {
                String currency = item.getCode();
                String flag = item.getFlag();
                // The chosen code and flag are saved under fixed keys, and then the bus event
                // makes registerRxBus close this screen.
                SpUtil.putString("c2c_select_currency", currency);
                SpUtil.putString("c2c_select_currency_flag", flag);
                //法币币种选择
                RxBus.getDefault().post(new MsgEvent("c2c_select_legal_tender_currency", currency));
            }


            @Override
            public void onCollection(CurrencyBean item, int position) {

            }

            @Override
            public void onUnCollection(CurrencyBean item, int position) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Sorts the currencies and inserts a header row before the first entry of each new initial.
     * Each sort key is the pinyin of StringUtil.getStringSubstring(code, 1), then an &, then the
     * full code. The key is cached on the bean through setLetter so later searches reuse it. Keys
     * lead back to beans through a HashMap, so two beans with the same key both resolve to the one
     * put last.
     */
    private List<ContactBean> handleContact(List<CurrencyBean> list) {
        List<String> letters = new ArrayList<>(); //英文列表
        List<ContactBean> handleList = new ArrayList<>();
        List<String> characters = new ArrayList<>(); //A-Z 列表
        Map<String, CurrencyBean> maps = new HashMap<>();//key:排序字段 value:CurrencyBean
        for (CurrencyBean currencyBean : list) {
            String letter;
            if (CommonUtils.isEmpty(currencyBean.getLetter())) {
                letter = HanYuPinYin.getPingYin(StringUtil.getStringSubstring(currencyBean.getCode(), 1)) + "&" + currencyBean.getCode();
                currencyBean.setLetter(letter);
            } else {
                letter = currencyBean.getLetter();
            }
            maps.put(letter, currencyBean);
            letters.add(letter);
        }
        Collections.sort(letters, new ContactComparator());
        for (String letter : letters) {
            // The initial is the key's first character upper-cased with the English locale, so a
            // key starting with u goes under header U.
            String headString = ("" + letter.charAt(0)).toUpperCase(Locale.ENGLISH); //获取首字母 并大写
            CurrencyBean currencyBean = maps.get(letter); //在map里面获取key=letter的value值
            if (!characters.contains(headString)) { //如果列表里面不包含首字母
                // A one-character string's hashCode equals its char value, so this is a range test
                // on the character: U is 85, inside A (65) to Z (90), and gets its own header. A
                // digit or any other symbol falls into the single # group.
                if ((headString.hashCode() >= "A".hashCode() &&
                        headString.hashCode() <= "Z".hashCode())) {
                    characters.add(headString); //将首字母添加到 characters列表中
                    handleList.add(new ContactBean(headString, null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal())); //将首字母作为字符item传入list
                } else { //不是英文首字母开头
                    // # is added once, at the place in sorted order where the first key with a
                    // non-letter initial appears, and every later such entry falls under it.
                    if (!characters.contains("#")) { //如果字符列表里面不包含# 则添加# 到头部
                        characters.add("#");
                        handleList.add(new ContactBean("#", null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            //添加数据
            handleList.add(new ContactBean(currencyBean.getCode(), currencyBean, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        // Replaces the adapter's letter list with the headers found, so a search also narrows the
        // sidebar letters.
        mAdapter.setCharacterList(characters);
        return handleList;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 接收法币币种选择与刷新消息
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(messageEvent -> {
                    String bussinessKey = messageEvent.getBussinessKey();
                    switch (bussinessKey) {
                        case "c2c_select_legal_tender_currency": {
                            //选择法币币种
                            mActivity.finish();
                            break;
                        }
                        case "c2c_refresh_currency": {
                            //法币币种刷新
                            getData();
                            break;
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription registered above so bus events stop reaching this view model.
        RxSubscriptions.remove(mSubscription);
    }
}
