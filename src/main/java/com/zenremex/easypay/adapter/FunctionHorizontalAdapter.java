/*
 * Binds a list of FindFunctionBean rows into list items that each have an icon, a title, an
 * optional description, a remind badge, right-side image or text, a switch and a jump arrow. The
 * two-argument onBindViewHolder applies every field. The payload overload refreshes only the right
 * image, the switch or the right text, chosen by the strings "right", "toggle" and
 * "rightSpannable". Each ViewHolder stores the bound position in mPosition, and its click and
 * toggle handlers use it to read the row from the shared mList and call the listener given to
 * setFunctionListener. A row click also sets that bean's enable flag to false, so later clicks on
 * the row are ignored until the flag is set back to true.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;

import java.util.List;

public class FunctionHorizontalAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used both to inflate item layouts and as the context for image loading.
     */
    private Activity mContext;
    /**
     * The caller's list is stored by reference, so changes the caller makes to it are what the
     * adapter binds and what the click handlers read.
     */
    private List<FindFunctionBean> mList;
    /**
     * May stay null; both holder handlers check it before calling.
     */
    private OnFunctionClickListener listener;
    public FunctionHorizontalAdapter(Activity context, List<FindFunctionBean> list) {
        mContext = context;
        mList = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the RecyclerView's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder's click lambdas are created once in its constructor, so the position saved
        // into the holder below is how a recycled holder acts on the row it currently shows.
        FindFunctionBean functionBean = mList.get(mPosition);
        //初始化文字等基础信息
        viewHolder.mPosition = mPosition;
        //内容
        viewHolder.tvContent.setText(functionBean.getTitleResId());
        //分割线
        viewHolder.vLine10.setVisibility(functionBean.isShowTenLine() ? View.VISIBLE : View.GONE);
        // Every optional view gets VISIBLE or GONE on each bind because a reused holder still
        // carries the visibility from its previous row.
        viewHolder.vLineMargin.setVisibility(functionBean.isShowMarginLine() ? View.VISIBLE : View.GONE);
        //提醒
        viewHolder.tvRemind.setVisibility(functionBean.isShowRemind() ? View.VISIBLE : View.GONE);
        //跳转
        viewHolder.ivJump.setVisibility(functionBean.isShowJump() ? View.VISIBLE : View.GONE);
        //右侧开关
        viewHolder.tbCheck.setVisibility(functionBean.isShowToggle() ? View.VISIBLE : View.GONE);
        //初始化view
        //1-图
        initImageIcon(viewHolder, functionBean.getIconResId());
        //2-描述
        initDescribe(viewHolder, functionBean);
        //3-右侧图
        initRightImageUrl(viewHolder, functionBean);
        //5-开关
        initToggle(viewHolder, functionBean);
        //6-右侧内容
        initRightContent(viewHolder, functionBean);
        //7-跳转的图片
        initJumpIcon(viewHolder, functionBean.getJumpIconId());
    }

    /**
     * The right block is shown only for a non-empty URL. An empty or missing URL hides the whole
     * layoutRight, so no stale image from a recycled row stays visible.
     */
    private void initRightImageUrl(ViewHolder holder, FindFunctionBean functionBean) {
        if (!CommonUtils.isEmpty(functionBean.getRightImageUrl())) {
            holder.layoutRight.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadHeadImage(mContext, functionBean.getRightImageUrl(), holder.ivRight);
        } else {
            holder.layoutRight.setVisibility(View.GONE);
        }
    }
    /**
     * Hidden only when both the plain and the spannable text are empty. The spannable takes
     * precedence when both are set. The color is reset to the hint color first, so a holder that
     * last showed a spannable row in its custom color goes back to the hint color when it is
     * rebound to a plain-text row.
     */
    private void initRightContent(ViewHolder holder, FindFunctionBean findShowBean) {
        if (CommonUtils.isEmpty(findShowBean.getRightContent()) && CommonUtils.isEmpty(findShowBean.getRightContentSpannable())) {
            holder.tvRightContent.setVisibility(View.GONE);
        } else {
            holder.tvRightContent.setVisibility(View.VISIBLE);
            holder.tvRightContent.setTextColor(ResUtils.getColor(R.color.text_hint_default_color));
            if (!CommonUtils.isEmpty(findShowBean.getRightContentSpannable())) {
                holder.tvRightContent.setText(findShowBean.getRightContentSpannable());
                holder.tvRightContent.setTextColor(findShowBean.getRightContextTextColor());
            } else {
                holder.tvRightContent.setText(findShowBean.getRightContent());
            }
        }
    }
    /**
     * An icon id of 0 means the row has no icon, and the view is removed from layout instead of
     * showing an empty image.
     */
    private void initImageIcon(ViewHolder holder, int iconResId) {
        if (iconResId == 0) {
            holder.ivImage.setVisibility(View.GONE);
        } else {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivImage.setImageResource(iconResId);
        }
    }
    /**
     * An id of 0 restores the image the view was inflated with.
     */
    private void initJumpIcon(ViewHolder holder, int jumpIconId) {
        if (jumpIconId != 0) {
            holder.ivJump.setImageResource(jumpIconId);
        } else {
            // defaultJumpDrawable is captured in the holder constructor before any bind changes
            // the image.
            holder.ivJump.setImageDrawable(holder.defaultJumpDrawable);
        }
    }
    /**
     * An empty description hides the second text line entirely.
     */
    private void initDescribe(ViewHolder holder, FindFunctionBean functionBean) {
        if (CommonUtils.isEmpty(functionBean.getDescribe())) {
            holder.tvDescribe.setVisibility(View.GONE);
        } else {
            holder.tvDescribe.setVisibility(View.VISIBLE);
            holder.tvDescribe.setText(functionBean.getDescribe());
        }
    }

    /**
     * Shared by the full bind and the "toggle" payload. It only pushes the bean's isOpen value
     * into the switch.
     */
    private void initToggle(ViewHolder holder, FindFunctionBean findShowBean) {
        //1.state 打开关闭
        holder.tbCheck.setToggleStatus(findShowBean.isOpen());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        System.out.println(">>>>payloads" + payloads);
        // An empty payload list is passed to the superclass implementation instead of a partial
        // update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            FindFunctionBean findShowBean = mList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            for (Object payload : payloads) {
                // String.valueOf lets any payload object match by its text. A value matching none
                // of the three cases falls through the switch and changes nothing.
                String string = String.valueOf(payload);
                switch (string) {
                    case "right":
                        // This path decides visibility with isShowRight(), while the full bind
                        // tests whether the URL is empty.
                        if (findShowBean.isShowRight()) {
                            viewHolder.layoutRight.setVisibility(View.VISIBLE);
                            ImageLoaderUtils.loadHeadImage(mContext, findShowBean.getRightImageUrl(), viewHolder.ivRight);
                        } else {
                            viewHolder.layoutRight.setVisibility(View.GONE);
                        }
                        break;
                    case "toggle":
                        initToggle(viewHolder, findShowBean);
                        break;
                    // This is the last case, so falling out of the switch ends it without a break.
                    case "rightSpannable":
                        initRightContent(viewHolder, findShowBean);
                }
            }
        }
    }
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // The count is exactly the list size, so the list passed to the constructor must not be
        // null.
        return mList.size();
    }

    /**
     * Receives both row clicks and switch changes, each identified by the row's show type and
     * position.
     */
    public void setFunctionListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Written on every bind. The handlers below read it at event time, so they act on the row
         * the holder currently shows.
         */
        int mPosition;
        //右侧图、文字
        TextView tvRightContent;
        CircleImageView ivRight;
        ImageView ivJump;
        Drawable defaultJumpDrawable;
        //头像、提醒
        ImageView ivImage;
        TextView tvRemind;
        //名称、描述
        TextView tvContent, tvDescribe;
        //两件开关等
        ToggleButton tbCheck;
        //底部线
        View vLine10, vLineMargin;
        RelativeLayout layoutRight;

        private ViewHolder(View itemView) {
            super(itemView);
            vLineMargin = itemView.findViewById(R.id.v_line_margin);
            vLine10 = itemView.findViewById(R.id.v_line_10);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDescribe = itemView.findViewById(R.id.tv_describe);
            tvRemind = itemView.findViewById(R.id.tv_remind);
            tvRightContent = itemView.findViewById(R.id.tv_right_content);
            layoutRight = itemView.findViewById(R.id.layout_right);
            ivRight = itemView.findViewById(R.id.iv_right);
            ivJump = itemView.findViewById(R.id.iv_jump);
            // Must run right after ivJump is found and before any bind, so it holds the image from
            // the layout rather than one set by initJumpIcon.
            defaultJumpDrawable = ivJump.getDrawable();
            tbCheck = itemView.findViewById(R.id.tb_check);
            //item 监听
            itemView.setOnClickListener(v -> {
                // When Utils.isFastDoubleClick() reports true, the click is dropped before any
                // state changes.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // A row whose enable flag is false ignores clicks. This is how the disable step
                // below blocks repeat taps on the same row.
                if (!mList.get(mPosition).isEnable()) {
                    return;
                }
                // The row is disabled even when no listener is set. It stays unclickable until its
                // enable flag is set to true again.
                mList.get(mPosition).setEnable(false);

                if (listener != null) {
                    listener.onItemClick(mList.get(mPosition).getShowType(), mList.get(mPosition), mPosition);
                }
            });
            //右侧 开关监听
            tbCheck.setOnToggleChanged(isChecked -> {
                // The new checked state is only reported here and not written to the bean, so the
                // next full bind shows the bean's isOpen value again.
                if (listener != null) {
                    listener.onToggle(mList.get(mPosition).getShowType(), isChecked, mPosition);
                }
            });
        }
    }
}
