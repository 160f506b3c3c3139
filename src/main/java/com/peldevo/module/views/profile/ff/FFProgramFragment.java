/*
 * Lists the user's travelers that have frequent flyer entries, or shows an empty-state panel when
 * none do. Each onResume asks the activity-scoped UserInformationViewModel for travelers. The
 * observer filters them with getTravelersWithFF and either fills the adapter or shows the empty
 * panel. A progress indicator started when the view is created is dismissed by either the
 * travelers result or a failure message. Both add buttons open AddFFFragment, which shares this
 * view model.
 */
package com.peldevo.module.views.profile.ff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.adapter.FFWithPassengerAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentFfProgramBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.views.travelers.UserInformationViewModel;

import java.util.List;

public class FFProgramFragment extends BaseFragment {

    private FragmentFfProgramBinding mBinding;
    private MainActionListener actionListener;
    private UserInformationViewModel mViewModel;
    private FFWithPassengerAdapter mAdapter;

    public static FFProgramFragment newInstance() {

        return new FFProgramFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFfProgramBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar,null);
        // Progress is shown before any request, and only the two observers registered in
        // initLiveData dismiss it.
        startProgress();
        mViewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
        initLiveData();
        initClickEvents();
        // The adapter is created after the observers are registered. LiveData delivers to the view
        // lifecycle owner only once it is started, which happens after onViewCreated returns, so
        // mAdapter exists by the first callback.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new FFWithPassengerAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvList.setAdapter(mAdapter);
    }

    private void initClickEvents() {

        mBinding.tvAdd.setOnClickListener(v -> {
            actionListener.jump(AddFFFragment.newInstance());
        });
        mBinding.tvAddFf.setOnClickListener(v -> {
            actionListener.jump(AddFFFragment.newInstance());
        });

        mBinding.ivBack.setOnClickListener(v -> {
            actionListener.goBack(FFProgramFragment.newInstance());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from AddFFFragment requests the list again.
        mViewModel.getTravelers();
    }

    private void initLiveData() {
        mViewModel.travelersLiveData.observe(getViewLifecycleOwner(), travelersBeen -> {
            dismissProgress();
            // The view model filters the raw traveler list; an empty result shows llNoData and
            // hides llList.
            List<UserInformationBean> userInformationBeanList = mViewModel.getTravelersWithFF(travelersBeen);
            if (CommonUtils.isEmpty(userInformationBeanList)) {
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.llList.setVisibility(View.GONE);
            } else {
                mBinding.llList.setVisibility(View.VISIBLE);
                mBinding.llNoData.setVisibility(View.GONE);
                mAdapter.setData(userInformationBeanList);
            }
        });

        // Failure messages only end the progress indicator; the previous list or empty state stays
        // as it was.
        mViewModel.responseFailLivedata.observe(getViewLifecycleOwner(), s -> dismissProgress());
    }
}
