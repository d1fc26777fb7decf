/*
 * Maps each mipmap image resource name to the fixed int ID that Android resource calls accept, so
 * code can name an image by constant instead of looking it up by string at run time. Every field
 * is a public static final int, so the values are compile-time constants that the Java compiler
 * copies into each class that reads them. Each ID follows the usual Android 0xPPTTEEEE layout:
 * package byte 0x7f, type byte 0x10 shared by every entry here, and a 16-bit entry index. The
 * class holds no mutable state and cannot be instantiated, so the fields are its only use.
 */
package com.melsano.tbxapp;

/**
 * Final and with only a private constructor, so the class is a pure holder of static constants;
 * callers read a field directly and pass the int to a resource API, for example
 * ImageView.setImageResource, which resolves it against the packaged resource table.
 */
public final class R$mipmap {
  /**
   * Entry index 0 of the table: 0x7f100000 >>> 24 gives 0x7f, (0x7f100000 >>> 16) & 0xff gives
   * 0x10, and 0x7f100000 & 0xffff gives 0. None of these IDs is 0, which Android resource calls
   * treat as no resource, because the top byte is always 0x7f.
   */
  public static final int addimg=0x7f100000;

  /**
   * Entry index 1. From here each constant in the file is exactly one higher than the one above
   * it, so the low 16 bits count the position of the field in this class.
   */
  public static final int alivc_common_icon_circle_progress=0x7f100001;

  /**
   * Because the top byte 0x7f is below 0x80, the sign bit is clear and every ID here is a positive
   * int, so plain int comparisons and sorting order them the same way as their entry indexes.
   */
  public static final int arrow_points_all_task=0x7f100002;

  /**
   * As a compile-time constant this value is inlined into calling classes, so a changed number
   * here only reaches a caller after that caller is compiled again.
   */
  public static final int back_vip_z=0x7f100003;

  public static final int btn_sc=0x7f100004;

  public static final int camera_ic_light=0x7f100005;

  public static final int camera_ic_light_on=0x7f100006;

  public static final int delete_icon=0x7f100007;

  public static final int delete_img=0x7f100008;

  public static final int ella_logo=0x7f100009;

  /**
   * The field name is an ordinary identifier, not a keyword, and R$mipmap.error is a separate ID
   * from any other table's field of the same name, since the type byte 0x10 keeps the IDs apart.
   */
  public static final int error=0x7f10000a;

  public static final int huo=0x7f10000b;

  public static final int ic_answer_edit=0x7f10000c;

  public static final int ic_back=0x7f10000d;

  /**
   * This ID and the one below differ only in the last hex digit, 0x7f10000e against 0x7f10000f,
   * and each names its own image, so swapping the two fields shows the other resource rather than
   * failing.
   */
  public static final int ic_launcher=0x7f10000e;

  public static final int ic_launcher_round=0x7f10000f;

  public static final int ic_mission_answer=0x7f100010;

  public static final int ic_placeholder=0x7f100011;

  public static final int icon_0_yuan_gou_select=0x7f100012;

  public static final int icon_0_yuan_gou_un_select=0x7f100013;

  public static final int icon_action_da_ti=0x7f100014;

  public static final int icon_after_school_video=0x7f100015;

  public static final int icon_agent_click_num=0x7f100016;

  public static final int icon_album_import=0x7f100017;

  public static final int icon_ali_pay_72=0x7f100018;

  public static final int icon_ali_pay_96=0x7f100019;

  public static final int icon_answer_details_xia=0x7f10001a;

  public static final int icon_arrow_gradle=0x7f10001b;

  public static final int icon_audio_close=0x7f10001c;

  public static final int icon_audio_english_chinese=0x7f10001d;

  public static final int icon_audio_left=0x7f10001e;

  public static final int icon_audio_open=0x7f10001f;

  public static final int icon_audio_right=0x7f100020;

  public static final int icon_audio_shun_xu=0x7f100021;

  public static final int icon_audios_exit=0x7f100022;

  public static final int icon_audios_pause=0x7f100023;

  public static final int icon_audios_play=0x7f100024;

  public static final int icon_avatar_default=0x7f100025;

  public static final int icon_back_bs=0x7f100026;

  public static final int icon_back_bs_jian_tou=0x7f100027;

  public static final int icon_back_composition=0x7f100028;

  public static final int icon_back_hs_jian_tou=0x7f100029;

  public static final int icon_bh_bs_suo=0x7f10002a;

  public static final int icon_bo_fang=0x7f10002b;

  public static final int icon_book_more=0x7f10002c;

  public static final int icon_book_one=0x7f10002d;

  public static final int icon_can_delete=0x7f10002e;

  public static final int icon_can_yu_bu_zou_left=0x7f10002f;

  public static final int icon_can_yu_bu_zou_right=0x7f100030;

