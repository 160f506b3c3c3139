package com.pribeza.menumodule.model.enums;

import com.pribeza.menumodule.R;

/**
 * It is used to see users details such as email, mobile, password
 */
public enum UserProfileDetail {
    /**
     * code starts at 3 and is separate from ordinal(), which runs 0 to 2. name is a string
     * resource id, not display text.
     */
    MOBILE(3, R.string.mobile_number),
    EMAIL(4, R.string.email),
    PASSWORD(5, R.string.password);

    private final int code, name;

    UserProfileDetail(int code, int name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public int getName() {
        return name;
    }
}
