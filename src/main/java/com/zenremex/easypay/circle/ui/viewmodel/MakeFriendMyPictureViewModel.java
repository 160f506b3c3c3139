/*
 * Runs the screen where the user arranges and saves the photo grid of their profile. On create it
 * loads the user info and fills mImageList from the approved and pending photo lists. It shows
 * that list in a three-column grid whose cells can be reordered by long-press drag. Picking new
 * images rebuilds the list from the picker result. Saving needs at least six images; it uploads
 * them one after another, collects the returned values in order, sends them as one JSON update,
 * then posts a refresh event and closes.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.GridImageAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.utils.FullyGridLayoutManager;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendMyPictureBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeFriendMyPictureViewModel extends BaseMVVMViewModel {
    private ActivityMakeFriendMyPictureBinding mBinding;

    private ItemTouchHelper mItemTouchHelper;
    private GridImageAdapter mAdapter;
    private Disposable mSubscription;
    /**
     * Both flags are reset to true on each long press. The first onChildDraw of a drag enlarges
     * the cell once and clears both flags. getAnimationDuration then sets needScaleSmall again, so
     * the next draw shrinks the cell back to normal size.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;

    private MFUserInfoBean userInfoBean;
    /**
     * This list is never reassigned. It is the list handed to GridImageAdapter in initAdapter, and
     * the init methods clear and refill it in place.
     */
    private List<ImageAuditBean> mImageList = new ArrayList<>();
    /**
     * Collects the upload results in upload order during a save. It is cleared at the start of
     * every save so that a repeated attempt does not append to an earlier one.
     */
    private List<String> uploadImageList = new ArrayList<>();
    /**
     * Maximum number of images. The "%d/9" counter text writes the same value literally.
     */
    private int limitImage = 9;
    public MakeFriendMyPictureViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is owned by the activity, and this cast requires that the activity inflated
        // the my-picture layout.
        mBinding = (ActivityMakeFriendMyPictureBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.my_picture);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvRight.setText(R.string.save);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            saveUserInfo();
        });

        // initAdapter must run before the user info arrives, because initImageList calls
        // mAdapter.notifyDataSetChanged. userInfoBean stays null until the callback below runs.
        initAdapter();
        CircleUtils.getUserInfo(mActivity, data -> {
            userInfoBean = data;
            initData();
        });
    }

    private void initData() {
        initImageList(userInfoBean.getPhotos(), userInfoBean.getCheckPhotos());
    }

    /**
     * Builds the grid items from server data. When checkPhotos has entries, each becomes an item
     * flagged as under audit unless photos also contains it. For example, photos [a, b] and
     * checkPhotos [a, b, c] give items a, b, c with only c flagged. When checkPhotos is empty,
     * photos are shown unflagged, and when both are empty the grid is empty with the counter at
     * 0/9.
     */
    private void initImageList(List<String> photos, List<String> checkPhotos) {
        mImageList.clear();

        // A null or empty photos becomes an empty list so that the contains checks below never run
        // on null.
        photos = CommonUtils.isEmpty(photos) ? new ArrayList<>() : photos;
        if (!CommonUtils.isEmpty(checkPhotos)) {
            for (String image : checkPhotos) {
                ImageAuditBean bean = new ImageAuditBean(image);
                bean.setAudit(!photos.contains(image));
                mImageList.add(bean);
            }
        } else if (!CommonUtils.isEmpty(photos)) {
            for (String image : photos) {
                ImageAuditBean bean = new ImageAuditBean(image);
                mImageList.add(bean);
            }
        }
        mBinding.tvNumber.setText(String.format("%d/9", mImageList.size()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the grid from a picker result passed as checkPhotos, flagging every picked image
     * that is not already in photos. Unlike initImageList, it ignores photos when the selection is
     * empty, so an empty pick clears the grid. It also calls setHideAudit on the adapter before
     * the refresh.
     */
    private void initImageNewList(List<String> photos, List<String> checkPhotos) {
        mImageList.clear();

        // Only null is replaced here. If userInfoBean has not loaded yet, photos arrives as null
        // and every picked image is flagged.
        photos = photos == null ? new ArrayList<>() : photos;
        if (!CommonUtils.isEmpty(checkPhotos)) {
            for (String image : checkPhotos) {
                ImageAuditBean bean = new ImageAuditBean(image);
                bean.setAudit(!photos.contains(image));
                mImageList.add(bean);
            }
        }
        mBinding.tvNumber.setText(String.format("%d/9", mImageList.size()));
        mAdapter.setHideAudit();
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Three columns, matching the span count given to the spacing decoration below.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL,
                false);
        mBinding.gvImage.setLayoutManager(gridLayoutManager);
        mAdapter = new GridImageAdapter(mActivity, mImageList);
        mBinding.gvImage.addItemDecoration(
                new GridSpacingItemDecoration(
                        3, CommonUtils.getGridMangerSpacing(), false));
        mBinding.gvImage.setAdapter(mAdapter);
        mAdapter.setOnAddPicClickListener(this::selectPicture);
        // A long press starts the drag manually. When the list size equals limitImage, the cell at
        // layout position size - 1 is not dragged; with fewer items, every pressed holder goes to
        // startDrag. mItemTouchHelper is assigned further down but is only read when a press
        // happens.
        mAdapter.setItemLongClickListener((itemHolder, position, v) -> {
            needScaleBig = true;
            needScaleSmall = true;
            int size = mAdapter.getData().size();
            if (size != limitImage) {
                mItemTouchHelper.startDrag(itemHolder);
            } else {
                if ((itemHolder.getLayoutPosition() != size - 1))
                    mItemTouchHelper.startDrag(itemHolder);
            }
        });
        // item view type 1 is the add-picture cell, which is never dragged
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // ItemTouchHelper's own long-press drag start is enabled alongside the manual
                // startDrag in the long-click listener.
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // Drag is allowed in all four directions, and the swipe flags are 0, so onSwiped
                // has nothing to handle.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            // Moves the dragged item to the target's position by swapping neighbours one step at a
            // time, which shifts the items in between by one. For example, a move from 1 to 4
            // swaps (1,2), (2,3), (3,4), so the old items 2 to 4 end at 1 to 3. A target of view
            // type 1 is skipped, true is returned in every case, and any exception is only
            // printed.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if (target.getItemViewType() != 1) {
                        //得到当拖拽的viewHolder的Position
                        //拖拽到谁身上，就以目标的position为准，这个方法触发就移动mAdapter.notifyItemMoved(position1, position2);
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Grows the cell by 0.2 in both axes over 100 ms on the first draw of a drag. Once
            // getAnimationDuration has raised needScaleSmall, it animates the cell back to scale
            // 1.0. For view type 1 the base method is not called, so that cell is never
            // translated.
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != 1) {
                    if (needScaleBig) {//需要执行放大动画
                        /*以动画的形式将item缩放指定的大小*/
                        viewHolder.itemView.animate()
                                .scaleXBy(0.2f)
                                .scaleYBy(0.2f)
                                .setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    if (needScaleSmall) {
                        viewHolder.itemView.animate()
                                .scaleX(1.0f)
                                .scaleY(1.0f)
                                .setDuration(100);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder, which ItemTouchHelper passes when selection ends, is treated like
                // view type 1. As a result, the base method is only called for non-add cells.
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // ItemTouchHelper asks for this duration when the released cell animates back.
                // This is where the shrink-back flag is raised for the next onChildDraw.
                needScaleSmall = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //回到正常状态
                if (viewHolder.getItemViewType() != 1) {
                    // Restores the alpha set in getMovementFlags, then rebinds the whole grid so
                    // the cells reflect the reordered data.
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(mBinding.gvImage);
    }

    private void selectPicture() {
        // Checks camera permission first, then opens the picker with the current image values. The
        // picker result replaces the whole grid through initImageNewList.
        PermissionUtils.checkCameraPermission(mActivity, () -> {
            ImageUtils.selectPicture(mActivity,
                    mImageList.stream().map(ImageAuditBean::getImage).collect(Collectors.toList()),
                    imageList -> {
                        initImageNewList(userInfoBean == null ? null : userInfoBean.getPhotos(), imageList);
                    });
        });
    }

    /**
     * Validates the grid, then starts the sequential upload. An empty list and a list shorter than
     * 6 are rejected with different toasts; for example, 5 images show the picture hint and
     * nothing is uploaded. The dialog shown here is hidden only in updateUserInfo's callbacks.
     */
    private void saveUserInfo() {
        if (CommonUtils.isEmpty(mImageList)) {
            MyToastUtils.show(R.string.please_add_picture_fist);
            return;
        }

        if (mImageList.size() < 6) {
            MyToastUtils.show(R.string.user_picture_hint);
            return;
        }

        showDialog();

        //初始化参数
        uploadImageList.clear();
        uploadImage(mImageList.stream().map(ImageAuditBean::getImage).collect(Collectors.toList()),
                mImageList.size(), 0);
    }

    /**
     * Uploads imageList[index] and, in its callback, either recurses with index + 1 or sends the
     * update once index + 1 equals totalCount. With 6 images, the calls run for indexes 0 to 5,
     * and the sixth callback triggers updateUserInfo. Uploads never overlap, so uploadImageList
     * ends in grid order. An empty list goes straight to the update.
     */
    private void uploadImage(List<String> imageList, int totalCount, int index) {
        if (CommonUtils.isEmpty(imageList)) {
            updateUserInfo();
        } else {
            CircleUtils.uploadImage(mActivity, imageList.get(index), MyCircleOSSUtils.UploadImageType.USER_PICTURE,
                    data -> {
                        uploadImageList.add(data);
                        int nextIndex = index + 1;

                        //所有图片上传完成。更新用户资料
                        if (totalCount == nextIndex) {
                            updateUserInfo();
                        } else {
                            uploadImage(imageList, totalCount, nextIndex);
                        }
                    });
        }
    }

    /**
     * Sends {"photos": [...]} built from uploadImageList as a JSON body. On success it hides the
     * dialog, posts "refresh_mf_user_info" so that MakeFriendMyViewModel reloads, and closes this
     * screen. On error it shows the message and hides the dialog, leaving the grid as it was for
     * another save.
     */
    private void updateUserInfo() {
        Map<Object, Object> map = new HashMap<>();
        map.put("photos", uploadImageList);
        String toJson = new Gson().toJson(map);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        toJson);

        CircleRetrofitProvider.getInstance().create(CircleApi.class).updateUserInfo(requestBody)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void data) {
                        MyToastUtils.show(R.string.update_success);
                        hideDialog();
                        RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is stored so that removeRxBus can remove it from RxSubscriptions. The
        // switch has only a default branch, so received events cause no action here.
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey().hashCode()) {
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