  public static final int icon_cheng_yu=0x7f100031;

  public static final int icon_chinese_app=0x7f100032;

  public static final int icon_cj_zh=0x7f100033;

  public static final int icon_click_lu_yin=0x7f100034;

  public static final int icon_click_lu_yin1=0x7f100035;

  public static final int icon_click_lu_yin_top=0x7f100036;

  public static final int icon_close_5=0x7f100037;

  public static final int icon_close_window=0x7f100038;

  public static final int icon_composition_classy_title=0x7f100039;

  public static final int icon_coupon_wsy=0x7f10003a;

  public static final int icon_coupon_ygq=0x7f10003b;

  public static final int icon_cuo=0x7f10003c;

  public static final int icon_daxt=0x7f10003d;

  public static final int icon_delect_exam=0x7f10003e;

  public static final int icon_dhm_zw_1=0x7f10003f;

  public static final int icon_dhm_zw_tj=0x7f100040;

  public static final int icon_dialog_close=0x7f100041;

  public static final int icon_dialog_close_dx=0x7f100042;

  public static final int icon_dismantle_delete=0x7f100043;

  public static final int icon_dong_hua_gu_shi=0x7f100044;

  public static final int icon_download_success=0x7f100045;

  public static final int icon_du_xue=0x7f100046;

  public static final int icon_english_app=0x7f100047;

  public static final int icon_english_click=0x7f100048;

  public static final int icon_file_type_mp3=0x7f100049;

  public static final int icon_file_type_mp4=0x7f10004a;

  public static final int icon_file_type_pdf=0x7f10004b;

  public static final int icon_file_type_ppt=0x7f10004c;

  public static final int icon_file_type_word=0x7f10004d;

  public static final int icon_follow_up_assessment=0x7f10004e;

  public static final int icon_function_dan_chi_bei_song=0x7f10004f;

  public static final int icon_function_dan_chi_ting_xie=0x7f100050;

  public static final int icon_function_ke_wen_lang_du=0x7f100051;

  public static final int icon_function_ti_ku_lian_xi=0x7f100052;

  public static final int icon_function_tong_bu_shi_pin=0x7f100053;

  public static final int icon_function_xue_xi_zhi_liao=0x7f100054;

  public static final int icon_gj_gjyb=0x7f100055;

  public static final int icon_gj_zrpd=0x7f100056;

  public static final int icon_goods_hg=0x7f100057;

  public static final int icon_gou_60=0x7f100058;

  public static final int icon_group_msg=0x7f100059;

  public static final int icon_guo_xue_jin_dian=0x7f10005a;

  public static final int icon_gxjd=0x7f10005b;

  public static final int icon_hb_fenlei=0x7f10005c;

  public static final int icon_hb_hy=0x7f10005d;

  public static final int icon_hb_mianfei=0x7f10005e;

  public static final int icon_hb_paihang=0x7f10005f;

  public static final int icon_hb_search=0x7f100060;

  public static final int icon_hb_top_banner=0x7f100061;

  public static final int icon_hb_yinyu=0x7f100062;

  public static final int icon_history_shu_ti=0x7f100063;

  public static final int icon_hui_ben_gu_shi=0x7f100064;

  public static final int icon_hui_fang=0x7f100065;

  public static final int icon_invite_back=0x7f100066;

  public static final int icon_invite_big=0x7f100067;

  public static final int icon_invite_big_close=0x7f100068;

  public static final int icon_invite_dong_hua_hui_ben=0x7f100069;

  public static final int icon_invite_nei_rong_chang_kan=0x7f10006a;

  public static final int icon_invite_poaster_left=0x7f10006b;

  public static final int icon_invite_poaster_right=0x7f10006c;

  public static final int icon_invite_step1=0x7f10006d;

  public static final int icon_invite_step2=0x7f10006e;

  public static final int icon_invite_step3=0x7f10006f;

  public static final int icon_invite_tong_bu_shi_pin=0x7f100070;

  public static final int icon_jh_success=0x7f100071;

  public static final int icon_jia_ting_jiao_yu=0x7f100072;

  public static final int icon_jia_ting_jiao_yu_tab=0x7f100073;

  public static final int icon_jiu_yin=0x7f100074;

  public static final int icon_ke_xue_gu_shi=0x7f100075;

  public static final int icon_kf_english128=0x7f100076;

  public static final int icon_kou_suan_pi_gai=0x7f100077;

  public static final int icon_lang_du_part_left=0x7f100078;

  public static final int icon_lang_du_part_right=0x7f100079;

  public static final int icon_li_shi_st=0x7f10007a;

  public static final int icon_lian_xi=0x7f10007b;

  public static final int icon_login_key=0x7f10007c;

  public static final int icon_login_main_top_bg=0x7f10007d;

  public static final int icon_login_type_honor=0x7f10007e;

