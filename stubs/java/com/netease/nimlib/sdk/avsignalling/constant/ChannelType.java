// Stand-in for the NetEase signalling SDK's channel type (audio, video or custom), with its numeric value.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1),
    VIDEO(2),
    CUSTOM(3);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    /** The type with this numeric value; an unknown value counts as CUSTOM. */
    public static ChannelType retrieveType(int value) {
        for (ChannelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return CUSTOM;
    }
}
