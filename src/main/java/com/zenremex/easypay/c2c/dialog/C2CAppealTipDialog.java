/*
 * Centered XPopup dialog that shows a fixed three-line list of appeal hints and a confirm button.
 * initPopupContent binds the views, applies theme colors and fills the list. A confirm tap calls
 * the optional NextListener and then dismisses the dialog if popupInfo.autoDismiss is set.
 * setListener returns the dialog, so it can be chained before the dialog is shown.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CAppealHintAdapter;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.utils.ResUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class C2CAppealTipDialog extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    TextView tv_title, tv_confirm;
    NextListener confirmListener;

    public C2CAppealTipDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_confirm = findViewById(R.id.tv_confirm);
        DefaultRecyclerView lvList = findViewById(R.id.lv_list);
        // bindLayoutId and bindItemLayoutId are XPopup base fields, so theme tweaks are applied
        // only to the stock layout. tv_confirm must already be bound at this point, because both
        // theme methods use it.
        if (bindLayoutId == 0) applyPrimaryColor();
        tv_confirm.setOnClickListener(this);
        if (bindItemLayoutId == 0 && popupInfo.isDarkTheme) applyDarkTheme();

        // The hints are always c2c_hint_37, 38 and 39 in that order; callers cannot change the
        // list.
        List<String> recommend = new ArrayList<>();
        recommend.add(ResUtils.getString(R.string.c2c_hint_37));
        recommend.add(ResUtils.getString(R.string.c2c_hint_38));
        recommend.add(ResUtils.getString(R.string.c2c_hint_39));
        C2CAppealHintAdapter adapter = new C2CAppealHintAdapter(mContext, recommend);
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        lvList.setAdapter(adapter);
    }

    protected void applyPrimaryColor() {
        // The primary color is applied only when both bindLayoutId and bindItemLayoutId are 0,
        // because the caller has already checked the first one.
        if (bindItemLayoutId == 0) {
            tv_confirm.setTextColor(XPopup.getPrimaryColor());
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        tv_confirm.setTextColor(getResources().getColor(R.color._xpopup_white_color));
        findViewById(R.id.xpopup_divider).setBackgroundColor(getResources().getColor(R.color._xpopup_dark_color));
        findViewById(R.id.xpopup_divider_h).setBackgroundColor(getResources().getColor(R.color._xpopup_dark_color));
        ((ViewGroup) tv_title.getParent()).setBackgroundResource(R.drawable._xpopup_round3_dark_bg);
    }

    public C2CAppealTipDialog setListener(NextListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view == tv_confirm) {
            // The listener runs before the dialog is dismissed, so it still sees the dialog open.
            if (confirmListener != null) confirmListener.onNext();
            if (popupInfo.autoDismiss) dismiss();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_appeal_tip;
    }
}
