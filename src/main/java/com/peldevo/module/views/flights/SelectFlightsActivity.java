/*
 * Runs a step-by-step flight booking screen: it shows search results for one leg at a time, and
 * each tapped flight is added to the selection before the next leg is requested through
 * selectFlight. Once currentFlightNum reaches flightCount, the screen asks for fare families or
 * for full details. After that comes the login check and the hand-off to the passengers screen.
 * All paging, loading and selection state lives in FlightDetailsViewModel, and the chosen dates
 * and flights are also written into the shared FlightDetailsCache. Server results come back
 * through the LiveData observers registered in initLiveData, and each observer swaps shimmers,
 * panels and headers to match the stage.
 */
package com.peldevo.module.views.flights;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.DateListAdapter;
import com.peldevo.module.adapter.FairFamilyAdapter;
import com.peldevo.module.adapter.SearchFlightListAdapter;
import com.peldevo.module.adapter.SelectedFlightsAdapter;
import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.bottomsheets.DatesGraphView;
import com.peldevo.module.bottomsheets.FlightFilterBottomSheet;
import com.peldevo.module.components.BounceNestedScrollView;
import com.peldevo.module.databinding.ActivitySelectFlightsBinding;
import com.peldevo.module.enums.FlightSortFilters;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.listener.ConfirmListener;
import com.peldevo.module.model.AllDetailsBean.AllFlights;
import com.peldevo.module.model.AllDetailsBean.MinimumBagDetails;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.rxbus.MsgEvent;
import com.peldevo.module.rxbus.RxBus;
import com.peldevo.module.rxbus.RxSubscriptions;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.EventLoggerProvider;
import com.peldevo.module.utils.LoginUserUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.travelers.SelectPassengersActivity;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Implements View.OnClickListener only for the three sort tabs wired in initSortFilters.
 */
public class SelectFlightsActivity extends BaseActivity implements View.OnClickListener {

