/*
 * Holds one int id for each of the app's drawable resources, so code can name an image, shape or
 * selector through a checked Java field instead of a string. No method runs and no state changes.
 * Each field is a compile-time constant that javac copies into every class that reads it, and the
 * class cannot be instantiated. Every value shares the high bytes 0x7f08; under the platform's
 * resource id layout these mark one package and one resource type, and the low 16 bits number the
 * entries.
 */
package com.rennero.xlyk;

/**
 * Final, with only a private constructor, so it serves as a namespace of constants that nothing
 * can subclass to add or shadow ids. Every value here starts with 0x7f and none is 0, which leaves
 * 0 free as a "no drawable" marker in any field that holds one of these ids.
 */
public final class R$drawable
{

    /**
     * Read by the 0xPPTTEEEE layout, 0x7f is the package byte, 0x08 is the type byte shared by
     * this whole class, and 0x0056 (86) is the entry index. Treat the int as an opaque handle for
     * calls that take a drawable resource id, such as ImageView.setImageResource or
     * ContextCompat.getDrawable. It is neither a Drawable nor a color value.
     */
    public static final int above_shadow = 0x7f080056;
    /**
     * The resource build assigns these values, and ids follow name order, so adding or renaming a
     * drawable can shift them. Because javac inlines the constants, a class compiled against an
     * older copy keeps the old number. Rebuild every user together, and never persist these ints
     * in storage or pass them across app versions.
     */
    public static final int after_sales_green_margin_bg = 0x7f080057;
    public static final int after_sales_yellow_margin_bg = 0x7f080058;
    /**
     * Ids are not consecutive. after_sales_yellow_margin_bg is 0x7f080058 and this one is
     * 0x7f08005c, a step of 4. Never reach a neighbouring drawable by adding 1 to an id; use the
     * named constant.
     */
    public static final int below_shadow = 0x7f08005c;
    public static final int bg_dialog = 0x7f080065;
    public static final int blue_bg = 0x7f080071;
    public static final int call_gradient_bg = 0x7f08007c;
    public static final int car = 0x7f08007d;
    public static final int checkbox_style = 0x7f08007e;
    public static final int checkbox_style_2 = 0x7f08007f;
    public static final int checkbox_style_3 = 0x7f080080;
    public static final int circular_black_bg = 0x7f080081;
    public static final int circular_blue_bg = 0x7f080082;
    public static final int circular_blue_bg_2 = 0x7f080083;
    public static final int circular_dark_blue_bg = 0x7f080084;
    public static final int circular_green_bg = 0x7f080085;
    public static final int circular_grey_bg = 0x7f080086;
    public static final int circular_orange_bg = 0x7f080087;
    public static final int circular_orange_bg_2 = 0x7f080088;
    public static final int circular_orange_bicircle_bg = 0x7f080089;
    public static final int circular_red_bg = 0x7f08008a;
    public static final int circular_skeleton_grey_bg = 0x7f08008b;
    public static final int circular_skeleton_yellow_bg = 0x7f08008c;
    public static final int circular_white_bg = 0x7f08008d;
    public static final int circular_yellow_bg = 0x7f08008e;
    /**
     * Despite the name, this id carries the same 0x08 type byte as every other field here. Pass it
     * where a drawable id is expected, not where a color id is.
     */
    public static final int color_cursor = 0x7f08008f;
    public static final int custom_info_bubble = 0x7f080090;
    public static final int custtexture = 0x7f080091;
    /**
     * The numbering jumps from 0x7f080091 (custtexture) to 0x7f0800e3, a gap of 82. A range test
     * between two constants would therefore accept ids that have no field in this class.
     */
    public static final int gif_identification = 0x7f0800e3;
    public static final int gif_notice = 0x7f0800e4;
    public static final int gif_reinsert_the_card = 0x7f0800e5;
    public static final int gradient_bg_balance_transfer = 0x7f0800e6;
    public static final int gradient_bg_black = 0x7f0800e7;
    public static final int gradient_bg_blue = 0x7f0800e8;
    public static final int gradient_bg_blue_car = 0x7f0800e9;
    public static final int gradient_bg_dark_green_car = 0x7f0800ea;
    public static final int gradient_bg_dark_grey_car = 0x7f0800eb;
    public static final int gradient_bg_go_to_recharge = 0x7f0800ec;
    public static final int gradient_bg_green = 0x7f0800ed;
    public static final int gradient_bg_green_car = 0x7f0800ee;
    public static final int gradient_bg_grey = 0x7f0800ef;
    public static final int gradient_bg_grey_2 = 0x7f0800f0;
    public static final int gradient_bg_grey_3 = 0x7f0800f1;
    public static final int gradient_bg_left_right_fillet_orange = 0x7f0800f2;
    public static final int gradient_bg_no_fillet_orange = 0x7f0800f3;
    public static final int gradient_bg_orange = 0x7f0800f4;
    public static final int gradient_bg_orange_2 = 0x7f0800f5;
    public static final int gradient_bg_orange_3 = 0x7f0800f6;
    public static final int gradient_bg_orange_4 = 0x7f0800f7;
    public static final int gradient_bg_orange_5 = 0x7f0800f8;
    public static final int gradient_bg_red = 0x7f0800f9;
    public static final int gradient_bg_red_2 = 0x7f0800fa;
    public static final int gradient_bg_red_3 = 0x7f0800fb;
    public static final int gradient_bg_red_car = 0x7f0800fc;
    public static final int gradient_bg_red_yellow_1 = 0x7f0800fd;
    public static final int gradient_bg_red_yellow_2 = 0x7f0800fe;
    public static final int gradient_bg_red_yellow_3 = 0x7f0800ff;
    public static final int gradient_bg_red_yellow_4 = 0x7f080100;
    public static final int gradient_bg_right_fillet_orange = 0x7f080101;
    public static final int gradient_bg_white = 0x7f080102;
    public static final int gradient_bg_white_2 = 0x7f080103;
    public static final int gradient_bg_yellow = 0x7f080104;
    public static final int gradient_bg_yellow_2 = 0x7f080105;
    public static final int gradient_bg_yellow_car = 0x7f080106;
    public static final int gradient_bg_yellow_home = 0x7f080107;
    public static final int gradient_bg_yellow_location = 0x7f080108;
    public static final int gradient_bg_yellow_notice = 0x7f080109;
    public static final int gradient_bg_yellow_red = 0x7f08010a;
    public static final int green_bg = 0x7f08010d;
    public static final int green_btn_bg = 0x7f08010e;
    public static final int green_margin_bg = 0x7f08010f;
    /**
     * Order follows ASCII on the names. '_' (0x5F) sorts before 'a' (0x61), so
     * grey_bg__f6f6f6_18dp at 0x7f080110 comes ahead of grey_bg_a2a2a2 at 0x7f080113, and the ids
     * climb along with that name order.
     */
    public static final int grey_bg__f6f6f6_18dp = 0x7f080110;
    public static final int grey_bg__f6f6f6_25dp = 0x7f080111;
    public static final int grey_bg__fffbf4_5 = 0x7f080112;
    public static final int grey_bg_a2a2a2 = 0x7f080113;
    public static final int grey_bg_e1e1e1 = 0x7f080114;
    public static final int grey_bg_eff1f3_20px = 0x7f080115;
    public static final int grey_bg_f3f5f7 = 0x7f080116;
    public static final int grey_bg_f3fbf4 = 0x7f080117;
    public static final int grey_bg_f5f5f5 = 0x7f080118;
    public static final int grey_bg_f5f8fa = 0x7f080119;
    public static final int grey_bg_f6f6f6 = 0x7f08011a;
    public static final int grey_bg_f6f6f6_20px = 0x7f08011b;
    public static final int grey_bg_f7f8fa = 0x7f08011c;
    public static final int grey_bg_fffaf8 = 0x7f08011d;
    public static final int grey_bg_fffafafa = 0x7f08011e;
    public static final int grey_bg_top_fillet = 0x7f08011f;
    public static final int grey_btn_bg = 0x7f080120;
    public static final int grey_margin_bg = 0x7f080121;
    public static final int grey_skeleton_bg = 0x7f080122;
    public static final int grey_skeleton_bg_2 = 0x7f080123;
    public static final int huiyuan_cebianlan_mengban = 0x7f080125;
    public static final int ic_activities_message = 0x7f080127;
    public static final int ic_add_car_info = 0x7f080128;
    public static final int ic_add_picture = 0x7f080129;
    public static final int ic_add_vehicle_car = 0x7f08012a;
    public static final int ic_address_book = 0x7f08012b;
    public static final int ic_after_sales_bill = 0x7f08012c;
    public static final int ic_after_sales_cancellation = 0x7f08012d;
    public static final int ic_after_sales_completed = 0x7f08012e;
    public static final int ic_after_sales_failure = 0x7f08012f;
    public static final int ic_after_sales_location_bg = 0x7f080130;
    public static final int ic_after_sales_order = 0x7f080131;
    public static final int ic_after_sales_pending = 0x7f080132;
    public static final int ic_allow_notifications = 0x7f080133;
    public static final int ic_annual_fee_bill = 0x7f080134;
    public static final int ic_annual_fee_expiration = 0x7f080135;
    public static final int ic_annual_fee_expiration_message = 0x7f080136;
    public static final int ic_annual_review = 0x7f080137;
    public static final int ic_ash_ic_speed = 0x7f080138;
    public static final int ic_ash_location = 0x7f080139;
    public static final int ic_ash_time = 0x7f08013a;
    public static final int ic_assessment_situation = 0x7f08013b;
    public static final int ic_assessment_situation_content = 0x7f08013c;
    public static final int ic_assessment_situation_title = 0x7f08013d;
    public static final int ic_assessment_situation_title_yellow = 0x7f08013e;
    public static final int ic_automobile_bg = 0x7f08013f;
    public static final int ic_balance_assets_bg = 0x7f080140;
    public static final int ic_balance_bg = 0x7f080141;
    public static final int ic_balance_description = 0x7f080142;
    public static final int ic_balance_details_no_info = 0x7f080143;
    public static final int ic_balance_waiting = 0x7f080144;
    public static final int ic_bar = 0x7f080145;
    public static final int ic_bg_appearance = 0x7f080146;
    public static final int ic_bg_blue_car = 0x7f080147;
    public static final int ic_bg_car = 0x7f080148;
    public static final int ic_bg_car_2 = 0x7f080149;
    public static final int ic_bg_car_circular = 0x7f08014a;
    public static final int ic_bg_coupon_red = 0x7f08014b;
    public static final int ic_bg_driver_license = 0x7f08014c;
    public static final int ic_bg_message_green = 0x7f08014d;
    public static final int ic_bg_orange_update = 0x7f08014e;
    public static final int ic_bg_pay = 0x7f08014f;
    public static final int ic_bg_red_car = 0x7f080150;
    public static final int ic_bg_red_car_2 = 0x7f080151;
    public static final int ic_bg_review_vehicle_details = 0x7f080152;
    public static final int ic_bg_route = 0x7f080153;
    public static final int ic_bg_trajectory = 0x7f080154;
    public static final int ic_bg_yellow_car = 0x7f080155;
    public static final int ic_bg_yellow_grey = 0x7f080156;
    public static final int ic_bill = 0x7f080157;
    public static final int ic_bill_bg = 0x7f080158;
    public static final int ic_bind = 0x7f080159;
    public static final int ic_black_back = 0x7f08015a;
    public static final int ic_black_bar = 0x7f08015b;
    public static final int ic_black_down = 0x7f08015c;
    public static final int ic_black_down_bill = 0x7f08015d;
    public static final int ic_black_operati_photo = 0x7f08015e;
    public static final int ic_black_share = 0x7f08015f;
    public static final int ic_black_time = 0x7f080160;
    public static final int ic_blue_call = 0x7f080161;
    public static final int ic_blue_car = 0x7f080162;
    public static final int ic_blue_next = 0x7f080163;
    public static final int ic_blue_truck = 0x7f080164;
    public static final int ic_business_card = 0x7f080165;
    public static final int ic_call = 0x7f080166;
    public static final int ic_camera = 0x7f080167;
    public static final int ic_camera_2 = 0x7f080168;
    public static final int ic_car = 0x7f080169;
    public static final int ic_car_2 = 0x7f08016a;
    public static final int ic_car_annual_fee_renewal = 0x7f08016b;
    public static final int ic_car_card_no_img = 0x7f08016c;
    public static final int ic_car_dismantling_cancellation = 0x7f08016d;
    public static final int ic_car_expired = 0x7f08016e;
    public static final int ic_car_halt = 0x7f08016f;
    public static final int ic_car_in_service = 0x7f080170;
    public static final int ic_car_logged_out = 0x7f080171;
    public static final int ic_car_number = 0x7f080172;
    public static final int ic_car_number_2 = 0x7f080173;
    public static final int ic_car_package_info = 0x7f080174;
    public static final int ic_car_pending_cancellation = 0x7f080175;
    public static final int ic_car_stop_sign = 0x7f080176;
    public static final int ic_car_to_be_dismantled = 0x7f080177;
    public static final int ic_car_traffic_recharge = 0x7f080178;
    public static final int ic_car_video = 0x7f080179;
    public static final int ic_car_video_bg = 0x7f08017a;
    public static final int ic_cart = 0x7f08017b;
    public static final int ic_checking_information = 0x7f08017c;
    public static final int ic_checking_information_white = 0x7f08017d;
    public static final int ic_clean_up = 0x7f08017e;
    /**
     * Another skip: ic_clean_up is 0x7f08017e and this is 0x7f080180, so 0x7f08017f has no field
     * in this class.
     */
    public static final int ic_close = 0x7f080180;
    public static final int ic_close_your_eyes = 0x7f080181;
    public static final int ic_collected = 0x7f080182;
    public static final int ic_company = 0x7f080183;
    public static final int ic_company_bg = 0x7f080184;
    public static final int ic_company_bg_2 = 0x7f080185;
    public static final int ic_copy_link = 0x7f080186;
    public static final int ic_coupon = 0x7f080187;
    public static final int ic_coupon_2 = 0x7f080188;
    public static final int ic_coupon_expired = 0x7f080189;
    public static final int ic_coupon_receive = 0x7f08018a;
    public static final int ic_coupon_to_be_used_1 = 0x7f08018b;
    public static final int ic_coupon_to_be_used_2 = 0x7f08018c;
    public static final int ic_critical_alarm_bg = 0x7f08018d;
    public static final int ic_current_location = 0x7f08018e;
    public static final int ic_cz = 0x7f08018f;
    public static final int ic_data = 0x7f080190;
    public static final int ic_data_black = 0x7f080191;
    public static final int ic_date = 0x7f080192;
    public static final int ic_day_call = 0x7f080193;
    public static final int ic_dealt_transparent = 0x7f080194;
    public static final int ic_default_avatar = 0x7f080195;
    public static final int ic_delete = 0x7f080196;
    public static final int ic_delete_2 = 0x7f080197;
    public static final int ic_device = 0x7f080198;
    public static final int ic_dialog_bg = 0x7f080199;
    public static final int ic_dialog_bg_2 = 0x7f08019a;
    public static final int ic_dialog_close = 0x7f08019b;
    public static final int ic_down = 0x7f08019c;
    public static final int ic_down_orange_car = 0x7f08019d;
    public static final int ic_down_white = 0x7f08019e;
    public static final int ic_download = 0x7f08019f;
    public static final int ic_download_2 = 0x7f0801a0;
    public static final int ic_download_attachments = 0x7f0801a1;
    public static final int ic_drag_down = 0x7f0801a2;
    public static final int ic_driver_change = 0x7f0801a3;
    public static final int ic_driver_license_positive = 0x7f0801a4;
    public static final int ic_driver_positioning = 0x7f0801a5;
    public static final int ic_drivers_no_img = 0x7f0801a6;
    public static final int ic_driving_license = 0x7f0801a7;
    public static final int ic_due_for_annual_review = 0x7f0801a8;
    public static final int ic_due_for_annual_review_2 = 0x7f0801a9;
    public static final int ic_edit = 0x7f0801aa;
    public static final int ic_edit_address = 0x7f0801ab;
    public static final int ic_education = 0x7f0801ac;
    public static final int ic_escrow_expiration = 0x7f0801ad;
    public static final int ic_etc = 0x7f0801ae;
    public static final int ic_etc_detailed = 0x7f0801af;
    public static final int ic_evaluate = 0x7f0801b0;
    public static final int ic_expired = 0x7f0801b1;
    public static final int ic_explain = 0x7f0801b2;
    public static final int ic_explain_blue = 0x7f0801b3;
    public static final int ic_fabulous = 0x7f0801b4;
    public static final int ic_failed_to_review = 0x7f0801b5;
    public static final int ic_flow_recharge = 0x7f0801b6;
    public static final int ic_fuel = 0x7f0801b7;
    public static final int ic_fuel_status = 0x7f0801b8;
    public static final int ic_full_screen = 0x7f0801b9;
    public static final int ic_general_alarm_bg = 0x7f0801ba;
    public static final int ic_green_arrow = 0x7f0801bb;
    public static final int ic_green_vehicle = 0x7f0801bc;
    public static final int ic_grey_bill_bg = 0x7f0801bd;
    public static final int ic_grey_down = 0x7f0801be;
    public static final int ic_grey_route = 0x7f0801bf;
    public static final int ic_guard = 0x7f0801c0;
    public static final int ic_guard_2 = 0x7f0801c1;
    public static final int ic_h_car = 0x7f0801c2;
    public static final int ic_head = 0x7f0801c3;
    public static final int ic_home_bg = 0x7f0801c4;
    public static final int ic_home_call_no = 0x7f0801c5;
    public static final int ic_home_vehicle_monitoring = 0x7f0801c6;
    public static final int ic_icon_orange = 0x7f0801c7;
    public static final int ic_img_air = 0x7f0801c8;
    public static final int ic_img_reverse_side = 0x7f0801c9;
    public static final int ic_input_no_info = 0x7f0801ca;
    public static final int ic_install = 0x7f0801cb;
    public static final int ic_install_bg = 0x7f0801cc;
    public static final int ic_insurance_expiration = 0x7f0801cd;
    public static final int ic_insurance_expiration_2 = 0x7f0801ce;
    public static final int ic_issue_instructions = 0x7f0801cf;
    public static final int ic_issue_instructions_white = 0x7f0801d0;
    public static final int ic_key_downward = 0x7f0801d1;
    public static final int ic_launcher_background = 0x7f0801d3;
    public static final int ic_launcher_foreground = 0x7f0801d4;
    public static final int ic_loading = 0x7f0801d5;
    public static final int ic_locat = 0x7f0801d6;
    public static final int ic_location = 0x7f0801d7;
    public static final int ic_location_2 = 0x7f0801d8;
    public static final int ic_location_after = 0x7f0801d9;
    public static final int ic_location_back = 0x7f0801da;
    public static final int ic_location_back_2 = 0x7f0801db;
    public static final int ic_location_black = 0x7f0801dc;
    public static final int ic_location_car = 0x7f0801dd;
    public static final int ic_location_car_bg = 0x7f0801de;
    public static final int ic_location_refresh = 0x7f0801df;
    public static final int ic_location_stop = 0x7f0801e0;
    public static final int ic_login_bg = 0x7f0801e1;
    public static final int ic_login_code = 0x7f0801e2;
    public static final int ic_login_phone = 0x7f0801e3;
    public static final int ic_login_wchat = 0x7f0801e4;
    public static final int ic_logo = 0x7f0801e5;
    public static final int ic_map_navigation = 0x7f0801e9;
    public static final int ic_matching_vehicles = 0x7f0801ea;
    public static final int ic_matching_vehicles_white = 0x7f0801eb;
    public static final int ic_message_green = 0x7f0801ec;
    public static final int ic_message_home = 0x7f0801ed;
    public static final int ic_message_red = 0x7f0801ee;
    public static final int ic_message_report = 0x7f0801ef;
    public static final int ic_message_setting = 0x7f0801f0;
    public static final int ic_micro_blog = 0x7f0801f1;
    public static final int ic_modify_data_car = 0x7f0801f2;
    public static final int ic_modify_driver_card = 0x7f0801f3;
    public static final int ic_modify_driver_card_grey = 0x7f0801f4;
    public static final int ic_monitor = 0x7f0801f5;
    public static final int ic_monitor_bill = 0x7f0801f6;
    public static final int ic_monitor_no_info = 0x7f0801f7;
    public static final int ic_monitoring_expiration = 0x7f0801f8;
    public static final int ic_monitoring_route_bg = 0x7f0801f9;
    public static final int ic_more = 0x7f0801fa;
    public static final int ic_more_info = 0x7f0801fb;
    /**
     * Skips from ic_more_info at 0x7f0801fb to 0x7f080200. Any table keyed by entry index must
     * allow for holes like this one.
     */
    public static final int ic_my_balance = 0x7f080200;
    public static final int ic_my_completed = 0x7f080201;
    public static final int ic_my_current_location = 0x7f080202;
    public static final int ic_my_location = 0x7f080203;
    public static final int ic_my_setting = 0x7f080204;
    public static final int ic_my_time = 0x7f080205;
    public static final int ic_my_user = 0x7f080206;
    public static final int ic_navigation = 0x7f080207;
    public static final int ic_new_coupon = 0x7f080208;
    public static final int ic_new_coupon_bg = 0x7f080209;
    public static final int ic_new_coupon_bg_2 = 0x7f08020a;
    public static final int ic_next = 0x7f08020b;
    public static final int ic_next_black = 0x7f08020c;
    public static final int ic_next_orange = 0x7f08020d;
    public static final int ic_no_address = 0x7f08020e;
    public static final int ic_no_annex = 0x7f08020f;
    public static final int ic_no_call = 0x7f080210;
    public static final int ic_no_car = 0x7f080211;
    public static final int ic_no_car_book_info = 0x7f080212;
    public static final int ic_no_car_info = 0x7f080213;
    public static final int ic_no_coupon = 0x7f080214;
    public static final int ic_no_data = 0x7f080215;
    public static final int ic_no_feedback = 0x7f080216;
    public static final int ic_no_img = 0x7f080217;
    public static final int ic_no_img_loading = 0x7f080218;
    public static final int ic_no_img_long = 0x7f080219;
    public static final int ic_no_img_xl = 0x7f08021a;
    public static final int ic_no_info_load_fail = 0x7f08021b;
    public static final int ic_no_message = 0x7f08021c;
    public static final int ic_no_order = 0x7f08021d;
    public static final int ic_no_shield_signal = 0x7f08021e;
    public static final int ic_no_user_info = 0x7f08021f;
    public static final int ic_no_vehicle = 0x7f080220;
    public static final int ic_no_video_play_back = 0x7f080221;
    public static final int ic_not_selected_home = 0x7f080222;
    public static final int ic_not_selected_location = 0x7f080223;
    public static final int ic_not_selected_my = 0x7f080224;
    public static final int ic_not_selected_shopping_mall = 0x7f080225;
    public static final int ic_not_selected_vehicle = 0x7f080226;
    public static final int ic_note = 0x7f080227;
    public static final int ic_notice_bg = 0x7f080228;
    public static final int ic_notification_manager = 0x7f080229;
    public static final int ic_notification_message = 0x7f08022a;
    public static final int ic_notification_message_transparent = 0x7f08022b;
    public static final int ic_obligation_order_bg = 0x7f08022c;
    public static final int ic_ohter_assessment_content = 0x7f08022d;
    public static final int ic_ohter_call_content = 0x7f08022e;
    public static final int ic_on_green = 0x7f08022f;
    public static final int ic_on_line = 0x7f080230;
    public static final int ic_on_line_bg = 0x7f080231;
    public static final int ic_one_assessment_content = 0x7f080232;
    public static final int ic_one_call_content = 0x7f080233;
    public static final int ic_operation_photo = 0x7f080234;
    public static final int ic_orange_camera = 0x7f080235;
    public static final int ic_orange_down = 0x7f080236;
    public static final int ic_orange_down_bill = 0x7f080237;
    public static final int ic_orange_edit = 0x7f080238;
    public static final int ic_orange_location = 0x7f080239;
    public static final int ic_orange_location_2 = 0x7f08023a;
    public static final int ic_orange_love = 0x7f08023b;
    public static final int ic_orange_next = 0x7f08023c;
    public static final int ic_orange_next_2 = 0x7f08023d;
    public static final int ic_orange_ok = 0x7f08023e;
    public static final int ic_orange_product = 0x7f08023f;
    public static final int ic_orange_sort = 0x7f080240;
    public static final int ic_order_completed_bg = 0x7f080241;
    public static final int ic_order_time = 0x7f080242;
    public static final int ic_other_pay = 0x7f080243;
    public static final int ic_pay_balance = 0x7f080244;
    public static final int ic_pay_bg = 0x7f080245;
    public static final int ic_pay_complete = 0x7f080246;
    public static final int ic_pay_time = 0x7f080247;
    public static final int ic_pay_waiting = 0x7f080248;
    public static final int ic_payment_failed = 0x7f080249;
    public static final int ic_payment_successful = 0x7f08024a;
    public static final int ic_pdf = 0x7f08024b;
    public static final int ic_pending = 0x7f08024c;
    public static final int ic_pending_bg = 0x7f08024d;
    public static final int ic_pending_pay = 0x7f08024e;
    public static final int ic_play = 0x7f08024f;
    public static final int ic_play_2 = 0x7f080250;
    public static final int ic_play_oragne = 0x7f080251;
    public static final int ic_processing_order_bg = 0x7f080252;
    public static final int ic_projection = 0x7f080253;
    public static final int ic_qualification = 0x7f080254;
    public static final int ic_qualification_certificate = 0x7f080255;
    public static final int ic_red_bell = 0x7f080256;
    public static final int ic_red_car = 0x7f080257;
    public static final int ic_red_next = 0x7f080258;
    public static final int ic_red_next_2 = 0x7f080259;
    public static final int ic_red_vehicle = 0x7f08025a;
    public static final int ic_reduce_car_info = 0x7f08025b;
    public static final int ic_relation = 0x7f08025c;
    public static final int ic_report = 0x7f08025d;
    public static final int ic_report_call = 0x7f08025e;
    public static final int ic_report_car = 0x7f08025f;
    public static final int ic_report_transparent = 0x7f080260;
    public static final int ic_risk_statistics = 0x7f080261;
    public static final int ic_risk_statistics_title = 0x7f080262;
    public static final int ic_route = 0x7f080263;
    public static final int ic_screen = 0x7f080264;
    public static final int ic_screen_orange = 0x7f080265;
    public static final int ic_search = 0x7f080266;
    public static final int ic_select = 0x7f080267;
    public static final int ic_select_point = 0x7f080268;
    public static final int ic_service_message = 0x7f080269;
    public static final int ic_service_notification = 0x7f08026a;
    public static final int ic_service_transparent = 0x7f08026b;
    public static final int ic_setting_transparent = 0x7f08026c;
    public static final int ic_share = 0x7f08026d;
    public static final int ic_share_qq = 0x7f08026e;
    public static final int ic_shopping_cart = 0x7f08026f;
    public static final int ic_shopping_cart_2 = 0x7f080270;
    public static final int ic_shopping_evaluate = 0x7f080271;
    public static final int ic_show_password = 0x7f080272;
    public static final int ic_shutdown_warranty_number = 0x7f080273;
    public static final int ic_sim = 0x7f080274;
    public static final int ic_singout = 0x7f080275;
    public static final int ic_sls = 0x7f080276;
    public static final int ic_sort = 0x7f080277;
    public static final int ic_sound_permissions = 0x7f080278;
    public static final int ic_statistics = 0x7f080279;
    public static final int ic_stop_orange = 0x7f08027a;
    public static final int ic_straight_line = 0x7f08027b;
    public static final int ic_switch = 0x7f08027c;
    public static final int ic_sync = 0x7f08027d;
    public static final int ic_system_message = 0x7f08027e;
    public static final int ic_test_sp = 0x7f08027f;
    public static final int ic_text_bg = 0x7f080280;
    public static final int ic_text_detele = 0x7f080281;
    public static final int ic_th = 0x7f080282;
    public static final int ic_time = 0x7f080283;
    public static final int ic_time_2 = 0x7f080284;
    public static final int ic_time_black = 0x7f080285;
    public static final int ic_time_update_car = 0x7f080286;
    public static final int ic_tip = 0x7f080287;
    public static final int ic_tips = 0x7f080288;
    public static final int ic_tk = 0x7f080289;
    public static final int ic_to_be_paid = 0x7f08028a;
    public static final int ic_to_be_reviewed = 0x7f08028b;
    public static final int ic_to_do = 0x7f08028c;
    public static final int ic_to_dolist_message = 0x7f08028d;
    public static final int ic_trajectory = 0x7f08028e;
    public static final int ic_trajectory_black = 0x7f08028f;
    public static final int ic_trajectory_car = 0x7f080290;
    public static final int ic_transparent = 0x7f080291;
    public static final int ic_trusteeship = 0x7f080292;
    public static final int ic_unable_select = 0x7f080293;
    public static final int ic_unapprove = 0x7f080294;
    public static final int ic_unau_car = 0x7f080295;
    public static final int ic_updat_car_complete = 0x7f080296;
    public static final int ic_update = 0x7f080297;
    public static final int ic_update_driver_card = 0x7f080298;
    public static final int ic_update_password = 0x7f080299;
    public static final int ic_upload = 0x7f08029a;
    public static final int ic_upload_pictures = 0x7f08029b;
    public static final int ic_upload_pictures_2 = 0x7f08029c;
    public static final int ic_upward = 0x7f08029d;
    public static final int ic_used = 0x7f08029e;
    public static final int ic_user = 0x7f08029f;
    public static final int ic_vehicle = 0x7f0802a0;
    public static final int ic_vehicle_description = 0x7f0802a1;
    public static final int ic_vehicle_details = 0x7f0802a2;
    public static final int ic_vehicle_details_bg = 0x7f0802a3;
    public static final int ic_vehicle_management_bg = 0x7f0802a4;
    public static final int ic_vehicle_monitoring_orange = 0x7f0802a5;
    public static final int ic_vehicle_monitoring_orange_2 = 0x7f0802a6;
    public static final int ic_vehicle_photos = 0x7f0802a7;
    public static final int ic_vehicle_play = 0x7f0802a8;
    public static final int ic_vehicle_suspend = 0x7f0802a9;
    public static final int ic_video = 0x7f0802aa;
    public static final int ic_video_black = 0x7f0802ab;
    public static final int ic_video_car = 0x7f0802ac;
    public static final int ic_video_down = 0x7f0802ad;
    public static final int ic_video_pause = 0x7f0802ae;
    public static final int ic_video_pause_2 = 0x7f0802af;
    public static final int ic_video_play_2 = 0x7f0802b0;
    public static final int ic_voice = 0x7f0802b1;
    public static final int ic_we_chat_friends = 0x7f0802b2;
    public static final int ic_wealth = 0x7f0802b3;
    public static final int ic_wechat_moments = 0x7f0802b4;
    public static final int ic_weixin_pay = 0x7f0802b5;
    public static final int ic_welcome_page = 0x7f0802b6;
    public static final int ic_white_back = 0x7f0802b7;
    public static final int ic_white_bar = 0x7f0802b8;
    public static final int ic_white_bubble = 0x7f0802b9;
    public static final int ic_white_bubble_2 = 0x7f0802ba;
    public static final int ic_white_bubble_3 = 0x7f0802bb;
    public static final int ic_white_next = 0x7f0802bc;
    public static final int ic_white_screen = 0x7f0802bd;
    public static final int ic_white_search = 0x7f0802be;
    public static final int ic_word = 0x7f0802bf;
    public static final int ic_xf = 0x7f0802c0;
    public static final int ic_yellow_next = 0x7f0802c1;
    public static final int ic_yellow_switch = 0x7f0802c2;
    public static final int ic_yes_feedback = 0x7f0802c3;
    public static final int ic_yes_selected_home = 0x7f0802c4;
    public static final int ic_yes_selected_location = 0x7f0802c5;
    public static final int ic_yes_selected_my = 0x7f0802c6;
    public static final int ic_yes_selected_shopping_mall = 0x7f0802c7;
    public static final int ic_yes_selected_vehicle = 0x7f0802c8;
    public static final int ic_zfb_pay = 0x7f0802c9;
    public static final int ic_zy = 0x7f0802ca;
    public static final int icon_car = 0x7f0802cb;
    public static final int icon_cb_normal = 0x7f0802cc;
    public static final int icon_cb_selected = 0x7f0802cd;
    public static final int icon_checkbox_normal = 0x7f0802ce;
    public static final int icon_checkbox_normal_2 = 0x7f0802cf;
    public static final int icon_checkbox_selected = 0x7f0802d0;
    public static final int icon_checkbox_selected_2 = 0x7f0802d1;
    public static final int indicator_bg_normal = 0x7f0802d3;
    public static final int indicator_bg_select = 0x7f0802d4;
    public static final int label_bg = 0x7f0802e2;
    public static final int label_bg_2 = 0x7f0802e3;
    public static final int label_bg_oragne = 0x7f0802e4;
    public static final int label_bg_oragne_2 = 0x7f0802e5;
    /**
     * Like color_cursor, this id has the drawable type byte whatever its name says, so only
     * drawable-taking calls accept it.
     */
    public static final int label_text_color = 0x7f0802e6;
    public static final int login_bg = 0x7f0802e9;
    public static final int login_gradient_bg = 0x7f0802ea;
    public static final int margin_bg_black = 0x7f0802f3;
    public static final int margin_bg_black_home = 0x7f0802f4;
    public static final int margin_bg_blue = 0x7f0802f5;
    public static final int margin_bg_ffffff = 0x7f0802f6;
    public static final int margin_bg_grey_white_6 = 0x7f0802f7;
    public static final int margin_bg_orange_white_1 = 0x7f0802f8;
    public static final int margin_bg_orange_white_2 = 0x7f0802f9;
    public static final int margin_bg_orange_white_3 = 0x7f0802fa;
    public static final int margin_bg_orange_white_4 = 0x7f0802fb;
    public static final int margin_bg_orange_white_5 = 0x7f0802fc;
    public static final int margin_bg_orange_white_6 = 0x7f0802fd;
    public static final int margin_bg_white_grey_1 = 0x7f0802fe;
    /**
     * Sorting is by character, not by number. margin_bg_white_grey_10 (0x7f0802ff) gets a smaller
     * id than margin_bg_white_grey_2 (0x7f080300) because '1' sorts before '2'. The numeric
     * suffixes therefore do not give id order.
     */
    public static final int margin_bg_white_grey_10 = 0x7f0802ff;
    public static final int margin_bg_white_grey_2 = 0x7f080300;
    public static final int margin_bg_white_grey_3 = 0x7f080301;
    public static final int margin_bg_white_grey_4 = 0x7f080302;
    public static final int margin_bg_white_grey_5 = 0x7f080303;
    public static final int margin_bg_white_grey_6 = 0x7f080304;
    public static final int margin_bg_white_grey_7 = 0x7f080305;
    public static final int margin_bg_white_grey_8 = 0x7f080306;
    public static final int margin_bg_white_grey_9 = 0x7f080307;
    public static final int margin_bg_white_red = 0x7f080308;
    public static final int margin_bg_white_red_1 = 0x7f080309;
    public static final int margin_bg_white_red_2 = 0x7f08030a;
    public static final int margin_bg_white_red_3 = 0x7f08030b;
    public static final int margin_bg_white_red_4 = 0x7f08030c;
    public static final int margin_bg_white_shopping = 0x7f08030d;
    public static final int margin_bg_white_shopping_2 = 0x7f08030e;
    public static final int margin_bg_white_shopping_3 = 0x7f08030f;
    public static final int margin_bg_white_white = 0x7f080310;
    public static final int margin_bg_white_yellow_1 = 0x7f080311;
    public static final int margin_bg_white_yellow_2 = 0x7f080312;
    public static final int margin_bg_white_yellow_3 = 0x7f080313;
    public static final int margin_bg_white_yellow_4 = 0x7f080314;
    /**
     * Jumps from 0x7f080314 (margin_bg_white_yellow_4) to 0x7f08033e, a gap of 42.
     */
    public static final int no_service = 0x7f08033e;
    public static final int off = 0x7f08034b;
    public static final int on = 0x7f08034c;
    public static final int orange_bg_fd7b31 = 0x7f08034d;
    public static final int orange_bg_ff5f27 = 0x7f08034e;
    public static final int orange_bg_ff8e35 = 0x7f08034f;
    public static final int orange_bg_ffa818 = 0x7f080350;
    public static final int orange_bg_ffd9c2 = 0x7f080351;
    public static final int orange_bg_fff = 0x7f080352;
    public static final int orange_bg_fff0ec = 0x7f080353;
    public static final int orange_bg_fff1ed = 0x7f080354;
    public static final int orange_bg_fffaf9 = 0x7f080355;
    public static final int orange_bg_left_ff6025 = 0x7f080356;
    public static final int orange_bg_right_ff6025 = 0x7f080357;
    public static final int picture_image_placeholder = 0x7f08037b;
    public static final int popup_dialog_btn_selector = 0x7f08037c;
    public static final int popup_dialog_list_selector = 0x7f08037d;
    public static final int popup_dialog_listview_bg = 0x7f08037e;
    public static final int powder_bg_top_fillet_car = 0x7f08037f;
    public static final int progress = 0x7f080380;
    public static final int progress_2 = 0x7f080381;
    public static final int progress_3 = 0x7f080382;
    public static final int progressbar_sync = 0x7f080383;
    public static final int ps_image_placeholder = 0x7f0803b0;
    public static final int recharge_margin_bg = 0x7f0803c6;
    public static final int red_bg_1 = 0x7f0803d8;
    public static final int red_bg_2 = 0x7f0803d9;
    public static final int red_bg_3 = 0x7f0803da;
    public static final int red_bg_bottom_fillet = 0x7f0803db;
    public static final int red_bg_round = 0x7f0803dc;
    public static final int red_margin_bg = 0x7f0803dd;
    public static final int red_margin_bg_2 = 0x7f0803de;
    public static final int red_margin_bg_3 = 0x7f0803df;
    public static final int red_margin_bg_4 = 0x7f0803e0;
    public static final int relation = 0x7f0803e1;
    public static final int seekbar_horizontal = 0x7f0803e2;
    public static final int seekbar_style = 0x7f0803e3;
    public static final int seekbar_style_2 = 0x7f0803e4;
    public static final int shape_noraml = 0x7f0803e6;
    public static final int shape_selected = 0x7f0803e9;
    public static final int shape_top_round_grey = 0x7f0803ea;
    public static final int shape_top_round_white = 0x7f0803eb;
    public static final int simple_count_badge_bg = 0x7f0803ec;
    public static final int triangle = 0x7f0803ff;
    public static final int triangle_type = 0x7f080400;
    public static final int white_bg_2_5px = 0x7f080437;
    public static final int white_bg_6_2_5px = 0x7f080438;
    public static final int white_bg_bottom_fillet = 0x7f080439;
    public static final int white_bg_fillet_left = 0x7f08043a;
    public static final int white_bg_right_fillet = 0x7f08043b;
    public static final int white_bg_top_fillet = 0x7f08043c;
    public static final int white_btn_10px = 0x7f08043d;
    public static final int white_shape_noraml = 0x7f08043e;
    public static final int white_shape_selected = 0x7f08043f;
    /**
     * Highest id in the class at 0x7f08048a. Its entry index, 0x048a (1162), is far above the
     * number of constants declared here. The index is not a position in this list and cannot size
     * an array indexed by list position.
     */
    public static final int yewllo_bg = 0x7f08048a;

    /**
     * Private and empty, so no instance can ever be made. Every member is static and needs no
     * instance.
     */
    private R$drawable()
    {
    }
}
