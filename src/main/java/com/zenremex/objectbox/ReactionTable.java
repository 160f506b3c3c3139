package com.zenremex.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One user's emoji reaction to the message with stanzaId; MessageTable.reactionList holds them.
 */
@Entity
public class ReactionTable {
    @Id
    Long id;
    String reaction;
    String userId;
    String stanzaId;

    public Long getId() {
        return id;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStanzaId() {
        return stanzaId;
    }

    public void setStanzaId(String stanzaId) {
        this.stanzaId = stanzaId;
    }
}
