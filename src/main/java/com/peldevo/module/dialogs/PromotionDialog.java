/*
 * Shows a promotion form for one user: a hint that names the user, two popup menus that pick a
 * destination and a hotel, and a confirm button that posts both choices to the promotion endpoint.
 * The destination list and the promotion id both come from the first entry of the bean's
 * eligibility list, so that list needs at least one entry whenever either is read. The picks live
 * in the destination and hotel fields until confirm reads them. Every dismiss, after the request
 * or otherwise, notifies the submit listener.
 */
package com.peldevo.module.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.peldevo.module.R;
import com.peldevo.module.databinding.DialogPromotionBinding;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PromotionDialog extends Dialog {
    private final DialogPromotionBinding mBinding;
    private final UserInformationBean userBean;
    private onSubmitListener listener;
    /**
     * Both fields stay null until a menu item is picked, and confirm refuses to send while either
     * one is unset.
     */
    private String destination;
    private String hotel;

    public void setOnSubmitListener(onSubmitListener listener) {
        this.listener = listener;
    }

    public interface onSubmitListener {
        void onSubmit();
    }

    public PromotionDialog(Context context, UserInformationBean bean) {
        super(context);
        mBinding = DialogPromotionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setCanceledOnTouchOutside(false);
        this.userBean = bean;
        // Runs after userBean is assigned, because setData reads it for the hint text.
        setData();
    }

    public void setData() {
        mBinding.tvHint.setText(getContext().getString(R.string.promotion_hint, userBean.getFirstName() + " " + userBean.getLastName()));

        //选择旅游目的地
        mBinding.tvDestination.setOnClickListener(v -> {
            // Only the first eligibility entry's destinations are offered; a null or empty list
            // means the tap opens no menu.
            List<UserInformationBean.DestinationBean> apply = userBean.getPromotionEligibilityList().get(0).getApplicableDestinations();
            if (apply == null || apply.isEmpty())return;
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            for (UserInformationBean.DestinationBean bean : apply) {
                popup.getMenu().add(bean.getName());
            }

            popup.setOnMenuItemClickListener(item -> {
                mBinding.tvDestination.setText(item.getTitle());
                destination = item.getTitle().toString();
                return true;
            });

            popup.show();
        });

        //选择酒店
        mBinding.tvHotel.setOnClickListener(v -> {
            // The hotel choices are three fixed strings, rebuilt on every tap rather than read
            // from the bean.
            List<String> hotelList = new ArrayList<>();
            hotelList.add("Cinnamon Citadel Kandy");
            hotelList.add("Jetwing Colombo 07");
            hotelList.add("Tangerine Beach Hotel - Waskaduwa");

            PopupMenu popup = new PopupMenu(v.getContext(), v);
            for (String bean : hotelList) {
                popup.getMenu().add(bean);
            }

            popup.setOnMenuItemClickListener(item -> {
                mBinding.tvHotel.setText(item.getTitle());
                hotel = item.getTitle().toString();
                return true;
            });

            popup.show();
        });

        //提交
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Hotel is checked before destination, so with both unset only the hotel toast
            // appears.
            if (CommonUtils.isNull(hotel)) {
                ToastUtil.show(getContext().getString(R.string.please_select_hotel));
                return;
            }

            if (CommonUtils.isNull(destination)) {
                ToastUtil.show(getContext().getString(R.string.please_select_destination));
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("promotionId", userBean.getPromotionEligibilityList().get(0).getPromotionId());
            // Joined with a pipe, so destination A and hotel B are sent as "A|B" next to the
            // promotion id in one JSON object.
            map.put("selectedData", destination + "|" + hotel);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map)
            );

            // Success and error both close the dialog, and through the dismiss override both reach
            // the submit listener; the error text is not shown here.
            RetrofitProvider.getInstance().create(Api.class).confirmPromotion(body).enqueue(new HttpCallback<Void>() {

                @Override
                public void onResult(Void t) {
                    PromotionDialog.this.dismiss();
                }

                @Override
                public void onError(String err) {
                    PromotionDialog.this.dismiss();
                }
            });
        });
    }

    @Override
    public void show() {
        // Layout changes come after super.show, once the window exists.
        super.show();

        if (getWindow() != null) {
            // The window is the screen width less 40dp; at density 2.0 on a 1080px wide screen the
            // margin is 80px, leaving a 1000px window.
            int margin = (int) (40 * getContext().getResources().getDisplayMetrics().density);
            int width = getContext().getResources().getDisplayMetrics().widthPixels - margin;
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener fires on every dismiss, not only after a successful request.
        if (!CommonUtils.isNull(listener)) {
            listener.onSubmit();
        }
    }
}
