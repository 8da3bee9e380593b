package com.torredex.base;

public final class R {
  private R() {}

  public static final class anim {
    public static final int activity_close_enter = 0x7f01000c;

    public static final int activity_close_exit = 0x7f01000d;

    public static final int activity_open_enter = 0x7f01000e;

    public static final int activity_open_exit = 0x7f01000f;

    private anim() {}
  }

  public static final class attr {
    public static final int civ_border_color = 0x7f0400cb;

    public static final int civ_border_overlay = 0x7f0400cc;

    public static final int civ_border_width = 0x7f0400cd;

    public static final int civ_circle_background_color = 0x7f0400ce;

    private attr() {}
  }

  public static final class color {
    public static final int background_color = 0x7f06001d;

    public static final int black = 0x7f060022;

    public static final int btn_disabled_color = 0x7f060029;

    public static final int btn_disabled_color_alpha = 0x7f06002a;

    public static final int btn_gradient_end = 0x7f06002b;

    public static final int btn_gradient_start = 0x7f06002c;

    public static final int btn_n_color = 0x7f06002d;

    public static final int btn_n_color_alpha = 0x7f06002e;

    public static final int btn_p_color = 0x7f06002f;

    public static final int btn_p_gradient_end = 0x7f060030;

    public static final int btn_p_gradient_start = 0x7f060031;

    public static final int btn_shadow = 0x7f060032;

    public static final int color_333 = 0x7f06003e;

    public static final int color_666 = 0x7f06003f;

    public static final int color_707070 = 0x7f060040;

    public static final int color_999 = 0x7f060041;

    public static final int color_afaef9 = 0x7f060042;

    public static final int color_b0e3fb = 0x7f060043;

    public static final int color_b4d3eb = 0x7f060044;

    public static final int color_b9edf2 = 0x7f060045;

    public static final int color_d6d6d6 = 0x7f060046;

    public static final int color_ddd = 0x7f060047;

    public static final int color_e1ccba = 0x7f060048;

    public static final int color_ece6f5 = 0x7f060049;

    public static final int color_eee = 0x7f06004a;

    public static final int color_f5e6eb = 0x7f06004b;

    public static final int color_f7fdff = 0x7f06004c;

    public static final int color_fdd381 = 0x7f06004d;

    public static final int color_fde4f4 = 0x7f06004e;

    public static final int color_feded4 = 0x7f06004f;

    public static final int dialog_text_sub_color = 0x7f060076;

    public static final int dialog_tips_color = 0x7f060077;

    public static final int login_hint_color = 0x7f060082;

    public static final int split_color = 0x7f060297;

    public static final int transparent = 0x7f0602a5;

    public static final int white = 0x7f0602a7;

    private color() {}
  }

  public static final class dimen {
    public static final int common_measure_0dp = 0x7f070057;

    public static final int common_measure_0sp = 0x7f070058;

    public static final int common_measure_100dp = 0x7f070059;

    public static final int common_measure_100sp = 0x7f07005a;

    public static final int common_measure_101dp = 0x7f07005b;

    public static final int common_measure_101sp = 0x7f07005c;

    public static final int common_measure_102dp = 0x7f07005d;

    public static final int common_measure_102sp = 0x7f07005e;

    public static final int common_measure_103dp = 0x7f07005f;

    public static final int common_measure_103sp = 0x7f070060;

    public static final int common_measure_104dp = 0x7f070061;

    public static final int common_measure_104sp = 0x7f070062;

    public static final int common_measure_105dp = 0x7f070063;

    public static final int common_measure_105sp = 0x7f070064;

    public static final int common_measure_106dp = 0x7f070065;

    public static final int common_measure_106sp = 0x7f070066;

    public static final int common_measure_107dp = 0x7f070067;

    public static final int common_measure_107sp = 0x7f070068;

    public static final int common_measure_108dp = 0x7f070069;

    public static final int common_measure_108sp = 0x7f07006a;

    public static final int common_measure_109dp = 0x7f07006b;

    public static final int common_measure_109sp = 0x7f07006c;

    public static final int common_measure_10dp = 0x7f07006d;

    public static final int common_measure_10sp = 0x7f07006e;

    public static final int common_measure_110dp = 0x7f07006f;

    public static final int common_measure_110sp = 0x7f070070;

    public static final int common_measure_111dp = 0x7f070071;

    public static final int common_measure_111sp = 0x7f070072;

    public static final int common_measure_112dp = 0x7f070073;

    public static final int common_measure_112sp = 0x7f070074;

    public static final int common_measure_113dp = 0x7f070075;

    public static final int common_measure_113sp = 0x7f070076;

    public static final int common_measure_114dp = 0x7f070077;

    public static final int common_measure_114sp = 0x7f070078;

    public static final int common_measure_115dp = 0x7f070079;

    public static final int common_measure_115sp = 0x7f07007a;

    public static final int common_measure_116dp = 0x7f07007b;

    public static final int common_measure_116sp = 0x7f07007c;

    public static final int common_measure_117dp = 0x7f07007d;

    public static final int common_measure_117sp = 0x7f07007e;

    public static final int common_measure_118dp = 0x7f07007f;

    public static final int common_measure_118sp = 0x7f070080;

    public static final int common_measure_119dp = 0x7f070081;

    public static final int common_measure_119sp = 0x7f070082;

    public static final int common_measure_11dp = 0x7f070083;

    public static final int common_measure_11sp = 0x7f070084;

    public static final int common_measure_120dp = 0x7f070085;

    public static final int common_measure_120sp = 0x7f070086;

    public static final int common_measure_121dp = 0x7f070087;

    public static final int common_measure_121sp = 0x7f070088;

    public static final int common_measure_122dp = 0x7f070089;

    public static final int common_measure_122sp = 0x7f07008a;

    public static final int common_measure_123dp = 0x7f07008b;

    public static final int common_measure_123sp = 0x7f07008c;

    public static final int common_measure_124dp = 0x7f07008d;

    public static final int common_measure_124sp = 0x7f07008e;

    public static final int common_measure_125dp = 0x7f07008f;

    public static final int common_measure_125sp = 0x7f070090;

    public static final int common_measure_126dp = 0x7f070091;

    public static final int common_measure_126sp = 0x7f070092;

    public static final int common_measure_127dp = 0x7f070093;

    public static final int common_measure_127sp = 0x7f070094;

    public static final int common_measure_128dp = 0x7f070095;

    public static final int common_measure_128sp = 0x7f070096;

    public static final int common_measure_129dp = 0x7f070097;

    public static final int common_measure_129sp = 0x7f070098;

    public static final int common_measure_12dp = 0x7f070099;

    public static final int common_measure_12sp = 0x7f07009a;

    public static final int common_measure_130dp = 0x7f07009b;

    public static final int common_measure_130sp = 0x7f07009c;

    public static final int common_measure_131dp = 0x7f07009d;

    public static final int common_measure_131sp = 0x7f07009e;

    public static final int common_measure_132dp = 0x7f07009f;

    public static final int common_measure_132sp = 0x7f0700a0;

    public static final int common_measure_133dp = 0x7f0700a1;

    public static final int common_measure_133sp = 0x7f0700a2;

    public static final int common_measure_134dp = 0x7f0700a3;

    public static final int common_measure_134sp = 0x7f0700a4;

    public static final int common_measure_135dp = 0x7f0700a5;

    public static final int common_measure_135sp = 0x7f0700a6;

    public static final int common_measure_136dp = 0x7f0700a7;

    public static final int common_measure_136sp = 0x7f0700a8;

    public static final int common_measure_137dp = 0x7f0700a9;

    public static final int common_measure_137sp = 0x7f0700aa;

    public static final int common_measure_138dp = 0x7f0700ab;

    public static final int common_measure_138sp = 0x7f0700ac;

    public static final int common_measure_139dp = 0x7f0700ad;

    public static final int common_measure_139sp = 0x7f0700ae;

    public static final int common_measure_13dp = 0x7f0700af;

    public static final int common_measure_13sp = 0x7f0700b0;

    public static final int common_measure_140dp = 0x7f0700b1;

    public static final int common_measure_140sp = 0x7f0700b2;

    public static final int common_measure_141dp = 0x7f0700b3;

    public static final int common_measure_141sp = 0x7f0700b4;

    public static final int common_measure_142dp = 0x7f0700b5;

    public static final int common_measure_142sp = 0x7f0700b6;

    public static final int common_measure_143dp = 0x7f0700b7;

    public static final int common_measure_143sp = 0x7f0700b8;

    public static final int common_measure_144dp = 0x7f0700b9;

    public static final int common_measure_144sp = 0x7f0700ba;

    public static final int common_measure_145dp = 0x7f0700bb;

    public static final int common_measure_145sp = 0x7f0700bc;

    public static final int common_measure_146dp = 0x7f0700bd;

    public static final int common_measure_146sp = 0x7f0700be;

    public static final int common_measure_147dp = 0x7f0700bf;

    public static final int common_measure_147sp = 0x7f0700c0;

    public static final int common_measure_148dp = 0x7f0700c1;

    public static final int common_measure_148sp = 0x7f0700c2;

    public static final int common_measure_149dp = 0x7f0700c3;

    public static final int common_measure_149sp = 0x7f0700c4;

    public static final int common_measure_14dp = 0x7f0700c5;

    public static final int common_measure_14sp = 0x7f0700c6;

    public static final int common_measure_150dp = 0x7f0700c7;

    public static final int common_measure_150sp = 0x7f0700c8;

    public static final int common_measure_151dp = 0x7f0700c9;

    public static final int common_measure_151sp = 0x7f0700ca;

    public static final int common_measure_152dp = 0x7f0700cb;

    public static final int common_measure_152sp = 0x7f0700cc;

    public static final int common_measure_153dp = 0x7f0700cd;

    public static final int common_measure_153sp = 0x7f0700ce;

    public static final int common_measure_154dp = 0x7f0700cf;

    public static final int common_measure_154sp = 0x7f0700d0;

    public static final int common_measure_155dp = 0x7f0700d1;

    public static final int common_measure_155sp = 0x7f0700d2;

    public static final int common_measure_156dp = 0x7f0700d3;

    public static final int common_measure_156sp = 0x7f0700d4;

    public static final int common_measure_157dp = 0x7f0700d5;

    public static final int common_measure_157sp = 0x7f0700d6;

    public static final int common_measure_158dp = 0x7f0700d7;

    public static final int common_measure_158sp = 0x7f0700d8;

    public static final int common_measure_159dp = 0x7f0700d9;

    public static final int common_measure_159sp = 0x7f0700da;

    public static final int common_measure_15dp = 0x7f0700db;

    public static final int common_measure_15sp = 0x7f0700dc;

    public static final int common_measure_160dp = 0x7f0700dd;

    public static final int common_measure_160sp = 0x7f0700de;

    public static final int common_measure_161dp = 0x7f0700df;

    public static final int common_measure_161sp = 0x7f0700e0;

    public static final int common_measure_162dp = 0x7f0700e1;

    public static final int common_measure_162sp = 0x7f0700e2;

    public static final int common_measure_163dp = 0x7f0700e3;

    public static final int common_measure_163sp = 0x7f0700e4;

    public static final int common_measure_164dp = 0x7f0700e5;

    public static final int common_measure_164sp = 0x7f0700e6;

    public static final int common_measure_165dp = 0x7f0700e7;

    public static final int common_measure_165sp = 0x7f0700e8;

    public static final int common_measure_166dp = 0x7f0700e9;

    public static final int common_measure_166sp = 0x7f0700ea;

    public static final int common_measure_167dp = 0x7f0700eb;

    public static final int common_measure_167sp = 0x7f0700ec;

    public static final int common_measure_168dp = 0x7f0700ed;

    public static final int common_measure_168sp = 0x7f0700ee;

    public static final int common_measure_169dp = 0x7f0700ef;

    public static final int common_measure_169sp = 0x7f0700f0;

    public static final int common_measure_16dp = 0x7f0700f1;

    public static final int common_measure_16sp = 0x7f0700f2;

    public static final int common_measure_170dp = 0x7f0700f3;

    public static final int common_measure_170sp = 0x7f0700f4;

    public static final int common_measure_171dp = 0x7f0700f5;

    public static final int common_measure_171sp = 0x7f0700f6;

    public static final int common_measure_172dp = 0x7f0700f7;

    public static final int common_measure_172sp = 0x7f0700f8;

    public static final int common_measure_173dp = 0x7f0700f9;

    public static final int common_measure_173sp = 0x7f0700fa;

    public static final int common_measure_174dp = 0x7f0700fb;

    public static final int common_measure_174sp = 0x7f0700fc;

    public static final int common_measure_175dp = 0x7f0700fd;

    public static final int common_measure_175sp = 0x7f0700fe;

    public static final int common_measure_176dp = 0x7f0700ff;

    public static final int common_measure_176sp = 0x7f070100;

    public static final int common_measure_177dp = 0x7f070101;

    public static final int common_measure_177sp = 0x7f070102;

    public static final int common_measure_178dp = 0x7f070103;

    public static final int common_measure_178sp = 0x7f070104;

    public static final int common_measure_179dp = 0x7f070105;

    public static final int common_measure_179sp = 0x7f070106;

    public static final int common_measure_17dp = 0x7f070107;

    public static final int common_measure_17sp = 0x7f070108;

    public static final int common_measure_180dp = 0x7f070109;

    public static final int common_measure_180sp = 0x7f07010a;

    public static final int common_measure_181dp = 0x7f07010b;

    public static final int common_measure_181sp = 0x7f07010c;

    public static final int common_measure_182dp = 0x7f07010d;

    public static final int common_measure_182sp = 0x7f07010e;

    public static final int common_measure_183dp = 0x7f07010f;

    public static final int common_measure_183sp = 0x7f070110;

    public static final int common_measure_184dp = 0x7f070111;

    public static final int common_measure_184sp = 0x7f070112;

    public static final int common_measure_185dp = 0x7f070113;

    public static final int common_measure_185sp = 0x7f070114;

    public static final int common_measure_186dp = 0x7f070115;

    public static final int common_measure_186sp = 0x7f070116;

    public static final int common_measure_187dp = 0x7f070117;

    public static final int common_measure_187sp = 0x7f070118;

    public static final int common_measure_188dp = 0x7f070119;

    public static final int common_measure_188sp = 0x7f07011a;

    public static final int common_measure_189dp = 0x7f07011b;

    public static final int common_measure_189sp = 0x7f07011c;

    public static final int common_measure_18dp = 0x7f07011d;

    public static final int common_measure_18sp = 0x7f07011e;

    public static final int common_measure_190dp = 0x7f07011f;

    public static final int common_measure_190sp = 0x7f070120;

    public static final int common_measure_191dp = 0x7f070121;

    public static final int common_measure_191sp = 0x7f070122;

    public static final int common_measure_192dp = 0x7f070123;

    public static final int common_measure_192sp = 0x7f070124;

    public static final int common_measure_193dp = 0x7f070125;

    public static final int common_measure_193sp = 0x7f070126;

    public static final int common_measure_194dp = 0x7f070127;

    public static final int common_measure_194sp = 0x7f070128;

    public static final int common_measure_195dp = 0x7f070129;

