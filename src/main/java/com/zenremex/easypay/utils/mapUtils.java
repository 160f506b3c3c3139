package com.zenremex.easypay.utils;

/**
 * Map constants shared by the location screens.
 */
public class mapUtils {

    /**
     * Camera zoom used when a map is centred on a location.
     */
    public static float MAPZOOMLEVEL = 18;
}
