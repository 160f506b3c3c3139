package com.peldevo.module.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemFlightBookingBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightListBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.DateFormatUtil;
import com.peldevo.module.utils.HapticsUtils;
import com.peldevo.module.utils.Utils;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Shows flight booking rows, at most MAX_ITEM_COUNT of them. The TicketType of each bean decides
 * which widgets a row shows: a numbered header for MULTI_CITY, and a return date and day gap for
 * RETURN.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private List<FlightListBean> mList;
    private OnItemClickListeners onItemClickListeners;
    /**
     * One Calendar shared by every row. The date picker callback writes the chosen day into it,
     * and updateDate reads it straight away.
     */
    private final Calendar calender = Calendar.getInstance();
    /**
     * Beans past index 7 stay in mList but are never bound or shown.
     */
    private static final int MAX_ITEM_COUNT = 8;

    /**
     * The list is kept by reference, not copied, so row removal also removes the item from the
     * caller's list. This must be called before the adapter is laid out, because getItemCount
     * reads mList directly.
     */
    public void setData(List<FlightListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFlightBookingBinding binding = ItemFlightBookingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return Math.min(mList.size(), MAX_ITEM_COUNT);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFlightBookingBinding mBinding;

        public ViewHolder(ItemFlightBookingBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * For RETURN rows, selectReturnDate runs first and sets the return date to the departure
         * date plus 7 days on every bind, unless the stored return date already lies after the
         * departure date. The tvDateReturn call below then shows that value.
         */
        private void bind(int position, FlightListBean bean) {
            initRemoveButton(bean.getType(), position);
            initClickEvents(bean, position);
            if (bean.getType().equals(TicketType.RETURN)) {
                selectReturnDate(bean);
            }
            // Each setTextOrHint call also sets tvDay's visibility. tvDate is handled last, so its
            // outcome is the one that stays.
            setTextOrHint(mBinding.tvFrom, bean.getFromCountryName(), R.string.from, bean.isError(), bean);
            setTextOrHint(mBinding.tvTo, bean.getToCountryName(), R.string.to, bean.isError(), bean);
            setTextOrHint(mBinding.tvDateReturn, bean.getReturnDate(), R.string.return_date, bean.isError(), bean);
            setTextOrHint(mBinding.tvDate, bean.getSelectDate(), R.string.departure_date, bean.isError(), bean);
            mBinding.llReturnDate.setVisibility(bean.getType().equals(TicketType.RETURN) ? View.VISIBLE : View.GONE);
            mBinding.dateDivider.setVisibility(bean.getType().equals(TicketType.RETURN) ? View.VISIBLE : View.GONE);
            mBinding.tvDateGap.setVisibility((bean.getType().equals(TicketType.RETURN) && !CommonUtils.isEmpty(bean.getReturnDate())) ? View.VISIBLE : View.GONE);
            // setPadding takes pixels, not dp. The bottom padding is always 0.
            int itemPadding = bean.getType().equals(TicketType.MULTI_CITY) ? 20 : 0;
            mBinding.card.setPadding(itemPadding, itemPadding, itemPadding, 0);
        }

        /**
         * Initializes click event listeners for various interactive elements within the
         * flight booking interface, such as remove buttons, date selection, location
         * selection, and swap functionality. This method sets up the appropriate actions
         * for these UI components based on user interactions.
         *
         * <p>The following interactive elements are handled:
         *
         * <ul>
         *   <li>remove flight button</li>
         *   <li>departure date selection</li>
         *   <li>return date selection</li>
         *   <li>departure location selection</li>
         *   <li>destination location selection</li>
         *   <li>swap button to interchange departure and destination</li>
         * </ul>
         *
         * @param bean     The {@link FlightListBean} object representing the current flight booking,
         *                 containing details such as departure and destination information.
         * @param position The position of the flight booking in the list, used for managing
         *                 selections and updates corresponding to the correct booking.
         */
        private void initClickEvents(FlightListBean bean, int position) {
            // handle the click event for the remove button
            mBinding.ivRemoveFlight.setOnClickListener(v -> {
                // Ignores a repeat tap so that one row is not queued for removal twice while its
                // animation runs.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.enter_back_animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The row is removed only after the exit animation ends, so it stays
                        // visible while it animates. position is the index captured at bind time.
                        // notifyDataSetChanged rebinds every row, so the remaining rows capture
                        // their new positions.
                        mList.remove(position);
                        notifyDataSetChanged();
                        // This call is not null-checked, so a listener must be set before a remove
                        // button can be tapped. The button only appears on MULTI_CITY rows when
                        // the list holds more than two items.
                        onItemClickListeners.addFlight();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                itemView.startAnimation(animation);
                HapticsUtils.setVibrationHaptic(itemView.getContext());
            });

            // handle the click event for the departure date selection
            mBinding.llSelectDate.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListeners != null) {
                    onItemClickListeners.onDateSelect(position);
                }
            });

            // handle the click event for the return date selection
            mBinding.tvDateReturn.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                showMaterialDatePicker(bean, position);
            });

            // handle the click event for the departure location selection
            mBinding.tvFrom.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListeners != null) {
                    onItemClickListeners.onClick(position, true);
                }
            });

            // handle the click event for the destination location selection
            mBinding.tvTo.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClickListeners != null) {
                    onItemClickListeners.onClick(position, false);
                }
            });

            // handle the click event for the swap button
            mBinding.ivSwap.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(mBinding.ivSwap, "rotation", 0f, 360f);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mBinding.ivSwap, "scaleX", 1f, 1.5f, 1f);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mBinding.ivSwap, "scaleY", 1f, 1.5f, 1f);

                AnimatorSet animatorSet = new AnimatorSet();
                // Runs for 750 ms: one full turn while pulsing to 1.5x and back.
                animatorSet.setDuration(750);
                animatorSet.playTogether(rotateAnimator, scaleXAnimator, scaleYAnimator);
                HapticsUtils.setVibrationHaptic(itemView.getContext());
                animatorSet.start();
                // The bean is swapped only when a listener is set. The id and the name move
                // together, so each side keeps a matching pair. The "from" values are saved first
                // because they are overwritten before the "to" side is set.
                if (onItemClickListeners != null) {
                    String tempId = bean.getFromCountryId();
                    String tempName = bean.getFromCountryName();
                    bean.setFromCountryName(bean.getToCountryName());
                    bean.setFromCountryId(bean.getToCountryId());
                    bean.setToCountryName(tempName);
                    bean.setToCountryId(tempId);
                    onItemClickListeners.swap();
                }
            });
        }

        /**
         * Sets the text of a given {@link TextView} or, if the text is empty, sets a hint.
         * Additionally, manages the visibility of a day-related TextView based on the content of the date-related fields.
         *
         * @param textView The {@link TextView} to update.
         * @param text The text to set in the TextView. If empty, a hint will be set instead.
         * @param hint The resource ID of the hint text to display if {@code text} is empty.
         * @param isError A flag indicating if there is an error condition (e.g., invalid input).
         * @param bean The {@link FlightListBean} containing details of the flight, such as flight type and dates.
         */
        private void setTextOrHint(TextView textView, String text, int hint, boolean isError, FlightListBean bean) {
            // An empty value clears the text so the hint shows, in the smaller 13sp size. The hint
            // is red when the bean is flagged as an error.
            if (CommonUtils.isEmpty(text)) {
                textView.setText(null);
                textView.setHint(hint);
                textView.setTextSize(13);
                textView.setHintTextColor(ContextCompat.getColor(itemView.getContext(), isError ? R.color.red_EE3B28 : R.color.text_color_gray));
                mBinding.tvDay.setVisibility(CommonUtils.isEmpty(bean.getSelectDate()) ? View.GONE : View.VISIBLE);
            } else {
                // format the date and update the day visibility
                if (textView.getId() == mBinding.tvDate.getId() || textView.getId() == mBinding.tvDateReturn.getId()) {
                    String date = Utils.dateToDateWithYearByWording(text);
                    if (!bean.getType().equals(TicketType.RETURN)) {
                        mBinding.tvDay.setVisibility(View.VISIBLE);
                        mBinding.tvDay.setText(Utils.dayByDate(text));
                    } else {
                        mBinding.tvDay.setVisibility(View.GONE);
                    }
                    text = date;
                } else {
                    mBinding.tvDay.setVisibility(View.GONE);
                }
                textView.setText(text);
                // Real values use 15sp (setTextSize(float) is in sp), larger than the 13sp hint.
                textView.setTextSize(15);
                textView.setHint(null);
            }
        }

        /**
         * Initializes and manages the visibility of the "Remove Flight" button and
         * updates the flight number display based on the flight type and its position
         * in the list.
         *
         * <p>This method configures the visibility of the "Remove Flight" button and
         * the flight number display according to the following rules:
         * <ul>
         *   <li>If the flight type is {@link TicketType#MULTI_CITY}, the "Remove Flight"
         *       button is shown only if the flight list contains more than two items.
         *       The flight number is also displayed, showing the 1-based index of the
         *       flight in the list.</li>
         *   <li>For other flight types, the flight number display is hidden.</li>
         * </ul>
         * </p>
         *
         * @param type     The {@link TicketType} of the flight, which determines the
         *                 behavior of the button visibility and flight number display.
         * @param position The position of the flight in the list, used to display
         *                 the flight number when the type is {@link TicketType#MULTI_CITY}.
         */
        private void initRemoveButton(TicketType type, int position) {
            if (type.equals(TicketType.MULTI_CITY)) {
                mBinding.ivRemoveFlight.setVisibility(mList.size() > 2 ? View.VISIBLE : View.GONE);
                mBinding.tvFlightNum.setText(String.format("%s", position + 1));
                mBinding.llFlightNumber.setVisibility(View.VISIBLE);
            } else {
                mBinding.llFlightNumber.setVisibility(View.GONE);
            }
        }

        /**
         * Opens the return-date picker for this row. A chosen day is written into the shared
         * calender and saved through updateDate.
         */
        private void showMaterialDatePicker(FlightListBean bean, int position) {
            Calendar startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            startCalendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
            Calendar endCalendar = (Calendar) startCalendar.clone();

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                // without a departure date the picker starts from today
                Date selectedDate = bean.getSelectDate() != null ? sdf.parse(bean.getSelectDate()) : null;
                if (selectedDate != null) {
                    startCalendar.setTime(selectedDate);
                    endCalendar.setTime(selectedDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Example: if the departure is day D, the picker opens on the month of D+2 and
            // preselects D+2. A missing date or one that fails to parse leaves D as today.
            startCalendar.add(Calendar.DAY_OF_YEAR, 2);
            long minDate = startCalendar.getTimeInMillis();

            endCalendar.add(Calendar.DAY_OF_YEAR, 1);
            long maxDate = endCalendar.getTimeInMillis();

            // Only days from D+1 onward can be picked. setStart sets only the first month shown.
            CalendarConstraints constraints = new CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(maxDate)).setStart(minDate).build();

            MaterialDatePicker<Long> materialDatePicker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints).setSelection(minDate).setTheme(R.style.ThemeOverlay_App_DatePicker).build();

            materialDatePicker.addOnPositiveButtonClickListener(selection -> {
                if (selection != null) {
                    calender.setTimeInMillis(selection);
                    updateDate(position);
                }
            });

            // The row's context must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            materialDatePicker.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
        }

        /**
         * This function automatically populates the return flight date by adding a fixed number of days (7 days)
         * to the previously selected departure date specified in the FlightListBean object, unless a return
         * date after the departure date is already set.
         * It then displays the updated return date in the user interface.
         *
         * @param bean The FlightListBean object containing the departure date information.
         */
        private void selectReturnDate(FlightListBean bean) {
            // Fills in the return date as departure + 7 days, unless a later return date is already
            // set, and builds the gap label. Without a
            // departure date, nothing is changed. A date that fails to parse, including an empty
            // string, is logged and skipped.
            if (bean != null && bean.getSelectDate() != null) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date selectedDate = sdf.parse(bean.getSelectDate());

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(Objects.requireNonNull(selectedDate));
                    calendar.add(Calendar.DAY_OF_MONTH, 7);

                    String newSelectedDate = checkDateGap(bean) ? bean.getReturnDate() : sdf.format(calendar.getTime());
                    bean.setReturnDate(newSelectedDate);
                    mBinding.tvDateReturn.setText(Utils.dateToDateByWording(newSelectedDate));

                    long dateGap = DateFormatUtil.getDateGap(newSelectedDate, bean.getSelectDate());

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(String.valueOf(dateGap));
                    spannableStringBuilder.append("\n");
                    spannableStringBuilder.append(itemView.getContext().getString(R.string.days));
                    // The label is "<gap>\n<days>". For a gap of 7, characters [0,1) are bold in
                    // the theme color, and [2,end) are black. The +1 skips the newline.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.theme_color)), 0, String.valueOf(dateGap).length(), 0);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(dateGap).length(), 0);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.black)), String.valueOf(dateGap).length() + 1, spannableStringBuilder.length(), 0);

                    mBinding.tvDateGap.setText(spannableStringBuilder);
                    mBinding.tvDateGap.setVisibility(View.VISIBLE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Checks whether the return date lies after the selected departure date.
         *
         * @param bean The FlightListBean object containing the date information.
         * @return true if both dates are set and the return date is after the departure date, false otherwise.
         */
        private boolean checkDateGap(FlightListBean bean) {
            if (!CommonUtils.isEmpty(bean.getSelectDate()) && !CommonUtils.isEmpty(bean.getReturnDate())) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date selectedDate = sdf.parse(bean.getSelectDate());
                    Date selectedReturnDate = sdf.parse(bean.getReturnDate());
                    if (selectedReturnDate != null && selectedDate != null && selectedReturnDate.after(selectedDate)) {
                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        /**
         * Updates the selected return date in the FlightListBean object and displays the updated date in the user interface.
         * Also updates the date gap between the selected date and the return date.
         *
         * @param position The index of the item in the list.
         */
        private void updateDate(int position) {
            // Stores the picked day, as yyyy-MM-dd, on the bean at position and redraws the return
            // date and gap label. It must run right after the picker writes calender.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String newSelectedReturnDate = sdf.format(calender.getTime());
            mList.get(position).setReturnDate(newSelectedReturnDate);
            mBinding.tvDateReturn.setText(Utils.dateToDateByWording(newSelectedReturnDate));

            long dateGap = DateFormatUtil.getDateGap(mList.get(position).getReturnDate(), mList.get(position).getSelectDate());

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(String.valueOf(dateGap));
            spannableStringBuilder.append("\n");
            spannableStringBuilder.append(itemView.getContext().getString(R.string.days));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.theme_color)), 0, String.valueOf(dateGap).length(), 0);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(dateGap).length(), 0);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.black)), String.valueOf(dateGap).length() + 1, spannableStringBuilder.length(), 0);
            mBinding.tvDateGap.setText(spannableStringBuilder);
            mBinding.tvDateGap.setVisibility(View.VISIBLE);
        }

    }

    public void setOnClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }

    /**
     * addFlight is called after a row is removed. onClick passes isFrom true for the departure
     * location and false for the destination. swap is called after the bean's two sides have
     * already been exchanged.
     */
    public interface OnItemClickListeners {
        void addFlight();

        void onDateSelect(int position);

        void onClick(int position, boolean isFrom);

        void swap();
    }
}