    public static final int common_measure_195sp = 0x7f07012a;

    public static final int common_measure_196dp = 0x7f07012b;

    public static final int common_measure_196sp = 0x7f07012c;

    public static final int common_measure_197dp = 0x7f07012d;

    public static final int common_measure_197sp = 0x7f07012e;

    public static final int common_measure_198dp = 0x7f07012f;

    public static final int common_measure_198sp = 0x7f070130;

    public static final int common_measure_199dp = 0x7f070131;

    public static final int common_measure_199sp = 0x7f070132;

    public static final int common_measure_19dp = 0x7f070133;

    public static final int common_measure_19sp = 0x7f070134;

    public static final int common_measure_1dp = 0x7f070135;

    public static final int common_measure_1sp = 0x7f070136;

    public static final int common_measure_200dp = 0x7f070137;

    public static final int common_measure_200sp = 0x7f070138;

    public static final int common_measure_201dp = 0x7f070139;

    public static final int common_measure_201sp = 0x7f07013a;

    public static final int common_measure_202dp = 0x7f07013b;

    public static final int common_measure_202sp = 0x7f07013c;

    public static final int common_measure_203dp = 0x7f07013d;

    public static final int common_measure_203sp = 0x7f07013e;

    public static final int common_measure_204dp = 0x7f07013f;

    public static final int common_measure_204sp = 0x7f070140;

    public static final int common_measure_205dp = 0x7f070141;

    public static final int common_measure_205sp = 0x7f070142;

    public static final int common_measure_206dp = 0x7f070143;

    public static final int common_measure_206sp = 0x7f070144;

    public static final int common_measure_207dp = 0x7f070145;

    public static final int common_measure_207sp = 0x7f070146;

    public static final int common_measure_208dp = 0x7f070147;

    public static final int common_measure_208sp = 0x7f070148;

    public static final int common_measure_209dp = 0x7f070149;

    public static final int common_measure_209sp = 0x7f07014a;

    public static final int common_measure_20dp = 0x7f07014b;

    public static final int common_measure_20sp = 0x7f07014c;

    public static final int common_measure_210dp = 0x7f07014d;

    public static final int common_measure_210sp = 0x7f07014e;

    public static final int common_measure_211dp = 0x7f07014f;

    public static final int common_measure_211sp = 0x7f070150;

    public static final int common_measure_212dp = 0x7f070151;

    public static final int common_measure_212sp = 0x7f070152;

    public static final int common_measure_213dp = 0x7f070153;

    public static final int common_measure_213sp = 0x7f070154;

    public static final int common_measure_214dp = 0x7f070155;

    public static final int common_measure_214sp = 0x7f070156;

    public static final int common_measure_215dp = 0x7f070157;

    public static final int common_measure_215sp = 0x7f070158;

    public static final int common_measure_216dp = 0x7f070159;

    public static final int common_measure_216sp = 0x7f07015a;

    public static final int common_measure_217dp = 0x7f07015b;

    public static final int common_measure_217sp = 0x7f07015c;

    public static final int common_measure_218dp = 0x7f07015d;

    public static final int common_measure_218sp = 0x7f07015e;

    public static final int common_measure_219dp = 0x7f07015f;

    public static final int common_measure_219sp = 0x7f070160;

    public static final int common_measure_21dp = 0x7f070161;

    public static final int common_measure_21sp = 0x7f070162;

    public static final int common_measure_220dp = 0x7f070163;

    public static final int common_measure_220sp = 0x7f070164;

    public static final int common_measure_221dp = 0x7f070165;

    public static final int common_measure_221sp = 0x7f070166;

    public static final int common_measure_222dp = 0x7f070167;

    public static final int common_measure_222sp = 0x7f070168;

    public static final int common_measure_223dp = 0x7f070169;

    public static final int common_measure_223sp = 0x7f07016a;

    public static final int common_measure_224dp = 0x7f07016b;

    public static final int common_measure_224sp = 0x7f07016c;

    public static final int common_measure_225dp = 0x7f07016d;

    public static final int common_measure_225sp = 0x7f07016e;

    public static final int common_measure_226dp = 0x7f07016f;

    public static final int common_measure_226sp = 0x7f070170;

    public static final int common_measure_227dp = 0x7f070171;

    public static final int common_measure_227sp = 0x7f070172;

    public static final int common_measure_228dp = 0x7f070173;

    public static final int common_measure_228sp = 0x7f070174;

    public static final int common_measure_229dp = 0x7f070175;

    public static final int common_measure_229sp = 0x7f070176;

    public static final int common_measure_22dp = 0x7f070177;

    public static final int common_measure_22sp = 0x7f070178;

    public static final int common_measure_230dp = 0x7f070179;

    public static final int common_measure_230sp = 0x7f07017a;

    public static final int common_measure_231dp = 0x7f07017b;

    public static final int common_measure_231sp = 0x7f07017c;

    public static final int common_measure_232dp = 0x7f07017d;

    public static final int common_measure_232sp = 0x7f07017e;

    public static final int common_measure_233dp = 0x7f07017f;

    public static final int common_measure_233sp = 0x7f070180;

    public static final int common_measure_234dp = 0x7f070181;

    public static final int common_measure_234sp = 0x7f070182;

    public static final int common_measure_235dp = 0x7f070183;

    public static final int common_measure_235sp = 0x7f070184;

    public static final int common_measure_236dp = 0x7f070185;

    public static final int common_measure_236sp = 0x7f070186;

    public static final int common_measure_237dp = 0x7f070187;

    public static final int common_measure_237sp = 0x7f070188;

    public static final int common_measure_238dp = 0x7f070189;

    public static final int common_measure_238sp = 0x7f07018a;

    public static final int common_measure_239dp = 0x7f07018b;

    public static final int common_measure_239sp = 0x7f07018c;

    public static final int common_measure_23dp = 0x7f07018d;

    public static final int common_measure_23sp = 0x7f07018e;

    public static final int common_measure_240dp = 0x7f07018f;

    public static final int common_measure_240sp = 0x7f070190;

    public static final int common_measure_241dp = 0x7f070191;

    public static final int common_measure_241sp = 0x7f070192;

    public static final int common_measure_242dp = 0x7f070193;

    public static final int common_measure_242sp = 0x7f070194;

    public static final int common_measure_243dp = 0x7f070195;

    public static final int common_measure_243sp = 0x7f070196;

    public static final int common_measure_244dp = 0x7f070197;

    public static final int common_measure_244sp = 0x7f070198;

    public static final int common_measure_245dp = 0x7f070199;

    public static final int common_measure_245sp = 0x7f07019a;

    public static final int common_measure_246dp = 0x7f07019b;

    public static final int common_measure_246sp = 0x7f07019c;

    public static final int common_measure_247dp = 0x7f07019d;

    public static final int common_measure_247sp = 0x7f07019e;

    public static final int common_measure_248dp = 0x7f07019f;

    public static final int common_measure_248sp = 0x7f0701a0;

    public static final int common_measure_249dp = 0x7f0701a1;

    public static final int common_measure_249sp = 0x7f0701a2;

    public static final int common_measure_24dp = 0x7f0701a3;

    public static final int common_measure_24sp = 0x7f0701a4;

    public static final int common_measure_250dp = 0x7f0701a5;

    public static final int common_measure_250sp = 0x7f0701a6;

    public static final int common_measure_251dp = 0x7f0701a7;

    public static final int common_measure_251sp = 0x7f0701a8;

    public static final int common_measure_252dp = 0x7f0701a9;

    public static final int common_measure_252sp = 0x7f0701aa;

    public static final int common_measure_253dp = 0x7f0701ab;

    public static final int common_measure_253sp = 0x7f0701ac;

    public static final int common_measure_254dp = 0x7f0701ad;

    public static final int common_measure_254sp = 0x7f0701ae;

    public static final int common_measure_255dp = 0x7f0701af;

    public static final int common_measure_255sp = 0x7f0701b0;

    public static final int common_measure_256dp = 0x7f0701b1;

    public static final int common_measure_256sp = 0x7f0701b2;

    public static final int common_measure_257dp = 0x7f0701b3;

    public static final int common_measure_257sp = 0x7f0701b4;

    public static final int common_measure_258dp = 0x7f0701b5;

    public static final int common_measure_258sp = 0x7f0701b6;

    public static final int common_measure_259dp = 0x7f0701b7;

    public static final int common_measure_259sp = 0x7f0701b8;

    public static final int common_measure_25dp = 0x7f0701b9;

    public static final int common_measure_25sp = 0x7f0701ba;

    public static final int common_measure_260dp = 0x7f0701bb;

    public static final int common_measure_260sp = 0x7f0701bc;

    public static final int common_measure_261dp = 0x7f0701bd;

    public static final int common_measure_261sp = 0x7f0701be;

    public static final int common_measure_262dp = 0x7f0701bf;

    public static final int common_measure_262sp = 0x7f0701c0;

    public static final int common_measure_263dp = 0x7f0701c1;

    public static final int common_measure_263sp = 0x7f0701c2;

    public static final int common_measure_264dp = 0x7f0701c3;

    public static final int common_measure_264sp = 0x7f0701c4;

    public static final int common_measure_265dp = 0x7f0701c5;

    public static final int common_measure_265sp = 0x7f0701c6;

    public static final int common_measure_266dp = 0x7f0701c7;

    public static final int common_measure_266sp = 0x7f0701c8;

    public static final int common_measure_267dp = 0x7f0701c9;

    public static final int common_measure_267sp = 0x7f0701ca;

    public static final int common_measure_268dp = 0x7f0701cb;

    public static final int common_measure_268sp = 0x7f0701cc;

    public static final int common_measure_269dp = 0x7f0701cd;

    public static final int common_measure_269sp = 0x7f0701ce;

    public static final int common_measure_26dp = 0x7f0701cf;

    public static final int common_measure_26sp = 0x7f0701d0;

    public static final int common_measure_270dp = 0x7f0701d1;

    public static final int common_measure_270sp = 0x7f0701d2;

    public static final int common_measure_271dp = 0x7f0701d3;

    public static final int common_measure_271sp = 0x7f0701d4;

    public static final int common_measure_272dp = 0x7f0701d5;

    public static final int common_measure_272sp = 0x7f0701d6;

    public static final int common_measure_273dp = 0x7f0701d7;

    public static final int common_measure_273sp = 0x7f0701d8;

    public static final int common_measure_274dp = 0x7f0701d9;

    public static final int common_measure_274sp = 0x7f0701da;

    public static final int common_measure_275dp = 0x7f0701db;

    public static final int common_measure_275sp = 0x7f0701dc;

    public static final int common_measure_276dp = 0x7f0701dd;

    public static final int common_measure_276sp = 0x7f0701de;

    public static final int common_measure_277dp = 0x7f0701df;

    public static final int common_measure_277sp = 0x7f0701e0;

    public static final int common_measure_278dp = 0x7f0701e1;

    public static final int common_measure_278sp = 0x7f0701e2;

    public static final int common_measure_279dp = 0x7f0701e3;

    public static final int common_measure_279sp = 0x7f0701e4;

    public static final int common_measure_27dp = 0x7f0701e5;

    public static final int common_measure_27sp = 0x7f0701e6;

    public static final int common_measure_280dp = 0x7f0701e7;

    public static final int common_measure_280sp = 0x7f0701e8;

    public static final int common_measure_281dp = 0x7f0701e9;

    public static final int common_measure_281sp = 0x7f0701ea;

    public static final int common_measure_282dp = 0x7f0701eb;

    public static final int common_measure_282sp = 0x7f0701ec;

    public static final int common_measure_283dp = 0x7f0701ed;

    public static final int common_measure_283sp = 0x7f0701ee;

    public static final int common_measure_284dp = 0x7f0701ef;

    public static final int common_measure_284sp = 0x7f0701f0;

    public static final int common_measure_285dp = 0x7f0701f1;

    public static final int common_measure_285sp = 0x7f0701f2;

    public static final int common_measure_286dp = 0x7f0701f3;

    public static final int common_measure_286sp = 0x7f0701f4;

    public static final int common_measure_287dp = 0x7f0701f5;

    public static final int common_measure_287sp = 0x7f0701f6;

    public static final int common_measure_288dp = 0x7f0701f7;

    public static final int common_measure_288sp = 0x7f0701f8;

    public static final int common_measure_289dp = 0x7f0701f9;

    public static final int common_measure_289sp = 0x7f0701fa;

    public static final int common_measure_28dp = 0x7f0701fb;

    public static final int common_measure_28sp = 0x7f0701fc;

    public static final int common_measure_290dp = 0x7f0701fd;

    public static final int common_measure_290sp = 0x7f0701fe;

    public static final int common_measure_291dp = 0x7f0701ff;

    public static final int common_measure_291sp = 0x7f070200;

    public static final int common_measure_292dp = 0x7f070201;

    public static final int common_measure_292sp = 0x7f070202;

    public static final int common_measure_293dp = 0x7f070203;

    public static final int common_measure_293sp = 0x7f070204;

    public static final int common_measure_294dp = 0x7f070205;

    public static final int common_measure_294sp = 0x7f070206;

    public static final int common_measure_295dp = 0x7f070207;

    public static final int common_measure_295sp = 0x7f070208;

    public static final int common_measure_296dp = 0x7f070209;

    public static final int common_measure_296sp = 0x7f07020a;

    public static final int common_measure_297dp = 0x7f07020b;

    public static final int common_measure_297sp = 0x7f07020c;

    public static final int common_measure_298dp = 0x7f07020d;

    public static final int common_measure_298sp = 0x7f07020e;

    public static final int common_measure_299dp = 0x7f07020f;

    public static final int common_measure_299sp = 0x7f070210;

    public static final int common_measure_29dp = 0x7f070211;

    public static final int common_measure_29sp = 0x7f070212;

    public static final int common_measure_2dp = 0x7f070213;

    public static final int common_measure_2sp = 0x7f070214;

    public static final int common_measure_300dp = 0x7f070215;

    public static final int common_measure_300sp = 0x7f070216;

    public static final int common_measure_301dp = 0x7f070217;

    public static final int common_measure_301sp = 0x7f070218;

    public static final int common_measure_302dp = 0x7f070219;

    public static final int common_measure_302sp = 0x7f07021a;

    public static final int common_measure_303dp = 0x7f07021b;

    public static final int common_measure_303sp = 0x7f07021c;

    public static final int common_measure_304dp = 0x7f07021d;

    public static final int common_measure_304sp = 0x7f07021e;

    public static final int common_measure_305dp = 0x7f07021f;

    public static final int common_measure_305sp = 0x7f070220;

    public static final int common_measure_306dp = 0x7f070221;

    public static final int common_measure_306sp = 0x7f070222;

    public static final int common_measure_307dp = 0x7f070223;

    public static final int common_measure_307sp = 0x7f070224;

    public static final int common_measure_308dp = 0x7f070225;

    public static final int common_measure_308sp = 0x7f070226;

    public static final int common_measure_309dp = 0x7f070227;

    public static final int common_measure_309sp = 0x7f070228;

    public static final int common_measure_30dp = 0x7f070229;

    public static final int common_measure_30sp = 0x7f07022a;