  public static final int icon_login_type_honor_ls=0x7f10007f;

  public static final int icon_login_wx=0x7f100080;

  public static final int icon_login_yzm=0x7f100081;

  public static final int icon_lu_yin=0x7f100082;

  /**
   * Names differing only by an underscore are still separate resources: icon_lu_yin is 0x7f100082
   * and icon_luyin is 0x7f100083, so the field must be chosen by its exact spelling.
   */
  public static final int icon_luyin=0x7f100083;

  public static final int icon_main_zydd=0x7f100084;

  public static final int icon_maths_app=0x7f100085;

  public static final int icon_mei_ri_yin_yu=0x7f100086;

  public static final int icon_middle_app=0x7f100087;

  public static final int icon_middle_school_video=0x7f100088;

  public static final int icon_mine_audio=0x7f100089;

  public static final int icon_mine_dnb=0x7f10008a;

  public static final int icon_mine_hb=0x7f10008b;

  public static final int icon_mine_hx_tgm=0x7f10008c;

  public static final int icon_mine_input_code=0x7f10008d;

  public static final int icon_mine_open_vip=0x7f10008e;

  public static final int icon_mine_read=0x7f10008f;

  public static final int icon_mine_read_sc=0x7f100090;

  public static final int icon_mine_tc=0x7f100091;

  public static final int icon_mine_video=0x7f100092;

  public static final int icon_mine_wd_tgm=0x7f100093;

  public static final int icon_mine_words=0x7f100094;

  public static final int icon_new_kf=0x7f100095;

  public static final int icon_new_msg=0x7f100096;

  public static final int icon_new_sz=0x7f100097;

  public static final int icon_next1=0x7f100098;

  public static final int icon_next_month=0x7f100099;

  public static final int icon_no_data=0x7f10009a;

  public static final int icon_order_jt=0x7f10009b;

  public static final int icon_order_vip_left_top=0x7f10009c;

  public static final int icon_pai_zao=0x7f10009d;

  public static final int icon_personnal_fragment_btn_right_arrow=0x7f10009e;

  /**
   * The entry index keeps counting by one here, 0x7f10009e then 0x7f10009f, even though the name
   * order does not follow on alphabetically from the line above, so code must not assume the
   * fields are sorted by name.
   */
  public static final int icon_obteno_bar1=0x7f10009f;

  public static final int icon_obteno_bar2=0x7f1000a0;

  public static final int icon_obteno_bar3=0x7f1000a1;

  public static final int icon_obteno_bar4=0x7f1000a2;

  public static final int icon_obteno_bar5=0x7f1000a3;

  public static final int icon_obteno_bar6=0x7f1000a4;

  public static final int icon_obteno_cut=0x7f1000a5;

  public static final int icon_obteno_error=0x7f1000a6;

  public static final int icon_obteno_forward=0x7f1000a7;

  public static final int icon_obteno_into=0x7f1000a8;

  public static final int icon_obteno_retreat=0x7f1000a9;

  public static final int icon_obteno_right=0x7f1000aa;

  public static final int icon_obteno_soundtrack=0x7f1000ab;

  public static final int icon_obteno_study_bar1=0x7f1000ac;

  public static final int icon_obteno_study_bar2=0x7f1000ad;

  public static final int icon_obteno_study_bar3=0x7f1000ae;

  public static final int icon_obteno_study_bar4=0x7f1000af;

  public static final int icon_obteno_study_bar5=0x7f1000b0;

  public static final int icon_obteno_study_bar6=0x7f1000b1;

  public static final int icon_obteno_top_bg=0x7f1000b2;

  public static final int icon_pingu=0x7f1000b3;

  public static final int icon_pingu_highlight=0x7f1000b4;

  public static final int icon_pingu_highlight_half=0x7f1000b5;

  public static final int icon_pink_speaker=0x7f1000b6;

  public static final int icon_primary_school_material=0x7f1000b7;

  public static final int icon_primary_school_read=0x7f1000b8;

  public static final int icon_primary_school_video=0x7f1000b9;

  public static final int icon_py_video=0x7f1000ba;

  public static final int icon_pz_st_main=0x7f1000bb;

  public static final int icon_qi_men_jiao_yu=0x7f1000bc;

  public static final int icon_qiandao_icon=0x7f1000bd;

  public static final int icon_qiandao_nu=0x7f1000be;

  public static final int icon_qin_zi_ke_tang=0x7f1000bf;

  public static final int icon_qmjy=0x7f1000c0;

  public static final int icon_read_ab=0x7f1000c1;

  public static final int icon_read_ab_exit=0x7f1000c2;

  public static final int icon_read_aloud_xia_la=0x7f1000c3;

  public static final int icon_read_buy=0x7f1000c4;

  public static final int icon_read_buy256=0x7f1000c5;

