/*
 * Holds only named int constants: each field is public static final and set to a hexadecimal
 * literal, so the class keeps no changing state and needs no call order. Because every value is a
 * compile-time constant, Java copies it into any class that reads it, so a changed value reaches
 * that class only after it is compiled again. The class is final and its only constructor is
 * private, so code reads the constants through the class name and cannot create an instance or a
 * subclass. The values rise in the order the names are declared.
 */
package com.rennero.xlyk;

/**
 * Every literal here begins with 0x7f, which is below Integer.MAX_VALUE (0x7fffffff), so each
 * constant is a positive int. A test such as id > 0 holds for all of them, and none can be
 * mistaken for a negative sentinel.
 */
public final class R$id {
  /**
   * al_select_gallery, 0x7f09007d, is the smallest value in the class. The next name, anchored, is
   * 0x7f090085, so neighbouring constants can differ by more than one and code must not step from
   * one name to the next by adding 1.
   */
  public static final int al_select_gallery = 0x7f09007d;

  /**
   * Because these are compile-time constants they can serve as case labels in a switch. Two labels
   * in one switch with the same value would not compile, and the values here rise strictly with
   * the name order.
   */
  public static final int anchored = 0x7f090085;

  public static final int back_file = 0x7f09009c;

  public static final int back_fileList = 0x7f09009d;

  public static final int badge = 0x7f09009f;

  public static final int bkg = 0x7f0900ad;

  public static final int blurView = 0x7f0900af;

  public static final int bmapView = 0x7f0900b0;

  public static final int box_customView = 0x7f0900c9;

  public static final int box_progress = 0x7f0900cc;

  public static final int box_root = 0x7f0900cd;

  public static final int btn = 0x7f0900ce;

  public static final int btn_update_cancel = 0x7f0900de;

  public static final int btn_update_sure = 0x7f0900df;

  /**
   * Names are ordered by character code, so uppercase comes before lowercase and before the
   * underscore. card_VehicleInfo (0x7f0900f5) therefore sits just before card_fleet_after_sales
   * (0x7f0900f6), since 'V' sorts ahead of 'f'.
   */
  public static final int card_VehicleInfo = 0x7f0900f5;

  public static final int card_fleet_after_sales = 0x7f0900f6;

  public static final int card_view = 0x7f0900f7;

  public static final int card_view_after_sales = 0x7f0900f8;

  public static final int card_view_call = 0x7f0900f9;

  public static final int card_view_fleet = 0x7f0900fa;

  /**
   * cbBox (0x7f0900fc) and cb_box (0x7f0900fd) are two separate constants that differ by one.
   * Swapping one spelling for the other selects a different value, and the compiler accepts both,
   * so it will not flag the swap.
   */
  public static final int cbBox = 0x7f0900fc;

  public static final int cb_box = 0x7f0900fd;

  /**
   * channel1Btn through channel4Btn run 0x7f090107, 0x7f090108, 0x7f090109, 0x7f09010a. So
   * channel1Btn + 3 equals channel4Btn, but only for the values as they stand here.
   */
  public static final int channel1Btn = 0x7f090107;

  public static final int channel2Btn = 0x7f090108;

  public static final int channel3Btn = 0x7f090109;

  public static final int channel4Btn = 0x7f09010a;

  public static final int clLayout = 0x7f090119;

  public static final int close_file = 0x7f090121;

  public static final int close_talkback = 0x7f090122;

  public static final int collapsed = 0x7f090125;

  /**
   * The three com_zhy_autolayout_AutoLinearLayout names are distinct constants: the plain name is
   * 0x7f090126, the one ending in 2 is 0x7f090127 and the one ending in 3 is 0x7f090128. The
   * unsuffixed name is not an alias for either of the others.
   */
  public static final int com_zhy_autolayout_AutoLinearLayout = 0x7f090126;

  public static final int com_zhy_autolayout_AutoLinearLayout2 = 0x7f090127;

  public static final int com_zhy_autolayout_AutoLinearLayout3 = 0x7f090128;

  public static final int content_layout = 0x7f090134;

  /**
   * cvLicensePlateNumber (0x7f090145) and cv_licensePlateNumber (0x7f090163) differ only by an
   * underscore but hold different values. Code reading one cannot stand in for code reading the
   * other.
   */
  public static final int cvLicensePlateNumber = 0x7f090145;

  /**
   * cvRoute is 0x7f090146, while cv_route further down is 0x7f090171 and cv_bg_route is
   * 0x7f09014c. These are three unrelated values despite the shared word.
   */
  public static final int cvRoute = 0x7f090146;

  public static final int cv_affiliated_company = 0x7f090147;

  public static final int cv_balance_consumption_details = 0x7f090148;

  public static final int cv_balance_refund_details = 0x7f090149;

  public static final int cv_balance_transfer_details_add = 0x7f09014a;

  public static final int cv_balance_transfer_details_reduce = 0x7f09014b;

  public static final int cv_bg_route = 0x7f09014c;

  public static final int cv_car_body_photo = 0x7f09014d;

  public static final int cv_car_img = 0x7f09014e;

  public static final int cv_card_positive = 0x7f09014f;

  public static final int cv_card_reversal = 0x7f090150;

  public static final int cv_consumption_consumption_amount = 0x7f090151;

  public static final int cv_control_panel = 0x7f090152;

  public static final int cv_countdown = 0x7f090153;

  public static final int cv_coupon = 0x7f090154;

  public static final int cv_day = 0x7f090155;

  public static final int cv_detailed = 0x7f090156;

  public static final int cv_disassembly = 0x7f090157;

  public static final int cv_driver_information = 0x7f090158;

  /**
   * cv_driver_license is 0x7f090159 and cv_driver_license_2 is 0x7f09015a. The _2 suffix marks a
   * separate constant one higher, not a second reference to the same value.
   */
  public static final int cv_driver_license = 0x7f090159;

  public static final int cv_driver_license_2 = 0x7f09015a;

  public static final int cv_driving_license = 0x7f09015b;

  public static final int cv_electronic_driver_license = 0x7f09015c;

  public static final int cv_fault = 0x7f09015d;

  public static final int cv_head_portrait = 0x7f09015e;

  public static final int cv_img = 0x7f09015f;

  public static final int cv_install = 0x7f090160;

  public static final int cv_insure_info = 0x7f090161;

  public static final int cv_layout = 0x7f090162;

  public static final int cv_licensePlateNumber = 0x7f090163;

  public static final int cv_monitoring_management = 0x7f090164;

  public static final int cv_monitoring_situation = 0x7f090165;

  public static final int cv_moon_call = 0x7f090166;

  public static final int cv_my_disassembly = 0x7f090167;

  public static final int cv_online_car = 0x7f090168;

  public static final int cv_pictures = 0x7f090169;

  public static final int cv_pro_num = 0x7f09016a;

  public static final int cv_recharge_details = 0x7f09016b;

  public static final int cv_refund_details = 0x7f09016c;

  public static final int cv_registration = 0x7f09016d;

  public static final int cv_registration_certificate = 0x7f09016e;

  public static final int cv_repayment_status = 0x7f09016f;

  public static final int cv_replacement_equipment = 0x7f090170;

  public static final int cv_route = 0x7f090171;

  public static final int cv_select_address = 0x7f090172;

  public static final int cv_service = 0x7f090173;

  public static final int cv_share = 0x7f090174;

  public static final int cv_to_do = 0x7f090175;

  public static final int cv_trading_card = 0x7f090176;

  public static final int cv_transfer_picture = 0x7f090177;

  public static final int cv_vehicle_photos = 0x7f090178;

  public static final int delete_action = 0x7f090184;

  public static final int dialog_bottomsheet_rv_lists = 0x7f09018e;

  public static final int dragView = 0x7f0901a5;

  public static final int end_twl_layout = 0x7f0901b7;

  public static final int etTerminalNo = 0x7f0901bc;

  public static final int etTimingOff = 0x7f0901bd;

  public static final int et_address = 0x7f0901be;

  public static final int et_captcha_code = 0x7f0901bf;

  public static final int et_company_abbreviation = 0x7f0901c0;

  public static final int et_company_name = 0x7f0901c1;

  public static final int et_compensation_company = 0x7f0901c2;

  public static final int et_compensation_money = 0x7f0901c3;

  public static final int et_contactInformation = 0x7f0901c4;

  public static final int et_disposal_desc = 0x7f0901c5;

  public static final int et_drive_code = 0x7f0901c6;

  public static final int et_driving_license_number = 0x7f0901c7;

  public static final int et_evaluate_content = 0x7f0901c8;

  public static final int et_faultDescription = 0x7f0901c9;

  public static final int et_fleet_number = 0x7f0901ca;

  public static final int et_flow_num = 0x7f0901cb;

  public static final int et_id = 0x7f0901cc;

  public static final int et_input_message = 0x7f0901ce;

  public static final int et_issuing_authority = 0x7f0901cf;

  public static final int et_license_no = 0x7f0901d0;

  public static final int et_license_plate_number = 0x7f0901d1;

  public static final int et_linkman = 0x7f0901d2;

  public static final int et_maximum_price = 0x7f0901d3;

  public static final int et_minimum_price = 0x7f0901d4;

  public static final int et_money = 0x7f0901d5;

  public static final int et_name = 0x7f0901d6;

  public static final int et_new_password = 0x7f0901d7;

  public static final int et_new_password_2 = 0x7f0901d8;

  public static final int et_old_password = 0x7f0901d9;

  public static final int et_password = 0x7f0901da;

  /**
   * et_period_of_validity (0x7f0901db) and et_period_validity (0x7f0901dc) are adjacent but
   * distinct. Code must pick the exact spelling it wants.
   */
  public static final int et_period_of_validity = 0x7f0901db;

  public static final int et_period_validity = 0x7f0901dc;

  public static final int et_person_charge = 0x7f0901dd;

  public static final int et_phone = 0x7f0901de;

  public static final int et_phone_code = 0x7f0901df;

  /**
   * et_plate (0x7f0901e0), et_plate_number (0x7f0901e1) and et_license_plate_number (0x7f0901d1)
   * are three separate constants. Only the first two are neighbours in value.
   */
  public static final int et_plate = 0x7f0901e0;

  public static final int et_plate_number = 0x7f0901e1;

  public static final int et_qj_insurance_company = 0x7f0901e2;

  public static final int et_qj_insurance_money = 0x7f0901e3;

  public static final int et_qj_vessel_tax_money = 0x7f0901e4;

  public static final int et_remarks = 0x7f0901e5;

  public static final int et_search = 0x7f0901e6;

  public static final int et_search_name = 0x7f0901e7;

  public static final int et_search_text = 0x7f0901e8;

  public static final int et_seat_insurance_company = 0x7f0901e9;

  public static final int et_seat_insurance_money = 0x7f0901ea;

  public static final int et_sy_insurance_company = 0x7f0901eb;

  public static final int et_sy_insurance_coverage = 0x7f0901ec;

  public static final int et_sy_insurance_money = 0x7f0901ed;

  public static final int et_telephone = 0x7f0901ee;

  public static final int et_text = 0x7f0901ef;

  public static final int et_total_mass = 0x7f0901f0;

  public static final int et_update_mileage = 0x7f0901f1;

  public static final int et_update_name = 0x7f0901f2;

  public static final int et_user_name = 0x7f0901f3;

  public static final int et_user_phone = 0x7f0901f4;

  public static final int et_vehicle_height = 0x7f0901f5;

  public static final int et_vehicle_length = 0x7f0901f6;

  public static final int et_vehicle_width = 0x7f0901f7;

  public static final int et_verification_code = 0x7f0901f8;

  public static final int exListView = 0x7f0901f9;

  public static final int expanded = 0x7f0901fe;

  public static final int fab_refresh = 0x7f090200;

  public static final int fab_shopping_cart = 0x7f090201;

  /**
   * fl1 (0x7f09020f) sorts before fl_car_body_photo (0x7f090211) because the digit '1' has a lower
   * character code than the underscore.
   */
  public static final int fl1 = 0x7f09020f;

  public static final int fl_car_body_photo = 0x7f090211;

  public static final int fl_car_state = 0x7f090212;

  public static final int fl_claim_coupons = 0x7f090213;

  public static final int fl_control = 0x7f090214;

  public static final int fl_dragView = 0x7f090215;

  public static final int fl_driver_license = 0x7f090216;

  public static final int fl_expense_details = 0x7f090217;

  public static final int fl_go_to_renew = 0x7f090218;

  public static final int fl_img = 0x7f090219;

  public static final int fl_layout = 0x7f09021a;

  public static final int fl_ll = 0x7f09021b;

  public static final int fl_registration = 0x7f09021c;

  public static final int fl_registration_certificate = 0x7f09021d;

  public static final int fl_select_car = 0x7f09021e;

  public static final int fl_trading_card = 0x7f09021f;

  public static final int fl_vehicle_sales_service = 0x7f090220;

  /**
   * fl_video_1 through fl_video_8 hold the eight consecutive values 0x7f090221 to 0x7f090228. For
   * n from 1 to 8, fl_video_1 + (n - 1) equals fl_video_n; for example, 0x7f090221 + 3 =
   * 0x7f090224 = fl_video_4.
   */
  public static final int fl_video_1 = 0x7f090221;

  public static final int fl_video_2 = 0x7f090222;

  public static final int fl_video_3 = 0x7f090223;

  public static final int fl_video_4 = 0x7f090224;

  public static final int fl_video_5 = 0x7f090225;

  public static final int fl_video_6 = 0x7f090226;

  public static final int fl_video_7 = 0x7f090227;

  public static final int fl_video_8 = 0x7f090228;

  public static final int fl_window_layout = 0x7f090229;

  public static final int hidden = 0x7f090256;

  public static final int imageView1 = 0x7f090271;

  public static final int image_view_avatar = 0x7f090272;

  public static final int include_after_sales_bill = 0x7f090281;

  public static final int include_annual_fee_bill = 0x7f090282;

  public static final int include_dragView = 0x7f090283;

  public static final int include_fl = 0x7f090284;

  public static final int include_install_bill = 0x7f090285;

  public static final int include_monitor_bill = 0x7f090286;

