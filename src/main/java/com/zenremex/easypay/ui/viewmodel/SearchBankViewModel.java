/*
 * Finds banks matching typed text or a saved history entry and returns the chosen bank's name and
 * id to another screen over RxBus. onCreate wires the history grid, the search box and the result
 * list. Each query stores its term in the "bank" search history, swaps the history panel for the
 * results panel, and refills mList from the queryBankCards API call. Tapping a result posts
 * search_bank_confirm and closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.SearchBankAdapter;
import com.zenremex.easypay.adapter.SearchHistoryAdapter;
import com.zenremex.easypay.databinding.ActivitySearchBankBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.SearchDbUtils;
import com.zenremex.easypay.model.BankCardsBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.SearchTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchBankViewModel extends BaseMVVMViewModel {

    private ActivitySearchBankBinding mBinding;
    /**
     * The result adapter and its click listener both read this list. queryBankCards clears and
     * refills it in place, so the adapter keeps seeing the same list object.
     */
    private List<BankCardsBean> mList = new ArrayList<>();
    private SearchBankAdapter mAdapter;
    /**
     * Set when a keyboard search starts a query and cleared by the next matching key event, which
     * is then consumed.
     */
    private boolean isFirst;

    public ObservableField<String> account = new ObservableField<>("");

    public SearchBankViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivitySearchBankBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.search);
        mBinding.toolBar.ivBack.setOnClickListener(view->{
            mActivity.finish();
        });
        initSearchHistory();
        initSearchEditText();
        initSearchList();
    }

    /**
     * Deletes the "bank" history and rebuilds the grid from the now-empty query result.
     */
    public BindingCommand deleteHistory = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        SearchDbUtils.deleteSearchHistory("bank");
        initSearchHistory();
    });

    private void initSearchList() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new SearchBankAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The position indexes mList, the same list the adapter shows. The map carries
            // bankName and bankId to whatever subscribes to search_bank_confirm.
            BankCardsBean bean = mList.get(position);
            HashMap<String, Object> map = new HashMap<>();
            map.put("bankName", bean.getName());
            map.put("bankId", bean.getId());
            RxBus.getDefault().post(new MsgEvent("search_bank_confirm", map));
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void initSearchHistory() {
        // The local mList and mAdapter shadow the fields of the same names. Each call builds a
        // fresh three-column history adapter over the current "bank" entries.
        List<SearchTable> mList = SearchDbUtils.querySearchList("bank");
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        SearchHistoryAdapter mAdapter = new SearchHistoryAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            // Tapping a history entry runs the same query as typing it, which also records the
            // term in history again.
            queryBankCards(mList.get(position).getSearch());
        });
        mBinding.gvHistory.setLayoutManager(mGridLayoutManager);
        mBinding.gvHistory.setAdapter(mAdapter);
    }

    private void initSearchEditText() {
        // Text input with the email-address variation, and the keyboard action set to search.
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME search action, which may arrive with a null event, and a
            // hardware Enter key event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // After a query starts, the next matching key event is consumed and clears
                // isFirst. Empty input starts no query and leaves isFirst unchanged.
                if (event != null && isFirst) {
                    isFirst = false;
                    return true;
                }
                String account = UIUtils.getStrEditView(mBinding.etSearch);
                // Blank input starts no query but still returns true, so the action counts as
                // handled.
                if (!CommonUtils.isEmpty(account)) {
                    isFirst = true;
                    queryBankCards(account);
                }
                return true;
            }
            return false;
        });
    }

    private void queryBankCards(String account) {
        // The progress dialog opens before the request and is hidden in both onResult and onError.
        showDialog();
        mBinding.layoutHistory.setVisibility(View.GONE);
        mBinding.layoutSearch.setVisibility(View.VISIBLE);
        // The term is saved before the request, so it stays in history even if the request fails.
        SearchDbUtils.addSearchHistory(account, "bank");
        RetrofitProvider.getInstance().create(Api.class).queryBankCards(account).enqueue(new HttpCallback<List<BankCardsBean>>() {
            @Override
            public void onResult(List<BankCardsBean> data) {
                // A response replaces the previous results entirely rather than adding to them.
                mList.clear();
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String errorMsg) {
                // On error a toast shows the message, and the earlier results, if any, remain in
                // the list.
                MyToastUtils.show(errorMsg);
                hideDialog();
            }
        });
    }
}
