package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * View model type bound by the activity_gallery_main layout. Picking from the gallery goes
 * through GalleryPick, so no screen of its own is behind it.
 */
public class GalleryPickViewModel extends BaseMVVMViewModel {

    public GalleryPickViewModel(BaseMVVMActivity activity) {
        super(activity);
    }
}