  public static final int include_monitor_bill_renew = 0x7f090287;

  public static final int include_title = 0x7f090288;

  /**
   * ivArrowhead (0x7f0902a4) and iv_arrowhead (0x7f0902ad) are distinct values. Java names are
   * case- and underscore-sensitive, so neither stands in for the other.
   */
  public static final int ivArrowhead = 0x7f0902a4;

  /**
   * iv_1 to iv_4 are consecutive, 0x7f0902a9 to 0x7f0902ac, so iv_1 + 2 gives iv_3 (0x7f0902ab).
   */
  public static final int iv_1 = 0x7f0902a9;

  public static final int iv_2 = 0x7f0902aa;

  public static final int iv_3 = 0x7f0902ab;

  public static final int iv_4 = 0x7f0902ac;

  public static final int iv_arrowhead = 0x7f0902ad;

  public static final int iv_assessment_description = 0x7f0902ae;

  public static final int iv_at = 0x7f0902af;

  /**
   * iv_avatar (0x7f0902b0), iv_avatarPic (0x7f0902b1), image_view_avatar (0x7f090272) and
   * riv_avatar (0x7f090628) are four separate constants. They share a word but no value.
   */
  public static final int iv_avatar = 0x7f0902b0;

  public static final int iv_avatarPic = 0x7f0902b1;

  public static final int iv_back = 0x7f0902b2;

  public static final int iv_balance_description = 0x7f0902b3;

  public static final int iv_balance_img = 0x7f0902b4;

  public static final int iv_banner = 0x7f0902b5;

  public static final int iv_box = 0x7f0902b6;

  public static final int iv_brand = 0x7f0902b7;

  public static final int iv_brand_1 = 0x7f0902b8;

  public static final int iv_brand_2 = 0x7f0902b9;

  public static final int iv_call = 0x7f0902ba;

  /**
   * iv_carBodyPic (0x7f0902bb) and iv_car_body_photo (0x7f0902be) are separate constants with
   * different values.
   */
  public static final int iv_carBodyPic = 0x7f0902bb;

  public static final int iv_carComboState = 0x7f0902bc;

  public static final int iv_carPic = 0x7f0902bd;

  public static final int iv_car_body_photo = 0x7f0902be;

  public static final int iv_car_down_company = 0x7f0902bf;

  public static final int iv_car_feel_down = 0x7f0902c0;

  public static final int iv_car_state_down = 0x7f0902c1;

  public static final int iv_card_positive = 0x7f0902c2;

  public static final int iv_card_reversal = 0x7f0902c3;

  public static final int iv_cb = 0x7f0902c4;

  public static final int iv_cb_balance_pay = 0x7f0902c5;

  /**
   * iv_close_1 to iv_close_3 run 0x7f0902c6 to 0x7f0902c8. The next name, iv_close_address, is
   * 0x7f0902c9, so adding 3 to iv_close_1 lands on that constant rather than on a fourth numbered
   * one.
   */
  public static final int iv_close_1 = 0x7f0902c6;

  public static final int iv_close_2 = 0x7f0902c7;

  public static final int iv_close_3 = 0x7f0902c8;

  public static final int iv_close_address = 0x7f0902c9;

  public static final int iv_close_dialog = 0x7f0902ca;

  public static final int iv_close_driverMobile = 0x7f0902cb;

  public static final int iv_close_driverName = 0x7f0902cc;

  public static final int iv_close_education = 0x7f0902cd;

  public static final int iv_close_faultDescription = 0x7f0902ce;

  public static final int iv_close_id = 0x7f0902cf;

  public static final int iv_close_linkman = 0x7f0902d0;

  public static final int iv_close_name = 0x7f0902d1;

  public static final int iv_close_phone = 0x7f0902d2;

  public static final int iv_close_plate_number = 0x7f0902d3;

  public static final int iv_close_remarks = 0x7f0902d4;

  public static final int iv_close_search = 0x7f0902d5;

  public static final int iv_close_telephone = 0x7f0902d6;

  public static final int iv_company = 0x7f0902d7;

  public static final int iv_confirm = 0x7f0902d8;

  public static final int iv_coupon_dialog = 0x7f0902da;

  public static final int iv_coupon_receive = 0x7f0902db;

  public static final int iv_delete = 0x7f0902dc;

  /**
   * iv_delete is 0x7f0902dc and iv_delete_1 to iv_delete_4 follow as 0x7f0902dd to 0x7f0902e0. So
   * iv_delete + n gives iv_delete_n for n from 1 to 4.
   */
  public static final int iv_delete_1 = 0x7f0902dd;

  public static final int iv_delete_2 = 0x7f0902de;

  public static final int iv_delete_3 = 0x7f0902df;

  public static final int iv_delete_4 = 0x7f0902e0;

  public static final int iv_delete_card_positive = 0x7f0902e1;

  public static final int iv_delete_card_reversal = 0x7f0902e2;

  public static final int iv_delete_driver_license = 0x7f0902e3;

  public static final int iv_delete_driver_license_2 = 0x7f0902e4;

  public static final int iv_delete_driving_license = 0x7f0902e5;

  public static final int iv_delete_electronic_driver_license = 0x7f0902e6;

  public static final int iv_delete_head_portrait = 0x7f0902e7;

  public static final int iv_delete_registration = 0x7f0902e8;

  public static final int iv_delete_shopping_name = 0x7f0902e9;

  public static final int iv_delete_transfer_picture = 0x7f0902ea;

  public static final int iv_delete_vehicle_photos = 0x7f0902eb;

  public static final int iv_down_time = 0x7f0902ec;

  public static final int iv_driver_img = 0x7f0902ed;

  public static final int iv_driver_license = 0x7f0902ee;

  public static final int iv_driver_license_2 = 0x7f0902ef;

  public static final int iv_drivingLicenseCopiesPic = 0x7f0902f0;

  public static final int iv_drivingLicenseOriginalPic = 0x7f0902f1;

  public static final int iv_drivingLicensePic = 0x7f0902f2;

  public static final int iv_driving_license = 0x7f0902f3;

  public static final int iv_electronicDriverPic = 0x7f0902f6;

  public static final int iv_electronic_driver_license = 0x7f0902f7;

  public static final int iv_fault_file = 0x7f0902f8;

  public static final int iv_gif_identification = 0x7f0902f9;

  public static final int iv_gif_notice = 0x7f0902fa;

  public static final int iv_head_portrait = 0x7f0902fb;

  public static final int iv_icon = 0x7f0902fc;

  public static final int iv_idCardBackPic = 0x7f0902fd;

  public static final int iv_idCardFrontPic = 0x7f0902fe;

  public static final int iv_illustrate = 0x7f0902ff;

  /**
   * iv_img is 0x7f090300 and iv_img_1 to iv_img_3 are 0x7f090301 to 0x7f090303. iv_img + 4 is
   * 0x7f090304, which is iv_img_select, not a numbered image.
   */
  public static final int iv_img = 0x7f090300;

  public static final int iv_img_1 = 0x7f090301;

  public static final int iv_img_2 = 0x7f090302;

  public static final int iv_img_3 = 0x7f090303;

  public static final int iv_img_select = 0x7f090304;

  public static final int iv_information_expansion = 0x7f090306;

  public static final int iv_install_next = 0x7f090307;

  public static final int iv_insurance_folding_more = 0x7f090308;

  public static final int iv_location_back = 0x7f090309;

  public static final int iv_long_bg = 0x7f09030a;

  public static final int iv_master_worker_head = 0x7f09030b;

  public static final int iv_message_icon = 0x7f09030c;

  public static final int iv_month = 0x7f09030d;

  public static final int iv_my_current_location = 0x7f09030e;

  public static final int iv_new_password_hide = 0x7f09030f;

  public static final int iv_new_password_hide_2 = 0x7f090310;

  public static final int iv_next = 0x7f090311;

  public static final int iv_next_after_sales = 0x7f090312;

  public static final int iv_next_down = 0x7f090313;

  public static final int iv_next_location = 0x7f090314;

  public static final int iv_next_remark = 0x7f090315;

  public static final int iv_next_select_time = 0x7f090316;

  public static final int iv_order_img = 0x7f090317;

  /**
   * iv_other_img_1 to iv_other_img_4 are 0x7f090318 to 0x7f09031b. ll_ohter_img (0x7f09048b) and
   * tv_ohter_img (0x7f0908ee) are spelled differently from these and are unrelated values.
   */
  public static final int iv_other_img_1 = 0x7f090318;

  public static final int iv_other_img_2 = 0x7f090319;

  public static final int iv_other_img_3 = 0x7f09031a;

  public static final int iv_other_img_4 = 0x7f09031b;

  public static final int iv_password_hide = 0x7f09031c;

  public static final int iv_pay_state = 0x7f09031d;

  public static final int iv_payment_details_description = 0x7f09031e;

  /**
   * iv_play is 0x7f090320 and iv_play_1 to iv_play_8 follow as 0x7f090321 to 0x7f090328, so
   * iv_play + n equals iv_play_n for n from 1 to 8.
   */
  public static final int iv_play = 0x7f090320;

  public static final int iv_play_1 = 0x7f090321;

  public static final int iv_play_2 = 0x7f090322;

  public static final int iv_play_3 = 0x7f090323;

  public static final int iv_play_4 = 0x7f090324;

  public static final int iv_play_5 = 0x7f090325;

  public static final int iv_play_6 = 0x7f090326;

  public static final int iv_play_7 = 0x7f090327;

  public static final int iv_play_8 = 0x7f090328;

  /**
   * iv_post_img_1 is 0x7f09032c, three above iv_play_8 (0x7f090328). Offset arithmetic that runs
   * past iv_play_8 does not reach this name.
   */
  public static final int iv_post_img_1 = 0x7f09032c;

  public static final int iv_post_img_2 = 0x7f09032d;

  public static final int iv_price = 0x7f09032e;

  public static final int iv_receipt = 0x7f09032f;

  public static final int iv_refresh_location = 0x7f090330;

  public static final int iv_registration = 0x7f090331;

  /**
   * iv_registrationPic (0x7f090332) and tv_iv_registrationPic (0x7f090891) are different
   * constants, even though one name contains the other.
   */
  public static final int iv_registrationPic = 0x7f090332;

  public static final int iv_reinsert_the_card = 0x7f090333;

  public static final int iv_repayment_status = 0x7f090334;

  public static final int iv_review_failed_state = 0x7f090335;

  public static final int iv_review_treat_state = 0x7f090336;

  public static final int iv_screen = 0x7f090337;

  public static final int iv_select = 0x7f090338;

  public static final int iv_select_car = 0x7f090339;

  public static final int iv_select_car_body_photo = 0x7f09033a;

  public static final int iv_select_card_positive = 0x7f09033b;

  public static final int iv_select_card_reversal = 0x7f09033c;

  public static final int iv_select_driver_license = 0x7f09033d;

  public static final int iv_select_driver_license_2 = 0x7f09033e;

  public static final int iv_select_driving_license = 0x7f09033f;

  public static final int iv_select_electronic_driver_license = 0x7f090340;

  public static final int iv_select_head_portrait = 0x7f090341;

  public static final int iv_select_name = 0x7f090342;

  public static final int iv_select_picture = 0x7f090343;

  public static final int iv_select_registration = 0x7f090344;

  public static final int iv_select_registration_certificate = 0x7f090345;

  public static final int iv_select_trading_card = 0x7f090346;

  public static final int iv_select_transfer_picture = 0x7f090347;

  public static final int iv_select_vehicle_photos = 0x7f090348;

  public static final int iv_send_goods_next = 0x7f090349;

  public static final int iv_service_state = 0x7f09034a;

  public static final int iv_setting = 0x7f09034b;

  public static final int iv_shopping_icon = 0x7f09034c;

  public static final int iv_shopping_img = 0x7f09034d;

  /**
   * iv_shopping_img is 0x7f09034d and iv_shopping_img_1 to iv_shopping_img_9 are 0x7f09034e to
   * 0x7f090356. For example, iv_shopping_img + 9 = 0x7f090356 = iv_shopping_img_9.
   */
  public static final int iv_shopping_img_1 = 0x7f09034e;

  public static final int iv_shopping_img_2 = 0x7f09034f;

  public static final int iv_shopping_img_3 = 0x7f090350;

  public static final int iv_shopping_img_4 = 0x7f090351;

  public static final int iv_shopping_img_5 = 0x7f090352;

  public static final int iv_shopping_img_6 = 0x7f090353;

  public static final int iv_shopping_img_7 = 0x7f090354;

  public static final int iv_shopping_img_8 = 0x7f090355;

  public static final int iv_shopping_img_9 = 0x7f090356;

  public static final int iv_shopping_sing_img = 0x7f090357;

  public static final int iv_shopping_sort = 0x7f090358;

  public static final int iv_short_bg = 0x7f090359;

  public static final int iv_show = 0x7f09035a;

  public static final int iv_sku_default_img = 0x7f09035b;

  public static final int iv_start_play = 0x7f09035c;

  public static final int iv_switch = 0x7f09035d;

  public static final int iv_switch_address = 0x7f09035e;

  public static final int iv_transfer_picture = 0x7f09035f;

  public static final int iv_type = 0x7f090360;

  public static final int iv_vehicle_image = 0x7f090361;

  public static final int iv_vehicle_state = 0x7f090362;

  public static final int iv_video = 0x7f090363;

  public static final int iv_weixin_box = 0x7f090364;

  public static final int iv_weixin_pay_cb = 0x7f090365;

  public static final int iv_zfb_cb_pay = 0x7f090366;

  public static final int iv_zhifubao_box = 0x7f090367;

  /**
   * labels is 0x7f09036d and labels_2 is 0x7f09036e, one apart.
   */
  public static final int labels = 0x7f09036d;

  public static final int labels_2 = 0x7f09036e;

  public static final int layout_control = 0x7f090372;

  /**
   * linearLayout2 (0x7f090381) and linearLayout3 (0x7f090382) are consecutive. list (0x7f090383)
   * directly follows them, so linearLayout3 + 1 is list.
   */
  public static final int linearLayout2 = 0x7f090381;

