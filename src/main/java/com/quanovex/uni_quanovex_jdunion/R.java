package com.quanovex.uni_quanovex_jdunion;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2130968626;
        public static final int colorPrimary = 2130968627;
        public static final int colorPrimaryDark = 2130968628;

        private color() {
        }
    }

    public static final class drawable {
        public static final int web_view_progress = 2131099866;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tab1 = 2131165561;
        public static final int webview = 2131165605;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_web = 2131296284;

        private layout() {
        }
    }

    public static final class raw {
        public static final int safe = 2131492865;

        private raw() {
        }
    }

    public static final class string {
        public static final int Illegal_info = 2131558400;
        public static final int app_name = 2131558498;
        public static final int kepler_check_net = 2131558845;

        private string() {
        }
    }
}
