package com.zenremex.easypay.circle.utils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.utils.ResUtils;

import java.util.Calendar;

/**
 * Star signs: the key sent to the server (e.g. "Aries") and its display text.
 */
public class DateUtil {
    private static final String[] KEYS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
    private static final int[] NAMES = {R.string.constellation_capricorn, R.string.constellation_aquarius,
            R.string.constellation_pisces, R.string.constellation_aries, R.string.constellation_taurus,
            R.string.constellation_gemini, R.string.constellation_cancer, R.string.constellation_leo,
            R.string.constellation_virgo, R.string.constellation_libra, R.string.constellation_scorpio,
            R.string.constellation_sagittarius};
    /** First day of the sign that starts in each month (January = index 0). */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** Display text of a key; an unknown or empty key gives "". */
    public static String getConstellation(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) return ResUtils.getString(NAMES[i]);
        }
        return "";
    }

    /** {display text, key} of the sign of the date. */
    public static String[] dateToConstellation(Calendar cal) {
        int month = cal.get(Calendar.MONTH);
        int index = cal.get(Calendar.DAY_OF_MONTH) < START_DAYS[month] ? month : (month + 1) % 12;
        return new String[]{ResUtils.getString(NAMES[index]), KEYS[index]};
    }
}