  public static final int linearLayout3 = 0x7f090382;

  /**
   * list (0x7f090383) and listview (0x7f090389) are unrelated values despite the shared prefix.
   */
  public static final int list = 0x7f090383;

  public static final int listview = 0x7f090389;

  public static final int liv_label = 0x7f09038b;

  /**
   * llCbStata (0x7f09038c) and ll_cb_stata (0x7f0903d4) differ only in case and underscores but
   * hold different values.
   */
  public static final int llCbStata = 0x7f09038c;

  /**
   * llItemLayout (0x7f09038d) and ll_item_layout (0x7f090450) are separate constants. Choosing the
   * wrong spelling gives a different int with no compile error.
   */
  public static final int llItemLayout = 0x7f09038d;

  public static final int ll_about_us = 0x7f09038e;

  public static final int ll_account_cancellation = 0x7f09038f;

  public static final int ll_account_content = 0x7f090390;

  public static final int ll_activity_message_layout = 0x7f090391;

  public static final int ll_add_cart = 0x7f090392;

  public static final int ll_add_company = 0x7f090393;

  public static final int ll_add_new_phone = 0x7f090394;

  public static final int ll_add_vehicle = 0x7f090395;

  public static final int ll_add_vehicle_2 = 0x7f090396;

  public static final int ll_address = 0x7f090397;

  public static final int ll_address_detailed = 0x7f090398;

  public static final int ll_address_item = 0x7f090399;

  public static final int ll_administration = 0x7f09039a;

  public static final int ll_affiliated_company = 0x7f09039b;

  public static final int ll_after_list = 0x7f09039c;

  public static final int ll_after_sales = 0x7f09039d;

  public static final int ll_after_sales_bill = 0x7f09039e;

  public static final int ll_all_appeal_results = 0x7f09039f;

  public static final int ll_annex = 0x7f0903a0;

  public static final int ll_annualState = 0x7f0903a1;

  public static final int ll_annual_fee_bill = 0x7f0903a2;

  public static final int ll_annual_fee_expiration = 0x7f0903a3;

  public static final int ll_annual_review_time = 0x7f0903a4;

  public static final int ll_appeal_results = 0x7f0903a5;

  public static final int ll_apply_for_vehicle = 0x7f0903a6;

  public static final int ll_area_layout = 0x7f0903a7;

  public static final int ll_attachment = 0x7f0903a8;

  public static final int ll_attachment_time = 0x7f0903a9;

  public static final int ll_azsf = 0x7f0903aa;

  public static final int ll_back = 0x7f0903ab;

  public static final int ll_background = 0x7f0903ac;

  public static final int ll_baidu_st = 0x7f0903ad;

  public static final int ll_balance_agreement = 0x7f0903ae;

  public static final int ll_balance_contact = 0x7f0903af;

  public static final int ll_balance_description = 0x7f0903b0;

  public static final int ll_banner_layout = 0x7f0903b1;

  public static final int ll_belong_fleet = 0x7f0903b2;

  public static final int ll_bg = 0x7f0903b3;

  public static final int ll_bg_car = 0x7f0903b4;

  public static final int ll_bg_layout = 0x7f0903b5;

  public static final int ll_bg_red = 0x7f0903b6;

  public static final int ll_bg_yellow = 0x7f0903b7;

  public static final int ll_bill_management = 0x7f0903b8;

  public static final int ll_bill_month = 0x7f0903b9;

  public static final int ll_bill_renew = 0x7f0903ba;

  public static final int ll_bing_wx = 0x7f0903bb;

  public static final int ll_black = 0x7f0903bc;

  public static final int ll_bottom_layout = 0x7f0903bd;

  public static final int ll_brand = 0x7f0903be;

  public static final int ll_browse = 0x7f0903bf;

  public static final int ll_btn_layout = 0x7f0903c0;

  public static final int ll_bulletin_statistics = 0x7f0903c1;

  public static final int ll_bulletin_statistics_count = 0x7f0903c2;

  public static final int ll_but_layout = 0x7f0903c3;

  public static final int ll_button_show = 0x7f0903c4;

  public static final int ll_call_data = 0x7f0903c5;

  public static final int ll_call_day_info = 0x7f0903c6;

  public static final int ll_call_dialog = 0x7f0903c7;

  public static final int ll_call_message_layout = 0x7f0903c8;

  public static final int ll_cancel_do_coupons = 0x7f0903c9;

  public static final int ll_cancel_layout = 0x7f0903ca;

  public static final int ll_carBusinessLogicStatus = 0x7f0903cb;

  public static final int ll_car_combo_state = 0x7f0903cc;

  public static final int ll_car_controller = 0x7f0903cd;

  public static final int ll_car_details = 0x7f0903ce;

  public static final int ll_car_info = 0x7f0903cf;

  public static final int ll_car_state = 0x7f0903d0;

  public static final int ll_cb = 0x7f0903d1;

  public static final int ll_cb_balance_pay = 0x7f0903d2;

  public static final int ll_cb_check = 0x7f0903d3;

  public static final int ll_cb_stata = 0x7f0903d4;

  public static final int ll_choose_a_brand = 0x7f0903d5;

  public static final int ll_choose_package = 0x7f0903d6;

  public static final int ll_circle_of_friends = 0x7f0903d7;

  public static final int ll_classify = 0x7f0903d8;

  public static final int ll_clear_message = 0x7f0903d9;

  public static final int ll_clip_coupons = 0x7f0903da;

  public static final int ll_close = 0x7f0903db;

  /**
   * ll_close is 0x7f0903db and ll_close_1 to ll_close_4 follow as 0x7f0903dc to 0x7f0903df, so
   * ll_close + n equals ll_close_n for n from 1 to 4.
   */
  public static final int ll_close_1 = 0x7f0903dc;

  public static final int ll_close_2 = 0x7f0903dd;

  public static final int ll_close_3 = 0x7f0903de;

  public static final int ll_close_4 = 0x7f0903df;

  public static final int ll_close_address = 0x7f0903e0;

  public static final int ll_close_driverMobile = 0x7f0903e1;

  public static final int ll_close_driverName = 0x7f0903e2;

  public static final int ll_close_edit_text = 0x7f0903e3;

  public static final int ll_close_education = 0x7f0903e4;

  public static final int ll_close_faultDescription = 0x7f0903e5;

  public static final int ll_close_id = 0x7f0903e6;

  public static final int ll_close_linkman = 0x7f0903e7;

  public static final int ll_close_name = 0x7f0903e8;

  public static final int ll_close_notify = 0x7f0903e9;

  public static final int ll_close_phone = 0x7f0903ea;

  public static final int ll_close_plate_number = 0x7f0903eb;

  public static final int ll_close_remarks = 0x7f0903ec;

  public static final int ll_close_right = 0x7f0903ed;

  public static final int ll_close_search = 0x7f0903ee;

  public static final int ll_close_telephone = 0x7f0903ef;

  public static final int ll_com_time = 0x7f0903f0;

  public static final int ll_combined_goods = 0x7f0903f1;

  public static final int ll_commodity_details = 0x7f0903f2;

  public static final int ll_common_accounts_title = 0x7f0903f3;

  public static final int ll_company_2 = 0x7f0903f4;

  public static final int ll_completed = 0x7f0903f5;

  public static final int ll_completed_order = 0x7f0903f6;

  public static final int ll_content = 0x7f0903f8;

  public static final int ll_content_layout = 0x7f0903f9;

  public static final int ll_control = 0x7f0903fa;

  public static final int ll_copy = 0x7f0903fb;

  public static final int ll_cost_dialog = 0x7f0903fc;

  public static final int ll_coupon = 0x7f0903fd;

  public static final int ll_current_car_info = 0x7f0903fe;

  public static final int ll_current_location = 0x7f0903ff;

  public static final int ll_day_call = 0x7f090400;

  public static final int ll_day_notification = 0x7f090401;

  public static final int ll_dealt_message_layout = 0x7f090402;

  public static final int ll_delete = 0x7f090403;

  public static final int ll_delete_layout = 0x7f090404;

  public static final int ll_detailed_address = 0x7f090405;

  public static final int ll_details = 0x7f090406;

  /**
   * ll_dialog_1 to ll_dialog_8 run 0x7f090407 to 0x7f09040e. ll_dialog_1 + 8 is 0x7f09040f, which
   * is ll_dialog_close.
   */
  public static final int ll_dialog_1 = 0x7f090407;

  public static final int ll_dialog_2 = 0x7f090408;

  public static final int ll_dialog_3 = 0x7f090409;

  public static final int ll_dialog_4 = 0x7f09040a;

  public static final int ll_dialog_5 = 0x7f09040b;

  public static final int ll_dialog_6 = 0x7f09040c;

  public static final int ll_dialog_7 = 0x7f09040d;

  public static final int ll_dialog_8 = 0x7f09040e;

  public static final int ll_dialog_close = 0x7f09040f;

  /**
   * ll_double_click_1 to ll_double_click_8 run 0x7f090410 to 0x7f090417. They start right after
   * ll_dialog_close (0x7f09040f).
   */
  public static final int ll_double_click_1 = 0x7f090410;

  public static final int ll_double_click_2 = 0x7f090411;

  public static final int ll_double_click_3 = 0x7f090412;

  public static final int ll_double_click_4 = 0x7f090413;

  public static final int ll_double_click_5 = 0x7f090414;

  public static final int ll_double_click_6 = 0x7f090415;

  public static final int ll_double_click_7 = 0x7f090416;

  public static final int ll_double_click_8 = 0x7f090417;

  public static final int ll_download = 0x7f090418;

  public static final int ll_driver = 0x7f090419;

  public static final int ll_driver_card = 0x7f09041a;

  public static final int ll_driver_information = 0x7f09041b;

  public static final int ll_driver_insurance = 0x7f09041c;

  public static final int ll_driver_license = 0x7f09041d;

  public static final int ll_drivers_no_info = 0x7f09041e;

  public static final int ll_driving_license = 0x7f09041f;

  public static final int ll_due_for_annual_review = 0x7f090420;

  public static final int ll_edit = 0x7f090421;

  public static final int ll_edit_driver_info = 0x7f090422;

  public static final int ll_end_time = 0x7f090423;

  public static final int ll_escrow_expiration = 0x7f090424;

  public static final int ll_etc = 0x7f090425;

  public static final int ll_evaluate_layout = 0x7f090426;

  public static final int ll_expansion = 0x7f090427;

  public static final int ll_expense_details = 0x7f090428;

  public static final int ll_expiration_controller = 0x7f090429;

  public static final int ll_expiration_operation_certificate = 0x7f09042a;

  public static final int ll_express = 0x7f09042b;

  public static final int ll_feedbackDescription = 0x7f09042c;

  public static final int ll_feedbackType = 0x7f09042d;

  public static final int ll_filter_bills = 0x7f09042e;

  public static final int ll_filter_bills_open = 0x7f09042f;

  public static final int ll_filter_criteria = 0x7f090430;

  public static final int ll_filter_criteria_open = 0x7f090431;

  public static final int ll_fleet_insure = 0x7f090432;

  public static final int ll_flow_recharge = 0x7f090433;

  public static final int ll_go_addressbook = 0x7f090434;

  public static final int ll_go_stroll = 0x7f090435;

  public static final int ll_go_to_recharge = 0x7f090436;

  public static final int ll_go_to_renew = 0x7f090437;

  public static final int ll_historical_track = 0x7f090438;

  public static final int ll_historical_track_2 = 0x7f090439;

  public static final int ll_icon = 0x7f09043a;

  /**
   * ll_img_layout, ll_img_layout_2 and ll_img_layout_3 are 0x7f09043c, 0x7f09043d and 0x7f09043e.
   * ll_img just before them is 0x7f09043b.
   */
  public static final int ll_img = 0x7f09043b;

  public static final int ll_img_layout = 0x7f09043c;

  public static final int ll_img_layout_2 = 0x7f09043d;

  public static final int ll_img_layout_3 = 0x7f09043e;

  public static final int ll_info_layout = 0x7f09043f;

  public static final int ll_information_expansion = 0x7f090440;

  public static final int ll_install_bill = 0x7f090441;

  public static final int ll_install_layout = 0x7f090442;

  public static final int ll_installing = 0x7f090443;

  public static final int ll_insurance_expiration = 0x7f090444;

  public static final int ll_insurance_folding = 0x7f090445;

  public static final int ll_insurance_folding_more = 0x7f090446;

  public static final int ll_insurance_type = 0x7f090447;

  public static final int ll_insure_info = 0x7f090448;

  public static final int ll_is_overcompensation = 0x7f090449;

  public static final int ll_issue_commands = 0x7f09044a;

  public static final int ll_item = 0x7f09044b;

  public static final int ll_item_bg = 0x7f09044c;

  public static final int ll_item_click = 0x7f09044d;

  public static final int ll_item_coupon = 0x7f09044e;

  public static final int ll_item_home = 0x7f09044f;

  public static final int ll_item_layout = 0x7f090450;

  public static final int ll_item_shopping = 0x7f090451;

  public static final int ll_key_board_parent = 0x7f090452;

  public static final int ll_layout = 0x7f090453;

  public static final int ll_licensePlateNumber = 0x7f090454;

  public static final int ll_location = 0x7f090455;

  public static final int ll_location_time = 0x7f090456;

  public static final int ll_long = 0x7f090457;

  public static final int ll_management_company = 0x7f090458;

  public static final int ll_message_item = 0x7f090459;

  public static final int ll_mileage = 0x7f09045a;

  public static final int ll_mileage_today = 0x7f09045b;

  public static final int ll_monitor = 0x7f09045c;

  public static final int ll_monitor_bill = 0x7f09045d;

  public static final int ll_monitor_bill_renew = 0x7f09045e;

  public static final int ll_monitor_info = 0x7f09045f;

  public static final int ll_monitor_no_info = 0x7f090460;

  public static final int ll_monitor_pause_no_info = 0x7f090461;

  public static final int ll_monitoring_vehicles = 0x7f090462;

  public static final int ll_monthly_notification = 0x7f090463;

  public static final int ll_more_evaluate = 0x7f090464;

  public static final int ll_more_info = 0x7f090465;