  public static final int icon_read_lu_yin=0x7f1000c6;

  public static final int icon_read_mune=0x7f1000c7;

  public static final int icon_read_set=0x7f1000c8;

  public static final int icon_read_set_select=0x7f1000c9;

  public static final int icon_read_seting=0x7f1000ca;

  public static final int icon_right03=0x7f1000cb;

  public static final int icon_right_5=0x7f1000cc;

  public static final int icon_right_hb=0x7f1000cd;

  public static final int icon_right_small=0x7f1000ce;

  public static final int icon_rsy_dc_bs=0x7f1000cf;

  public static final int icon_rsy_dc_px=0x7f1000d0;

  public static final int icon_rsy_tb_sp=0x7f1000d1;

  public static final int icon_rsy_tb_st=0x7f1000d2;

  public static final int icon_s=0x7f1000d3;

  public static final int icon_sao_er_jiao_yu=0x7f1000d4;

  public static final int icon_sc_dcbs=0x7f1000d5;

  public static final int icon_sc_dctx=0x7f1000d6;

  public static final int icon_sc_diandu=0x7f1000d7;

  public static final int icon_sc_kwld=0x7f1000d8;

  public static final int icon_sc_sp=0x7f1000d9;

  public static final int icon_sc_tklx=0x7f1000da;

  public static final int icon_sc_xxzl=0x7f1000db;

  public static final int icon_search_xin=0x7f1000dc;

  public static final int icon_select_false_518=0x7f1000dd;

  public static final int icon_select_true_518=0x7f1000de;

  public static final int icon_shang_jian_jiao=0x7f1000df;

  public static final int icon_shang_month=0x7f1000e0;

  public static final int icon_shi_juan_cha_chu=0x7f1000e1;

  public static final int icon_shua_t_close=0x7f1000e2;

  public static final int icon_shua_t_open=0x7f1000e3;

  public static final int icon_shua_ti=0x7f1000e4;

  public static final int icon_shua_ti_no=0x7f1000e5;

  public static final int icon_shua_ti_ok=0x7f1000e6;

  public static final int icon_sing_dialog_close=0x7f1000e7;

  public static final int icon_st_suo=0x7f1000e8;

  public static final int icon_start_read=0x7f1000e9;

  public static final int icon_study_playback=0x7f1000ea;

  public static final int icon_study_read=0x7f1000eb;

  public static final int icon_study_video=0x7f1000ec;

  public static final int icon_stydy_bank_1=0x7f1000ed;

  public static final int icon_submit_code_success=0x7f1000ee;

  public static final int icon_submit_info_success=0x7f1000ef;

  public static final int icon_switch_ai=0x7f1000f0;

  public static final int icon_switch_center=0x7f1000f1;

  public static final int icon_switch_cz=0x7f1000f2;

  public static final int icon_switch_left=0x7f1000f3;

  public static final int icon_switch_right=0x7f1000f4;

  public static final int icon_switch_xk_bg=0x7f1000f5;

  public static final int icon_switch_yw=0x7f1000f6;

  public static final int icon_switch_yy=0x7f1000f7;

  public static final int icon_swxl=0x7f1000f8;

  public static final int icon_sy_bg_sc=0x7f1000f9;

  public static final int icon_sy_bh_bs=0x7f1000fa;

  public static final int icon_sy_dc_bs=0x7f1000fb;

  public static final int icon_sy_dc_tx=0x7f1000fc;

  public static final int icon_sy_dn_lx=0x7f1000fd;

  public static final int icon_sy_gj_yb=0x7f1000fe;

  public static final int icon_sy_gx_jd=0x7f1000ff;

  /**
   * Worked carry: icon_sy_gx_jd above is 0x7f1000ff, entry 255, and adding one gives 0x7f100100,
   * entry 256. The carry stays inside the 16-bit entry part and the type byte stays 0x10.
   */
  public static final int icon_sy_hy_py=0x7f100100;

  public static final int icon_sy_hz_tx=0x7f100101;

  public static final int icon_sy_jcdd=0x7f100102;

  public static final int icon_sy_jpk=0x7f100103;

  public static final int icon_sy_jpk1=0x7f100104;

  public static final int icon_sy_ks_lx=0x7f100105;

  public static final int icon_sy_kw_bs=0x7f100106;

  public static final int icon_sy_ly_bd=0x7f100107;

  public static final int icon_sy_open_vip=0x7f100108;

  public static final int icon_sy_pzst=0x7f100109;

  public static final int icon_sy_qb=0x7f10010a;

  public static final int icon_sy_qian_dao=0x7f10010b;

  public static final int icon_sy_sj_cc=0x7f10010c;

  /**
   * A second ID, 0x7f10010d, beside icon_sy_sj_cc at 0x7f10010c; the two names differ only by an
   * underscore and map to different resources.
   */
  public static final int icon_sy_sjcc=0x7f10010d;

