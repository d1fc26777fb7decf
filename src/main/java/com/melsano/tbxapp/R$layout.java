/*
 * Holds one int constant per layout name, so code can refer to a layout by a named field instead
 * of a bare number. Values run from 0x7f0d0000 to 0x7f0d025f, one higher for each field in
 * declaration order, so no two fields share a value. All fields are static final ints set to
 * constant expressions, which makes them compile-time constants that javac copies into every class
 * that reads them. The class holds no state and needs no setup or call order.
 */
package com.melsano.tbxapp;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically, as in R$layout.activity_main.
 */
public final class R$layout {
  /**
   * Starts the sequence with low 16 bits of zero; each later field adds one, so a field's distance
   * from 0x7f0d0000 is its index in this list, counted from zero.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Because each field is a constant expression, any of them can serve as a case label in a switch
   * on an int, and the distinct values keep such a switch free of duplicate labels.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  /**
   * The values follow declaration order, so this field is 0x7f0d0006, index 6, sitting between the
   * bottom popup view at 5 and the center confirm entry at 7.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ prefix begins at 0x7f0d0011, which is 17 in decimal, so the seventeen fields above it
   * fill indexes 0 through 16.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  /**
   * 0x7f0d0025 is index 37; adding one gives abc_screen_simple at 0x7f0d0026, so each index comes
   * straight from the field's position and needs no lookup.
   */
  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The activity_ prefix starts at 0x7f0d002d, index 45, and runs through activity_zero_purchase
   * at 0x7f0d00c3, index 195, which is 151 fields.
   */
  public static final int activity_about = 0x7f0d002d;

  public static final int activity_account = 0x7f0d002e;

  public static final int activity_acticate_code = 0x7f0d002f;

  public static final int activity_acticate_success = 0x7f0d0030;

  public static final int activity_agent_classify = 0x7f0d0031;

  public static final int activity_ai_composition = 0x7f0d0032;

  public static final int activity_answer_book_search = 0x7f0d0033;

  public static final int activity_answer_bookshelf = 0x7f0d0034;

  public static final int activity_answer_details = 0x7f0d0035;

  public static final int activity_answer_result = 0x7f0d0036;

  public static final int activity_auto_ali_apy = 0x7f0d0037;

  public static final int activity_bar1 = 0x7f0d0038;

  public static final int activity_bar_diandu01 = 0x7f0d0039;

  public static final int activity_bar_line_transparent = 0x7f0d003a;

  public static final int activity_bar_read = 0x7f0d003b;

  public static final int activity_bar_transparent = 0x7f0d003c;

  public static final int activity_bgs = 0x7f0d003d;

  public static final int activity_bind_mobild = 0x7f0d003e;

  public static final int activity_book_audio_details = 0x7f0d003f;

  public static final int activity_book_audio_list = 0x7f0d0040;

  public static final int activity_book_audio_play = 0x7f0d0041;

  public static final int activity_book_classify_by_id = 0x7f0d0042;

  public static final int activity_book_material_download = 0x7f0d0043;

  public static final int activity_book_words_list = 0x7f0d0044;

  public static final int activity_brush_questions = 0x7f0d0045;

  public static final int activity_chinese_character_tin_xie = 0x7f0d0046;

  public static final int activity_chinese_take_photo = 0x7f0d0047;

  public static final int activity_composition_collect = 0x7f0d0048;

  public static final int activity_composition_correct_english = 0x7f0d0049;

  public static final int activity_composition_details = 0x7f0d004a;

  public static final int activity_composition_list = 0x7f0d004b;

  public static final int activity_composition_search = 0x7f0d004c;

  public static final int activity_coupon_list = 0x7f0d004d;

  public static final int activity_course_classify = 0x7f0d004e;

  public static final int activity_cover = 0x7f0d004f;

  public static final int activity_customer_service = 0x7f0d0050;

  public static final int activity_delete_account = 0x7f0d0051;

  public static final int activity_forget_password = 0x7f0d0052;

  public static final int activity_frame_layout = 0x7f0d0053;

  public static final int activity_gexin_tuijian = 0x7f0d0054;

  public static final int activity_give_vip = 0x7f0d0055;

  public static final int activity_group_buy = 0x7f0d0056;

  public static final int activity_h5_ai_chat = 0x7f0d0057;

  public static final int activity_h5_ks_lx = 0x7f0d0058;

  public static final int activity_h5_pz_st = 0x7f0d0059;

  public static final int activity_h5_result = 0x7f0d005a;

  public static final int activity_hb_classify = 0x7f0d005b;

  public static final int activity_hb_classify_only = 0x7f0d005c;

  public static final int activity_hb_details = 0x7f0d005d;

  public static final int activity_hb_rank = 0x7f0d005e;

  public static final int activity_hb_search = 0x7f0d005f;

  public static final int activity_hhr = 0x7f0d0060;

  public static final int activity_history_quiz = 0x7f0d0061;

  public static final int activity_home_agent = 0x7f0d0062;

  public static final int activity_home_hb = 0x7f0d0063;

  public static final int activity_invite_activity = 0x7f0d0064;

  public static final int activity_list_answer_book = 0x7f0d0065;

  public static final int activity_list_books = 0x7f0d0066;

  public static final int activity_list_books_add = 0x7f0d0067;

  public static final int activity_list_books_by_ids = 0x7f0d0068;

