package com.zenremex.objectbox;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.PropertyConverter;

/**
 * A background task shown in the task list, with its progress and whether it is done. taskType is
 * stored as an int through TaskTypeConverter.
 */
@Entity
public class TaskTable {
    @Id
    Long boxId;
    String content;
    long progress;
    String url;
    boolean isDone;
    long time;
    @Convert(converter = TaskTypeConverter.class, dbType = Integer.class)
    TaskType taskType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDone(boolean done) {
        this.isDone = done;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public enum TaskType {
        DEFAULT(0);

        private final int value;

        TaskType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * A null or unknown stored value reads as DEFAULT.
     */
    public static class TaskTypeConverter implements PropertyConverter<TaskType, Integer> {
        @Override
        public TaskType convertToEntityProperty(Integer databaseValue) {
            if (databaseValue != null) {
                for (TaskType type : TaskType.values()) {
                    if (type.getValue() == databaseValue) {
                        return type;
                    }
                }
            }
            return TaskType.DEFAULT;
        }

        @Override
        public Integer convertToDatabaseValue(TaskType entityProperty) {
            return entityProperty == null ? null : entityProperty.getValue();
        }
    }
}