    public static final int common_measure_310dp = 0x7f07022b;

    public static final int common_measure_310sp = 0x7f07022c;

    public static final int common_measure_311dp = 0x7f07022d;

    public static final int common_measure_311sp = 0x7f07022e;

    public static final int common_measure_312dp = 0x7f07022f;

    public static final int common_measure_312sp = 0x7f070230;

    public static final int common_measure_313dp = 0x7f070231;

    public static final int common_measure_313sp = 0x7f070232;

    public static final int common_measure_314dp = 0x7f070233;

    public static final int common_measure_314sp = 0x7f070234;

    public static final int common_measure_315dp = 0x7f070235;

    public static final int common_measure_315sp = 0x7f070236;

    public static final int common_measure_316dp = 0x7f070237;

    public static final int common_measure_316sp = 0x7f070238;

    public static final int common_measure_317dp = 0x7f070239;

    public static final int common_measure_317sp = 0x7f07023a;

    public static final int common_measure_318dp = 0x7f07023b;

    public static final int common_measure_318sp = 0x7f07023c;

    public static final int common_measure_319dp = 0x7f07023d;

    public static final int common_measure_319sp = 0x7f07023e;

    public static final int common_measure_31dp = 0x7f07023f;

    public static final int common_measure_31sp = 0x7f070240;

    public static final int common_measure_320dp = 0x7f070241;

    public static final int common_measure_320sp = 0x7f070242;

    public static final int common_measure_321dp = 0x7f070243;

    public static final int common_measure_321sp = 0x7f070244;

    public static final int common_measure_322dp = 0x7f070245;

    public static final int common_measure_322sp = 0x7f070246;

    public static final int common_measure_323dp = 0x7f070247;

    public static final int common_measure_323sp = 0x7f070248;

    public static final int common_measure_324dp = 0x7f070249;

    public static final int common_measure_324sp = 0x7f07024a;

    public static final int common_measure_325dp = 0x7f07024b;

    public static final int common_measure_325sp = 0x7f07024c;

    public static final int common_measure_326dp = 0x7f07024d;

    public static final int common_measure_326sp = 0x7f07024e;

    public static final int common_measure_327dp = 0x7f07024f;

    public static final int common_measure_327sp = 0x7f070250;

    public static final int common_measure_328dp = 0x7f070251;

    public static final int common_measure_328sp = 0x7f070252;

    public static final int common_measure_329dp = 0x7f070253;

    public static final int common_measure_329sp = 0x7f070254;

    public static final int common_measure_32dp = 0x7f070255;

    public static final int common_measure_32sp = 0x7f070256;

    public static final int common_measure_330dp = 0x7f070257;

    public static final int common_measure_330sp = 0x7f070258;

    public static final int common_measure_331dp = 0x7f070259;

    public static final int common_measure_331sp = 0x7f07025a;

    public static final int common_measure_332dp = 0x7f07025b;

    public static final int common_measure_332sp = 0x7f07025c;

    public static final int common_measure_333dp = 0x7f07025d;

    public static final int common_measure_333sp = 0x7f07025e;

    public static final int common_measure_334dp = 0x7f07025f;

    public static final int common_measure_334sp = 0x7f070260;

    public static final int common_measure_335dp = 0x7f070261;

    public static final int common_measure_335sp = 0x7f070262;

    public static final int common_measure_336dp = 0x7f070263;

    public static final int common_measure_336sp = 0x7f070264;

    public static final int common_measure_337dp = 0x7f070265;

    public static final int common_measure_337sp = 0x7f070266;

    public static final int common_measure_338dp = 0x7f070267;

    public static final int common_measure_338sp = 0x7f070268;

    public static final int common_measure_339dp = 0x7f070269;

    public static final int common_measure_339sp = 0x7f07026a;

    public static final int common_measure_33dp = 0x7f07026b;

    public static final int common_measure_33sp = 0x7f07026c;

    public static final int common_measure_340dp = 0x7f07026d;

    public static final int common_measure_340sp = 0x7f07026e;

    public static final int common_measure_341dp = 0x7f07026f;

    public static final int common_measure_341sp = 0x7f070270;

    public static final int common_measure_342dp = 0x7f070271;

    public static final int common_measure_342sp = 0x7f070272;

    public static final int common_measure_343dp = 0x7f070273;

    public static final int common_measure_343sp = 0x7f070274;

    public static final int common_measure_344dp = 0x7f070275;

    public static final int common_measure_344sp = 0x7f070276;

    public static final int common_measure_345dp = 0x7f070277;

    public static final int common_measure_345sp = 0x7f070278;

    public static final int common_measure_346dp = 0x7f070279;

    public static final int common_measure_346sp = 0x7f07027a;

    public static final int common_measure_347dp = 0x7f07027b;

    public static final int common_measure_347sp = 0x7f07027c;

    public static final int common_measure_348dp = 0x7f07027d;

    public static final int common_measure_348sp = 0x7f07027e;

    public static final int common_measure_349dp = 0x7f07027f;

    public static final int common_measure_349sp = 0x7f070280;

    public static final int common_measure_34dp = 0x7f070281;

    public static final int common_measure_34sp = 0x7f070282;

    public static final int common_measure_350dp = 0x7f070283;

    public static final int common_measure_350sp = 0x7f070284;

    public static final int common_measure_351dp = 0x7f070285;

    public static final int common_measure_351sp = 0x7f070286;

    public static final int common_measure_352dp = 0x7f070287;

    public static final int common_measure_352sp = 0x7f070288;

    public static final int common_measure_353dp = 0x7f070289;

    public static final int common_measure_353sp = 0x7f07028a;

    public static final int common_measure_354dp = 0x7f07028b;

    public static final int common_measure_354sp = 0x7f07028c;

    public static final int common_measure_355dp = 0x7f07028d;

    public static final int common_measure_355sp = 0x7f07028e;

    public static final int common_measure_356dp = 0x7f07028f;

    public static final int common_measure_356sp = 0x7f070290;

    public static final int common_measure_357dp = 0x7f070291;

    public static final int common_measure_357sp = 0x7f070292;

    public static final int common_measure_358dp = 0x7f070293;

    public static final int common_measure_358sp = 0x7f070294;

    public static final int common_measure_359dp = 0x7f070295;

    public static final int common_measure_359sp = 0x7f070296;

    public static final int common_measure_35dp = 0x7f070297;

    public static final int common_measure_35sp = 0x7f070298;

    public static final int common_measure_360dp = 0x7f070299;

    public static final int common_measure_360sp = 0x7f07029a;

    public static final int common_measure_361dp = 0x7f07029b;

    public static final int common_measure_361sp = 0x7f07029c;

    public static final int common_measure_362dp = 0x7f07029d;

    public static final int common_measure_362sp = 0x7f07029e;

    public static final int common_measure_363dp = 0x7f07029f;

    public static final int common_measure_363sp = 0x7f0702a0;

    public static final int common_measure_364dp = 0x7f0702a1;

    public static final int common_measure_364sp = 0x7f0702a2;

    public static final int common_measure_365dp = 0x7f0702a3;

    public static final int common_measure_365sp = 0x7f0702a4;

    public static final int common_measure_366dp = 0x7f0702a5;

    public static final int common_measure_366sp = 0x7f0702a6;

    public static final int common_measure_367dp = 0x7f0702a7;

    public static final int common_measure_367sp = 0x7f0702a8;

    public static final int common_measure_368dp = 0x7f0702a9;

    public static final int common_measure_368sp = 0x7f0702aa;

    public static final int common_measure_369dp = 0x7f0702ab;

    public static final int common_measure_369sp = 0x7f0702ac;

    public static final int common_measure_36dp = 0x7f0702ad;

    public static final int common_measure_36sp = 0x7f0702ae;

    public static final int common_measure_370dp = 0x7f0702af;

    public static final int common_measure_370sp = 0x7f0702b0;

    public static final int common_measure_371dp = 0x7f0702b1;

    public static final int common_measure_371sp = 0x7f0702b2;

    public static final int common_measure_372dp = 0x7f0702b3;

    public static final int common_measure_372sp = 0x7f0702b4;

    public static final int common_measure_373dp = 0x7f0702b5;

    public static final int common_measure_373sp = 0x7f0702b6;

    public static final int common_measure_374dp = 0x7f0702b7;

    public static final int common_measure_374sp = 0x7f0702b8;

    public static final int common_measure_375dp = 0x7f0702b9;

    public static final int common_measure_375sp = 0x7f0702ba;

    public static final int common_measure_376dp = 0x7f0702bb;

    public static final int common_measure_376sp = 0x7f0702bc;

    public static final int common_measure_377dp = 0x7f0702bd;

    public static final int common_measure_377sp = 0x7f0702be;

    public static final int common_measure_378dp = 0x7f0702bf;

    public static final int common_measure_378sp = 0x7f0702c0;

    public static final int common_measure_379dp = 0x7f0702c1;

    public static final int common_measure_379sp = 0x7f0702c2;

    public static final int common_measure_37dp = 0x7f0702c3;

    public static final int common_measure_37sp = 0x7f0702c4;

    public static final int common_measure_380dp = 0x7f0702c5;

    public static final int common_measure_380sp = 0x7f0702c6;

    public static final int common_measure_381dp = 0x7f0702c7;

    public static final int common_measure_381sp = 0x7f0702c8;

    public static final int common_measure_382dp = 0x7f0702c9;

    public static final int common_measure_382sp = 0x7f0702ca;

    public static final int common_measure_383dp = 0x7f0702cb;

    public static final int common_measure_383sp = 0x7f0702cc;

    public static final int common_measure_384dp = 0x7f0702cd;

    public static final int common_measure_384sp = 0x7f0702ce;

    public static final int common_measure_385dp = 0x7f0702cf;

    public static final int common_measure_385sp = 0x7f0702d0;

    public static final int common_measure_386dp = 0x7f0702d1;

    public static final int common_measure_386sp = 0x7f0702d2;

    public static final int common_measure_387dp = 0x7f0702d3;

    public static final int common_measure_387sp = 0x7f0702d4;

    public static final int common_measure_388dp = 0x7f0702d5;

    public static final int common_measure_388sp = 0x7f0702d6;

    public static final int common_measure_389dp = 0x7f0702d7;

    public static final int common_measure_389sp = 0x7f0702d8;

    public static final int common_measure_38dp = 0x7f0702d9;

    public static final int common_measure_38sp = 0x7f0702da;

    public static final int common_measure_390dp = 0x7f0702db;

    public static final int common_measure_390sp = 0x7f0702dc;

    public static final int common_measure_391dp = 0x7f0702dd;

    public static final int common_measure_391sp = 0x7f0702de;

    public static final int common_measure_392dp = 0x7f0702df;

    public static final int common_measure_392sp = 0x7f0702e0;

    public static final int common_measure_393dp = 0x7f0702e1;

    public static final int common_measure_393sp = 0x7f0702e2;

    public static final int common_measure_394dp = 0x7f0702e3;

    public static final int common_measure_394sp = 0x7f0702e4;

    public static final int common_measure_395dp = 0x7f0702e5;

    public static final int common_measure_395sp = 0x7f0702e6;

    public static final int common_measure_396dp = 0x7f0702e7;

    public static final int common_measure_396sp = 0x7f0702e8;

    public static final int common_measure_397dp = 0x7f0702e9;

    public static final int common_measure_397sp = 0x7f0702ea;

    public static final int common_measure_398dp = 0x7f0702eb;

    public static final int common_measure_398sp = 0x7f0702ec;

    public static final int common_measure_399dp = 0x7f0702ed;

    public static final int common_measure_399sp = 0x7f0702ee;

    public static final int common_measure_39dp = 0x7f0702ef;

    public static final int common_measure_39sp = 0x7f0702f0;

    public static final int common_measure_3dp = 0x7f0702f1;

    public static final int common_measure_3sp = 0x7f0702f2;

    public static final int common_measure_400dp = 0x7f0702f3;

    public static final int common_measure_400sp = 0x7f0702f4;

    public static final int common_measure_401dp = 0x7f0702f5;

    public static final int common_measure_401sp = 0x7f0702f6;

    public static final int common_measure_402dp = 0x7f0702f7;

    public static final int common_measure_402sp = 0x7f0702f8;

    public static final int common_measure_403dp = 0x7f0702f9;

    public static final int common_measure_403sp = 0x7f0702fa;

    public static final int common_measure_404dp = 0x7f0702fb;

    public static final int common_measure_404sp = 0x7f0702fc;

    public static final int common_measure_405dp = 0x7f0702fd;

    public static final int common_measure_405sp = 0x7f0702fe;

    public static final int common_measure_406dp = 0x7f0702ff;

    public static final int common_measure_406sp = 0x7f070300;

    public static final int common_measure_407dp = 0x7f070301;

    public static final int common_measure_407sp = 0x7f070302;

    public static final int common_measure_408dp = 0x7f070303;

    public static final int common_measure_408sp = 0x7f070304;

    public static final int common_measure_409dp = 0x7f070305;

    public static final int common_measure_409sp = 0x7f070306;

    public static final int common_measure_40dp = 0x7f070307;

    public static final int common_measure_40sp = 0x7f070308;

    public static final int common_measure_410dp = 0x7f070309;

    public static final int common_measure_410sp = 0x7f07030a;

    public static final int common_measure_411dp = 0x7f07030b;

    public static final int common_measure_411sp = 0x7f07030c;

    public static final int common_measure_412dp = 0x7f07030d;

    public static final int common_measure_412sp = 0x7f07030e;

    public static final int common_measure_413dp = 0x7f07030f;

    public static final int common_measure_413sp = 0x7f070310;

    public static final int common_measure_414dp = 0x7f070311;

    public static final int common_measure_414sp = 0x7f070312;

    public static final int common_measure_415dp = 0x7f070313;

    public static final int common_measure_415sp = 0x7f070314;

    public static final int common_measure_416dp = 0x7f070315;

    public static final int common_measure_416sp = 0x7f070316;

    public static final int common_measure_417dp = 0x7f070317;

    public static final int common_measure_417sp = 0x7f070318;

    public static final int common_measure_418dp = 0x7f070319;

    public static final int common_measure_418sp = 0x7f07031a;

    public static final int common_measure_419dp = 0x7f07031b;

    public static final int common_measure_419sp = 0x7f07031c;

    public static final int common_measure_41dp = 0x7f07031d;

    public static final int common_measure_41sp = 0x7f07031e;

    public static final int common_measure_420dp = 0x7f07031f;

    public static final int common_measure_420sp = 0x7f070320;

    public static final int common_measure_421dp = 0x7f070321;

    public static final int common_measure_421sp = 0x7f070322;

    public static final int common_measure_422dp = 0x7f070323;

    public static final int common_measure_422sp = 0x7f070324;

    public static final int common_measure_423dp = 0x7f070325;

    public static final int common_measure_423sp = 0x7f070326;

    public static final int common_measure_424dp = 0x7f070327;

    public static final int common_measure_424sp = 0x7f070328;

    public static final int common_measure_425dp = 0x7f070329;

    public static final int common_measure_425sp = 0x7f07032a;

    public static final int common_measure_426dp = 0x7f07032b;