  public static final int activity_login = 0x7f0d0069;

  public static final int activity_login_fast = 0x7f0d006a;

  /**
   * 0x7f0d006b is 107 in decimal; since javac inlines this constant, classes that read it hold the
   * literal 0x7f0d006b rather than a reference to this field.
   */
  public static final int activity_main = 0x7f0d006b;

  public static final int activity_manager_audio = 0x7f0d006c;

  public static final int activity_manager_hb = 0x7f0d006d;

  public static final int activity_manager_read = 0x7f0d006e;

  public static final int activity_manager_read_aloud = 0x7f0d006f;

  public static final int activity_manager_video = 0x7f0d0070;

  public static final int activity_manager_words = 0x7f0d0071;

  public static final int activity_material_file = 0x7f0d0072;

  public static final int activity_material_media_player = 0x7f0d0073;

  public static final int activity_mnimage_browser = 0x7f0d0074;

  public static final int activity_msg_list = 0x7f0d0075;

  public static final int activity_multiple_read_aloud_book = 0x7f0d0076;

  public static final int activity_my_collection = 0x7f0d0077;

  public static final int activity_my_material = 0x7f0d0078;

  public static final int activity_new_vip = 0x7f0d0079;

  public static final int activity_null = 0x7f0d007a;

  public static final int activity_one_english = 0x7f0d007b;

  public static final int activity_p_y = 0x7f0d007c;

  /**
   * Values follow declaration order, not name order: activity_pdf_view holds 0x7f0d007d and the
   * activity_obteno entry just below it holds 0x7f0d007e, even though obteno sorts before pdf.
   */
  public static final int activity_pdf_view = 0x7f0d007d;

  public static final int activity_obteno = 0x7f0d007e;

  public static final int activity_obteno_category = 0x7f0d007f;

  public static final int activity_obteno_details = 0x7f0d0080;

  public static final int activity_playback_record = 0x7f0d0081;

  public static final int activity_point_reading = 0x7f0d0082;

  public static final int activity_privacy_protocol = 0x7f0d0083;

  public static final int activity_purchase_details = 0x7f0d0084;

  public static final int activity_pz_st = 0x7f0d0085;

  public static final int activity_question_bank_h5 = 0x7f0d0086;

  public static final int activity_questions_history = 0x7f0d0087;

  public static final int activity_questions_list = 0x7f0d0088;

  public static final int activity_r_c_buy = 0x7f0d0089;

  public static final int activity_r_c_order_details = 0x7f0d008a;

  public static final int activity_r_c_order_list = 0x7f0d008b;

  public static final int activity_read_aloud = 0x7f0d008c;

  public static final int activity_read_aloud_details = 0x7f0d008d;

  public static final int activity_read_play = 0x7f0d008e;

  public static final int activity_reader = 0x7f0d008f;

  public static final int activity_real_name = 0x7f0d0090;

  public static final int activity_recording_comparison = 0x7f0d0091;

  /**
   * Names are used exactly as spelled here; any code reading this constant must use the same
   * spelling, since field names are resolved at compile time.
   */
  public static final int activity_registern = 0x7f0d0092;

  public static final int activity_report = 0x7f0d0093;

  public static final int activity_search = 0x7f0d0094;

  public static final int activity_search_data_new = 0x7f0d0095;

  public static final int activity_set_password = 0x7f0d0096;

  public static final int activity_sign_in = 0x7f0d0097;

  public static final int activity_single_video_player = 0x7f0d0098;

  public static final int activity_st_xkw = 0x7f0d0099;

  public static final int activity_st_zj1 = 0x7f0d009a;

  public static final int activity_submit_collection_info = 0x7f0d009b;

  public static final int activity_summarize = 0x7f0d009c;

  public static final int activity_super_combination_create_order = 0x7f0d009d;

  public static final int activity_super_combination_function_icon = 0x7f0d009e;

  public static final int activity_super_combination_list_material = 0x7f0d009f;

  public static final int activity_super_combination_multiple_book_words_list = 0x7f0d00a0;

  public static final int activity_super_combination_multiple_video_book = 0x7f0d00a1;

  public static final int activity_super_combination_order_list1 = 0x7f0d00a2;

  public static final int activity_supervise1 = 0x7f0d00a3;

  public static final int activity_supervise_success = 0x7f0d00a4;

  public static final int activity_switch_questions = 0x7f0d00a5;

  public static final int activity_switch_textbooks = 0x7f0d00a6;

  public static final int activity_syschronized_practice = 0x7f0d00a7;

  public static final int activity_system_config = 0x7f0d00a8;

  public static final int activity_tab_layout_view_pager_2 = 0x7f0d00a9;

  public static final int activity_tang_shi_san_bai = 0x7f0d00aa;

  public static final int activity_tang_shi_san_bai_details = 0x7f0d00ab;

  public static final int activity_uc_order = 0x7f0d00ac;

  public static final int activity_uc_order_other = 0x7f0d00ad;

  public static final int activity_un_auto_ali_apy = 0x7f0d00ae;

  public static final int activity_unit_list = 0x7f0d00af;

  public static final int activity_update_name = 0x7f0d00b0;

  public static final int activity_user_grade_update = 0x7f0d00b1;

  public static final int activity_user_info = 0x7f0d00b2;

  public static final int activity_user_setting = 0x7f0d00b3;

