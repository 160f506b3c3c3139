package com.zenremex.easypay.utils.fileChoice.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityLfilePickerBinding;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.MessageTable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Browses folders from the start path and sends the chosen files as file messages. In single mode
 * a tap on a file sends it; in multiple mode taps tick up to maxNum files and the add button sends
 * them.
 */
public class FilePickerViewModel extends BaseMVVMViewModel {
    private ActivityLfilePickerBinding mBinding;
    private String userId;
    private String groupId;
    private ChatUtils.AuthorityType authorityType;
    private int maxNum;
    private boolean mutilyMode;
    private String notFoundBooks;
    private boolean isGreater;
    private long fileSize;
    private File currentDir;
    private final List<File> mFiles = new ArrayList<>();
    private final List<String> mSelected = new ArrayList<>();
    private final FileAdapter mAdapter = new FileAdapter();

    public FilePickerViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityLfilePickerBinding) mActivity.mBinding;
        userId = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("userId"));
        groupId = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("groupId"));
        authorityType = (ChatUtils.AuthorityType) mActivity.getIntent().getSerializableExtra("authorityType");
        maxNum = mActivity.getIntent().getIntExtra("maxNum", 1);
        mutilyMode = mActivity.getIntent().getBooleanExtra("mutilyMode", true);
        notFoundBooks = mActivity.getIntent().getStringExtra("notFoundBooks");
        isGreater = mActivity.getIntent().getBooleanExtra("isGreater", true);
        fileSize = mActivity.getIntent().getLongExtra("fileSize", 0);

        mBinding.toolBar.tvContent.setText(mActivity.getIntent().getStringExtra("title"));
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.recylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recylerview.setAdapter(mAdapter);
        mBinding.btnAddbook.setVisibility(mutilyMode ? View.VISIBLE : View.GONE);
        mBinding.btnAddbook.setOnClickListener(v -> {
            if (mSelected.isEmpty()) {
                MyToastUtils.show(notFoundBooks);
                return;
            }
            sendFiles(mSelected);
        });
        mBinding.tvBack.setOnClickListener(v -> {
            File parent = currentDir.getParentFile();
            if (parent != null && parent.canRead()) {
                openDir(parent);
            }
        });
        String startPath = mActivity.getIntent().getStringExtra("startPath");
        openDir(new File(CommonUtils.isEmpty(startPath) ? "/sdcard" : startPath));
    }

    private void openDir(File dir) {
        currentDir = dir;
        mBinding.tvPath.setText(dir.getAbsolutePath());
        mFiles.clear();
        File[] files = dir.listFiles(file -> !file.isHidden()
                && (file.isDirectory() || (isGreater ? file.length() >= fileSize : file.length() <= fileSize)));
        if (files != null) {
            Arrays.sort(files, Comparator.comparing((File file) -> !file.isDirectory())
                    .thenComparing(file -> file.getName().toLowerCase()));
            mFiles.addAll(Arrays.asList(files));
        }
        mBinding.emptyView.setVisibility(mFiles.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void onFileClick(File file) {
        if (file.isDirectory()) {
            openDir(file);
            return;
        }
        String path = file.getAbsolutePath();
        if (!mutilyMode) {
            List<String> single = new ArrayList<>();
            single.add(path);
            sendFiles(single);
        } else if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < maxNum) {
            mSelected.add(path);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stores a file message per path in the chat with the user or group, uploads the file and
     * sends the message once the upload is done.
     */
    private void sendFiles(List<String> paths) {
        String receiveCode = CommonUtils.isEmpty(groupId) ? "" : groupId;
        String sendCode = CommonUtils.isEmpty(groupId) ? userId : groupId;
        for (String path : paths) {
            MessageTable table = MessageUtils.createFileMessage(path, sendCode, receiveCode, authorityType);
            ChatUtils.uploadChatFile(mActivity, path, new MyUploadProgressListener() {
                @Override
                public void onSuccess(String localPath, String url) {
                    MessageUtils.sendFileMessage(url, localPath, table);
                }

                @Override
                public void inProgress(long progress) {
                }

                @Override
                public void onFailed(String message) {
                    ChatUtils.uploadError(message, table);
                }
            });
        }
        mActivity.finish();
    }

    private class FileAdapter extends RecyclerView.Adapter<FileHolder> {
        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_lfile_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            File file = mFiles.get(position);
            holder.tvName.setText(file.getName());
            if (file.isDirectory()) {
                holder.ivType.setVisibility(View.INVISIBLE);
                holder.tvDetail.setText("");
                holder.cbChoose.setVisibility(View.GONE);
            } else {
                holder.ivType.setVisibility(View.VISIBLE);
                ChatUtils.displayFile(mActivity, file.getName(), holder.ivType);
                holder.tvDetail.setText(FileUtil.FormatFileSize(file.length()));
                holder.cbChoose.setVisibility(mutilyMode ? View.VISIBLE : View.GONE);
                holder.cbChoose.setChecked(mSelected.contains(file.getAbsolutePath()));
            }
            holder.itemView.setOnClickListener(v -> onFileClick(file));
            holder.cbChoose.setOnClickListener(v -> onFileClick(file));
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        ImageView ivType;
        TextView tvName;
        TextView tvDetail;
        CheckBox cbChoose;

        FileHolder(View itemView) {
            super(itemView);
            ivType = itemView.findViewById(R.id.iv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            cbChoose = itemView.findViewById(R.id.cb_choose);
        }
    }
}
