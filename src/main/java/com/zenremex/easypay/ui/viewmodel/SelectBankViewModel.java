/*
 * Shows every bank fetched from the server as a letter-grouped list with a side index bar and a
 * name filter, and reports the tapped bank to other screens. getData keeps the raw banks in
 * mCurrencyList and builds the displayed rows through handleContact, which also hands the header
 * letters to SelectBankContactAdapter. The filter rebuilds a grouped list from mCurrencyList on
 * each keystroke, carrying selection flags across by bank name. The click handler posts a
 * "select_bank" MsgEvent on RxBus and finishes, and a "c2c_select_legal_tender_currency" event on
 * RxBus also closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.adapter.GroupMemberContactAdapter;
import com.zenremex.easypay.adapter.SelectBankContactAdapter;
import com.zenremex.easypay.c2c.ui.activity.C2CCollectCurrencyActivity;
import com.zenremex.easypay.databinding.ActivitySelectBankBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BankCardsBean;
import com.zenremex.easypay.model.ContactBean;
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

public class SelectBankViewModel extends BaseMVVMViewModel {

    private ActivitySelectBankBinding mBinding;
    private SelectBankContactAdapter mAdapter;
    /**
     * Full grouped list built from all banks, header rows included; while a filter is active the
     * adapter shows a different list.
     */
    private List<ContactBean> mList = new ArrayList<>();
    private Disposable mSubscription;
    /**
     * Raw server result, and the only source the filter searches.
     */
    private List<BankCardsBean> mCurrencyList = new ArrayList<>();
    public SelectBankViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySelectBankBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_the_bank_of_account);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // The adapter has to exist before the sidebar and filter callbacks read its data list and
        // before getData hands it rows.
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
                // When the shown list and the full list differ in size, a filter is active, so
                // selection flags set on the filtered rows are first copied back into mList by
                // matching bank names.
                List<ContactBean> oldContactList = mAdapter.getDataList();
                if (oldContactList.size() != mList.size()){
                    for (ContactBean oldContact : oldContactList){
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == oldContact.getMType()){
                            String name = CommonUtils.formatNull(((BankCardsBean) oldContact.getDataBean()).getName());
                            for (ContactBean newContact : mList){
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == newContact.getMType()){
                                    String newName = CommonUtils.formatNull(((BankCardsBean) newContact.getDataBean()).getName());
                                    if (newName.equals(name)){
                                        newContact.setSelect(oldContact.getSelect());
                                    }
                                }
                            }
                        }
                    }
                }
                // The filter is a case-sensitive substring match on the bank name. For example,
                // "Bank" keeps "City Bank" but not "city bank". An empty key matches every bank,
                // which restores the full list.
                String searchKey = UIUtils.getStrEditView(mBinding.etSearch);
                List<BankCardsBean> searchList = new ArrayList<>();
                for (BankCardsBean contactBean : mCurrencyList){
                    if (CommonUtils.formatNull(contactBean.getName()).contains(searchKey)){
                        searchList.add(contactBean);
                    }
                }
                List<ContactBean> searchContactList = handleContact(searchList);
                // Selection flags then flow from mList onto the new rows, again by name, so banks
                // with equal names end up with the same flag.
                for (ContactBean oldContact : mList){
                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == oldContact.getMType()){
                        String name = CommonUtils.formatNull(((BankCardsBean) oldContact.getDataBean()).getName());
                        for (ContactBean newContact : searchContactList){
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == newContact.getMType()){
                                String newName = CommonUtils.formatNull(((BankCardsBean) newContact.getDataBean()).getName());
                                if (newName.equals(name)){
                                    newContact.setSelect(oldContact.getSelect());
                                }
                            }
                        }
                    }
                }
                // handleContact has already replaced the adapter's header letters with those of
                // the filtered result.
                mAdapter.searchRefresh(searchContactList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * -1 means no scroll-state change has been seen since the list last went idle; onScrolled
     * ignores events while it holds.
     */
    private int mScrollState = -1;

    private void initSideBar() {
        // Tapping a sidebar letter scrolls to one past the first row whose name's first letter,
        // from HanYuPinYin.getNameFirstLetter, equals it; if no row matches, nothing scrolls.
        mBinding.sidebar.setSideBarLayout(letter -> {
            List<ContactBean> currencyList = mAdapter.getDataList();
            for (int i = 0; i < currencyList.size(); i++) {
                if (HanYuPinYin.getNameFirstLetter(currencyList.get(i).getName()).equals(letter)) {
                    mBinding.lvList.scrollToPosition(i + 1);
                    break;
                }
            }
        });
        mBinding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled calls that arrive without a prior scroll-state change, such as from
                // the sidebar's scrollToPosition jump, leave the sidebar text unchanged.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int position = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        //通过layoutManager找到当前顶部的itemId
                        position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // findFirstVisibleItemPosition gives -1 when nothing is visible, and the size
                    // check keeps the position inside the adapter's current list.
                    if (position != -1 && position < mAdapter.getDataList().size()) {
                        //根据position找到对应的中文名，进一步匹配出右侧栏对应的英文字母
                        String currencyStr = mAdapter.getDataList().get(position).getName();
                        mBinding.sidebar.OnItemScrollUpdateText(HanYuPinYin.getNameFirstLetter(currencyStr));

                    }
                    // Going idle resets the state, so the next highlight update needs a fresh
                    // scroll.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }

    private void getData() {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getAllBankCards()
                .enqueue(new HttpCallback<List<BankCardsBean>>() {
                    @Override
                    public void onResult(List<BankCardsBean> list) {
                        // mCurrencyList is refilled before handleContact runs because the filter
                        // searches it later.
                        mCurrencyList.clear();
                        mCurrencyList.addAll(list);
                        mList.clear();
                        // mList is reassigned to a new list rather than filled in place, so the
                        // adapter gets these rows through searchRefresh, not through the list
                        // passed to its constructor.
                        mList = handleContact(mCurrencyList);
                        mAdapter.searchRefresh(mList);

                        hideDialog();
                    }

                    @Override
                    public void onError(String e) {
                        hideDialog();
                        MyToastUtils.show(e);
                    }
                });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new SelectBankContactAdapter(mActivity,mList);
        mAdapter.setOnItemClickListener(position -> {
            // The position indexes the adapter's current list, which is the filtered one while a
            // search is active.
            BankCardsBean bean = ((BankCardsBean)mAdapter.getDataList().get(position).getDataBean());
            // The event carries the bank id under "id", its name under "bank" and its logo under
            // "logo"; listeners match on the "select_bank" key.
            RxBus.getDefault().post(new MsgEvent("select_bank", HashMapUtils.getMapLong1String2("id",bean.getId(),"bank",bean.getName(),"logo",bean.getLogo())));
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }


    /**
     * Builds the display rows: each bank gets a sort key, the keys are sorted with
     * ContactComparator, and a header row is added the first time each initial is met.
     */
    private List<ContactBean> handleContact(List<BankCardsBean> list) {
        List<String> keyList = new ArrayList<>();
        List<ContactBean> result = new ArrayList<>();
        List<String> keyResultList = new ArrayList<>();
        Map<String, BankCardsBean> beanData = new HashMap<>();
        for (BankCardsBean bean : list){
            // A bank without a letter gets one built from HanYuPinYin.getPingYin of
            // StringUtil.getStringSubstring(name, 1), plus "&" and the id. The id makes each
            // generated key distinct, and the value is stored on the bean, so later filter runs
            // reuse it.
            if (CommonUtils.isEmpty(bean.getLetter())){
                bean.setLetter(HanYuPinYin.getPingYin(StringUtil.getStringSubstring(bean.getName(),1)) +"&" + bean.getId());//注意+&+id
            }
            String key = bean.getLetter();
            // Keys index the map, so if two banks already carry the same letter value, the later
            // bean replaces the earlier one and is then listed once for each copy of the key.
            beanData.put(key,bean);
            keyList.add(key);
        }

        Collections.sort(keyList,new ContactComparator());

        for (String s : keyList){
            // Only the key's first character, upper-cased with the English locale, decides which
            // header a bank falls under.
            String key = "" + s.charAt(0);
            key = key.toUpperCase(Locale.ENGLISH);
            BankCardsBean contactBean = beanData.get(s);
            if (!keyResultList.contains(key)){
                // For a one-character string, hashCode equals the character's code, so this tests
                // for 'A' to 'Z'. Any other first character files the bank under a single "#"
                // header. For example, key "1abc&7" starts with "1", so it goes under "#", and
                // that header is created only for the first such bank.
                if (key.hashCode() >= "A".hashCode() && key.hashCode() <= "Z".hashCode()){
                    keyResultList.add(key);
                    result.add(new ContactBean(key,null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                }else{
                    if (!keyResultList.contains("#")){
                        keyResultList.add("#");
                        result.add(new ContactBean("#",null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            result.add(new ContactBean(contactBean.getName(),contactBean, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        // The header letters go to the adapter on every call, so each filter run replaces them
        // too.
        mAdapter.setCharacterList(keyResultList);
        return result;
    }


    /**
     * Opens C2CCollectCurrencyActivity, ignoring a click that follows too quickly on the previous
     * one.
     */
    public BindingCommand collection = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick())
            return;
        startActivity(C2CCollectCurrencyActivity.class);
    });



    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the default bus reaches this subscriber; only the
        // "c2c_select_legal_tender_currency" key is acted on, by closing this screen.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    String key = event.getBussinessKey();
                    switch (key){
                        case "c2c_select_legal_tender_currency":
                            mActivity.finish();
                            break;
                    }
                });
        // Registering with RxSubscriptions pairs with the removal in removeRxBus.
        RxSubscriptions.add(mSubscription);
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
