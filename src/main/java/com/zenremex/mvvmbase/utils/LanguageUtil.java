package com.zenremex.mvvmbase.utils;

import java.util.Locale;

public class LanguageUtil {

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /**
     * The Chinese text under a Chinese locale, the English text otherwise.
     */
    public static String getShowContent(String chinese, String english) {
        return isChinese() ? chinese : english;
    }
}
