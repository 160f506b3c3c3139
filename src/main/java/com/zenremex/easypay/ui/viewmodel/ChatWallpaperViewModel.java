/*
 * Shows the chat wallpaper picker: nine wallpaper tiles in a three-column staggered grid plus a
 * preview of the current choice. The chosen id lives in the CHAT_WALLPAPER_ID preference, where -1
 * means the default white look and 0 to 8 name the tiles. onCreate reads that id before building
 * the list, so the matching tile starts selected, and then shows its preview. The preview also
 * follows "refresh_wallpaper_appearance" bus events, and the default link resets the preference
 * and broadcasts "refresh_chat_wallpaper".
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Paint;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatWallpaperAdapter;
import com.zenremex.easypay.databinding.ActivityChatWallpaperBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.ChatWallpaperBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 聊天外观
 */
public class ChatWallpaperViewModel extends BaseMVVMViewModel {
    private ActivityChatWallpaperBinding mBinding;

    private ChatWallpaperAdapter wallpaperAdapter;
    /**
     * Tiles are added in id order 0 to 8, so a list index equals the wallpaper id.
     */
    private final List<ChatWallpaperBean> imageList = new ArrayList<>();
    /**
     * Read once in onCreate; -1 when nothing is stored.
     */
    private int wallpaperId;
    private Disposable mSubscription;

    public ChatWallpaperViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityChatWallpaperBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.chat_wallpaper));
        // Must be read before initAdapter, which marks the tile whose id equals this value as
        // selected.
        wallpaperId = SpUtil.getInt(SpUtil.CHAT_WALLPAPER_ID, -1);
        initAdapter();
        changePreview(wallpaperId);
    }

    private void initAdapter() {
        // The third argument marks selection: with stored id 3, only the light blue tile starts
        // selected, and with -1 none does.
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_light_purple, 0, wallpaperId == 0));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_orange, 1, wallpaperId == 1));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_light_pink, 2, wallpaperId == 2));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_light_blue, 3, wallpaperId == 3));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_dark_pink, 4, wallpaperId == 4));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_dark_purple, 5, wallpaperId == 5));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_dark_blue, 6, wallpaperId == 6));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_pink_purple, 7, wallpaperId == 7));
        imageList.add(new ChatWallpaperBean(R.drawable.wallpaper_sea_blue, 8, wallpaperId == 8));
        // Three columns lay the nine tiles out in three rows.
        mBinding.rvList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        wallpaperAdapter = new ChatWallpaperAdapter(imageList, mActivity);
        mBinding.rvList.setAdapter(wallpaperAdapter);
        clickEvents();
    }

    private void clickEvents() {
        // Underlines the default link by adding the flag to its existing paint flags.
        mBinding.tvDefault.setPaintFlags(mBinding.tvDefault.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvDefault.setOnClickListener(v -> {
            // Reverting shows the white preview, stores -1 and posts refresh_chat_wallpaper with
            // -1.
            changePreview(-1);
            SpUtil.putInt(SpUtil.CHAT_WALLPAPER_ID, -1);//恢复默认
            RxBus.getDefault().post(new MsgEvent("refresh_chat_wallpaper", -1));
            MyToastUtils.show(ResUtils.getString(R.string.upsdk_updating));
        });
    }

    /**
     * Maps a wallpaper id to its preview drawable; an id outside -1 to 8 leaves the preview as it
     * was.
     */
    public void changePreview(int position) {
        switch (position) {
            case -1:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_white));
                break;
            case 0:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_light_purple));
                break;
            case 1:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_orange));

                break;
            case 2:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_light_pink));
                break;
            case 3:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_light_blue));
                break;
            case 4:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_dark_pink));
                break;
            case 5:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_dark_purple));
                break;
            case 6:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_dark_blue));
                break;
            case 7:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_pink_purple));
                break;
            case 8:
                mBinding.ivSelectedAppearance.setImageDrawable(ResUtils.getDrawable(R.drawable.appearance_sea_blue));
                break;
        }
    }

    /**
     * register eventbus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            // Only refresh_wallpaper_appearance is handled, and its int value is used as the
            // wallpaper id for the preview.
            switch (msgEvent.getBussinessKey()) {
                case "refresh_wallpaper_appearance":
                    int index = msgEvent.getOneIntValue();
                    changePreview(index);
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Releases the subscription made in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
