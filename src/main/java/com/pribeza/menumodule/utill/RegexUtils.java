package com.pribeza.menumodule.utill;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * Area code and number as digits only, 7 to 15 in all.
     */
    private static final Pattern MOBILE = Pattern.compile("^\\d{7,15}$");

    public static boolean isMobile(String input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