  public static final int activity_video_player = 0x7f0d00b4;

  public static final int activity_video_to_questions = 0x7f0d00b5;

  public static final int activity_web = 0x7f0d00b6;

  public static final int activity_web_answer_questions = 0x7f0d00b7;

  public static final int activity_web_stroke_order = 0x7f0d00b8;

  public static final int activity_welcome = 0x7f0d00b9;

  public static final int activity_words_book_details = 0x7f0d00ba;

  public static final int activity_words_book_unit = 0x7f0d00bb;

  public static final int activity_words_error = 0x7f0d00bc;

  public static final int activity_words_recite = 0x7f0d00bd;

  public static final int activity_words_spell = 0x7f0d00be;

  public static final int activity_words_spell1 = 0x7f0d00bf;

  public static final int activity_wxentry = 0x7f0d00c0;

  public static final int activity_xq_zd = 0x7f0d00c1;

  public static final int activity_yin_han_chi_dian = 0x7f0d00c2;

  public static final int activity_zero_purchase = 0x7f0d00c3;

  /**
   * The adapter_ prefix spans 0x7f0d00c4 through 0x7f0d00ea, indexes 196 to 234, which gives 39
   * fields.
   */
  public static final int adapter_answer_book_item = 0x7f0d00c4;

  public static final int adapter_answer_result = 0x7f0d00c5;

  public static final int adapter_book_read_aloud_press_item = 0x7f0d00c6;

  public static final int adapter_brush_questions_classify = 0x7f0d00c7;

  public static final int adapter_brush_questions_grade = 0x7f0d00c8;

  public static final int adapter_brush_questions_press = 0x7f0d00c9;

  public static final int adapter_brush_questions_subject = 0x7f0d00ca;

  public static final int adapter_brush_questions_type = 0x7f0d00cb;

  public static final int adapter_brush_questions_unit = 0x7f0d00cc;

  public static final int adapter_brush_questions_unit_child = 0x7f0d00cd;

  public static final int adapter_item_child = 0x7f0d00ce;

  public static final int adapter_item_child2 = 0x7f0d00cf;

  public static final int adapter_item_group = 0x7f0d00d0;

  public static final int adapter_item_id_name = 0x7f0d00d1;

  public static final int adapter_item_id_name_chu_ban_she = 0x7f0d00d2;

  public static final int adapter_item_id_name_xk = 0x7f0d00d3;

  public static final int adapter_item_local_topic = 0x7f0d00d4;

  public static final int adapter_item_new_vip_product = 0x7f0d00d5;

  public static final int adapter_item_p_y = 0x7f0d00d6;

  public static final int adapter_item_r_c_order = 0x7f0d00d7;

  public static final int adapter_item_r_code = 0x7f0d00d8;

  public static final int adapter_item_r_code_order = 0x7f0d00d9;

  public static final int adapter_item_rc_product = 0x7f0d00da;

  public static final int adapter_item_s_t_record = 0x7f0d00db;

  public static final int adapter_item_super_combination_goods = 0x7f0d00dc;

  public static final int adapter_item_super_combination_goods_child = 0x7f0d00dd;

  public static final int adapter_item_unit_words = 0x7f0d00de;

  public static final int adapter_item_xkw_book = 0x7f0d00df;

  public static final int adapter_item_z_l_t = 0x7f0d00e0;

  public static final int adapter_item_z_s_d = 0x7f0d00e1;

  public static final int adapter_practice_type = 0x7f0d00e2;

  public static final int adapter_problem_item = 0x7f0d00e3;

  public static final int adapter_question_history = 0x7f0d00e4;

  public static final int adapter_summarize_words = 0x7f0d00e5;

  public static final int adapter_super_combination_order = 0x7f0d00e6;

  public static final int adapter_super_combination_order_book = 0x7f0d00e7;

  public static final int adapter_sy_hx_read = 0x7f0d00e8;

  public static final int adapter_v_p_item = 0x7f0d00e9;

  public static final int adapter_vip_tq_item = 0x7f0d00ea;

  /**
   * A single field with this prefix, at index 235, between the last adapter_ entry and the first
   * cast_ entry.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d00eb;

  /**
   * The cast_ fields take 0x7f0d00ec through 0x7f0d00f2, seven consecutive values.
   */
  public static final int cast_device_chooser_dialog = 0x7f0d00ec;

  public static final int cast_expanded_controller_activity = 0x7f0d00ed;

  public static final int cast_help_text = 0x7f0d00ee;

  public static final int cast_intro_overlay = 0x7f0d00ef;

  public static final int cast_mini_controller = 0x7f0d00f0;

  public static final int cast_tracks_chooser_dialog_layout = 0x7f0d00f1;

  public static final int cast_tracks_chooser_dialog_row_layout = 0x7f0d00f2;

  /**
   * custom_dialog at 0x7f0d00f3 is index 243 and stands alone between the cast_ and design_
   * groups.
   */
  public static final int custom_dialog = 0x7f0d00f3;

  /**
   * The design_ prefix covers 0x7f0d00f4 through 0x7f0d0102, fifteen fields, and crosses from
   * 0x00ff into 0x0100 within the group.
   */
  public static final int design_bottom_navigation_item = 0x7f0d00f4;

  public static final int design_bottom_sheet_dialog = 0x7f0d00f5;

  public static final int design_layout_snackbar = 0x7f0d00f6;

