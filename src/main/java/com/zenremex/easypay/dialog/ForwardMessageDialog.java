/*
 * Confirmation popup for forwarding or sharing content to one or more chosen recipients,
 * configured through chained setters before it is shown. onCreate wires the buttons and calls
 * setInfo, which reads the flags, the choice list, the content and the image URL. For that reason
 * every setter must be called before the popup is created. In multiple mode the recipients appear
 * in a horizontal list; otherwise the first recipient's avatar and name are shown. Send hands the
 * optional leave-message text to the confirm listener, and every dismissal calls the dismiss
 * listener, so the choice list and both listeners must be set.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ForwardMultipleAdapter;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.SendFriendBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.objectbox.MessageTable;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.IOException;
import java.util.List;

public class ForwardMessageDialog extends CenterPopupView {

    private TextView tvSend;
    private Activity mActivity;
    private ImageView ivImage;
    private CircleImageView ivAvatar;
    private LinearLayout layoutSingle;
    private TextView tvName;
    private TextView tvContent;
    private RecyclerView gvList;
    private EditText etLeave;

    private boolean isMultiple = false;
    private boolean isShare = false;
    private List<SendFriendBean> mChoiceList;
    private PopupWindow.OnDismissListener onDismissListener;
    private OnNextListener onConfirmListener;
    private String content;
    private String imageUrl;

    public ForwardMessageDialog(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_send_friend;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        ivImage = findViewById(R.id.iv_image);
        gvList = findViewById(R.id.gv_list);
        tvSend = findViewById(R.id.tv_send);
        etLeave = findViewById(R.id.et_leave);
        layoutSingle = findViewById(R.id.layout_single);
        // Send does not dismiss the popup; an IOException from the listener is only printed.
        tvSend.setOnClickListener(view -> {
            try {
                onConfirmListener.onNext(UIUtils.getStrEditView(etLeave));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        setInfo();
    }

    private void setInfo() {
        // Multiple mode hides the single-recipient header and shows every chosen recipient side by
        // side in a horizontal RecyclerView.
        if (isMultiple) {
            layoutSingle.setVisibility(View.GONE);
            gvList.setVisibility(View.VISIBLE);
            ForwardMultipleAdapter adapter = new ForwardMultipleAdapter(mActivity, mChoiceList);
            DefaultLinearLayoutManager defaultLinearLayoutManager = new DefaultLinearLayoutManager(mActivity);
            defaultLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            gvList.setLayoutManager(defaultLinearLayoutManager);
            gvList.setAdapter(adapter);
        } else {
            // Single mode reads element 0, so the list must hold at least one entry. CHAT
            // recipients get a gender-based placeholder, and any other chat type gets the group
            // placeholder.
            SendFriendBean sendFriendBean = mChoiceList.get(0);
            if (MessageTable.MsgType.CHAT.equals(sendFriendBean.getChatType())) {
                ImageLoaderUtils.loadHeadImageGender(mActivity, sendFriendBean.getAvatar(), ivAvatar, sendFriendBean.getGender());
            }else {
                ImageLoaderUtils.loadHeadImage(mActivity, sendFriendBean.getAvatar(), ivAvatar, R.drawable.avatar_group_usr);
            }
            tvName.setText(sendFriendBean.getName());
        }
        // In share mode the stored SDK_SHARE_CONTENT is loaded as an image unless SDK_SHARE_TYPE
        // is "text". The SDK_SHARE_TYPE value must be present whenever the content is, because
        // equals is called on it directly.
        if (isShare && !CommonUtils.isEmpty(SpUtil.getString("SDK_SHARE_CONTENT"))) {
            if (!SpUtil.getString("SDK_SHARE_TYPE").equals("text")) {
                ivImage.setVisibility(View.VISIBLE);
                MyGlideImageLoader.getInstance(mActivity).showImage(mActivity, SpUtil.getString("SDK_SHARE_CONTENT"), ivImage);
            }
        }
        // imageUrl is loaded afterwards into the same ImageView, so when both sources are present
        // its request is the later one.
        if (!CommonUtils.isEmpty(imageUrl)) {
            ivImage.setVisibility(View.VISIBLE);
            MyGlideImageLoader.getInstance(mActivity).showImage(mActivity, imageUrl, ivImage);
        }

        // Empty content hides the text line entirely instead of leaving a blank row.
        if (!CommonUtils.isEmpty(content)){
            tvContent.setText(content);
        }else {
            tvContent.setVisibility(View.GONE);
        }

        // The send label shows the count only for more than one recipient; for example, three
        // recipients format send_d with 3, and a single recipient keeps the layout's label.
        if (mChoiceList.size() > 1)
            tvSend.setText(String.format(ResUtils.getString(R.string.send_d), mChoiceList.size()));

    }


    @Override
    protected void onDismiss() {
        // The caller's listener runs before the popup's own dismissal handling, on every close,
        // including Cancel.
        onDismissListener.onDismiss();
        super.onDismiss();
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .85f);
    }

    /**
     * Each setter returns this so the configuration can be chained before showing.
     */
    public ForwardMessageDialog setMultiple(boolean multiple) {
        this.isMultiple = multiple;
        return this;
    }

    public ForwardMessageDialog setShare(boolean share) {
        this.isShare = share;
        return this;
    }

    public ForwardMessageDialog setChoiceList(List<SendFriendBean> list) {
        this.mChoiceList = list;
        return this;
    }

    public ForwardMessageDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ForwardMessageDialog setImageUrl(String url) {
        this.imageUrl = url;
        return this;
    }

    public ForwardMessageDialog setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public ForwardMessageDialog setConfirmListener(OnNextListener listener) {
        onConfirmListener = listener;
        return this;
    }

}