  public static final int ll_more_logistics = 0x7f090466;

  public static final int ll_more_monitoring_alarm_info = 0x7f090467;

  public static final int ll_more_monitoring_alarm_info_2 = 0x7f090468;

  public static final int ll_more_moon_info = 0x7f090469;

  public static final int ll_multiple_notifications = 0x7f09046a;

  public static final int ll_my_coupon = 0x7f09046b;

  public static final int ll_my_evaluated = 0x7f09046c;

  public static final int ll_my_order = 0x7f09046d;

  public static final int ll_navigation = 0x7f09046e;

  public static final int ll_new_password_hide = 0x7f09046f;

  public static final int ll_new_password_hide_2 = 0x7f090470;

  public static final int ll_next = 0x7f090471;

  public static final int ll_no_address = 0x7f090472;

  public static final int ll_no_car_route = 0x7f090473;

  public static final int ll_no_cart = 0x7f090474;

  public static final int ll_no_coupon = 0x7f090475;

  /**
   * ll_no_data (0x7f090476) and ll_no_date (0x7f090479) differ by one letter and hold different
   * values. ll_no_data_moon (0x7f090478) lies between them.
   */
  public static final int ll_no_data = 0x7f090476;

  /**
   * ll_no_data_day (0x7f090477) and ll_no_date_day (0x7f09047a) are distinct. ll_no_date_day_fleet
   * (0x7f09047b) is yet another value.
   */
  public static final int ll_no_data_day = 0x7f090477;

  public static final int ll_no_data_moon = 0x7f090478;

  public static final int ll_no_date = 0x7f090479;

  public static final int ll_no_date_day = 0x7f09047a;

  public static final int ll_no_date_day_fleet = 0x7f09047b;

  public static final int ll_no_day_call = 0x7f09047c;

  public static final int ll_no_evaluate = 0x7f09047d;

  public static final int ll_no_file = 0x7f09047e;

  public static final int ll_no_img_info = 0x7f09047f;

  public static final int ll_no_info = 0x7f090480;

  public static final int ll_no_message = 0x7f090481;

  public static final int ll_no_order = 0x7f090482;

  public static final int ll_no_order_info = 0x7f090483;

  public static final int ll_no_pack_info = 0x7f090484;

  public static final int ll_no_service = 0x7f090485;

  public static final int ll_no_shopping = 0x7f090486;

  public static final int ll_no_vehicle = 0x7f090487;

  public static final int ll_no_vehicle_2 = 0x7f090488;

  public static final int ll_no_video = 0x7f090489;

  public static final int ll_obligation_order = 0x7f09048a;

  public static final int ll_ohter_img = 0x7f09048b;

  public static final int ll_ok = 0x7f09048c;

  public static final int ll_one_click_network_transfer = 0x7f09048d;

  public static final int ll_online_car = 0x7f09048e;

  public static final int ll_open_notice = 0x7f09048f;

  public static final int ll_open_notice_layout = 0x7f090490;

  public static final int ll_operation_certificate_time = 0x7f090491;

  public static final int ll_order_cancel = 0x7f090492;

  public static final int ll_order_completed = 0x7f090493;

  public static final int ll_order_pay = 0x7f090494;

  public static final int ll_order_pending = 0x7f090495;

  public static final int ll_order_processing = 0x7f090496;

  public static final int ll_order_to_be_paid = 0x7f090497;

  public static final int ll_other_pay = 0x7f090498;

  public static final int ll_overcompensation_show = 0x7f090499;

  /**
   * ll_package_1 and ll_package_2 are 0x7f09049a and 0x7f09049b.
   */
  public static final int ll_package_1 = 0x7f09049a;

  public static final int ll_package_2 = 0x7f09049b;

  public static final int ll_panel = 0x7f09049c;

  public static final int ll_panel_details = 0x7f09049d;

  public static final int ll_panel_up = 0x7f09049e;

  public static final int ll_password_hide = 0x7f09049f;

  public static final int ll_password_old_hide = 0x7f0904a0;

  public static final int ll_pay_ok = 0x7f0904a1;

  public static final int ll_payment_instructions = 0x7f0904a2;

  public static final int ll_pending = 0x7f0904a3;

  public static final int ll_pending_order = 0x7f0904a4;

  public static final int ll_picture = 0x7f0904a5;

  public static final int ll_plate = 0x7f0904a6;

  public static final int ll_play = 0x7f0904a7;

  /**
   * ll_play is 0x7f0904a7 and ll_play_bg_1 to ll_play_bg_8 are 0x7f0904a8 to 0x7f0904af.
   * ll_play_video is 0x7f0904b1, two above ll_play_bg_8, so adding 9 to ll_play does not give it.
   */
  public static final int ll_play_bg_1 = 0x7f0904a8;

  public static final int ll_play_bg_2 = 0x7f0904a9;

  public static final int ll_play_bg_3 = 0x7f0904aa;

  public static final int ll_play_bg_4 = 0x7f0904ab;

  public static final int ll_play_bg_5 = 0x7f0904ac;

  public static final int ll_play_bg_6 = 0x7f0904ad;

  public static final int ll_play_bg_7 = 0x7f0904ae;

  public static final int ll_play_bg_8 = 0x7f0904af;

  public static final int ll_play_video = 0x7f0904b1;

  public static final int ll_preview = 0x7f0904b2;

  public static final int ll_price = 0x7f0904b3;

  public static final int ll_privacy_policy = 0x7f0904b4;

  public static final int ll_privacy_policy_d = 0x7f0904b5;

  public static final int ll_processed_by = 0x7f0904b6;

  public static final int ll_processing = 0x7f0904b7;

  public static final int ll_processing_order = 0x7f0904b8;

  public static final int ll_qj_insurance_time = 0x7f0904b9;

  public static final int ll_qj_select_vessel_tax_money = 0x7f0904ba;

  public static final int ll_quick_login_item_layout = 0x7f0904bb;

  public static final int ll_reason = 0x7f0904bc;

  public static final int ll_receive_coupons = 0x7f0904bd;

  public static final int ll_recharge_panel = 0x7f0904be;

  public static final int ll_recharge_panel_single = 0x7f0904bf;

  public static final int ll_record_number = 0x7f0904c0;

  public static final int ll_region = 0x7f0904c1;

  public static final int ll_registration_date = 0x7f0904c2;

  public static final int ll_reinsert_the_card = 0x7f0904c3;

  public static final int ll_reload = 0x7f0904c4;

  public static final int ll_remarks = 0x7f0904c5;

  public static final int ll_renew = 0x7f0904c6;

  public static final int ll_report_message_layout = 0x7f0904c7;

  public static final int ll_screen = 0x7f0904c8;

  public static final int ll_screen_banner = 0x7f0904c9;

  public static final int ll_search = 0x7f0904ca;

  public static final int ll_search_layout = 0x7f0904cb;

  public static final int ll_search_list = 0x7f0904cc;

  public static final int ll_search_shopping = 0x7f0904cd;

  public static final int ll_seat_insurance = 0x7f0904ce;

  public static final int ll_seat_insurance_show = 0x7f0904cf;

  public static final int ll_select_all = 0x7f0904d0;

  public static final int ll_select_data = 0x7f0904d1;

  public static final int ll_select_p = 0x7f0904d2;

  public static final int ll_select_picture = 0x7f0904d3;

  public static final int ll_select_plate = 0x7f0904d4;

  public static final int ll_select_plate_2 = 0x7f0904d5;

  public static final int ll_select_shipment = 0x7f0904d6;

  public static final int ll_select_time = 0x7f0904d7;

  public static final int ll_select_vehicle = 0x7f0904d8;

  public static final int ll_service_message_layout = 0x7f0904d9;

  public static final int ll_setting_layout = 0x7f0904da;

  public static final int ll_setting_message_layout = 0x7f0904db;

  public static final int ll_share = 0x7f0904dc;

  public static final int ll_shield_signal = 0x7f0904dd;

  public static final int ll_shipping_address = 0x7f0904de;

  public static final int ll_shopping_bg = 0x7f0904df;

  public static final int ll_shopping_cart = 0x7f0904e0;

  public static final int ll_shopping_detailed = 0x7f0904e1;

  public static final int ll_shopping_item = 0x7f0904e2;

  public static final int ll_shopping_layout = 0x7f0904e3;

  public static final int ll_shopping_spu_item = 0x7f0904e4;

  public static final int ll_short = 0x7f0904e5;

  public static final int ll_shutdown_warranty_number = 0x7f0904e6;

  public static final int ll_sim_card = 0x7f0904e7;

  public static final int ll_sim_state = 0x7f0904e8;

  public static final int ll_sort = 0x7f0904e9;

  public static final int ll_start_time = 0x7f0904ea;

  public static final int ll_state_panel = 0x7f0904eb;

  public static final int ll_statistics_for_this_month = 0x7f0904ec;

  public static final int ll_statistics_for_this_month_2 = 0x7f0904ed;

  public static final int ll_switch = 0x7f0904ee;

  public static final int ll_switch_license_plate = 0x7f0904ef;

  public static final int ll_switch_vehicles = 0x7f0904f0;

  public static final int ll_switch_vehicles_car = 0x7f0904f1;

  public static final int ll_sy_insurance_time = 0x7f0904f2;

  public static final int ll_time = 0x7f0904f3;

  public static final int ll_title = 0x7f0904f4;

  public static final int ll_title_layout = 0x7f0904f5;

  public static final int ll_to_be_opened_position = 0x7f0904f6;

  public static final int ll_to_be_paid = 0x7f0904f7;

  public static final int ll_to_do = 0x7f0904f8;

  public static final int ll_trajectory = 0x7f0904f9;

  public static final int ll_transaction_details = 0x7f0904fa;

  public static final int ll_transfer = 0x7f0904fb;

  public static final int ll_transfer_accounts_title = 0x7f0904fc;

  public static final int ll_trusteeship_time = 0x7f0904fd;

  public static final int ll_trusteeship_time_show = 0x7f0904fe;

  public static final int ll_unapproved = 0x7f0904ff;

  public static final int ll_unapproved_car = 0x7f090500;

  public static final int ll_update_avatar = 0x7f090501;

  public static final int ll_update_car_info = 0x7f090502;

  public static final int ll_update_driver_card = 0x7f090503;

  public static final int ll_update_insure = 0x7f090504;

  public static final int ll_update_layout = 0x7f090505;

  public static final int ll_update_name = 0x7f090506;

  public static final int ll_update_phone = 0x7f090507;

  public static final int ll_update_phone_info = 0x7f090508;

  public static final int ll_update_vehicle = 0x7f090509;

  public static final int ll_vehicle_description = 0x7f09050a;

  public static final int ll_vehicle_info = 0x7f09050b;

  public static final int ll_vehicle_num = 0x7f09050c;

  public static final int ll_vehicle_type = 0x7f09050d;

  public static final int ll_video = 0x7f09050e;

  /**
   * ll_video_1 (0x7f09050f) and ll_video_2 (0x7f090510) are consecutive. ll_video itself is
   * 0x7f09050e, so ll_video + 1 is ll_video_1.
   */
  public static final int ll_video_1 = 0x7f09050f;

  public static final int ll_video_2 = 0x7f090510;

  public static final int ll_video_bg = 0x7f090511;

  public static final int ll_video_dialog = 0x7f090512;

  public static final int ll_video_draw = 0x7f090513;

  public static final int ll_video_layout = 0x7f090514;

  public static final int ll_video_playback = 0x7f090515;

  public static final int ll_video_progress = 0x7f090516;

  public static final int ll_video_x_3 = 0x7f090517;

  public static final int ll_video_x_4 = 0x7f090518;

  public static final int ll_view_data = 0x7f090519;

  public static final int ll_view_data_2 = 0x7f09051a;

  public static final int ll_view_order = 0x7f09051b;

  public static final int ll_view_video = 0x7f09051c;

  public static final int ll_view_video_2 = 0x7f09051d;

  public static final int ll_way_show = 0x7f09051e;

  public static final int ll_weixin_pay = 0x7f09051f;

  public static final int ll_weixin_pay_cb = 0x7f090520;

  public static final int ll_weixin_share_friends = 0x7f090521;

  public static final int ll_withdraw = 0x7f090522;

  public static final int ll_write_card_record = 0x7f090523;

  public static final int ll_xieka_yes = 0x7f090524;

  public static final int ll_yuer_zhifu = 0x7f090525;

  public static final int ll_zfb_cb_pay = 0x7f090526;

  public static final int ll_zhifubao_pay = 0x7f090527;

  public static final int llce = 0x7f090528;

  public static final int lv_disposal_type = 0x7f090533;

  public static final int lv_risk_level = 0x7f090534;

  /**
   * mWebView (0x7f090535) and web_view (0x7f090a8b) are separate constants with no shared value.
   */
  public static final int mWebView = 0x7f090535;

  public static final int magic_indicator_tab = 0x7f090536;

  public static final int main_line = 0x7f090538;

  public static final int nes_layout = 0x7f0905ae;

  public static final int nes_view = 0x7f0905af;

  public static final int nsl_view = 0x7f0905be;

  public static final int nsv_view = 0x7f0905bf;

  public static final int open_talkback = 0x7f0905c8;

  public static final int open_voice = 0x7f0905c9;

  public static final int pdfView = 0x7f0905ea;

  public static final int percent = 0x7f0905ec;

  public static final int playback_seekbar = 0x7f0905f4;

  public static final int pr_mileage_dialog = 0x7f0905f8;

  public static final int pr_mileage_today_dialog = 0x7f0905f9;

  /**
   * progress_bar (0x7f0905fd) and progressbar (0x7f090602) differ only by an underscore but are
   * distinct values.
   */
  public static final int progress_bar = 0x7f0905fd;

  public static final int progress_video_1 = 0x7f090600;

  public static final int progressbar = 0x7f090602;

  public static final int refreshLayout = 0x7f09061c;

  public static final int regist = 0x7f09061d;

  public static final int riv_avatar = 0x7f090628;

  public static final int riv_userHead = 0x7f090629;

  public static final int rl_balance = 0x7f09062a;

  public static final int rl_comment = 0x7f09062b;

