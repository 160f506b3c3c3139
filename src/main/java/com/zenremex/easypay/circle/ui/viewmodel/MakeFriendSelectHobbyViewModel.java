/*
 * Lets the user pick hobby tags from a searchable list and returns the picked set to the caller
 * over RxBus. The previous selection arrives as the "hobbyList" intent extra and becomes
 * selectList. The full tag list is loaded into allList, and mList is the filtered view of it that
 * the adapter displays. mList holds the same bean objects as allList, so a check flag set on a
 * shown row stays with that tag across searches. Confirming posts a "select_hobby" event with the
 * selection and closes the activity.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MakeFriendHobbyAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.databinding.ActivityMakeFriendSelectHobbyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeFriendSelectHobbyViewModel extends BaseMVVMViewModel {
    private ActivityMakeFriendSelectHobbyBinding mBinding;
    /**
     * Rows the adapter shows. filterList rebuilds this list in place, so the adapter keeps the
     * same list reference.
     */
    private List<HobbyTagBean> mList = new ArrayList<>();
    private List<HobbyTagBean> allList = new ArrayList<>();
    /**
     * Tags currently chosen. Entries are matched by hobbyTagId, never by object identity.
     */
    private List<HobbyTagBean> selectList = new ArrayList<>();
    private MakeFriendHobbyAdapter mAdapter;

    public MakeFriendSelectHobbyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendSelectHobbyBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(R.string.hobby);
        selectList = (List<HobbyTagBean>) mActivity.getIntent().getSerializableExtra("hobbyList");
        initRightListener();
        initAdapter();
        initEditSearch();
        // Runs last because its callback reaches filterList, which calls
        // mAdapter.notifyDataSetChanged and so needs initAdapter to have run.
        getData();
    }

    private void initRightListener() {
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_color));
        mBinding.toolBar.tvRight.setText(R.string.confirm);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // The whole selection is tested, so a selection hidden by the search text still
            // counts here.
            if (selectList.isEmpty()) {
                MyToastUtils.show(R.string.hobby_select_hint);
                return;
            }

            selectDone(null);
        });
    }

    /**
     * Sends {"name": hobbyName} as a JSON body. On success the returned tag is added to the
     * selection through selectDone, which also closes the screen. On error only a toast is shown
     * and the screen stays open.
     */
    private void addHobbyTag(String hobbyName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", hobbyName);
        String params = new Gson().toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params);
        CircleRetrofitProvider.getInstance().create(CircleApi.class)
                .addHobbyTag(body)
                .enqueue(new CircleHttpCallback<HobbyTagBean>() {
                    @Override
                    public void onResult(HobbyTagBean hobbyTagBean) {
                        hideDialog();
                        selectDone(hobbyTagBean);
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    private void initEditSearch() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text made only of spaces trims to empty, so it shows the whole list instead of
                // filtering.
                String content = CommonUtils.formatNull(editable).trim();
                filterList(content);
            }
        });
    }

    /**
     * Rebuilds mList for a search text. An empty text shows every tag in allList order. Any other
     * text keeps only tags whose displayed name contains it, ignoring case: "Foo" becomes "foo"
     * and keeps a tag shown as "Football". Either way, each shown tag whose id is in selectList
     * has its check flag set. This method only ever sets flags to true; unchecking happens through
     * the row click.
     */
    private void filterList(String content) {
        mList.clear();
        if (!CommonUtils.isEmpty(content)) {
            String top = content.toLowerCase();
            mList.addAll(allList.stream().filter(t -> LanguageUtil.getShowContent(t.getName(), t.getNameEn()).toLowerCase().contains(top)).collect(Collectors.toList()));
            for (HobbyTagBean bean : mList) {
                long tagId = bean.getHobbyTagId();
                if (selectList.stream().anyMatch(t -> t.getHobbyTagId() == tagId)) {
                    bean.setCheck(true);
                }
            }
        } else {
            for (HobbyTagBean bean : allList) {
                long tagId = bean.getHobbyTagId();
                if (selectList.stream().anyMatch(t -> t.getHobbyTagId() == tagId)) {
                    bean.setCheck(true);
                }

                mList.add(bean);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // The callback replaces allList and shows it unfiltered, whatever is typed in the search
        // box at that moment.
        CircleUtils.getHobbyList(hobbyTagBeans -> {
            allList.clear();
            allList.addAll(hobbyTagBeans);
            filterList("");
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MakeFriendHobbyAdapter(mActivity, mList);
        // Flips the tapped row's flag from the state the adapter reports, then toggles the same
        // tag in selectList, so the flag and the selection change together.
        mAdapter.setOnItemClickListener((view, isCheck, position) -> {
            mList.get(position).setCheck(!isCheck);
            mAdapter.notifyItemChanged(position);
            updateSelectHobbyList(mList.get(position));
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Removes the first entry with the bean's hobbyTagId if one is found, otherwise appends the
     * bean. Comparing ids lets a tag from the intent extra match its counterpart loaded into
     * allList.
     */
    private void updateSelectHobbyList(HobbyTagBean bean) {
        int position = -1;
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getHobbyTagId() == bean.getHobbyTagId()) {
                position = i;
                break;
            }
        }

        if (position > -1) {
            selectList.remove(position);
        } else {
            selectList.add(bean);
        }
    }

    /**
     * A non-null tagBean is appended before posting. The map carries the selectList object itself
     * under "hobbyList", the same key the screen reads its starting selection from.
     */
    private void selectDone(HobbyTagBean tagBean) {
        if (tagBean != null) {
            selectList.add(tagBean);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("hobbyList", selectList);
        RxBus.getDefault().post(new MsgEvent("select_hobby", map));
        mActivity.finish();
    }
}
