/*
 * Handles taps on a file message row in the chat list. It holds the row's message record,
 * position, check box and file details, all captured when the listener was built. Each tap first
 * asks the owning ChatAdapter whether multi-select is on. It then passes the tap to that adapter's
 * selection, download or file-opening method.
 */
package com.zenremex.easypay.adapter;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zenremex.easypay.defaultDir.DefaultCheckBox;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.objectbox.MessageTable;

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
        // The file row's click: toggles selection in multi-select mode, else downloads or opens the file.
        if (adapter.isSendMore()) {
            adapter.onClickSendMore(table, position, checkBox);
            return;
        }
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (CommonUtils.isEmpty(path)) {
            // With no local path, the download URL is read by parsing the record's extra JSON as a
            // FileMessage.
            String fileUrl = new Gson().fromJson(table.getExtra(), FileMessage.class).getFileUrl();
            // The download starts only from the permission check's callback, and it passes the
            // tapped view along.
            PermissionUtils.checkDownLoadPermission(() -> adapter.downFileFile(table, fileUrl, position, fileName, view));
        } else {
            adapter.jumpToShowFile(path, fileName, table);
        }
    }
}
