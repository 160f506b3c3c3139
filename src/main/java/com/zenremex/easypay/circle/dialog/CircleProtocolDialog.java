package com.zenremex.easypay.circle.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The circle user agreement. Agreeing stores the time (asked again after
 * CircleUtils.PROTOCOL_UPDATE_TIME) and calls the next listener; disagreeing only closes.
 */
public class CircleProtocolDialog extends CenterPopupView {
    private NextListener nextListener;

    public CircleProtocolDialog(@NonNull Context context) {
        super(context);
    }

    public void setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_circle_protocol;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            CircleUtils.setProtocolTime(System.currentTimeMillis());
            dismiss();
            if (nextListener != null) nextListener.onNext();
        });
    }
}
