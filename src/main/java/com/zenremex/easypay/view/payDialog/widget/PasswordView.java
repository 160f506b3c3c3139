/*
 * Shows a six-digit payment password panel with an on-screen digit pad, the amount to pay and the
 * payment source, and reports the result to an OnPasswordInputFinish listener. The constructor
 * inflates the layout, builds the twelve key labels, wires the pad and then reads the stored
 * attempt count to pick the box style. Each key tap fills one of the six slots, tracked by
 * currentIndex. Writing the sixth slot's text fires the watcher added in setOnFinishInput, which
 * checks the balance when paying from balance and then joins the digits. Callers set amounts
 * through setMoney, setOnlyPay or setType, and may open a LankaDialog channel list whose confirm
 * button reports an empty password with the chosen channel code.
 */
package com.zenremex.easypay.view.payDialog.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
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
import com.zenremex.easypay.utils.MyToastUtils;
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

public class PasswordView extends RelativeLayout {
    private VirtualKeyboardView virtualKeyboardView;
    private GridView gridView;
    /**
     * Twelve key labels stored under the "name" key and indexed by grid position; the click
     * handler reads them by that position.
     */
    private ArrayList<Map<String, String>> valueList;
    private int currentIndex = -1; // 用于记录当前输入密码格位置
    private TextView[] tvList; // 用于显示每个格子中的数目
    private ImageView[] imgList; // 用于显示每个格子中的图片
    private ImageView imgCancel;
    private OnPasswordInputFinish passListener;
    private TextView tvType,tvHint,tvMoney;
    /**
     * Amount and available balance set by setMoney; they are compared only when no channel is
     * chosen and onlyPay is false, so setMoney has to run before six digits are entered on that
     * path.
     */
    private BigDecimal money,balance;
    private RelativeLayout layoutModel;
    private LinearLayout layoutCash,pwLayout,layoutPay;
    private ImageView ivModeIcon,ivJump;
    private TextView tvBalanceOrName,tvCashPrice,tvRate,tvConfirm,tvAttempts,tvDescription;
    private MaxHeightRecyclerView lvList;
    /**
     * Channel code from the picker; null or empty means paying from balance, which turns on the
     * balance check at the sixth digit.
     */
    private String payType;
    /**
     * Raw remaining-attempts text from preferences; empty when nothing is stored.
     */
    private String remainingCount;
    /**
     * When true, the sixth digit skips the balance check.
     */
    private boolean onlyPay;
    /**
     * Set only by the four-argument setMoney; a non-empty value makes a shortfall show
     * credit_lower instead of the insufficient-balance toast.
     */
    private String currencyCode;
    Context mContext;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = inflate(context, R.layout.layout_popup_bottom, null);
        virtualKeyboardView = (VirtualKeyboardView) view.findViewById(R.id.virtualKeyboardView);
        imgCancel = (ImageView) view.findViewById(R.id.img_cancel);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        tvHint = (TextView) view.findViewById(R.id.tv_hint);
        tvMoney = (TextView) view.findViewById(R.id.textAmount);
        layoutModel = (RelativeLayout) view.findViewById(R.id.layout_model);
        layoutCash = (LinearLayout) view.findViewById(R.id.layout_cash_out);
        ivModeIcon = (ImageView) view.findViewById(R.id.iv_bank);
        tvBalanceOrName = (TextView) view.findViewById(R.id.tv_model);
        tvCashPrice = (TextView) view.findViewById(R.id.tv_cash_price);
        tvRate = (TextView) view.findViewById(R.id.tv_rate);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        tvAttempts = (TextView) view.findViewById(R.id.tv_attempts);
        pwLayout = (LinearLayout) view.findViewById(R.id.pw_layout);
        gridView = virtualKeyboardView.getGridView();
        lvList = (MaxHeightRecyclerView) view.findViewById(R.id.lv_list);
        layoutPay = (LinearLayout) view.findViewById(R.id.layout_pay);
        ivJump = (ImageView) view.findViewById(R.id.iv_jump);
        // The value list must exist before setupView builds the adapter, and initView must fill
        // the slot arrays before the background methods touch them.
        initValueList();
        initView(view);
        setupView();
        addView(view);
        // initPayPwdDetails loads remainingCount, which initPasswordBackground reads next, so
        // these two calls cannot swap.
        initPayPwdDetails();
        initPasswordBackground();
    }

    /**
     * An empty stored count keeps the normal framed look; any stored count, such as "2", shows all
     * six boxes in the wrong-password style with cleared text.
     */
    public void initPasswordBackground() {
        if (remainingCount.equals(""))
            setEmptyPwdBackground();
        else
            setWrongPwdBackground();
    }

    public void initPayPwdDetails() {
        // Preferences are re-read on every call, so the attempt text follows the latest stored
        // values; it runs again after each submission, after setIsCash and after setOnlyPay.
        remainingCount = SpUtil.getString("payPasswordRemainingCount", "");
        if (CommonUtils.isNull(remainingCount)) {
            tvAttempts.setVisibility(GONE);
            tvDescription.setVisibility(GONE);
            return;
        }

        tvDescription.setVisibility(VISIBLE);
        tvAttempts.setVisibility(VISIBLE);
        tvAttempts.setText(String.format(ResUtils.getString(R.string.remaining_attempts), remainingCount));

        // When blocked, the description shows the unlock moment from the stored millisecond value;
        // otherwise it shows a general hint about attempts.
        boolean payPasswordIsBlocked = SpUtil.getBoolean("payPasswordIsBlocked", false);
        if (payPasswordIsBlocked)
            tvDescription.setText(convertTimestampToDateTime(Long.parseLong(SpUtil.getString("payPasswordTimeMillis"))));
        else
            tvDescription.setText(ResUtils.getString(R.string.attempts_over_hint));
    }

    /**
     * Formats epoch milliseconds with the device's default locale and time zone, puts the result
     * into the unlock-time template and appends a full stop.
     */
    public String convertTimestampToDateTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss dd MMM yyyy");
        String dateString = sdf.format(date);
        dateString = String.format(ResUtils.getString(R.string.pay_pwd_unlock_time_hint), dateString) + ".";
        return dateString;
    }

    /**
     * Only the LankaDialog channel type loads a channel list; any other value leaves the panel on
     * balance payment.
     */
    private void initChannel(String channelType) {
        if (PayUtils.Channel_Type.LankaDialog.name().equals(channelType))
            PayUtils.getChannel(channelType, this::initChannelAdapter);
    }

    private void initChannelAdapter(List<ChannelBean> list) {
        // A null or empty list keeps the picker unbuilt and the jump arrow hidden.
        if (CommonUtils.isEmpty(list))
            return;

        ivJump.setVisibility(VISIBLE);

        // Prepends an entry named after the current payment source with no channel code, so
        // choosing it returns to balance payment.
        ChannelBean channelBean = new ChannelBean();
        channelBean.setChannelName(UIUtils.getStrTextView(tvBalanceOrName));
        list.add(0, channelBean);

        // The cast needs the view's context to be an Activity.
        ChannelTypeAdapter adapter = new ChannelTypeAdapter((Activity) mContext, list);
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        lvList.setAdapter(adapter);
        // Single choice: marks only the tapped row as checked, then redraws the list.
        adapter.setOnItemClickListener(position -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        // Tapping the payment-source row swaps the pay section for the channel list and its
        // confirm button.
        layoutModel.setOnClickListener(view -> {
            tvConfirm.setVisibility(VISIBLE);
            lvList.setVisibility(VISIBLE);
            layoutPay.setVisibility(GONE);
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick())
                    return;

                // Nothing happens without a selection. The chosen code is kept in payType, so it
                // also changes what the sixth digit does later.
                ChannelBean model = adapter.getChoiceModel();
                if (model != null) {
                    payType = model.getChannelCode();
                    // An empty code (the prepended entry) goes back to the password section with
                    // payType empty, which re-enables the balance check.
                    if (CommonUtils.isEmpty(payType)) {
                        lvList.setVisibility(GONE);
                        layoutPay.setVisibility(VISIBLE);
                        tvConfirm.setVisibility(GONE);
                        return;
                    }

                    // A real channel finishes at once with an empty password and the fee text;
                    // passListener comes from setOnFinishInput, so that must have been called.
                    passListener.inputFinish("", payType, UIUtils.getStrTextView(tvCashPrice));
                }
            }
        });
    }

    /**
     * Shows the title and formatted amount, then resets the hint: recharge keeps an empty visible
     * hint, cash out shows a fixed fee note, and any other type hides it until setHint shows it
     * again.
     */
    public void setType(String type, String money) {
        tvType.setText(type);
        tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), NumberUtils.decimal(money))));
        tvHint.setText("");
        if (!type.equals(ResUtils.getString(R.string.recharge))) {
            if (type.equals(ResUtils.getString(R.string.cash_out)))
                tvHint.setText("额外扣除0.1%手续费");
            else
                tvHint.setVisibility(GONE);
        }
    }

    /**
     * Fee = amount × withdrawRate. For example, m = 500 and rate 0.001 give 0.1 before formatting
     * in the rate text and a fee of 0.5; the fee text is later passed as the price argument of
     * inputFinish.
     */
    public void setIsCash(BalanceBean bean, double m) {
        layoutCash.setVisibility(VISIBLE);
        BigDecimal rate = bean.getWithdrawRate();
        tvRate.setText(C2CUtils.decimalLegalTenderMoney(rate.multiply(new BigDecimal(100))) + "%");
        // new BigDecimal(double) keeps the double's exact binary value, so the formatting step
        // decides what is shown.
        BigDecimal money = new BigDecimal(m).multiply(rate);
        tvCashPrice.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), C2CUtils.decimalLegalTenderMoney(money))));
        // Cash out hides the payment-source row, so the channel picker cannot be opened.
        layoutModel.setVisibility(GONE);
        initPayPwdDetails();
    }

    public void setBank(String icon, String name) {
        tvBalanceOrName.setText(name);
    }

    public void setBank(int iconId, String name) {
        // Loads a drawable resource through Glide with no fade, caching the decoded resource on
        // disk.
        Glide.with(ivModeIcon.getContext())
                .load(iconId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivModeIcon);
        tvBalanceOrName.setText(name);
    }

    public void setBalanceAvatar(String icon, String name) {
        // Same loading as setBank(int, String), but from a string source.
        Glide.with(ivModeIcon.getContext())
                .load(icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivModeIcon);
        tvBalanceOrName.setText(name);
    }

    /**
     * Null or empty hints are ignored, which leaves whatever setType set.
     */
    public void setHint(String hint) {
        if (!CommonUtils.isEmpty(hint)) {
            tvHint.setVisibility(VISIBLE);
            tvHint.setText(hint);
        }
    }

    /**
     * Formats price to the given number of decimals with the currency code; onlyPay true also
     * hides the source row and refreshes the attempt display.
     */
    public void setOnlyPay(boolean onlyPay, String currencyCode, BigDecimal price, int decimal) {
        this.onlyPay = onlyPay;
        tvMoney.setText(C2CUtils.formatMoney(currencyCode, C2CUtils.decimalVirtualMoney(price, decimal)));
        if (onlyPay) {
            layoutModel.setVisibility(View.GONE);
            initPayPwdDetails();
        }
    }

    /**
     * Legal-tender version: shows the amount and the balance in ¥ and leaves currencyCode as it
     * was.
     */
    public void setMoney(BigDecimal balance, BigDecimal money) {
        this.balance = balance;
        this.money = money;
        tvMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set), C2CUtils.decimalLegalTenderMoney(money))));
        tvBalanceOrName.setText(String.format("%s(¥ %s)", ResUtils.getString(R.string.small_change), C2CUtils.decimalLegalTenderMoney(balance)));
    }

    /**
     * Currency version: shows the amount with the currency symbol at the eight-decimal format for
     * its type and the balance with the code, and sets currencyCode so a shortfall shows
     * credit_lower.
     */
    public void setMoney(BigDecimal currencyBalance, BigDecimal currencyMoney, String currencyCode, String currencyIcon) {
        this.balance = currencyBalance;
        this.money = currencyMoney;
        this.currencyCode = currencyCode;
        tvMoney.setText(C2CUtils.formatMoney(C2CCurrencyUtils.getCurrencySymbol(currencyCode), C2CUtils.decimalC2CMoneyEight(C2CCurrencyUtils.getCurrencyType(currencyCode), currencyMoney)));
        tvBalanceOrName.setText(String.format("%s(%s %s)", ResUtils.getString(R.string.balance), currencyCode, C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(currencyCode), currencyBalance)));
        Glide.with(ivModeIcon.getContext())
                .load(currencyIcon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivModeIcon);
    }

    public void setChannelType(String channelType) {
        initChannel(channelType);
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        // Six slots in id order pass1 to pass6; currentIndex's range, the sixth-slot watcher and
        // the join loop all depend on this length.
        tvList = new TextView[6];
        tvList[0] = (TextView) view.findViewById(R.id.tv_pass1);
        tvList[1] = (TextView) view.findViewById(R.id.tv_pass2);
        tvList[2] = (TextView) view.findViewById(R.id.tv_pass3);
        tvList[3] = (TextView) view.findViewById(R.id.tv_pass4);
        tvList[4] = (TextView) view.findViewById(R.id.tv_pass5);
        tvList[5] = (TextView) view.findViewById(R.id.tv_pass6);

        // Dot images paired by index with tvList; a filled slot hides its digit and shows its dot.
        imgList = new ImageView[6];
        imgList[0] = (ImageView) view.findViewById(R.id.img_pass1);
        imgList[1] = (ImageView) view.findViewById(R.id.img_pass2);
        imgList[2] = (ImageView) view.findViewById(R.id.img_pass3);
        imgList[3] = (ImageView) view.findViewById(R.id.img_pass4);
        imgList[4] = (ImageView) view.findViewById(R.id.img_pass5);
        imgList[5] = (ImageView) view.findViewById(R.id.img_pass6);
    }

    /**
     * 初始化键盘上的数值并存放在ArrayList中
     */
    private void initValueList() {
        valueList = new ArrayList<>();
        // Positions 0–8 hold "1"–"9", position 9 is blank, 10 is "0" and 11 is blank. For example,
        // i = 11 lands at position 10 with "0"; the click handler relies on this layout.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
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

    /**
     * 设置GridView填充数据
     */
    private void setupView() {
        KeyBoardAdapter keyBoardAdapter = new KeyBoardAdapter(mContext, valueList);
        gridView.setAdapter(keyBoardAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // 点击0~9按钮
            if (position < 11 && position != 9) {
                // currentIndex points at the last filled slot and is raised first, so -1 becomes
                // slot 0 and 4 becomes slot 5.
                if (currentIndex >= -1 && currentIndex < 5) { // 判断输入位置————要小心数组越界
                    currentIndex++;
                    // The text is set before the visibility change; for slot 5 this is what fires
                    // the finish watcher.
                    tvList[currentIndex].setText(valueList.get(position).get("name"));
                    tvList[currentIndex].setVisibility(INVISIBLE);
                    imgList[currentIndex].setVisibility(VISIBLE);
                    // After the sixth digit the index goes back to -1, so the next digit
                    // overwrites slot 0 and backspace does nothing until then.
                    if (currentIndex == 5) {
                        currentIndex = -1;
                    }
                }
            } else {
                // 点击退格键
                if (position == 11) {
                    // True only when at least one slot is filled. For example, after three digits
                    // currentIndex is 2: slot 2 is cleared and the index drops to 1.
                    if (currentIndex - 1 >= -1) { // 判断是否删除完毕————要小心数组越界
                        tvList[currentIndex].setText("");
                        tvList[currentIndex].setVisibility(VISIBLE);
                        imgList[currentIndex].setVisibility(INVISIBLE);
                        currentIndex--;
                    }
                }
            }
        });
    }

    /**
     * The watchers are attached here, after construction, so the slot clearing done in the
     * constructor never reaches them.
     */
    public void setOnFinishInput(final OnPasswordInputFinish pass) {
        this.passListener = pass;
        tvList[5].addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a one-character text means the sixth digit was just entered; clearing the
                // slot to "" does not submit.
                if (s.toString().length() == 1) {
                    // 输入6位后监听显示
                    if (CommonUtils.isEmpty(payType) && !onlyPay) {
                        if (money.compareTo(balance) > 0) {
                            if (!CommonUtils.isEmpty(currencyCode)) {
                                MyToastUtils.show(R.string.credit_lower);
                                if (pass != null)
                                    pass.onFailed();

                                return;
                            }

                            MyToastUtils.show(R.string.insufficient_balance_hint);
                            if (pass != null)
                                pass.onFailed();

                            return;
                        }
                    }

                    // Joins the six slot texts in order, so digits 1,2,3,4,5,6 give "123456".
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < 6; i++) {
                        sb.append(tvList[i].getText().toString().trim());
                    }
                    // Sends the password, channel code and fee text, then reloads the attempt
                    // display.
                    pass.inputFinish(sb.toString(), payType, UIUtils.getStrTextView(tvCashPrice));
                    initPayPwdDetails();
                }
            }
        });

        tvList[0].addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the first slot, whether typing or clearing, drops the red per-box
                // borders and restores the normal frame.
                setEmptyPwdBackground();
            }
        });
    }

    /**
     * 获取虚拟按键布局
     */
    public VirtualKeyboardView getVirtualKeyboardView() {
        return this.virtualKeyboardView;
    }

    /**
     * 获取取消按钮
     */
    public ImageView getImgCancel() {
        return this.imgCancel;
    }

    /**
     * Removes the per-box borders and puts the single frame back on the password row.
     */
    private void setEmptyPwdBackground() {
        tvList[0].setBackground(null);
        tvList[1].setBackground(null);
        tvList[2].setBackground(null);
        tvList[3].setBackground(null);
        tvList[4].setBackground(null);
        tvList[5].setBackground(null);
        pwLayout.setBackground(ResUtils.getDrawable(R.drawable.psw_input_area_bg));
    }

    /**
     * Resets all slots to empty visible text with hidden dots, then applies the red per-box
     * borders. The borders come after the text is cleared because clearing slot 0 fires the
     * watcher that removes them.
     */
    public void setWrongPwdBackground() {
        imgList[0].setVisibility(INVISIBLE);
        imgList[1].setVisibility(INVISIBLE);
        imgList[2].setVisibility(INVISIBLE);
        imgList[3].setVisibility(INVISIBLE);
        imgList[4].setVisibility(INVISIBLE);
        imgList[5].setVisibility(INVISIBLE);
        tvList[0].setVisibility(VISIBLE);
        tvList[1].setVisibility(VISIBLE);
        tvList[2].setVisibility(VISIBLE);
        tvList[3].setVisibility(VISIBLE);
        tvList[4].setVisibility(VISIBLE);
        tvList[5].setVisibility(VISIBLE);
        tvList[0].setText("");
        tvList[1].setText("");
        tvList[2].setText("");
        tvList[3].setText("");
        tvList[4].setText("");
        tvList[5].setText("");
        tvList[0].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[1].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[2].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[3].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[4].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[5].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        pwLayout.setBackground(null);
    }
}
