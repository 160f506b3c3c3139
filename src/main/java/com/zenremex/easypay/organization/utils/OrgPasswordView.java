/*
 * Shows a six-slot PIN entry panel driven by an on-screen numeric keypad, and reports the entered
 * code once the last slot fills. The constructor inflates the layout, builds the twelve-key model,
 * and wires keypad clicks that fill and clear slots through currentIndex. It then loads the stored
 * attempt data and picks either the plain look or the wrong-password look. A text watcher on the
 * sixth slot, added by setOnFinishInput, joins all six slots, hands the string to the listener and
 * re-reads the attempt data. A second watcher on the first slot restores the plain look when entry
 * starts again.
 */
package com.zenremex.easypay.organization.utils;

import android.annotation.SuppressLint;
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

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.organization.listener.OnOrgPasswordInputFinish;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.payDialog.adapter.KeyBoardAdapter;
import com.zenremex.easypay.view.payDialog.widget.VirtualKeyboardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrgPasswordView extends RelativeLayout {

    private final ImageView imgCancel;
    private final VirtualKeyboardView virtualKeyboardView;
    private final GridView gridView;
    private TextView tvAttempts, tvDescription;
    private LinearLayout pwLayout;
    private final TextView tvType;
    private final TextView tvTitle;
    private final TextView tvHint;
    private final TextView tvMoney;
    private ArrayList<Map<String, String>> valueList;
    /**
     * Index of the last filled slot, or -1 when none is filled; the keypad handler pre-increments
     * it before writing, so array accesses stay within 0..5.
     */
    private int currentIndex = -1;
    private OnOrgPasswordInputFinish passListener;
    /**
     * Slot i of tvList holds the real digit but is hidden while filled; imgList[i] shows a masking
     * image at the same position instead.
     */
    private TextView[] tvList;
    private ImageView[] imgList;
    Context mContext;
    /**
     * Loaded from preferences by initPayPwdDetails and read by initPasswordBackground, so it is
     * null until that method has run.
     */
    private String remainingCount;

    public OrgPasswordView(Context context) {
        this(context, null);
    }

    @SuppressLint("CutPasteId")
    public OrgPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        View mView = View.inflate(context, R.layout.layout_pop_org_bottom, null);
        virtualKeyboardView = mView.findViewById(R.id.virtualKeyboardView);
        imgCancel = mView.findViewById(R.id.img_cancel);
        tvType = mView.findViewById(R.id.tv_type);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvHint = mView.findViewById(R.id.tv_hint);
        tvMoney = mView.findViewById(R.id.textAmount);
        gridView = virtualKeyboardView.getGridView();
        tvAttempts = mView.findViewById(R.id.tv_attempts);
        tvDescription = mView.findViewById(R.id.tv_description);
        pwLayout = mView.findViewById(R.id.pw_layout);
        // The value list must exist before setupView builds the adapter from it, and
        // initPayPwdDetails must run before initPasswordBackground, which reads remainingCount.
        initValueList();
        initView(mView);
        setupView();
        addView(mView);
        initPayPwdDetails();
        // No text watchers exist yet, so clearing slots here does not trigger the first-slot
        // watcher that would undo the wrong-password look.
        initPasswordBackground();
    }

    public void initPasswordBackground() {
        // An empty stored count shows the plain input area; any other value clears the slots and
        // shows the wrong-password look.
        if (remainingCount.equals("")){
            setEmptyPwdBackground();
        } else {
            setWrongPwdBackground();
        }
    }

    public void setHint(String hint) {
        if (!CommonUtils.isEmpty(hint)) {
            tvHint.setVisibility(VISIBLE);
            tvHint.setText(hint);
        }
    }

    public void setTitle(String title) {
        if (!CommonUtils.isEmpty(title)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }
    }

    @SuppressLint("SetTextI18n")
    public void initPayPwdDetails() {
        // This runs again after every completed entry, so the labels follow whatever the
        // preferences hold by then. When the blocked flag is set, the stored time must parse as a
        // long, or Long.parseLong throws.
        remainingCount = SpUtil.getString("payPasswordRemainingCount", "");
        if (CommonUtils.isNull(remainingCount)){
            tvAttempts.setVisibility(GONE);
            tvDescription.setVisibility(GONE);
        } else {
            tvDescription.setVisibility(VISIBLE);
            tvAttempts.setVisibility(VISIBLE);
            tvAttempts.setText(String.format(ResUtils.getString(R.string.remaining_attempts), remainingCount));
            if (SpUtil.getBoolean("payPasswordIsBlocked", false)){
                tvDescription.setText(convertTimestampToDateTime(Long.parseLong(SpUtil.getString("payPasswordTimeMillis"))));
            } else {
                tvDescription.setText(ResUtils.getString(R.string.attempts_over_hint));
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public String convertTimestampToDateTime(long timeStampMillis) {
        Date date = new Date(timeStampMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss dd MMM yyyy");
        String formattedDate = sdf.format(date);
        return String.format(ResUtils.getString(R.string.pay_pwd_unlock_time_hint), formattedDate) + ".";
    }

    private void initView(View mView) {
        tvList = new TextView[6];
        imgList = new ImageView[6];
        tvList[0] = mView.findViewById(R.id.tv_pass1);
        tvList[1] = mView.findViewById(R.id.tv_pass2);
        tvList[2] = mView.findViewById(R.id.tv_pass3);
        tvList[3] = mView.findViewById(R.id.tv_pass4);
        tvList[4] = mView.findViewById(R.id.tv_pass5);
        tvList[5] = mView.findViewById(R.id.tv_pass6);
        imgList[0] = mView.findViewById(R.id.img_pass1);
        imgList[1] = mView.findViewById(R.id.img_pass2);
        imgList[2] = mView.findViewById(R.id.img_pass3);
        imgList[3] = mView.findViewById(R.id.img_pass4);
        imgList[4] = mView.findViewById(R.id.img_pass5);
        imgList[5] = mView.findViewById(R.id.img_pass6);
    }

    /**
     * Builds twelve key labels in grid order: positions 0-8 hold 1-9, position 9 is blank,
     * position 10 is 0 and position 11 is blank. The click handler relies on these exact
     * positions.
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
        // Position 9 is the blank key and matches neither branch, so it does nothing; position 11
        // acts as backspace.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if ((position < 11) && (position != 9)) {    //点击0~9按钮
                if (currentIndex >= -1 && currentIndex < 5) { //判断输入位置————要小心数组越界
                    // The digit is written before the visibility changes, so the sixth slot's
                    // watcher fires with the full code already in place. For example, after three
                    // digits currentIndex is 2, and the next key writes slot 3.
                    tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    tvList[currentIndex].setVisibility(INVISIBLE);
                    imgList[currentIndex].setVisibility(VISIBLE);
                    // After the sixth digit the index returns to -1, so the next digit overwrites
                    // slot 0, and backspace does nothing until then.
                    if (currentIndex == 5) {
                        currentIndex = -1;
                    }
                }
            } else {
                if (position == 11) { //点击退格键
                    if (currentIndex - 1 >= -1) { //判断是否删除完毕————要小心数组越界
                        // Example: with slots 0-2 filled (currentIndex 2), backspace clears slot
                        // 2, shows its empty holder, hides its mask and leaves currentIndex at 1.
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
     * Completion is reported only after this is called, because the watchers that detect it are
     * added only here.
     */
    public void setOnFinishInput(final OnOrgPasswordInputFinish pass) {
        this.passListener = pass;
        tvList[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 1 means a digit was just written into the sixth slot. Clearing that slot
                // by backspace or setWrongPwdBackground gives length 0 and is ignored.
                if (s.toString().length() == 1) {
                    StringBuilder strPass = new StringBuilder();
                    for (int i = 0; i < 6; i++) {
                        strPass.append(tvList[i].getText().toString().trim());
                    }
                    // Slots are read from 0 to 5, so keypad order is kept; keys 1,2,3,4,5,6
                    // produce "123456".
                    pass.inputFinish(strPass.toString());
                    // Update the remaining attempts count after each input
                    initPayPwdDetails();
                }
            }
        });

        tvList[0].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the first slot, whether typing the first digit or clearing it,
                // removes a shown wrong-password look.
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

    private void setEmptyPwdBackground() {
        tvList[0].setBackground(null);
        tvList[1].setBackground(null);
        tvList[2].setBackground(null);
        tvList[3].setBackground(null);
        tvList[4].setBackground(null);
        tvList[5].setBackground(null);
        pwLayout.setBackground(ResUtils.getDrawable(R.drawable.psw_input_area_bg));
    }

    public void setWrongPwdBackground(){
        // Every slot is emptied and made visible with its mask hidden; currentIndex is left
        // unchanged.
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

        // Backgrounds are set after the texts are cleared, because clearing slot 0 fires its
        // watcher, which applies the plain look; doing this last keeps the wrong-password look.
        tvList[0].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[1].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[2].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[3].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[4].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));
        tvList[5].setBackground(ResUtils.getDrawable(R.drawable.bg_wrong_pay_password));

        pwLayout.setBackground(null);
    }
}
