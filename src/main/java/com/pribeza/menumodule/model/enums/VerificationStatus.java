/*
 * Gives each of three verification states a string resource id for its label and a color resource
 * id. UNVERIFIED and ADD_EMAIL use the same color id.
 */
package com.pribeza.menumodule.model.enums;

import com.pribeza.menumodule.R;

public enum VerificationStatus {
    VERIFIED(R.string.verified, R.color.color_1d80f5),
    UNVERIFIED(R.string.unverified, R.color.red),
    ADD_EMAIL(R.string.add_your_email, R.color.red);

    private final int status;
    private final int color;

    VerificationStatus(int status, int color) {
        this.status = status;
        this.color = color;
    }

    public int getStatus() {
        return status;
    }

    public int getColor() {
        return color;
    }
}
