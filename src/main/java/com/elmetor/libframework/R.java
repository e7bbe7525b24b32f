package com.elmetor.libframework;

public final class R {
    public static final class layout {
        public static int activity_container = 2131492892;
        public static int dialog_loading = 2131492939;
        public static int layout_loading_header = 2131493032;
        public static int widget_tips_toast = 2131493171;

        private layout() {
        }
    }

    public static final class id {
        public static int ivImage = 2131296796;
        public static int ivLoad = 2131296797;
        public static int ll_root = 2131297026;
        public static int tip_toast_txt = 2131297489;
        public static int toast = 2131297497;
        public static int tvMsg = 2131297526;
        public static int content = 2131296552;

        private id() {
        }
    }

    private R() {
    }
}
