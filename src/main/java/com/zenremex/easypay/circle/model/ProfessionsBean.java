package com.zenremex.easypay.circle.model;

import java.io.Serializable;

/**
 * A profession (GET /api/professions).
 */
public class ProfessionsBean implements Serializable {
    private long professionId;
    private String professionName;
    private String professionNameEn;

    public long getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public String getProfessionNameEn() {
        return professionNameEn;
    }
}
