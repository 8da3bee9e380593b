package com.torredex.mass;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int rotate_connecting = 0x7f010039;

    public static final int wave_into = 0x7f01003b;

    public static final int wave_outside = 0x7f01003c;

    private anim() {
    }
  }

  public static final class drawable {
    public static final int bg_adjust_seek_bar = 0x7f080064;

    public static final int ic_ble_low = 0x7f080081;

    public static final int ic_connect_failed = 0x7f08008a;

    public static final int ic_connecting = 0x7f08008b;

    public static final int ic_device_disconnected = 0x7f080099;

    public static final int ic_enable_location = 0x7f08009b;

    public static final int ic_no_device = 0x7f0800bd;

    public static final int ic_no_power = 0x7f0800bf;

    public static final int ic_power_low = 0x7f0800c1;

    public static final int ic_product_rs = 0x7f0800c2;

    public static final int ic_recovery_treat_bg = 0x7f0800c3;

    public static final int ic_search_device = 0x7f0800c4;

    public static final int ic_short_circuit = 0x7f0800c5;

    public static final int ic_sketch_map_1 = 0x7f0800c6;

    public static final int ic_sketch_map_2 = 0x7f0800c7;

    public static final int ic_treatment_add = 0x7f0800cc;

    public static final int ic_treatment_clock = 0x7f0800cd;

    public static final int ic_treatment_device = 0x7f0800ce;

    public static final int ic_treatment_help = 0x7f0800cf;

    public static final int ic_treatment_lower_power = 0x7f0800d0;

    public static final int ic_treatment_power = 0x7f0800d1;

    public static final int ic_treatment_progress_indicator = 0x7f0800d7;

    public static final int ic_treatment_progress_point = 0x7f0800d8;

    public static final int ic_treatment_progress_wave = 0x7f0800d9;

    public static final int ic_treatment_reduce = 0x7f0800da;

    public static final int ic_treatment_remain_time = 0x7f0800db;

    public static final int ic_treatment_strength = 0x7f0800dc;

    public static final int ic_treatment_strength_help_bg = 0x7f0800dd;

    public static final int ic_treatment_top_bg = 0x7f0800de;

    public static final int ic_treatment_wave_bg = 0x7f0800df;

    public static final int seekbar_thumb = 0x7f080151;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_deviceOperationFragment_to_dialogBLEVersionLow = 0x7f09004d;

    public static final int action_deviceOperationFragment_to_dialogDeviceDisconnected = 0x7f09004e;

    public static final int action_deviceOperationFragment_to_dialogEnableLocation = 0x7f09004f;

    public static final int action_deviceOperationFragment_to_dialogSearchDevice = 0x7f090050;

    public static final int action_deviceOperationFragment_to_permissionDeniedDialog = 0x7f090051;

    public static final int action_dialogDeviceSelect_to_dialogConnectFailed = 0x7f090052;

    public static final int action_dialogSearchDevice_to_dialogDeviceSelect = 0x7f090053;

    public static final int action_dialogSearchDevice_to_dialogNoDeviceAvailable = 0x7f090054;

    public static final int action_to_permissionTipsDialog = 0x7f09006d;

    public static final int action_treatmentFragment_to_dialogDeviceDisconnected = 0x7f09006f;

    public static final int action_treatmentFragment_to_dialogTips = 0x7f090070;

    public static final int action_treatmentFragment_to_dialogTreatmentComplete = 0x7f090071;

    public static final int action_treatmentFragment_to_dialogTreatmentFinish = 0x7f090072;

    public static final int ble_version_low_graph = 0x7f09009e;

    public static final int btn_close = 0x7f0900ae;

    public static final int btn_confirm = 0x7f0900b1;

    public static final int btn_finish = 0x7f0900b5;

    public static final int btn_indicator = 0x7f0900b6;

    public static final int btn_start_mass = 0x7f0900bc;

    public static final int cl_reconnect = 0x7f0900e2;

    public static final int cl_root = 0x7f0900e3;

    public static final int connect_device_graph = 0x7f0900ee;

    public static final int constraintLayout = 0x7f0900f0;

    public static final int device_disconnected_graph = 0x7f09010e;

    public static final int dialogBLEVersionLow = 0x7f090111;

    public static final int dialogConnectFailed = 0x7f090113;

    public static final int dialogDeviceDisconnected = 0x7f090115;

    public static final int dialogDeviceSelect = 0x7f090116;

    public static final int dialogEnableLocation = 0x7f090117;

    public static final int dialogNoDeviceAvailable = 0x7f090119;

    public static final int dialogSearchDevice = 0x7f09011b;

    public static final int dialogTips = 0x7f09011c;

    public static final int dialogTreatmentComplete = 0x7f09011d;

    public static final int dialogTreatmentFinish = 0x7f09011e;

    public static final int deviceOperationFragment = 0x7f09010d;

    public static final int enable_location_graph = 0x7f09013c;

    public static final int fragment_container_view = 0x7f09015b;

    public static final int group_help_tips = 0x7f090168;

    public static final int imageView = 0x7f09017f;

    public static final int imageView10 = 0x7f090180;

    public static final int imageView11 = 0x7f090181;

    public static final int imageView12 = 0x7f090182;

    public static final int imageView13 = 0x7f090183;

    public static final int imageView2 = 0x7f090185;

    public static final int imageView3 = 0x7f090186;

    public static final int imageView4 = 0x7f090187;

    public static final int imageView5 = 0x7f090188;

    public static final int imageView6 = 0x7f090189;

    public static final int imageView7 = 0x7f09018a;

    public static final int imageView8 = 0x7f09018b;

    public static final int imageView9 = 0x7f09018c;

    public static final int iv_back = 0x7f09019f;

    public static final int iv_help = 0x7f0901a5;

    public static final int iv_power = 0x7f0901ab;

    public static final int iv_strength_add = 0x7f0901ad;

    public static final int iv_strength_reduce = 0x7f0901ae;

    public static final int iv_strength_tips = 0x7f0901af;

    public static final int iv_wave_1 = 0x7f0901b2;

    public static final int iv_wave_2 = 0x7f0901b3;

    public static final int ll_disconnected = 0x7f0901ca;

    public static final int ll_help = 0x7f0901cb;

    public static final int mass_nav_graph = 0x7f0901db;

    public static final int pb_connecting = 0x7f09024a;

    public static final int permissionDeniedDialog = 0x7f09024d;

    public static final int permissionTipsDialog = 0x7f09024e;

    public static final int permission_denied_graph = 0x7f09024f;

    public static final int progressBar = 0x7f09025c;

    public static final int relativeLayout = 0x7f090279;

    public static final int rv_device = 0x7f09028a;

    public static final int seekbar_strength = 0x7f0902a4;

    public static final int textView = 0x7f0902ff;

    public static final int textView11 = 0x7f090301;

    public static final int textView13 = 0x7f090303;

    public static final int textView14 = 0x7f090304;

    public static final int textView15 = 0x7f090305;

    public static final int textView16 = 0x7f090306;

    public static final int textView17 = 0x7f090307;

    public static final int textView18 = 0x7f090308;

    public static final int textView2 = 0x7f09030a;

    public static final int textView3 = 0x7f090315;

    public static final int textView4 = 0x7f090316;

    public static final int textView5 = 0x7f090317;

    public static final int textView6 = 0x7f090318;

    public static final int textView8 = 0x7f09031a;

    public static final int textView9 = 0x7f09031b;

    public static final int treatmentFragment = 0x7f090338;

    public static final int tv_cancel = 0x7f090340;

    public static final int tv_confirm = 0x7f090341;

    public static final int tv_connect = 0x7f090342;

    public static final int tv_content = 0x7f090343;

    public static final int tv_device_code = 0x7f090349;

    public static final int tv_device_power = 0x7f09034a;

    public static final int tv_dialog_tip_only_btn_content = 0x7f09034c;

    public static final int tv_enable = 0x7f09034e;

    public static final int tv_plan_time = 0x7f090359;

    public static final int tv_power = 0x7f09035a;

    public static final int tv_reconnect = 0x7f09035b;

    public static final int tv_remain_time = 0x7f09035c;

    public static final int tv_retry = 0x7f09035d;

    public static final int tv_scheme_annotation = 0x7f09035e;

    public static final int tv_strength = 0x7f090361;

    public static final int tv_title = 0x7f090365;

    public static final int tv_wave = 0x7f09036a;

    public static final int view = 0x7f090375;

    public static final int view2 = 0x7f090377;

    public static final int view3 = 0x7f090378;

    public static final int view4 = 0x7f090379;

    public static final int view_split = 0x7f090381;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_device_operation = 0x7f0c001c;

    public static final int activity_treatment = 0x7f0c0022;

    public static final int dialog_ble_version_low = 0x7f0c0039;

    public static final int dialog_connect_failed = 0x7f0c003b;

    public static final int dialog_device_disconnected = 0x7f0c003d;

    public static final int dialog_device_occupy = 0x7f0c003e;

    public static final int dialog_enable_location = 0x7f0c003f;

    public static final int dialog_no_device_avaliable = 0x7f0c0044;

    public static final int dialog_power_low_tips = 0x7f0c0049;

    public static final int dialog_recovery_treat = 0x7f0c004a;

    public static final int dialog_search_device = 0x7f0c004c;

    public static final int dialog_select_device = 0x7f0c004d;

    public static final int dialog_test = 0x7f0c004e;

    public static final int dialog_treatment_complete = 0x7f0c0050;

    public static final int dialog_treatment_finish = 0x7f0c0051;

    public static final int fragment_device_operation = 0x7f0c0056;

    public static final int fragment_treatment = 0x7f0c005f;

    public static final int item_select_device = 0x7f0c0066;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int ble_version_low_graph = 0x7f0f0000;

    public static final int connect_device_graph = 0x7f0f0001;

    public static final int device_disconnected_graph = 0x7f0f0002;

    public static final int enable_location_graph = 0x7f0f0003;

    public static final int mass_nav_graph = 0x7f0f0005;

    public static final int operation_nav_graph = 0x7f0f0008;

    public static final int permission_denied_graph = 0x7f0f0009;

    private navigation() {
    }
  }

  public static final class string {
    public static final int connect = 0x7f120037;

    public static final int connect_failed = 0x7f120038;

    public static final int current_strength = 0x7f120039;

    public static final int current_wave = 0x7f12003a;

    public static final int determine = 0x7f120041;

    public static final int device_code = 0x7f120042;

    public static final int device_power = 0x7f120043;

    public static final int device_recovery_treating = 0x7f120044;

    public static final int dialog_device_disconnected = 0x7f120046;

    public static final int dialog_search_device = 0x7f120047;

    public static final int dialog_select_device = 0x7f120048;

    public static final int finish_mass = 0x7f120051;

    public static final int goto_enable = 0x7f120054;

    public static final int i_know = 0x7f12005b;

    public static final int know = 0x7f12005e;

    public static final int no_device_available = 0x7f1200c6;

    public static final int paster_location = 0x7f1200cd;

    public static final int preset_duration = 0x7f1200e2;

    public static final int reconnect = 0x7f120131;

    public static final int reconnecting = 0x7f120132;

    public static final int retry = 0x7f120139;

    public static final int start_mass = 0x7f120153;

    public static final int tips_ble_version_too_low = 0x7f12015a;

    public static final int tips_connect_failed = 0x7f12015b;

    public static final int tips_device_shutdown = 0x7f12015c;

    public static final int tips_enable_location = 0x7f12015d;

    public static final int tips_no_power = 0x7f12015f;

    public static final int tips_paster_use = 0x7f120160;

    public static final int tips_power_low = 0x7f120163;

    public static final int tips_short_circuit_content = 0x7f120165;

    public static final int tips_short_circuit_title = 0x7f120166;

    public static final int tips_treatment_finish = 0x7f120167;

    public static final int treatment_tips_help = 0x7f120169;

    public static final int unit_minute = 0x7f12016d;

    private string() {
    }
  }

  public static final class style {
    public static final int FromBottomDialogStyle = 0x7f13011c;

    public static final int MassNumberText = 0x7f13011d;

    private style() {
    }
  }
}
