// Stand-in for DKPlayer's TitleView: the top bar shown in full screen, with a back button ("back"), the
// title ("title") and a right-hand icon ("iv_right", hidden until the caller shows it).
package com.dueeeke.videoplayer.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.dueeeke.videoplayer.R;
import com.dueeeke.videoplayer.player.VideoView;

public class TitleView extends ComponentView {

    private final TextView title;

    public TitleView(Context context) {
        super(context, null);
        setVisibility(GONE);
        addIcon(R.id.back, android.R.drawable.ic_menu_close_clear_cancel, TOP_START);
        title = new TextView(context);
        title.setId(R.id.title);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.TOP);
        lp.setMarginStart(dp(44));
        lp.setMarginEnd(dp(44));
        addView(title, lp);
        addIcon(R.id.iv_right, 0, TOP_END).setVisibility(GONE);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }
}