	private ActivitySelectFlightsBinding mBinding;
	private FlightDetailsViewModel mViewModel;
	private SearchFlightListAdapter mAdapter;
	private SelectedFlightsAdapter mSelectedAdapter;
	private FairFamilyAdapter fairFamilyAdapter;
	private DateListAdapter dateListAdapter;
	/**
	 * The RxBus subscription created in registerRxBus, kept so removeRxBus can drop it.
	 */
	private Disposable mSubscription;
	/**
	 * Registered in initLoginListener and launched by showLoginDialog; its callback repeats the
	 * details request after login.
	 */
	private ActivityResultLauncher<Intent> activityResultLauncher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivitySelectFlightsBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		EdgeToEdge(mBinding.topBar, mBinding.getRoot(), true);
		// init must run first, because it creates mViewModel and every later step reads or
		// observes it.
		init();
		initLiveData();
		initAdapter();
		initDatesAdapter();
		initFairFamilyAdapter();
		initSelectFlightListAdapter();
		initClickEvents();
		initSortFilters();
		initLoginListener();
	}

	/**
	 * The horizontal date strip: tapping a date rewrites the travel dates in the request and
	 * starts a fresh search from page zero.
	 */
	private void initDatesAdapter() {
		dateListAdapter = new DateListAdapter();
		mBinding.lvDates.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		mBinding.lvDates.setAdapter(dateListAdapter);
		dateListAdapter.setOnItemClickListener(data -> {
			// This is the list stored inside searchMap, so the put calls below change the request
			// in place.
			List<Map<String, Object>> flights = (List<Map<String, Object>>) mViewModel.searchMap.get("flights");
			if (!CommonUtils.isEmpty(flights))
				flights.get(0).put("departureDate", data.getDepartureDate());
			// The second entry gets the return date only on a RETURN trip with at least two legs;
			// other trips keep their later legs unchanged.
			if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN && !CommonUtils.isEmpty(flights) && flights.size() > 1)
				flights.get(1).put("departureDate", data.getReturnDate());
			// The same edited list object is also stored under "flights" in the shared cache map.
			FlightDetailsCache.getInstance().flightSearchMap.put("flights", flights);
			// The page and list are cleared before the new search so results from the old dates
			// are not mixed in.
			resetPage();
			resetAndSearch();
		});
	}

	/**
	 * Used when the activity is brought back with a new intent rather than recreated.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent; only the refreshList flag is
		// acted on here.
		setIntent(intent);
		if (intent.getBooleanExtra("refreshList", false)) resetAndSearch();
	}

	/**
	 * Lists fare families for the chosen flight; tapping one requests full details for that offer
	 * with an empty flight id.
	 */
	private void initFairFamilyAdapter() {
		fairFamilyAdapter = new FairFamilyAdapter();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mBinding.fairFamilyList.setLayoutManager(linearLayoutManager);
		mBinding.fairFamilyList.setAdapter(fairFamilyAdapter);
		fairFamilyAdapter.setOnItemClickListener(lastOfferId -> {
			// Stored so the login result callback can repeat the same request once the user has
			// signed in.
			mViewModel.lastOfferId = lastOfferId;
			getAllDetails("", lastOfferId);
		});
	}

	private void initLoginListener() {
		// Activity result launchers have to be registered before the activity is started, which is
		// why this runs from onCreate.
		activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
			// The result code is ignored: details are fetched again only if a login now exists,
			// and nothing happens otherwise.
			if (LoginUserUtil.checkLoginStatus()) getAllDetails("", mViewModel.lastOfferId);
		});
	}

	/**
	 * Gate before the passengers screen: a logged-in user goes ahead, anyone else gets the login
	 * prompt.
	 */
	private void checkLogin() {
		if (LoginUserUtil.checkLoginStatus()) {
			startActivity(new Intent(this, SelectPassengersActivity.class));
			// Hands the ViewModel's own list object to the cache, not a copy, so later changes to
			// the selection show in both places.
			FlightDetailsCache.getInstance().selectedFlightList = mViewModel.selectedFlightList;
		} else {
			showLoginDialog();
		}
	}

	private void init() {
		// A TextView marquee only scrolls while it is selected, so this is needed for the hint to
		// move.
		mBinding.marquee.setSelected(true);
		mBinding.marquee.setText(getString(R.string.filtering_hint_1) + "          " + getString(R.string.filtering_hint_1));

		mViewModel = new ViewModelProvider(this).get(FlightDetailsViewModel.class);
		// The search request arrives as a serializable map; without it there is nothing to search,
		// so the activity finishes before the scroll listener and first search are set up.
		mViewModel.searchMap = (Map<String, Object>) getIntent().getSerializableExtra("request");
		if (mViewModel.searchMap == null) {
			finish();
			return;
		}
		// Every new screen starts with BEST as the result sort.
		mViewModel.searchMap.put("resultSort", FlightSortFilters.BEST.name());
		String fromCountry = getIntent().getStringExtra("fromCountry");
		String toCountry = getIntent().getStringExtra("toCountry");
		String depDate = getIntent().getStringExtra("depDate");
		// Defaults to 0 if the extra is missing; for RETURN trips searchFlightResponse replaces it
		// with 2 or 1.
		mViewModel.flightCount = getIntent().getIntExtra("flightCount", 0);
		mBinding.tvSelectedCity.setText(String.format("%s - %s", fromCountry, toCountry));
		mBinding.tvDepartureDate.setText(Utils.dateToDateByWording(depDate));
		mBinding.tvSelectFlightTo.setText(String.format("%s %s", getString(R.string.select_flight_to), toCountry));

		// Load the next page when scrolling down near the bottom of the list
		mBinding.scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			// Paging only applies while legs are still being chosen; once every leg is picked
			// there is no result list to extend.
			if (mViewModel.flightCount != mViewModel.currentFlightNum) {
				BounceNestedScrollView scrollView = (BounceNestedScrollView) v;
				View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
				int currentScrollY = scrollView.getCurrentScrollY();
				// Distance between the bottom of the last child and the bottom of the viewport;
				// for example, child bottom 3000, height 1800 and scroll 1150 give 50, which is
				// within the 100 px trigger.
				int diff = (view.getBottom() - (scrollView.getHeight() + currentScrollY));
				// The next page loads only while scrolling downward and when no page request is
				// already pending.
				if (diff <= 100 && currentScrollY > oldScrollY && !mViewModel.isLoadingMore) {
					// Set before the request so the many scroll events fired near the bottom
					// trigger only one load; searchFlightResponse clears it again.
					mViewModel.isLoadingMore = true;
					selectFlight(null);
				}
			}
		});
		// First search for the request taken from the intent.
		searchFlights();
	}

	/**
	 * Puts the screen into its loading state and starts the search; the result is handled by
	 * searchFlightResponse through flightSearchLiveData.
	 */
	private void searchFlights() {
		mBinding.progressBar.setIndeterminate(true);
		mBinding.progressBar.setVisibility(View.VISIBLE);
		// isLoading blocks the filter, dates and sort controls until a failure handler resets it.
		mViewModel.isLoading = true;
		mBinding.llSelectFlightTo.setVisibility(View.GONE);
		mBinding.marquee.setVisibility(View.GONE);
		mBinding.llDates.setVisibility(View.GONE);
		mBinding.searchFlightShimmer.shimmer.startShimmer();
		mBinding.datesShimmer.shimmer.startShimmer();
		mBinding.searchFlightShimmer.getRoot().setVisibility(View.VISIBLE);
		mBinding.datesShimmer.getRoot().setVisibility(View.VISIBLE);
		mViewModel.searchData();
	}

	/**
	 * All four observers are tied to this activity's lifecycle, so LiveData delivers to them only
	 * while the screen is started.
	 */
	private void initLiveData() {
		mViewModel.flightSearchLiveData.observe(this, this::searchFlightResponse);
		// Any failed request hides the details panels and clears isLoading so the controls work
		// again before the retry dialog shows.
		mViewModel.responseFailLivedata.observe(this, error -> {
			dismissProgress();
			showRequestFailedDialog();
			mBinding.instructions.setVisibility(View.GONE);
			mBinding.allDetailsShimmer.shimmer.stopShimmer();
			mBinding.allDetailsShimmer.getRoot().setVisibility(View.GONE);
			mBinding.fairFamilyList.setVisibility(View.GONE);
			mViewModel.isLoading = false;
		});
		// The details response either finishes a fare-family flow or fills the review panel for a
		// plain booking.
		mViewModel.allDetailsLiveData.observe(this, allDetailsBean -> {
			dismissProgress();
			if (allDetailsBean == null) {
				showRequestFailedDialog();
				mBinding.allDetailsShimmer.shimmer.stopShimmer();
				mBinding.allDetailsShimmer.getRoot().setVisibility(View.GONE);
				mBinding.fairFamilyList.setVisibility(View.GONE);
				mViewModel.isLoading = false;
				return;
			}
			FlightSearchBean searchBean = mViewModel.flightSearchLiveData.getValue();
			// If the search offered fare families, these details follow a family choice, so the
			// flow goes straight to the login check instead of showing the review panel.
			if (searchBean != null && searchBean.isHasFareFamilies())
				checkLogin();
			else {
				baggageDetails(allDetailsBean.getFlights());
				cancellationFeesDetails(allDetailsBean.getFlights());
				mBinding.allDetailsShimmer.shimmer.stopShimmer();
				mBinding.allDetailsShimmer.getRoot().setVisibility(View.GONE);
				mBinding.tvSelectedCity.setText(R.string.review_and_book);
				mBinding.tvDepartureDate.setVisibility(View.GONE);
				mBinding.filters.setVisibility(View.GONE);
				mBinding.instructions.setVisibility(View.VISIBLE);
				Animation rtToLtAnimation = AnimationUtils.loadAnimation(this, R.anim.shrink_to_enter);
				mBinding.instructions.startAnimation(rtToLtAnimation);
				// Shows the adult price with tax cut to whole units by intValue, so 1234.99
				// becomes 1234 before formatting.
				mBinding.tvPrice.setText(String.format("%s %s", allDetailsBean.getCurrencyCode(), CommonUtils.formatNumber(allDetailsBean.getTravelerPricing().getAdult().getPriceWithTax().intValue())));
				// Posted so the scroll runs after layout, once the instructions panel has a
				// measured top.
				mBinding.scrollview.post(() -> mBinding.scrollview.smoothScrollTo(0, mBinding.instructions.getTop()));
			}
		});
		mViewModel.fairFamiliesLiveData.observe(this, bean -> {
			// Marks the first family as selected so one option is highlighted; an empty list
			// leaves nothing selected.
			if(!bean.getFareFamilyList().isEmpty())
				bean.getFareFamilyList().get(0).setSelected(true);
			fairFamilyAdapter.setData(bean.getFareFamilyList(), bean.getAgency());
			mBinding.allDetailsShimmer.shimmer.stopShimmer();
			mBinding.allDetailsShimmer.getRoot().setVisibility(View.GONE);
			mBinding.tvSelectedCity.setText(R.string.review_and_book);
			mBinding.tvDepartureDate.setVisibility(View.GONE);
			mBinding.filters.setVisibility(View.GONE);
			mBinding.fairFamilyList.setVisibility(View.VISIBLE);
			Animation bottomToTopAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_anim);
			mBinding.fairFamilyList.startAnimation(bottomToTopAnimation);
			dismissProgress();
		});
	}

	/**
	 * Handles every search or page response: it stops the loading indicators, then fills the list,
	 * the date strip and the headers.
	 */
	private void searchFlightResponse(FlightSearchBean flightSearchBean) {
		// Cleared first so scrolling can request another page; it is set again below when this
		// page was the last.
		mViewModel.isLoadingMore = false;
		mBinding.searchFlightShimmer.shimmer.stopShimmer();
		mBinding.datesShimmer.shimmer.stopShimmer();
		mBinding.searchFlightShimmer.getRoot().setVisibility(View.GONE);
		mBinding.datesShimmer.getRoot().setVisibility(View.GONE);
		mBinding.progressBar.setIndeterminate(false);
		mBinding.progressBar.setVisibility(View.GONE);
		if (flightSearchBean == null) {
			showRequestFailedDialog();
			return;
		}
		initDatesAdapterData(flightSearchBean);
		mViewModel.searchId = flightSearchBean.getSearchId();
		mBinding.tvSelectedCity.setText(String.format("%s -> %s", flightSearchBean.getOriginCity(), flightSearchBean.getDestinationCity()));
		mBinding.tvDepartureDate.setVisibility(View.VISIBLE);
		mBinding.tvDepartureDate.setText(Utils.dateToDateByWording(flightSearchBean.getFlightDate()));
		// On RETURN trips the leg count comes from the response: 2 when the return flight has to
		// be chosen separately, otherwise 1.
		if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN)
			mViewModel.flightCount = flightSearchBean.isShouldCallSelectFlight() ? 2 : 1;
		if (CommonUtils.isEmpty(flightSearchBean.getFlights().getContent())) {
			// An empty first page means there are no results at all, so the empty view replaces
			// the list; an empty later page leaves the loaded list alone.
			if (flightSearchBean.getFlights().getNumber() == 0) {
				mBinding.emptyRecyclerview.getRoot().setVisibility(View.VISIBLE);
				mBinding.emptyRecyclerview.emptyText.setText(R.string.no_flights);
				mBinding.lvList.setVisibility(View.GONE);
			}
		} else {
			mAdapter.setData(flightSearchBean.getFlights().getContent());
			mBinding.lvList.setVisibility(View.VISIBLE);
			mBinding.emptyRecyclerview.getRoot().setVisibility(View.GONE);
			// Pages hold 30 flights; a shorter page, such as 12, is taken as the last one and
			// keeps isLoadingMore true so the scroll listener stops paging.
			if (flightSearchBean.getFlights().getContent().size() != 30)
				mViewModel.isLoadingMore = true;
			// Only the first page animates in and scrolls back to the top; later pages extend the
			// list where the user is.
			if (flightSearchBean.getFlights().getNumber() == 0) {
				Animation bottomToTopAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_anim);
				mBinding.lvList.startAnimation(bottomToTopAnimation);
				mBinding.scrollview.post(() -> mBinding.scrollview.smoothScrollTo(0, 0));
			}
		}
		mBinding.tvSelectFlightTo.setText(String.format("%s %s", getString(R.string.select_flight_to), flightSearchBean.getDestinationCity()));
		mBinding.llSelectFlightTo.setVisibility(View.VISIBLE);
		mBinding.marquee.setVisibility(View.VISIBLE);
		// Enables the more-filters button and tints its icon white now that results are shown.
		mBinding.cvMoreFilters.setClickable(true);
		ImageViewCompat.setImageTintList(mBinding.ivMoreFilters, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
	}

	/**
	 * Fills the date strip only for a non-multi-city search, flagged by isSearch, on the first
	 * leg, with price-graph minimum data present; each check returns early otherwise.
	 */
	private void initDatesAdapterData(FlightSearchBean flightSearchBean) {
		// Visibility is decided first and uses the ViewModel's dateList, not the data given to the
		// adapter here.
		showDatesList();
		if (FlightDetailsCache.getInstance().selectType == TicketType.MULTI_CITY) {
			return;
		}
		if (!mViewModel.isSearch) {
			return;
		}
		if (mViewModel.currentFlightNum != 0) {
			return;
		}
		if (CommonUtils.isNull(flightSearchBean.getPriceGraphResDTO())) {
			return;
		}
		if (CommonUtils.isNull(flightSearchBean.getPriceGraphResDTO().getMinPriceData())) {
			return;
		}
		dateListAdapter.setData(flightSearchBean.getPriceGraphResDTO().getMinPriceData().getPriceGraphData());
	}

	/**
	 * The strip is hidden past the first leg, for multi-city trips, and when dateList is empty.
	 */
	private void showDatesList() {
		if (mViewModel.currentFlightNum != 0 || FlightDetailsCache.getInstance().selectType == TicketType.MULTI_CITY)
			mBinding.llDates.setVisibility(View.GONE);
		else if (CommonUtils.isEmpty(mViewModel.dateList))
			mBinding.llDates.setVisibility(View.GONE);
		else mBinding.llDates.setVisibility(View.VISIBLE);
	}

	/**
	 * Takes the highest permitted fee across all legs and shows it, or a non-refundable /
	 * non-changeable label when no leg allows it.
	 */
	private void cancellationFeesDetails(List<AllFlights> flights) {
		// Each flight must return non-null cancellation and flight-change objects, or these
		// streams throw; null amounts are just skipped.
		List<BigDecimal> cancellationList = flights.stream()
				.filter(flight -> Objects.equals(flight.getCancellation().getStatus(), "PERMITTED"))
				.map(flight -> flight.getCancellation().getAmount()).filter(Objects::nonNull).collect(Collectors.toList());
		List<BigDecimal> flightChangeList = flights.stream()
				.filter(flight -> Objects.equals(flight.getFlightChange().getStatus(), "PERMITTED"))
				.map(flight -> flight.getFlightChange().getAmount()).filter(Objects::nonNull).collect(Collectors.toList());
		// flights.get(0) is reached only when a list has entries, which means flights has at least
		// one element.
		if (cancellationList.isEmpty())
			mBinding.tvChangingFees.setText(R.string.non_refundable);
		else
			mBinding.tvChangingFees.setText(String.format(getString(R.string.refund_up_to), flights.get(0).getUserCurrencyCode(),
					CommonUtils.formatNumber(Collections.max(cancellationList).intValue())));
		if (flightChangeList.isEmpty())
			mBinding.tvCancellationFees.setText(R.string.non_changeable);
		else
			mBinding.tvCancellationFees.setText(String.format(getString(R.string.cancellation_fees_from), flights.get(0).getUserCurrencyCode(),
					CommonUtils.formatNumber(Collections.max(flightChangeList).intValue())));
	}

	/**
	 * Sums up adult carry-on and checked allowances across legs into one line each.
	 */
	private void baggageDetails(List<AllFlights> flights) {
		Set<MinimumBagDetails> carryOn = flights.stream()
				.map(AllFlights::getMinimumBaggageDetails).filter(Objects::nonNull)
				.map(AllFlights.BaggageDetails::getAdtBaggage).filter(Objects::nonNull)
				.map(bags -> new MinimumBagDetails(bags.getCarryOnWeight(), bags.getCarryOnQty()))
				.filter(adtBags -> adtBags.getWeight() > 0 || adtBags.getQty() > 0).collect(Collectors.toSet());
		// No entries shows the no-free-baggage text, more than one shows the varying-allowance
		// text, and exactly one is spelled out.
		if (carryOn.isEmpty())
			mBinding.tvCarryBaggage.setText(R.string.no_free_carry_on_baggage);
		else if (carryOn.size() > 1)
			mBinding.tvCarryBaggage.setText(R.string.baggage_allowance_vary);
		else {
			MinimumBagDetails bags = carryOn.iterator().next();
			StringBuilder builder = new StringBuilder();
			if (bags.getQty() > 0) builder.append(bags.getQty()).append("Pcs ");
			if (bags.getWeight() > 0) builder.append(bags.getWeight()).append("kg");
			// Example: quantity 1 and weight 7 give "1Pcs 7kg"; quantity 2 and weight 0 give
			// "2Pcs" once trim removes the trailing space.
			mBinding.tvCarryBaggage.setText(builder.toString().trim());
		}

		// Same steps for checked baggage, using bag weight and bag quantity instead of the
		// carry-on fields.
		Set<MinimumBagDetails> checked = flights.stream()
				.map(AllFlights::getMinimumBaggageDetails).filter(Objects::nonNull)
				.map(AllFlights.BaggageDetails::getAdtBaggage).filter(Objects::nonNull)
				.map(bags -> new MinimumBagDetails(bags.getBagWeight(), bags.getBagQuantity()))
				.filter(adtBags -> adtBags.getWeight() > 0 || adtBags.getQty() > 0).collect(Collectors.toSet());
		if (checked.isEmpty())
			mBinding.tvCheckedBaggage.setText(R.string.no_free_checked_baggage);
		else if (checked.size() > 1)
			mBinding.tvCheckedBaggage.setText(R.string.baggage_allowance_vary);
		else {
			MinimumBagDetails bags = checked.iterator().next();
			StringBuilder builder = new StringBuilder();
			if (bags.getQty() > 0) builder.append(bags.getQty()).append("Pcs ");
			if (bags.getWeight() > 0) builder.append(bags.getWeight()).append("kg");
			mBinding.tvCheckedBaggage.setText(builder.toString().trim());
		}
	}

	/**
	 * Restarts the search from scratch; it is used after a date change, a refresh intent and a
	 * retry from the failure dialog.
	 */
	private void resetAndSearch() {
		// runOnUiThread runs the block at once when already on the main thread, and otherwise
		// posts it there.
		runOnUiThread(() -> {
			mViewModel.clearSearch();
			// Refreshes the selected-flights list after clearSearch has changed the ViewModel's
			// state.
			mSelectedAdapter.notifyDataSetChanged();
			searchFlights();
		});
	}

	private void initClickEvents() {
		mBinding.cvMoreFilters.setOnClickListener(v -> {
			// Ignored during a rapid second tap or while a search is still loading.
			if (Utils.isFastDoubleClick() || mViewModel.isLoading) return;
			showMoreFiltersBottomSheet();
		});
		mBinding.ivBack.setOnClickListener(v -> onBackPress());
		mBinding.tvSelect.setOnClickListener(v -> checkLogin());
		// Opens the price graph with the current departure and return dates preselected; picking a
		// date rewrites the request just as the date strip does.
		mBinding.ivDates.setOnClickListener(v -> {
			if (Utils.isFastDoubleClick() || mViewModel.isLoading) return;
			DatesGraphView datesGraphView = new DatesGraphView();
			List<Map<String, Object>> flights = (List<Map<String, Object>>) mViewModel.searchMap.get("flights");
			String onDate = null;
			String returnDate = null;
			if (!CommonUtils.isEmpty(flights)) {
				onDate = (String) flights.get(0).get("departureDate");
				if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN && !CommonUtils.isEmpty(flights) && flights.size() > 1)
					returnDate = (String) flights.get(1).get("departureDate");
			}
			// The callback captures the same flights list read above, so it edits the request map
			// in place.
			datesGraphView.setData(mViewModel.graphData, mViewModel.tripDuration, onDate, returnDate, data -> {
				if (!CommonUtils.isEmpty(flights))
					flights.get(0).put("departureDate", data.getDepartureDate());
				if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN && !CommonUtils.isEmpty(flights) && flights.size() > 1)
					flights.get(1).put("departureDate", data.getReturnDate());
				FlightDetailsCache.getInstance().flightSearchMap.put("flights", flights);
				resetPage();
				resetAndSearch();
			});
			datesGraphView.show(getSupportFragmentManager(), datesGraphView.getTag());
		});
	}

	/**
	 * Opens the login screen by class name through the result launcher; cancelling does nothing.
	 */
	private void showLoginDialog() {
		LoginUserUtil.showLoginDialog(this, new ConfirmListener() {
			@Override
			public void onNext() {
				Intent intent = new Intent();
				intent.setClassName(SelectFlightsActivity.this, "com.peldevo.ican.views.login.LoginActivity");
				activityResultLauncher.launch(intent);
			}

			@Override
			public void onCancel() {
			}
		});
	}

	/**
	 * Back steps through the legs: from the review stage or a later leg it returns to the previous
	 * leg's list, and on the first leg it falls through to the default back handling.
	 */
	@Override
	public void onBackPress() {
		resetPage();
		showDatesList();
		// At the review stage, with flightCount 2 and currentFlightNum 2, the count drops to 1 and
		// that leg's list reloads while the review and fare panels are hidden.
		if (mViewModel.currentFlightNum == mViewModel.flightCount) {
			mViewModel.currentFlightNum--;
			selectFlight(null);
			mViewModel.resetFlightsOnBackPress();
			mSelectedAdapter.notifyDataSetChanged();
			mBinding.instructions.setVisibility(View.GONE);
			mBinding.fairFamilyList.setVisibility(View.GONE);
			mBinding.filters.setVisibility(View.VISIBLE);
		} else if (mViewModel.currentFlightNum == 0) {
			super.onBackPress();
		} else {
			mViewModel.currentFlightNum--;
			selectFlight(null);
			mViewModel.resetFlightsOnBackPress();
			mSelectedAdapter.notifyDataSetChanged();
			mBinding.filters.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The result list; tapping a flight records it as the next selected leg.
	 */
	private void initAdapter() {
		mAdapter = new SearchFlightListAdapter();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mBinding.lvList.setLayoutManager(linearLayoutManager);
		mBinding.lvList.setAdapter(mAdapter);

		mAdapter.setOnItemClickListener((data, position) -> {
			EventLoggerProvider.logEvent("flight_added");
			// Incremented before the comparison below: with flightCount 2 the first pick gives 1
			// and loads the next leg, and the second gives 2 and loads details.
			mViewModel.currentFlightNum++;
			mViewModel.selectedFlightList.add(data);
			// Remembered so sort and filter changes can reload the current leg with the same
			// previous selection.
			mViewModel.lastFlightId = data.getId();
			mBinding.lvList.setVisibility(View.GONE);
			showDatesList();
			resetPage();
			runOnUiThread(() -> {
				// The itinerary list is emptied and then refilled by addItineraries before it goes
				// to the selected-flights adapter.
				mViewModel.allItineraries.clear();
				mViewModel.addItineraries();
				mSelectedAdapter.setData(mViewModel.allItineraries);
				mBinding.selectFlightList.setVisibility(View.VISIBLE);
				Animation rtToLtAnimation = AnimationUtils.loadAnimation(this, R.anim.top_to_bottom_anim);
				mBinding.selectFlightList.startAnimation(rtToLtAnimation);
				if (mViewModel.flightCount == mViewModel.currentFlightNum) {
					mBinding.llSelectFlightTo.setVisibility(View.GONE);
					mBinding.marquee.setVisibility(View.GONE);
					mBinding.allDetailsShimmer.shimmer.startShimmer();
					mBinding.allDetailsShimmer.getRoot().setVisibility(View.VISIBLE);
					mBinding.scrollview.post(() -> mBinding.scrollview.smoothScrollTo(0, mBinding.allDetailsShimmer.getRoot().getTop()));
					FlightSearchBean searchBean = mViewModel.flightSearchLiveData.getValue();
					// Depending on the search response, the last pick leads either to fare
					// families or straight to full details.
					if (searchBean != null && searchBean.isHasFareFamilies())
						getFareFamilies(data.getId());
					else getAllDetails(data.getId(), "");
				} else {
					mBinding.scrollview.post(() -> mBinding.scrollview.smoothScrollTo(0, 0));
					selectFlight(data.getId());
				}
			});
		});
	}

	/**
	 * Every new query starts from page zero on an empty list, so pages from different queries
	 * never mix.
	 */
	private void resetPage() {
		mViewModel.currentPage = 0;
		mAdapter.clearData();
	}

	/**
	 * Shows the blocking progress; the allDetailsLiveData and failure observers dismiss it when
	 * the response arrives.
	 */
	private void getAllDetails(String flightId, String lastOfferId) {
		startProgress();
		mViewModel.allDetails(flightId, lastOfferId);
	}

	/**
	 * Shows progress; the fareFamiliesLiveData observer dismisses it when the families arrive.
	 */
	private void getFareFamilies(String flightId) {
		startProgress();
		mViewModel.getFareFamilies(flightId);
	}

	/**
	 * Shows the list loading state and asks for flights; the id is null when paging or stepping
	 * back, and lastFlightId after a sort or filter change.
	 */
	private void selectFlight(String flightId) {
		mBinding.progressBar.setIndeterminate(true);
		mBinding.progressBar.setVisibility(View.VISIBLE);
		mBinding.llSelectFlightTo.setVisibility(View.GONE);
		mBinding.marquee.setVisibility(View.GONE);
		mBinding.searchFlightShimmer.shimmer.startShimmer();
		mBinding.searchFlightShimmer.getRoot().setVisibility(View.VISIBLE);
		mViewModel.selectFlight(flightId);
	}

	private void initSelectFlightListAdapter() {
		mSelectedAdapter = new SelectedFlightsAdapter();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mBinding.selectFlightList.setLayoutManager(linearLayoutManager);
		mBinding.selectFlightList.setAdapter(mSelectedAdapter);
	}

	/**
	 * Applying filters reloads the current leg from page zero and shows the indicator only when a
	 * filter is active.
	 */
	public void showMoreFiltersBottomSheet() {
		FlightFilterBottomSheet flightFilterBottomSheet = new FlightFilterBottomSheet();
		flightFilterBottomSheet.show(getSupportFragmentManager(), flightFilterBottomSheet.getTag());
		flightFilterBottomSheet.setActionsListener(() -> {
			resetPage();
			selectFlight(mViewModel.lastFlightId);
			mBinding.filterIndicator.setVisibility(mViewModel.getHaveFilters() ? View.VISIBLE : View.GONE);
		});
	}

	/**
	 * Repaints all three tabs from the current sortFilters, so only the active one looks selected.
	 */
	private void initSortFilters() {
		updateFilterUI(mBinding.tvBest, FlightSortFilters.BEST);
		updateFilterUI(mBinding.tvFastest, FlightSortFilters.FASTEST);
		updateFilterUI(mBinding.tvLowestPrice, FlightSortFilters.PRICE);
		mBinding.tvBest.setOnClickListener(this);
		mBinding.tvLowestPrice.setOnClickListener(this);
		mBinding.tvFastest.setOnClickListener(this);
	}

	/**
	 * The selected tab gets the inverted drawable with theme-coloured text; the others get white
	 * text.
	 */
	private void updateFilterUI(TextView view, FlightSortFilters filters) {
		boolean isSelected = mViewModel.sortFilters == filters;
		int backgroundRes = isSelected ? R.drawable.white_theme_color_str_radius_6 : R.drawable.theme_color_white_str_radius_6;
		int textColorRes = isSelected ? R.color.theme_color : R.color.white;
		view.setBackground(ContextCompat.getDrawable(this, backgroundRes));
		view.setTextColor(ContextCompat.getColor(this, textColorRes));
	}

	/**
	 * Failure dialog: OK retries the whole search, and Cancel closes the activity and removes its
	 * task.
	 */
	private void showRequestFailedDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.request_failed)
				.setMessage(R.string.search_again_hint)
				.setPositiveButton(R.string.ok, (dialog, id) -> {
					resetAndSearch();
					dialog.dismiss();
				})
				.setNegativeButton(R.string.cancel, (dialog, id) -> {
					dialog.dismiss();
					finishAndRemoveTask();
				});
		AlertDialog dialog = builder.create();
		// Button colours are set in the show listener because getButton returns null until the
		// dialog has been shown.
		dialog.setOnShowListener(dialogInterface -> {
			Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			positiveButton.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
			negativeButton.setTextColor(ContextCompat.getColor(this, R.color.text_color_gray));
			Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
		});
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == mBinding.tvBest.getId())
			mViewModel.sortFilters = FlightSortFilters.BEST;
		else if (v.getId() == mBinding.tvFastest.getId())
			mViewModel.sortFilters = FlightSortFilters.FASTEST;
		else if (v.getId() == mBinding.tvLowestPrice.getId())
			mViewModel.sortFilters = FlightSortFilters.PRICE;
		// The new sort is stored even during a load, but the repaint and reload wait for the next
		// tap once loading has ended.
		if (mViewModel.isLoading) return;
		initSortFilters();
		resetPage();
		selectFlight(mViewModel.lastFlightId);
	}

	@Override
	public void registerRxBus() {
		super.registerRxBus();
		// Listens for bus messages while registered; only "SHOW_REWARDS_DIALOG" is acted on, and
		// every event must carry a non-null action.
		mSubscription = RxBus.getInstance()
				.toObservable(MsgEvent.class)
				.subscribe(event -> {
					if (event.getAction().equals("SHOW_REWARDS_DIALOG"))
						LoginUserUtil.showRewardsDialog(this);
				});
		// Added to RxSubscriptions so removeRxBus can find and remove the same subscription.
		RxSubscriptions.add(mSubscription);
	}

	@Override
	public void removeRxBus() {
		super.removeRxBus();
		RxSubscriptions.remove(mSubscription);
	}
}
