/*
 * Declares a class with no members, so it provides no behavior.
 */
package com.zenremex.easypay.nim;

public class RandomUtils {
}
