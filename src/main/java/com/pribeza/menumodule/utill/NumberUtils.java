package com.pribeza.menumodule.utill;

import java.util.Random;

public class NumberUtils {
    private static final Random RANDOM = new Random();

    /**
     * A random five-digit number, as text.
     */
    public static String getFiveRandom() {
        return String.valueOf(10000 + RANDOM.nextInt(90000));
    }
}
