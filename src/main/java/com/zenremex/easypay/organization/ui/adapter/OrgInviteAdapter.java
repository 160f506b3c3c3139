/*
 * Renders invitation rows in two layouts chosen by each bean's invite type. New and invalid
 * invites get a row with invite or re-invite actions, and valid invites get a code-entry row.
 * getItemViewType turns the invite type into a view type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the holder back using the same invite type, so the three must
 * agree for every value. Action taps go to an OnItemSelectListener together with INVITE or
 * RE_INVITE. Confirm taps go to an OnTextSubmitListener together with the entered text. Both
 * listeners are read at tap time.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.listener.OnItemSelectListener;
import com.zenremex.easypay.organization.listener.OnTextSubmitListener;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.viewmodel.OrgInviteViewModel;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;

import java.util.List;

public class OrgInviteAdapter extends BaseRecyclerViewAdapter {

    /**
     * These constants serve both as the invite type values read from OrgUserInfoBean and as the
     * RecyclerView view type ids. 0 and 2 share one layout.
     */
    public static final int ORG_INVITE_NEW = 0;
    public static final int ORG_INVITE_VALID = 1;
    public static final int ORG_INVITE_INVALID = 2;
    private final Activity mContext;
    private final List<OrgUserInfoBean> infoBeans;

    private OnItemSelectListener onItemClick;
    private OnTextSubmitListener onTextSubmit;

    public OrgInviteAdapter(Activity context, List<OrgUserInfoBean> beans) {
        mContext = context;
        infoBeans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // NEW and INVALID share item_org_invite. At bind time only the visibility of their two
        // action blocks differs.
        switch (viewType) {
            case ORG_INVITE_NEW:
            case ORG_INVITE_INVALID:
                view = View.inflate(mContext, R.layout.item_org_invite, null);
                return new InviteViewHolder(view);
            case ORG_INVITE_VALID:
                view = View.inflate(mContext, R.layout.item_org_otp, null);
                return new OTPViewHolder(view);
        }
        // This is reached only for view types outside 0 to 2, and getItemViewType never returns
        // such a value.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Each known type is mapped to itself. Any other value, for example 5, returns
        // ORG_INVITE_NEW.
        switch (infoBeans.get(position).getInviteType()) {
            case ORG_INVITE_NEW:
                return ORG_INVITE_NEW;
            case ORG_INVITE_VALID:
                return ORG_INVITE_VALID;
            case ORG_INVITE_INVALID:
                return ORG_INVITE_INVALID;
        }
        return ORG_INVITE_NEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrgUserInfoBean infoBean = infoBeans.get(position);
        // This switches on the invite type, not the holder class. A type with no case of its own
        // is bound as an invite row, matching the layout getItemViewType gives it.
        switch (infoBean.getInviteType()) {
            default:
            case ORG_INVITE_NEW:
            case ORG_INVITE_INVALID:
                InviteViewHolder viewHolder = (InviteViewHolder) holder;
                viewHolder.getTvUser().setText(infoBean.getNickname());
                ImageLoaderUtils.loadHeadImage(mContext,
                        infoBean.getHeadImgUrl(), viewHolder.getIvUser());
                // NEW shows only the invite block and INVALID shows only the re-invite block. A
                // type reaching the default branch, for example 5, equals neither, so both blocks
                // are GONE.
                viewHolder.getLlInvite().setVisibility(infoBean.getInviteType() == ORG_INVITE_NEW ?
                        View.VISIBLE : View.GONE);
                viewHolder.getLlReInvite().setVisibility(infoBean.getInviteType() == ORG_INVITE_INVALID ?
                        View.VISIBLE : View.GONE);
                break;
            case ORG_INVITE_VALID:
                OTPViewHolder otpViewHolder = (OTPViewHolder) holder;
                otpViewHolder.getTvUser().setText(infoBean.getNickname());
                ImageLoaderUtils.loadHeadImage(mContext,
                        infoBean.getHeadImgUrl(), otpViewHolder.getIvUser());

                // Highlight the nickname inside the hint text
                String text = ResUtils.getString(R.string.org_invite_hint);
                // The nickname is formatted into the hint and then located again with indexOf, so
                // start marks its first occurrence in the resulting text. For example, a
                // 4-character nickname found at index 10 gives a span from 10 to 14.
                String target = String.format(text, infoBean.getNickname());
                SpannableString spannableString = new SpannableString(target);
                int start = target.indexOf(infoBean.getNickname());
                int end = start + infoBean.getNickname().length();
                // The bold and colour spans cover the same range. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // text added at either edge outside the styling.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ResUtils.
                                getColor(R.color.text_default_color)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Passing the SpannableString directly keeps both spans; converting it to a String
                // would drop them.
                otpViewHolder.getTvHint().setText(spannableString);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUser;
        TextView tvUser;
        LinearLayout llInvite;
        LinearLayout llReInvite;

        InviteViewHolder(View itemView) {
            super(itemView);
            ivUser = itemView.findViewById(R.id.iv_user);
            tvUser = itemView.findViewById(R.id.tv_username);
            llInvite = itemView.findViewById(R.id.ll_invite);
            llReInvite = itemView.findViewById(R.id.ll_re_invite);
            // Both action blocks report the tap-time adapter position plus an action tag. This
            // lets a single listener tell a first invite from a re-invite.
            llInvite.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(getAdapterPosition(), OrgInviteViewModel.invitationType.INVITE);
                }
            });
            llReInvite.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(getAdapterPosition(), OrgInviteViewModel.invitationType.RE_INVITE);
                }
            });
        }

        public ImageView getIvUser() {
            return ivUser;
        }

        public TextView getTvUser() {
            return tvUser;
        }

        public LinearLayout getLlInvite() {
            return llInvite;
        }

        public LinearLayout getLlReInvite() {
            return llReInvite;
        }
    }


    public class OTPViewHolder extends RecyclerView.ViewHolder {
        ImageView ivUser;
        TextView tvUser;
        TextView tvHint;
        EditText pinView;
        LinearLayout llConfirm;

        OTPViewHolder(View itemView) {
            super(itemView);
            ivUser = itemView.findViewById(R.id.iv_user);
            tvUser = itemView.findViewById(R.id.tv_username);
            tvHint = itemView.findViewById(R.id.tv_hint);
            pinView = itemView.findViewById(R.id.et_otp);
            llConfirm = itemView.findViewById(R.id.ll_confirm);
            // All three watcher callbacks are empty, so typing triggers nothing. The code is read
            // only when confirm is tapped.
            pinView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            llConfirm.setOnClickListener(v -> {
                // When Utils.isFastDoubleClick() returns true, the tap is dropped before anything
                // is read or submitted.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The text is read before the field is cleared, so this order must stay. The field
                // is cleared right after the listener returns, whatever the listener does with the
                // code.
                onTextSubmit.onTextSubmit(getAdapterPosition(), UIUtils.getStrEditView(pinView));
                UIUtils.clearStrEditView(pinView);
            });
        }

        public ImageView getIvUser() {
            return ivUser;
        }

        public TextView getTvUser() {
            return tvUser;
        }

        public TextView getTvHint() {
            return tvHint;
        }

        public EditText getPinView() {
            return pinView;
        }
    }

    /**
     * This listener receives the row position and the entered code from the confirm button of OTP
     * rows.
     */
    public void setOnTextSubmit(OnTextSubmitListener onTextSubmit) {
        this.onTextSubmit = onTextSubmit;
    }

    /**
     * This listener receives the row position and the INVITE or RE_INVITE tag from invite rows. It
     * stays null until set, and taps made before then are ignored.
     */
    public void setOnItemClick(OnItemSelectListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}
