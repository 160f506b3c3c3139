package com.zenremex.easypay.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.objectbox.MessageTable;

/**
 * Click handler that passes the click, together with the values fixed at construction, to a static
 * method on ChatAdapter. All fields are final, so a new instance is needed whenever any of them
 * changes.
 */
public final class ChatAdapterCheckClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;

    public final MessageTable table;

    public final int position;

    public final DefaultCheckBox checkBox;

    public final String path;

    public final String fileName;

    public final String fileSize;

    public final ImageView icon;

    public final ImageView badge;

    public ChatAdapterCheckClickListener(ChatAdapter adapter, MessageTable table, int position, DefaultCheckBox checkBox, String path, String fileName, String fileSize, ImageView icon, ImageView badge) {
        this.adapter = adapter;
        this.table = table;
        this.position = position;
        this.checkBox = checkBox;
        this.path = path;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter.$r8$lambda$hnYg35Kk5Q68ej2sLi8Az3OjFes(this.adapter, this.table, this.position, this.checkBox, this.path, this.fileName, this.fileSize, this.icon, this.badge, view);
    }
}
