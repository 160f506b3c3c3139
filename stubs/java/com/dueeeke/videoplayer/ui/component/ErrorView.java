// Stand-in for DKPlayer's ErrorView: shown when the video cannot be played, with a retry button.
package com.dueeeke.videoplayer.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.R;
import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends ComponentView {

    public ErrorView(Context context) {
        super(context, null);
        setVisibility(GONE);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(context);
        message.setId(R.id.message);
        message.setTextColor(Color.WHITE);
        message.setText("This video could not be played");
        column.addView(message);
        TextView retry = new TextView(context);
        retry.setId(R.id.status_btn);
        retry.setTextColor(Color.WHITE);
        retry.setText("Retry");
        retry.setPadding(dp(16), dp(8), dp(16), dp(8));
        retry.setOnClickListener(v -> {
            if (player != null) player.replay();
        });
        column.addView(retry);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
        if (playState == VideoView.STATE_ERROR) bringToFront();
    }
}