  public static final int icon_sy_sx=0x7f10010e;

  public static final int icon_sy_tb_sp=0x7f10010f;

  public static final int icon_sy_tb_zw=0x7f100110;

  public static final int icon_sy_tk_lx=0x7f100111;

  public static final int icon_sy_word_tx=0x7f100112;

  public static final int icon_sy_wtdy=0x7f100113;

  public static final int icon_sy_xx_mb=0x7f100114;

  public static final int icon_sy_xx_zl=0x7f100115;

  public static final int icon_sy_xxzl=0x7f100116;

  public static final int icon_sy_yao_qin=0x7f100117;

  public static final int icon_sy_yb_jj=0x7f100118;

  public static final int icon_sy_yw=0x7f100119;

  public static final int icon_sy_yy=0x7f10011a;

  public static final int icon_sy_yy_hb=0x7f10011b;

  public static final int icon_sy_yy_ld=0x7f10011c;

  public static final int icon_sy_yy_tf=0x7f10011d;

  public static final int icon_sy_yyld=0x7f10011e;

  public static final int icon_sy_yymx=0x7f10011f;

  public static final int icon_sy_zr_pd=0x7f100120;

  public static final int icon_sync_video=0x7f100121;

  public static final int icon_t_g_m_sy=0x7f100122;

  public static final int icon_tab_agent=0x7f100123;

  public static final int icon_tab_agent2=0x7f100124;

  public static final int icon_tab_dd=0x7f100125;

  public static final int icon_tab_dd2=0x7f100126;

  public static final int icon_tab_hb=0x7f100127;

  public static final int icon_tab_hb2=0x7f100128;

  public static final int icon_tab_ld=0x7f100129;

  public static final int icon_tab_ld2=0x7f10012a;

  public static final int icon_tab_ld_hot=0x7f10012b;

  public static final int icon_tab_sy=0x7f10012c;

  public static final int icon_tab_sy2=0x7f10012d;

  public static final int icon_tab_wd=0x7f10012e;

  public static final int icon_tab_wd2=0x7f10012f;

  public static final int icon_take_photo=0x7f100130;

  public static final int icon_tang_shi_jin=0x7f100131;

  public static final int icon_tao_can_select=0x7f100132;

  public static final int icon_tbzw=0x7f100133;

  public static final int icon_tg_wdh=0x7f100134;

  public static final int icon_tg_ydh=0x7f100135;

  public static final int icon_the1=0x7f100136;

  public static final int icon_to_update=0x7f100137;

  public static final int icon_tuan=0x7f100138;

  public static final int icon_tui_jian=0x7f100139;

  public static final int icon_user_set=0x7f10013a;

  public static final int icon_video_duration=0x7f10013b;

  public static final int icon_vip_app_logo_ai=0x7f10013c;

  public static final int icon_vip_app_logo_cz=0x7f10013d;

  public static final int icon_vip_app_logo_yw=0x7f10013e;

  public static final int icon_vip_app_logo_yy=0x7f10013f;

  public static final int icon_vip_english_dcbs=0x7f100140;

  public static final int icon_vip_english_dd=0x7f100141;

  public static final int icon_vip_english_hb=0x7f100142;

  public static final int icon_vip_english_jpk=0x7f100143;

  public static final int icon_vip_english_ld=0x7f100144;

  public static final int icon_vip_english_lybd=0x7f100145;

  public static final int icon_vip_english_sy=0x7f100146;

  public static final int icon_vip_english_tbk=0x7f100147;

  public static final int icon_vip_english_zl=0x7f100148;

  public static final int icon_vip_gl_bsbh=0x7f100149;

  public static final int icon_vip_gl_da=0x7f10014a;

  public static final int icon_vip_gl_dd=0x7f10014b;

  public static final int icon_vip_gl_hypy=0x7f10014c;

  public static final int icon_vip_gl_hzmx=0x7f10014d;

  public static final int icon_vip_gl_sjcc=0x7f10014e;

  public static final int icon_vip_gl_sytj=0x7f10014f;

  public static final int icon_vip_gl_tbzw=0x7f100150;

  public static final int icon_vip_gl_ywzl=0x7f100151;

  public static final int icon_vip_huang_guan=0x7f100152;

  public static final int icon_vip_switch_pay_type_ali=0x7f100153;

  public static final int icon_vip_switch_pay_type_wx=0x7f100154;

  public static final int icon_vip_sy=0x7f100155;

  public static final int icon_vip_tq_l=0x7f100156;

  public static final int icon_vip_tq_r=0x7f100157;

  public static final int icon_vip_zx=0x7f100158;

  public static final int icon_voice_play=0x7f100159;

  public static final int icon_web=0x7f10015a;

  public static final int icon_web_gif=0x7f10015b;