  public static final int rl_home_layout = 0x7f09062c;

  public static final int rl_indicator = 0x7f09062d;

  public static final int rl_inputdlg_view = 0x7f09062e;

  public static final int rl_location_layout = 0x7f09062f;

  public static final int rl_my_layout = 0x7f090630;

  public static final int rl_shopping_layout = 0x7f090632;

  public static final int rl_vehicle_layout = 0x7f090634;

  /**
   * rvRecycler (0x7f09063c) and rv_recycler (0x7f090650) are different constants. rvRecycler_fleet
   * (0x7f09063d) is one above rvRecycler.
   */
  public static final int rvRecycler = 0x7f09063c;

  public static final int rvRecycler_fleet = 0x7f09063d;

  public static final int rv_administration = 0x7f09063e;

  public static final int rv_car_recycler = 0x7f09063f;

  public static final int rv_combined_goods = 0x7f090640;

  public static final int rv_commodity = 0x7f090641;

  public static final int rv_common_accounts_recycler = 0x7f090642;

  public static final int rv_common_name = 0x7f090643;

  public static final int rv_day_recycler = 0x7f090644;

  public static final int rv_disassembly_recycler = 0x7f090645;

  public static final int rv_equipment_recycler = 0x7f090646;

  public static final int rv_fault_recycler = 0x7f090647;

  public static final int rv_home_list = 0x7f090648;

  public static final int rv_layout = 0x7f090649;

  public static final int rv_license_plate_number = 0x7f09064a;

  public static final int rv_logistics = 0x7f09064b;

  public static final int rv_moon_info = 0x7f09064c;

  public static final int rv_my_disassembly_recycler = 0x7f09064d;

  public static final int rv_one_shopping_recycler = 0x7f09064e;

  public static final int rv_phone_recycler = 0x7f09064f;

  /**
   * rv_recycler is 0x7f090650 and rv_recycler2 is 0x7f090651.
   */
  public static final int rv_recycler = 0x7f090650;

  public static final int rv_recycler2 = 0x7f090651;

  public static final int rv_recycler_img = 0x7f090652;

  public static final int rv_recycler_info = 0x7f090653;

  public static final int rv_recycler_list = 0x7f090654;

  public static final int rv_recycler_order = 0x7f090655;

  public static final int rv_service_recycler = 0x7f090656;

  public static final int rv_shopping = 0x7f090657;

  public static final int rv_shopping_cart = 0x7f090658;

  public static final int rv_shopping_coupon = 0x7f090659;

  public static final int rv_shopping_details = 0x7f09065a;

  public static final int rv_shopping_img = 0x7f09065b;

  public static final int rv_three_shopping_recycler = 0x7f09065c;

  public static final int rv_transfer_recycler = 0x7f09065d;

  public static final int rv_two_shopping_recycler = 0x7f09065e;

  public static final int rv_video_recycler = 0x7f09065f;

  public static final int scroll_view = 0x7f090672;

  public static final int seek_bar = 0x7f090682;

  public static final int setting_pic = 0x7f090687;

  public static final int setting_rate = 0x7f090688;

  public static final int shape_id = 0x7f09068c;

  public static final int shopping_num = 0x7f09068f;

  public static final int simCardLeft = 0x7f090694;

  public static final int sliding_up_panel_layout = 0x7f09069b;

  public static final int snippet = 0x7f0906a4;

  public static final int spl_layout = 0x7f0906ab;

  public static final int srb_score = 0x7f0906b3;

  public static final int srb_shopping_score = 0x7f0906b4;

  public static final int start_twl_layout = 0x7f0906c3;

  public static final int sticky_layout = 0x7f0906cb;

  public static final int surface_container = 0x7f0906d9;

  /**
   * sv1 to sv8 run 0x7f0906da to 0x7f0906e1, so sv1 + 7 is sv8.
   */
  public static final int sv1 = 0x7f0906da;

  public static final int sv2 = 0x7f0906db;

  public static final int sv3 = 0x7f0906dc;

  public static final int sv4 = 0x7f0906dd;

  public static final int sv5 = 0x7f0906de;

  public static final int sv6 = 0x7f0906df;

  public static final int sv7 = 0x7f0906e0;

  public static final int sv8 = 0x7f0906e1;

  public static final int switch_address = 0x7f0906e4;

  /**
   * test (0x7f0906f7) and tv_test (0x7f0909bb) are unrelated values.
   */
  public static final int test = 0x7f0906f7;

  public static final int text = 0x7f0906fc;

  public static final int thumb = 0x7f090711;

  public static final int thumbImage = 0x7f090712;

  /**
   * title (0x7f090717) and tv_title (0x7f0909c9) are separate constants.
   */
  public static final int title = 0x7f090717;

  public static final int toggle_fileback = 0x7f090723;

  public static final int toolBar3 = 0x7f090724;

  /**
   * tvAlarmType (0x7f09073d) and tv_alarmType (0x7f090777) are two distinct constants.
   */
  public static final int tvAlarmType = 0x7f09073d;

  /**
   * tvCompanyName (0x7f090740), tv_companyName (0x7f0907e1) and tv_company_name (0x7f0907e3) are
   * three different values.
   */
  public static final int tvCompanyName = 0x7f090740;

  /**
   * tvFlow1 and tvFlow2 are 0x7f090743 and 0x7f090744.
   */
  public static final int tvFlow1 = 0x7f090743;

  public static final int tvFlow2 = 0x7f090744;

  /**
   * tvLicensePlateNumber (0x7f090745), tv_licensePlateNumber (0x7f09089b) and
   * tv_license_plate_number (0x7f09089f) are all distinct.
   */
  public static final int tvLicensePlateNumber = 0x7f090745;

  /**
   * tvOrderPay (0x7f090746) and tv_order_pay (0x7f09090a) are different constants. tvOrderPayDesc
   * (0x7f090747) and tv_order_pay_desc (0x7f09090b) are likewise different from each other.
   */
  public static final int tvOrderPay = 0x7f090746;

  public static final int tvOrderPayDesc = 0x7f090747;

  public static final int tvPay = 0x7f090748;

  /**
   * tvPayOk is 0x7f090749 while tv_pay_ok is 0x7f090924, so the two spellings are not
   * interchangeable.
   */
  public static final int tvPayOk = 0x7f090749;

  /**
   * tvStartTime (0x7f09074a), tv_startTime (0x7f0909ad) and tv_start_time (0x7f0909ae) are three
   * separate values.
   */
  public static final int tvStartTime = 0x7f09074a;

  /**
   * tvTerminal1 and tvTerminal2 are 0x7f09074b and 0x7f09074c.
   */
  public static final int tvTerminal1 = 0x7f09074b;

  public static final int tvTerminal2 = 0x7f09074c;

  /**
   * tvToastPrice (0x7f09074e) is two above tvTerminal2 (0x7f09074c). It is distinct from
   * tv_toast_price (0x7f0909ce).
   */
  public static final int tvToastPrice = 0x7f09074e;

  /**
   * tvTotalAmount (0x7f09074f), tv_totalAmount (0x7f0909d0) and tv_total_amount (0x7f0909d2) are
   * distinct constants.
   */
  public static final int tvTotalAmount = 0x7f09074f;

  /**
   * tvTotalPrice (0x7f090750) precedes tv_1 (0x7f090751) because 'T' has a lower character code
   * than the underscore.
   */
  public static final int tvTotalPrice = 0x7f090750;

  public static final int tv_1 = 0x7f090751;

  public static final int tv_abbreviation = 0x7f090752;

  public static final int tv_abnormal_feedback = 0x7f090753;

  public static final int tv_abnormal_positioning = 0x7f090754;

  public static final int tv_acc = 0x7f090755;

  public static final int tv_acc_content = 0x7f090756;

  public static final int tv_acc_state = 0x7f090757;

  public static final int tv_account = 0x7f090758;

  public static final int tv_activity_content = 0x7f090759;

  public static final int tv_activity_count = 0x7f09075a;

  public static final int tv_actual_payment_amount = 0x7f09075b;

  public static final int tv_adasType = 0x7f09075c;

  public static final int tv_add = 0x7f09075d;

  public static final int tv_add_address = 0x7f09075e;

  public static final int tv_add_cart = 0x7f09075f;

  public static final int tv_add_cart_completed_order = 0x7f090760;

  public static final int tv_add_company_info = 0x7f090761;

  public static final int tv_add_update_insure = 0x7f090762;

  public static final int tv_add_vehicle = 0x7f090763;

  public static final int tv_address = 0x7f090764;

  public static final int tv_address_content = 0x7f090765;

  public static final int tv_address_name = 0x7f090766;

  public static final int tv_administration = 0x7f090767;

  public static final int tv_adr = 0x7f090768;

  public static final int tv_affiliate = 0x7f090769;

  public static final int tv_affiliated_company_name = 0x7f09076a;

  public static final int tv_after_amount = 0x7f09076b;

  public static final int tv_after_code = 0x7f09076c;

  public static final int tv_after_name = 0x7f09076d;

  public static final int tv_after_price = 0x7f09076e;

  public static final int tv_after_sales_address = 0x7f09076f;

  public static final int tv_after_sales_time = 0x7f090770;

  public static final int tv_aftermar_ket = 0x7f090771;

  public static final int tv_aftersales_info = 0x7f090772;

  public static final int tv_aftersales_progress = 0x7f090773;

  public static final int tv_aftersales_state = 0x7f090774;

  public static final int tv_alarmLevel = 0x7f090775;

  public static final int tv_alarmTime = 0x7f090776;

  public static final int tv_alarmType = 0x7f090777;

  public static final int tv_alarm_appeal = 0x7f090778;

  public static final int tv_alarm_count = 0x7f090779;

  public static final int tv_alarm_name_ch = 0x7f09077a;

  public static final int tv_all_transfers_out = 0x7f09077b;

  public static final int tv_amount = 0x7f09077c;

  public static final int tv_amount_money = 0x7f09077d;

  public static final int tv_amount_payable = 0x7f09077e;

  public static final int tv_annualAmount = 0x7f09077f;

  public static final int tv_annualState = 0x7f090780;

  public static final int tv_annual_fee_renewal = 0x7f090781;

  public static final int tv_annual_review_time = 0x7f090782;

  public static final int tv_appeal_content = 0x7f090783;

  public static final int tv_appeal_results = 0x7f090784;

  public static final int tv_applicant = 0x7f090785;

  public static final int tv_apply = 0x7f090786;

  public static final int tv_appraise_completed_order = 0x7f090787;

  public static final int tv_area_letter = 0x7f090788;

  public static final int tv_area_name = 0x7f090789;

  /**
   * tv_arrearsAmount (0x7f09078a) and tv_arrears_amount (0x7f09078b) are adjacent but separate
   * values.
   */
  public static final int tv_arrearsAmount = 0x7f09078a;

  public static final int tv_arrears_amount = 0x7f09078b;

  public static final int tv_assemble_count = 0x7f09078c;

  public static final int tv_assemble_num = 0x7f09078d;

  public static final int tv_attachment_time = 0x7f09078e;

  public static final int tv_audit_state = 0x7f090790;

  public static final int tv_audit_status = 0x7f090791;

  public static final int tv_average_speed = 0x7f090792;

  public static final int tv_azsf_name = 0x7f090793;

  public static final int tv_back_home = 0x7f090794;

  public static final int tv_baidu_map = 0x7f090795;

  public static final int tv_balance = 0x7f090796;

  public static final int tv_balance_consumption = 0x7f090797;

  public static final int tv_balance_consumption_after_amount = 0x7f090798;

  public static final int tv_balance_consumption_amount = 0x7f090799;

  public static final int tv_balance_consumption_money = 0x7f09079a;

  public static final int tv_balance_content = 0x7f09079b;

  public static final int tv_balance_description = 0x7f09079c;

  public static final int tv_balance_money = 0x7f09079d;

  public static final int tv_balance_time = 0x7f09079e;

  public static final int tv_balance_title = 0x7f09079f;

  public static final int tv_balance_transfer = 0x7f0907a0;

  public static final int tv_belong_fleet = 0x7f0907a1;

  public static final int tv_bill_month = 0x7f0907a2;

  public static final int tv_black = 0x7f0907a3;

  public static final int tv_brand = 0x7f0907a4;

  public static final int tv_brand_num = 0x7f0907a5;

  public static final int tv_buy_again = 0x7f0907a6;

  public static final int tv_callLocation = 0x7f0907a7;

  /**
   * tv_callTime (0x7f0907a8) differs from tv_call_time (0x7f0907b2), and tv_callType (0x7f0907a9)
   * differs from tv_call_type (0x7f0907b3).
   */
  public static final int tv_callTime = 0x7f0907a8;

  public static final int tv_callType = 0x7f0907a9;

  public static final int tv_call_btn = 0x7f0907aa;

  public static final int tv_call_content = 0x7f0907ab;

  public static final int tv_call_count = 0x7f0907ac;

  public static final int tv_call_count_2 = 0x7f0907ad;

  public static final int tv_call_day_count = 0x7f0907ae;

  public static final int tv_call_moon_count = 0x7f0907af;

  public static final int tv_call_phone = 0x7f0907b0;

  public static final int tv_call_the_police = 0x7f0907b1;

  public static final int tv_call_time = 0x7f0907b2;

  public static final int tv_call_type = 0x7f0907b3;

  public static final int tv_cancel = 0x7f0907b4;

  public static final int tv_cancel_content = 0x7f0907b5;

  public static final int tv_cancel_pending = 0x7f0907b6;

  public static final int tv_cancel_to_be_paid = 0x7f0907b7;

  public static final int tv_carBusinessLogicStatus = 0x7f0907b8;

  /**
   * tv_carComboState (0x7f0907b9) and tv_car_combo_state (0x7f0907bf) are distinct.
   * iv_carComboState (0x7f0902bc) is a third, unrelated value.
   */
  public static final int tv_carComboState = 0x7f0907b9;

  public static final int tv_carType = 0x7f0907ba;

  public static final int tv_car_acc = 0x7f0907bb;

  /**
   * tv_car_body_photo (0x7f0907bc) and tv_car_body_pic (0x7f0907bd) are consecutive but separate.
   */
  public static final int tv_car_body_photo = 0x7f0907bc;

