/*
 * Shows the saved bank cards in a sheet that cannot be dragged and has a capped height.
 * onCreateView inflates the binding, then onViewCreated builds the list and requests the cards
 * from the saved-cards API. The response either fills the list or shows an empty-state layout
 * instead. Tapping any card repeats the request and redraws the whole list.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.adapter.SavedCardAdapter;
import com.peldevo.module.databinding.SavedCardsBottomSheetBinding;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.SavedCardsBean;
import com.peldevo.module.utils.ToastUtil;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class AddedCardsBottomSheet extends BaseBottomSheet {
    private SavedCardAdapter adapter;
    private SavedCardsBottomSheetBinding mBinding;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        getData();
    }


    /**
     * The adapter exists before getData runs, so the response callback always has a list to fill.
     */
    private void initAdapter() {
        adapter = new SavedCardAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvList.setAdapter(adapter);

        // The tapped position is ignored; any tap reloads every card from the server.
        adapter.setOnItemClickListener(position -> {
            getData();
        });
    }
    private void getData() {
        RetrofitProvider.getInstance().create(Api.class).savedCards().enqueue(new HttpCallback<SavedCardsBean>() {
            @Override
            public void onResult(SavedCardsBean bean) {
                // An empty list hides the RecyclerView and shows the empty layout, and a non-empty
                // list does the reverse. Both views are set on every response, so a reload after
                // the last card is removed switches to the empty state.
                adapter.setData(bean.getBankCards());
                if (bean.getBankCards().isEmpty()) {
                    mBinding.rvList.setVisibility(View.GONE);
                    mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                }else{
                    mBinding.rvList.setVisibility(View.VISIBLE);
                    mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.show(message);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = SavedCardsBottomSheetBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    /**
     * Runs after the base onStart, so these settings win: dragging is turned back off, and the
     * height is capped at 85% of the screen. For example, a 2000 px screen gives a 1700 px limit.
     */
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            dialog.getBehavior().setDraggable(false);
            dialog.getBehavior().setMaxHeight((int) (requireContext().getResources().getDisplayMetrics().heightPixels * 0.85));
        }

        // R here is the Material library's, so this finds the dialog's outside area and replaces
        // the base class's animated outside-tap close with a plain dismiss.
        View outsideView = Objects.requireNonNull(dialog).findViewById(R.id.touch_outside);
        if (outsideView != null) {
            outsideView.setOnClickListener(v -> dismiss());
        }
    }
}
