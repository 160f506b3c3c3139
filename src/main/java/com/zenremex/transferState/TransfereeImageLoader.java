package com.zenremex.transferState;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads the viewer's images (URLs or local paths) with Glide and says when a load ends.
 */
public class TransfereeImageLoader {

    private final Context context;

    private TransfereeImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TransfereeImageLoader with(Context context) {
        return new TransfereeImageLoader(context);
    }

    public void load(String source, ImageView imageView, Runnable onDone) {
        Glide.with(context).load(source).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onDone.run();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onDone.run();
                return false;
            }
        }).into(imageView);
    }
}
