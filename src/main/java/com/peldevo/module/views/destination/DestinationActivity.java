/*
 * Shows a country picker: on open it requests the full destination list through
 * DestinationViewModel and fills a continent list, while typed text is debounced into search
 * requests whose results replace that list with a separate search list. The isFrom intent extra,
 * true by default, picks the heading and is sent back with the choice. Picking a country from
 * either list posts a SELECT_COUNTRY event on RxBus carrying countryName, countryId and isFrom,
 * then closes the screen. Both lists hide the soft keyboard when scrolled, and any pending search
 * is cancelled when the screen is destroyed.
 */
package com.peldevo.module.views.destination;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.adapter.ContinentListAdapter;
import com.peldevo.module.adapter.DestinationSearchAdapter;
import com.peldevo.module.base.BaseActivity;
import com.peldevo.module.databinding.ActivityDestinationBinding;
import com.peldevo.module.rxbus.MsgEvent;
import com.peldevo.module.rxbus.RxBus;
import com.peldevo.module.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DestinationActivity extends BaseActivity {

    private ActivityDestinationBinding mBinding;
    private ContinentListAdapter mAdapter;
    private DestinationSearchAdapter mSearchAdapter;
    private DestinationViewModel mViewModel;
    /**
     * Read once in init; true means the departure location is being picked and false the arrival
     * one, and it goes back unchanged in the selection event.
     */
    private boolean isFrom;
    // A cancelled Timer cannot schedule again, so each non-empty query schedules on a fresh one.
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDestinationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initAdapter must run before initLiveData so mAdapter exists. initSearchAdapter can come
        // later because LiveData only delivers once the activity is started, which is after
        // onCreate returns.
        init();
        initAdapter();
        initLiveData();
        initClickEvents();
        initSearchAdapter();
        initSearchText();
    }

    private void init() {
        // This progress indicator is dismissed by the list, search or failure observers set up in
        // initLiveData.
        startProgress();
        isFrom = getIntent().getBooleanExtra("isFrom", true);
        mBinding.tvHeading.setText(isFrom ? R.string.location_of_departure : R.string.location_of_arrival);
        mViewModel = new ViewModelProvider(this).get(DestinationViewModel.class);
        // The request is asynchronous. The LiveData keeps its latest value, so a result posted
        // before the observer is added still reaches it.
        mViewModel.getData();
    }

    private void initLiveData() {
        mViewModel.getDestLiveData().observe(this, beans -> {
            mAdapter.setList(beans);
            dismissProgress();
        });
        mViewModel.getDestSearchLiveData().observe(this, beans -> {
            // Any search result, even an empty one, swaps the full list for the search panel. An
            // empty result shows the empty-state view in place of the RecyclerView.
            mBinding.llDestinationList.setVisibility(View.GONE);
            mBinding.llSearchList.setVisibility(View.VISIBLE);
            mSearchAdapter.setList(beans);
            dismissProgress();
            if (beans.isEmpty()) {
                mBinding.emptySearchList.getRoot().setVisibility(View.VISIBLE);
                mBinding.rvSearchList.setVisibility(View.GONE);
            } else {
                mBinding.emptySearchList.getRoot().setVisibility(View.GONE);
                mBinding.rvSearchList.setVisibility(View.VISIBLE);
            }
        });
        // The failure value is ignored. A failed load or search only stops the progress indicator,
        // and whichever list is visible stays.
        mViewModel.getResponseFailLivedata().observe(this, integer -> dismissProgress());
    }

    private void initClickEvents() {
        mBinding.ivBack.setOnClickListener(view -> finish());
    }

    private void initAdapter() {
        mAdapter = new ContinentListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        mBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll, however small, drops the keyboard so it does not cover the list.
                hideKeyboard();
            }
        });
        // The continent name and both positions are not used. Only the country name and id are
        // forwarded with isFrom, the same payload the search list sends.
        mAdapter.setOnContinentClickListener((continentName, continentPosition, countryName, countryPosition, countryId) -> {
            Map<String, Object> obj = new HashMap<>();
            obj.put("countryName", countryName);
            obj.put("countryId", countryId);
            obj.put("isFrom", isFrom);
            RxBus.getInstance().post(new MsgEvent("SELECT_COUNTRY", obj));
            // The choice is delivered only through the RxBus event. No activity result is set
            // before closing.
            finish();
        });
    }

    private void initSearchText() {
        mBinding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vc_search_gray, 0, 0, 0);
        // Tapping the clear icon on the right clears the query and shows the full list again
        mBinding.etSearch.setOnTouchListener((v, event) -> {
                    // Only ACTION_UP is checked, and only while there is text. That is when
                    // onTextChanged has set the close icon as the right compound drawable,
                    // drawables[2].
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mBinding.etSearch.getText().length() > 0) {
                            Drawable[] drawables = mBinding.etSearch.getCompoundDrawables();
                            // A touch counts as hitting the icon when its raw X lies within the
                            // icon's width of the field's right edge. For example, with a right
                            // edge of 1000 and an icon 48 wide, x >= 952 clears the field.
                            if (event.getRawX() >= mBinding.etSearch.getRight() - drawables[2].getBounds().width()) {
                                // Setting empty text also fires onTextChanged, which cancels any
                                // pending search and removes the close icon.
                                mBinding.etSearch.setText("");
                                mBinding.llDestinationList.setVisibility(View.VISIBLE);
                                mBinding.llSearchList.setVisibility(View.GONE);
                                // Returning true consumes the touch so the EditText does not
                                // handle it. Other touches return false and behave normally.
                                return true;
                            }
                        }
                    }
                    return false;
                }
        );
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: only search once typing has paused
                timer.cancel();
                // src is captured by the task below, so each scheduled search uses the text as it
                // was when it was scheduled.
                String src = CommonUtils.formatNull(mBinding.etSearch.getText());
                if (!src.isEmpty()) {
                    mBinding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vc_search_gray, 0, R.drawable.vc_close_gray, 0);
                    timer = new Timer();
                    // For example, typing "par" quickly: each keystroke cancels the previous
                    // timer, so only "par" is searched, 500 ms after the last key. The task runs
                    // on the Timer's own thread, not the main thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mViewModel.getSearchData(src);
                        }
                    }, 500);
                } else {
                    // Empty text shows the full list again and hides the close icon without
                    // sending any request.
                    mBinding.llDestinationList.setVisibility(View.VISIBLE);
                    mBinding.llSearchList.setVisibility(View.GONE);
                    mBinding.etSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vc_search_gray, 0, 0, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initSearchAdapter() {
        mSearchAdapter = new DestinationSearchAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvSearchList.setLayoutManager(layoutManager);
        mBinding.rvSearchList.setAdapter(mSearchAdapter);
        mBinding.rvSearchList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                hideKeyboard();
            }
        });
        mSearchAdapter.setOnClickListener((countryName, countryId) -> {
            Map<String, Object> obj = new HashMap<>();
            obj.put("countryName", countryName);
            obj.put("countryId", countryId);
            obj.put("isFrom", isFrom);
            RxBus.getInstance().post(new MsgEvent("SELECT_COUNTRY", obj));
            finish();
        });
    }

    private void hideKeyboard() {
        // The keyboard is attached to the focused view's window. If nothing has focus, nothing is
        // hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a scheduled search from firing after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
    }
}