  public static final int tv_car_body_pic = 0x7f0907bd;

  public static final int tv_car_code = 0x7f0907be;

  public static final int tv_car_combo_state = 0x7f0907bf;

  public static final int tv_car_combo_state_num = 0x7f0907c0;

  public static final int tv_car_count = 0x7f0907c1;

  public static final int tv_car_flag = 0x7f0907c2;

  public static final int tv_car_info_text = 0x7f0907c3;

  public static final int tv_car_name = 0x7f0907c4;

  public static final int tv_car_num = 0x7f0907c5;

  public static final int tv_car_number = 0x7f0907c6;

  public static final int tv_car_service_state = 0x7f0907c7;

  public static final int tv_car_state = 0x7f0907c8;

  public static final int tv_car_type = 0x7f0907c9;

  public static final int tv_car_video_num = 0x7f0907ca;

  public static final int tv_card_positive = 0x7f0907cb;

  public static final int tv_card_reversal = 0x7f0907cc;

  public static final int tv_cart_num = 0x7f0907cd;

  public static final int tv_cb = 0x7f0907ce;

  public static final int tv_change_password = 0x7f0907cf;

  public static final int tv_child_title = 0x7f0907d1;

  public static final int tv_ci_insurance_company = 0x7f0907d2;

  public static final int tv_ci_insurance_money = 0x7f0907d3;

  public static final int tv_ci_insurance_time = 0x7f0907d4;

  public static final int tv_ci_insurance_vessel_tax = 0x7f0907d5;

  public static final int tv_classify = 0x7f0907d6;

  public static final int tv_close = 0x7f0907d7;

  public static final int tv_close_dialog = 0x7f0907d8;

  public static final int tv_code = 0x7f0907d9;

  public static final int tv_code_login = 0x7f0907da;

  public static final int tv_code_text = 0x7f0907db;

  /**
   * tv_comName (0x7f0907dc), tv_com_name (0x7f0907dd), tv_comboName (0x7f0907de) and tv_combo_name
   * (0x7f0907df) are four consecutive values. The camel-case and underscore forms of each name are
   * not interchangeable.
   */
  public static final int tv_comName = 0x7f0907dc;

  public static final int tv_com_name = 0x7f0907dd;

  public static final int tv_comboName = 0x7f0907de;

  public static final int tv_combo_name = 0x7f0907df;

  public static final int tv_company = 0x7f0907e0;

  public static final int tv_companyName = 0x7f0907e1;

  public static final int tv_company_abbreviation = 0x7f0907e2;

  public static final int tv_company_name = 0x7f0907e3;

  public static final int tv_company_name_2 = 0x7f0907e4;

  public static final int tv_complete_time = 0x7f0907e5;

  public static final int tv_completionTime = 0x7f0907e6;

  public static final int tv_consumption_after_amount = 0x7f0907e7;

  public static final int tv_consumption_after_notes = 0x7f0907e8;

  public static final int tv_consumption_after_time = 0x7f0907e9;

  public static final int tv_consumption_amount = 0x7f0907ea;

  public static final int tv_consumption_balance = 0x7f0907eb;

  public static final int tv_consumption_notes = 0x7f0907ec;

  public static final int tv_consumption_post_balance = 0x7f0907ed;

  public static final int tv_consumption_time = 0x7f0907ee;

  public static final int tv_consumption_type = 0x7f0907ef;

  public static final int tv_consumption_type_2 = 0x7f0907f0;

  public static final int tv_contactInformation = 0x7f0907f1;

  public static final int tv_contacts = 0x7f0907f2;

  public static final int tv_content = 0x7f0907f3;

  public static final int tv_copy_license_number = 0x7f0907f4;

  public static final int tv_copy_order_no = 0x7f0907f5;

  public static final int tv_corporation = 0x7f0907f6;

  public static final int tv_cost = 0x7f0907f7;

  /**
   * tv_count is 0x7f0907f8 and tv_count_1 to tv_count_3 are 0x7f0907f9 to 0x7f0907fb, so tv_count
   * + n gives tv_count_n for n from 1 to 3.
   */
  public static final int tv_count = 0x7f0907f8;

  public static final int tv_count_1 = 0x7f0907f9;

  public static final int tv_count_2 = 0x7f0907fa;

  public static final int tv_count_3 = 0x7f0907fb;

  public static final int tv_countdown = 0x7f0907fc;

  public static final int tv_county_name = 0x7f0907fd;

  /**
   * tv_couponAmount (0x7f0907fe) and tv_coupon_amount (0x7f090802) are separate constants.
   */
  public static final int tv_couponAmount = 0x7f0907fe;

  public static final int tv_couponEndTime = 0x7f0907ff;

  public static final int tv_couponTitle = 0x7f090800;

  public static final int tv_couponTypeName = 0x7f090801;

  public static final int tv_coupon_amount = 0x7f090802;

  public static final int tv_coupon_desc = 0x7f090803;

  public static final int tv_coupon_price = 0x7f090804;

  public static final int tv_coupon_receive = 0x7f090805;

  public static final int tv_coupon_size = 0x7f090806;

  public static final int tv_courier_fee = 0x7f090807;

  public static final int tv_coverage = 0x7f090808;

  public static final int tv_create_order = 0x7f090809;

  public static final int tv_create_time = 0x7f09080a;

  public static final int tv_created_by = 0x7f09080b;

  public static final int tv_currentOrderAmount = 0x7f09080d;

  public static final int tv_current_time = 0x7f09080f;

  public static final int tv_cz_amount = 0x7f090810;

  public static final int tv_cz_amount_after_recharge = 0x7f090811;

  public static final int tv_cz_consumer_funds = 0x7f090812;

  public static final int tv_cz_notes = 0x7f090813;

  public static final int tv_cz_order = 0x7f090814;

  public static final int tv_cz_state = 0x7f090815;

  public static final int tv_cz_time = 0x7f090816;

  public static final int tv_day_call_count = 0x7f090818;

  public static final int tv_day_count = 0x7f090819;

  public static final int tv_day_mileage = 0x7f09081a;

  public static final int tv_day_mileage_today = 0x7f09081b;

  public static final int tv_day_toast = 0x7f09081c;

  public static final int tv_daysFailure = 0x7f09081d;

  public static final int tv_dealt_content = 0x7f09081e;

  public static final int tv_dealt_count = 0x7f09081f;

  public static final int tv_dealt_count_2 = 0x7f090820;

  public static final int tv_declarationRemark = 0x7f090821;

  public static final int tv_def = 0x7f090822;

  public static final int tv_delete = 0x7f090823;

  public static final int tv_delete_car = 0x7f090824;

  public static final int tv_delete_completed_order = 0x7f090825;

  public static final int tv_delete_video = 0x7f090826;

  public static final int tv_delivery = 0x7f090827;

  public static final int tv_department = 0x7f090828;

  public static final int tv_desc = 0x7f090829;

  public static final int tv_detail_address = 0x7f09082a;

  public static final int tv_disassociate = 0x7f09082b;

  public static final int tv_discountAmount = 0x7f09082c;

  public static final int tv_discount_amount = 0x7f09082d;

  public static final int tv_disposalType = 0x7f09082e;

  public static final int tv_download = 0x7f09082f;

  public static final int tv_download_file = 0x7f090830;

  public static final int tv_drift_count = 0x7f090831;

  public static final int tv_drive = 0x7f090832;

  public static final int tv_driver_desc = 0x7f090833;

  public static final int tv_driver_license = 0x7f090834;

  public static final int tv_driver_license_2 = 0x7f090835;

  public static final int tv_driver_name = 0x7f090836;

  public static final int tv_driver_reload = 0x7f090837;

  public static final int tv_drivingLicensePic = 0x7f090838;

  /**
   * tv_driving_License (0x7f090839) and tv_driving_license (0x7f09083a) differ only in the case of
   * one letter. Java treats them as two names, and the uppercase form sorts first.
   */
  public static final int tv_driving_License = 0x7f090839;

  public static final int tv_driving_license = 0x7f09083a;

  public static final int tv_due_for_annual_review = 0x7f09083b;

  public static final int tv_due_for_annual_review_num = 0x7f09083c;

  public static final int tv_due_for_annual_review_num_2 = 0x7f09083d;

  public static final int tv_edit_car_driver = 0x7f09083f;

  public static final int tv_edit_mileage = 0x7f090840;

  public static final int tv_education = 0x7f090842;

  public static final int tv_electronic_driver_license = 0x7f090843;

  /**
   * tv_endTime (0x7f090844) and tv_end_time (0x7f090845) are adjacent but distinct.
   */
  public static final int tv_endTime = 0x7f090844;

  public static final int tv_end_time = 0x7f090845;

  public static final int tv_equipmentName = 0x7f090846;

  public static final int tv_escrow_expiration_num = 0x7f090847;

  public static final int tv_escrow_expiration_num_2 = 0x7f090848;

  public static final int tv_evaluate_content = 0x7f090849;

  public static final int tv_evaluate_name = 0x7f09084a;

  public static final int tv_evaluate_num = 0x7f09084b;

  public static final int tv_evaluated = 0x7f09084c;

  public static final int tv_evaluation_content = 0x7f09084d;

  public static final int tv_examine = 0x7f09084e;

  public static final int tv_examine_2 = 0x7f09084f;

  public static final int tv_expiration_operation_certificate_num = 0x7f090850;

  public static final int tv_expiration_operation_certificate_num_2 = 0x7f090851;

  public static final int tv_expiration_time = 0x7f090852;

  public static final int tv_express_fee = 0x7f090853;

  public static final int tv_express_name = 0x7f090854;

  public static final int tv_faultName = 0x7f090855;

  public static final int tv_fault_description = 0x7f090856;

  public static final int tv_fault_type = 0x7f090857;

  public static final int tv_fee_state = 0x7f090858;

  public static final int tv_feedbackAcount = 0x7f090859;

  public static final int tv_feedbackDescription = 0x7f09085a;

  public static final int tv_feedbackType = 0x7f09085b;

  public static final int tv_fees_payable = 0x7f09085c;

  public static final int tv_file_Progress_Bar = 0x7f09085d;

  public static final int tv_file_name = 0x7f09085e;

  public static final int tv_file_show = 0x7f09085f;

  public static final int tv_file_size = 0x7f090860;

  public static final int tv_filled = 0x7f090861;

  public static final int tv_filter_bills = 0x7f090862;

  public static final int tv_filter_criteria = 0x7f090863;

  public static final int tv_fleet_number = 0x7f090864;

  public static final int tv_flow_recharge = 0x7f090865;

  public static final int tv_flow_recharge_1 = 0x7f090866;

  public static final int tv_flow_recharge_2 = 0x7f090867;

  public static final int tv_flow_recharge_single = 0x7f090868;

  public static final int tv_flow_single = 0x7f090869;

  public static final int tv_footer = 0x7f09086b;

  public static final int tv_force_show = 0x7f09086c;

  public static final int tv_forgot_password = 0x7f09086d;

  public static final int tv_frameNumber = 0x7f09086e;

  public static final int tv_frame_no = 0x7f09086f;

  public static final int tv_fund = 0x7f090870;

  public static final int tv_funds_time = 0x7f090871;

  public static final int tv_gaode_map = 0x7f090872;

  public static final int tv_get_code = 0x7f090873;

  public static final int tv_get_phone_code = 0x7f090874;

  public static final int tv_go_stroll = 0x7f090875;

  public static final int tv_go_to_renew = 0x7f090876;

  public static final int tv_gz = 0x7f090878;

  public static final int tv_handling_opinions = 0x7f090879;

  public static final int tv_head_portrait = 0x7f09087a;

  public static final int tv_highSpeedCheckpoint = 0x7f09087b;

  public static final int tv_historical_statistics = 0x7f09087c;

  public static final int tv_history_learning = 0x7f09087d;

  public static final int tv_home_bg = 0x7f09087e;

  public static final int tv_home_text = 0x7f09087f;

  public static final int tv_icon = 0x7f090880;

  public static final int tv_information_expansion = 0x7f090883;

  public static final int tv_installEquipment = 0x7f090884;

  public static final int tv_installation_time = 0x7f090885;

  public static final int tv_insurance_company = 0x7f090886;

  public static final int tv_insurance_expiration_num = 0x7f090887;

  public static final int tv_insurance_expiration_num_2 = 0x7f090888;

  public static final int tv_insurance_folding_more = 0x7f090889;

  public static final int tv_insurance_period = 0x7f09088a;

  public static final int tv_is_Install = 0x7f09088b;

  public static final int tv_is_coupon_name = 0x7f09088c;

  public static final int tv_is_express_delivery_way = 0x7f09088d;

  public static final int tv_is_overcompensation = 0x7f09088e;

  public static final int tv_is_service = 0x7f09088f;

  public static final int tv_issuing_authority_text = 0x7f090890;

  public static final int tv_iv_registrationPic = 0x7f090891;

  public static final int tv_jz_com = 0x7f090893;

  public static final int tv_kh_time = 0x7f090894;

  public static final int tv_lastMonthArrearsAmount = 0x7f090895;

  public static final int tv_latitude = 0x7f090896;

  public static final int tv_left = 0x7f090897;

  public static final int tv_license = 0x7f090898;

  public static final int tv_licenseCode = 0x7f090899;

  public static final int tv_licensePlate = 0x7f09089a;

  public static final int tv_licensePlateNumber = 0x7f09089b;

  public static final int tv_licenseType = 0x7f09089c;

  public static final int tv_license_number = 0x7f09089d;

  public static final int tv_license_plate = 0x7f09089e;

  public static final int tv_license_plate_number = 0x7f09089f;

  public static final int tv_linkNo = 0x7f0908a0;

  public static final int tv_little_red_dot = 0x7f0908a1;

  public static final int tv_location = 0x7f0908a2;

  public static final int tv_locationUpdateTime = 0x7f0908a3;

  public static final int tv_location_adr = 0x7f0908a4;

  public static final int tv_location_bg = 0x7f0908a5;

  public static final int tv_location_content = 0x7f0908a6;

