package com.cyvovia.mineextra.coin;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int cycle_5 = 2130771992;

        public static final int shake = 2130772013;
    }

    public static final class color {
        private color() {
        }

        public static final int app_color_golden_light = 2131034141;

        public static final int bg = 2131034146;

        public static final int black = 2131034147;

        public static final int ic_launcher_background = 2131034223;

        public static final int purple_200 = 2131034755;

        public static final int purple_500 = 2131034756;

        public static final int purple_700 = 2131034757;

        public static final int teal_200 = 2131034770;

        public static final int teal_700 = 2131034771;

        public static final int theme = 2131034772;

        public static final int white = 2131034775;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int back_extra_earn = 2131165306;

        public static final int back_start_mining = 2131165307;

        public static final int back_upgrade = 2131165308;

        public static final int back_withdraw = 2131165309;

        public static final int bg = 2131165310;

        public static final int bg_border_yellow = 2131165311;

        public static final int big_rect = 2131165312;

        public static final int box = 2131165313;

        public static final int btclogo = 2131165314;

        public static final int btn_collect = 2131165319;

        public static final int btn_rect = 2131165324;

        public static final int coin = 2131165325;

        public static final int d_box = 2131165345;

        public static final int fast_forward = 2131165351;

        public static final int ic_back = 2131165355;

        public static final int ic_close = 2131165358;

        public static final int ic_launcher_background = 2131165360;

        public static final int ic_launcher_foreground = 2131165361;

        public static final int ic_setting = 2131165371;

        public static final int ic_splash = 2131165372;

        public static final int img_dollar = 2131165373;

        public static final int logo = 2131165374;

        public static final int lottery = 2131165375;

        public static final int mining = 2131165397;

        public static final int rect_edit = 2131165448;

        public static final int rect_edittext = 2131165449;

        public static final int rect_main = 2131165450;

        public static final int rect_withdraw = 2131165451;

        public static final int speedometer = 2131165452;

        public static final int spinindicator = 2131165453;

        public static final int trans_bg = 2131165457;

        public static final int trans_bg_circle = 2131165458;

        public static final int triangle = 2131165459;

        public static final int w_rect = 2131165460;

        public static final int wheel = 2131165461;

        public static final int withdraw = 2131165462;

        public static final int yellow_rect = 2131165463;
    }

    public static final class font {
        private font() {
        }

        public static final int popins_bold = 2131230720;

        public static final int popins_medium = 2131230721;

        public static final int popins_regular = 2131230722;
    }

    public static final class id {
        private id() {
        }

        public static final int adsWeb = 2131296330;

        public static final int basicplan = 2131296349;

        public static final int btnReset = 2131296364;

        public static final int btnStartPause = 2131296365;

        public static final int btn_submit = 2131296366;

        public static final int btnextraearn = 2131296367;

        public static final int btnupg = 2131296368;

        public static final int btnupgradspd = 2131296369;

        public static final int btnwithdraw = 2131296370;

        public static final int btnwithdrw = 2131296371;

        public static final int buynow = 2131296373;

        public static final int chances_left = 2131296387;

        public static final int contract = 2131296406;

        public static final int cr = 2131296410;

        public static final int currentbtc = 2131296413;

        public static final int currentplan = 2131296414;

        public static final int currentplans = 2131296415;

        public static final int diomandplan = 2131296434;

        public static final int edtemail = 2131296455;

        public static final int edtmsg = 2131296456;

        public static final int edtname = 2131296457;

        public static final int edtsub = 2131296458;

        public static final int fees = 2131296470;

        public static final int frame = 2131296485;

        public static final int goldplan = 2131296494;

        public static final int imgBack = 2131296514;

        public static final int img_back = 2131296515;

        public static final int img_dollar = 2131296516;

        public static final int img_dollar2 = 2131296517;

        public static final int img_dollar3 = 2131296518;

        public static final int img_dollar4 = 2131296519;

        public static final int img_dollar5 = 2131296520;

        public static final int img_dollar6 = 2131296521;

        public static final int img_for = 2131296522;

        public static final int img_logo = 2131296523;

        public static final int img_logo2 = 2131296524;

        public static final int img_logo3 = 2131296525;

        public static final int img_logo4 = 2131296526;

        public static final int img_logo5 = 2131296527;

        public static final int indicator = 2131296531;

        public static final int listAllPremium = 2131296548;

        public static final int lnr = 2131296551;

        public static final int lnr1 = 2131296552;

        public static final int lnr2 = 2131296553;

        public static final int lnr3 = 2131296554;

        public static final int main_spin_wheel = 2131296556;

        public static final int pay = 2131296655;

        public static final int price = 2131296662;

        public static final int pt = 2131296665;

        public static final int pt100 = 2131296666;

        public static final int pt200 = 2131296667;

        public static final int pt300 = 2131296668;

        public static final int pt400 = 2131296669;

        public static final int pt500 = 2131296670;

        public static final int pt600 = 2131296671;

        public static final int rel1 = 2131296675;

        public static final int rel2 = 2131296676;

        public static final int rel3 = 2131296677;

        public static final int rel_img = 2131296678;

        public static final int rel_img2 = 2131296679;

        public static final int rel_img3 = 2131296680;

        public static final int rel_img4 = 2131296681;

        public static final int rel_img5 = 2131296682;

        public static final int rel_ponits = 2131296683;

        public static final int relav = 2131296684;

        public static final int relbasic = 2131296685;

        public static final int relcon = 2131296686;

        public static final int reldiomand = 2131296687;

        public static final int relextrafee = 2131296688;

        public static final int relgold = 2131296689;

        public static final int relpay = 2131296690;

        public static final int relprice = 2131296691;

        public static final int relpt = 2131296692;

        public static final int relsilver = 2131296693;

        public static final int relspd = 2131296694;

        public static final int relspin = 2131296695;

        public static final int relstandard = 2131296696;

        public static final int relwthr = 2131296697;

        public static final int rl_start_mining = 2131296703;

        public static final int setting = 2131296743;

        public static final int silverplan = 2131296750;

        public static final int spd = 2131296761;

        public static final int spin = 2131296763;

        public static final int stdplan = 2131296781;

        public static final int text_view_countdown = 2131296811;

        public static final int text_view_countdown2 = 2131296812;

        public static final int text_view_countdown3 = 2131296813;

        public static final int text_view_countdown4 = 2131296814;

        public static final int text_view_countdown5 = 2131296815;

        public static final int text_view_countdown6 = 2131296816;

        public static final int timetxt = 2131296824;

        public static final int tv_btc = 2131296840;

        public static final int tv_countDown = 2131296841;

        public static final int txt = 2131296842;

        public static final int txt1 = 2131296843;

        public static final int txt100 = 2131296844;

        public static final int txt2 = 2131296845;

        public static final int txt200 = 2131296846;

        public static final int txt3 = 2131296847;

        public static final int txt300 = 2131296848;

        public static final int txt400 = 2131296849;

        public static final int txt500 = 2131296850;

        public static final int txt600 = 2131296851;

        public static final int txtPlan = 2131296852;

        public static final int txt_Header = 2131296853;

        public static final int txt_Header2 = 2131296854;

        public static final int txt_ok = 2131296855;

        public static final int txta = 2131296856;

        public static final int txtafter = 2131296857;

        public static final int txtc = 2131296858;

        public static final int txtf = 2131296859;

        public static final int txtinstock = 2131296860;

        public static final int txtload = 2131296861;

        public static final int txtp = 2131296862;

        public static final int txtpay = 2131296863;

        public static final int txts = 2131296864;

        public static final int txtspd = 2131296865;

        public static final int txttitle = 2131296866;

        public static final int txtupg = 2131296867;

        public static final int txtw = 2131296868;

        public static final int txtwithrwl = 2131296869;

        public static final int walletaddress = 2131296884;

        public static final int wthdr = 2131296893;

        public static final int yourbtcpoint = 2131296896;

        public static final int yourspeed = 2131296897;

        public static final int yrw = 2131296898;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_ad_timer = 2131492892;

        public static final int activity_collect_coin = 2131492893;

        public static final int activity_contact_us = 2131492894;

        public static final int activity_main = 2131492895;

        public static final int activity_main2 = 2131492896;

        public static final int activity_plan = 2131492897;

        public static final int activity_spin_wheel = 2131492898;

        public static final int activity_splash = 2131492899;

        public static final int activity_timer_test = 2131492900;

        public static final int activity_upgrade_speed = 2131492901;

        public static final int activity_with_draw = 2131492902;

        public static final int d_congrats = 2131492906;

        public static final int item_winner = 2131492923;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;

        public static final int ic_launcher_foreground = 2131623937;

        public static final int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820572;

        public static final int default_web_client_id = 2131820603;

        public static final int gcm_defaultSenderId = 2131820613;

        public static final int google_api_key = 2131820614;

        public static final int google_app_id = 2131820615;

        public static final int google_crash_reporting_api_key = 2131820616;

        public static final int google_storage_bucket = 2131820617;

        public static final int project_id = 2131820730;

        public static final int start_mining = 2131820737;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_ABTCMining = 2131886593;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2132017152;

        public static final int data_extraction_rules = 2132017153;

        public static final int remote_config_defaults = 2132017155;
    }
}
