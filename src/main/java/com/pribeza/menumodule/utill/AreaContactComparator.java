package com.pribeza.menumodule.utill;

import java.util.Comparator;

/**
 * Orders names alphabetically, ignoring case; names that do not start with a letter go last.
 */
public class AreaContactComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        boolean letter1 = !o1.isEmpty() && Character.isLetter(o1.charAt(0));
        boolean letter2 = !o2.isEmpty() && Character.isLetter(o2.charAt(0));
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        return o1.compareToIgnoreCase(o2);
    }
}
