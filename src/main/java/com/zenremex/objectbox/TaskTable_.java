/*
 * Describes the TaskTable entity to ObjectBox: its names, class and numeric entity id, seven
 * properties, the id property, the id getter and the cursor factory. TaskTableCursor takes the
 * property ids and the id getter from these static fields, and each getter returns one of them
 * unchanged.
 */
package com.zenremex.objectbox;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TaskTable_ implements EntityInfo<TaskTable> {

    public static final String __DB_NAME = "TaskTable";

    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "TaskTable";

    public static final Class<TaskTable> __ENTITY_CLASS = TaskTable.class;

    public static final CursorFactory<TaskTable> __CURSOR_FACTORY = new TaskTableCursor.Factory();

    static final TaskTableIdGetter __ID_GETTER = new TaskTableIdGetter();

    /**
     * Must stay above the Property fields, which read __INSTANCE while static fields initialise in
     * order; placed later, those fields would hold null.
     */
    public final static TaskTable_ __INSTANCE = new TaskTable_();

    public final static Property<TaskTable> boxId = new Property<>(__INSTANCE, 0, 1, Long.class, "boxId", true, "boxId");

    public final static Property<TaskTable> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");

    public final static Property<TaskTable> progress = new Property<>(__INSTANCE, 2, 3, long.class, "progress");

    public final static Property<TaskTable> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");

    public final static Property<TaskTable> isDone = new Property<>(__INSTANCE, 4, 5, boolean.class, "isDone");

    public final static Property<TaskTable> time = new Property<>(__INSTANCE, 5, 6, long.class, "time");



    /**
     * taskType is stored as an int. The last two arguments name the converter class and the
     * TaskType Java class, matching the TaskTypeConverter that TaskTableCursor applies in put.
     */
    public final static Property<TaskTable> taskType = new Property<>(__INSTANCE, 6, 7, int.class, "taskType", false, "taskType", TaskTable.TaskTypeConverter.class, TaskTable.TaskType.class);

    @SuppressWarnings("unchecked")
    public final static Property<TaskTable>[] __ALL_PROPERTIES = new Property[]{boxId, content, progress, url, isDone, time, taskType};

    public final static Property<TaskTable> __ID_PROPERTY = boxId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TaskTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<TaskTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TaskTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TaskTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TaskTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class TaskTableIdGetter implements IdGetter<TaskTable> {
        @Override
        public long getId(TaskTable object) {
            Long boxId = object.boxId;
            // Returns 0 for an object that has no boxId yet, matching the 0 that put sends for a
            // new object.
            return boxId != null ? boxId : 0;
        }
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
