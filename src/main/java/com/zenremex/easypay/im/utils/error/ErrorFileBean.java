package com.zenremex.easypay.im.utils.error;

/**
 * 本地异常文件
 */
public class ErrorFileBean {
    private final String name;
    private final String filePath;

    public ErrorFileBean(String name, String filePath) {
        this.name = name;
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }
}
