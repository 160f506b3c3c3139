/*
 * Shows a searchable, letter-indexed country picker that works as either a nationality list or an
 * area-code list, chosen by needPhone. Countries are fetched from the API in the device language,
 * and each gets an initial letter. They are then grouped into a header row per letter followed by
 * that letter's country rows. Three lists are kept: the raw beans, the full grouped list, and the
 * filtered list the adapter displays. Search and the side letter bar both work on the grouped
 * form. Tapping a country sends its phone code or country code to OnUpdateListener and dismisses
 * the sheet.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.NationalityListAdapter;
import com.peldevo.module.components.LetterView;
import com.peldevo.module.databinding.NationalityBottomSheetLayoutBinding;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.NationalityBean;
import com.peldevo.module.model.NationalityContactBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class NationalityBottomSheet extends BaseBottomSheet {
    private NationalityBottomSheetLayoutBinding mBinding;
    private NationalityListAdapter adapter;
    /**
     * Beans as received, each with its letter set. Search filters this list and regroups the
     * matches.
     */
    private final List<NationalityBean> mRawList = new ArrayList<>();
    /**
     * The full grouped list, copied back into mFilteredList when the search text is cleared.
     */
    private final List<NationalityContactBean> mList = new ArrayList<>();
    /**
     * The list instance handed to the adapter. Its contents are replaced in place on every load or
     * search.
     */
    private final List<NationalityContactBean> mFilteredList = new ArrayList<>();
    /**
     * Chooses both the title and whether a tap reports the phone code or the country code.
     */
    private final boolean needPhone;
    private OnUpdateListener listener;

    public NationalityBottomSheet(boolean needPhone) {
        this.needPhone = needPhone;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = NationalityBottomSheetLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getCountries();
        if (needPhone)
            mBinding.title.setText(R.string.area_codes);
        else
            mBinding.title.setText(R.string.nationality);
        adapter = new NationalityListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(adapter);
        adapter.setOnClickListener((contactBean, poisition) -> {
            for (NationalityBean nationalityBean : mRawList) {
                if (nationalityBean.equals(contactBean)) {
                    nationalityBean.setSelected(!nationalityBean.isSelected());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            // The listener must be set before any tap, since it is called without a null check.
            listener.onUpdate(needPhone ? contactBean.getPhoneCode() : contactBean.getCode());
            dismiss();
        });
        setupSearchFunctionality();
        setupLetterView(layoutManager);
        // This list is non-empty only if data loaded before this view existed, so the adapter gets
        // it at once instead of waiting for the request.
        if (!mFilteredList.isEmpty()) {
            adapter.setData(mFilteredList);
        }

    }

    private void setupSearchFunctionality() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No implementation needed
            }

            @Override
            public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                // Filters again on every keystroke, using the whole current text.
                filterCountries(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No implementation needed
            }
        });
    }

    private void setupLetterView(LinearLayoutManager layoutManager) {
        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String letter) {
                // The adapter maps the letter to its header row's position, and the layout manager
                // scrolls that row to the top.
                int position = adapter.getScrollPosition(letter);
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

            @Override
            public void clickArrow() {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
    }

    private void filterCountries(String query) {
        // The conversion's return value is discarded here. It is called only to reset the
        // adapter's and letter bar's letter lists to every letter after a search narrowed them.
        if (query.isEmpty()) {
            mFilteredList.clear();
            mFilteredList.addAll(mList); // Reset to full list
            convertToContactBeanList(mRawList); // Restores the full letter index
        } else {
            // This is a case-insensitive substring match on country name, code or letter, so "ger"
            // matches "Germany". Regrouping the matches also shrinks the letter index to the
            // letters still present.
            String lowercaseQuery = query.toLowerCase(Locale.getDefault());
            List<NationalityContactBean> filtered = convertToContactBeanList(
                    mRawList.stream()
                            .filter(bean ->
                                    (bean.getCountry() != null && bean.getCountry().toLowerCase(Locale.getDefault()).contains(lowercaseQuery)) ||
                                            bean.getCode().toLowerCase(Locale.getDefault()).contains(lowercaseQuery) ||
                                            (bean.getLetter() != null && bean.getLetter().toLowerCase(Locale.getDefault()).contains(lowercaseQuery))
                            )
                            .collect(Collectors.toList())
            );
            mFilteredList.clear();
            mFilteredList.addAll(filtered);
        }
        adapter.setData(mFilteredList);
    }


    /**
     * An empty result leaves the current lists untouched. Otherwise each country's letter is its
     * first character in uppercase, for example "france" gives "F". A missing or empty name gives
     * "#".
     */
    private void setCountries(List<NationalityBean> socialTypes) {
        if (CommonUtils.isEmpty(socialTypes))
            return;
        mRawList.clear();
        mRawList.addAll(socialTypes);
        for (NationalityBean nationalityBean : mRawList) {
            String name = nationalityBean.getCountry();
            if (name != null && !name.isEmpty())
                nationalityBean.setLetter(name.substring(0, 1).toUpperCase(Locale.ENGLISH));
            else
                nationalityBean.setLetter("#");
        }

        List<NationalityContactBean> list = convertToContactBeanList(mRawList);
        mList.clear();
        mList.addAll(list);
        mFilteredList.clear();
        mFilteredList.addAll(list);
        adapter.setData(mFilteredList);
    }
    /**
     * Groups beans by letter and sorts the letters with "#" last. Within a letter, countries are
     * sorted by name with null names last. Each letter emits a header row of type 0 followed by
     * type 1 rows for its countries. For example, Brazil, Angola and Belgium give A, Angola, B,
     * Belgium, Brazil. As a side effect, this also pushes the letter list to the adapter and to
     * the letter bar.
     */
    private List<NationalityContactBean> convertToContactBeanList(List<NationalityBean> nationalityBeans) {
        List<NationalityContactBean> contactBeanList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        Map<String, List<NationalityBean>> nationalityBeansMapList = new HashMap<>();
        for (NationalityBean nationalityBean : nationalityBeans) {
            String letter = nationalityBean.getLetter();
            // An empty or null letter is treated as "#", so every bean lands in some group.
            if (letter == null || letter.isEmpty()) letter = "#";
            if (!nationalityBeansMapList.containsKey(letter)) {
                nationalityBeansMapList.put(letter, new ArrayList<>());
            }
            nationalityBeansMapList.get(letter).add(nationalityBean);
        }
        stringList.addAll(nationalityBeansMapList.keySet());
        Collections.sort(stringList, (s1, s2) -> {
            if (s1.equals("#")) return 1;
            if (s2.equals("#")) return -1;
            return s1.compareTo(s2);
        });
        for (String letter : stringList) {
            NationalityContactBean contactBean = new NationalityContactBean(letter, null, 0);
            contactBeanList.add(contactBean);
            List<NationalityBean> list = nationalityBeansMapList.get(letter);
            Collections.sort(list, Comparator.comparing(NationalityBean::getCountry, Comparator.nullsLast(Comparator.naturalOrder())));
            for (NationalityBean nationalityBean : list) {
                contactBean = new NationalityContactBean("", nationalityBean, 1);
                contactBeanList.add(contactBean);
            }
        }
        adapter.setCharacterList(stringList);
        // The letter bar is updated only while a binding exists.
        if (mBinding != null && mBinding.letterView != null)
            mBinding.letterView.setLetters(stringList);
        return contactBeanList;
    }
    public void getCountries() {
        // Uses the first locale's language code, or "en" if it is empty. "zh" is then sent as
        // "cn".
        String code = Optional.of(requireContext().getResources().getConfiguration().getLocales().get(0).getLanguage())
                .filter(s -> !s.isEmpty())
                .orElse("en");
        code = "zh".equals(code) ? "cn" : code;
        RetrofitProvider.getInstance().create(Api.class).getCountries(code)
                .enqueue(new HttpCallback<List<NationalityBean>>() {
                    @Override
                    public void onResult(List<NationalityBean> result) {
                        setCountries(result);
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the error text in a toast and leaves the lists unchanged.
                        ToastUtil.show(error);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) return;
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Unlike a max-height cap, this fixes the sheet at 85% of the screen, so 2400 px gives
            // 2040 px even when the list is short.
            int height = (int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.85);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.requestLayout();
        }
        dialog.getBehavior().setDraggable(false);
        View touchOutside = dialog.findViewById(com.google.android.material.R.id.touch_outside);
        if (touchOutside != null) {
            // Tapping outside dismisses immediately, without the animated dismiss.
            touchOutside.setOnClickListener(v -> dismiss());
        }
    }
    public void setOnUpdatedListener(OnUpdateListener listener) {
        this.listener = listener;
    }
    public interface OnUpdateListener {
        void onUpdate(String countryCode);
    }
}
