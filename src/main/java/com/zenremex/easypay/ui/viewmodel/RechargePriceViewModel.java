/*
 * Drives a screen that buys phone credit and entertainment products, using two three-column grids
 * filled from the server when the screen opens. The account field controls the credit grid. A
 * valid 11-character mobile number, typed or picked from contacts, replaces the grid with quoted
 * face values and prices from a number lookup. Any other text clears every selection and price.
 * Tapping an amount selects it, and the rechargeCall command reads that selection, opens
 * PayUtils.showPayPwdDialog and places the order with the otp its callback returns. Both lists are
 * shared by reference with their adapters and redrawn with notifyDataSetChanged after each change.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.CallReChargeAdapter;
import com.zenremex.easypay.adapter.EntertainmentAdapter;
import com.zenremex.easypay.databinding.ActivityRechargePriceBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.CallRechargeBean;
import com.zenremex.easypay.model.ProductsBean;
import com.zenremex.easypay.model.TelQueryBean;
import com.zenremex.easypay.ui.activity.CallRechargeListActivity;
import com.zenremex.easypay.ui.activity.EntertainmentBuyRecordActivity;
import com.zenremex.easypay.ui.activity.EntertainmentRecordActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class RechargePriceViewModel extends BaseMVVMViewModel {
    private ActivityRechargePriceBinding mBinding;
    private CallReChargeAdapter mCallAdapter;

    /**
     * Credit options shown in the amount grid: name holds the face value as text and price the
     * amount charged. price is filled only by queryTelCard and reset to 0.0 when the number
     * changes or after a successful order.
     */
    private List<CallRechargeBean> mCallList = new ArrayList<>();
    private EntertainmentAdapter mAdapter;
    private List<ProductsBean> mList = new ArrayList<>();


    public RechargePriceViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRechargePriceBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recharge_price);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // Nested scrolling and focus are turned off on both grids so they do not scroll or take
        // focus on their own.
        mBinding.gvEntertainment.setNestedScrollingEnabled(false);
        mBinding.gvEntertainment.setFocusable(false);
        mBinding.gvMoney.setNestedScrollingEnabled(false);
        mBinding.gvMoney.setFocusable(false);

        initCallRechargeAdapter();
        // Each list is requested only after its adapter exists, because the response callbacks
        // call notifyDataSetChanged on that adapter.
        getCallRechargeList();

        initEntertainmentAdapter();
        getProducts();


        // Dragging the page hides the account field's keyboard; returning false leaves the touch
        // to the scroll view's normal handling.
        mBinding.scView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                SoftInputManager.hideSoftKeyboard(mBinding.etAccount);
            }
            return false;
        });
    }


    private void getProducts() {
        RetrofitProvider.getInstance().create(Api.class).getProducts().enqueue(new HttpCallback<List<ProductsBean>>() {
            @Override
            public void onResult(List<ProductsBean> list) {
                // Each response replaces the product list rather than appending to it.
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // A failure only shows the message; the grid keeps whatever it held before.
                MyToastUtils.show(msg);
            }
        });
    }


    private void initEntertainmentAdapter() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mBinding.gvEntertainment.setLayoutManager(manager);
        mAdapter = new EntertainmentAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) return;
            // The tapped product is passed whole to the next screen as a Serializable under the
            // key "bean".
            ProductsBean bean = mList.get(position);
            Bundle extras = new Bundle();
            extras.putSerializable("bean", bean);

            startActivity(EntertainmentRecordActivity.class, extras);
        });
        mBinding.gvEntertainment.setAdapter(mAdapter);
    }


    private void initCallRechargeAdapter() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mCallAdapter = new CallReChargeAdapter(mActivity, mCallList);
        mCallAdapter.setOnItemClickListener(position -> {
            // An amount can be selected only after the field holds a valid mobile number, using
            // the same two checks as rechargeCall.
            String phoneNumber = UIUtils.getStrEditView(mBinding.etAccount);

            if (CommonUtils.isEmpty(phoneNumber)) {
                MyToastUtils.show(R.string.please_input_phone_number);
                return;
            }

            if (!RegexUtils.isMobileSimple(phoneNumber)) {
                MyToastUtils.show(R.string.call_recharge_hint);
                return;
            }

            // Single selection: every option is cleared and only the tapped position is marked.
            for (int i = 0; i < mCallList.size(); i++) {
                CallRechargeBean callRechargeBean = mCallList.get(i);
                callRechargeBean.setSelect(false);
                if (i == position) callRechargeBean.setSelect(true);
            }
            mCallAdapter.notifyDataSetChanged();
        });
        mBinding.gvMoney.setLayoutManager(manager);
        mBinding.gvMoney.setAdapter(mCallAdapter);

        mBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lookup runs only when the text is exactly 11 characters and passes the mobile
                // check. Any other edit, including clearing the field, unselects every option and
                // sets its price to 0.0. rechargeCall then refuses to pay until a new lookup
                // supplies prices.
                if (s.length() == 11 && RegexUtils.isMobileSimple(s.toString())) {
                    queryTelCard(s.toString());
                } else {
                    for (CallRechargeBean bean : mCallList) {
                        bean.setSelect(false);
                        bean.setPrice(0.0);
                    }
                    mCallAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void getCallRechargeList() {
        RetrofitProvider.getInstance().create(Api.class).getCallRechargeNumber()
                .enqueue(new HttpCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> list) {
                        // The server returns bare amount strings, and each one becomes an option
                        // with only its name set.
                        mCallList.clear();
                        for (String number : list) {
                            CallRechargeBean callRechargeBean = new CallRechargeBean();
                            callRechargeBean.setName(number);
                            mCallList.add(callRechargeBean);
                        }
                        mCallAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }


    /**
     * 从通讯录选择号码
     */
    public BindingCommand contact = new BindingCommand(() -> {
        // Opens the contact picker with request code 0; getContacts expects the Intent returned
        // from that pick.
        if (Utils.isFastDoubleClick()) return;
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        mActivity.startActivityForResult(intent, 0);
    });


    /**
     * 话费充值
     */
    public BindingCommand rechargeCall = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        String phoneNumber = UIUtils.getStrEditView(mBinding.etAccount);

        if (CommonUtils.isEmpty(phoneNumber)) {
            MyToastUtils.show(R.string.please_input_phone_number);
            return;
        }

        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            MyToastUtils.show(R.string.call_recharge_hint);
            return;
        }

        // price receives the face value parsed from the option's name, and money receives the
        // amount to charge. Only the first selected option is read, and money still 0 means
        // nothing priced is selected.
        int price = 0;
        double money = 0;
        for (CallRechargeBean bean : mCallList) {
            if (bean.getSelect()) {
                money = bean.getPrice();
                price = CommonUtils.formatInt(bean.getName());
                break;
            }
        }

        if (money == 0) {
            MyToastUtils.show(R.string.please_choice_recharge_money);
            return;
        }

        // Effectively final copies are needed for the lambda. An option named "50" with price 49.5
        // is passed to onlineOrder as price "50" and money "49.5".
        int finalPrice = price;
        double finalMoney = money;
        PayUtils.showPayPwdDialog(mActivity, money, ResUtils.getString(R.string.call_recharge), mBinding.toolBar.tvContent, false,
                (otp, extra, extra1) -> callRecharge(phoneNumber, finalPrice + "", finalMoney, otp),
                null);
    });


    private void callRecharge(String phoneNumber, String price, double money, String otp) {
        // The progress dialog is hidden in both callbacks, so it never stays up after the request
        // ends.
        showDialog();
        RetrofitProvider.getInstance()
                .create(Api.class).onlineOrder(phoneNumber, price, money + "", otp)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        MyToastUtils.show(R.string.recharge_success);
                        // Clearing the field fires the TextWatcher, whose non-11-character branch
                        // also resets the options; the loop below resets them directly as well.
                        mBinding.etAccount.setText("");
                        for (CallRechargeBean bean : mCallList) {
                            bean.setPrice(0.0);
                            bean.setSelect(false);
                        }
                        mCallAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }


    public BindingCommand buyCallRecord = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Both record screens need a logged-in user; otherwise a login prompt is shown and no
        // screen is opened.
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            return;
        }

        startActivity(CallRechargeListActivity.class);
    });


    public BindingCommand buyEntertainmentRecord = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (!LoginUserUtils.checkLoginStatus()) {
            DialogUtils.showToLoginDialog(mActivity);
            return;
        }

        startActivity(EntertainmentBuyRecordActivity.class);
    });


    private void queryTelCard(String phoneNumber) {
        showDialog();
        RetrofitProvider.getInstance()
                .create(Api.class).queryTel(phoneNumber)
                .enqueue(new HttpCallback<List<TelQueryBean>>() {
                    @Override
                    public void onResult(List<TelQueryBean> list) {
                        // Lookup results replace all options. Each quote's price becomes the
                        // option's name, shown as the face value, and its inprice becomes the
                        // amount charged.
                        mCallList.clear();
                        for (TelQueryBean bean : list) {
                            CallRechargeBean callRechargeBean = new CallRechargeBean();
                            callRechargeBean.setName(bean.getPrice() + "");
                            callRechargeBean.setPrice(bean.getInprice());
                            mCallList.add(callRechargeBean);
                        }
                        mCallAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the options from the earlier list or lookup stay as they
                        // were.
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }


    /**
     * Puts the picked contact's number into the account field. A null intent, missing data or a
     * null cursor return early and leave the field unchanged.
     */
    public void getContacts(Intent intent) {
        if (intent == null) return;
        if (intent.getData() == null) return;
        Uri uri = intent.getData();
        ContentResolver contentResolver = mActivity.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) return;
        String phoneNumber = "";

        if (cursor.moveToFirst()) {
            String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // HAS_PHONE_NUMBER is read as text and only "1" counts as having numbers; the phone
            // rows are then queried by the contact's _ID.
            if (Boolean.parseBoolean(hasPhone.equalsIgnoreCase("1") ? "true" : "false")) {
                Cursor c = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                if (c != null) {
                    // keeps the last number of the contact
                    while (c.moveToNext()) {
                        String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phoneNumber = number;
                    }
                    c.close();
                }
            }

            cursor.close();
            // Spaces are stripped before the text is set, and setting it fires the TextWatcher. A
            // result of exactly 11 valid characters starts a lookup at once, while an empty result
            // clears the field and the options.
            if (!CommonUtils.isEmpty(phoneNumber)) phoneNumber = phoneNumber.replaceAll(" ", "").trim();
            mBinding.etAccount.setText(phoneNumber);
        } else {
            cursor.close();
        }
    }
}