    public static final int common_measure_426sp = 0x7f07032c;

    public static final int common_measure_427dp = 0x7f07032d;

    public static final int common_measure_427sp = 0x7f07032e;

    public static final int common_measure_428dp = 0x7f07032f;

    public static final int common_measure_428sp = 0x7f070330;

    public static final int common_measure_429dp = 0x7f070331;

    public static final int common_measure_429sp = 0x7f070332;

    public static final int common_measure_42dp = 0x7f070333;

    public static final int common_measure_42sp = 0x7f070334;

    public static final int common_measure_430dp = 0x7f070335;

    public static final int common_measure_430sp = 0x7f070336;

    public static final int common_measure_431dp = 0x7f070337;

    public static final int common_measure_431sp = 0x7f070338;

    public static final int common_measure_432dp = 0x7f070339;

    public static final int common_measure_432sp = 0x7f07033a;

    public static final int common_measure_433dp = 0x7f07033b;

    public static final int common_measure_433sp = 0x7f07033c;

    public static final int common_measure_434dp = 0x7f07033d;

    public static final int common_measure_434sp = 0x7f07033e;

    public static final int common_measure_435dp = 0x7f07033f;

    public static final int common_measure_435sp = 0x7f070340;

    public static final int common_measure_436dp = 0x7f070341;

    public static final int common_measure_436sp = 0x7f070342;

    public static final int common_measure_437dp = 0x7f070343;

    public static final int common_measure_437sp = 0x7f070344;

    public static final int common_measure_438dp = 0x7f070345;

    public static final int common_measure_438sp = 0x7f070346;

    public static final int common_measure_439dp = 0x7f070347;

    public static final int common_measure_439sp = 0x7f070348;

    public static final int common_measure_43dp = 0x7f070349;

    public static final int common_measure_43sp = 0x7f07034a;

    public static final int common_measure_440dp = 0x7f07034b;

    public static final int common_measure_440sp = 0x7f07034c;

    public static final int common_measure_441dp = 0x7f07034d;

    public static final int common_measure_441sp = 0x7f07034e;

    public static final int common_measure_442dp = 0x7f07034f;

    public static final int common_measure_442sp = 0x7f070350;

    public static final int common_measure_443dp = 0x7f070351;

    public static final int common_measure_443sp = 0x7f070352;

    public static final int common_measure_444dp = 0x7f070353;

    public static final int common_measure_444sp = 0x7f070354;

    public static final int common_measure_445dp = 0x7f070355;

    public static final int common_measure_445sp = 0x7f070356;

    public static final int common_measure_446dp = 0x7f070357;

    public static final int common_measure_446sp = 0x7f070358;

    public static final int common_measure_447dp = 0x7f070359;

    public static final int common_measure_447sp = 0x7f07035a;

    public static final int common_measure_448dp = 0x7f07035b;

    public static final int common_measure_448sp = 0x7f07035c;

    public static final int common_measure_449dp = 0x7f07035d;

    public static final int common_measure_449sp = 0x7f07035e;

    public static final int common_measure_44dp = 0x7f07035f;

    public static final int common_measure_44sp = 0x7f070360;

    public static final int common_measure_450dp = 0x7f070361;

    public static final int common_measure_450sp = 0x7f070362;

    public static final int common_measure_451dp = 0x7f070363;

    public static final int common_measure_451sp = 0x7f070364;

    public static final int common_measure_452dp = 0x7f070365;

    public static final int common_measure_452sp = 0x7f070366;

    public static final int common_measure_453dp = 0x7f070367;

    public static final int common_measure_453sp = 0x7f070368;

    public static final int common_measure_454dp = 0x7f070369;

    public static final int common_measure_454sp = 0x7f07036a;

    public static final int common_measure_455dp = 0x7f07036b;

    public static final int common_measure_455sp = 0x7f07036c;

    public static final int common_measure_456dp = 0x7f07036d;

    public static final int common_measure_456sp = 0x7f07036e;

    public static final int common_measure_457dp = 0x7f07036f;

    public static final int common_measure_457sp = 0x7f070370;

    public static final int common_measure_458dp = 0x7f070371;

    public static final int common_measure_458sp = 0x7f070372;

    public static final int common_measure_459dp = 0x7f070373;

    public static final int common_measure_459sp = 0x7f070374;

    public static final int common_measure_45dp = 0x7f070375;

    public static final int common_measure_45sp = 0x7f070376;

    public static final int common_measure_460dp = 0x7f070377;

    public static final int common_measure_460sp = 0x7f070378;

    public static final int common_measure_461dp = 0x7f070379;

    public static final int common_measure_461sp = 0x7f07037a;

    public static final int common_measure_462dp = 0x7f07037b;

    public static final int common_measure_462sp = 0x7f07037c;

    public static final int common_measure_463dp = 0x7f07037d;

    public static final int common_measure_463sp = 0x7f07037e;

    public static final int common_measure_464dp = 0x7f07037f;

    public static final int common_measure_464sp = 0x7f070380;

    public static final int common_measure_465dp = 0x7f070381;

    public static final int common_measure_465sp = 0x7f070382;

    public static final int common_measure_466dp = 0x7f070383;

    public static final int common_measure_466sp = 0x7f070384;

    public static final int common_measure_467dp = 0x7f070385;

    public static final int common_measure_467sp = 0x7f070386;

    public static final int common_measure_468dp = 0x7f070387;

    public static final int common_measure_468sp = 0x7f070388;

    public static final int common_measure_469dp = 0x7f070389;

    public static final int common_measure_469sp = 0x7f07038a;

    public static final int common_measure_46dp = 0x7f07038b;

    public static final int common_measure_46sp = 0x7f07038c;

    public static final int common_measure_470dp = 0x7f07038d;

    public static final int common_measure_470sp = 0x7f07038e;

    public static final int common_measure_471dp = 0x7f07038f;

    public static final int common_measure_471sp = 0x7f070390;

    public static final int common_measure_472dp = 0x7f070391;

    public static final int common_measure_472sp = 0x7f070392;

    public static final int common_measure_473dp = 0x7f070393;

    public static final int common_measure_473sp = 0x7f070394;

    public static final int common_measure_474dp = 0x7f070395;

    public static final int common_measure_474sp = 0x7f070396;

    public static final int common_measure_475dp = 0x7f070397;

    public static final int common_measure_475sp = 0x7f070398;

    public static final int common_measure_476dp = 0x7f070399;

    public static final int common_measure_476sp = 0x7f07039a;

    public static final int common_measure_477dp = 0x7f07039b;

    public static final int common_measure_477sp = 0x7f07039c;

    public static final int common_measure_478dp = 0x7f07039d;

    public static final int common_measure_478sp = 0x7f07039e;

    public static final int common_measure_479dp = 0x7f07039f;

    public static final int common_measure_479sp = 0x7f0703a0;

    public static final int common_measure_47dp = 0x7f0703a1;

    public static final int common_measure_47sp = 0x7f0703a2;

    public static final int common_measure_480dp = 0x7f0703a3;

    public static final int common_measure_480sp = 0x7f0703a4;

    public static final int common_measure_481dp = 0x7f0703a5;

    public static final int common_measure_481sp = 0x7f0703a6;

    public static final int common_measure_482dp = 0x7f0703a7;

    public static final int common_measure_482sp = 0x7f0703a8;

    public static final int common_measure_483dp = 0x7f0703a9;

    public static final int common_measure_483sp = 0x7f0703aa;

    public static final int common_measure_484dp = 0x7f0703ab;

    public static final int common_measure_484sp = 0x7f0703ac;

    public static final int common_measure_485dp = 0x7f0703ad;

    public static final int common_measure_485sp = 0x7f0703ae;

    public static final int common_measure_486dp = 0x7f0703af;

    public static final int common_measure_486sp = 0x7f0703b0;

    public static final int common_measure_487dp = 0x7f0703b1;

    public static final int common_measure_487sp = 0x7f0703b2;

    public static final int common_measure_488dp = 0x7f0703b3;

    public static final int common_measure_488sp = 0x7f0703b4;

    public static final int common_measure_489dp = 0x7f0703b5;

    public static final int common_measure_489sp = 0x7f0703b6;

    public static final int common_measure_48dp = 0x7f0703b7;

    public static final int common_measure_48sp = 0x7f0703b8;

    public static final int common_measure_490dp = 0x7f0703b9;

    public static final int common_measure_490sp = 0x7f0703ba;

    public static final int common_measure_491dp = 0x7f0703bb;

    public static final int common_measure_491sp = 0x7f0703bc;

    public static final int common_measure_492dp = 0x7f0703bd;

    public static final int common_measure_492sp = 0x7f0703be;

    public static final int common_measure_493dp = 0x7f0703bf;

    public static final int common_measure_493sp = 0x7f0703c0;

    public static final int common_measure_494dp = 0x7f0703c1;

    public static final int common_measure_494sp = 0x7f0703c2;

    public static final int common_measure_495dp = 0x7f0703c3;

    public static final int common_measure_495sp = 0x7f0703c4;

    public static final int common_measure_496dp = 0x7f0703c5;

    public static final int common_measure_496sp = 0x7f0703c6;

    public static final int common_measure_497dp = 0x7f0703c7;

    public static final int common_measure_497sp = 0x7f0703c8;

    public static final int common_measure_498dp = 0x7f0703c9;

    public static final int common_measure_498sp = 0x7f0703ca;

    public static final int common_measure_499dp = 0x7f0703cb;

    public static final int common_measure_499sp = 0x7f0703cc;

    public static final int common_measure_49dp = 0x7f0703cd;

    public static final int common_measure_49sp = 0x7f0703ce;

    public static final int common_measure_4dp = 0x7f0703cf;

    public static final int common_measure_4sp = 0x7f0703d0;

    public static final int common_measure_500dp = 0x7f0703d1;

    public static final int common_measure_500sp = 0x7f0703d2;

    public static final int common_measure_501dp = 0x7f0703d3;

    public static final int common_measure_501sp = 0x7f0703d4;

    public static final int common_measure_502dp = 0x7f0703d5;

    public static final int common_measure_502sp = 0x7f0703d6;

    public static final int common_measure_503dp = 0x7f0703d7;

    public static final int common_measure_503sp = 0x7f0703d8;

    public static final int common_measure_504dp = 0x7f0703d9;

    public static final int common_measure_504sp = 0x7f0703da;

    public static final int common_measure_505dp = 0x7f0703db;

    public static final int common_measure_505sp = 0x7f0703dc;

    public static final int common_measure_506dp = 0x7f0703dd;

    public static final int common_measure_506sp = 0x7f0703de;

    public static final int common_measure_507dp = 0x7f0703df;

    public static final int common_measure_507sp = 0x7f0703e0;

    public static final int common_measure_508dp = 0x7f0703e1;

    public static final int common_measure_508sp = 0x7f0703e2;

    public static final int common_measure_509dp = 0x7f0703e3;

    public static final int common_measure_509sp = 0x7f0703e4;

    public static final int common_measure_50dp = 0x7f0703e5;

    public static final int common_measure_50sp = 0x7f0703e6;

    public static final int common_measure_510dp = 0x7f0703e7;

    public static final int common_measure_510sp = 0x7f0703e8;

    public static final int common_measure_511dp = 0x7f0703e9;

    public static final int common_measure_511sp = 0x7f0703ea;

    public static final int common_measure_512dp = 0x7f0703eb;

    public static final int common_measure_512sp = 0x7f0703ec;

    public static final int common_measure_513dp = 0x7f0703ed;

    public static final int common_measure_513sp = 0x7f0703ee;

    public static final int common_measure_514dp = 0x7f0703ef;

    public static final int common_measure_514sp = 0x7f0703f0;

    public static final int common_measure_515dp = 0x7f0703f1;

    public static final int common_measure_515sp = 0x7f0703f2;

    public static final int common_measure_516dp = 0x7f0703f3;

    public static final int common_measure_516sp = 0x7f0703f4;

    public static final int common_measure_517dp = 0x7f0703f5;

    public static final int common_measure_517sp = 0x7f0703f6;

    public static final int common_measure_518dp = 0x7f0703f7;

    public static final int common_measure_518sp = 0x7f0703f8;

    public static final int common_measure_519dp = 0x7f0703f9;

    public static final int common_measure_519sp = 0x7f0703fa;

    public static final int common_measure_51dp = 0x7f0703fb;

    public static final int common_measure_51sp = 0x7f0703fc;

    public static final int common_measure_520dp = 0x7f0703fd;

    public static final int common_measure_520sp = 0x7f0703fe;

    public static final int common_measure_521dp = 0x7f0703ff;

    public static final int common_measure_521sp = 0x7f070400;

    public static final int common_measure_522dp = 0x7f070401;

    public static final int common_measure_522sp = 0x7f070402;

    public static final int common_measure_523dp = 0x7f070403;

    public static final int common_measure_523sp = 0x7f070404;

    public static final int common_measure_524dp = 0x7f070405;

    public static final int common_measure_524sp = 0x7f070406;

    public static final int common_measure_525dp = 0x7f070407;

    public static final int common_measure_525sp = 0x7f070408;

    public static final int common_measure_526dp = 0x7f070409;

    public static final int common_measure_526sp = 0x7f07040a;

    public static final int common_measure_527dp = 0x7f07040b;

    public static final int common_measure_527sp = 0x7f07040c;

    public static final int common_measure_528dp = 0x7f07040d;

    public static final int common_measure_528sp = 0x7f07040e;

    public static final int common_measure_529dp = 0x7f07040f;

    public static final int common_measure_529sp = 0x7f070410;

    public static final int common_measure_52dp = 0x7f070411;

    public static final int common_measure_52sp = 0x7f070412;

    public static final int common_measure_530dp = 0x7f070413;

    public static final int common_measure_530sp = 0x7f070414;

    public static final int common_measure_531dp = 0x7f070415;

    public static final int common_measure_531sp = 0x7f070416;

    public static final int common_measure_532dp = 0x7f070417;

    public static final int common_measure_532sp = 0x7f070418;

    public static final int common_measure_533dp = 0x7f070419;

    public static final int common_measure_533sp = 0x7f07041a;

    public static final int common_measure_534dp = 0x7f07041b;

    public static final int common_measure_534sp = 0x7f07041c;

    public static final int common_measure_535dp = 0x7f07041d;

    public static final int common_measure_535sp = 0x7f07041e;

    public static final int common_measure_536dp = 0x7f07041f;

    public static final int common_measure_536sp = 0x7f070420;

    public static final int common_measure_537dp = 0x7f070421;

    public static final int common_measure_537sp = 0x7f070422;

    public static final int common_measure_538dp = 0x7f070423;

    public static final int common_measure_538sp = 0x7f070424;

    public static final int common_measure_539dp = 0x7f070425;

    public static final int common_measure_539sp = 0x7f070426;

    public static final int common_measure_53dp = 0x7f070427;

    public static final int common_measure_53sp = 0x7f070428;

    public static final int common_measure_540dp = 0x7f070429;

    public static final int common_measure_540sp = 0x7f07042a;

    public static final int common_measure_541dp = 0x7f07042b;

    public static final int common_measure_541sp = 0x7f07042c;

