/*
 * Holds two invite counters, one for invitations sent and one for confirmed invitations; each
 * starts at 0 and changes only through its setter.
 */
package com.peldevo.module.model;

public class MyScoreSummaryBean {
    public int getInviteSends() {
        return inviteSends;
    }

    public void setInviteSends(int inviteSends) {
        this.inviteSends = inviteSends;
    }

    public int getConfirmedInvited() {
        return confirmedInvited;
    }

    public void setConfirmedInvited(int confirmedInvited) {
        this.confirmedInvited = confirmedInvited;
    }

    private int inviteSends = 0;
    private int confirmedInvited = 0;
}
