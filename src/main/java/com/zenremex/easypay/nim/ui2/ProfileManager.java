/*
 * Final class with no members, so it adds no behavior and cannot be subclassed.
 */
package com.zenremex.easypay.nim.ui2;

public final class ProfileManager {
}