    public static final int common_measure_542dp = 0x7f07042d;

    public static final int common_measure_542sp = 0x7f07042e;

    public static final int common_measure_543dp = 0x7f07042f;

    public static final int common_measure_543sp = 0x7f070430;

    public static final int common_measure_544dp = 0x7f070431;

    public static final int common_measure_544sp = 0x7f070432;

    public static final int common_measure_545dp = 0x7f070433;

    public static final int common_measure_545sp = 0x7f070434;

    public static final int common_measure_546dp = 0x7f070435;

    public static final int common_measure_546sp = 0x7f070436;

    public static final int common_measure_547dp = 0x7f070437;

    public static final int common_measure_547sp = 0x7f070438;

    public static final int common_measure_548dp = 0x7f070439;

    public static final int common_measure_548sp = 0x7f07043a;

    public static final int common_measure_549dp = 0x7f07043b;

    public static final int common_measure_549sp = 0x7f07043c;

    public static final int common_measure_54dp = 0x7f07043d;

    public static final int common_measure_54sp = 0x7f07043e;

    public static final int common_measure_550dp = 0x7f07043f;

    public static final int common_measure_550sp = 0x7f070440;

    public static final int common_measure_551dp = 0x7f070441;

    public static final int common_measure_551sp = 0x7f070442;

    public static final int common_measure_552dp = 0x7f070443;

    public static final int common_measure_552sp = 0x7f070444;

    public static final int common_measure_553dp = 0x7f070445;

    public static final int common_measure_553sp = 0x7f070446;

    public static final int common_measure_554dp = 0x7f070447;

    public static final int common_measure_554sp = 0x7f070448;

    public static final int common_measure_555dp = 0x7f070449;

    public static final int common_measure_555sp = 0x7f07044a;

    public static final int common_measure_556dp = 0x7f07044b;

    public static final int common_measure_556sp = 0x7f07044c;

    public static final int common_measure_557dp = 0x7f07044d;

    public static final int common_measure_557sp = 0x7f07044e;

    public static final int common_measure_558dp = 0x7f07044f;

    public static final int common_measure_558sp = 0x7f070450;

    public static final int common_measure_559dp = 0x7f070451;

    public static final int common_measure_559sp = 0x7f070452;

    public static final int common_measure_55dp = 0x7f070453;

    public static final int common_measure_55sp = 0x7f070454;

    public static final int common_measure_560dp = 0x7f070455;

    public static final int common_measure_560sp = 0x7f070456;

    public static final int common_measure_561dp = 0x7f070457;

    public static final int common_measure_561sp = 0x7f070458;

    public static final int common_measure_562dp = 0x7f070459;

    public static final int common_measure_562sp = 0x7f07045a;

    public static final int common_measure_563dp = 0x7f07045b;

    public static final int common_measure_563sp = 0x7f07045c;

    public static final int common_measure_564dp = 0x7f07045d;

    public static final int common_measure_564sp = 0x7f07045e;

    public static final int common_measure_565dp = 0x7f07045f;

    public static final int common_measure_565sp = 0x7f070460;

    public static final int common_measure_566dp = 0x7f070461;

    public static final int common_measure_566sp = 0x7f070462;

    public static final int common_measure_567dp = 0x7f070463;

    public static final int common_measure_567sp = 0x7f070464;

    public static final int common_measure_568dp = 0x7f070465;

    public static final int common_measure_568sp = 0x7f070466;

    public static final int common_measure_569dp = 0x7f070467;

    public static final int common_measure_569sp = 0x7f070468;

    public static final int common_measure_56dp = 0x7f070469;

    public static final int common_measure_56sp = 0x7f07046a;

    public static final int common_measure_570dp = 0x7f07046b;

    public static final int common_measure_570sp = 0x7f07046c;

    public static final int common_measure_571dp = 0x7f07046d;

    public static final int common_measure_571sp = 0x7f07046e;

    public static final int common_measure_572dp = 0x7f07046f;

    public static final int common_measure_572sp = 0x7f070470;

    public static final int common_measure_573dp = 0x7f070471;

    public static final int common_measure_573sp = 0x7f070472;

    public static final int common_measure_574dp = 0x7f070473;

    public static final int common_measure_574sp = 0x7f070474;

    public static final int common_measure_575dp = 0x7f070475;

    public static final int common_measure_575sp = 0x7f070476;

    public static final int common_measure_576dp = 0x7f070477;

    public static final int common_measure_576sp = 0x7f070478;

    public static final int common_measure_577dp = 0x7f070479;

    public static final int common_measure_577sp = 0x7f07047a;

    public static final int common_measure_578dp = 0x7f07047b;

    public static final int common_measure_578sp = 0x7f07047c;

    public static final int common_measure_579dp = 0x7f07047d;

    public static final int common_measure_579sp = 0x7f07047e;

    public static final int common_measure_57dp = 0x7f07047f;

    public static final int common_measure_57sp = 0x7f070480;

    public static final int common_measure_580dp = 0x7f070481;

    public static final int common_measure_580sp = 0x7f070482;

    public static final int common_measure_581dp = 0x7f070483;

    public static final int common_measure_581sp = 0x7f070484;

    public static final int common_measure_582dp = 0x7f070485;

    public static final int common_measure_582sp = 0x7f070486;

    public static final int common_measure_583dp = 0x7f070487;

    public static final int common_measure_583sp = 0x7f070488;

    public static final int common_measure_584dp = 0x7f070489;

    public static final int common_measure_584sp = 0x7f07048a;

    public static final int common_measure_585dp = 0x7f07048b;

    public static final int common_measure_585sp = 0x7f07048c;

    public static final int common_measure_586dp = 0x7f07048d;

    public static final int common_measure_586sp = 0x7f07048e;

    public static final int common_measure_587dp = 0x7f07048f;

    public static final int common_measure_587sp = 0x7f070490;

    public static final int common_measure_588dp = 0x7f070491;

    public static final int common_measure_588sp = 0x7f070492;

    public static final int common_measure_589dp = 0x7f070493;

    public static final int common_measure_589sp = 0x7f070494;

    public static final int common_measure_58dp = 0x7f070495;

    public static final int common_measure_58sp = 0x7f070496;

    public static final int common_measure_590dp = 0x7f070497;

    public static final int common_measure_590sp = 0x7f070498;

    public static final int common_measure_591dp = 0x7f070499;

    public static final int common_measure_591sp = 0x7f07049a;

    public static final int common_measure_592dp = 0x7f07049b;

    public static final int common_measure_592sp = 0x7f07049c;

    public static final int common_measure_593dp = 0x7f07049d;

    public static final int common_measure_593sp = 0x7f07049e;

    public static final int common_measure_594dp = 0x7f07049f;

    public static final int common_measure_594sp = 0x7f0704a0;

    public static final int common_measure_595dp = 0x7f0704a1;

    public static final int common_measure_595sp = 0x7f0704a2;

    public static final int common_measure_596dp = 0x7f0704a3;

    public static final int common_measure_596sp = 0x7f0704a4;

    public static final int common_measure_597dp = 0x7f0704a5;

    public static final int common_measure_597sp = 0x7f0704a6;

    public static final int common_measure_598dp = 0x7f0704a7;

    public static final int common_measure_598sp = 0x7f0704a8;

    public static final int common_measure_599dp = 0x7f0704a9;

    public static final int common_measure_599sp = 0x7f0704aa;

    public static final int common_measure_59dp = 0x7f0704ab;

    public static final int common_measure_59sp = 0x7f0704ac;

    public static final int common_measure_5dp = 0x7f0704ad;

    public static final int common_measure_5sp = 0x7f0704ae;

    public static final int common_measure_600dp = 0x7f0704af;

    public static final int common_measure_600sp = 0x7f0704b0;

    public static final int common_measure_601dp = 0x7f0704b1;

    public static final int common_measure_601sp = 0x7f0704b2;

    public static final int common_measure_602dp = 0x7f0704b3;

    public static final int common_measure_602sp = 0x7f0704b4;

    public static final int common_measure_603dp = 0x7f0704b5;

    public static final int common_measure_603sp = 0x7f0704b6;

    public static final int common_measure_604dp = 0x7f0704b7;

    public static final int common_measure_604sp = 0x7f0704b8;

    public static final int common_measure_605dp = 0x7f0704b9;

    public static final int common_measure_605sp = 0x7f0704ba;

    public static final int common_measure_606dp = 0x7f0704bb;

    public static final int common_measure_606sp = 0x7f0704bc;

    public static final int common_measure_607dp = 0x7f0704bd;

    public static final int common_measure_607sp = 0x7f0704be;

    public static final int common_measure_608dp = 0x7f0704bf;

    public static final int common_measure_608sp = 0x7f0704c0;

    public static final int common_measure_609dp = 0x7f0704c1;

    public static final int common_measure_609sp = 0x7f0704c2;

    public static final int common_measure_60dp = 0x7f0704c3;

    public static final int common_measure_60sp = 0x7f0704c4;

    public static final int common_measure_610dp = 0x7f0704c5;

    public static final int common_measure_610sp = 0x7f0704c6;

    public static final int common_measure_611dp = 0x7f0704c7;

    public static final int common_measure_611sp = 0x7f0704c8;

    public static final int common_measure_612dp = 0x7f0704c9;

    public static final int common_measure_612sp = 0x7f0704ca;

    public static final int common_measure_613dp = 0x7f0704cb;

    public static final int common_measure_613sp = 0x7f0704cc;

    public static final int common_measure_614dp = 0x7f0704cd;

    public static final int common_measure_614sp = 0x7f0704ce;

    public static final int common_measure_615dp = 0x7f0704cf;

    public static final int common_measure_615sp = 0x7f0704d0;

    public static final int common_measure_616dp = 0x7f0704d1;

    public static final int common_measure_616sp = 0x7f0704d2;

    public static final int common_measure_617dp = 0x7f0704d3;

    public static final int common_measure_617sp = 0x7f0704d4;

    public static final int common_measure_618dp = 0x7f0704d5;

    public static final int common_measure_618sp = 0x7f0704d6;

    public static final int common_measure_619dp = 0x7f0704d7;

    public static final int common_measure_619sp = 0x7f0704d8;

    public static final int common_measure_61dp = 0x7f0704d9;

    public static final int common_measure_61sp = 0x7f0704da;

    public static final int common_measure_620dp = 0x7f0704db;

    public static final int common_measure_620sp = 0x7f0704dc;

    public static final int common_measure_621dp = 0x7f0704dd;

    public static final int common_measure_621sp = 0x7f0704de;

    public static final int common_measure_622dp = 0x7f0704df;

    public static final int common_measure_622sp = 0x7f0704e0;

    public static final int common_measure_623dp = 0x7f0704e1;

    public static final int common_measure_623sp = 0x7f0704e2;

    public static final int common_measure_624dp = 0x7f0704e3;

    public static final int common_measure_624sp = 0x7f0704e4;

    public static final int common_measure_625dp = 0x7f0704e5;

    public static final int common_measure_625sp = 0x7f0704e6;

    public static final int common_measure_626dp = 0x7f0704e7;

    public static final int common_measure_626sp = 0x7f0704e8;

    public static final int common_measure_627dp = 0x7f0704e9;

    public static final int common_measure_627sp = 0x7f0704ea;

    public static final int common_measure_628dp = 0x7f0704eb;

    public static final int common_measure_628sp = 0x7f0704ec;

    public static final int common_measure_629dp = 0x7f0704ed;

    public static final int common_measure_629sp = 0x7f0704ee;

    public static final int common_measure_62dp = 0x7f0704ef;

    public static final int common_measure_62sp = 0x7f0704f0;

    public static final int common_measure_630dp = 0x7f0704f1;

    public static final int common_measure_630sp = 0x7f0704f2;

    public static final int common_measure_631dp = 0x7f0704f3;

    public static final int common_measure_631sp = 0x7f0704f4;

    public static final int common_measure_632dp = 0x7f0704f5;

    public static final int common_measure_632sp = 0x7f0704f6;

    public static final int common_measure_633dp = 0x7f0704f7;

    public static final int common_measure_633sp = 0x7f0704f8;

    public static final int common_measure_634dp = 0x7f0704f9;

    public static final int common_measure_634sp = 0x7f0704fa;

    public static final int common_measure_635dp = 0x7f0704fb;

    public static final int common_measure_635sp = 0x7f0704fc;

    public static final int common_measure_636dp = 0x7f0704fd;

    public static final int common_measure_636sp = 0x7f0704fe;

    public static final int common_measure_637dp = 0x7f0704ff;

    public static final int common_measure_637sp = 0x7f070500;

    public static final int common_measure_638dp = 0x7f070501;

    public static final int common_measure_638sp = 0x7f070502;

    public static final int common_measure_639dp = 0x7f070503;

    public static final int common_measure_639sp = 0x7f070504;

    public static final int common_measure_63dp = 0x7f070505;

    public static final int common_measure_63sp = 0x7f070506;

    public static final int common_measure_640dp = 0x7f070507;

    public static final int common_measure_640sp = 0x7f070508;

    public static final int common_measure_641dp = 0x7f070509;

    public static final int common_measure_641sp = 0x7f07050a;

    public static final int common_measure_642dp = 0x7f07050b;

    public static final int common_measure_642sp = 0x7f07050c;

    public static final int common_measure_643dp = 0x7f07050d;

    public static final int common_measure_643sp = 0x7f07050e;

    public static final int common_measure_644dp = 0x7f07050f;

    public static final int common_measure_644sp = 0x7f070510;

    public static final int common_measure_645dp = 0x7f070511;

    public static final int common_measure_645sp = 0x7f070512;

    public static final int common_measure_646dp = 0x7f070513;

    public static final int common_measure_646sp = 0x7f070514;

    public static final int common_measure_647dp = 0x7f070515;

    public static final int common_measure_647sp = 0x7f070516;

    public static final int common_measure_648dp = 0x7f070517;

    public static final int common_measure_648sp = 0x7f070518;

    public static final int common_measure_649dp = 0x7f070519;

    public static final int common_measure_649sp = 0x7f07051a;

    public static final int common_measure_64dp = 0x7f07051b;

    public static final int common_measure_64sp = 0x7f07051c;

    public static final int common_measure_650dp = 0x7f07051d;

    public static final int common_measure_650sp = 0x7f07051e;

    public static final int common_measure_651dp = 0x7f07051f;

    public static final int common_measure_651sp = 0x7f070520;

    public static final int common_measure_652dp = 0x7f070521;

    public static final int common_measure_652sp = 0x7f070522;

    public static final int common_measure_653dp = 0x7f070523;

    public static final int common_measure_653sp = 0x7f070524;

    public static final int common_measure_654dp = 0x7f070525;

    public static final int common_measure_654sp = 0x7f070526;

    public static final int common_measure_655dp = 0x7f070527;

    public static final int common_measure_655sp = 0x7f070528;

    public static final int common_measure_656dp = 0x7f070529;

    public static final int common_measure_656sp = 0x7f07052a;

    public static final int common_measure_657dp = 0x7f07052b;

    public static final int common_measure_657sp = 0x7f07052c;

    public static final int common_measure_658dp = 0x7f07052d;

    public static final int common_measure_658sp = 0x7f07052e;

