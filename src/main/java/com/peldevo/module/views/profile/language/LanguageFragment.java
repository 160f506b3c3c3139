/*
 * Shows a fixed list of four languages, marks the one whose code is stored under "LANGUAGE_CODE",
 * and lets the user pick another. A tap on a new language stores its code and relaunches
 * HomeActivity. The static wrap method reads the same stored code and returns a Context whose
 * configuration uses that locale. The host activity must implement MainActionListener or attaching
 * fails.
 */
package com.peldevo.module.views.profile.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.adapter.LanguageAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentLanguageBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.LanguageModel;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageFragment extends BaseFragment {


    private MainActionListener actionListener;

    private FragmentLanguageBinding mBinding;

    /**
     * Shared by the selection loop and the adapter: setData receives this list, and the click
     * handler indexes it by the adapter position, so positions follow the order entries are added.
     */
    private final List<LanguageModel> mList = new ArrayList<>();

    private LanguageAdapter mAdapter;

    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host's goBack is what the back arrow calls, so a host without MainActionListener is
        // rejected at attach time with a RuntimeException.
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLanguageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        mBinding.ivBack.setOnClickListener(v -> actionListener.goBack(this));
        // Each name is written in its own script; only the two-letter code is stored and compared.
        mList.add(new LanguageModel("English", "en", false));
        mList.add(new LanguageModel("中文", "zh", false));
        mList.add(new LanguageModel("தமிழ்", "ta", false));
        mList.add(new LanguageModel("සිංහල", "si", false));
        // Marks the first entry whose code equals the stored value; if the stored code matches
        // none of the four, nothing is shown as selected.
        for (LanguageModel model : mList) {
            if (SpUtil.getString("LANGUAGE_CODE").equals(model.getCode())) {
                model.setSelected(true);
                break;
            }
        }
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new LanguageAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setData(mList);
        mAdapter.setOnClickListener((model, position) -> {
            // Tapping the language that is already selected does nothing, so no restart happens.
            if (model.isSelected()) return;
            startProgress();
            // Clears every flag first so exactly one entry ends up selected after the tap.
            for (LanguageModel model1 : mList) {
                model1.setSelected(false);
            }
            mList.get(position).setSelected(true);
            mAdapter.notifyDataSetChanged();
            // This stored code is what onViewCreated and wrap read the next time they run.
            SpUtil.putString("LANGUAGE_CODE", mList.get(position).getCode());
            restartActivity();
            dismissProgress();
        });
    }

    public void restartActivity() {
        Intent intent = new Intent(requireActivity(), HomeActivity.class);
        // Opens HomeActivity in a new task with CLEAR_TOP, then finishes the current activity so
        // the old screen does not remain.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Builds a localized Context: the stored code (with "en" passed as the fallback) becomes a
     * Locale, is set as the JVM default, and is applied to the configuration's locale and layout
     * direction. For example, "ta" gives Locale("ta") with a left-to-right layout, and
     * createConfigurationContext returns a context that resolves resources for that locale.
     */
    public static Context wrap(Context context) {
        String lang = SpUtil.getString("LANGUAGE_CODE", "en");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
