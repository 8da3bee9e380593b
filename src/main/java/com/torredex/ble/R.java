package com.torredex.ble;

public final class R {
    private R() {
    }

    public static final class string {
        
        public static final int click_to_detail = 2131886132;
        public static final int notification_remain_time = 2131886280;
        public static final int notification_title = 2131886281;
        public static final int notification_treat_doing = 2131886282;
        public static final int wave_chanfa = 2131886451;
        public static final int wave_cuorou = 2131886452;
        public static final int wave_gunfa = 2131886453;
        public static final int wave_liangun = 2131886454;
        public static final int wave_liankou = 2131886455;
        public static final int wave_nafa = 2131886456;
        public static final int wave_paifa = 2131886457;
        public static final int wave_zhengli = 2131886458;
        
        private string() {
        }
    }

    public static final class layout {
        public static final int tb_notification = 2131493057;
        
        private layout() {
        }
    }

    public static final class id {
        public static final int tb_n_tv_more = 2131297007;
        public static final int tb_n_tv_remain_time = 2131297008;
        public static final int tb_n_tv_sub_title = 2131297009;
        public static final int tb_n_tv_time = 2131297010;
        public static final int tb_n_tv_title = 2131297011;
        
        private id() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230885;
        public static final int ic_treatment_power_1 = 2131230930;
        public static final int ic_treatment_power_2 = 2131230931;
        public static final int ic_treatment_power_3 = 2131230932;
        public static final int ic_treatment_power_4 = 2131230933;
        public static final int ic_treatment_power_5 = 2131230934;
        public static final int ic_wave_chanfa = 2131230945;
        public static final int ic_wave_cuorou = 2131230946;
        public static final int ic_wave_gunfa = 2131230947;
        public static final int ic_wave_liangun = 2131230948;
        public static final int ic_wave_liankou = 2131230949;
        public static final int ic_wave_nafa = 2131230950;
        public static final int ic_wave_paifa = 2131230951;
        public static final int ic_wave_zhengli = 2131230952;
        
        private drawable() {
        }
    }
}