    public static final int common_measure_659dp = 0x7f07052f;

    public static final int common_measure_659sp = 0x7f070530;

    public static final int common_measure_65dp = 0x7f070531;

    public static final int common_measure_65sp = 0x7f070532;

    public static final int common_measure_660dp = 0x7f070533;

    public static final int common_measure_660sp = 0x7f070534;

    public static final int common_measure_661dp = 0x7f070535;

    public static final int common_measure_661sp = 0x7f070536;

    public static final int common_measure_662dp = 0x7f070537;

    public static final int common_measure_662sp = 0x7f070538;

    public static final int common_measure_663dp = 0x7f070539;

    public static final int common_measure_663sp = 0x7f07053a;

    public static final int common_measure_664dp = 0x7f07053b;

    public static final int common_measure_664sp = 0x7f07053c;

    public static final int common_measure_665dp = 0x7f07053d;

    public static final int common_measure_665sp = 0x7f07053e;

    public static final int common_measure_666dp = 0x7f07053f;

    public static final int common_measure_666sp = 0x7f070540;

    public static final int common_measure_667dp = 0x7f070541;

    public static final int common_measure_667sp = 0x7f070542;

    public static final int common_measure_668dp = 0x7f070543;

    public static final int common_measure_668sp = 0x7f070544;

    public static final int common_measure_669dp = 0x7f070545;

    public static final int common_measure_669sp = 0x7f070546;

    public static final int common_measure_66dp = 0x7f070547;

    public static final int common_measure_66sp = 0x7f070548;

    public static final int common_measure_670dp = 0x7f070549;

    public static final int common_measure_670sp = 0x7f07054a;

    public static final int common_measure_671dp = 0x7f07054b;

    public static final int common_measure_671sp = 0x7f07054c;

    public static final int common_measure_672dp = 0x7f07054d;

    public static final int common_measure_672sp = 0x7f07054e;

    public static final int common_measure_673dp = 0x7f07054f;

    public static final int common_measure_673sp = 0x7f070550;

    public static final int common_measure_674dp = 0x7f070551;

    public static final int common_measure_674sp = 0x7f070552;

    public static final int common_measure_675dp = 0x7f070553;

    public static final int common_measure_675sp = 0x7f070554;

    public static final int common_measure_676dp = 0x7f070555;

    public static final int common_measure_676sp = 0x7f070556;

    public static final int common_measure_677dp = 0x7f070557;

    public static final int common_measure_677sp = 0x7f070558;

    public static final int common_measure_678dp = 0x7f070559;

    public static final int common_measure_678sp = 0x7f07055a;

    public static final int common_measure_679dp = 0x7f07055b;

    public static final int common_measure_679sp = 0x7f07055c;

    public static final int common_measure_67dp = 0x7f07055d;

    public static final int common_measure_67sp = 0x7f07055e;

    public static final int common_measure_680dp = 0x7f07055f;

    public static final int common_measure_680sp = 0x7f070560;

    public static final int common_measure_681dp = 0x7f070561;

    public static final int common_measure_681sp = 0x7f070562;

    public static final int common_measure_682dp = 0x7f070563;

    public static final int common_measure_682sp = 0x7f070564;

    public static final int common_measure_683dp = 0x7f070565;

    public static final int common_measure_683sp = 0x7f070566;

    public static final int common_measure_684dp = 0x7f070567;

    public static final int common_measure_684sp = 0x7f070568;

    public static final int common_measure_685dp = 0x7f070569;

    public static final int common_measure_685sp = 0x7f07056a;

    public static final int common_measure_686dp = 0x7f07056b;

    public static final int common_measure_686sp = 0x7f07056c;

    public static final int common_measure_687dp = 0x7f07056d;

    public static final int common_measure_687sp = 0x7f07056e;

    public static final int common_measure_688dp = 0x7f07056f;

    public static final int common_measure_688sp = 0x7f070570;

    public static final int common_measure_689dp = 0x7f070571;

    public static final int common_measure_689sp = 0x7f070572;

    public static final int common_measure_68dp = 0x7f070573;

    public static final int common_measure_68sp = 0x7f070574;

    public static final int common_measure_690dp = 0x7f070575;

    public static final int common_measure_690sp = 0x7f070576;

    public static final int common_measure_691dp = 0x7f070577;

    public static final int common_measure_691sp = 0x7f070578;

    public static final int common_measure_692dp = 0x7f070579;

    public static final int common_measure_692sp = 0x7f07057a;

    public static final int common_measure_693dp = 0x7f07057b;

    public static final int common_measure_693sp = 0x7f07057c;

    public static final int common_measure_694dp = 0x7f07057d;

    public static final int common_measure_694sp = 0x7f07057e;

    public static final int common_measure_695dp = 0x7f07057f;

    public static final int common_measure_695sp = 0x7f070580;

    public static final int common_measure_696dp = 0x7f070581;

    public static final int common_measure_696sp = 0x7f070582;

    public static final int common_measure_697dp = 0x7f070583;

    public static final int common_measure_697sp = 0x7f070584;

    public static final int common_measure_698dp = 0x7f070585;

    public static final int common_measure_698sp = 0x7f070586;

    public static final int common_measure_699dp = 0x7f070587;

    public static final int common_measure_699sp = 0x7f070588;

    public static final int common_measure_69dp = 0x7f070589;

    public static final int common_measure_69sp = 0x7f07058a;

    public static final int common_measure_6dp = 0x7f07058b;

    public static final int common_measure_6sp = 0x7f07058c;

    public static final int common_measure_700dp = 0x7f07058d;

    public static final int common_measure_700sp = 0x7f07058e;

    public static final int common_measure_701dp = 0x7f07058f;

    public static final int common_measure_701sp = 0x7f070590;

    public static final int common_measure_702dp = 0x7f070591;

    public static final int common_measure_702sp = 0x7f070592;

    public static final int common_measure_703dp = 0x7f070593;

    public static final int common_measure_703sp = 0x7f070594;

    public static final int common_measure_704dp = 0x7f070595;

    public static final int common_measure_704sp = 0x7f070596;

    public static final int common_measure_705dp = 0x7f070597;

    public static final int common_measure_705sp = 0x7f070598;

    public static final int common_measure_706dp = 0x7f070599;

    public static final int common_measure_706sp = 0x7f07059a;

    public static final int common_measure_707dp = 0x7f07059b;

    public static final int common_measure_707sp = 0x7f07059c;

    public static final int common_measure_708dp = 0x7f07059d;

    public static final int common_measure_708sp = 0x7f07059e;

    public static final int common_measure_709dp = 0x7f07059f;

    public static final int common_measure_709sp = 0x7f0705a0;

    public static final int common_measure_70dp = 0x7f0705a1;

    public static final int common_measure_70sp = 0x7f0705a2;

    public static final int common_measure_710dp = 0x7f0705a3;

    public static final int common_measure_710sp = 0x7f0705a4;

    public static final int common_measure_711dp = 0x7f0705a5;

    public static final int common_measure_711sp = 0x7f0705a6;

    public static final int common_measure_712dp = 0x7f0705a7;

    public static final int common_measure_712sp = 0x7f0705a8;

    public static final int common_measure_713dp = 0x7f0705a9;

    public static final int common_measure_713sp = 0x7f0705aa;

    public static final int common_measure_714dp = 0x7f0705ab;

    public static final int common_measure_714sp = 0x7f0705ac;

    public static final int common_measure_715dp = 0x7f0705ad;

    public static final int common_measure_715sp = 0x7f0705ae;

    public static final int common_measure_716dp = 0x7f0705af;

    public static final int common_measure_716sp = 0x7f0705b0;

    public static final int common_measure_717dp = 0x7f0705b1;

    public static final int common_measure_717sp = 0x7f0705b2;

    public static final int common_measure_718dp = 0x7f0705b3;

    public static final int common_measure_718sp = 0x7f0705b4;

    public static final int common_measure_719dp = 0x7f0705b5;

    public static final int common_measure_719sp = 0x7f0705b6;

    public static final int common_measure_71dp = 0x7f0705b7;

    public static final int common_measure_71sp = 0x7f0705b8;

    public static final int common_measure_720dp = 0x7f0705b9;

    public static final int common_measure_720sp = 0x7f0705ba;

    public static final int common_measure_721dp = 0x7f0705bb;

    public static final int common_measure_721sp = 0x7f0705bc;

    public static final int common_measure_722dp = 0x7f0705bd;

    public static final int common_measure_722sp = 0x7f0705be;

    public static final int common_measure_723dp = 0x7f0705bf;

    public static final int common_measure_723sp = 0x7f0705c0;

    public static final int common_measure_724dp = 0x7f0705c1;

    public static final int common_measure_724sp = 0x7f0705c2;

    public static final int common_measure_725dp = 0x7f0705c3;

    public static final int common_measure_725sp = 0x7f0705c4;

    public static final int common_measure_726dp = 0x7f0705c5;

    public static final int common_measure_726sp = 0x7f0705c6;

    public static final int common_measure_727dp = 0x7f0705c7;

    public static final int common_measure_727sp = 0x7f0705c8;

    public static final int common_measure_728dp = 0x7f0705c9;

    public static final int common_measure_728sp = 0x7f0705ca;

    public static final int common_measure_729dp = 0x7f0705cb;

    public static final int common_measure_729sp = 0x7f0705cc;

    public static final int common_measure_72dp = 0x7f0705cd;

    public static final int common_measure_72sp = 0x7f0705ce;

    public static final int common_measure_730dp = 0x7f0705cf;

    public static final int common_measure_730sp = 0x7f0705d0;

    public static final int common_measure_731dp = 0x7f0705d1;

    public static final int common_measure_731sp = 0x7f0705d2;

    public static final int common_measure_732dp = 0x7f0705d3;

    public static final int common_measure_732sp = 0x7f0705d4;

    public static final int common_measure_733dp = 0x7f0705d5;

    public static final int common_measure_733sp = 0x7f0705d6;

    public static final int common_measure_734dp = 0x7f0705d7;

    public static final int common_measure_734sp = 0x7f0705d8;

    public static final int common_measure_735dp = 0x7f0705d9;

    public static final int common_measure_735sp = 0x7f0705da;

    public static final int common_measure_736dp = 0x7f0705db;

    public static final int common_measure_736sp = 0x7f0705dc;

    public static final int common_measure_737dp = 0x7f0705dd;

    public static final int common_measure_737sp = 0x7f0705de;

    public static final int common_measure_738dp = 0x7f0705df;

    public static final int common_measure_738sp = 0x7f0705e0;

    public static final int common_measure_739dp = 0x7f0705e1;

    public static final int common_measure_739sp = 0x7f0705e2;

    public static final int common_measure_73dp = 0x7f0705e3;

    public static final int common_measure_73sp = 0x7f0705e4;

    public static final int common_measure_740dp = 0x7f0705e5;

    public static final int common_measure_740sp = 0x7f0705e6;

    public static final int common_measure_741dp = 0x7f0705e7;

    public static final int common_measure_741sp = 0x7f0705e8;

    public static final int common_measure_742dp = 0x7f0705e9;

    public static final int common_measure_742sp = 0x7f0705ea;

    public static final int common_measure_743dp = 0x7f0705eb;

    public static final int common_measure_743sp = 0x7f0705ec;

    public static final int common_measure_744dp = 0x7f0705ed;

    public static final int common_measure_744sp = 0x7f0705ee;

    public static final int common_measure_745dp = 0x7f0705ef;

    public static final int common_measure_745sp = 0x7f0705f0;

    public static final int common_measure_746dp = 0x7f0705f1;

    public static final int common_measure_746sp = 0x7f0705f2;

    public static final int common_measure_747dp = 0x7f0705f3;

    public static final int common_measure_747sp = 0x7f0705f4;

    public static final int common_measure_748dp = 0x7f0705f5;

    public static final int common_measure_748sp = 0x7f0705f6;

    public static final int common_measure_749dp = 0x7f0705f7;

    public static final int common_measure_749sp = 0x7f0705f8;

    public static final int common_measure_74dp = 0x7f0705f9;

    public static final int common_measure_74sp = 0x7f0705fa;

    public static final int common_measure_750dp = 0x7f0705fb;

    public static final int common_measure_750sp = 0x7f0705fc;

    public static final int common_measure_751dp = 0x7f0705fd;

    public static final int common_measure_751sp = 0x7f0705fe;

    public static final int common_measure_752dp = 0x7f0705ff;

    public static final int common_measure_752sp = 0x7f070600;

    public static final int common_measure_753dp = 0x7f070601;

    public static final int common_measure_753sp = 0x7f070602;

    public static final int common_measure_754dp = 0x7f070603;

    public static final int common_measure_754sp = 0x7f070604;

    public static final int common_measure_755dp = 0x7f070605;

    public static final int common_measure_755sp = 0x7f070606;

    public static final int common_measure_756dp = 0x7f070607;

    public static final int common_measure_756sp = 0x7f070608;

    public static final int common_measure_757dp = 0x7f070609;

    public static final int common_measure_757sp = 0x7f07060a;

    public static final int common_measure_758dp = 0x7f07060b;

    public static final int common_measure_758sp = 0x7f07060c;

    public static final int common_measure_759dp = 0x7f07060d;

    public static final int common_measure_759sp = 0x7f07060e;

    public static final int common_measure_75dp = 0x7f07060f;

    public static final int common_measure_75sp = 0x7f070610;

    public static final int common_measure_760dp = 0x7f070611;

    public static final int common_measure_760sp = 0x7f070612;

    public static final int common_measure_761dp = 0x7f070613;

    public static final int common_measure_761sp = 0x7f070614;

    public static final int common_measure_762dp = 0x7f070615;

    public static final int common_measure_762sp = 0x7f070616;

    public static final int common_measure_763dp = 0x7f070617;

    public static final int common_measure_763sp = 0x7f070618;

    public static final int common_measure_764dp = 0x7f070619;

    public static final int common_measure_764sp = 0x7f07061a;

    public static final int common_measure_765dp = 0x7f07061b;

    public static final int common_measure_765sp = 0x7f07061c;

    public static final int common_measure_766dp = 0x7f07061d;

    public static final int common_measure_766sp = 0x7f07061e;

    public static final int common_measure_767dp = 0x7f07061f;

    public static final int common_measure_767sp = 0x7f070620;

    public static final int common_measure_768dp = 0x7f070621;

    public static final int common_measure_768sp = 0x7f070622;

    public static final int common_measure_769dp = 0x7f070623;

    public static final int common_measure_769sp = 0x7f070624;

    public static final int common_measure_76dp = 0x7f070625;

    public static final int common_measure_76sp = 0x7f070626;

    public static final int common_measure_770dp = 0x7f070627;

    public static final int common_measure_770sp = 0x7f070628;

    public static final int common_measure_771dp = 0x7f070629;

    public static final int common_measure_771sp = 0x7f07062a;

    public static final int common_measure_772dp = 0x7f07062b;

    public static final int common_measure_772sp = 0x7f07062c;

    public static final int common_measure_773dp = 0x7f07062d;

    public static final int common_measure_773sp = 0x7f07062e;

    public static final int common_measure_774dp = 0x7f07062f;

