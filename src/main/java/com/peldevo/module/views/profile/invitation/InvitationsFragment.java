/*
 * Shows the user's referral page: a referral id and QR code built from the invitation link, invite
 * counts for a chosen month, and a ranked leaderboard, all loaded through the activity-scoped
 * MyProfileViewModel. onViewCreated registers observers and then starts three requests. Each
 * observer writes its result into the views; the link observer also fills referralUrl and
 * qrCodeBitmap, which the copy and download buttons read later. Picking a month requests only the
 * score summary again, and picking a sort order requests only the leaderboard again.
 */
package com.peldevo.module.views.profile.invitation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.LeaderboardAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.components.RoundLinearLayout;
import com.peldevo.module.databinding.FragmentInvitationsBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.LeaderboardItemBean;
import com.peldevo.module.utils.ImageUtils;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.profile.MyProfileViewModel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class InvitationsFragment extends BaseFragment {

    private MainActionListener actionListener;
    private FragmentInvitationsBinding mBinding;
    private MyProfileViewModel viewModel;
    /**
     * Month whose invite counts are shown. Only its year and month matter, because getScoreBoard
     * rebuilds the start and end times itself.
     */
    private Calendar selectedMonth;
    private LeaderboardAdapter leaderboardAdapter;
    /**
     * Null until the invitation observer builds it; downloadQrCode reads it.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Link used by the copy button; stays empty until the invitation observer stores it.
     */
    private String referralUrl = "";
    private List<LeaderboardItemBean> leaderboardList = new ArrayList<>();
    /**
     * Ranking mode passed to the leaderboard request; the sort menu sets 1 for referrals and 2 for
     * confirmations.
     */
    private int currentRankedBy = 1; // Default to referrals



    public static InvitationsFragment newInstance() {
        return new InvitationsFragment();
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentInvitationsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar,null);
        mBinding.ivBack.setOnClickListener(view1 -> actionListener.goBack(this));
        viewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);

        // Initialize calendar with current month
        selectedMonth = Calendar.getInstance();
        setMonthText();

        initRecyclerView();
        initObservers();
        initClickListeners();

        // Requests go out after initRecyclerView, so leaderboardAdapter exists when the
        // leaderboard observer runs.
        getInvitedUser();
        getScoreBoard();
        getLeaderboard();

    }

    private void initObservers() {
        viewModel.invitedUserMutableLiveData.observe(getViewLifecycleOwner(),res->{
            // The displayed id is the id prefix followed by the code taken from the link. The same
            // link is stored for copying and encoded into the QR bitmap.
            mBinding.tvUserId.setText(getString(R.string.id_prefix)+getUserCode(res.getUrl()));
            referralUrl = res.getUrl();
            // Generate QR code for the referral link
            qrCodeBitmap = Utils.generateQrCode(res.getUrl(), 600);

            ImageUtils.loadImageBitmap(qrCodeBitmap,mBinding.ivQr);

        });
        viewModel.myScoreSummaryMutableLiveData.observe(getViewLifecycleOwner(),res->{
            mBinding.tvInviteSent.setText(String.valueOf(res.getInviteSends()));
            mBinding.tvConfirmedInvites.setText(String.valueOf(res.getConfirmedInvited()));

        });
        viewModel.leaderboardMutableLiveData.observe(getViewLifecycleOwner(),res->{
            if (res != null && res.getContent() != null) {
                // Copying into a new ArrayList makes the cast on the next line hold. A null
                // response or null content leaves the previous list on screen.
                leaderboardList = new ArrayList<>(res.getContent());
                leaderboardAdapter.setData((ArrayList<LeaderboardItemBean>) leaderboardList);
            }

        });


    }

    /**
     * Returns the text after the first "referralCode=" in the link; for example,
     * "...?referralCode=AB12" gives "AB12". The app name string is returned instead when the url
     * is null, lacks the marker, or has nothing after it, because split drops the trailing empty
     * piece and leaves one part. If the marker appears twice, only the text between the two is
     * returned.
     */
    private String getUserCode(String url) {
        if (url != null && url.contains("referralCode=")) {
            String[] parts = url.split("referralCode=");
            if (parts.length > 1) {
                return parts[1];
            }
        }
        return getString(R.string.app_name_fly);
    }



    private void initRecyclerView() {
        leaderboardAdapter = new LeaderboardAdapter();
        mBinding.rvLeaderboard.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvLeaderboard.setAdapter(leaderboardAdapter);
    }
    private void getInvitedUser() {
        viewModel.getInvitedUser();
    }

    private void getScoreBoard() {
        // Define the format for the date string
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // Set the timezone to UTC for 'Z' suffix

        // Set the start date to the first day of the selected month, at the beginning of the day.
        Calendar startCal = (Calendar) selectedMonth.clone();
        // The range starts at midnight on day 1 in the device time zone, but the formatter writes
        // UTC, so the string shifts by the zone offset. For example, midnight on 1 March at
        // UTC+05:30 is written as 18:30 on the last day of February, with a Z suffix.
        startCal.set(Calendar.DAY_OF_MONTH, 1); // Set to the first day of the month
        startCal.set(Calendar.HOUR_OF_DAY, 0);  // Set hour to 0 (midnight)
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        String startDateStr = sdf.format(startCal.getTime());

        // Set the end date to the last day of the selected month, at the end of the day.
        Calendar endCal = (Calendar) selectedMonth.clone();

        // Check if the selected month is the current month and year.
        Calendar today = Calendar.getInstance();
        // Year and month are compared together, so the same month in another year does not count
        // as current.
        boolean isCurrentMonth = selectedMonth.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                selectedMonth.get(Calendar.MONTH) == today.get(Calendar.MONTH);

        // For the current month the range ends now, so no future time is sent. Any earlier month
        // ends at 23:59:59.999 on its last day, which getActualMaximum gives per month and year,
        // for example 29 for February 2024.
        if (isCurrentMonth) {
            // If it's the current month, set the end date to the current time (now).
            endCal.setTime(today.getTime());
        } else {
            // Otherwise, set the end date to the last day of the selected past month.
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
            endCal.set(Calendar.HOUR_OF_DAY, 23);
            endCal.set(Calendar.MINUTE, 59);
            endCal.set(Calendar.SECOND, 59);
            endCal.set(Calendar.MILLISECOND, 999);
        }
        String endDateStr = sdf.format(endCal.getTime());

        // Request the user's referral score summary for the date range
        viewModel.getMyReferralScoreBoard(startDateStr, endDateStr);
    }

    /**
     * The request always passes 0 and 30 as its first two arguments; only currentRankedBy changes
     * between calls.
     */
    private void getLeaderboard() {
        // Call the ViewModel to get the leaderboard data with the current rankedBy value
        viewModel.getUserReferralScoreBoard(0, 30, currentRankedBy);
    }


    private void initClickListeners() {
        mBinding.btnDownload.setOnClickListener(v -> {
            downloadQrCode();
        });

        mBinding.llCopy.setOnClickListener(v -> {
            copyLinkToClipboard();
        });

        mBinding.llSortBy.setOnClickListener(v -> {
            showSortByDropdown();
        });

        mBinding.llDateSelector.setOnClickListener(v -> {
            showMonthPicker();
        });
    }

    /**
     * Shows the selected month in the device locale, for example "2024 Mar" in English.
     */
    private void setMonthText() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM", Locale.getDefault());
        mBinding.tvMonth.setText(sdf.format(selectedMonth.getTime()));
    }

    private void showMonthPicker() {
        PopupMenu popup = new PopupMenu(requireContext(), mBinding.llDateSelector);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM", Locale.getDefault());

        // Get last 12 months
        List<Calendar> months = new ArrayList<>();
        // Offers the current month and the eleven before it, newest first. Each menu item's id and
        // order equal its list index, so a click maps straight back to months.
        Calendar currentMonth = Calendar.getInstance();
        for (int i = 0; i < 12; i++) {
            Calendar cal = (Calendar) currentMonth.clone();
            cal.add(Calendar.MONTH, -i);
            months.add(cal);
        }

        // Add months to popup menu
        for (int i = 0; i < months.size(); i++) {
            String monthText = sdf.format(months.get(i).getTime());
            popup.getMenu().add(0, i, i, monthText);
        }

        // Reaches PopupMenu's internal popup through reflection to give it a white background. If
        // the field or method is not found, the exception is printed and the menu shows its
        // default background.
        try {
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            if (menuPopupHelper != null) {
                menuPopupHelper.getClass().getDeclaredMethod("setBackgroundDrawable", Drawable.class).
                        invoke(menuPopupHelper, new ColorDrawable(getResources().getColor(R.color.white)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        popup.setOnMenuItemClickListener(item -> {
            int position = item.getItemId();
            // Ids come from the indexes added above, so the check rejects only ids not created
            // here.
            if (position >= 0 && position < months.size()) {
                Calendar selectedCal = months.get(position);
                // Only year and month are copied, onto day 1 so that a shorter month does not
                // roll over into the next. getScoreBoard resets the time itself.
                selectedMonth.set(Calendar.DAY_OF_MONTH, 1);
                selectedMonth.set(Calendar.YEAR, selectedCal.get(Calendar.YEAR));
                selectedMonth.set(Calendar.MONTH, selectedCal.get(Calendar.MONTH));
                // Only the score summary is requested again, because the leaderboard request takes
                // no month.
                setMonthText();
                
                // Call the API with the new date range
                getScoreBoard();
                return true;
            }
            return false;
        });

        popup.show();
    }

    private void showSortByDropdown() {
        PopupMenu popup = new PopupMenu(requireContext(), mBinding.llSortBy);
        // Item ids 1 and 2 are the ranking values the click handler stores, and the order argument
        // puts referrals first.
        popup.getMenu().add(0, 1, 0, getString(R.string.by_referrals));
        popup.getMenu().add(0, 2, 1, getString(R.string.by_confirmations));

        // Force show icons
        if (popup.getMenu() != null) {
            // Each reflective call is wrapped, so a missing method only prints a stack trace and
            // the menu still opens.
            try {
                popup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(popup, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MenuItem menuItem = popup.getMenu().getItem(0);
        menuItem.getActionView();

        if (popup.getMenu().getClass().getSimpleName().equals("MenuBuilder")) {
            try {
                popup.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class).invoke(popup, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Choosing an entry updates the label, stores the ranking mode and requests the
        // leaderboard again; any other id returns false.
        popup.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == 1) {
                mBinding.tvSortBy.setText(getString(R.string.by_referrals));
                currentRankedBy = 1;
                getLeaderboard();
                return true;
            } else if (itemId == 2) {
                mBinding.tvSortBy.setText(getString(R.string.by_confirmations));
                currentRankedBy = 2;
                getLeaderboard();
                return true;
            }
            return false;
        });

        popup.show();
    }

    /**
     * Captures the QR card as an image. A detached copy of the layout is inflated and filled with
     * the current QR bitmap and id text. The download button's container is hidden and the id row
     * is centred vertically. The card is then measured and laid out at the on-screen card's width
     * and height, so the image matches what is displayed. If the on-screen card has not been laid
     * out yet, both sizes are 0.
     */
    private void downloadQrCode() {
        // Inflate fragment_invitations.xml into a temporary view
        View tempView = android.view.LayoutInflater.from(requireContext())
                .inflate(R.layout.fragment_invitations, null, false);

        // Find views in the temp layout
        RoundLinearLayout rllQr = tempView.findViewById(R.id.rll_qr);
        ImageView ivQr = tempView.findViewById(R.id.iv_qr);
        TextView tvUserId = tempView.findViewById(R.id.tv_user_id);
        View btnDownload = tempView.findViewById(R.id.btn_download);

        // Set QR bitmap and user id
        ImageUtils.loadImageBitmap(qrCodeBitmap, ivQr);
        tvUserId.setText(mBinding.tvUserId.getText());

        // Adjust UI for capture
        ViewGroup btnParent = (ViewGroup) btnDownload.getParent();
        ViewGroup userInfoParent = (ViewGroup) tvUserId.getParent();
        btnParent.setVisibility(View.GONE);
        ((LinearLayout) userInfoParent).setGravity(Gravity.CENTER_VERTICAL);


        int width = mBinding.rllQr.getWidth();
        int height = mBinding.rllQr.getHeight();
        rllQr.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );
        rllQr.layout(0, 0, width, height);


        Bitmap bitmap = Utils.captureViewAsBitmap(rllQr);
        // The current time in milliseconds in the file name varies the name between saves.
        Utils.downloadBitmapToGallery(requireContext(), bitmap, "QR_Code_" + System.currentTimeMillis());

    }

    /**
     * Copies whatever referralUrl holds, which is empty until the invitation link arrives.
     */
    private void copyLinkToClipboard() {
        Utils.copyToClipboard(requireContext(), referralUrl, getString(R.string.referral_link));
    }




}