  public static final int design_layout_snackbar_include = 0x7f0d00f7;

  public static final int design_layout_tab_icon = 0x7f0d00f8;

  public static final int design_layout_tab_text = 0x7f0d00f9;

  public static final int design_menu_item_action_area = 0x7f0d00fa;

  public static final int design_navigation_item = 0x7f0d00fb;

  public static final int design_navigation_item_header = 0x7f0d00fc;

  public static final int design_navigation_item_separator = 0x7f0d00fd;

  public static final int design_navigation_item_subheader = 0x7f0d00fe;

  public static final int design_navigation_menu = 0x7f0d00ff;

  /**
   * One more than design_navigation_menu at 0x7f0d00ff is 0x7f0d0100: the carry moves into the
   * next hex digit, and the value is still exactly one higher, so nothing special happens at the
   * byte boundary.
   */
  public static final int design_navigation_menu_item = 0x7f0d0100;

  public static final int design_text_input_end_icon = 0x7f0d0101;

  public static final int design_text_input_start_icon = 0x7f0d0102;

  /**
   * The dialog_ prefix runs from 0x7f0d0103 to 0x7f0d012a; 0x12a minus 0x103 is 39, so the group
   * holds 40 fields.
   */
  public static final int dialog_apk_update_hint = 0x7f0d0103;

  public static final int dialog_audio_language = 0x7f0d0104;

  public static final int dialog_audio_play_model = 0x7f0d0105;

  public static final int dialog_bottom_fragment = 0x7f0d0106;

  public static final int dialog_bottom_msg = 0x7f0d0107;

  public static final int dialog_bottom_order_details = 0x7f0d0108;

  public static final int dialog_bottom_questions_video = 0x7f0d0109;

  public static final int dialog_bottom_read_video_kc = 0x7f0d010a;

  public static final int dialog_bottom_select_coupon = 0x7f0d010b;

  public static final int dialog_bottom_video_questions = 0x7f0d010c;

  public static final int dialog_change_gradle = 0x7f0d010d;

  public static final int dialog_download_android_app = 0x7f0d010e;

  public static final int dialog_dx = 0x7f0d010f;

  public static final int dialog_fuwyxieyi_yinshixieyi = 0x7f0d0110;

  public static final int dialog_hint = 0x7f0d0111;

  public static final int dialog_input_count = 0x7f0d0112;

  public static final int dialog_input_invite_code = 0x7f0d0113;

  public static final int dialog_invite_rule = 0x7f0d0114;

  public static final int dialog_kf_list = 0x7f0d0115;

  public static final int dialog_lq_hy = 0x7f0d0116;

  public static final int dialog_multiple_protocols = 0x7f0d0117;

  public static final int dialog_pay_type = 0x7f0d0118;

  public static final int dialog_purchase_success_hint = 0x7f0d0119;

  public static final int dialog_qian_dao_success = 0x7f0d011a;

  public static final int dialog_qian_dao_ti_shi = 0x7f0d011b;

  public static final int dialog_read_history_tips = 0x7f0d011c;

  public static final int dialog_read_mode = 0x7f0d011d;

  public static final int dialog_read_network_tips = 0x7f0d011e;

  public static final int dialog_read_set = 0x7f0d011f;

  public static final int dialog_read_to_buy = 0x7f0d0120;

  public static final int dialog_reader_error = 0x7f0d0121;

  public static final int dialog_receive_member_days = 0x7f0d0122;

  public static final int dialog_select_pay_type = 0x7f0d0123;

  public static final int dialog_share_wx = 0x7f0d0124;

  public static final int dialog_sing_activity_success = 0x7f0d0125;

  public static final int dialog_sing_rule = 0x7f0d0126;

  public static final int dialog_study_read = 0x7f0d0127;

  public static final int dialog_submit_info_success = 0x7f0d0128;

  public static final int dialog_summit_code_success = 0x7f0d0129;

  public static final int dialog_svip_hint = 0x7f0d012a;

  /**
   * The exo_ fields take 0x7f0d012b through 0x7f0d0138; 0x138 minus 0x12b is 13, so there are 14
   * of them.
   */
  public static final int exo_legacy_player_control_view = 0x7f0d012b;

  public static final int exo_list_divider = 0x7f0d012c;

  public static final int exo_player_control_ffwd_button = 0x7f0d012d;

  public static final int exo_player_control_rewind_button = 0x7f0d012e;

  public static final int exo_player_control_view = 0x7f0d012f;

  public static final int exo_player_view = 0x7f0d0130;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d0131;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d0132;

  public static final int exo_styled_player_control_view = 0x7f0d0133;

  public static final int exo_styled_player_view = 0x7f0d0134;

  public static final int exo_styled_settings_list = 0x7f0d0135;

  public static final int exo_styled_settings_list_item = 0x7f0d0136;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d0137;

  public static final int exo_track_selection_dialog = 0x7f0d0138;

  /**
   * frag_ and fragment_ are separate prefixes: frag_ fills 0x7f0d0139 to 0x7f0d0146, 14 fields,
   * and fragment_ follows directly at 0x7f0d0147.
   */
  public static final int frag_hearing_multiple_single_choice = 0x7f0d0139;

  public static final int frag_hearing_single_choice = 0x7f0d013a;

  public static final int frag_main_home3 = 0x7f0d013b;

  public static final int frag_main_shen_he1 = 0x7f0d013c;