    public static final int common_measure_774sp = 0x7f070630;

    public static final int common_measure_775dp = 0x7f070631;

    public static final int common_measure_775sp = 0x7f070632;

    public static final int common_measure_776dp = 0x7f070633;

    public static final int common_measure_776sp = 0x7f070634;

    public static final int common_measure_777dp = 0x7f070635;

    public static final int common_measure_777sp = 0x7f070636;

    public static final int common_measure_778dp = 0x7f070637;

    public static final int common_measure_778sp = 0x7f070638;

    public static final int common_measure_779dp = 0x7f070639;

    public static final int common_measure_779sp = 0x7f07063a;

    public static final int common_measure_77dp = 0x7f07063b;

    public static final int common_measure_77sp = 0x7f07063c;

    public static final int common_measure_780dp = 0x7f07063d;

    public static final int common_measure_780sp = 0x7f07063e;

    public static final int common_measure_781dp = 0x7f07063f;

    public static final int common_measure_781sp = 0x7f070640;

    public static final int common_measure_782dp = 0x7f070641;

    public static final int common_measure_782sp = 0x7f070642;

    public static final int common_measure_783dp = 0x7f070643;

    public static final int common_measure_783sp = 0x7f070644;

    public static final int common_measure_784dp = 0x7f070645;

    public static final int common_measure_784sp = 0x7f070646;

    public static final int common_measure_785dp = 0x7f070647;

    public static final int common_measure_785sp = 0x7f070648;

    public static final int common_measure_786dp = 0x7f070649;

    public static final int common_measure_786sp = 0x7f07064a;

    public static final int common_measure_787dp = 0x7f07064b;

    public static final int common_measure_787sp = 0x7f07064c;

    public static final int common_measure_788dp = 0x7f07064d;

    public static final int common_measure_788sp = 0x7f07064e;

    public static final int common_measure_789dp = 0x7f07064f;

    public static final int common_measure_789sp = 0x7f070650;

    public static final int common_measure_78dp = 0x7f070651;

    public static final int common_measure_78sp = 0x7f070652;

    public static final int common_measure_790dp = 0x7f070653;

    public static final int common_measure_790sp = 0x7f070654;

    public static final int common_measure_791dp = 0x7f070655;

    public static final int common_measure_791sp = 0x7f070656;

    public static final int common_measure_792dp = 0x7f070657;

    public static final int common_measure_792sp = 0x7f070658;

    public static final int common_measure_793dp = 0x7f070659;

    public static final int common_measure_793sp = 0x7f07065a;

    public static final int common_measure_794dp = 0x7f07065b;

    public static final int common_measure_794sp = 0x7f07065c;

    public static final int common_measure_795dp = 0x7f07065d;

    public static final int common_measure_795sp = 0x7f07065e;

    public static final int common_measure_796dp = 0x7f07065f;

    public static final int common_measure_796sp = 0x7f070660;

    public static final int common_measure_797dp = 0x7f070661;

    public static final int common_measure_797sp = 0x7f070662;

    public static final int common_measure_798dp = 0x7f070663;

    public static final int common_measure_798sp = 0x7f070664;

    public static final int common_measure_799dp = 0x7f070665;

    public static final int common_measure_799sp = 0x7f070666;

    public static final int common_measure_79dp = 0x7f070667;

    public static final int common_measure_79sp = 0x7f070668;

    public static final int common_measure_7dp = 0x7f070669;

    public static final int common_measure_7sp = 0x7f07066a;

    public static final int common_measure_800dp = 0x7f07066b;

    public static final int common_measure_800sp = 0x7f07066c;

    public static final int common_measure_801dp = 0x7f07066d;

    public static final int common_measure_801sp = 0x7f07066e;

    public static final int common_measure_802dp = 0x7f07066f;

    public static final int common_measure_802sp = 0x7f070670;

    public static final int common_measure_803dp = 0x7f070671;

    public static final int common_measure_803sp = 0x7f070672;

    public static final int common_measure_804dp = 0x7f070673;

    public static final int common_measure_804sp = 0x7f070674;

    public static final int common_measure_805dp = 0x7f070675;

    public static final int common_measure_805sp = 0x7f070676;

    public static final int common_measure_806dp = 0x7f070677;

    public static final int common_measure_806sp = 0x7f070678;

    public static final int common_measure_807dp = 0x7f070679;

    public static final int common_measure_807sp = 0x7f07067a;

    public static final int common_measure_808dp = 0x7f07067b;

    public static final int common_measure_808sp = 0x7f07067c;

    public static final int common_measure_809dp = 0x7f07067d;

    public static final int common_measure_809sp = 0x7f07067e;

    public static final int common_measure_80dp = 0x7f07067f;

    public static final int common_measure_80sp = 0x7f070680;

    public static final int common_measure_810dp = 0x7f070681;

    public static final int common_measure_810sp = 0x7f070682;

    public static final int common_measure_811dp = 0x7f070683;

    public static final int common_measure_811sp = 0x7f070684;

    public static final int common_measure_812dp = 0x7f070685;

    public static final int common_measure_812sp = 0x7f070686;

    public static final int common_measure_813dp = 0x7f070687;

    public static final int common_measure_813sp = 0x7f070688;

    public static final int common_measure_814dp = 0x7f070689;

    public static final int common_measure_814sp = 0x7f07068a;

    public static final int common_measure_815dp = 0x7f07068b;

    public static final int common_measure_815sp = 0x7f07068c;

    public static final int common_measure_816dp = 0x7f07068d;

    public static final int common_measure_816sp = 0x7f07068e;

    public static final int common_measure_817dp = 0x7f07068f;

    public static final int common_measure_817sp = 0x7f070690;

    public static final int common_measure_818dp = 0x7f070691;

    public static final int common_measure_818sp = 0x7f070692;

    public static final int common_measure_819dp = 0x7f070693;

    public static final int common_measure_819sp = 0x7f070694;

    public static final int common_measure_81dp = 0x7f070695;

    public static final int common_measure_81sp = 0x7f070696;

    public static final int common_measure_820dp = 0x7f070697;

    public static final int common_measure_820sp = 0x7f070698;

    public static final int common_measure_821dp = 0x7f070699;

    public static final int common_measure_821sp = 0x7f07069a;

    public static final int common_measure_822dp = 0x7f07069b;

    public static final int common_measure_822sp = 0x7f07069c;

    public static final int common_measure_823dp = 0x7f07069d;

    public static final int common_measure_823sp = 0x7f07069e;

    public static final int common_measure_824dp = 0x7f07069f;

    public static final int common_measure_824sp = 0x7f0706a0;

    public static final int common_measure_825dp = 0x7f0706a1;

    public static final int common_measure_825sp = 0x7f0706a2;

    public static final int common_measure_826dp = 0x7f0706a3;

    public static final int common_measure_826sp = 0x7f0706a4;

    public static final int common_measure_827dp = 0x7f0706a5;

    public static final int common_measure_827sp = 0x7f0706a6;

    public static final int common_measure_828dp = 0x7f0706a7;

    public static final int common_measure_828sp = 0x7f0706a8;

    public static final int common_measure_829dp = 0x7f0706a9;

    public static final int common_measure_829sp = 0x7f0706aa;

    public static final int common_measure_82dp = 0x7f0706ab;

    public static final int common_measure_82sp = 0x7f0706ac;

    public static final int common_measure_830dp = 0x7f0706ad;

    public static final int common_measure_830sp = 0x7f0706ae;

    public static final int common_measure_831dp = 0x7f0706af;

    public static final int common_measure_831sp = 0x7f0706b0;

    public static final int common_measure_832dp = 0x7f0706b1;

    public static final int common_measure_832sp = 0x7f0706b2;

    public static final int common_measure_833dp = 0x7f0706b3;

    public static final int common_measure_833sp = 0x7f0706b4;

    public static final int common_measure_834dp = 0x7f0706b5;

    public static final int common_measure_834sp = 0x7f0706b6;

    public static final int common_measure_835dp = 0x7f0706b7;

    public static final int common_measure_835sp = 0x7f0706b8;

    public static final int common_measure_836dp = 0x7f0706b9;

    public static final int common_measure_836sp = 0x7f0706ba;

    public static final int common_measure_837dp = 0x7f0706bb;

    public static final int common_measure_837sp = 0x7f0706bc;

    public static final int common_measure_838dp = 0x7f0706bd;

    public static final int common_measure_838sp = 0x7f0706be;

    public static final int common_measure_839dp = 0x7f0706bf;

    public static final int common_measure_839sp = 0x7f0706c0;

    public static final int common_measure_83dp = 0x7f0706c1;

    public static final int common_measure_83sp = 0x7f0706c2;

    public static final int common_measure_840dp = 0x7f0706c3;

    public static final int common_measure_840sp = 0x7f0706c4;

    public static final int common_measure_841dp = 0x7f0706c5;

    public static final int common_measure_841sp = 0x7f0706c6;

    public static final int common_measure_842dp = 0x7f0706c7;

    public static final int common_measure_842sp = 0x7f0706c8;

    public static final int common_measure_843dp = 0x7f0706c9;

    public static final int common_measure_843sp = 0x7f0706ca;

    public static final int common_measure_844dp = 0x7f0706cb;

    public static final int common_measure_844sp = 0x7f0706cc;

    public static final int common_measure_845dp = 0x7f0706cd;

    public static final int common_measure_845sp = 0x7f0706ce;

    public static final int common_measure_846dp = 0x7f0706cf;

    public static final int common_measure_846sp = 0x7f0706d0;

    public static final int common_measure_847dp = 0x7f0706d1;

    public static final int common_measure_847sp = 0x7f0706d2;

    public static final int common_measure_848dp = 0x7f0706d3;

    public static final int common_measure_848sp = 0x7f0706d4;

    public static final int common_measure_849dp = 0x7f0706d5;

    public static final int common_measure_849sp = 0x7f0706d6;

    public static final int common_measure_84dp = 0x7f0706d7;

    public static final int common_measure_84sp = 0x7f0706d8;

    public static final int common_measure_850dp = 0x7f0706d9;

    public static final int common_measure_850sp = 0x7f0706da;

    public static final int common_measure_851dp = 0x7f0706db;

    public static final int common_measure_851sp = 0x7f0706dc;

    public static final int common_measure_852dp = 0x7f0706dd;

    public static final int common_measure_852sp = 0x7f0706de;

    public static final int common_measure_853dp = 0x7f0706df;

    public static final int common_measure_853sp = 0x7f0706e0;

    public static final int common_measure_854dp = 0x7f0706e1;

    public static final int common_measure_854sp = 0x7f0706e2;

    public static final int common_measure_855dp = 0x7f0706e3;

    public static final int common_measure_855sp = 0x7f0706e4;

    public static final int common_measure_856dp = 0x7f0706e5;

    public static final int common_measure_856sp = 0x7f0706e6;

    public static final int common_measure_857dp = 0x7f0706e7;

    public static final int common_measure_857sp = 0x7f0706e8;

    public static final int common_measure_858dp = 0x7f0706e9;

    public static final int common_measure_858sp = 0x7f0706ea;

    public static final int common_measure_859dp = 0x7f0706eb;

    public static final int common_measure_859sp = 0x7f0706ec;

    public static final int common_measure_85dp = 0x7f0706ed;

    public static final int common_measure_85sp = 0x7f0706ee;

    public static final int common_measure_860dp = 0x7f0706ef;

    public static final int common_measure_860sp = 0x7f0706f0;

    public static final int common_measure_861dp = 0x7f0706f1;

    public static final int common_measure_861sp = 0x7f0706f2;

    public static final int common_measure_862dp = 0x7f0706f3;

    public static final int common_measure_862sp = 0x7f0706f4;

    public static final int common_measure_863dp = 0x7f0706f5;

    public static final int common_measure_863sp = 0x7f0706f6;

    public static final int common_measure_864dp = 0x7f0706f7;

    public static final int common_measure_864sp = 0x7f0706f8;

    public static final int common_measure_865dp = 0x7f0706f9;

    public static final int common_measure_865sp = 0x7f0706fa;

    public static final int common_measure_866dp = 0x7f0706fb;

    public static final int common_measure_866sp = 0x7f0706fc;

    public static final int common_measure_867dp = 0x7f0706fd;

    public static final int common_measure_867sp = 0x7f0706fe;

    public static final int common_measure_868dp = 0x7f0706ff;

    public static final int common_measure_868sp = 0x7f070700;

    public static final int common_measure_869dp = 0x7f070701;

    public static final int common_measure_869sp = 0x7f070702;

    public static final int common_measure_86dp = 0x7f070703;

    public static final int common_measure_86sp = 0x7f070704;

    public static final int common_measure_870dp = 0x7f070705;

    public static final int common_measure_870sp = 0x7f070706;

    public static final int common_measure_871dp = 0x7f070707;

    public static final int common_measure_871sp = 0x7f070708;

    public static final int common_measure_872dp = 0x7f070709;

    public static final int common_measure_872sp = 0x7f07070a;

    public static final int common_measure_873dp = 0x7f07070b;

    public static final int common_measure_873sp = 0x7f07070c;

    public static final int common_measure_874dp = 0x7f07070d;

    public static final int common_measure_874sp = 0x7f07070e;

    public static final int common_measure_875dp = 0x7f07070f;

    public static final int common_measure_875sp = 0x7f070710;

    public static final int common_measure_876dp = 0x7f070711;

    public static final int common_measure_876sp = 0x7f070712;

    public static final int common_measure_877dp = 0x7f070713;

    public static final int common_measure_877sp = 0x7f070714;

    public static final int common_measure_878dp = 0x7f070715;

    public static final int common_measure_878sp = 0x7f070716;

    public static final int common_measure_879dp = 0x7f070717;

    public static final int common_measure_879sp = 0x7f070718;

    public static final int common_measure_87dp = 0x7f070719;

    public static final int common_measure_87sp = 0x7f07071a;

    public static final int common_measure_880dp = 0x7f07071b;

    public static final int common_measure_880sp = 0x7f07071c;

    public static final int common_measure_881dp = 0x7f07071d;

    public static final int common_measure_881sp = 0x7f07071e;

    public static final int common_measure_882dp = 0x7f07071f;

    public static final int common_measure_882sp = 0x7f070720;

    public static final int common_measure_883dp = 0x7f070721;

    public static final int common_measure_883sp = 0x7f070722;

    public static final int common_measure_884dp = 0x7f070723;

    public static final int common_measure_884sp = 0x7f070724;

    public static final int common_measure_885dp = 0x7f070725;

    public static final int common_measure_885sp = 0x7f070726;

    public static final int common_measure_886dp = 0x7f070727;

    public static final int common_measure_886sp = 0x7f070728;

    public static final int common_measure_887dp = 0x7f070729;

    public static final int common_measure_887sp = 0x7f07072a;

    public static final int common_measure_888dp = 0x7f07072b;

    public static final int common_measure_888sp = 0x7f07072c;

    public static final int common_measure_889dp = 0x7f07072d;

    public static final int common_measure_889sp = 0x7f07072e;

    public static final int common_measure_88dp = 0x7f07072f;

    public static final int common_measure_88sp = 0x7f070730;

