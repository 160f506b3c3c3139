package com.peldevo.parent;

public  final class R {
    private R() {}

    public static final class id {
        public static final int btn_ticketing = 2131362054;
        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131558610;
        private layout() {}
    }

}
