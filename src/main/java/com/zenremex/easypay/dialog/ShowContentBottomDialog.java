/*
 * Shows a title and a text body in a bottom sheet, with emoji rendered and @-mentions turned into
 * tappable links to the mentioned user's profile. The mentions come from ext, a JSON array that
 * Gson decodes into RemindBean entries. Each entry's "@name" is searched for in the content and
 * shown in the app color with no underline.
 */
package com.zenremex.easypay.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ShowContentBottomDialog extends BottomPopupView {
    private Context mContext;
    private String content;
    private String title;
    private String ext;

    /**
     * Leaves title, content, ext and mContext unset; the displayed text comes only from the
     * four-argument constructor.
     */
    public ShowContentBottomDialog(Context context) {
        super(context);
    }

    public ShowContentBottomDialog(Context context, String content, String title, String ext) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.ext = ext;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvContent = findViewById(R.id.tv_content);
        initContentValue(content, ext, tvContent);
    }

    private void initContentValue(String content, String ext, TextView tvContent) {
        // Mention spans are laid over this emoji-processed text, using positions found in the raw
        // content string.
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mContext, content, 0);
        //处理@
        if (!CommonUtils.isEmpty(ext)) {
            Gson gson = new Gson();
            List<RemindBean> mRemindList = gson.fromJson(ext, new TypeToken<List<RemindBean>>() {
            }.getType());
            if (!CommonUtils.isEmpty(mRemindList)) {
                for (RemindBean remindBean : mRemindList) {
                    String userCode = remindBean.getId();
                    String targetName = "@" + remindBean.getName();
                    // Only the first occurrence of each name gets a span, because indexOf returns
                    // the earliest match. For example, in "hi @Ann and @Ann" with one Ann entry,
                    // only characters 3 to 7 are linked.
                    if (content.contains(targetName)) {
                        int start = content.indexOf(targetName);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Each span keeps its own entry's id, so a tap opens that user's
                                // profile.
                                FriendsUtils.jumpToFriendDetails(mContext, userCode);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ResUtils.getColor(R.color.app_color));
                                ds.setUnderlineText(false);
                            }
                        }, start, start + targetName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // Without LinkMovementMethod, taps would never reach the ClickableSpan's onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 75% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_content_bottom;
    }
}
