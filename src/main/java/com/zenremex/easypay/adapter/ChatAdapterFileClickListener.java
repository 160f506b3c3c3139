/*
 * Handles taps on a file shown inside a chat row: it opens the local copy or downloads the file.
 * Unlike the row-level listener, it has no multi-select or double-click check. It takes the URL
 * and name straight from the given FileMessage instead of parsing the record's extra data.
 */
package com.zenremex.easypay.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.objectbox.MessageTable;

public final class ChatAdapterFileClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;

    public final String path;

    public final FileMessage message;

    public final MessageTable table;

    public final int position;

    public final TextView textView;

    public ChatAdapterFileClickListener(ChatAdapter adapter, String path, FileMessage message, MessageTable table, int position, TextView textView) {
        this.adapter = adapter;
        this.path = path;
        this.message = message;
        this.table = table;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // The quoted file's click: downloads it when the row has no local copy, else opens it.
        if (CommonUtils.isEmpty(path)) {
            String fileUrl = message.getFileUrl();
            // The download runs inside the permission callback and passes the stored text view,
            // not the tapped view.
            PermissionUtils.checkDownLoadPermission(() -> adapter.downFileFile(table, fileUrl, position, message.getName(), textView));
        } else {
            adapter.jumpToShowFile(path, message.getName(), table);
        }
    }
}
