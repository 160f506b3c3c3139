package com.zenremex.easypay.im.gallery;

import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;

/**
 * 相册选择使用的 Glide 加载器
 */
public class GlideGalleyLoader extends GlideLoader {
}
