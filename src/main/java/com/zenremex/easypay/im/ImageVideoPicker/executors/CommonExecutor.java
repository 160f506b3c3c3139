package com.zenremex.easypay.im.ImageVideoPicker.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 媒体扫描等后台任务的线程池
 */
public class CommonExecutor {
    private static volatile CommonExecutor mCommonExecutor;

    private final ExecutorService mExecutorService = Executors.newCachedThreadPool();

    public static CommonExecutor getInstance() {
        if (mCommonExecutor == null) {
            synchronized (CommonExecutor.class) {
                if (mCommonExecutor == null) {
                    mCommonExecutor = new CommonExecutor();
                }
            }
        }
        return mCommonExecutor;
    }

    public void execute(Runnable runnable) {
        mExecutorService.execute(runnable);
    }
}
