/*
 * A six-digit payment-password bottom panel that draws its own keypad, masks each typed digit with
 * a dot and reports the full entry through OnPasswordInputFinish. The constructor inflates the
 * layout, builds the 12-key value list, wires the keypad and loads the stored attempt and lock
 * state, which decides whether the slots start plain or marked wrong. Callers then fill the
 * amount, payment mode, fee and channel rows through the setters, and must call setOnFinishInput
 * for a completed entry to be reported. currentIndex is the state shared by the keypad handler and
 * the slot watchers.
 */
package com.zenremex.easypay.view.payDialog.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChannelTypeAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.model.ChannelBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.MaxHeightRecyclerView;
import com.zenremex.easypay.view.payDialog.OnPasswordInputFinish;
import com.zenremex.easypay.view.payDialog.adapter.KeyBoardAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inflated layout is added as this view's only child; every widget reference comes from that
 * tree.
 */
public class ExchangePasswordView extends RelativeLayout {
    //输入密码的位置
    private int currentIndex = -1;
    //虚拟键盘
    private VirtualKeyboardView virtualKeyboardView;
    //取消按钮
    private ImageView imgCancel;

    //金额类型
    private TextView tvType;
    //提示语
    private TextView tvHint;
    //转账金额
    private TextView tvMoney;
    //支付方式布局
    private RelativeLayout layoutModel;
    //提现信息布局
    private LinearLayout layoutCash;
    //模式图片
    private ImageView ivModeIcon;
    //模式描述
    private TextView tvBalanceOrName,tvCashPrice,tvRate;

    //确定按钮
    private TextView tvConfirm;
    // 界面组件
    private TextView tvAttempts,tvDescription;
    /**
     * Container behind the six slots; it gets the normal input background or none, in step with
     * the slot backgrounds.
     */
    private LinearLayout pwLayout;
    private GridView gridView;
    private MaxHeightRecyclerView lvList;
    private LinearLayout layoutPay;
    private ImageView ivJump;
    //密码
    private TextView[] tvList;
    //显示与隐藏的图片
    private ImageView[] imgList;
    // 数字键盘
    private ArrayList<Map<String, String>> valueList;
    //回调的接口
    private OnPasswordInputFinish passListener;
    //币种
    private String currencyCode;
    //剩余次数
    private String remainingCount;
    /**
     * Cast to Activity in initChannelAdapter, so a channel list can only be shown when the view
     * was built with an Activity context.
     */
    Context mContext;

    /**
     * balance holds the available funds and money the amount to pay; the setMoney overloads set
     * both.
     */
    private BigDecimal balance;
    private BigDecimal money;
    private boolean onlyPay;
    private String payType;

    public ExchangePasswordView(Context context) {
        this(context, null);
    }

