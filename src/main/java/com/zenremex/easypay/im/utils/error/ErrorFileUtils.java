package com.zenremex.easypay.im.utils.error;

import com.zenremex.easypay.im.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 异常文件（音频异常目录下的文件）
 */
public class ErrorFileUtils {

    public static List<ErrorFileBean> getFileList() {
        List<ErrorFileBean> list = new ArrayList<>();
        File[] files = FileUtil.createAudionErrorFile().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(new ErrorFileBean(file.getName(), file.getPath()));
                }
            }
        }
        return list;
    }
}