  public static final int tv_location_state = 0x7f0908a7;

  public static final int tv_location_sustain = 0x7f0908a8;

  public static final int tv_location_text = 0x7f0908a9;

  public static final int tv_location_text_show = 0x7f0908aa;

  public static final int tv_location_time = 0x7f0908ab;

  public static final int tv_location_toast = 0x7f0908ac;

  public static final int tv_location_update_time = 0x7f0908ad;

  public static final int tv_login_phone = 0x7f0908ae;

  public static final int tv_logout = 0x7f0908af;

  public static final int tv_longitude = 0x7f0908b0;

  public static final int tv_many_message_num = 0x7f0908b1;

  public static final int tv_master_worker_name = 0x7f0908b2;

  public static final int tv_master_worker_remark = 0x7f0908b3;

  public static final int tv_meet = 0x7f0908b5;

  public static final int tv_message_combo_name = 0x7f0908b7;

  public static final int tv_message_content = 0x7f0908b8;

  public static final int tv_message_expiration_time = 0x7f0908b9;

  public static final int tv_message_license_plate = 0x7f0908ba;

  public static final int tv_message_time = 0x7f0908bb;

  public static final int tv_message_title = 0x7f0908bc;

  /**
   * tv_mileage (0x7f0908bd) and tv_mlileage (0x7f0908bf) are separate constants. The two spellings
   * select different values.
   */
  public static final int tv_mileage = 0x7f0908bd;

  public static final int tv_mileage_traveled = 0x7f0908be;

  public static final int tv_mlileage = 0x7f0908bf;

  public static final int tv_money = 0x7f0908c0;

  public static final int tv_money_content = 0x7f0908c1;

  public static final int tv_money_symbol = 0x7f0908c2;

  public static final int tv_monitor = 0x7f0908c3;

  public static final int tv_monitor_car_number = 0x7f0908c4;

  public static final int tv_monitor_car_unpaid_amount = 0x7f0908c5;

  public static final int tv_monitor_contract_term = 0x7f0908c6;

  public static final int tv_monitor_info_text = 0x7f0908c7;

  public static final int tv_monitor_pause_info_text = 0x7f0908c8;

  public static final int tv_monitor_service_car_number = 0x7f0908c9;

  public static final int tv_monitor_toast = 0x7f0908ca;

  public static final int tv_monitor_unpaid_amount = 0x7f0908cb;

  public static final int tv_monitoring_outstanding = 0x7f0908cc;

  public static final int tv_monitoring_vehicles = 0x7f0908cd;

  public static final int tv_month = 0x7f0908ce;

  public static final int tv_moon_count = 0x7f0908cf;

  public static final int tv_more = 0x7f0908d0;

  public static final int tv_more_monitoring_route = 0x7f0908d1;

  public static final int tv_municipal_name = 0x7f0908d2;

  public static final int tv_my_bg = 0x7f0908d3;

  public static final int tv_my_text = 0x7f0908d4;

  public static final int tv_name = 0x7f0908d5;

  public static final int tv_name_phone = 0x7f0908d6;

  public static final int tv_name_pos = 0x7f0908d7;

  public static final int tv_name_text = 0x7f0908d8;

  public static final int tv_next = 0x7f0908d9;

  public static final int tv_next_call = 0x7f0908da;

  public static final int tv_next_see = 0x7f0908db;

  public static final int tv_no_abnormal_positioning = 0x7f0908dc;

  public static final int tv_no_reviewed = 0x7f0908dd;

  public static final int tv_no_vehicle_vessel_tax = 0x7f0908de;

  public static final int tv_nofeedbackAcount = 0x7f0908df;

  public static final int tv_not_attachment = 0x7f0908e0;

  public static final int tv_not_overcompensation = 0x7f0908e1;

  public static final int tv_not_qualified = 0x7f0908e2;

  public static final int tv_not_seat_insurance = 0x7f0908e3;

  public static final int tv_notes = 0x7f0908e4;

  public static final int tv_notification_time = 0x7f0908e5;

  /**
   * tv_num, tv_num_1 and tv_num_2 are 0x7f0908e6, 0x7f0908e7 and 0x7f0908e8.
   */
  public static final int tv_num = 0x7f0908e6;

  public static final int tv_num_1 = 0x7f0908e7;

  public static final int tv_num_2 = 0x7f0908e8;

  public static final int tv_number_drivers = 0x7f0908e9;

  public static final int tv_number_notifications = 0x7f0908ea;

  public static final int tv_number_of_notified = 0x7f0908eb;

  public static final int tv_number_shielding_times = 0x7f0908ec;

  public static final int tv_number_vehicles = 0x7f0908ed;

  /**
   * tv_ohter_img (0x7f0908ee) is not one of the iv_other_img constants; its value is unrelated to
   * theirs.
   */
  public static final int tv_ohter_img = 0x7f0908ee;

  public static final int tv_oil = 0x7f0908ef;

  public static final int tv_ok = 0x7f0908f0;

  public static final int tv_one_click_network_transfer = 0x7f0908f1;

  public static final int tv_one_click_network_transfer_2 = 0x7f0908f2;

  public static final int tv_one_code = 0x7f0908f3;

  public static final int tv_one_name = 0x7f0908f4;

  public static final int tv_one_title = 0x7f0908f5;

  public static final int tv_online_rate = 0x7f0908f6;

  public static final int tv_open_message = 0x7f0908f7;

  public static final int tv_open_notice = 0x7f0908f8;

  public static final int tv_operating_days = 0x7f0908f9;

  public static final int tv_operation_certificate_time = 0x7f0908fa;

  /**
   * tv_orderAmount (0x7f0908fb) and tv_order_amount (0x7f0908fc) are consecutive, distinct values.
   */
  public static final int tv_orderAmount = 0x7f0908fb;

  public static final int tv_order_amount = 0x7f0908fc;

  public static final int tv_order_cancel = 0x7f0908fd;

  public static final int tv_order_cancel_2 = 0x7f0908fe;

  public static final int tv_order_completed_num = 0x7f0908ff;

  public static final int tv_order_completed_num_2 = 0x7f090900;

  public static final int tv_order_countdown = 0x7f090901;

  public static final int tv_order_desc = 0x7f090902;

  public static final int tv_order_details = 0x7f090903;

  public static final int tv_order_evaluate_num = 0x7f090904;

  public static final int tv_order_evaluate_num_2 = 0x7f090905;

  public static final int tv_order_logistics_title = 0x7f090906;

  public static final int tv_order_no = 0x7f090907;

  public static final int tv_order_no_sub = 0x7f090908;

  public static final int tv_order_number = 0x7f090909;

  public static final int tv_order_pay = 0x7f09090a;

  public static final int tv_order_pay_desc = 0x7f09090b;

  public static final int tv_order_pending_num = 0x7f09090c;

  public static final int tv_order_pending_num_2 = 0x7f09090d;

  public static final int tv_order_processing_num = 0x7f09090e;

  public static final int tv_order_processing_num_2 = 0x7f09090f;

  public static final int tv_order_time = 0x7f090910;

  public static final int tv_order_title = 0x7f090911;

  public static final int tv_order_to_be_paid_num = 0x7f090912;

  public static final int tv_order_to_be_paid_num_2 = 0x7f090913;

  public static final int tv_original_cost = 0x7f090914;

  public static final int tv_otherAmount = 0x7f090915;

  public static final int tv_outstanding = 0x7f090916;

  public static final int tv_outstanding_expenses = 0x7f090917;

  public static final int tv_over_company = 0x7f090918;

  public static final int tv_overall_dimensions = 0x7f090919;

  public static final int tv_overcompensation_money = 0x7f09091a;

  public static final int tv_package_name = 0x7f09091b;

  public static final int tv_paint = 0x7f09091c;

  public static final int tv_paomad = 0x7f09091d;

  public static final int tv_pass_through_time = 0x7f09091e;

  public static final int tv_password_login = 0x7f09091f;

  public static final int tv_pay = 0x7f090920;

  /**
   * tv_payAmount (0x7f090921) and tv_pay_amount (0x7f090922) are separate constants.
   */
  public static final int tv_payAmount = 0x7f090921;

  public static final int tv_pay_amount = 0x7f090922;

  public static final int tv_pay_content = 0x7f090923;

  public static final int tv_pay_ok = 0x7f090924;

  public static final int tv_pay_order = 0x7f090925;

  public static final int tv_pay_order_ok = 0x7f090926;

  public static final int tv_pay_state = 0x7f090927;

  public static final int tv_pay_status = 0x7f090928;

  /**
   * tv_pay_sur_plus_time (0x7f090929) and tv_pay_surplus_time (0x7f09092a) are two different
   * values.
   */
  public static final int tv_pay_sur_plus_time = 0x7f090929;

  public static final int tv_pay_surplus_time = 0x7f09092a;

  public static final int tv_pay_time = 0x7f09092b;

  public static final int tv_pay_title = 0x7f09092c;

  public static final int tv_pay_type = 0x7f09092d;

  public static final int tv_pay_way = 0x7f09092e;

  public static final int tv_payment = 0x7f09092f;

  public static final int tv_payment_instructions = 0x7f090930;

  public static final int tv_person_in_charge = 0x7f090931;

  public static final int tv_phone = 0x7f090932;

  public static final int tv_phone_number = 0x7f090933;

  public static final int tv_photo_graph = 0x7f090934;

  public static final int tv_place_combined_order = 0x7f090935;

  public static final int tv_place_order = 0x7f090936;

  public static final int tv_plate = 0x7f090937;

  public static final int tv_plate_number = 0x7f090938;

  public static final int tv_platformStatus = 0x7f090939;

  public static final int tv_play = 0x7f09093a;

  public static final int tv_please_account_first = 0x7f09093b;

  public static final int tv_position = 0x7f09093c;

  public static final int tv_post_img_1 = 0x7f09093d;

  public static final int tv_post_img_2 = 0x7f09093e;

  public static final int tv_post_vehicles = 0x7f09093f;

  public static final int tv_preferential_amount = 0x7f090940;

  public static final int tv_price = 0x7f090941;

  public static final int tv_privacy_policy = 0x7f090942;

  public static final int tv_problem = 0x7f090943;

  public static final int tv_processType = 0x7f090944;

  public static final int tv_process_status_str = 0x7f090945;

  public static final int tv_processed_by = 0x7f090946;

  public static final int tv_processing_confirm_receipt = 0x7f090947;

  public static final int tv_processing_status = 0x7f090948;

  public static final int tv_processing_view_logistics = 0x7f090949;

  public static final int tv_product_total = 0x7f09094a;

  public static final int tv_province_name = 0x7f09094b;

  public static final int tv_purchase_again = 0x7f09094c;

  public static final int tv_qj_insurance_time = 0x7f09094d;

  public static final int tv_qj_select_vessel_tax_money = 0x7f09094e;

  public static final int tv_quantity = 0x7f09094f;

  public static final int tv_quick_login = 0x7f090950;

  public static final int tv_reapply = 0x7f090951;

  public static final int tv_reason = 0x7f090952;

  public static final int tv_recovery = 0x7f090953;

  public static final int tv_refund_amount = 0x7f090954;

  public static final int tv_refund_method = 0x7f090955;

  public static final int tv_region = 0x7f090956;

  public static final int tv_registration = 0x7f090957;

  public static final int tv_registration_date = 0x7f090958;

  public static final int tv_relative_mileage = 0x7f090959;

  public static final int tv_relative_toast_mileage = 0x7f09095a;

  public static final int tv_release = 0x7f09095b;

  public static final int tv_reload = 0x7f09095c;

  public static final int tv_remark = 0x7f09095d;

  public static final int tv_remarks = 0x7f09095e;

  public static final int tv_remove = 0x7f09095f;

  public static final int tv_renew = 0x7f090960;

  public static final int tv_renew_amount = 0x7f090961;

  public static final int tv_renewalFee = 0x7f090962;

  public static final int tv_renewed = 0x7f090963;

  public static final int tv_repayment = 0x7f090964;

  public static final int tv_repayment_text = 0x7f090965;

  public static final int tv_report_content = 0x7f090966;

  public static final int tv_report_count = 0x7f090967;

  public static final int tv_report_count_2 = 0x7f090968;

  public static final int tv_report_issues = 0x7f090969;

  public static final int tv_reset = 0x7f09096a;

  public static final int tv_resetting = 0x7f09096b;

  public static final int tv_return_pay_state = 0x7f09096c;

  public static final int tv_reviewed = 0x7f09096d;

  public static final int tv_right = 0x7f09096e;

  public static final int tv_risk_level = 0x7f09096f;

  public static final int tv_route_toast = 0x7f090970;

  public static final int tv_safety_education = 0x7f090971;

  public static final int tv_sale_total = 0x7f090972;

  public static final int tv_save_address = 0x7f090973;

  public static final int tv_schooling = 0x7f090974;

  public static final int tv_screen = 0x7f090975;

  public static final int tv_screening = 0x7f090976;

  public static final int tv_search = 0x7f090977;

  public static final int tv_search_text = 0x7f090978;

  public static final int tv_search_video = 0x7f090979;

  public static final int tv_seat_insurance = 0x7f09097a;

  public static final int tv_seat_insurance_money = 0x7f09097b;

  public static final int tv_seating_company = 0x7f09097c;

  public static final int tv_select_car = 0x7f09097d;

  public static final int tv_select_phone = 0x7f09097e;

  public static final int tv_select_picture = 0x7f09097f;

  public static final int tv_select_plate = 0x7f090980;

  public static final int tv_select_plate_2 = 0x7f090981;

  public static final int tv_select_time = 0x7f090983;

  public static final int tv_service = 0x7f090984;

  public static final int tv_service_content = 0x7f090985;

  public static final int tv_service_count = 0x7f090986;

  public static final int tv_service_count_2 = 0x7f090987;

  /**
   * tv_service_status1 and tv_service_status2 are 0x7f090988 and 0x7f090989.
   * tv_service_status_single follows at 0x7f09098a.
   */
  public static final int tv_service_status1 = 0x7f090988;

  public static final int tv_service_status2 = 0x7f090989;

  public static final int tv_service_status_single = 0x7f09098a;

