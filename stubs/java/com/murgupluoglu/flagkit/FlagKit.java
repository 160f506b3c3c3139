// Stand-in for flagkit-android's FlagKit: the drawable "flag_<country code in lower case>" of the app, or 0 when there is none.
package com.murgupluoglu.flagkit;

import android.content.Context;

import java.util.Locale;

public final class FlagKit {

    public static final FlagKit INSTANCE = new FlagKit();

    private FlagKit() {
    }

    public int getResId(Context context, String countryCode) {
        if (countryCode == null) return 0;
        return context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
