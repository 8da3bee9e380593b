package com.torredex.common;

public final class R {

    public static final class drawable {
        public static final int dialog_loading = 0x7f080077;
        public static final int dialog_loading_img = 0x7f080078;
        public static final int loading_bg = 0x7f0800e9;

        private drawable() {
        }
    }

    public static final class id {
        public static final int dialog_loading_view = 0x7f090121;
        public static final int progressBar1 = 0x7f09025d;
        public static final int statusbarutil_fake_status_bar_view = 0x7f0902d7;
        public static final int statusbarutil_translucent_view = 0x7f0902d8;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_loading = 0x7f0c0042;

        private layout() {
        }
    }

    public static final class string {
        public static final int scheme_custom = 0x7f12013c;
        public static final int scheme_rxyjk = 0x7f12013d;
        public static final int scheme_suxing = 0x7f12013e;
        public static final int scheme_tongru = 0x7f12013f;

        private string() {
        }
    }

    public static final class style {
        public static final int MyDialogStyle = 0x7f130137;

        private style() {
        }
    }

    private R() {
    }
}