  public static final int frag_multiple_choice = 0x7f0d013d;

  public static final int frag_multiple_single_line_edittext = 0x7f0d013e;

  public static final int frag_other_questions = 0x7f0d013f;

  public static final int frag_point_reading = 0x7f0d0140;

  public static final int frag_point_reading1 = 0x7f0d0141;

  public static final int frag_single_choice = 0x7f0d0142;

  public static final int frag_single_multiple_lines_edittext = 0x7f0d0143;

  public static final int frag_study3 = 0x7f0d0144;

  public static final int frag_xc = 0x7f0d0145;

  public static final int frag_zj = 0x7f0d0146;

  /**
   * The fragment_ prefix spans 0x7f0d0147 through 0x7f0d015f, 25 fields, ending with
   * fragment_tab_v2.
   */
  public static final int fragment_agent_category = 0x7f0d0147;

  public static final int fragment_agent_category_child_list = 0x7f0d0148;

  public static final int fragment_classify = 0x7f0d0149;

  public static final int fragment_course_classify = 0x7f0d014a;

  public static final int fragment_h5_ai_chat = 0x7f0d014b;

  public static final int fragment_image = 0x7f0d014c;

  public static final int fragment_main_activity_user_center = 0x7f0d014d;

  public static final int fragment_manager_audio = 0x7f0d014e;

  public static final int fragment_manager_hb = 0x7f0d014f;

  public static final int fragment_manager_read_aloud = 0x7f0d0150;

  public static final int fragment_manager_tbx_grid = 0x7f0d0151;

  public static final int fragment_manager_tbx_list = 0x7f0d0152;

  public static final int fragment_null = 0x7f0d0153;

  public static final int fragment_obteno_category = 0x7f0d0154;

  public static final int fragment_obteno_choose = 0x7f0d0155;

  public static final int fragment_obteno_dismantle = 0x7f0d0156;

  public static final int fragment_obteno_read = 0x7f0d0157;

  public static final int fragment_obteno_study = 0x7f0d0158;

  public static final int fragment_obteno_write = 0x7f0d0159;

  public static final int fragment_recommend = 0x7f0d015a;

  public static final int fragment_search = 0x7f0d015b;

  public static final int fragment_subject_chinese = 0x7f0d015c;

  public static final int fragment_subject_english = 0x7f0d015d;

  public static final int fragment_subject_math = 0x7f0d015e;

  public static final int fragment_tab_v2 = 0x7f0d015f;

  /**
   * include_purchase_img at 0x7f0d0160 is index 352, the only field with this prefix.
   */
  public static final int include_purchase_img = 0x7f0d0160;

  /**
   * The item_ prefix is the largest here: 0x7f0d0161 to 0x7f0d01ba; 0x1ba minus 0x161 is 0x59, or
   * 89, so 90 fields.
   */
  public static final int item_0_yuan_gou = 0x7f0d0161;

  public static final int item_0_yuan_gou_vip = 0x7f0d0162;

  public static final int item_ai_zw_gradle_select = 0x7f0d0163;

  public static final int item_answer_page = 0x7f0d0164;

  public static final int item_apk_update = 0x7f0d0165;

  public static final int item_book_audio_audio = 0x7f0d0166;

  public static final int item_book_audio_details_unit = 0x7f0d0167;

  public static final int item_book_audio_details_unit_course = 0x7f0d0168;

  public static final int item_book_audio_details_unit_course1 = 0x7f0d0169;

  public static final int item_book_collection_course = 0x7f0d016a;

  public static final int item_book_info = 0x7f0d016b;

  public static final int item_book_name = 0x7f0d016c;

  public static final int item_book_play_grid = 0x7f0d016d;

  public static final int item_book_questions_sync_video = 0x7f0d016e;

  public static final int item_book_read_aloud_details_unit = 0x7f0d016f;

  public static final int item_book_sc_order = 0x7f0d0170;

  public static final int item_book_tbx_audio_list = 0x7f0d0171;

  public static final int item_book_tbx_list = 0x7f0d0172;

  public static final int item_book_tbx_list_hb = 0x7f0d0173;

  public static final int item_book_tbx_read_aloud_list = 0x7f0d0174;

  public static final int item_book_tbx_words_list = 0x7f0d0175;

  public static final int item_book_video_sync_questions = 0x7f0d0176;

  public static final int item_book_words_details_unit = 0x7f0d0177;

  public static final int item_book_words_details_unit2 = 0x7f0d0178;

  public static final int item_book_words_details_unit_course = 0x7f0d0179;

  public static final int item_calendar = 0x7f0d017a;

  public static final int item_category = 0x7f0d017b;

  public static final int item_category1 = 0x7f0d017c;

  public static final int item_category_jpk = 0x7f0d017d;

  public static final int item_category_only_one = 0x7f0d017e;

  public static final int item_chen_yu = 0x7f0d017f;

  public static final int item_composition_classify_child_title = 0x7f0d0180;

  public static final int item_composition_classify_title = 0x7f0d0181;

  public static final int item_composition_list = 0x7f0d0182;

  public static final int item_coupon_list = 0x7f0d0183;

  public static final int item_download_book_record = 0x7f0d0184;

  public static final int item_edit_letter1 = 0x7f0d0185;

  public static final int item_expandable_child = 0x7f0d0186;

