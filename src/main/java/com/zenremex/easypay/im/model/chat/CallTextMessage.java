package com.zenremex.easypay.im.model.chat;

/**
 * Record of a voice or video call.
 */
public class CallTextMessage {
    private CallType callType;
    private CallStatus callStatus;
    private long callTime;

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public CallStatus getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public long getCallTime() {
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public enum CallType {
        VOICE(0), VIDEO(1);

        private final int index;

        CallType(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * How a call ended, with the status code the call kit reports for it.
     */
    public enum CallStatus {
        SUCCESS(19), CANCEL(1), REJECT(2), REMOTE_REJECT(3), REMOTE_BUSY_LINE(4), REMOTE_NO_RESPONSE(12);

        private final int code;

        CallStatus(int code) {
            this.code = code;
        }

        /** The status with this call-kit code, or null for an unknown code. */
        public static CallStatus valueOf(int code) {
            for (CallStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return null;
        }
    }
}
