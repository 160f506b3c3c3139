// Stand-in for DKPlayer's VideoResizableImageView: the ImageView that holds a video's cover picture.
package com.dueeeke.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class VideoResizableImageView extends AppCompatImageView {

    public VideoResizableImageView(Context context) {
        super(context);
    }

    public VideoResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