  public static final int item_expandable_parent = 0x7f0d0187;

  public static final int item_explain = 0x7f0d0188;

  public static final int item_grade_select = 0x7f0d0189;

  public static final int item_gu_shi = 0x7f0d018a;

  public static final int item_h_fenlei_agent = 0x7f0d018b;

  public static final int item_img = 0x7f0d018c;

  public static final int item_invite_record = 0x7f0d018d;

  public static final int item_kf = 0x7f0d018e;

  public static final int item_loading = 0x7f0d018f;

  public static final int item_loading_err = 0x7f0d0190;

  public static final int item_material_file = 0x7f0d0191;

  public static final int item_material_parent = 0x7f0d0192;

  public static final int item_msg = 0x7f0d0193;

  public static final int item_my_material = 0x7f0d0194;

  public static final int item_order_other = 0x7f0d0195;

  public static final int item_order_type_book = 0x7f0d0196;

  public static final int item_order_type_book_item = 0x7f0d0197;

  public static final int item_order_type_book_pacgage1 = 0x7f0d0198;

  public static final int item_order_type_sc_xc = 0x7f0d0199;

  public static final int item_order_type_vip = 0x7f0d019a;

  public static final int item_order_type_vip1 = 0x7f0d019b;

  public static final int item_package = 0x7f0d019c;

  public static final int item_participation_steps = 0x7f0d019d;

  /**
   * As with activity_obteno, item_obteno_choose at 0x7f0d019e comes after item_participation_steps
   * at 0x7f0d019d, so its place follows the listing order rather than name order.
   */
  public static final int item_obteno_choose = 0x7f0d019e;

  public static final int item_obteno_content = 0x7f0d019f;

  public static final int item_obteno_dismantle = 0x7f0d01a0;

  public static final int item_obteno_grade = 0x7f0d01a1;

  public static final int item_obteno_grade_name = 0x7f0d01a2;

  public static final int item_obteno_study_sentences = 0x7f0d01a3;

  public static final int item_obteno_study_spell = 0x7f0d01a4;

  public static final int item_obteno_title = 0x7f0d01a5;

  public static final int item_obteno_unit_info = 0x7f0d01a6;

  public static final int item_pic = 0x7f0d01a7;

  public static final int item_picture_book = 0x7f0d01a8;

  public static final int item_picture_book_rank = 0x7f0d01a9;

  public static final int item_purchase_book_thum = 0x7f0d01aa;

  public static final int item_read_sync_video = 0x7f0d01ab;

  public static final int item_recommend_video = 0x7f0d01ac;

  public static final int item_screen_cost = 0x7f0d01ad;

  public static final int item_search = 0x7f0d01ae;

  public static final int item_search_key = 0x7f0d01af;

  public static final int item_select_text = 0x7f0d01b0;

  public static final int item_subject_grade_textview = 0x7f0d01b1;

  public static final int item_super_c_purchasd_material = 0x7f0d01b2;

  public static final int item_super_combination_productinfo = 0x7f0d01b3;

  public static final int item_sync_video = 0x7f0d01b4;

  public static final int item_tang_shi_san_bai = 0x7f0d01b5;

  public static final int item_tang_shi_san_bai_other = 0x7f0d01b6;

  public static final int item_tang_shi_san_bai_sentence = 0x7f0d01b7;

  public static final int item_topic = 0x7f0d01b8;

  public static final int item_topic_2 = 0x7f0d01b9;

  public static final int item_video_curriculum_title = 0x7f0d01ba;

  /**
   * jg_loading_alert holds 0x7f0d01bb, index 443, as the one field with this prefix.
   */
  public static final int jg_loading_alert = 0x7f0d01bb;

  /**
   * The layout_ prefix takes 0x7f0d01bc through 0x7f0d01cf; 0x1cf minus 0x1bc is 19, giving 20
   * fields.
   */
  public static final int layout_answer_result = 0x7f0d01bc;

  public static final int layout_book_loading = 0x7f0d01bd;

  public static final int layout_char_key_board = 0x7f0d01be;

  public static final int layout_edit_text = 0x7f0d01bf;

  public static final int layout_hearing_play_mp3 = 0x7f0d01c0;

  public static final int layout_input_zm = 0x7f0d01c1;

  public static final int layout_invite_poster = 0x7f0d01c2;

  public static final int layout_lu_yin = 0x7f0d01c3;

  public static final int layout_lu_yin1 = 0x7f0d01c4;

  public static final int layout_option_text_image = 0x7f0d01c5;

  public static final int layout_option_text_web = 0x7f0d01c6;

  public static final int layout_supervise_text = 0x7f0d01c7;

  public static final int layout_sy_read_book = 0x7f0d01c8;

  public static final int layout_vip_page_bottom_ui = 0x7f0d01c9;

  public static final int layout_vip_page_bottom_ui1 = 0x7f0d01ca;

  public static final int layout_vip_page_bottom_ui_lian_xu = 0x7f0d01cb;

  public static final int layout_vip_privilege = 0x7f0d01cc;

  public static final int layout_vip_product = 0x7f0d01cd;

  public static final int layout_vip_user = 0x7f0d01ce;

  public static final int layout_words_book_collect = 0x7f0d01cf;

  /**
   * m3_ fields fill 0x7f0d01d0 to 0x7f0d01d4, five values, and are distinct from the mtrl_ and
   * material_ groups further down.
   */
  public static final int m3_alert_dialog = 0x7f0d01d0;

