/*
 * Writes TaskTable objects into an ObjectBox store. put gathers the entity's fields, pairs each
 * with a property id cached from TaskTable_, passes them to one native collect call and saves the
 * returned id in boxId. Before the call, taskType is turned into a stored value by a converter
 * owned by this cursor.
 */
package com.zenremex.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor using native code to bind ObjectBox objects to Cursor data
 */
public final class TaskTableCursor extends Cursor<TaskTable> {
    private static final TaskTable_.TaskTableIdGetter ID_GETTER = TaskTable_.__ID_GETTER;

    private final static int __ID_content = TaskTable_.content.id;
    private final static int __ID_progress = TaskTable_.progress.id;
    private final static int __ID_url = TaskTable_.url.id;
    private final static int __ID_isDone = TaskTable_.isDone.id;
    private final static int __ID_time = TaskTable_.time.id;
    private final static int __ID_taskType = TaskTable_.taskType.id;

    /**
     * One converter per cursor instance, used only inside put for taskType.
     */
    private final TaskTable.TaskTypeConverter taskTypeConverter = new TaskTable.TaskTypeConverter();

    public TaskTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaskTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TaskTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(TaskTable entity) {
        Long boxId = entity.boxId;
        String content = entity.content;
        int idcontent = content != null ? __ID_content : 0;
        String url = entity.url;
        int idurl = url != null ? __ID_url : 0;
        TaskTable.TaskType taskType = entity.taskType;
        // A null taskType gets id 0, so the converter is skipped and 0 is sent as its value; the
        // converter is never called with null.
        int idtaskType = taskType != null ? __ID_taskType : 0;

        // isDone is stored as the number 1 or 0, and a null boxId is sent as 0 so the store
        // assigns a new id.
        long __assignedId = collect313311(cursor, boxId != null ? boxId : 0, 3, idcontent, content, idurl, url, 0, null, 0, null, __ID_progress, entity.progress, __ID_time, entity.time, idtaskType, idtaskType != 0 ? taskTypeConverter.convertToDatabaseValue(taskType) : 0, __ID_isDone, entity.isDone ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.boxId = __assignedId;

        return __assignedId;
    }

    static final class Factory implements CursorFactory<TaskTable> {
        @Override
        public Cursor<TaskTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TaskTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
