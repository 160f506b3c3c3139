/*
 * Result of an invite request: a flag for whether every invite went through, and a list of
 * per-user failures with a reason for each. It has plain accessors only.
 */
package com.zenremex.easypay.organization.model;

import java.util.List;

public class InviteMembersBean {
    private boolean allInvited;
    private List<FailedId> failedIds;

    public boolean isAllInvited() {
        return allInvited;
    }

    public void setAllInvited(boolean allInvited) {
        this.allInvited = allInvited;
    }

    public List<FailedId> getFailedIDS() {
        return failedIds;
    }

    public void setFailedIds(List<FailedId> failedIds) {
        this.failedIds = failedIds;
    }

    /**
     * This is a non-static inner class, so creating one directly needs an enclosing instance, as
     * in bean.new FailedId().
     */
    public class FailedId {
        private long userId;
        private String reason;

        public long getUserID() {
            return userId;
        }

        public void setUserID(long userId) {
            this.userId = userId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