  public static final int m3_alert_dialog_actions = 0x7f0d01d1;

  public static final int m3_alert_dialog_title = 0x7f0d01d2;

  public static final int m3_auto_complete_simple_item = 0x7f0d01d3;

  public static final int m3_side_sheet_dialog = 0x7f0d01d4;

  /**
   * The material_ prefix spans 0x7f0d01d5 through 0x7f0d01e2, 14 fields.
   */
  public static final int material_chip_input_combo = 0x7f0d01d5;

  public static final int material_clock_display = 0x7f0d01d6;

  public static final int material_clock_display_divider = 0x7f0d01d7;

  public static final int material_clock_period_toggle = 0x7f0d01d8;

  public static final int material_clock_period_toggle_land = 0x7f0d01d9;

  public static final int material_clockface_textview = 0x7f0d01da;

  public static final int material_clockface_view = 0x7f0d01db;

  public static final int material_radial_view_group = 0x7f0d01dc;

  public static final int material_textinput_timepicker = 0x7f0d01dd;

  public static final int material_time_chip = 0x7f0d01de;

  public static final int material_time_input = 0x7f0d01df;

  public static final int material_timepicker = 0x7f0d01e0;

  public static final int material_timepicker_dialog = 0x7f0d01e1;

  public static final int material_timepicker_textinput_display = 0x7f0d01e2;

  /**
   * mn_image_browser_item_show_image at 0x7f0d01e3 is index 483, alone under its prefix.
   */
  public static final int mn_image_browser_item_show_image = 0x7f0d01e3;

  /**
   * The mr_ prefix covers 0x7f0d01e4 to 0x7f0d01f2; 0x1f2 minus 0x1e4 is 14, so 15 fields.
   */
  public static final int mr_cast_dialog = 0x7f0d01e4;

  public static final int mr_cast_group_item = 0x7f0d01e5;

  public static final int mr_cast_group_volume_item = 0x7f0d01e6;

  public static final int mr_cast_header_item = 0x7f0d01e7;

  public static final int mr_cast_media_metadata = 0x7f0d01e8;

  public static final int mr_cast_route_item = 0x7f0d01e9;

  public static final int mr_chooser_dialog = 0x7f0d01ea;

  public static final int mr_chooser_list_item = 0x7f0d01eb;

  public static final int mr_controller_material_dialog_b = 0x7f0d01ec;

  public static final int mr_controller_volume_item = 0x7f0d01ed;

  public static final int mr_picker_dialog = 0x7f0d01ee;

  public static final int mr_picker_header_item = 0x7f0d01ef;

  public static final int mr_picker_route_item = 0x7f0d01f0;

  public static final int mr_playback_control = 0x7f0d01f1;

  public static final int mr_volume_control = 0x7f0d01f2;

  /**
   * The mtrl_ prefix runs from 0x7f0d01f3 to 0x7f0d0212; the difference is 0x1f, or 31, giving 32
   * fields.
   */
  public static final int mtrl_alert_dialog = 0x7f0d01f3;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01f4;

  public static final int mtrl_alert_dialog_title = 0x7f0d01f5;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01f6;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01f7;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01f8;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d01f9;

  public static final int mtrl_calendar_day = 0x7f0d01fa;

  public static final int mtrl_calendar_day_of_week = 0x7f0d01fb;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01fc;

  public static final int mtrl_calendar_horizontal = 0x7f0d01fd;

  public static final int mtrl_calendar_month = 0x7f0d01fe;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01ff;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0200;

  public static final int mtrl_calendar_months = 0x7f0d0201;

  public static final int mtrl_calendar_vertical = 0x7f0d0202;

  public static final int mtrl_calendar_year = 0x7f0d0203;

  public static final int mtrl_layout_snackbar = 0x7f0d0204;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0205;

  public static final int mtrl_navigation_rail_item = 0x7f0d0206;

  public static final int mtrl_picker_actions = 0x7f0d0207;

  public static final int mtrl_picker_dialog = 0x7f0d0208;

  public static final int mtrl_picker_fullscreen = 0x7f0d0209;

  public static final int mtrl_picker_header_dialog = 0x7f0d020a;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d020b;

  public static final int mtrl_picker_header_selection_text = 0x7f0d020c;

  public static final int mtrl_picker_header_title_text = 0x7f0d020d;

  public static final int mtrl_picker_header_toggle = 0x7f0d020e;

  public static final int mtrl_picker_text_input_date = 0x7f0d020f;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0210;

  public static final int mtrl_search_bar = 0x7f0d0211;

  public static final int mtrl_search_view = 0x7f0d0212;

  public static final int new_item_feedback = 0x7f0d0213;

  /**
   * The notification_ fields take 0x7f0d0214 through 0x7f0d0222, 15 fields; new_item_feedback just
   * above sits alone at 0x7f0d0213.
   */
  public static final int notification_action = 0x7f0d0214;

  public static final int notification_action_tombstone = 0x7f0d0215;

  public static final int notification_media_action = 0x7f0d0216;

  public static final int notification_media_cancel_action = 0x7f0d0217;

  public static final int notification_template_big_media = 0x7f0d0218;

  public static final int notification_template_big_media_custom = 0x7f0d0219;

  public static final int notification_template_big_media_narrow = 0x7f0d021a;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d021b;