  public static final int tv_setting_content = 0x7f09098b;

  public static final int tv_setting_count = 0x7f09098c;

  public static final int tv_setting_count_2 = 0x7f09098d;

  public static final int tv_settlement_status = 0x7f09098e;

  public static final int tv_shopping_add = 0x7f09098f;

  public static final int tv_shopping_amount = 0x7f090990;

  public static final int tv_shopping_bg = 0x7f090991;

  public static final int tv_shopping_brand = 0x7f090992;

  public static final int tv_shopping_content = 0x7f090993;

  public static final int tv_shopping_desc = 0x7f090994;

  public static final int tv_shopping_name = 0x7f090995;

  public static final int tv_shopping_next = 0x7f090996;

  public static final int tv_shopping_num = 0x7f090997;

  public static final int tv_shopping_ok = 0x7f090998;

  public static final int tv_shopping_price = 0x7f090999;

  public static final int tv_shopping_reduce = 0x7f09099a;

  public static final int tv_shopping_reset = 0x7f09099b;

  public static final int tv_shopping_sing_name = 0x7f09099c;

  public static final int tv_shopping_sing_price = 0x7f09099d;

  public static final int tv_shopping_sort = 0x7f09099e;

  public static final int tv_shopping_text = 0x7f09099f;

  public static final int tv_shopping_title = 0x7f0909a0;

  public static final int tv_simCardEndTime = 0x7f0909a1;

  public static final int tv_simCardNumber = 0x7f0909a2;

  public static final int tv_sim_card_number = 0x7f0909a3;

  public static final int tv_sim_state = 0x7f0909a4;

  public static final int tv_sing_message_num = 0x7f0909a5;

  public static final int tv_size = 0x7f0909a6;

  public static final int tv_sku_name = 0x7f0909a7;

  public static final int tv_speed = 0x7f0909a8;

  public static final int tv_speed_car = 0x7f0909a9;

  public static final int tv_spu_name = 0x7f0909aa;

  public static final int tv_standard_vehicles_num = 0x7f0909ab;

  /**
   * tv_startTime (0x7f0909ad) and tv_start_time (0x7f0909ae) are adjacent and distinct. Both
   * differ from tvStartTime.
   */
  public static final int tv_startTime = 0x7f0909ad;

  public static final int tv_start_time = 0x7f0909ae;

  public static final int tv_state = 0x7f0909af;

  public static final int tv_submit = 0x7f0909b0;

  public static final int tv_subtract = 0x7f0909b1;

  public static final int tv_suspected_blocking_times = 0x7f0909b2;

  public static final int tv_suspected_shielding_count = 0x7f0909b3;

  public static final int tv_switch_license_plate = 0x7f0909b4;

  public static final int tv_sy_insurance_time = 0x7f0909b5;

  public static final int tv_telephone = 0x7f0909b7;

  public static final int tv_tengx_map = 0x7f0909b8;

  public static final int tv_terminalDeviceNumber = 0x7f0909b9;

  public static final int tv_terminal_single = 0x7f0909ba;

  public static final int tv_test = 0x7f0909bb;

  /**
   * tv_thisMileage_1 to tv_thisMileage_3 run 0x7f0909bc to 0x7f0909be.
   */
  public static final int tv_thisMileage_1 = 0x7f0909bc;

  public static final int tv_thisMileage_2 = 0x7f0909bd;

  public static final int tv_thisMileage_3 = 0x7f0909be;

  public static final int tv_three_title = 0x7f0909bf;

  public static final int tv_through_checkpoints = 0x7f0909c0;

  public static final int tv_time = 0x7f0909c1;

  /**
   * tv_time is 0x7f0909c1 and tv_time_1 to tv_time_3 are 0x7f0909c2 to 0x7f0909c4. tv_time + 4 is
   * tv_time_max (0x7f0909c5).
   */
  public static final int tv_time_1 = 0x7f0909c2;

  public static final int tv_time_2 = 0x7f0909c3;

  public static final int tv_time_3 = 0x7f0909c4;

  public static final int tv_time_max = 0x7f0909c5;

  public static final int tv_time_now = 0x7f0909c6;

  public static final int tv_title = 0x7f0909c9;

  public static final int tv_title_dialog = 0x7f0909ca;

  public static final int tv_title_plate = 0x7f0909cb;

  public static final int tv_to_do_num = 0x7f0909cc;

  public static final int tv_toast_car_num = 0x7f0909cd;

  public static final int tv_toast_price = 0x7f0909ce;

  public static final int tv_total = 0x7f0909cf;

  public static final int tv_totalAmount = 0x7f0909d0;

  /**
   * tv_total_Price (0x7f0909d1), tv_total_price (0x7f0909d9) and tvTotalPrice (0x7f090750) are
   * three separate values. tv_total_Price sorts before tv_total_amount because 'P' is below 'a'.
   */
  public static final int tv_total_Price = 0x7f0909d1;

  public static final int tv_total_amount = 0x7f0909d2;

  public static final int tv_total_balance = 0x7f0909d3;

  public static final int tv_total_express_fee = 0x7f0909d5;

  public static final int tv_total_mass = 0x7f0909d6;

  public static final int tv_total_mileage = 0x7f0909d7;

  /**
   * tv_total_mlileage (0x7f0909d8) and tv_total_mileage (0x7f0909d7) are adjacent, distinct
   * constants.
   */
  public static final int tv_total_mlileage = 0x7f0909d8;

  public static final int tv_total_price = 0x7f0909d9;

  public static final int tv_total_price_dialog = 0x7f0909da;

  public static final int tv_track_query = 0x7f0909db;

  public static final int tv_trajectory = 0x7f0909dc;

  public static final int tv_trajectory_completeness = 0x7f0909dd;

  public static final int tv_transfer_picture = 0x7f0909de;

  public static final int tv_transitTime = 0x7f0909df;

  public static final int tv_travel_time = 0x7f0909e0;

  public static final int tv_trusteeship_time = 0x7f0909e1;

  public static final int tv_tvProcessType = 0x7f0909e2;

  public static final int tv_tv_coupon_price = 0x7f0909e3;

  public static final int tv_tv_pay_to_be_paid = 0x7f0909e4;

  public static final int tv_two_code = 0x7f0909e5;

  public static final int tv_two_title = 0x7f0909e6;

  public static final int tv_typeBayonet = 0x7f0909e7;

  public static final int tv_unapproved_reason = 0x7f0909e8;

  public static final int tv_unaudit_count = 0x7f0909e9;

  public static final int tv_under_monitoring = 0x7f0909ea;

  /**
   * tv_unpaidAmount (0x7f0909eb) and tv_unpaid_amount (0x7f0909ec) are separate values.
   */
  public static final int tv_unpaidAmount = 0x7f0909eb;

  public static final int tv_unpaid_amount = 0x7f0909ec;

  public static final int tv_update = 0x7f0909ed;

  public static final int tv_updateDate = 0x7f0909ee;

  public static final int tv_update_content = 0x7f0909ef;

  public static final int tv_update_driver = 0x7f0909f0;

  public static final int tv_update_driver_card = 0x7f0909f1;

  public static final int tv_update_driver_license = 0x7f0909f2;

  public static final int tv_update_driving_license = 0x7f0909f3;

  public static final int tv_update_name = 0x7f0909f4;

  public static final int tv_update_password = 0x7f0909f5;

  public static final int tv_update_title = 0x7f0909f6;

  public static final int tv_upload = 0x7f0909f7;

  public static final int tv_upload_avatar = 0x7f0909f8;

  public static final int tv_user_address = 0x7f0909f9;

  public static final int tv_user_agreement = 0x7f0909fa;

  public static final int tv_user_name = 0x7f0909fb;

  public static final int tv_user_phone = 0x7f0909fc;

  /**
   * tv_validPeriodYear, tv_validPeriodYear_1 and tv_validPeriodYear_2 are 0x7f0909fd, 0x7f0909fe
   * and 0x7f0909ff.
   */
  public static final int tv_validPeriodYear = 0x7f0909fd;

  public static final int tv_validPeriodYear_1 = 0x7f0909fe;

  public static final int tv_validPeriodYear_2 = 0x7f0909ff;

  public static final int tv_validity_text = 0x7f090a00;

  public static final int tv_vehicle_approval_status = 0x7f090a01;

  public static final int tv_vehicle_bg = 0x7f090a02;

  public static final int tv_vehicle_description = 0x7f090a03;

  public static final int tv_vehicle_name = 0x7f090a04;

  public static final int tv_vehicle_package = 0x7f090a05;

  public static final int tv_vehicle_state = 0x7f090a06;

  public static final int tv_vehicle_status = 0x7f090a07;

  public static final int tv_vehicle_text = 0x7f090a08;

  public static final int tv_vehicle_type = 0x7f090a09;

  public static final int tv_version_code = 0x7f090a0a;

  public static final int tv_video = 0x7f090a0b;

  public static final int tv_video_desc = 0x7f090a0c;

  public static final int tv_video_num = 0x7f090a0d;

  public static final int tv_video_progress = 0x7f090a0e;

  public static final int tv_video_vehicles_num = 0x7f090a0f;

  public static final int tv_view_policy = 0x7f090a10;

  public static final int tv_view_policy_2 = 0x7f090a11;

  public static final int tv_view_video = 0x7f090a12;

  public static final int tv_vin = 0x7f090a13;

  public static final int tv_withdraw = 0x7f090a14;

  public static final int tv_wx_login = 0x7f090a15;

  public static final int tv_xieka_time_no = 0x7f090a16;

  public static final int tv_ye_consumption = 0x7f090a17;

  public static final int tv_ye_consumption_funds = 0x7f090a18;

  public static final int tv_ye_consumption_state = 0x7f090a19;

  public static final int tv_ye_consumption_ye = 0x7f090a1a;

  public static final int tv_ye_money = 0x7f090a1b;

  public static final int tv_ye_notes = 0x7f090a1c;

  public static final int tv_yearExpirationNumber = 0x7f090a1d;

  public static final int tv_year_title = 0x7f090a1e;

  public static final int tv_yes_attachment = 0x7f090a1f;

  public static final int tv_yes_overcompensation = 0x7f090a20;

  public static final int tv_yes_seat_insurance = 0x7f090a21;

  public static final int tv_yes_vehicle_vessel_tax = 0x7f090a22;

  public static final int tv_yeth_after_amount = 0x7f090a23;

  public static final int tv_yeth_after_funds = 0x7f090a24;

  public static final int tv_yeth_amount = 0x7f090a25;

  public static final int tv_yeth_amount_2 = 0x7f090a26;

  public static final int tv_yeth_notes = 0x7f090a27;

  public static final int tv_yeth_pay_state = 0x7f090a28;

  public static final int tv_yeth_time = 0x7f090a29;

  public static final int tv_zs = 0x7f090a2a;

  public static final int tv_zyadd_acount = 0x7f090a2b;

  public static final int tv_zyadd_after_money = 0x7f090a2c;

  public static final int tv_zyadd_funds_money = 0x7f090a2d;

  public static final int tv_zyadd_money = 0x7f090a2e;

  public static final int tv_zyadd_notes = 0x7f090a2f;

  public static final int tv_zyadd_phone = 0x7f090a30;

  public static final int tv_zyadd_time = 0x7f090a31;

  public static final int tv_zyj_acount = 0x7f090a32;

  public static final int tv_zyj_after_money = 0x7f090a33;

  public static final int tv_zyj_funds_money = 0x7f090a34;

  public static final int tv_zyj_money = 0x7f090a35;

  public static final int tv_zyj_notes = 0x7f090a36;

  public static final int tv_zyj_phone = 0x7f090a37;

  public static final int tv_zyj_time = 0x7f090a38;

  public static final int txt_info = 0x7f090a41;

  public static final int v_view_panel = 0x7f090a58;

  /**
   * videoLayout is 0x7f090a5e and videoLayout1 to videoLayout8 are 0x7f090a5f to 0x7f090a66, so
   * videoLayout + n equals videoLayoutn for n from 1 to 8.
   */
  public static final int videoLayout = 0x7f090a5e;

  public static final int videoLayout1 = 0x7f090a5f;

  public static final int videoLayout2 = 0x7f090a60;

  public static final int videoLayout3 = 0x7f090a61;

  public static final int videoLayout4 = 0x7f090a62;

  public static final int videoLayout5 = 0x7f090a63;

  public static final int videoLayout6 = 0x7f090a64;

  public static final int videoLayout7 = 0x7f090a65;

  public static final int videoLayout8 = 0x7f090a66;

  public static final int viewPager = 0x7f090a69;

  public static final int view_bg = 0x7f090a6a;

  public static final int vv_background = 0x7f090a7a;

  /**
   * vv_bg_1 to vv_bg_3 run 0x7f090a7b to 0x7f090a7d. vv_bg_view follows at 0x7f090a7e.
   */
  public static final int vv_bg_1 = 0x7f090a7b;

  public static final int vv_bg_2 = 0x7f090a7c;

  public static final int vv_bg_3 = 0x7f090a7d;

  public static final int vv_bg_view = 0x7f090a7e;

  public static final int vv_evaluate_background = 0x7f090a7f;

  public static final int vv_fg_bg = 0x7f090a80;

  public static final int vv_fleet_statistics = 0x7f090a81;

  public static final int vv_flow_recharge_bg = 0x7f090a82;

  public static final int vv_install = 0x7f090a83;

  public static final int vv_long = 0x7f090a84;

  public static final int vv_other_pay = 0x7f090a85;

  public static final int vv_select_time = 0x7f090a86;

  public static final int vv_short = 0x7f090a87;

  public static final int vv_trajectory_bg = 0x7f090a88;

  public static final int vv_video_bg = 0x7f090a89;

  public static final int web_view = 0x7f090a8b;

  /**
   * xbanner, 0x7f090ab6, is the largest value in the class. With al_select_gallery (0x7f09007d) as
   * the smallest, every constant here lies between those two bounds.
   */
  public static final int xbanner = 0x7f090ab6;

  /**
   * Being private and the only constructor, it stops code outside the class from creating an
   * instance. The empty body has nothing to set up, because all fields are static.
   */
  private R$id() {}
}
