/*
 * Shows the user's vouchers in a list that can be filtered by all, flight or hotel, using a
 * profile view model scoped to the activity. When the view is created, it sets up the list, the
 * back button and the filter cards, subscribes to the view model's voucher LiveData, highlights
 * the current filter, shows a shimmer placeholder and requests the list. Each filter tap repeats
 * the highlight, shimmer and request steps. The observer hides the shimmer and shows either the
 * list or an empty state. The host activity must implement MainActionListener, which handles going
 * back.
 */
package com.peldevo.module.views.profile.voucher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.VoucherAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentMyVouchersBinding;
import com.peldevo.module.enums.VoucherType;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.views.profile.MyProfileViewModel;

public class MyVouchersFragment extends BaseFragment {

    private FragmentMyVouchersBinding mBinding;
    private VoucherAdapter voucherAdapter;
    private MainActionListener actionListener;
    private MyProfileViewModel viewModel;

    /**
     * -1 means no voucher is selected. Each filter tap resets it, so a position from the old list
     * is never applied to the new one.
     */
    private int selectedVoucherPosition = -1;
    private VoucherType selectedFilterType = VoucherType.ALL;
    /**
     * Holds the value the shared view model already had when the observer was attached, so that
     * value's replay can be skipped once.
     */
    private Object staleVoucherResponse;

    public static MyVouchersFragment newInstance() {
        return new MyVouchersFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throwing here fails at attach time rather than at the first back tap, because
        // actionListener is used without a null check.
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentMyVouchersBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping to the activity lets the view model outlive this fragment's view, which is why
        // it can still hold a list from an earlier visit.
        viewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);

        EdgeToEdge(mBinding.topBar, null);
        initRecyclerView();
        initClickListeners();
        initFilterListeners();
        initLiveData();
        // Painting the chips and showing the shimmer before the request means the placeholder is
        // already visible while loading.
        updateFilterUI();
        showShimmer();

        viewModel.getVoucherList(selectedFilterType);
    }

    private void initRecyclerView() {
        voucherAdapter = new VoucherAdapter();
        voucherAdapter.setFromProfile(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.rvVouchers.setLayoutManager(linearLayoutManager);

        // The stored position goes into setVouchers with the next list the observer receives.
        voucherAdapter.setOnVoucherSelectedListener((voucher, position) -> {
            selectedVoucherPosition = position;
            voucherAdapter.setSelectedPosition(position);
        });
    }

    private void initClickListeners() {
        mBinding.ivBack.setOnClickListener(v -> actionListener.goBack(this));
    }

    private void initFilterListeners() {
        // All three filter handlers run the same steps and differ only in the type. For example,
        // tapping hotel sets HOTEL, clears the selection, repaints the chips, shows the shimmer
        // and requests the hotel list.
        mBinding.mcvAll.setOnClickListener(v -> {
            selectedFilterType = VoucherType.ALL;
            selectedVoucherPosition = -1;
            updateFilterUI();
            showShimmer();
            viewModel.getVoucherList(selectedFilterType);
        });

        mBinding.mcvAirline.setOnClickListener(v -> {
            selectedFilterType = VoucherType.FLIGHT;
            selectedVoucherPosition = -1;
            updateFilterUI();
            showShimmer();
            viewModel.getVoucherList(selectedFilterType);
        });

        mBinding.mcvHotel.setOnClickListener(v -> {
            selectedFilterType = VoucherType.HOTEL;
            selectedVoucherPosition = -1;
            updateFilterUI();
            showShimmer();
            viewModel.getVoucherList(selectedFilterType);
        });
    }

    private void updateFilterUI() {
        int filterBgActive = ContextCompat.getColor(requireContext(), R.color.theme_color_1a);
        int filterBg = ContextCompat.getColor(requireContext(), R.color.color_EBEBEB);
        int themeColor = ContextCompat.getColor(requireContext(), R.color.theme_color);
        int black = ContextCompat.getColor(requireContext(), R.color.black);

        // Every chip is first painted inactive, then the switch highlights only the selected one,
        // so exactly one of the three is active.
        mBinding.mcvAll.setCardBackgroundColor(filterBg);
        mBinding.tvAll.setTextColor(black);
        mBinding.mcvAirline.setCardBackgroundColor(filterBg);
        mBinding.tvAirline.setTextColor(black);
        mBinding.mcvHotel.setCardBackgroundColor(filterBg);
        mBinding.tvHotel.setTextColor(black);

        switch (selectedFilterType) {
            case ALL:
                mBinding.mcvAll.setCardBackgroundColor(filterBgActive);
                mBinding.tvAll.setTextColor(themeColor);
                break;
            case FLIGHT:
                mBinding.mcvAirline.setCardBackgroundColor(filterBgActive);
                mBinding.tvAirline.setTextColor(themeColor);
                break;
            case HOTEL:
                mBinding.mcvHotel.setCardBackgroundColor(filterBgActive);
                mBinding.tvHotel.setTextColor(themeColor);
                break;
            default:
                break;
        }
    }

    private void showShimmer() {
        mBinding.shimmerLayout.getRoot().setVisibility(View.VISIBLE);
        // The empty state is hidden too, so an earlier empty result does not show under the
        // placeholder.
        mBinding.rvVouchers.setVisibility(View.GONE);
        mBinding.emptyState.getRoot().setVisibility(View.GONE);
        mBinding.shimmerLayout.shimmer.startShimmer();
    }

    /**
     * The empty state is left alone here because the observer decides between the list and the
     * empty state right after.
     */
    private void hideShimmer() {
        mBinding.shimmerLayout.shimmer.stopShimmer();
        mBinding.rvVouchers.setVisibility(View.VISIBLE);
        mBinding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    private void initLiveData() {
        staleVoucherResponse = viewModel.voucherListBeanMutableLiveData.getValue();
        viewModel.voucherListBeanMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            // Observing replays the cached value as the same object, so an identity check spots
            // it. For example, if list A is still cached on return, A is skipped and the shimmer
            // stays until the new response B arrives.
            if (staleVoucherResponse != null && response == staleVoucherResponse) {
                staleVoucherResponse = null;
                return;
            }
            // The stale marker is cleared on every delivery, so only the first one can ever be
            // skipped.
            staleVoucherResponse = null;
            hideShimmer();
            // A null response, a null list and an empty list all lead to the empty state.
            if (response != null && response.getDataList() != null && !response.getDataList().isEmpty()) {
                // The selected position is reset when the filter changes, and it is passed
                // along with the new list. -1 means nothing is selected.
                voucherAdapter.setVouchers(response.getDataList(), selectedVoucherPosition);
                // The adapter is attached only once there is data, so the RecyclerView has no
                // adapter until the first non-empty response.
                mBinding.rvVouchers.setAdapter(voucherAdapter);
                mBinding.rvVouchers.setVisibility(View.VISIBLE);
                mBinding.emptyState.getRoot().setVisibility(View.GONE);
            } else {
                mBinding.rvVouchers.setVisibility(View.GONE);
                mBinding.emptyState.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }
}