  public static final int notification_template_custom_big = 0x7f0d021c;

  public static final int notification_template_icon_group = 0x7f0d021d;

  public static final int notification_template_lines_media = 0x7f0d021e;

  public static final int notification_template_media = 0x7f0d021f;

  public static final int notification_template_media_custom = 0x7f0d0220;

  public static final int notification_template_part_chronometer = 0x7f0d0221;

  public static final int notification_template_part_time = 0x7f0d0222;

  /**
   * picture_camera_view, pop_subject, popup_reader_menu and popwindow_speech_radar take 0x7f0d0223
   * through 0x7f0d0226, one each, before the ps_ group.
   */
  public static final int picture_camera_view = 0x7f0d0223;

  public static final int pop_subject = 0x7f0d0224;

  public static final int popup_reader_menu = 0x7f0d0225;

  public static final int popwindow_speech_radar = 0x7f0d0226;

  /**
   * The ps_ prefix spans 0x7f0d0227 to 0x7f0d023c; 0x23c minus 0x227 is 21, so 22 fields.
   */
  public static final int ps_activity_container = 0x7f0d0227;

  public static final int ps_album_folder_item = 0x7f0d0228;

  public static final int ps_alert_dialog = 0x7f0d0229;

  public static final int ps_bottom_nav_bar = 0x7f0d022a;

  public static final int ps_common_dialog = 0x7f0d022b;

  public static final int ps_complete_selected_layout = 0x7f0d022c;

  public static final int ps_custom_preview_image = 0x7f0d022d;

  public static final int ps_dialog_camera_selected = 0x7f0d022e;

  public static final int ps_empty = 0x7f0d022f;

  public static final int ps_fragment_preview = 0x7f0d0230;

  public static final int ps_fragment_selector = 0x7f0d0231;

  public static final int ps_item_grid_audio = 0x7f0d0232;

  public static final int ps_item_grid_camera = 0x7f0d0233;

  public static final int ps_item_grid_image = 0x7f0d0234;

  public static final int ps_item_grid_video = 0x7f0d0235;

  public static final int ps_preview_audio = 0x7f0d0236;

  public static final int ps_preview_gallery_item = 0x7f0d0237;

  public static final int ps_preview_image = 0x7f0d0238;

  public static final int ps_preview_video = 0x7f0d0239;

  public static final int ps_remind_dialog = 0x7f0d023a;

  public static final int ps_title_bar = 0x7f0d023b;

  public static final int ps_window_folder = 0x7f0d023c;

  public static final int ratetype_item = 0x7f0d023d;

  public static final int select_dialog_item_material = 0x7f0d023e;

  public static final int select_dialog_multichoice_material = 0x7f0d023f;

  public static final int select_dialog_singlechoice_material = 0x7f0d0240;

  public static final int srl_classics_footer = 0x7f0d0241;

  public static final int srl_classics_header = 0x7f0d0242;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0243;

  public static final int toast_custom2 = 0x7f0d0244;

  public static final int toast_success = 0x7f0d0245;

  /**
   * The ucrop_ fields hold 0x7f0d0246 through 0x7f0d024e, nine values.
   */
  public static final int ucrop_activity_multiple = 0x7f0d0246;

  public static final int ucrop_activity_photobox = 0x7f0d0247;

  public static final int ucrop_aspect_ratio = 0x7f0d0248;

  public static final int ucrop_controls = 0x7f0d0249;

  public static final int ucrop_fragment_photobox = 0x7f0d024a;

  public static final int ucrop_gallery_adapter_item = 0x7f0d024b;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d024c;

  public static final int ucrop_layout_scale_wheel = 0x7f0d024d;

  public static final int ucrop_view = 0x7f0d024e;

  /**
   * The video_ prefix covers 0x7f0d024f to 0x7f0d0257, also nine fields, followed by view_toast at
   * 0x7f0d0258.
   */
  public static final int video_brightness = 0x7f0d024f;

  public static final int video_layout_ad = 0x7f0d0250;

  public static final int video_layout_cover = 0x7f0d0251;

  public static final int video_layout_custom = 0x7f0d0252;

  public static final int video_layout_normal = 0x7f0d0253;

  public static final int video_layout_sample_ad = 0x7f0d0254;

  public static final int video_layout_standard = 0x7f0d0255;

  public static final int video_progress_dialog = 0x7f0d0256;

  public static final int video_volume_dialog = 0x7f0d0257;

  public static final int view_toast = 0x7f0d0258;

  /**
   * The window_ fields take 0x7f0d0259 to 0x7f0d025c, four values.
   */
  public static final int window_select_grade_press = 0x7f0d0259;

  public static final int window_select_pay_type = 0x7f0d025a;

  public static final int window_select_sex = 0x7f0d025b;

  public static final int window_share_menu_video = 0x7f0d025c;

  public static final int xpop_screen = 0x7f0d025d;

  public static final int xpop_screen_grade = 0x7f0d025e;

  /**
   * The last and highest value, 0x7f0d025f, is 607 past the first, so the class declares 608
   * constants. At about 2.13 billion, 0x7f0d025f stays below 0x7fffffff, so every value is a
   * positive int.
   */
  public static final int xpop_zw_gradle = 0x7f0d025f;

  /**
   * Private so that no instance can be created; the class exists only as a holder for its static
   * constants.
   */
  private R$layout() {}
}
