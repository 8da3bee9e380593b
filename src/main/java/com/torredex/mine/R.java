package com.torredex.mine;

public final class R {

    public static final class array {
        public static final int chinese_week_string_array = 2130903042;
        public static final int english_week_string_array = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int group_background = 2130969067;
        public static final int group_center = 2130969068;
        public static final int group_child_offset = 2130969069;
        public static final int group_has_header = 2130969070;
        public static final int group_height = 2130969071;
        public static final int group_padding_left = 2130969072;
        public static final int group_padding_right = 2130969073;
        public static final int group_text_color = 2130969074;
        public static final int group_text_size = 2130969075;

        private attr() {
        }
    }

    public static final class color {
        public static final int week_bar_color = 2131100326;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_ripple = 2131230823;
        public static final int ic_about_bottom = 2131230841;
        public static final int ic_about_company = 2131230842;
        public static final int ic_about_logo = 2131230843;
        public static final int ic_account_cancellation = 2131230844;
        public static final int ic_calendar = 2131230853;
        public static final int ic_login_device = 2131230889;
        public static final int ic_login_verification = 2131230891;
        public static final int ic_mine_about = 2131230897;
        public static final int ic_mine_contact_us = 2131230898;
        public static final int ic_mine_privacy_policy = 2131230899;
        public static final int ic_mine_user_agreement = 2131230900;
        public static final int ic_mine_version_update = 2131230901;
        public static final int ic_net_error = 2131230906;
        public static final int ic_nick_name_edit = 2131230907;
        public static final int ic_nick_name_submit = 2131230908;
        public static final int ic_no_net_work = 2131230910;
        public static final int shape_need_update_point = 2131231069;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aboutFragment = 2131296275;
        public static final int action_mineFragment_to_aboutFragment = 2131296352;
        public static final int action_mineFragment_to_dialogAccountCancellation = 2131296353;
        public static final int action_mineFragment_to_dialogExitLogin = 2131296354;
        public static final int action_mineFragment_to_dialogVersionUpdate = 2131296355;
        public static final int action_to_modifyAvatarDialog = 2131296363;
        public static final int action_to_dialogCompleteMass = 2131297281;
        public static final int action_to_permissionDeniedDialog = 2131296364;
        public static final int action_to_permissionTipsDialog = 2131296365;
        public static final int action_to_personalInfoFragment = 2131296366;
        public static final int btn_cancellation = 2131296429;
        public static final int btn_confirm = 2131296433;
        public static final int btn_exit = 2131296436;
        public static final int btn_login_or_register = 2131296440;
        public static final int btn_retry = 2131296442;
        public static final int cl_personal_root = 2131296481;
        public static final int dialogAccountCancellation = 2131296527;
        public static final int dialogCompleteMass = 2131296530;
        public static final int dialogExitLogin = 2131296536;
        public static final int dialogVersionUpdate = 2131296543;
        public static final int editTextPhone3 = 2131296569;
        public static final int et_nick_name = 2131296580;
        public static final int group_login = 2131296618;
        public static final int group_no_net_work = 2131296620;
        public static final int imageView = 2131296639;
        public static final int imageView2 = 2131296645;
        public static final int imageView3 = 2131296646;
        public static final int imageView4 = 2131296647;
        public static final int iv_avatar = 2131296670;
        public static final int iv_back = 2131296671;
        public static final int iv_edit = 2131296675;
        public static final int iv_edit_nick_name = 2131296676;
        public static final int iv_no_net_work = 2131296678;
        public static final int iv_submit_nick_name = 2131296688;
        public static final int linearlayout1 = 2131296706;
        public static final int linearlayout2 = 2131296707;
        public static final int ll_about = 2131296711;
        public static final int ll_contact_us = 2131296713;
        public static final int ll_privacy_policy = 2131296718;
        public static final int ll_user_agreement = 2131296719;
        public static final int ll_version_update = 2131296720;
        public static final int mineFragment = 2131296756;
        public static final int mine_fragment_container_view = 2131296757;
        public static final int modifyAvatarDialog = 2131296762;
        public static final int modify_avatar_root = 2131296763;
        public static final int nav_mine_graph = 2131296804;
        public static final int permissionDeniedDialog = 2131296845;
        public static final int permissionTipsDialog = 2131296846;
        public static final int personalInfoFragment = 2131296848;
        public static final int rl_avatar = 2131296895;
        public static final int rl_nick_name = 2131296896;
        public static final int rl_user_phone = 2131296899;
        public static final int textView = 2131297023;
        public static final int textView2 = 2131297034;
        public static final int tv_cancel = 2131297088;
        public static final int tv_confirm = 2131297089;
        public static final int tv_contract_us = 2131297093;
        public static final int tv_get_verification = 2131297104;
        public static final int tv_icp = 2131297105;
        public static final int tv_phone_number = 2131297111;
        public static final int tv_select_from_gallery = 2131297119;
        public static final int tv_take_photo = 2131297122;
        public static final int tv_title = 2131297125;
        public static final int tv_user_name = 2131297128;
        public static final int tv_version_name = 2131297129;
        public static final int update_progress = 2131297136;
        public static final int update_progress_text = 2131297137;
        public static final int view1 = 2131297142;
        public static final int view2 = 2131297143;
        public static final int view3 = 2131297144;
        public static final int view4 = 2131297145;
        public static final int view_need_update = 2131297150;
        public static final int webView = 2131297162;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_h5 = 2131492893;
        public static final int activity_mine = 2131492896;
        public static final int dialog_account_cancellation = 2131492919;
        public static final int dialog_exit_login = 2131492928;
        public static final int dialog_modify_avatar = 2131492931;
        public static final int dialog_version_update = 2131492946;
        public static final int fragment_about = 2131492947;
        public static final int fragment_mine = 2131492955;
        public static final int fragment_modify_phone = 2131492956;
        public static final int fragment_personal_info = 2131492958;
        public static final int update_progress = 2131493073;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_mine_graph = 2131689479;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about_us = 2131886107;
        public static final int avatar = 2131886117;
        public static final int cancellation_account = 2131886125;
        public static final int click_retry = 2131886131;
        public static final int exit_account = 2131886156;
        public static final int hint_input_new_phone_number = 2131886167;
        public static final int login_or_register = 2131886178;
        public static final int mine_about = 2131886227;
        public static final int mine_contact_us = 2131886228;
        public static final int mine_icp_number = 2131886229;
        public static final int mine_privacy_policy = 2131886230;
        public static final int mine_tips_nick_name = 2131886231;
        public static final int mine_user_agreement = 2131886232;
        public static final int mine_version_update = 2131886233;
        public static final int modify_phone_number = 2131886234;
        public static final int nick_name = 2131886277;
        public static final int no_net_work = 2131886279;
        public static final int personal_info = 2131886304;
        public static final int phone_number = 2131886305;
        public static final int select_from_gallery = 2131886401;
        public static final int take_photo = 2131886423;
        public static final int tips_account_cancellation = 2131886425;
        public static final int un_login = 2131886444;