  public static final int icon_wei_xuan_zhong=0x7f10015c;

  public static final int icon_word_select=0x7f10015d;

  public static final int icon_word_select_no=0x7f10015e;

  public static final int icon_words_spll_delete=0x7f10015f;

  public static final int icon_words_spll_errorr=0x7f100160;

  public static final int icon_words_spll_right=0x7f100161;

  public static final int icon_wsy_128=0x7f100162;

  public static final int icon_wx_pay_72=0x7f100163;

  public static final int icon_wx_pay_96=0x7f100164;

  public static final int icon_x=0x7f100165;

  public static final int icon_xc_cw=0x7f100166;

  public static final int icon_xc_zq=0x7f100167;

  public static final int icon_xia_jian=0x7f100168;

  public static final int icon_xia_jian_jiao=0x7f100169;

  public static final int icon_xia_la=0x7f10016a;

  public static final int icon_xin_xu_ai_hao=0x7f10016b;

  public static final int icon_xuan_zhong=0x7f10016c;

  public static final int icon_ybrb=0x7f10016d;

  public static final int icon_ygq_128=0x7f10016e;

  public static final int icon_yi_bai=0x7f10016f;

  public static final int icon_yi_xia_zai_zi_liao=0x7f100170;

  public static final int icon_yin_bi_ruan_bi=0x7f100171;

  public static final int icon_yin_han_chi_dian=0x7f100172;

  public static final int icon_yin_yu_hui_ben=0x7f100173;

  public static final int icon_yin_yu_yi_ju_hua=0x7f100174;

  public static final int icon_ysy_128=0x7f100175;

  public static final int icon_yuan_yin_play_stop=0x7f100176;

  public static final int icon_yuan_yin_start=0x7f100177;

  public static final int icon_yuan_yin_start_playing=0x7f100178;

  public static final int icon_yy_tf=0x7f100179;

  public static final int icon_zd_xf1=0x7f10017a;

  public static final int icon_zd_xf2=0x7f10017b;

  public static final int icon_zeng=0x7f10017c;

  public static final int icon_znt_default=0x7f10017d;

  public static final int icon_zong=0x7f10017e;

  public static final int icon_zr_pd_suo=0x7f10017f;

  public static final int icon_zuo_ti=0x7f100180;

  public static final int icon_zw_sc=0x7f100181;

  public static final int icon_zy_hhr=0x7f100182;

  /**
   * Entry 0x183, that is 387; the short name is used exactly as it stands and its ID is just as
   * distinct as the longer names around it.
   */
  public static final int img=0x7f100183;

  public static final int img_0_yuan_gou_big_pic=0x7f100184;

  public static final int img_0_yuan_gou_open_vip_top=0x7f100185;

  public static final int img_0_yuan_gou_vip=0x7f100186;

  public static final int img_ab=0x7f100187;

  public static final int img_ab_select=0x7f100188;

  public static final int img_add_book=0x7f100189;

  public static final int img_add_sea_wallet=0x7f10018a;

  public static final int img_agent_top_bg=0x7f10018b;

  public static final int img_angle_buttom=0x7f10018c;

  public static final int img_angle_ok=0x7f10018d;

  public static final int img_angle_top=0x7f10018e;

  public static final int img_avatar=0x7f10018f;

  public static final int img_avatar1=0x7f100190;

  public static final int img_back=0x7f100191;

  public static final int img_back03=0x7f100192;

  public static final int img_banner_dx=0x7f100193;

  public static final int img_bookshelf_delete=0x7f100194;

  public static final int img_check_no=0x7f100195;

  public static final int img_check_ok=0x7f100196;

  public static final int img_chen_yu=0x7f100197;

  public static final int img_cj_vip_hint=0x7f100198;

  public static final int img_cjwt=0x7f100199;

  public static final int img_course=0x7f10019a;

  public static final int img_course_collection_false=0x7f10019b;

  public static final int img_course_collection_true=0x7f10019c;

  public static final int img_dan_ju_dian_du=0x7f10019d;

  public static final int img_dan_ju_dian_du_select=0x7f10019e;

  public static final int img_dan_ju_fu_du=0x7f10019f;

  public static final int img_dan_ju_fu_du_select=0x7f1001a0;

  public static final int img_diandu=0x7f1001a1;

  public static final int img_diandu_setting=0x7f1001a2;

  public static final int img_fanyi=0x7f1001a3;

  public static final int img_fanyi_select=0x7f1001a4;

  public static final int img_fenmian_ziliao=0x7f1001a5;

  public static final int img_fenmian_zuowen=0x7f1001a6;

  public static final int img_gexin_tuijian=0x7f1001a7;

  public static final int img_gu_shi=0x7f1001a8;

  public static final int img_hhr_big=0x7f1001a9;

  public static final int img_hide_pwd=0x7f1001aa;

