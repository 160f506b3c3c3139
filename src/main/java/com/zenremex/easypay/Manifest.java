package com.zenremex.easypay;

public final class Manifest {
  /**
   * Custom permission name strings under the com.bridera.ican prefix. BROADCAST uses a
   * "permissions" segment and MESSAGE a "push.permission" segment, so new names cannot be built
   * from one pattern.
   */
  public static final class permission {
    public static final String BROADCAST = "com.bridera.ican.permissions.BROADCAST";

    public static final String C2D_MESSAGE = "com.bridera.ican.permission.C2D_MESSAGE";

    public static final String JPUSH_MESSAGE = "com.bridera.ican.permission.JPUSH_MESSAGE";

    public static final String MESSAGE = "com.bridera.ican.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.bridera.ican.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.bridera.ican.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.bridera.ican.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.bridera.ican.permission.PUSH_WRITE_PROVIDER";

    public static final String RECEIVE_MSG = "com.bridera.ican.permission.RECEIVE_MSG";
  }
}