    public static final int common_measure_890dp = 0x7f070731;

    public static final int common_measure_890sp = 0x7f070732;

    public static final int common_measure_891dp = 0x7f070733;

    public static final int common_measure_891sp = 0x7f070734;

    public static final int common_measure_892dp = 0x7f070735;

    public static final int common_measure_892sp = 0x7f070736;

    public static final int common_measure_893dp = 0x7f070737;

    public static final int common_measure_893sp = 0x7f070738;

    public static final int common_measure_894dp = 0x7f070739;

    public static final int common_measure_894sp = 0x7f07073a;

    public static final int common_measure_895dp = 0x7f07073b;

    public static final int common_measure_895sp = 0x7f07073c;

    public static final int common_measure_896dp = 0x7f07073d;

    public static final int common_measure_896sp = 0x7f07073e;

    public static final int common_measure_897dp = 0x7f07073f;

    public static final int common_measure_897sp = 0x7f070740;

    public static final int common_measure_898dp = 0x7f070741;

    public static final int common_measure_898sp = 0x7f070742;

    public static final int common_measure_899dp = 0x7f070743;

    public static final int common_measure_899sp = 0x7f070744;

    public static final int common_measure_89dp = 0x7f070745;

    public static final int common_measure_89sp = 0x7f070746;

    public static final int common_measure_8dp = 0x7f070747;

    public static final int common_measure_8sp = 0x7f070748;

    public static final int common_measure_900dp = 0x7f070749;

    public static final int common_measure_900sp = 0x7f07074a;

    public static final int common_measure_901dp = 0x7f07074b;

    public static final int common_measure_901sp = 0x7f07074c;

    public static final int common_measure_902dp = 0x7f07074d;

    public static final int common_measure_902sp = 0x7f07074e;

    public static final int common_measure_903dp = 0x7f07074f;

    public static final int common_measure_903sp = 0x7f070750;

    public static final int common_measure_904dp = 0x7f070751;

    public static final int common_measure_904sp = 0x7f070752;

    public static final int common_measure_905dp = 0x7f070753;

    public static final int common_measure_905sp = 0x7f070754;

    public static final int common_measure_906dp = 0x7f070755;

    public static final int common_measure_906sp = 0x7f070756;

    public static final int common_measure_907dp = 0x7f070757;

    public static final int common_measure_907sp = 0x7f070758;

    public static final int common_measure_908dp = 0x7f070759;

    public static final int common_measure_908sp = 0x7f07075a;

    public static final int common_measure_909dp = 0x7f07075b;

    public static final int common_measure_909sp = 0x7f07075c;

    public static final int common_measure_90dp = 0x7f07075d;

    public static final int common_measure_90sp = 0x7f07075e;

    public static final int common_measure_910dp = 0x7f07075f;

    public static final int common_measure_910sp = 0x7f070760;

    public static final int common_measure_911dp = 0x7f070761;

    public static final int common_measure_911sp = 0x7f070762;

    public static final int common_measure_912dp = 0x7f070763;

    public static final int common_measure_912sp = 0x7f070764;

    public static final int common_measure_913dp = 0x7f070765;

    public static final int common_measure_913sp = 0x7f070766;

    public static final int common_measure_914dp = 0x7f070767;

    public static final int common_measure_914sp = 0x7f070768;

    public static final int common_measure_915dp = 0x7f070769;

    public static final int common_measure_915sp = 0x7f07076a;

    public static final int common_measure_916dp = 0x7f07076b;

    public static final int common_measure_916sp = 0x7f07076c;

    public static final int common_measure_917dp = 0x7f07076d;

    public static final int common_measure_917sp = 0x7f07076e;

    public static final int common_measure_918dp = 0x7f07076f;

    public static final int common_measure_918sp = 0x7f070770;

    public static final int common_measure_919dp = 0x7f070771;

    public static final int common_measure_919sp = 0x7f070772;

    public static final int common_measure_91dp = 0x7f070773;

    public static final int common_measure_91sp = 0x7f070774;

    public static final int common_measure_920dp = 0x7f070775;

    public static final int common_measure_920sp = 0x7f070776;

    public static final int common_measure_921dp = 0x7f070777;

    public static final int common_measure_921sp = 0x7f070778;

    public static final int common_measure_922dp = 0x7f070779;

    public static final int common_measure_922sp = 0x7f07077a;

    public static final int common_measure_923dp = 0x7f07077b;

    public static final int common_measure_923sp = 0x7f07077c;

    public static final int common_measure_924dp = 0x7f07077d;

    public static final int common_measure_924sp = 0x7f07077e;

    public static final int common_measure_925dp = 0x7f07077f;

    public static final int common_measure_925sp = 0x7f070780;

    public static final int common_measure_926dp = 0x7f070781;

    public static final int common_measure_926sp = 0x7f070782;

    public static final int common_measure_927dp = 0x7f070783;

    public static final int common_measure_927sp = 0x7f070784;

    public static final int common_measure_928dp = 0x7f070785;

    public static final int common_measure_928sp = 0x7f070786;

    public static final int common_measure_929dp = 0x7f070787;

    public static final int common_measure_929sp = 0x7f070788;

    public static final int common_measure_92dp = 0x7f070789;

    public static final int common_measure_92sp = 0x7f07078a;

    public static final int common_measure_930dp = 0x7f07078b;

    public static final int common_measure_930sp = 0x7f07078c;

    public static final int common_measure_931dp = 0x7f07078d;

    public static final int common_measure_931sp = 0x7f07078e;

    public static final int common_measure_932dp = 0x7f07078f;

    public static final int common_measure_932sp = 0x7f070790;

    public static final int common_measure_933dp = 0x7f070791;

    public static final int common_measure_933sp = 0x7f070792;

    public static final int common_measure_934dp = 0x7f070793;

    public static final int common_measure_934sp = 0x7f070794;

    public static final int common_measure_935dp = 0x7f070795;

    public static final int common_measure_935sp = 0x7f070796;

    public static final int common_measure_936dp = 0x7f070797;

    public static final int common_measure_936sp = 0x7f070798;

    public static final int common_measure_937dp = 0x7f070799;

    public static final int common_measure_937sp = 0x7f07079a;

    public static final int common_measure_938dp = 0x7f07079b;

    public static final int common_measure_938sp = 0x7f07079c;

    public static final int common_measure_939dp = 0x7f07079d;

    public static final int common_measure_939sp = 0x7f07079e;

    public static final int common_measure_93dp = 0x7f07079f;

    public static final int common_measure_93sp = 0x7f0707a0;

    public static final int common_measure_940dp = 0x7f0707a1;

    public static final int common_measure_940sp = 0x7f0707a2;

    public static final int common_measure_941dp = 0x7f0707a3;

    public static final int common_measure_941sp = 0x7f0707a4;

    public static final int common_measure_942dp = 0x7f0707a5;

    public static final int common_measure_942sp = 0x7f0707a6;

    public static final int common_measure_943dp = 0x7f0707a7;

    public static final int common_measure_943sp = 0x7f0707a8;

    public static final int common_measure_944dp = 0x7f0707a9;

    public static final int common_measure_944sp = 0x7f0707aa;

    public static final int common_measure_945dp = 0x7f0707ab;

    public static final int common_measure_945sp = 0x7f0707ac;

    public static final int common_measure_946dp = 0x7f0707ad;

    public static final int common_measure_946sp = 0x7f0707ae;

    public static final int common_measure_947dp = 0x7f0707af;

    public static final int common_measure_947sp = 0x7f0707b0;

    public static final int common_measure_948dp = 0x7f0707b1;

    public static final int common_measure_948sp = 0x7f0707b2;

    public static final int common_measure_949dp = 0x7f0707b3;

    public static final int common_measure_949sp = 0x7f0707b4;

    public static final int common_measure_94dp = 0x7f0707b5;

    public static final int common_measure_94sp = 0x7f0707b6;

    public static final int common_measure_950dp = 0x7f0707b7;

    public static final int common_measure_950sp = 0x7f0707b8;

    public static final int common_measure_951dp = 0x7f0707b9;

    public static final int common_measure_951sp = 0x7f0707ba;

    public static final int common_measure_952dp = 0x7f0707bb;

    public static final int common_measure_952sp = 0x7f0707bc;

    public static final int common_measure_953dp = 0x7f0707bd;

    public static final int common_measure_953sp = 0x7f0707be;

    public static final int common_measure_954dp = 0x7f0707bf;

    public static final int common_measure_954sp = 0x7f0707c0;

    public static final int common_measure_955dp = 0x7f0707c1;

    public static final int common_measure_955sp = 0x7f0707c2;

    public static final int common_measure_956dp = 0x7f0707c3;

    public static final int common_measure_956sp = 0x7f0707c4;

    public static final int common_measure_957dp = 0x7f0707c5;

    public static final int common_measure_957sp = 0x7f0707c6;

    public static final int common_measure_958dp = 0x7f0707c7;

    public static final int common_measure_958sp = 0x7f0707c8;

    public static final int common_measure_959dp = 0x7f0707c9;

    public static final int common_measure_959sp = 0x7f0707ca;

    public static final int common_measure_95dp = 0x7f0707cb;

    public static final int common_measure_95sp = 0x7f0707cc;

    public static final int common_measure_960dp = 0x7f0707cd;

    public static final int common_measure_960sp = 0x7f0707ce;

    public static final int common_measure_96dp = 0x7f0707cf;

    public static final int common_measure_96sp = 0x7f0707d0;

    public static final int common_measure_97dp = 0x7f0707d1;

    public static final int common_measure_97sp = 0x7f0707d2;

    public static final int common_measure_98dp = 0x7f0707d3;

    public static final int common_measure_98sp = 0x7f0707d4;

    public static final int common_measure_99dp = 0x7f0707d5;

    public static final int common_measure_99sp = 0x7f0707d6;

    public static final int common_measure_9dp = 0x7f0707d7;

    public static final int common_measure_9sp = 0x7f0707d8;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_app_logo = 0x7f08007d;

    public static final int ic_arrow_right = 0x7f08007e;

    public static final int ic_back = 0x7f08007f;

    public static final int ic_back_transparent_bg = 0x7f080080;

    public static final int ic_btn_line_bg = 0x7f080083;

    public static final int ic_btn_line_bg_p = 0x7f080084;

    public static final int ic_checked = 0x7f080087;

    public static final int ic_complete = 0x7f080089;

    public static final int ic_default_avatar = 0x7f080096;

    public static final int ic_delete = 0x7f080097;

    public static final int ic_edit = 0x7f08009a;

    public static final int ic_main_bg = 0x7f0800af;

    public static final int ic_uncheck = 0x7f0800e0;

    public static final int selector_btn_gradient_bg = 0x7f080152;

    public static final int selector_btn_gradient_line = 0x7f080153;

    public static final int selector_checkbox = 0x7f080154;

    public static final int selector_technique_cb = 0x7f080159;

    public static final int shape_corners_15_white = 0x7f08015a;

    public static final int shape_et_bg_f7fdff = 0x7f08015b;

    public static final int shape_mode_white_bg = 0x7f08015c;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_confirm = 0x7f0900b1;

    public static final int btn_dialog_tip_cancel = 0x7f0900b2;

    public static final int btn_dialog_tip_confirm = 0x7f0900b3;

    public static final int cancelBtn = 0x7f0900c3;

    public static final int contentView = 0x7f0900f4;

    public static final int imageView9 = 0x7f09018c;

    public static final int line1 = 0x7f0901be;

    public static final int line2 = 0x7f0901bf;

    public static final int ll_confirm_cancel_view = 0x7f0901c8;

    public static final int rv_permission = 0x7f09028b;

    public static final int textView15 = 0x7f090305;

    public static final int turnOnBtn = 0x7f09033a;

    public static final int tv_dialog_tip_content = 0x7f09034b;

    public static final int tv_instructions = 0x7f090352;

    public static final int tv_title = 0x7f090365;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_complete_mass = 0x7f0c003a;

    public static final int dialog_permission_denied = 0x7f0c0047;

    public static final int dialog_permission_tips = 0x7f0c0048;

    public static final int dialog_tip = 0x7f0c004f;

    public static final int item_permission_instructions = 0x7f0c0064;

    private layout() {}
  }

  public static final class string {
    public static final int agree = 0x7f120020;

    public static final int back = 0x7f120026;

    public static final int bluetooth_permission_description = 0x7f120027;

    public static final int bluetooth_permission_title = 0x7f120028;

    public static final int cancel = 0x7f12002c;

    public static final int close = 0x7f120035;

    public static final int confirm = 0x7f120036;

    public static final int dialog_complete_mass = 0x7f120045;

    public static final int exit = 0x7f12004b;

    public static final int feed_back = 0x7f120050;

    public static final int get_verification_code = 0x7f120053;

    public static final int hint_input_phone = 0x7f120059;

    public static final int hint_input_verification = 0x7f12005a;

    public static final int location_permission_description = 0x7f12005f;

    public static final int location_permission_title = 0x7f120060;

    public static final int permission_bluetooth = 0x7f1200d2;

    public static final int permission_bluetooth_desc = 0x7f1200d3;

    public static final int permission_camera = 0x7f1200d4;

    public static final int permission_camera_desc = 0x7f1200d5;

    public static final int permission_desc = 0x7f1200d6;

    public static final int permission_device = 0x7f1200d7;

    public static final int permission_device_desc = 0x7f1200d8;

    public static final int permission_location = 0x7f1200d9;

    public static final int permission_location_desc = 0x7f1200da;

    public static final int permission_storage = 0x7f1200db;

    public static final int permission_storage_desc = 0x7f1200dc;

    public static final int permission_tips = 0x7f1200dd;

    public static final int permission_title = 0x7f1200de;

    public static final int permission_turn_on = 0x7f1200df;

    public static final int treating_tips = 0x7f120168;

    public static final int string_tips = 0x7f120400;

    public static final int string_privacy = 0x7f120401;

    public static final int string_yscl = 0x7f120402;

    public static final int turn_on = 0x7f12016b;

    public static final int usage_record = 0x7f12016e;

    public static final int use_guide = 0x7f12016f;

    public static final int view_tag_iv_back = 0x7f120172;

    private string() {}
  }

  public static final class style {
    public static final int BtnGradient = 0x7f130115;

    public static final int BtnGradientLine = 0x7f130116;

    public static final int DialogTitleText = 0x7f13011a;

    public static final int ModifyEditText = 0x7f130136;

    public static final int NsImageView = 0x7f130138;

    public static final int TextCommonStyle = 0x7f1301f9;

    public static final int text12 = 0x7f130425;

    public static final int text14 = 0x7f130426;

    public static final int text16 = 0x7f130427;

    private style() {}
  }

  public static final class styleable {
    public static final int CircleImageView_civ_border_color = 0x00000000;

    public static final int CircleImageView_civ_border_overlay = 0x00000001;

    public static final int CircleImageView_civ_border_width = 0x00000002;

    public static final int CircleImageView_civ_circle_background_color = 0x00000003;

    public static final int[] CircleImageView = new int[] {
      0x7f0400cb,
		0x7f0400cc,
		0x7f0400cd,
		0x7f0400ce
    };

    private styleable() {}
  }
}