  public static final int img_hytq=0x7f1001ab;

  public static final int img_invite_activity_main_pic=0x7f1001ac;

  public static final int img_langdu=0x7f1001ad;

  public static final int img_lock=0x7f1001ae;

  public static final int img_lq_vip=0x7f1001af;

  public static final int img_main_icon=0x7f1001b0;

  public static final int img_main_icon_vivo=0x7f1001b1;

  public static final int img_main_round_icon=0x7f1001b2;

  public static final int img_material_download=0x7f1001b3;

  public static final int img_mine_an_quan=0x7f1001b4;

  public static final int img_mine_answer=0x7f1001b5;

  public static final int img_mine_guan_yu=0x7f1001b6;

  public static final int img_mine_hao_pin=0x7f1001b7;

  public static final int img_mine_hb_manager=0x7f1001b8;

  public static final int img_mine_kb=0x7f1001b9;

  public static final int img_mine_ke_fu=0x7f1001ba;

  public static final int img_mine_qian_dao=0x7f1001bb;

  public static final int img_mine_read_download=0x7f1001bc;

  public static final int img_mine_update_grade=0x7f1001bd;

  public static final int img_mine_version=0x7f1001be;

  public static final int img_mine_yao_qin=0x7f1001bf;

  public static final int img_mine_zi_liao=0x7f1001c0;

  public static final int img_mobile=0x7f1001c1;

  public static final int img_more_right=0x7f1001c2;

  public static final int img_msg=0x7f1001c3;

  public static final int img_mulu=0x7f1001c4;

  public static final int img_no_data=0x7f1001c5;

  /**
   * The field name must match the resource name character for character, so it keeps the spelling
   * img_paly, and the next field adds a suffix to get a separate ID.
   */
  public static final int img_paly=0x7f1001c6;

  public static final int img_paly_highlight=0x7f1001c7;

  public static final int img_pay_fail=0x7f1001c8;

  public static final int img_pay_success=0x7f1001c9;

  public static final int img_pay_type_no_60=0x7f1001ca;

  public static final int img_pay_type_ok_60=0x7f1001cb;

  public static final int img_play_start=0x7f1001cc;

  public static final int img_press_chu_zhong_yi_lin_ban=0x7f1001cd;

  public static final int img_press_chu_zhong_yin_yu=0x7f1001ce;

  public static final int img_press_hu_jiao_ban=0x7f1001cf;

  public static final int img_press_ji_jjao_ban=0x7f1001d0;

  public static final int img_press_pep=0x7f1001d1;

  public static final int img_press_ren_jao_gao_zhong=0x7f1001d2;

  public static final int img_press_wai_yan_ban=0x7f1001d3;

  public static final int img_press_xin_qi_dian=0x7f1001d4;

  public static final int img_press_yi_lin_ban=0x7f1001d5;

  public static final int img_pwd=0x7f1001d6;

  public static final int img_qian_dao_faild=0x7f1001d7;

  public static final int img_qian_dao_success=0x7f1001d8;

  public static final int img_quan_shu=0x7f1001d9;

  public static final int img_quan_shu_select=0x7f1001da;

  public static final int img_relese_goods_add=0x7f1001db;

  public static final int img_right=0x7f1001dc;

  public static final int img_sc=0x7f1001dd;

  public static final int img_search=0x7f1001de;

  public static final int img_search_word=0x7f1001df;

  public static final int img_search_ziliao=0x7f1001e0;

  public static final int img_search_zuowen=0x7f1001e1;

  public static final int img_share_wechat_friend=0x7f1001e2;

  public static final int img_shimin=0x7f1001e3;

  public static final int img_show_pwd=0x7f1001e4;

  public static final int img_shua_ti_main_bg=0x7f1001e5;

  public static final int img_sing_activity_success_dialog=0x7f1001e6;

  public static final int img_song_chi=0x7f1001e7;

  public static final int img_st_history_no_data=0x7f1001e8;

  public static final int img_start=0x7f1001e9;

  public static final int img_svip01=0x7f1001ea;

  public static final int img_tang_shi=0x7f1001eb;

  public static final int img_title_qx_svip=0x7f1001ec;

  public static final int img_title_qx_vip=0x7f1001ed;

  public static final int img_type_answer=0x7f1001ee;

  public static final int img_type_hb=0x7f1001ef;

  public static final int img_user_bg02=0x7f1001f0;

  public static final int img_video_back=0x7f1001f1;

  public static final int img_video_collection_false_b=0x7f1001f2;

  public static final int img_video_collection_true_b=0x7f1001f3;

  public static final int img_video_play_plus=0x7f1001f4;

  public static final int img_video_share=0x7f1001f5;

  public static final int img_video_start=0x7f1001f6;

  public static final int img_video_tv=0x7f1001f7;

  public static final int img_vip_tg=0x7f1001f8;

