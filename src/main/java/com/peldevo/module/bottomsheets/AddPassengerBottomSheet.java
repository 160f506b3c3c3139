/*
 * Lets the user set adult, child and infant counts with plus and minus buttons, then hands the
 * final counts to a listener. Callers seed the counts and the confirm label with setData before
 * the sheet is shown. onViewCreated wires the buttons and draws the starting values. Each tap goes
 * through onClick, which checks the limits, changes one count, refreshes totalCount through
 * calculateTotal, and redraws the numbers.
 */
package com.peldevo.module.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevo.module.R;
import com.peldevo.module.databinding.AddPeopleBottomSheetBinding;

public class AddPassengerBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    private AddPeopleBottomSheetBinding binding;
    /**
     * Adults start at 1 and the minus branch keeps them at 1 or more; children and infants start
     * at 0.
     */
    private int adultsCount = 1, childrenCount = 0, infantsCount = 0;
    /**
     * Limit on adults plus children. It is checked before each increment, so totalCount can reach
     * exactly 9 but never 10.
     */
    private final int MAX_SEAT_COUNT = 9;
    /**
     * Stored sum of adults and children only. The plus checks read this field rather than
     * recomputing it, so every count change must be followed by calculateTotal.
     */
    private int totalCount = 1;
    private OnCountsUpdatedListener listener;

    /**
     * Read only while the view is being built, so it changes the confirm label only if it is set
     * before the sheet is shown.
     */
    private boolean searchAgain;

    /**
     * Called once, when confirm is tapped, with the three final counts; the steps in between are
     * not reported.
     */
    public interface OnCountsUpdatedListener {
        void onCountsUpdated(int adultsCount, int childrenCount, int infantsCount);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddPeopleBottomSheetBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBottomSheet();
    }

    /**
     * Attaches this class as the click handler for all six steppers, picks the confirm label, and
     * draws the starting counts.
     */
    private void initBottomSheet() {
        binding.ivAdultsMinus.setOnClickListener(this);
        binding.ivAdultsPlus.setOnClickListener(this);
        binding.ivChildrenMinus.setOnClickListener(this);
        binding.ivChildrenPlus.setOnClickListener(this);
        binding.ivInfantsMinus.setOnClickListener(this);
        binding.ivInfantsPlus.setOnClickListener(this);
        if (searchAgain) {
            binding.tvConfirm.setText(R.string.search_again);
        }else{
            binding.tvConfirm.setText(R.string.confirm);
        }
        // Confirm reports the counts and then closes at once without the slide-down animation,
        // unlike the back arrow.
        binding.tvConfirm.setOnClickListener(view->{
            if (listener != null) {
                listener.onCountsUpdated(adultsCount, childrenCount, infantsCount);
            }
            dismiss();
        });

        binding.ivBack.setOnClickListener(v -> dismissWithAnimation());

        updateBottomSheetCounts();
    }

    private void updateBottomSheetCounts() {

        binding.tvAdultsCount.setText(String.valueOf(adultsCount));
        binding.tvChildrenCount.setText(String.valueOf(childrenCount));
        binding.tvInfantsCount.setText(String.valueOf(infantsCount));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Example: with 6 adults and 2 children totalCount is 8, so one more adult makes 9; the
        // next adult or child tap only shows the toast.
        if (id == binding.ivAdultsPlus.getId()) {

            if (totalCount < MAX_SEAT_COUNT) {
                adultsCount++;
                calculateTotal();
            } else {
                Toast.makeText(getContext(), getString(R.string.cannot_exceed_the_maximum_passenger_count), Toast.LENGTH_SHORT).show();
            }
        }else if (id == binding.ivChildrenPlus.getId()) {
            if (totalCount < MAX_SEAT_COUNT) {
                childrenCount++;
                calculateTotal();
            } else {
                Toast.makeText(requireContext(), getString(R.string.cannot_exceed_the_maximum_passenger_count), Toast.LENGTH_SHORT).show();
            }
        } else if (id == binding.ivInfantsPlus.getId()) {
            // An infant can be added only while adults outnumber infants. With 1 adult and 1
            // infant, 1 < 2 blocks a second infant.
            if (adultsCount < infantsCount + 1) {
                Toast.makeText(requireContext(), getString(R.string.each_infant_must_have_an_adult), Toast.LENGTH_SHORT).show();
                return;
            }
            // Infants stop at 2 however many adults there are.
            if (infantsCount >= 2) {
                Toast.makeText(requireContext(), getString(R.string.cannot_add_more_than_2_infants), Toast.LENGTH_SHORT).show();
                return;
            }
            infantsCount++;
            calculateTotal();
        } else if (id == binding.ivAdultsMinus.getId()) {
            // Adults never go below 1. Children and infants floor at 0.
            // Adults also never go below the infant count, since each infant needs its own adult.
            if (adultsCount <= infantsCount) {
                Toast.makeText(requireContext(), getString(R.string.each_infant_must_have_an_adult), Toast.LENGTH_SHORT).show();
                return;
            }
            adultsCount = Math.max(1, adultsCount - 1);
            calculateTotal();
        }else if (id == binding.ivChildrenMinus.getId()) {
            childrenCount = Math.max(0, childrenCount - 1);
            calculateTotal();
        } else if (id == binding.ivInfantsMinus.getId()) {
            infantsCount = Math.max(0, infantsCount - 1);
            calculateTotal();
        }
        // Runs after every branch that does not return early; branches that only showed a toast
        // redraw unchanged values.
        updateBottomSheetCounts();

    }
    /**
     * Infants are left out of the sum, so they never count toward MAX_SEAT_COUNT.
     */
    private void calculateTotal() {
        totalCount = adultsCount + childrenCount;
    }

    /**
     * The values are stored as given; the stepper limits apply only to later taps. Call this
     * before the view is created, since the counts are drawn only then.
     */
    public void setData(int adultCount, int childrenCount, int infantsCount){
        this.adultsCount = adultCount;
        this.childrenCount = childrenCount;
        this.infantsCount = infantsCount;
        calculateTotal();
    }
    /**
     * Same as the three-argument form, but also sets searchAgain, which switches the confirm label
     * to the search-again text.
     */
    public void setData(int adultCount, int childrenCount, int infantsCount,boolean searchAgain){
        this.adultsCount = adultCount;
        this.childrenCount = childrenCount;
        this.infantsCount = infantsCount;
        this.searchAgain = searchAgain;
        calculateTotal();
    }

    public void setOnCountsUpdatedListener(OnCountsUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here and rebuilt in the
        // next onCreateView.
        binding = null;
    }
}