        private string() {
        }
    }

    public static final class style {
        public static final int MatchWidthDialog = 2131951902;
        public static final int MineItemArrow = 2131951922;
        public static final int MineItemIcon = 2131951923;
        public static final int MineItemLinearLayout = 2131951924;
        public static final int MineItemText = 2131951925;
        public static final int PersonalItemArrow = 2131951929;
        public static final int PersonalItemLayout = 2131951930;
        public static final int PersonalItemText = 2131951931;

        private style() {
        }
    }

    public static final class styleable {
        public static final int GroupRecyclerView_group_background = 0;
        public static final int GroupRecyclerView_group_center = 1;
        public static final int GroupRecyclerView_group_child_offset = 2;
        public static final int GroupRecyclerView_group_has_header = 3;
        public static final int GroupRecyclerView_group_height = 4;
        public static final int GroupRecyclerView_group_padding_left = 5;
        public static final int GroupRecyclerView_group_padding_right = 6;
        public static final int GroupRecyclerView_group_text_color = 7;
        public static final int GroupRecyclerView_group_text_size = 8;
        public static final int[] GroupRecyclerView = {R.attr.group_background, R.attr.group_center, R.attr.group_child_offset, R.attr.group_has_header, R.attr.group_height, R.attr.group_padding_left, R.attr.group_padding_right, R.attr.group_text_color, R.attr.group_text_size};

        private styleable() {
        }
    }

    private R() {
    }
}