  public static final int img_vip_tq=0x7f1001f9;

  public static final int img_vip_user_info_bg=0x7f1001fa;

  public static final int img_wd_bf=0x7f1001fb;

  public static final int img_wd_gm=0x7f1001fc;

  public static final int img_wd_sc=0x7f1001fd;

  public static final int img_yuan_qu=0x7f1001fe;

  public static final int img_yzm=0x7f1001ff;

  public static final int img_zero_buy_main_pic=0x7f100200;

  public static final int img_zw01=0x7f100201;

  public static final int invite_bg_big=0x7f100202;

  /**
   * The numeric words carry no order in their IDs: one is 0x7f100203, three is 0x7f100244 and two
   * is 0x7f100246. Arithmetic on them is meaningless, for example one + 1 is 0x7f100204, which is
   * placeholder_photo, not two.
   */
  public static final int one=0x7f100203;

  public static final int placeholder_photo=0x7f100204;

  /**
   * Starts a run of py_ constants from 0x7f100205 to py_zi at 0x7f100243; 0x243 - 0x205 = 0x3e =
   * 62, so the run holds 63 consecutive entries.
   */
  public static final int py_a=0x7f100205;

  public static final int py_ai=0x7f100206;

  public static final int py_an=0x7f100207;

  public static final int py_ang=0x7f100208;

  public static final int py_ao=0x7f100209;

  public static final int py_b=0x7f10020a;

  public static final int py_c=0x7f10020b;

  public static final int py_ch=0x7f10020c;

  public static final int py_chi=0x7f10020d;

  public static final int py_ci=0x7f10020e;

  public static final int py_d=0x7f10020f;

  public static final int py_e=0x7f100210;

  public static final int py_ei=0x7f100211;

  public static final int py_en=0x7f100212;

  public static final int py_eng=0x7f100213;

  public static final int py_er=0x7f100214;

  public static final int py_f=0x7f100215;

  public static final int py_g=0x7f100216;

  public static final int py_h=0x7f100217;

  public static final int py_i=0x7f100218;

  public static final int py_ie=0x7f100219;

  public static final int py_in=0x7f10021a;

  public static final int py_ing=0x7f10021b;

  public static final int py_iu=0x7f10021c;

  public static final int py_j=0x7f10021d;

  public static final int py_k=0x7f10021e;

  public static final int py_l=0x7f10021f;

  public static final int py_m=0x7f100220;

  public static final int py_n=0x7f100221;

  public static final int py_o=0x7f100222;

  public static final int py_ong=0x7f100223;

  public static final int py_ou=0x7f100224;

  public static final int py_p=0x7f100225;

  public static final int py_q=0x7f100226;

  public static final int py_r=0x7f100227;

  public static final int py_ri=0x7f100228;

  public static final int py_s=0x7f100229;

  public static final int py_sh=0x7f10022a;

  public static final int py_shi=0x7f10022b;

  public static final int py_si=0x7f10022c;

  public static final int py_t=0x7f10022d;

  public static final int py_u=0x7f10022e;

  /**
   * A distinct resource from py_u at 0x7f10022e; the suffix 2 only makes the name unique, and the
   * ID is the next index, 0x7f10022f.
   */
  public static final int py_u2=0x7f10022f;

  public static final int py_ue2=0x7f100230;

  public static final int py_ui=0x7f100231;

  public static final int py_un=0x7f100232;

  public static final int py_un2=0x7f100233;

  public static final int py_w=0x7f100234;

  public static final int py_wu=0x7f100235;

  public static final int py_x=0x7f100236;

  public static final int py_y=0x7f100237;

  public static final int py_ye=0x7f100238;

  public static final int py_yi=0x7f100239;

  public static final int py_yin=0x7f10023a;

  public static final int py_ying=0x7f10023b;

  public static final int py_yu=0x7f10023c;

  public static final int py_yuan=0x7f10023d;

  public static final int py_yue=0x7f10023e;

  public static final int py_yun=0x7f10023f;

  public static final int py_z=0x7f100240;

  public static final int py_zh=0x7f100241;

  public static final int py_zhi=0x7f100242;

  public static final int py_zi=0x7f100243;

  /**
   * Entry 0x244, lying between py_zi and tv_gm, so its position follows the table order and not
   * the value its name suggests.
   */
  public static final int three=0x7f100244;

  public static final int tv_gm=0x7f100245;

  public static final int two=0x7f100246;

  /**
   * The last constant, entry 0x247, that is 583, so the class spans 584 constants with indexes 0
   * through 583. A new entry here would take 0x7f100248.
   */
  public static final int umcsdk_return_bg=0x7f100247;

  /**
   * A private constructor with final on the class blocks both instantiation and subclassing from
   * outside, so the constants can only be read statically.
   */
  private R$mipmap() {
  }
}
