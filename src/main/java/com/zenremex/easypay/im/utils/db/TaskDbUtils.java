/*
 * Keeps to-do tasks in the TaskTable box. saveTask adds a row stamped with the current time,
 * queryUnDone counts rows not done, and queryHandle marks every task done. Single tasks are looked
 * up or removed by their boxId string.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.TaskTable;
import com.zenremex.objectbox.TaskTable_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * 待办任务数据库工具类
 */
public class TaskDbUtils {

    public static long queryUnDone() {
        return BoxUtil.getTaskBox()
                .query()
                .equal(TaskTable_.isDone, false)
                .build()
                .count();
    }

    /**
     * 将所有任务置为已完成
     */
    public static List<TaskTable> queryHandle() {
        Box<TaskTable> taskBox = BoxUtil.getTaskBox();
        // Every row, not only undone ones, is loaded newest first, flagged done and written back
        // in one put.
        List<TaskTable> taskTables = taskBox.query().orderDesc(TaskTable_.time).build().find();
        for (TaskTable taskTable : taskTables) {
            taskTable.setDone(true);
        }
        taskBox.put(taskTables);
        return taskTables;
    }


    /**
     * Removes only the first task whose boxId matches exactly; nothing happens when none matches.
     */
    public static void deleteRequest(String boxId) {
        Box<TaskTable> taskBox = BoxUtil.getTaskBox();
        TaskTable requestTable = getTaskTable(boxId);
        if (requestTable != null) {
            taskBox.remove(requestTable);
        }
    }


    public static TaskTable getTaskTable(String boxId) {
        return BoxUtil.getTaskBox()
                .query()
                .equal(TaskTable_.boxId, boxId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst();
    }


    /**
     * Each call inserts a new row, so saving the same content twice gives two tasks; boxId is not
     * set here.
     */
    public static TaskTable saveTask(String content, String url, TaskTable.TaskType taskType) {
        TaskTable taskTable = new TaskTable();
        taskTable.setContent(content);
        taskTable.setUrl(url);
        taskTable.setTime(System.currentTimeMillis());
        taskTable.setTaskType(taskType);
        BoxUtil.getTaskBox().put(taskTable);
        return taskTable;
    }

}
