package com.torredex.mbr;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int splash_loading = 0x7f01003a;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060022;

    public static final int calendar_month_text_color = 0x7f060035;

    public static final int calendar_point_empty_color = 0x7f060036;

    public static final int calendar_point_not_empty_color = 0x7f060037;

    public static final int calendar_selected_bg_color = 0x7f060038;

    public static final int permission_bg = 0x7f060258;

    public static final int purple_200 = 0x7f06028d;

    public static final int purple_500 = 0x7f06028e;

    public static final int purple_700 = 0x7f06028f;

    public static final int teal_200 = 0x7f06029e;

    public static final int teal_700 = 0x7f06029f;

    public static final int white = 0x7f0602a7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_current_mass = 0x7f080065;

    public static final int bg_mass_record = 0x7f080066;

    public static final int bg_use_guide = 0x7f080068;

    public static final int ic_bluetooth = 0x7f080082;

    public static final int ic_camera = 0x7f080086;

    public static final int ic_custom_add = 0x7f08008c;

    public static final int ic_custom_checked = 0x7f08008d;

    public static final int ic_custom_delete = 0x7f08008e;

    public static final int ic_custom_drag = 0x7f08008f;

    public static final int ic_custom_notice = 0x7f080090;

    public static final int ic_custom_notice_cancel = 0x7f080091;

    public static final int ic_custom_time_add = 0x7f080092;

    public static final int ic_custom_time_reduce = 0x7f080093;

    public static final int ic_custom_title_add = 0x7f080094;

    public static final int ic_custom_uncheck = 0x7f080095;

    public static final int ic_device = 0x7f080098;

    public static final int ic_folder = 0x7f08009c;

    public static final int ic_home_feedback = 0x7f08009d;

    public static final int ic_home_rfyjk = 0x7f08009e;

    public static final int ic_home_suxing = 0x7f08009f;

    public static final int ic_home_tongru = 0x7f0800a0;

    public static final int ic_home_usage_record = 0x7f0800a1;

    public static final int ic_home_use_guide = 0x7f0800a2;

    public static final int ic_home_zhanwei = 0x7f0800a3;

    public static final int ic_launcher_background = 0x7f0800a6;

    public static final int ic_launcher_foreground = 0x7f0800a7;

    public static final int ic_location = 0x7f0800a8;

    public static final int ic_mine = 0x7f0800b0;

    public static final int ic_no_record = 0x7f0800c0;

    public static final int ic_splash_company_name = 0x7f0800c8;

    public static final int ic_splash_loading = 0x7f0800c9;

    public static final int ic_splash_product = 0x7f0800ca;

    public static final int ic_splash_product_name = 0x7f0800cb;

    public static final int selector_custom_checkbox = 0x7f080155;

    public static final int selector_custom_plan = 0x7f080156;

    public static final int selector_custom_plan_text_color = 0x7f080157;

    public static final int selector_modify_scheme = 0x7f080158;

    public static final int shape_save_plan_edittext = 0x7f08015e;
  }

  public static final class id {
    private id() {}

    public static final int action_customEditPlanFragment_to_dialogAddWave = 0x7f090043;

    public static final int action_customEditPlanFragment_to_dialogCustomExitTips = 0x7f090044;

    public static final int action_customEditPlanFragment_to_dialogSavePlan = 0x7f090045;

    public static final int action_customPlanFragment_to_customEditPlanFragment = 0x7f090046;

    public static final int action_customPlanFragment_to_dialogAddWave = 0x7f090047;

    public static final int action_customPlanFragment_to_dialogBLEVersionLow = 0x7f090048;

    public static final int action_customPlanFragment_to_dialogDeviceDisconnected = 0x7f090049;

    public static final int action_customPlanFragment_to_dialogEnableLocation = 0x7f09004a;

    public static final int action_customPlanFragment_to_dialogSearchDevice = 0x7f09004b;

    public static final int action_customPlanFragment_to_permissionDeniedDialog = 0x7f09004c;

    public static final int action_feedbackFragment_to_feedbackDialog = 0x7f090056;

    public static final int action_homeFragment_to_customPlanFragment = 0x7f090057;

    public static final int action_homeFragment_to_feedbackFragment = 0x7f090058;

    public static final int action_to_massRecordFragment = 0x7f09006a;

    public static final int action_to_dialogAddWave = 0x7f090400;

    public static final int action_to_dialogCompleteMass = 0x7f090401;

    public static final int action_to_permissionTipsDialog = 0x7f09006d;

    public static final int btn_agree = 0x7f0900aa;

    public static final int btn_call = 0x7f0900ab;

    public static final int btn_complete = 0x7f0900b0;

    public static final int btn_confirm = 0x7f0900b1;

    public static final int btn_exit = 0x7f0900b4;

    public static final int btn_modify_plan = 0x7f0900b9;

    public static final int btn_save = 0x7f0900bb;

    public static final int btn_start_mass = 0x7f0900bc;

    public static final int btn_submit = 0x7f0900bd;

    public static final int calendarLayout = 0x7f0900c0;

    public static final int calendarView = 0x7f0900c1;

    public static final int card_use_guide = 0x7f0900c6;

    public static final int card_view_custom = 0x7f0900c7;

    public static final int card_view_feedback = 0x7f0900c8;

    public static final int card_view_product = 0x7f0900c9;

    public static final int card_view_rxyjk = 0x7f0900ca;

    public static final int card_view_sx = 0x7f0900cb;

    public static final int card_view_tr = 0x7f0900cc;

    public static final int card_view_usage_record = 0x7f0900cd;

    public static final int checkBox = 0x7f0900d6;

    public static final int cl_mass_info = 0x7f0900e0;

    public static final int customEditPlanFragment = 0x7f0900fc;

    public static final int customPlanFragment = 0x7f0900fe;

    public static final int dialogAddWave = 0x7f090110;

    public static final int dialogCompleteMass = 0x7f090112;

    public static final int dialogCustomExitTips = 0x7f090114;

    public static final int dialogSavePlan = 0x7f09011a;

    public static final int duration = 0x7f090134;

    public static final int et_feedback = 0x7f090143;

    public static final int et_plan_name = 0x7f090146;

    public static final int feedbackDialog = 0x7f09014c;

    public static final int feedbackFragment = 0x7f09014d;

    public static final int fragment_container_view = 0x7f09015b;

    public static final int group_bottom_btn = 0x7f090165;

    public static final int group_has_plan = 0x7f090167;

    public static final int group_hidden_edit = 0x7f090169;

    public static final int group_mass_record = 0x7f09016b;

    public static final int group_no_plan = 0x7f09016d;

    public static final int group_no_record = 0x7f09016e;

    public static final int homeFragment = 0x7f090176;

    public static final int imageView = 0x7f09017f;

    public static final int imageView10 = 0x7f090180;

    public static final int imageView11 = 0x7f090181;

    public static final int imageView14 = 0x7f090184;

    public static final int imageView2 = 0x7f090185;

    public static final int imageView3 = 0x7f090186;

    public static final int imageView4 = 0x7f090187;

    public static final int imageView5 = 0x7f090188;

    public static final int imageView6 = 0x7f090189;

    public static final int imageView7 = 0x7f09018a;

    public static final int imageView8 = 0x7f09018b;

    public static final int imageView9 = 0x7f09018c;

    public static final int iv_add = 0x7f09019c;

    public static final int iv_add_plan = 0x7f09019d;

    public static final int iv_back = 0x7f09019f;

    public static final int iv_custom_add = 0x7f0901a0;

    public static final int iv_delete = 0x7f0901a1;

    public static final int iv_drag = 0x7f0901a2;

    public static final int iv_notice_cancel = 0x7f0901a7;

    public static final int iv_reduce = 0x7f0901ac;

    public static final int iv_tab_mine = 0x7f0901b1;

    public static final int ll_notice = 0x7f0901cc;

    public static final int main_nav = 0x7f0901d8;

    public static final int massRecordFragment = 0x7f0901da;

    public static final int permissionTipsDialog = 0x7f09024e;

    public static final int plan = 0x7f090252;

    public static final int recordListView = 0x7f090274;

    public static final int recyclerView = 0x7f090277;

    public static final int refreshLayout = 0x7f090278;

    public static final int rl_tool = 0x7f090282;

    public static final int rv_scheme = 0x7f09028c;

    public static final int rv_technique = 0x7f09028d;

    public static final int rv_wave = 0x7f09028e;

    public static final int startTime = 0x7f0902d1;

    public static final int strength = 0x7f0902da;

    public static final int textView = 0x7f0902ff;

    public static final int textView10 = 0x7f090300;

    public static final int textView11 = 0x7f090301;

    public static final int textView12 = 0x7f090302;

    public static final int textView13 = 0x7f090303;

    public static final int textView14 = 0x7f090304;

    public static final int textView15 = 0x7f090305;

    public static final int textView17 = 0x7f090307;

    public static final int textView18 = 0x7f090308;

    public static final int textView19 = 0x7f090309;

    public static final int textView2 = 0x7f09030a;

    public static final int textView20 = 0x7f09030b;

    public static final int textView21 = 0x7f09030c;

    public static final int textView22 = 0x7f09030d;

    public static final int textView23 = 0x7f09030e;

    public static final int textView24 = 0x7f09030f;

    public static final int textView25 = 0x7f090310;

    public static final int textView26 = 0x7f090311;

    public static final int textView27 = 0x7f090312;

    public static final int textView28 = 0x7f090313;

    public static final int textView29 = 0x7f090314;

    public static final int textView3 = 0x7f090315;

    public static final int textView4 = 0x7f090316;

    public static final int textView6 = 0x7f090318;

    public static final int textView7 = 0x7f090319;

    public static final int textView8 = 0x7f09031a;

    public static final int textView9 = 0x7f09031b;

    public static final int tv_add = 0x7f09033e;

    public static final int tv_cancel = 0x7f090340;

    public static final int tv_confirm = 0x7f090341;

    public static final int tv_continue = 0x7f090344;

    public static final int tv_mass_time = 0x7f090353;

    public static final int tv_name = 0x7f090355;

    public static final int tv_plan_name = 0x7f090358;

    public static final int tv_strength = 0x7f090361;

    public static final int tv_time = 0x7f090363;

    public static final int tv_tips = 0x7f090364;

    public static final int tv_title = 0x7f090365;

    public static final int tv_year_month = 0x7f09036b;

    public static final int view = 0x7f090375;

    public static final int view1 = 0x7f090376;

    public static final int view2 = 0x7f090377;

    public static final int view3 = 0x7f090378;

    public static final int view4 = 0x7f090379;

    public static final int view5 = 0x7f09037a;

    public static final int view6 = 0x7f09037b;

    public static final int view7 = 0x7f09037c;

    public static final int view_select = 0x7f090380;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0c001f;

    public static final int activity_splash = 0x7f0c0021;

    public static final int dialog_add_technique = 0x7f0c0038;

    public static final int dialog_custom_exit_tips = 0x7f0c003c;

    public static final int dialog_feedback = 0x7f0c0041;

    public static final int dialog_permission = 0x7f0c0046;

    public static final int dialog_save_plan = 0x7f0c004b;

    public static final int fragment_custom_plan = 0x7f0c0055;

    public static final int fragment_edit_plan = 0x7f0c0057;

    public static final int fragment_feedback = 0x7f0c0058;

    public static final int fragment_home = 0x7f0c0059;

    public static final int fragment_mass_record = 0x7f0c005a;

    public static final int item_add_technique = 0x7f0c0060;

    public static final int item_custom_plan = 0x7f0c0061;

    public static final int item_edit_plan = 0x7f0c0062;

    public static final int item_mass_record = 0x7f0c0063;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_round = 0x7f0e0001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int main_nav = 0x7f0f0004;
  }

  public static final class string {
    private string() {}

    public static final int add = 0x7f12001f;

    public static final int app_name = 0x7f120022;

    public static final int call_service_phone = 0x7f12002b;

    public static final int custom_complete = 0x7f12003b;

    public static final int custom_delete_tips = 0x7f12003c;

    public static final int custom_exit_tips = 0x7f12003d;

    public static final int custom_please_add_plan = 0x7f12003e;

    public static final int custom_please_add_technique = 0x7f12003f;

    public static final int feed_back = 0x7f120050;

    public static final int hint_feedback = 0x7f120056;

    public static final int hint_input_new_scheme_name = 0x7f120058;

    public static final int login_state_invalid = 0x7f120063;

    public static final int message_board = 0x7f120092;

    public static final int modify_scheme = 0x7f12009b;

    public static final int product_introduction = 0x7f1200e3;

    public static final int record_duration = 0x7f120133;

    public static final int record_no_data = 0x7f120134;

    public static final int record_plan = 0x7f120135;

    public static final int record_start_time = 0x7f120136;

    public static final int record_strength = 0x7f120137;

    public static final int save = 0x7f12013b;

    public static final int submit_message = 0x7f120155;

    public static final int tips_feed_back = 0x7f12015e;
  }

  public static final class style {
    private style() {}

    public static final int AnimationActivity = 0x7f130009;

    public static final int AnimationMain = 0x7f13000a;

    public static final int Animation_AppTheme = 0x7f130006;

    public static final int Theme_BYTBMeiBoEr = 0x7f130210;

    public static final int Theme_Main = 0x7f130217;

    public static final int cardView = 0x7f130422;

    public static final int permissionTextDesc = 0x7f130423;

    public static final int permissionTextTitle = 0x7f130424;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int provider_paths = 0x7f150002;
  }
}
