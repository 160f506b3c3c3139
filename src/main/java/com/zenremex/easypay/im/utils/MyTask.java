/*
 * Wraps AsyncTask so that a TaskListener supplies the work: start, then doInBackground on a worker
 * thread, progress through update, and result with the returned value. Each step is skipped when
 * no listener is set.
 */
package com.zenremex.easypay.im.utils;

import android.os.AsyncTask;

/**
 * Description:    AsyncTask 类
 */
public class MyTask<T> extends AsyncTask<T, Integer, T> {

    private TaskListener<T> taskListener;

    /**
     * 任务监听接口
     * @param <T>
     */
    public interface TaskListener<T>{
        public void start();
        public T doInBackground(final T t);
        public void update(final int p);
        public void result(T r);
    }


    @Override
    protected void onPreExecute() {
        if(taskListener!=null){
            taskListener.start();
        }
    }

    @Override
    protected void onPostExecute(T t) {
        if(taskListener!=null){
            taskListener.result(t);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if(taskListener!=null){
            taskListener.update(values[0]);
        }
    }

    @Override
    protected T doInBackground(T... ts) {
        T t = null;
        if(taskListener!=null){
            // Only the first argument is used, so executing with no arguments makes ts[0] throw.
            t = taskListener.doInBackground(ts[0]);
        }
        return t;
    }

    public MyTask setTaskListener(TaskListener<T> taskListener){
        this.taskListener = taskListener;
        return this;
    }

    public void updateProgress(int p){
        publishProgress(p);
    }

    /**
     * Interrupts the running work, and only requests this when not already cancelled.
     */
    public void cancle(){
        if(!isCancelled()){
            this.cancel(true);
        }
    }


}
