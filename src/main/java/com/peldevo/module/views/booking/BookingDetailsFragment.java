/*
 * Shows a booking summary screen in one of two modes, chosen by the isFromOrderDetails flag of the
 * activity-scoped BookingViewModel. In the first mode it shows a new booking built from
 * TravelersDetailsCache, with voucher selection and a pay-now flow. In the second it loads an
 * existing order, shows a shimmer placeholder until the order arrives, and then offers status, pay
 * and cancel actions. Results reach the screen through LiveData observers registered in
 * initLiveData, which fill text views, the flight and passenger adapters and the baggage
 * summaries. Voucher state is kept in three places: the fragment's tracking fields, the cached
 * AllDetailsBean discount and the view model's voucher list. A successful apply updates all three,
 * while an error only restores the tracked voucher ID.
 */
package com.peldevo.module.views.booking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.BookedFlightsAdapter;
import com.peldevo.module.adapter.BookedPassengersAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentBookingDetailsBinding;
import com.peldevo.module.dialogs.PromotionsDialog;
import com.peldevo.module.listener.acionlistener.BookingActionListener;
import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.model.OrderDetailBean;
import com.peldevo.module.model.VoucherBean;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.webview.WebViewClientActivity;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class BookingDetailsFragment extends BaseFragment {
    /**
     * Created in onCreateView and read by every init method, so none of them may run before the
     * view exists.
     */
    private FragmentBookingDetailsBinding mBinding;
    /**
     * Scoped to the activity rather than this fragment, so fields such as clickedItemPosition,
     * passengerList and flights are shared with the other booking screens the listener navigates
     * to.
     */
    private BookingViewModel mViewModel;
    /**
     * The host activity, cast in onAttach; used to go back and to jump to TripDetailsFragment.
     */
    private BookingActionListener actionListener;
    private BookedFlightsAdapter mFlightAdapter;
    private BookedPassengersAdapter mPassengerAdapter;
    
    // Voucher tracking
    private Long currentAppliedVoucherId = null;
    /**
     * Index in the view model's voucher list of the voucher that was applied before the latest
     * apply request, or -1 when there was none or it is not yet known. The voucher list observer
     * and showPromotionsDialog set it, and the apply-error observer reads it to restore
     * currentAppliedVoucherId.
     */
    private int previousVoucherPosition = -1;

    /**
     * Takes no arguments; all input comes from the shared view model and TravelersDetailsCache.
     */
    public static BookingDetailsFragment newInstance() {
        return new BookingDetailsFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Failing here makes a host without the listener fail at attach time instead of on the
        // first back or item click.
        if (context instanceof BookingActionListener) {
            actionListener = (BookingActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle inState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentBookingDetailsBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar,mBinding.getRoot());
        // init must run first because it assigns mViewModel, which the later init methods read.
        // initPassengersAdapter runs after initLiveData, yet the order observer still finds
        // mPassengerAdapter set, because LiveData does not deliver values to a view-lifecycle
        // observer until that lifecycle is at least STARTED, which comes after onViewCreated
        // returns.
        init();
        initFlightAdapter();
        initLiveData();
        initClickEvents();
        initPassengersAdapter();
        initTimer();
    }
    private void init() {
        // requireActivity() as the owner gives every fragment of the same activity the same
        // BookingViewModel instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(BookingViewModel.class);
        // In order-details mode the payment and promotion areas stay hidden and only the shimmer
        // shows. The orderDetailBeanMutableLiveData observer later stops the shimmer and reveals
        // the scroll view.
        if(mViewModel.isFromOrderDetails){
            mBinding.payNow.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.llPromotion.setVisibility(View.GONE);
            mBinding.shimmer.getRoot().setVisibility(View.VISIBLE);
            mBinding.shimmer.shimmer.startShimmer();
            mViewModel.getOrderDetails();
        }
        else {
            // The voucher list is requested with the cached search ID; the promotion row becomes
            // visible only when its observer fires.
            mViewModel.getVoucherList(TravelersDetailsCache.getInstance().allDetailsBean.getSearchId());
           // Country code and number are joined with no separator, so countryCode "65" and
           // phoneNumber "91234567" are shown as "6591234567".
           mBinding.contactNumber.setText(mViewModel.countryCode + mViewModel.phoneNumber);
           mBinding.contactEmail.setText(mViewModel.email);
           mBinding.contactName.setText(mViewModel.contactName);
           AllDetailsBean bean = TravelersDetailsCache.getInstance().allDetailsBean;
           String currency = bean.getCurrencyCode();
           // intValue() drops the fraction before formatting, so a grand total of 1234.99 is
           // passed to formatNumber as 1234. Unlike the subtotal, the grand total is not
           // null-checked.
           mBinding.tvTotal.setText(String.format("%s %s",currency, CommonUtils.formatNumber(bean.getGrandTotalPrice().intValue())));
           if (bean.getSubTotal() != null) {
               mBinding.tvSubtotal.setText(String.format("%s %s", currency, CommonUtils.formatNumber(bean.getSubTotal().intValue())));
           }
           // Set initial discount from the cached all details bean
           if (bean.getDiscount() != null && bean.getDiscount().getDiscount() != null) {
               // The discount row appears only when the cached bean carries a discount amount, and
               // it is shown as a negative value with a "- " prefix.
               mBinding.llDiscount.setVisibility(View.VISIBLE);
               mBinding.tvDiscount.setText(String.format("- %s %s", currency, CommonUtils.formatNumber(bean.getDiscount().getDiscount().intValue())));
               // Track initially applied voucher if exists
               if (bean.getDiscount().getVoucherId() != null && bean.getDiscount().getVoucherId() > 0) {
                   previousVoucherPosition = -1; // Will be found when voucher list loads
                   // Recorded now so the promotions dialog can mark the applied voucher even
                   // before the voucher list has loaded. A voucher ID of zero or below counts as
                   // no voucher.
                   currentAppliedVoucherId = bean.getDiscount().getVoucherId();
               }
           } else {
               mBinding.llDiscount.setVisibility(View.GONE);
           }
           // The baggage summary below is read from the view model's allDetailsBean flights,
           // whereas order-details mode builds it from the API flights in the order observer.
           mViewModel.getAllDetails();
           baggageDetailsFromAllDetails(mViewModel.allDetailsBean.getFlights());
       }
    }
    private void initLiveData() {
        // Any payment value dismisses the progress indicator, but only "CANCELLED" leaves the
        // screen. onDestroy posts "EMPTY" to this shared LiveData so that a later observer does
        // not replay a stale "CANCELLED".
        mViewModel.paymentMutableLiveData.observe(getViewLifecycleOwner(), data -> {
            dismissProgress();
            if (Objects.equals(data, "CANCELLED")){
                    actionListener.goBack(this);
            }
        });
        mViewModel.bookingMutableLiveData.observe(getViewLifecycleOwner(), data -> {
            if (data == null) return;
            // Cleared so a recreated view doesn't handle the same booking again.
            mViewModel.bookingMutableLiveData.postValue(null);
            dismissProgress();
            // With no payment URL the booking is confirmed straight away and progress restarts for
            // that call. Otherwise the URL opens in WebViewClientActivity, tagged with isFrom
            // "payment".
            if(CommonUtils.isEmpty(data.getPaymentUrl())){
                startProgress();
                mViewModel.confirmBooking();
            }
            else{
                startActivity(new Intent(requireActivity(),WebViewClientActivity.class).putExtra("url",data.getPaymentUrl()).putExtra("isFrom","payment"));
            }
        });
        // Fills the screen from the loaded order and writes its travelers, flights and contact
        // back into the shared view model so other booking screens read the same data. The phone
        // shown here is the order's contact phone with no country code prefixed.
        mViewModel.orderDetailBeanMutableLiveData.observe(getViewLifecycleOwner(), data -> {
          baggageDetailsFromApi(data.getFlights());
          mViewModel.passengerList = data.getTravelers();
          mViewModel.phoneNumber = data.getContact().getPhone();
          mViewModel.email = data.getContact().getEmail();
          mViewModel.contactName = data.getContact().getName();
          mBinding.contactNumber.setText(mViewModel.phoneNumber);
          mBinding.contactEmail.setText(mViewModel.email);
          mBinding.contactName.setText(mViewModel.contactName);
          mBinding.tvTotal.setText(String.format("%s %s", data.getCurrencyCode(),CommonUtils.formatNumber(data.getTotalPrice().intValue())));
          // This three-argument setData passes the order status, unlike the two-argument call in
          // initFlightAdapter used for new bookings.
          mFlightAdapter.setData(mViewModel.getItineraries(data),mViewModel.isFromOrderDetails,data.getPageFilterStatus());
          mViewModel.flights = data.getFlights();
          mPassengerAdapter.setData(mViewModel.passengerList);
          mBinding.shimmer.getRoot().setVisibility(View.GONE);
          mBinding.shimmer.shimmer.stopShimmer();
          initStatusLayout(data);
          mBinding.scrollView.setVisibility(View.VISIBLE);
          // The listener captures this order's data, so the status check always uses the order
          // that was delivered most recently.
          mFlightAdapter.setOnItemClickListener(position -> {
                // Trip details open only for orders whose status is not PENDING_TO_PAY,
                // PENDING_TO_ISSUE or CANCELLED. The clicked position is stored in the view model
                // for TripDetailsFragment to read.
                if(!Objects.equals(data.getPageFilterStatus(), "PENDING_TO_PAY") && !Objects.equals(data.getPageFilterStatus(), "PENDING_TO_ISSUE") && !Objects.equals(data.getPageFilterStatus(), "CANCELLED")){
                    mViewModel.clickedItemPosition = position;
                    actionListener.jump(TripDetailsFragment.newInstance());
                }
          });
        });
        mViewModel.voucherListBeanMutableLiveData.observe(getViewLifecycleOwner(), voucherList -> {
            // Show the promotion entry once the voucher list arrives
            mBinding.llPromotion.setVisibility(View.VISIBLE);
            // The row was made visible before these checks, so it still shows when the list or its
            // data is null.
            if (voucherList == null) return;
            if (voucherList.getDataList() == null) return;
            
            // Get current applied voucher from all details
            AllDetailsBean bean = TravelersDetailsCache.getInstance().allDetailsBean;
            // Reset first, so if no voucher in the list matches the cached voucher ID the row
            // reads as no promotion applied.
            mBinding.tvPromotionText.setText(getString(R.string.no_promotion_applied));
            
            if (bean != null && bean.getDiscount() != null && bean.getDiscount().getVoucherId() != null && bean.getDiscount().getVoucherId() > 0) {
                Long appliedVoucherId = bean.getDiscount().getVoucherId();
                List<VoucherBean> vouchers = voucherList.getDataList();
                
                // Linear search by ID. The first match sets previousVoucherPosition and the label,
                // then the loop stops.
                for (int i = 0; i < vouchers.size(); i++) {
                    if (Objects.equals(vouchers.get(i).getId(), appliedVoucherId)) {
                        previousVoucherPosition = i;
                        
                        VoucherBean applied = vouchers.get(i);
                        // Set text for already applied voucher
                        if (applied.getMoneyValue() > 0) {
                            // A money value takes priority over a percentage, and the amount is
                            // truncated to int before formatting.
                            mBinding.tvPromotionText.setText(getString(R.string.money_off_discount_applied, 
                                applied.getCurrencyCode(), 
                                CommonUtils.formatNumber((int) applied.getMoneyValue())));
                        } else if (applied.getPercentageValue() > 0) {
                            // Format as whole number if it's a round number
                            double percentage = applied.getPercentageValue();
                            // A whole percentage drops its decimal part: 10.0 becomes "10", while
                            // 12.5 stays "12.5".
                            String formatted = (percentage % 1 == 0) ? String.valueOf((int) percentage) : String.valueOf(percentage);
                            mBinding.tvPromotionText.setText(getString(R.string.percentage_off_discount_applied, formatted));
                        }
                        break;
                    }
                }
            }
        });
        // Handles a successful apply. A positive discount shows the discount row and the matching
        // voucher's label; otherwise both are reset. The totals are then refreshed, and the result
        // is written into the cached bean so that init on a recreated view and the voucher list
        // observer both see the new discount.
        mViewModel.applyVoucherMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            dismissProgress();
            if (response == null) return;
            
            // Get current currency from existing bean
            AllDetailsBean bean = TravelersDetailsCache.getInstance().allDetailsBean;
            String currency = bean.getCurrencyCode();
            
            // Update discount and promotion text
            if (response.getDiscountAmount() != null && response.getDiscountAmount().intValue() > 0) {
                mBinding.llDiscount.setVisibility(View.VISIBLE);
                // The discount row uses the cached bean's currency, while the promotion label
                // below uses the voucher's own currency code.
                mBinding.tvDiscount.setText(String.format("- %s %s", currency, CommonUtils.formatNumber(response.getDiscountAmount().intValue())));
                
                // Update promotion text using the voucher list from VM
                if (mViewModel.voucherListBeanMutableLiveData.getValue() != null && response.getVoucherId() != null) {
                    List<VoucherBean> vouchers = mViewModel.voucherListBeanMutableLiveData.getValue().getDataList();
                    for (VoucherBean voucher : vouchers) {
                        if (Objects.equals(voucher.getId(), response.getVoucherId())) {
                            if (voucher.getMoneyValue() > 0) {
                                mBinding.tvPromotionText.setText(getString(R.string.money_off_discount_applied, 
                                    voucher.getCurrencyCode(), CommonUtils.formatNumber((int) voucher.getMoneyValue())));
                            } else if (voucher.getPercentageValue() > 0) {
                                double percentage = voucher.getPercentageValue();
                                String formatted = (percentage % 1 == 0) ? String.valueOf((int) percentage) : String.valueOf(percentage);
                                mBinding.tvPromotionText.setText(getString(R.string.percentage_off_discount_applied, formatted));
                            }
                            break;
                        }
                    }
                }
            } else {
                mBinding.llDiscount.setVisibility(View.GONE);
                mBinding.tvPromotionText.setText(getString(R.string.no_promotion_applied));
            }
            
            if (response.getSubTotal() != null) {
                mBinding.tvSubtotal.setText(String.format("%s %s", currency, CommonUtils.formatNumber(response.getSubTotal().intValue())));
            }
            if (response.getGrandTotal() != null) {
                mBinding.tvTotal.setText(String.format("%s %s", currency, CommonUtils.formatNumber(response.getGrandTotal().intValue())));
            }
            
            // Update current applied voucher tracking
            currentAppliedVoucherId = response.getVoucherId();
            
            // Update cache with new voucher pricing
            if (bean.getDiscount() == null) {
                // A DiscountBean is created on first use so the cache can hold a voucher applied
                // to a booking that started with no discount.
                bean.setDiscount(new AllDetailsBean.DiscountBean());
            }
            // Written even when null, so removing a voucher also clears the cached discount amount
            // and voucher ID.
            bean.getDiscount().setDiscount(response.getDiscountAmount());
            bean.getDiscount().setVoucherId(response.getVoucherId());
            
            if (response.getGrandTotal() != null) {
                bean.setGrandTotalPrice(response.getGrandTotal());
            }
            if (response.getSubTotal() != null) {
                bean.setSubTotal(response.getSubTotal());
            }
        });
        // Only a non-empty message is handled. The tracked voucher ID goes back to the voucher at
        // previousVoucherPosition, which showPromotionsDialog captured before the request, or to
        // null if there was none.
        mViewModel.applyVoucherErrorMutableLiveData.observe(getViewLifecycleOwner(), message -> {
            dismissProgress();
            if (message != null && !message.isEmpty()) {
                // Revert to previous voucher state
                if (previousVoucherPosition >= 0 && mViewModel.voucherListBeanMutableLiveData.getValue() != null) {
                    VoucherBean previousVoucher = mViewModel.voucherListBeanMutableLiveData.getValue()
                        .getDataList()
                        .get(previousVoucherPosition);
                    currentAppliedVoucherId = previousVoucher.getId();
                } else {
                    // No voucher was applied before
                    currentAppliedVoucherId = null;
                }
                // Clearing the message stops a recreated view from handling the same error again.
                // The null this posts reaches this observer and is skipped by the check above.
                mViewModel.applyVoucherErrorMutableLiveData.postValue(null);
            }
        });
    }
    private void initStatusLayout(OrderDetailBean data) {
        // The order number comes from the view model's orderId, not from the order bean.
        mBinding.tvStatus.setText(Utils.setStatus(data.getPageFilterStatus()));
        mBinding.tvOrderNumber.setText(String.valueOf(mViewModel.orderId));
        // The pay bar, the cancel button and tvReview are shown only while the order is
        // PENDING_TO_PAY.
        mBinding.llPay.setVisibility(Objects.equals("PENDING_TO_PAY",data.getPageFilterStatus()) ? View.VISIBLE : View.GONE);
        // The label is built with a fixed "Pay" format, not a string resource, and the total is
        // truncated to int.
        mBinding.tvPayInfo.setText(String.format("Pay (%s %s)",data.getCurrencyCode(),CommonUtils.formatNumber(data.getTotalPrice().intValue())));
        mBinding.llStatus.setVisibility(View.VISIBLE);
        mBinding.cancelBtn.setVisibility(Objects.equals("PENDING_TO_PAY",data.getPageFilterStatus()) ? View.VISIBLE : View.GONE);
        mBinding.tvReview.setVisibility(Objects.equals("PENDING_TO_PAY",data.getPageFilterStatus()) ? View.VISIBLE : View.GONE);
    }
    /**
     * Each action ignores the click when Utils.isFastDoubleClick() returns true, so a repeated tap
     * does not open a second dialog.
     */
    private void initClickEvents() {
        mBinding.ivBack.setOnClickListener(v -> actionListener.goBack(this));
        mBinding.payNow.setOnClickListener(v->{
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // payNow serves the new-booking flow, so it passes false and the dialog books the
            // flight.
            showConfirmPaymentDialog(false);
        });
        mBinding.tvPay.setOnClickListener(v->{
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // tvPay sits in the pay bar that initStatusLayout shows only for PENDING_TO_PAY
            // orders, so it pays the existing order instead.
            showConfirmPaymentDialog(true);
        });
        mBinding.cancelBtn.setOnClickListener(v->{
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                showCancelPaymentDialog();
        });
        
        // Promotion layout click - show promotions dialog
        mBinding.llPromotion.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showPromotionsDialog();
        });
    }
    private void initFlightAdapter() {
        mFlightAdapter = new BookedFlightsAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(mLinearLayoutManager);
        mBinding.rvList.setAdapter(mFlightAdapter);
        // New bookings fill the list straight away from the view model. Order-details mode leaves
        // it empty until the order observer supplies data.
        if(!mViewModel.isFromOrderDetails) mFlightAdapter.setData(mViewModel.getAllDetailsItineraries(),false);
    }
    private void initPassengersAdapter() {
        mPassengerAdapter = new BookedPassengersAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(requireActivity());
        mBinding.trList.setLayoutManager(mLinearLayoutManager);
        mBinding.trList.setAdapter(mPassengerAdapter);
        // In order-details mode this list is filled later with the travelers from the loaded
        // order.
        if(!mViewModel.isFromOrderDetails) mPassengerAdapter.setData(mViewModel.passengerList);
    }
    private void initTimer() {
        // The countdown view is always hidden; only new bookings show the offer duration banner.
        mBinding.countdownTimer.setVisibility(View.GONE);
        if(!mViewModel.isFromOrderDetails) {
            Utils.initOfferDurationBanner(requireActivity(), mBinding.clOfferDuration, mBinding.tvOfferDuration);
        }
    }
    private void baggageDetailsFromApi(List<FlightSearchBean.Flights> flights) { // matching minimum baggage details available for multiple itineraries
          // Takes the first itinerary of each flight, so each flight must have at least one. From
          // it the adult allowance becomes a weight/quantity pair, and pairs with both values zero
          // are dropped. Identical pairs, as judged by MinimumBagDetails equality, count once in
          // the Set.
          Set<AllDetailsBean.MinimumBagDetails> carryOnBaggages = flights.stream()
                .map(it -> it.getItineraries().get(0))
                .map(FlightSearchBean.Flights.Itinerary::getMinimumBaggageDetails)
                .filter(Objects::nonNull)
                .map(AllDetailsBean.AllFlights.BaggageDetails::getAdtBaggage)
                .filter(Objects::nonNull)
                .map(it -> new AllDetailsBean.MinimumBagDetails(it.getCarryOnWeight(), it.getCarryOnQty()))
                .filter(it -> it.getWeight() > 0 || it.getQty() > 0)
                .collect(Collectors.toSet());

          // No pairs gives the no-free-baggage text, and more than one distinct pair gives the
          // allowance-varies text. A single pair is printed with zero parts omitted: quantity 1
          // and weight 7 give "1Pcs 7kg", quantity 0 and weight 20 give "20kg", and quantity 2 and
          // weight 0 give "2Pcs" once the trailing space is trimmed.
          if (carryOnBaggages.isEmpty()) mBinding.tvCarryBaggage.setText(R.string.no_free_carry_on_baggage);
          else if (carryOnBaggages.size() > 1) mBinding.tvCarryBaggage.setText(R.string.baggage_allowance_vary);
          else {
              AllDetailsBean.MinimumBagDetails minimumBaggageDetails = carryOnBaggages.iterator().next();
              StringBuilder builder = new StringBuilder();
              if (minimumBaggageDetails.getQty() > 0) {
                  builder.append(minimumBaggageDetails.getQty()).append("Pcs ");
              }
              if (minimumBaggageDetails.getWeight() > 0) {
                  builder.append(minimumBaggageDetails.getWeight()).append("kg");
              }
              mBinding.tvCarryBaggage.setText(builder.toString().trim());
          }
        // Same steps as the carry-on summary, but it uses the checked bag weight and bag quantity
        // and writes to tvCheckedBaggage.
        Set<AllDetailsBean.MinimumBagDetails> checkedBaggages = flights.stream()
                .map(it -> it.getItineraries().get(0))
                .map(FlightSearchBean.Flights.Itinerary::getMinimumBaggageDetails)
                .filter(Objects::nonNull)
                .map(AllDetailsBean.AllFlights.BaggageDetails::getAdtBaggage)
                .filter(Objects::nonNull)
                .map(it -> new AllDetailsBean.MinimumBagDetails(it.getBagWeight(), it.getBagQuantity()))
                .filter(it -> it.getWeight() > 0 || it.getQty() > 0)
                .collect(Collectors.toSet());

        if (checkedBaggages.isEmpty()) mBinding.tvCheckedBaggage.setText(R.string.no_free_checked_baggage);
        else if (checkedBaggages.size() > 1) mBinding.tvCheckedBaggage.setText(R.string.baggage_allowance_vary);
        else {
            AllDetailsBean.MinimumBagDetails minimumBaggageDetails = checkedBaggages.iterator().next();
            StringBuilder builder = new StringBuilder();
            if (minimumBaggageDetails.getQty() > 0) {
                builder.append(minimumBaggageDetails.getQty()).append("Pcs ");
            }
            if (minimumBaggageDetails.getWeight() > 0) {
                builder.append(minimumBaggageDetails.getWeight()).append("kg");
            }
            mBinding.tvCheckedBaggage.setText(builder.toString().trim());
        }
    }
    /**
     * Builds the same two summaries as baggageDetailsFromApi, but reads the minimum baggage
     * details from each AllFlights entry directly instead of from a first itinerary.
     */
    private void baggageDetailsFromAllDetails(List<AllDetailsBean.AllFlights> flights) {
        Set<AllDetailsBean.MinimumBagDetails> carryOnBaggages =  flights.stream()
                .map(AllDetailsBean.AllFlights::getMinimumBaggageDetails)
                .filter(Objects::nonNull)
                .map(AllDetailsBean.AllFlights.BaggageDetails::getAdtBaggage)
                .filter(Objects::nonNull)
                .map(it -> new AllDetailsBean.MinimumBagDetails(it.getCarryOnWeight(), it.getCarryOnQty()))
                .filter(it -> it.getWeight() > 0 || it.getQty() > 0)
                .collect(Collectors.toSet());

        if (carryOnBaggages.isEmpty()) mBinding.tvCarryBaggage.setText(R.string.no_free_carry_on_baggage);
        else if (carryOnBaggages.size() > 1) mBinding.tvCarryBaggage.setText(R.string.baggage_allowance_vary);
        else {
            AllDetailsBean.MinimumBagDetails minimumBaggageDetails = carryOnBaggages.iterator().next();
            StringBuilder builder = new StringBuilder();
            if (minimumBaggageDetails.getQty() > 0) {
                builder.append(minimumBaggageDetails.getQty()).append("Pcs ");
            }
            if (minimumBaggageDetails.getWeight() > 0) {
                builder.append(minimumBaggageDetails.getWeight()).append("kg");
            }
            mBinding.tvCarryBaggage.setText(builder.toString().trim());
        }
        // Checked-bag pass over the same flights, using bag weight and bag quantity.
        Set<AllDetailsBean.MinimumBagDetails> checkedBaggages = flights.stream()
                .map(AllDetailsBean.AllFlights::getMinimumBaggageDetails)
                .filter(Objects::nonNull)
                .map(AllDetailsBean.AllFlights.BaggageDetails::getAdtBaggage)
                .filter(Objects::nonNull)
                .map(it -> new AllDetailsBean.MinimumBagDetails(it.getBagWeight(), it.getBagQuantity()))
                .filter(it -> it.getWeight() > 0 || it.getQty() > 0)
                .collect(Collectors.toSet());

        if (checkedBaggages.isEmpty()) mBinding.tvCheckedBaggage.setText(R.string.no_free_checked_baggage);
        else if (checkedBaggages.size() > 1) mBinding.tvCheckedBaggage.setText(R.string.baggage_allowance_vary);
        else {
            AllDetailsBean.MinimumBagDetails minimumBaggageDetails = checkedBaggages.iterator().next();
            StringBuilder builder = new StringBuilder();
            if (minimumBaggageDetails.getQty() > 0) {
                builder.append(minimumBaggageDetails.getQty()).append("Pcs ");
            }
            if (minimumBaggageDetails.getWeight() > 0) {
                builder.append(minimumBaggageDetails.getWeight()).append("kg");
            }
            mBinding.tvCheckedBaggage.setText(builder.toString().trim());
        }
    }
    /**
     * isPendingOrder selects the call: true pays an existing pending order and false books the new
     * flight. The progress started on confirm is dismissed by the result observers in
     * initLiveData.
     */
    private void showConfirmPaymentDialog(boolean isPendingOrder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.confirm_your_booking)
                .setMessage(R.string.do_you_want_to_proceed_to_payment)
                .setPositiveButton(R.string.continue_text, (dialog, which) -> {
                    dialog.dismiss();
                    startProgress();
                    if(isPendingOrder){
                      mViewModel.payPendingOrder();
                    }
                    else{
                        mViewModel.bookFlight();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        // Button colours are set in the show listener because AlertDialog.getButton returns null
        // until the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            // Set the button text colors
            positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color));
            negativeButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }

    /**
     * Confirming starts progress and asks the view model to cancel. A "CANCELLED" payment value
     * then sends the observer in initLiveData back.
     */
    private void showCancelPaymentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.confirm_your_cancellation)
                .setMessage(R.string.do_you_want_to_proceed_to_cancellation)
                .setPositiveButton(R.string.continue_text, (dialog, which) -> {
                    dialog.dismiss();
                    startProgress();
                    mViewModel.cancel();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            // Set the button text colors
            positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red_EE3B28));
            negativeButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }
    
    private void showPromotionsDialog() {
        PromotionsDialog dialog = new PromotionsDialog(requireActivity());
        // The dialog gets null when the voucher list has not loaded yet, along with the ID
        // currently tracked as applied.
        dialog.setVouchers(
            mViewModel.voucherListBeanMutableLiveData.getValue() != null 
                ? mViewModel.voucherListBeanMutableLiveData.getValue().getDataList() 
                : null,
            currentAppliedVoucherId
        );
        
        dialog.setOnVoucherActionListener(voucherId -> {
            // Store current applied voucher position before new call
            previousVoucherPosition = findVoucherPositionById(currentAppliedVoucherId);
            
            startProgress();
            mViewModel.applyVoucher(voucherId);
        });
        
        dialog.show();
    }
    
    /**
     * Find position of voucher in the list by ID
     */
    private int findVoucherPositionById(Long voucherId) {
        if (voucherId == null || mViewModel.voucherListBeanMutableLiveData.getValue() == null) {
            return -1;
        }
        List<VoucherBean> vouchers = mViewModel.voucherListBeanMutableLiveData.getValue().getDataList();
        for (int i = 0; i < vouchers.size(); i++) {
            if (Objects.equals(vouchers.get(i).getId(), voucherId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The payment LiveData belongs to the activity-scoped view model and outlives this
        // fragment. Posting "EMPTY" replaces a "CANCELLED" value, which LiveData would otherwise
        // replay to the next observer and send it straight back.
        mViewModel.paymentMutableLiveData.postValue("EMPTY");
    }
}
