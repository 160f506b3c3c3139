/*
 * A WorkManager worker that does no work and reports success at once, so any enqueued run of it
 * ends straight away.
 */
package com.zenremex.easypay.services;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class NimInitWorker extends Worker {

    public NimInitWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