    //初始化操作
    public ExchangePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = View.inflate(context, R.layout.layout_pop_exchange_bottom, null);
        virtualKeyboardView = view.findViewById(R.id.virtualKeyboardView);
        imgCancel = view.findViewById(R.id.img_cancel);
        tvType = view.findViewById(R.id.tv_type);
        tvHint = view.findViewById(R.id.tv_hint);
        tvMoney = view.findViewById(R.id.textAmount);
        layoutModel = view.findViewById(R.id.layout_model);
        layoutCash = view.findViewById(R.id.layout_cash_out);
        ivModeIcon = view.findViewById(R.id.iv_bank);
        tvBalanceOrName = view.findViewById(R.id.tv_model);
        tvCashPrice = view.findViewById(R.id.tv_cash_price);
        tvRate = view.findViewById(R.id.tv_rate);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvAttempts = view.findViewById(R.id.tv_attempts);
        tvDescription = view.findViewById(R.id.tv_description);
        pwLayout = view.findViewById(R.id.pw_layout);
        gridView = virtualKeyboardView.getGridView();
        lvList = view.findViewById(R.id.lv_list);
        layoutPay = view.findViewById(R.id.layout_pay);
        ivJump = view.findViewById(R.id.iv_jump);
        initValueList();
        initView(view);
        setupView();
        addView(view);
        // initPayPwdDetails must run before initPasswordBackground, which reads the remainingCount
        // it loads from storage.
        initPayPwdDetails();
        initPasswordBackground();
    }

    public void initPasswordBackground(){
        // An empty stored count means no failed attempt is on record, so the slots start plain;
        // any other value paints them as wrong.
        if (remainingCount.equals("")){
            setEmptyPwdBackground();
        }else {
            setWrongPwdBackground();
        }
    }

    public void initPayPwdDetails(){
        // Also called after each complete entry, so the labels reflect whatever the stored values
        // hold once the listener has run.
        remainingCount =    SpUtil.getString("payPasswordRemainingCount", "");
        if (CommonUtils.isNull(remainingCount)){
            tvAttempts.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);
        }else {
            tvDescription.setVisibility(View.VISIBLE);
            tvAttempts.setVisibility(View.VISIBLE);
            tvAttempts.setText(remainingCount + " attempts left");
            // While blocked, the description shows the unlock time parsed from the stored
            // millisecond value; otherwise it shows the fixed lockout warning.
            if (SpUtil.getBoolean("payPasswordIsBlocked", false)) {
                tvDescription.setText(convertTimestampToDateTime(
                        Long.parseLong(SpUtil.getString("payPasswordTimeMillis"))));
            } else {
                tvDescription.setText("*If you enter your 6 digit" +
                        " payment password incorrectly more " +
                        "than 5 times you will be locked out for 12 hours.");
            }
        }
    }

    /**
     * Uses the device's default time zone and locale, giving hours, minutes and seconds, then day,
     * short month name and four-digit year.
     */
    public String convertTimestampToDateTime(long timestamp) {
        // 创建一个 Date 对象，表示时间戳对应的时间
        Date date = new Date(timestamp);

        // 创建一个 SimpleDateFormat 对象，设置日期和时间的格式
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss 'on' dd MMM yyyy");

        // 格式化日期并返回
        return  "Your transactions will be unlocked at " +sdf.format(date) + ".";
    }

    private void initChannel(String channelType){
        // Only the LankaDialog channel type fetches a channel list; every other type leaves the
        // payment mode row without a picker.
        if (PayUtils.Channel_Type.LankaDialog.name().equals(channelType)){
            PayUtils.getChannel(channelType, this::initChannelAdapter);
        }
    }

    private void initChannelAdapter(List<ChannelBean> channelBeans){
        // With no channels the jump arrow stays hidden and the mode row keeps no click handler.
        if (CommonUtils.isEmpty(channelBeans))return;
        ivJump.setVisibility(VISIBLE);
        ChannelBean channel = new ChannelBean();
        channel.setChannelName(UIUtils.getStrTextView(tvBalanceOrName));
        // A synthetic first entry named after the mode currently shown puts the existing choice at
        // position 0 of the list.
        channelBeans.add(0, channel);
        ChannelTypeAdapter adapter = new ChannelTypeAdapter((Activity) mContext, channelBeans);
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        lvList.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // Single choice: the clicked row is checked and every other row unchecked, then the
            // whole list is redrawn.
            for (int i = 0; i < channelBeans.size(); i++)
                channelBeans.get(i).setChecked(i == position);
            adapter.notifyDataSetChanged();
        });

        // Tapping the mode row swaps the payment summary for the channel list and shows the
        // confirm button.
        layoutModel.setOnClickListener(v -> {
            tvConfirm.setVisibility(VISIBLE);
            lvList.setVisibility(VISIBLE);
            layoutPay.setVisibility(GONE);
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()){
                    return;
                }
            }
        });
    }

    public void setType(String type, String money){
        tvType.setText(type);
        tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set),
                NumberUtils.decimal(money))));
        // The hint is cleared first; recharge keeps an empty visible hint, cash-out shows a fixed
        // fee notice and every other type hides it.
        tvHint.setText("");
        if (!type.equals(ResUtils.getString(R.string.recharge))){
            if (type.equals(ResUtils.getString(R.string.cash_out))){
                tvHint.setText("额外扣除0.1%手续费");
            }else {
                tvHint.setVisibility(GONE);
            }
        }
    }

    /**
     * The rate is shown as a percentage and the fee as the amount times the rate, e.g. a rate of
     * 0.001 shows 0.1% and on 500 gives a fee of 0.5; the fee text is what inputFinish later
     * receives as its amount.
     */
    public void setIsCash(BalanceBean balanceBean, double litFeesMoney){
        layoutCash.setVisibility(VISIBLE);
        BigDecimal withdrawRate = balanceBean.getWithdrawRate();
        tvRate.setText(C2CUtils.decimalLegalTenderMoney(
                withdrawRate.multiply(new BigDecimal(100))) + "%");
        tvCashPrice.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set),
                C2CUtils.decimalLegalTenderMoney(new BigDecimal(
                        litFeesMoney).multiply(withdrawRate)))));
        layoutModel.setVisibility(GONE);
    }

    public void setBank(String bankLogo, String bankNumber){
        Glide.with(ivModeIcon.getContext()).load(bankLogo).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivModeIcon);
        tvBalanceOrName.setText(bankNumber);
    }

    public void setBank(int resource, String bankNumber){
        Glide.with(ivModeIcon.getContext()).load(resource).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivModeIcon);
        tvBalanceOrName.setText(bankNumber);
    }

    public void setBalanceAvatar(String url, String name){
        Glide.with(ivModeIcon.getContext()).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivModeIcon);
        tvBalanceOrName.setText(name);
    }

    public void setHint(String hint){
        if (!CommonUtils.isEmpty(hint)){
            tvHint.setVisibility(VISIBLE);
            tvHint.setText(hint);
        }
    }

    /**
     * The payment mode row is hidden when onlyPay is true; passing false does not make it visible
     * again.
     */
    public void setOnlyPay(boolean onlyPay, String symbol, BigDecimal money, int decimals){
        this.onlyPay = onlyPay;
        tvMoney.setText(C2CUtils.formatMoney(symbol, C2CUtils.decimalVirtualMoney(money, decimals)));
        if (onlyPay){
            layoutModel.setVisibility(GONE);
        }
    }

    /**
     * Shows the amount and a small-change balance in the yuan-style format of the money_set
     * string.
     */
    public void setMoney(BigDecimal money, BigDecimal withdrawal){
        this.balance = money;
        this.money = withdrawal;
        tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set),
                C2CUtils.decimalLegalTenderMoney(withdrawal))));
        tvBalanceOrName.setText(String.format("%s(¥ %s)", ResUtils.getString(R.string.small_change),
                C2CUtils.decimalLegalTenderMoney(money)));
    }

    /**
     * Looks up symbol and decimal type from the currency code: the amount uses
     * decimalC2CMoneyEight, the balance decimalC2CMoney, and the code itself is printed next to
     * the balance.
     */
    public void setMoney(BigDecimal money, BigDecimal withdrawal, String currencyCode, String url){
        this.balance = money;
        this.money = withdrawal;
        this.currencyCode = currencyCode;
        tvMoney.setText(C2CUtils.formatMoney(C2CCurrencyUtils.getCurrencySymbol(currencyCode), C2CUtils.decimalC2CMoneyEight(C2CCurrencyUtils.getCurrencyType(currencyCode), withdrawal)));
        tvBalanceOrName.setText(String.format("%s(%s %s)", ResUtils.getString(R.string.balance), currencyCode, C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(currencyCode), money)));
        Glide.with(ivModeIcon.getContext()).load(url).dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivModeIcon);
    }

    public void setChannelType(String channelType){
        initChannel(channelType);
    }

    private void initView(View view) {
        // Slot i pairs a text view that holds the digit with an image that shows the dot mask;
        // both arrays always have six entries.
        tvList = new TextView[6];
        imgList = new ImageView[6];
        tvList[0] = view.findViewById(R.id.tv_pass1);
        tvList[1] = view.findViewById(R.id.tv_pass2);
        tvList[2] = view.findViewById(R.id.tv_pass3);
        tvList[3] = view.findViewById(R.id.tv_pass4);
        tvList[4] = view.findViewById(R.id.tv_pass5);
        tvList[5] = view.findViewById(R.id.tv_pass6);
        imgList[0] = view.findViewById(R.id.img_pass1);
        imgList[1] = view.findViewById(R.id.img_pass2);
        imgList[2] = view.findViewById(R.id.img_pass3);
        imgList[3] = view.findViewById(R.id.img_pass4);
        imgList[4] = view.findViewById(R.id.img_pass5);
        imgList[5] = view.findViewById(R.id.img_pass6);
    }

    /**
     * Builds twelve keys in grid order: positions 0 to 8 are 1 to 9, position 10 is 0, and
     * positions 9 and 11 have empty labels.
     */
    private void initValueList() {
        valueList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else {
                map.put("name", "");
            }
            valueList.add(map);
        }
    }

    private void setupView() {
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(mContext, valueList);
        gridView.setAdapter(keyBoardAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 9 is a blank key and does nothing; position 11 is backspace.
                if (position <11 && position != 9) { //点击0~9按钮
                    // Example: with currentIndex 4, the digit goes into slot 5, which fires the
                    // completion watcher, then currentIndex returns to -1 so the next digit starts
                    // again at slot 0.
                    if (currentIndex >=-1 && currentIndex<5){//判断输入位置————要小心数组越界
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                        tvList[currentIndex].setVisibility(View.INVISIBLE);
                        imgList[currentIndex].setVisibility(View.VISIBLE);
                        if (currentIndex==5){
                            currentIndex=-1;
                        }
                    }
                } else {
                    if (position == 11) { //点击退格键
                        // Only runs when a slot is filled (currentIndex of 0 or more); after a
                        // completed entry currentIndex is -1, so backspace does nothing.
                        if (currentIndex-1>=-1){
                            tvList[currentIndex].setText("");
                            tvList[currentIndex].setVisibility(View.VISIBLE);
                            imgList[currentIndex].setVisibility(View.INVISIBLE);
                            currentIndex--;
                        }
                    }
                }
            }
        });
    }

    /**
     * 接口的注册
     *
     * @param passListener
     */
    public void setOnFinishInput(OnPasswordInputFinish passListener) {
        // Each call adds new watchers without removing earlier ones, so calling it twice reports
        // each completed entry twice.
        this.passListener = passListener;
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入完毕后的处理
                if (s.toString().length() == 1) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < 6; i++) {
                        // Digits are read from the text views, which still hold them while only
                        // the dots are visible.
                        sb.append(tvList[i].getText().toString().trim());
                    }
                    // The amount passed on is the fee text from tvCashPrice, which stays empty
                    // unless setIsCash was called.
                    passListener.inputFinish(sb.toString(), payType, UIUtils.getStrTextView(tvCashPrice));
                    initPayPwdDetails();
                }
            }
        });

        tvList[0].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change in the first slot, such as typing a new first digit after a wrong
                // entry, restores the normal input background.
                setEmptyPwdBackground();
            }
        });
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return virtualKeyboardView;
    }

    public ImageView getImgCancel() {
        return imgCancel;
    }
    /**
     * Removes the per-slot wrong-entry backgrounds and gives the whole input area its normal
     * background again.
     */
    private void setEmptyPwdBackground(){
        tvList[0].setBackground(null);
        tvList[1].setBackground(null);
        tvList[2].setBackground(null);
        tvList[3].setBackground(null);
        tvList[4].setBackground(null);
        tvList[5].setBackground(null);
        pwLayout.setBackground(ResUtils.getDrawable(R.drawable.psw_input_area_bg));
    }

    /**
     * Clears all six slots back to empty visible boxes without dots and marks each one with the
     * wrong-password background.
     */
    public void setWrongPwdBackground(){
        // 隱藏密碼圓點
        imgList[0].setVisibility(View.INVISIBLE);
        imgList[1].setVisibility(View.INVISIBLE);
        imgList[2].setVisibility(View.INVISIBLE);
        imgList[3].setVisibility(View.INVISIBLE);
        imgList[4].setVisibility(View.INVISIBLE);
        imgList[5].setVisibility(View.INVISIBLE);
        //顯示密碼框
        tvList[0].setVisibility(View.VISIBLE);
        tvList[1].setVisibility(View.VISIBLE);
        tvList[2].setVisibility(View.VISIBLE);
        tvList[3].setVisibility(View.VISIBLE);
        tvList[4].setVisibility(View.VISIBLE);
        tvList[5].setVisibility(View.VISIBLE);
        //清除密碼框文本
        tvList[0].setText("");
        tvList[1].setText("");
        tvList[2].setText("");
        tvList[3].setText("");
        tvList[4].setText("");
        tvList[5].setText("");
        //密碼展示欄加上輸入錯誤的背景
        tvList[0].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[1].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[2].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[3].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[4].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[5].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        // 密碼框輸入區域沒有背景
        pwLayout.setBackground(null);
    }

}
