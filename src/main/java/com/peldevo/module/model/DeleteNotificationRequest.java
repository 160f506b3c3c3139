/*
 * Pairs a delete-all flag with a list of Long ids. The constructor sets both, and nothing here
 * checks that they agree or that ids is non-null.
 */
package com.peldevo.module.model;

import java.util.List;

public class DeleteNotificationRequest {
    private boolean deleteAll;
    private List<Long> ids;

    public DeleteNotificationRequest(boolean deleteAll, List<Long> ids) {
        this.deleteAll = deleteAll;
        this.ids = ids;
    }

    public boolean isDeleteAll() {
        return deleteAll;
    }

    public void setDeleteAll(boolean deleteAll) {
        this.deleteAll = deleteAll;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
