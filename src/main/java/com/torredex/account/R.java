package com.torredex.account;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_login_device = 2131230889;
        public static final int ic_login_nation_code = 2131230890;
        public static final int ic_login_verification = 2131230891;
        public static final int popup_nation_code_bg = 2131230995;
    }

    public static final class id {
        private id() {
        }

        public static final int action_loginAuthCodeFragment_to_oneKeyLoginConfirmDialog = 2131296346;
        public static final int action_loginAuthCodeFragment_to_oneKeyLoginFragment = 2131296347;
        public static final int action_loginAuthCodeFragment_to_permissionDeniedDialog = 2131296348;
        public static final int action_loginAuthCodeFragment_to_permissionTipsDialog = 2131296349;
        public static final int action_oneKeyLoginConfirmDialog_to_codeLoginFragment = 2131296359;
        public static final int action_oneKeyLoginConfirmDialog_to_oneKeyLoginFragment = 2131296360;
        public static final int btn_login = 2131296439;
        public static final int checkBox = 2131296470;
        public static final int codeLoginFragment = 2131296489;
        public static final int codeView = 2131296490;
        public static final int contentView = 2131296500;
        public static final int disagreeView = 2131296553;
        public static final int et_code = 2131296578;
        public static final int et_phone_number = 2131296581;
        public static final int iv_back = 2131296671;
        public static final int line1 = 2131296702;
        public static final int line2 = 2131296703;
        public static final int listView = 2131296709;
        public static final int lt_phone = 2131296724;
        public static final int lt_verification = 2131296725;
        public static final int mine_fragment_container_view = 2131296757;
        public static final int nationCode = 2131296798;
        public static final int nationCodeArrow = 2131296799;
        public static final int nationCodeLayout = 2131296800;
        public static final int nav_login_graph = 2131296803;
        public static final int oneKeyLoginConfirmDialog = 2131296826;
        public static final int oneKeyLoginFragment = 2131296827;
        public static final int permissionDeniedDialog = 2131296845;
        public static final int permissionTipsDialog = 2131296846;
        public static final int readAndAgreeView = 2131296883;
        public static final int textView2 = 2131297034;
        public static final int tv_get_verification = 2131297104;
        public static final int tv_native_number_login = 2131297110;
        public static final int tv_user_instructions = 2131297127;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_login = 2131492894;
        public static final int dialog_one_key_login_confirm = 2131492933;
        public static final int fragment_code_login = 2131492948;
        public static final int fragment_one_key_login = 2131492957;
        public static final int item_popup_nation_code = 2131492965;
        public static final int popup_nation_code = 2131493028;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_login_graph = 2131689478;
    }

    public static final class string {
        private string() {
        }

        public static final int account_privacy_policy = 2131886108;
        public static final int account_user_agreement = 2131886109;
        public static final int account_user_instructions = 2131886110;
        public static final int disagree = 2131886153;
        public static final int login = 2131886177;
        public static final int login_tips = 2131886180;
        public static final int nation_code_default = 2131886273;
        public static final int native_number_fast_login = 2131886274;
        public static final int one_key_login_confirm = 2131886283;
        public static final int read_and_agreed = 2131886384;
        public static final int register_tips = 2131886392;
        public static final int tips_please_input_code = 2131886433;
        public static final int tips_please_input_number = 2131886434;
        public static final int tips_privacy = 2131886436;
        public static final int user_instructions = 2131886448;
        public static final int verification_code_login = 2131886449;
    }
}
