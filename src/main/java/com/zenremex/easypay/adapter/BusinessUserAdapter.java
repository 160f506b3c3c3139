/*
 * Binds a list of business profiles into rows that show a logo, name, distance, area, description,
 * a follow or followed button and an optional horizontal photo strip. onBindViewHolder fills every
 * part and stores the row position in the holder. The click handlers are created once in the
 * holder and read mList at that stored position. Follow and unfollow calls go through CircleUtils.
 * On success the bean's flag is flipped and notifyItemChanged with the "attention" payload reaches
 * the payload overload, which redraws only the buttons. The ShowUserModel given at construction
 * decides whether any button appears at all.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MFGvImageHorizontalAdapter;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.circle.model.BusinessPhotoWallList;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;
import java.util.stream.Collectors;

public class BusinessUserAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<BusinessUserInfoBean> mList;
    /**
     * Only I_LIKE, LIKE_MINE, NOT_INTERESTED and RECOMMEND show a follow button; any other value
     * hides both buttons on every row.
     */
    private CircleUtils.ShowUserModel userModel;
    public OnItemClickListener onItemClickListener;
    /**
     * Loaded once and reused as the placeholder while a logo loads and as the image when a
     * business has no logo.
     */
    private Drawable defaultAvatar;
    /**
     * When false the photo strip stays hidden on every row, whatever photos the bean holds.
     */
    private boolean showImage;

    public BusinessUserAdapter(Activity mContext, List<BusinessUserInfoBean> mList, CircleUtils.ShowUserModel userModel, boolean showImage) {
        this.mContext = mContext;
        this.mList = mList;
        this.userModel = userModel;
        this.showImage = showImage;
        defaultAvatar = ResUtils.getDrawable(R.drawable.vector_head_portrait);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_business_list,parent,false);
        return new ViewHolder(view);//用于渲染页面
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myHolder = ((ViewHolder)holder);
        // The holder's listeners are created once, so this field is how they learn which item a
        // recycled view now shows.
        myHolder.mPosition = position;
        BusinessUserInfoBean bean = mList.get(position);


        myHolder.tvName.setText( bean.getBusinessName());
        // Both branches set the image, so a recycled row never keeps the previous business's logo.
        if(!CommonUtils.isEmpty(bean.getBusinessLogo())) {
            ImageLoaderUtils.loadHeadImage(mContext, bean.getBusinessLogo(), myHolder.ivImage, defaultAvatar, false);
        } else {
            myHolder.ivImage.setImageDrawable(defaultAvatar);
        }

        myHolder.tvDistance.setVisibility(CommonUtils.isNull(bean.getDistance())?View.GONE:View.VISIBLE);
        myHolder.tvTown.setVisibility(CommonUtils.isNull(bean.getAreaEn())?View.GONE:View.VISIBLE);
        myHolder.tvDistance.setText( CircleUtils.getDistance(bean.getDistance()));
        myHolder.tvTown.setText( CommonUtils.formatNull(bean.getAreaEn()));

        // Visibility is set in both branches because the holder may come from a row whose
        // description state was different.
        if(CommonUtils.isEmpty(bean.getBusinessDescription())){
            myHolder.tvSignature.setVisibility(View.GONE);
        }else{
            myHolder.tvSignature.setVisibility(View.VISIBLE);
            myHolder.tvSignature.setText( bean.getBusinessDescription());
        }
        // Both helpers reset visibility themselves, so each full bind redraws the buttons and the
        // photo strip from the bean alone.
        initButtonStatus(myHolder,bean);
        initImageList(myHolder,bean);

    }

    /**
     * Hides the strip when showImage is false or the bean has no photos. Otherwise it builds a new
     * layout manager and adapter on every bind, so a recycled row never shows another business's
     * photos. Tapping a photo opens the same business details as tapping the row.
     */
    private void initImageList(ViewHolder myHolder, BusinessUserInfoBean bean) {
        if(!showImage||CommonUtils.isEmpty(bean.getBusinessPhotoWallList())){
            myHolder.lvList.setVisibility(View.GONE);
            return;
        }
        myHolder.lvList.setVisibility(View.VISIBLE);
        // 实例化layoutmanager
            DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mContext);

            // 设置为横向布局
            manager.setOrientation(RecyclerView.HORIZONTAL);

            // 设置为由下往上展示，默认为及是由顶部往底部展示
            manager.setStackFromEnd(true);

            // Turning off nested scrolling and focus keeps the inner strip from taking scrolling
            // or focus away from the outer list.
            myHolder.lvList.setNestedScrollingEnabled(false);
            myHolder.lvList.setHasFixedSize(true);
            myHolder.lvList.setFocusable(false);
            myHolder.lvList.setLayoutManager(manager);
            // Keeps only each photo-wall entry's photo string, in list order.
            List<String> list = bean.getBusinessPhotoWallList().stream().map(BusinessPhotoWallList::getPhoto).collect(Collectors.toList());
            MFGvImageHorizontalAdapter adapter = new MFGvImageHorizontalAdapter(mContext,list);
            adapter.setOnItemClick(i ->
                    CircleUtils.jumpToBusinessUserDetails(mContext, bean.getBusinessId()));
        myHolder.lvList.setAdapter(adapter);
        // stackFromEnd anchors the strip at its end, so scrolling to 0 brings the first photo into
        // view.
        myHolder.lvList.scrollToPosition(0);
    }

    /**
     * An empty payload list falls back to the superclass's full bind. Otherwise each payload is
     * matched by its text. "attention" redraws only the follow buttons, leaving the logo and photo
     * strip untouched, and any other payload is ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull List list) {
        System.out.println(">>>>payloads"+list);
        if(list.isEmpty()){
            super.onBindViewHolder(holder,i,list);
        }else{
            // 只刷新部分item
            BusinessUserInfoBean bean = mList.get(i);
            final ViewHolder myHolder = ((ViewHolder)holder);
            for (Object payload : list) {
                // String.valueOf turns any payload into text; a null payload becomes "null" and
                // falls to default.
                switch (String.valueOf(payload)) {
                    case "attention":
                        initButtonStatus(myHolder,bean);
                        break;
                    default:

                        break;
                }
            }
        }
    }

    /**
     * Hides both buttons first, then shows exactly one of them for the four listed models. For
     * example, RECOMMEND with followedByMe false leaves only tvAttention visible.
     */
    private void initButtonStatus(ViewHolder myHolder, BusinessUserInfoBean bean) {
        boolean followedByMe = bean.isFollowedByMe();
        myHolder.tvFollowed.setVisibility(View.GONE);
        myHolder.tvAttention.setVisibility(View.GONE);
        switch (userModel) {
            case I_LIKE:
            case LIKE_MINE:
            case NOT_INTERESTED:
            case RECOMMEND://推荐页面
                if(followedByMe){
                    myHolder.tvFollowed.setVisibility(View.VISIBLE);
                }else{
                    myHolder.tvAttention.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemLongClickListener onItemLongClickListener;

    /**
     * Called from the row's long press with the stored position and the pressed view. With no
     * listener set, the press is still consumed.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Views are looked up once, and each listener reads mList at mPosition when it fires, so the
     * listeners follow every rebind without being replaced.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivImage;//头像
        TextView tvName;
        TextView tvTown;
        TextView tvDistance;
        TextView tvSignature;
        TextView tvAttention;

        TextView tvFollowed;
        int mPosition;

        DefaultRecyclerView lvList;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivImage = (CircleImageView) view.findViewById(R.id.iv_image);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTown = (TextView) view.findViewById(R.id.tv_town);
            tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            tvSignature = (TextView) view.findViewById(R.id.tv_signature);
            tvAttention = (TextView) view.findViewById(R.id.tv_attention);
            tvFollowed = (TextView) view.findViewById(R.id.tv_followed);
            lvList = view.findViewById(R.id.lv_list);

            // The strip area and the row itself both open the business details. isFastDoubleClick
            // drops taps that come in quick succession.
            lvList.setOnClickListener(view1 -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                CircleUtils.jumpToBusinessUserDetails(mContext,mList.get(mPosition).getBusinessId());
            });

            view.setOnClickListener(view1 -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                CircleUtils.jumpToBusinessUserDetails(mContext,mList.get(mPosition).getBusinessId());
            });
            view.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(mPosition, v);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });


            // The bean is captured before the asynchronous follow call. On success its flag is set
            // and its index is looked up again, because the row may have moved in the meantime. An
            // index of -1 means the bean left the list, so nothing is refreshed. On failure the
            // flag and buttons stay as they were.
            tvAttention.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                final BusinessUserInfoBean target = mList.get(mPosition);
                CircleUtils.checkUserInfo(mContext,()-> CircleUtils.followBusiness(target.getBusinessId(), true, new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        target.setFollowedByMe(true);
                        int index = mList.indexOf(target);
                        if (index >= 0) notifyItemChanged(index,"attention");
                    }

                    @Override
                    public void onFailed() {
                    }
                }));
            });

            // Same flow as the follow button, but with false, so a success clears followedByMe and
            // the row switches back to tvAttention.
            tvFollowed.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                final BusinessUserInfoBean target = mList.get(mPosition);
                CircleUtils.checkUserInfo(mContext,()-> CircleUtils.followBusiness(target.getBusinessId(), false, new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        target.setFollowedByMe(false);
                        int index = mList.indexOf(target);
                        if (index >= 0) notifyItemChanged(index,"attention");
                    }
                    @Override
                    public void onFailed() {
                    }
                }));

            });
        }
    }
}
