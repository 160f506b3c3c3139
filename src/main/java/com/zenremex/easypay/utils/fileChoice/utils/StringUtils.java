package com.zenremex.easypay.utils.fileChoice.utils;

/**
 * Text helpers of the file picker and helper chats.
 */
public class StringUtils {

    private static final int KEEP = 10;

    /**
     * Keeps the first and last 10 characters of a longer text, joined by "...".
     */
    public static String formatMiddleDotsText(String text) {
        if (text == null || text.length() <= KEEP * 2 + 3) {
            return text;
        }
        return text.substring(0, KEEP) + "..." + text.substring(text.length() - KEEP);
    }
}
