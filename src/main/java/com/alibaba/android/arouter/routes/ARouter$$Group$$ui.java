/*
 * Registers the screens of the ui route group with ARouter: loadInto fills the supplied map with
 * one entry per path, and each entry pairs an Activity class with the names and type codes of its
 * declared parameters. ARouter calls loadInto on an IRouteGroup when it needs this group's routes
 * and passes its own route table as atlas. The class keeps no state and only writes into that
 * caller-owned map. Every RouteMeta carries the key lowercased as its path, the group "ui", a
 * parameter-type map or null, priority -1 and extras Integer.MIN_VALUE. The parameter codes are
 * ARouter TypeKind ordinals: 0 boolean, 3 int, 6 float, 7 double, 8 String.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rennero.xlyk.app.home.view.AddDriverActivity;
import com.rennero.xlyk.app.home.view.AddNewDriverActivity;
import com.rennero.xlyk.app.home.view.AddressBookActivity;
import com.rennero.xlyk.app.home.view.AddressBookSwitchCarActivity;
import com.rennero.xlyk.app.home.view.AfterPendingActivity;
import com.rennero.xlyk.app.home.view.AfterProcessingCompletedActivity;
import com.rennero.xlyk.app.home.view.AfterSalesActivity;
import com.rennero.xlyk.app.home.view.AlarmDetailsActivity;
import com.rennero.xlyk.app.home.view.AlarmStatisticsActivity;
import com.rennero.xlyk.app.home.view.DriverCardActivity;
import com.rennero.xlyk.app.home.view.DriverInformationActivity;
import com.rennero.xlyk.app.home.view.EtcImgActivity;
import com.rennero.xlyk.app.home.view.FlowRechargeActivity;
import com.rennero.xlyk.app.home.view.GeneralAlarmActivity;
import com.rennero.xlyk.app.home.view.HistoryLearningActivity;
import com.rennero.xlyk.app.home.view.InstallProcessingCompletedActivity;
import com.rennero.xlyk.app.home.view.InstallationOrderPendingActivity;
import com.rennero.xlyk.app.home.view.MessageActivity;
import com.rennero.xlyk.app.home.view.MessageContentActivity;
import com.rennero.xlyk.app.home.view.MonitoringRouteActivity;
import com.rennero.xlyk.app.home.view.MyCurriculumActivity;
import com.rennero.xlyk.app.home.view.NewCouponActivity;
import com.rennero.xlyk.app.home.view.OperationPhotosActivity;
import com.rennero.xlyk.app.home.view.PaymentActivity;
import com.rennero.xlyk.app.home.view.QualificationCertificateActivity;
import com.rennero.xlyk.app.home.view.SafetyEducationActivity;
import com.rennero.xlyk.app.home.view.SelectLicensePlateNumberActivity;
import com.rennero.xlyk.app.home.view.SettingMessageActivity;
import com.rennero.xlyk.app.home.view.ShowRouteActivity;
import com.rennero.xlyk.app.home.view.SwitchVehiclesActivity;
import com.rennero.xlyk.app.home.view.ToDoControllerActivity;
import com.rennero.xlyk.app.home.view.UpdateAvatarActivity;
import com.rennero.xlyk.app.home.view.UpdateSaveDriverInfoActivity;
import com.rennero.xlyk.app.home.view.UploadAvatarActivity;
import com.rennero.xlyk.app.home.view.VehicleDescriptionActivity;
import com.rennero.xlyk.app.home.view.VideoDirectoryActivity;
import com.rennero.xlyk.app.location.view.DriverVersionMultipleChoiceActivity;
import com.rennero.xlyk.app.location.view.HistoricalTrackActivity;
import com.rennero.xlyk.app.location.view.MultipleChoiceVehiclesActivity;
import com.rennero.xlyk.app.location.view.ViewVideoActivity;
import com.rennero.xlyk.app.my.BalancePaymentStatusActivity;
import com.rennero.xlyk.app.my.view.AboutUsActivity;
import com.rennero.xlyk.app.my.view.AddAddressActivity;
import com.rennero.xlyk.app.my.view.AddCompanyInfoActivity;
import com.rennero.xlyk.app.my.view.AddressManagementActivity;
import com.rennero.xlyk.app.my.view.AdministrationCompanyActivity;
import com.rennero.xlyk.app.my.view.AffiliatedCompaniesActivity;
import com.rennero.xlyk.app.my.view.AfterSalesBillActivity;
import com.rennero.xlyk.app.my.view.AnnualFeeActivity;
import com.rennero.xlyk.app.my.view.BalanceConsumptionDetailsActivity;
import com.rennero.xlyk.app.my.view.BalanceSearchActivity;
import com.rennero.xlyk.app.my.view.BalanceTransactionDetailsActivity;
import com.rennero.xlyk.app.my.view.BalanceTransferActivity;
import com.rennero.xlyk.app.my.view.BalanceTransferSelectionAccountActivity;
import com.rennero.xlyk.app.my.view.BillingManagementActivity;
import com.rennero.xlyk.app.my.view.CompanyMembersActivity;
import com.rennero.xlyk.app.my.view.DetailedAddressActivity;
import com.rennero.xlyk.app.my.view.InstallActivity;
import com.rennero.xlyk.app.my.view.Monitor2Activity;
import com.rennero.xlyk.app.my.view.MonitorActivity;
import com.rennero.xlyk.app.my.view.MonitorInfoActivity;
import com.rennero.xlyk.app.my.view.MonitorRenewActivity;
import com.rennero.xlyk.app.my.view.MultipleLicensePlateAnnualActivity;
import com.rennero.xlyk.app.my.view.MyBalanceActivity;
import com.rennero.xlyk.app.my.view.MyCouponActivity;
import com.rennero.xlyk.app.my.view.MyEvaluateActivity;
import com.rennero.xlyk.app.my.view.PersonalPortraitActivity;
import com.rennero.xlyk.app.my.view.RenewalDetailsActivity;
import com.rennero.xlyk.app.my.view.ScoreActivity;
import com.rennero.xlyk.app.my.view.SettingUserActivity;
import com.rennero.xlyk.app.my.view.TransferSuccessfulActivity;
import com.rennero.xlyk.app.my.view.UpdateNameActivity;
import com.rennero.xlyk.app.my.view.UpdatePhoneActivity;
import com.rennero.xlyk.app.shopping.view.CommodityDetailsActivity;
import com.rennero.xlyk.app.shopping.view.CommodityEvaluationActivity;
import com.rennero.xlyk.app.shopping.view.CompletePaymentActivity;
import com.rennero.xlyk.app.shopping.view.ConfirmOrderActivity;
import com.rennero.xlyk.app.shopping.view.ConfirmOrderPageActivity;
import com.rennero.xlyk.app.shopping.view.SearchActivity;
import com.rennero.xlyk.app.shopping.view.ShoppingCartActivity;
import com.rennero.xlyk.app.shopping.view.ShoppingSearchActivity;
import com.rennero.xlyk.app.vehicle.view.AddVehicleActivity;
import com.rennero.xlyk.app.vehicle.view.AftermarketActivity;
import com.rennero.xlyk.app.vehicle.view.AlarmAppealActivity;
import com.rennero.xlyk.app.vehicle.view.CheckingInformationActivity;
import com.rennero.xlyk.app.vehicle.view.CommercialInsuranceActivity;
import com.rennero.xlyk.app.vehicle.view.InsuranceControllerActivity;
import com.rennero.xlyk.app.vehicle.view.MatchingVehiclesActivity;
import com.rennero.xlyk.app.vehicle.view.MonitoringAlarmActivity;
import com.rennero.xlyk.app.vehicle.view.MonitoringAlarmDetailsActivity;
import com.rennero.xlyk.app.vehicle.view.MonitoringAlarmInformationActivity;
import com.rennero.xlyk.app.vehicle.view.NotificationDetailsActivity;
import com.rennero.xlyk.app.vehicle.view.PictureDisplayActivity;
import com.rennero.xlyk.app.vehicle.view.SelectAttachmentFileActivity;
import com.rennero.xlyk.app.vehicle.view.ShieldSignalActivity;
import com.rennero.xlyk.app.vehicle.view.ShieldSignalFeedBackActivity;
import com.rennero.xlyk.app.vehicle.view.ShieldSignalSwitchActivity;
import com.rennero.xlyk.app.vehicle.view.TransferActivity;
import com.rennero.xlyk.app.vehicle.view.UnapprovedActivity;
import com.rennero.xlyk.app.vehicle.view.UnapprovedVehicleDetailsActivity;
import com.rennero.xlyk.app.vehicle.view.UpdateCarActivity;
import com.rennero.xlyk.app.vehicle.view.UpdateDriverCardActivity;
import com.rennero.xlyk.app.vehicle.view.UpdateInsureActivity;
import com.rennero.xlyk.app.vehicle.view.UpdateVehicleActivity;
import com.rennero.xlyk.app.vehicle.view.VehicleDetailsActivity;
import com.rennero.xlyk.app.vehicle.view.VideoPlaybackActivity;
import com.rennero.xlyk.app.vehicle.view.VideoPlaybackSearchActivity;
import com.rennero.xlyk.app.vehicle.view.WriteCardInstructionActivity;
import com.rennero.xlyk.login.view.ForgoPasswordActivity;
import com.rennero.xlyk.login.view.LoginActivity;
import com.rennero.xlyk.login.view.PasswordLoginActivity;
import com.rennero.xlyk.login.view.ResetPasswordActivity;
import com.rennero.xlyk.main.MainActivity;
import com.rennero.xlyk.order.view.FlowRechargeOrderDetailsActivity;
import com.rennero.xlyk.order.view.MyOrderActivity;
import com.rennero.xlyk.order.view.ObligationOrderDetailedActivity;
import com.rennero.xlyk.order.view.OperationPhotoOrderDetailedActivity;
import com.rennero.xlyk.order.view.ServiceSupportOrderDetailsActivity;
import com.rennero.xlyk.web.WebActivity;

import java.util.Map;

/**
 * Route group for paths that begin with "/ui/". The group name passed to every RouteMeta.build
 * call here is "ui", so a new route added to this class must also start with "/ui/" and pass "ui",
 * or its key and its group would disagree.
 */
public class ARouter$$Group$$ui implements IRouteGroup {
  /**
   * Adds one put per route, so the order of the calls does not change the result. Map.put replaces
   * any earlier value, so a key repeated within this method, or already present in atlas, keeps
   * only the RouteMeta written last. Every entry uses RouteType.ACTIVITY, priority -1 and extras
   * Integer.MIN_VALUE. Entries differ only in key, target class, lowercased path and parameter
   * map. The keys run in character-code order, uppercase before lowercase, which is why
   * "/ui/WriteCardInstructionActivity" comes before "/ui/addAddressActivity".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names playback, but the class bound to it is VideoPlaybackSearchActivity;
    // VideoPlaybackActivity has its own key further down. The stored path is the key lowercased,
    // "/ui/ar_video_playback_activity". All three parameters are type 8, String, so a URI query
    // such as currentTerminalNo=123 arrives as the text "123", not as a number.
    atlas.put("/ui/AR_VIDEO_PLAYBACK_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, VideoPlaybackSearchActivity.class, "/ui/ar_video_playback_activity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("cameraLine", 8); put("currentTerminalNo", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map declares no typed parameters for this screen, so ARouter has no
    // per-name type to apply when it turns URI query values into intent extras for this route.
    atlas.put("/ui/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/ui/aboutusactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/AddDriverActivity", RouteMeta.build(RouteType.ACTIVITY, AddDriverActivity.class, "/ui/adddriveractivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/AddNewDriverActivity", RouteMeta.build(RouteType.ACTIVITY, AddNewDriverActivity.class, "/ui/addnewdriveractivity", "ui", null, -1, Integer.MIN_VALUE));
    // The parameter names plath and carId are both type 8, String. The receiving screen must read
    // them under exactly these names, because the map key is the only link between a caller's
    // extra and the declared type.
    atlas.put("/ui/AddressBookActivity", RouteMeta.build(RouteType.ACTIVITY, AddressBookActivity.class, "/ui/addressbookactivity", "ui", new java.util.HashMap<String, Integer>(){{put("plath", 8); put("carId", 8); }}, -1, Integer.MIN_VALUE));
    // idBeforeSting and idString are separate String parameters. The spelling of each name is part
    // of the contract with callers, so renaming one here without renaming it on the calling side
    // stops the value from being typed for that name.
    atlas.put("/ui/AddressBookSwitchCarActivity", RouteMeta.build(RouteType.ACTIVITY, AddressBookSwitchCarActivity.class, "/ui/addressbookswitchcaractivity", "ui", new java.util.HashMap<String, Integer>(){{put("idBeforeSting", 8); put("idString", 8); }}, -1, Integer.MIN_VALUE));
    // Takes a single String parameter named id, the same shape as the next route. So an id such as
    // "42" is passed as text, and any numeric handling is left to the screen.
    atlas.put("/ui/AfterPendingActivity", RouteMeta.build(RouteType.ACTIVITY, AfterPendingActivity.class, "/ui/afterpendingactivity", "ui", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/AfterProcessingCompletedActivity", RouteMeta.build(RouteType.ACTIVITY, AfterProcessingCompletedActivity.class, "/ui/afterprocessingcompletedactivity", "ui", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // carId is declared as String here and in the other vehicle routes below, so callers pass car
    // ids as text throughout this group.
    atlas.put("/ui/AlarmAppealActivity", RouteMeta.build(RouteType.ACTIVITY, AlarmAppealActivity.class, "/ui/alarmappealactivity", "ui", new java.util.HashMap<String, Integer>(){{put("carId", 8); }}, -1, Integer.MIN_VALUE));
    // balanceId is a String. It is also declared as a String on the ConfirmOrderPageActivity
    // route, so a value read on one screen can be forwarded to the other without converting it.
    atlas.put("/ui/BalanceConsumptionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceConsumptionDetailsActivity.class, "/ui/balanceconsumptiondetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("balanceId", 8); }}, -1, Integer.MIN_VALUE));
    // BalancePaymentStatusActivity is imported from the app.my package rather than app.my.view,
    // unlike the other balance screens. Of its nine parameters, isPayment and isOne are booleans
    // (0), currentFundRate and amount are doubles (7), and the other five are Strings. For
    // example, a query of amount=12.5 and isOne=true is typed as the double 12.5 and the boolean
    // true.
    atlas.put("/ui/BalancePaymentStatusActivity", RouteMeta.build(RouteType.ACTIVITY, BalancePaymentStatusActivity.class, "/ui/balancepaymentstatusactivity", "ui", new java.util.HashMap<String, Integer>(){{put("shoppingPayType", 8); put("isPayment", 0); put("currentFundRate", 7); put("isOne", 0); put("amount", 7); put("payType", 8); put("payTime", 8); put("paymentStatus", 8); put("orderPayId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/BalanceSearchActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceSearchActivity.class, "/ui/balancesearchactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Declares no parameters, like the balance search and transfer routes around it, so each of
    // these screens opens with whatever extras the caller supplies and gets no type conversion
    // from this table.
    atlas.put("/ui/BalanceTransactionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceTransactionDetailsActivity.class, "/ui/balancetransactiondetailsactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/BalanceTransferActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceTransferActivity.class, "/ui/balancetransferactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/BalanceTransferSelectionAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceTransferSelectionAccountActivity.class, "/ui/balancetransferselectionaccountactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Declares twelve parameters, all type 8, String, including dates such as periodValidity and
    // time and identifiers such as vehicleId. Date and id values therefore pass as text, and any
    // parsing happens in the screen.
    atlas.put("/ui/CheckingInformationActivity", RouteMeta.build(RouteType.ACTIVITY, CheckingInformationActivity.class, "/ui/checkinginformationactivity", "ui", new java.util.HashMap<String, Integer>(){{put("issuingAuthority", 8); put("licensePlateNumber", 8); put("callbackVehicleId", 8); put("driversLicenseNumber", 8); put("phone", 8); put("name", 8); put("updateCarId", 8); put("driverLicenseUrl", 8); put("periodValidity", 8); put("time", 8); put("vehicleId", 8); put("driveCode", 8); }}, -1, Integer.MIN_VALUE));
    // Takes the same two String parameters, licensePlateNumber and currentCarId, as the
    // InsuranceControllerActivity route, so one call site can reach either screen with the same
    // extras.
    atlas.put("/ui/CommercialInsuranceActivity", RouteMeta.build(RouteType.ACTIVITY, CommercialInsuranceActivity.class, "/ui/commercialinsuranceactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("currentCarId", 8); }}, -1, Integer.MIN_VALUE));
    // shoppingNum2 and orderId are Strings. The confirmOrderActivity route declares a similar
    // shoppingNum under a different name, so the two screens do not share that extra name.
    atlas.put("/ui/CompletePaymentActivity", RouteMeta.build(RouteType.ACTIVITY, CompletePaymentActivity.class, "/ui/completepaymentactivity", "ui", new java.util.HashMap<String, Integer>(){{put("shoppingNum2", 8); put("orderId", 8); }}, -1, Integer.MIN_VALUE));
    // Has the largest parameter map in the group. discountAmount, express, orderAmount and
    // qualificationCertificatePrice are doubles (7), isExpress and photoType are ints (3), and the
    // rest are Strings. express is a double here but a String on the paymentActivity route, so a
    // caller forwarding it between the two screens has to convert it.
    atlas.put("/ui/ConfirmOrderPageActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderPageActivity.class, "/ui/confirmorderpageactivity", "ui", new java.util.HashMap<String, Integer>(){{put("img", 8); put("userPhone", 8); put("discountAmount", 7); put("express", 7); put("isExpress", 3); put("cyEducatione", 8); put("orderPayId", 8); put("shoppingPayType", 8); put("orderAmount", 7); put("orderAnnualFeeId", 8); put("cyheadPortraitPic", 8); put("cycardReversalPic", 8); put("address", 8); put("quantity", 8); put("electronicDriverLicensePic", 8); put("paymentInstructions", 8); put("qualificationCertificatePrice", 7); put("cydriverLicense2Pic", 8); put("cyAddress", 8); put("userName", 8); put("cyUserPhone", 8); put("cycardPositivePic", 8); put("qualificationCertificatePriceId", 8); put("fleetNumber", 8); put("cyRemarks", 8); put("cydriverLicensePic", 8); put("photoType", 3); put("cyUserName", 8); put("ids", 8); put("remarks", 8); put("balanceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/DetailedAddressActivity", RouteMeta.build(RouteType.ACTIVITY, DetailedAddressActivity.class, "/ui/detailedaddressactivity", "ui", null, -1, Integer.MIN_VALUE));
    // name and id are Strings, the same pair that UpdateSaveDriverInfoActivity declares, so a
    // driver's name and id can be handed on to that screen under the same keys.
    atlas.put("/ui/DriverInformationActivity", RouteMeta.build(RouteType.ACTIVITY, DriverInformationActivity.class, "/ui/driverinformationactivity", "ui", new java.util.HashMap<String, Integer>(){{put("name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes only licensePlateNumber, a String. That same name recurs across many routes in this
    // group, always as type 8.
    atlas.put("/ui/DriverVersionMultipleChoiceActivity", RouteMeta.build(RouteType.ACTIVITY, DriverVersionMultipleChoiceActivity.class, "/ui/driverversionmultiplechoiceactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/EtcImgActivity", RouteMeta.build(RouteType.ACTIVITY, EtcImgActivity.class, "/ui/etcimgactivity", "ui", null, -1, Integer.MIN_VALUE));
    // orderId, orderStatus and orderPay are all Strings, the same three that the
    // ObligationOrderDetailed, OperationPhotoOrderDetailed and ServiceSupportOrderDetails routes
    // declare. A status such as "2" is therefore passed as text, not as an int.
    atlas.put("/ui/FlowRechargeOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FlowRechargeOrderDetailsActivity.class, "/ui/flowrechargeorderdetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("orderStatus", 8); put("orderPay", 8); }}, -1, Integer.MIN_VALUE));
    // Declares orderId and orderStatus as Strings, without the orderPay parameter that the
    // order-detail routes above and below carry. The InstallationOrderPendingActivity route on the
    // next line has the same pair.
    atlas.put("/ui/InstallProcessingCompletedActivity", RouteMeta.build(RouteType.ACTIVITY, InstallProcessingCompletedActivity.class, "/ui/installprocessingcompletedactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("orderStatus", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/InstallationOrderPendingActivity", RouteMeta.build(RouteType.ACTIVITY, InstallationOrderPendingActivity.class, "/ui/installationorderpendingactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("orderStatus", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/InsuranceControllerActivity", RouteMeta.build(RouteType.ACTIVITY, InsuranceControllerActivity.class, "/ui/insurancecontrolleractivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("currentCarId", 8); }}, -1, Integer.MIN_VALUE));
    // ucarlicensePlateNumber is a different name from licensePlateNumber, so a caller must use
    // this exact spelling for the plate to reach this screen as a declared parameter.
    atlas.put("/ui/MatchingVehiclesActivity", RouteMeta.build(RouteType.ACTIVITY, MatchingVehiclesActivity.class, "/ui/matchingvehiclesactivity", "ui", new java.util.HashMap<String, Integer>(){{put("brandType", 8); put("updateCarId", 8); put("ucarlicensePlateNumber", 8); put("vehicleId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/ui/messageactivity", "ui", null, -1, Integer.MIN_VALUE));
    // messageType is a String, so values such as "1" arrive as text.
    atlas.put("/ui/MessageContentActivity", RouteMeta.build(RouteType.ACTIVITY, MessageContentActivity.class, "/ui/messagecontentactivity", "ui", new java.util.HashMap<String, Integer>(){{put("messageType", 8); }}, -1, Integer.MIN_VALUE));
    // month and year are ints (3) here, but the MonitorRenewActivity route on the next line
    // declares the same two names as Strings. A query of month=6 becomes the int 6 for this screen
    // and the text "6" for that one.
    atlas.put("/ui/Monitor2Activity", RouteMeta.build(RouteType.ACTIVITY, Monitor2Activity.class, "/ui/monitor2activity", "ui", new java.util.HashMap<String, Integer>(){{put("month", 3); put("year", 3); }}, -1, Integer.MIN_VALUE));
    // month and year are Strings on this route, and expirationFlag is also a String. The
    // renewalDetailsActivity route uses the name expireFlag instead.
    atlas.put("/ui/MonitorRenewActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorRenewActivity.class, "/ui/monitorrenewactivity", "ui", new java.util.HashMap<String, Integer>(){{put("month", 8); put("year", 8); put("companyName", 8); put("expirationFlag", 8); }}, -1, Integer.MIN_VALUE));
    // licensePlate and currentDate are Strings. The alarmStatisticsActivity route adds an int
    // currentIndex to the same pair.
    atlas.put("/ui/MonitoringAlarmActivity", RouteMeta.build(RouteType.ACTIVITY, MonitoringAlarmActivity.class, "/ui/monitoringalarmactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); put("currentDate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/MonitoringAlarmDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MonitoringAlarmDetailsActivity.class, "/ui/monitoringalarmdetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); put("carId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/MonitoringAlarmInformationActivity", RouteMeta.build(RouteType.ACTIVITY, MonitoringAlarmInformationActivity.class, "/ui/monitoringalarminformationactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/MultipleChoiceVehiclesActivity", RouteMeta.build(RouteType.ACTIVITY, MultipleChoiceVehiclesActivity.class, "/ui/multiplechoicevehiclesactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); }}, -1, Integer.MIN_VALUE));
    // All four parameters are Strings. companiesId differs in spelling from the companyId that the
    // companyMembersActivity and UpdateInsureActivity routes use.
    atlas.put("/ui/MultipleLicensePlateAnnualActivity", RouteMeta.build(RouteType.ACTIVITY, MultipleLicensePlateAnnualActivity.class, "/ui/multiplelicenseplateannualactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("month", 8); put("annualState", 8); put("companiesId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/MyBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/ui/mybalanceactivity", "ui", null, -1, Integer.MIN_VALUE));
    // couponAmount is the only float parameter (6) in this group. A query value of 5.5 is typed as
    // a float, not as the double used by amount fields elsewhere in this table.
    atlas.put("/ui/NewCouponActivity", RouteMeta.build(RouteType.ACTIVITY, NewCouponActivity.class, "/ui/newcouponactivity", "ui", new java.util.HashMap<String, Integer>(){{put("couponAmount", 6); }}, -1, Integer.MIN_VALUE));
    // Has five String parameters, including selectStartTime and selectEndTime.
    // ShieldSignalSwitchActivity declares the same names except carId.
    atlas.put("/ui/NotificationDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NotificationDetailsActivity.class, "/ui/notificationdetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); put("companyName", 8); put("selectStartTime", 8); put("selectEndTime", 8); put("carId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/ObligationOrderDetailedActivity", RouteMeta.build(RouteType.ACTIVITY, ObligationOrderDetailedActivity.class, "/ui/obligationorderdetailedactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("orderStatus", 8); put("orderPay", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/OperationPhotoOrderDetailedActivity", RouteMeta.build(RouteType.ACTIVITY, OperationPhotoOrderDetailedActivity.class, "/ui/operationphotoorderdetailedactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("orderStatus", 8); put("orderPay", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/PasswordLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordLoginActivity.class, "/ui/passwordloginactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/PersonalPortraitActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalPortraitActivity.class, "/ui/personalportraitactivity", "ui", null, -1, Integer.MIN_VALUE));
    // otherPicList is declared as a String, not as a list type, so a list of pictures has to
    // travel as a single piece of text.
    atlas.put("/ui/PictureDisplayActivity", RouteMeta.build(RouteType.ACTIVITY, PictureDisplayActivity.class, "/ui/picturedisplayactivity", "ui", new java.util.HashMap<String, Integer>(){{put("otherPicList", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/SelectAttachmentFileActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAttachmentFileActivity.class, "/ui/selectattachmentfileactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/ServiceSupportOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceSupportOrderDetailsActivity.class, "/ui/servicesupportorderdetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("orderStatus", 8); put("orderPay", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/SettingMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SettingMessageActivity.class, "/ui/settingmessageactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/SettingUserActivity", RouteMeta.build(RouteType.ACTIVITY, SettingUserActivity.class, "/ui/settinguseractivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/ShieldSignalActivity", RouteMeta.build(RouteType.ACTIVITY, ShieldSignalActivity.class, "/ui/shieldsignalactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); }}, -1, Integer.MIN_VALUE));
    // feedback, devInstallCompany and faultId are all Strings.
    atlas.put("/ui/ShieldSignalFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, ShieldSignalFeedBackActivity.class, "/ui/shieldsignalfeedbackactivity", "ui", new java.util.HashMap<String, Integer>(){{put("feedback", 8); put("devInstallCompany", 8); put("faultId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/ShieldSignalSwitchActivity", RouteMeta.build(RouteType.ACTIVITY, ShieldSignalSwitchActivity.class, "/ui/shieldsignalswitchactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); put("companyName", 8); put("selectStartTime", 8); put("selectEndTime", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/ShowRouteActivity", RouteMeta.build(RouteType.ACTIVITY, ShowRouteActivity.class, "/ui/showrouteactivity", "ui", null, -1, Integer.MIN_VALUE));
    // isFleet is a boolean (0), while isAllSelect and currentIndex are ints (3). So isAllSelect=1
    // is typed as the int 1, not as true.
    atlas.put("/ui/ToDoControllerActivity", RouteMeta.build(RouteType.ACTIVITY, ToDoControllerActivity.class, "/ui/todocontrolleractivity", "ui", new java.util.HashMap<String, Integer>(){{put("isFleet", 0); put("isAllSelect", 3); put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
    // amountMoney is a String here, while amount fields on the payment routes are doubles, so a
    // transfer amount reaches this screen as text.
    atlas.put("/ui/TransferSuccessfulActivity", RouteMeta.build(RouteType.ACTIVITY, TransferSuccessfulActivity.class, "/ui/transfersuccessfulactivity", "ui", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("amountMoney", 8); put("account", 8); }}, -1, Integer.MIN_VALUE));
    // Five String parameters, among them deviceCode. The MatchingVehiclesActivity route shares
    // brandType, updateCarId and vehicleId with this one.
    atlas.put("/ui/UpdateCarActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateCarActivity.class, "/ui/updatecaractivity", "ui", new java.util.HashMap<String, Integer>(){{put("brandType", 8); put("licensePlateNumber", 8); put("updateCarId", 8); put("vehicleId", 8); put("deviceCode", 8); }}, -1, Integer.MIN_VALUE));
    // isDriver is an int (3), not a boolean. The other four parameters, including
    // drivingLicenseNumber, are Strings.
    atlas.put("/ui/UpdateDriverCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateDriverCardActivity.class, "/ui/updatedrivercardactivity", "ui", new java.util.HashMap<String, Integer>(){{put("issuingAuthority", 8); put("drivingLicenseNumber", 8); put("periodValidity", 8); put("isDriver", 3); put("userName", 8); }}, -1, Integer.MIN_VALUE));
    // companyId, licensePlateNumber and currentCarId are Strings. This is the Insurance pair from
    // the routes above plus a company id.
    atlas.put("/ui/UpdateInsureActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateInsureActivity.class, "/ui/updateinsureactivity", "ui", new java.util.HashMap<String, Integer>(){{put("companyId", 8); put("licensePlateNumber", 8); put("currentCarId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/UpdateNameActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateNameActivity.class, "/ui/updatenameactivity", "ui", new java.util.HashMap<String, Integer>(){{put("userName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/UpdatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneActivity.class, "/ui/updatephoneactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/UpdateSaveDriverInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateSaveDriverInfoActivity.class, "/ui/updatesavedriverinfoactivity", "ui", new java.util.HashMap<String, Integer>(){{put("name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // currChannel is an int (3). date, startTime, endTime, licensePlateNumber and
    // currentTerminalNo are Strings, so times pass as text.
    atlas.put("/ui/VideoPlaybackActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlaybackActivity.class, "/ui/videoplaybackactivity", "ui", new java.util.HashMap<String, Integer>(){{put("date", 8); put("licensePlateNumber", 8); put("currChannel", 3); put("startTime", 8); put("endTime", 8); put("currentTerminalNo", 8); }}, -1, Integer.MIN_VALUE));
    // The key and path end in "2", but the class bound to them is ViewVideoActivity. bsjTerminalNo
    // is a String, like currentTerminalNo on the playback routes.
    atlas.put("/ui/ViewVideoActivity2", RouteMeta.build(RouteType.ACTIVITY, ViewVideoActivity.class, "/ui/viewvideoactivity2", "ui", new java.util.HashMap<String, Integer>(){{put("bsjTerminalNo", 8); put("licensePlateNumber", 8); put("cameraLine", 8); }}, -1, Integer.MIN_VALUE));
    // Declares thirteen String parameters. driveCode7 and driveCode are distinct names, and so are
    // periodValidity and periodOfValidity, so each pair holds two separate extras.
    atlas.put("/ui/WriteCardInstructionActivity", RouteMeta.build(RouteType.ACTIVITY, WriteCardInstructionActivity.class, "/ui/writecardinstructionactivity", "ui", new java.util.HashMap<String, Integer>(){{put("driveCode7", 8); put("driverLicenseUrl", 8); put("periodValidity", 8); put("driveCode", 8); put("issuingAuthority", 8); put("brandType", 8); put("licensePlateNumber", 8); put("driversLicenseNumber", 8); put("phone", 8); put("updateCarId", 8); put("driverName", 8); put("vehicleId", 8); put("periodOfValidity", 8); }}, -1, Integer.MIN_VALUE));
    // The key starts with a lowercase letter, unlike the entries above; the stored path is still
    // the full key lowercased. isEdit is a boolean (0), and the ten address fields, including id
    // and defaultCode, are Strings.
    atlas.put("/ui/addAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/ui/addaddressactivity", "ui", new java.util.HashMap<String, Integer>(){{put("defaultCode", 8); put("areaCode", 8); put("address", 8); put("province", 8); put("phone", 8); put("city", 8); put("isEdit", 0); put("street", 8); put("name", 8); put("id", 8); put("region", 8); }}, -1, Integer.MIN_VALUE));
    // The key addCompanyActivity is bound to AffiliatedCompaniesActivity, while
    // AddCompanyInfoActivity has its own key on the next line. The class name and the route key do
    // not match here.
    atlas.put("/ui/addCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, AffiliatedCompaniesActivity.class, "/ui/addcompanyactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/addCompanyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddCompanyInfoActivity.class, "/ui/addcompanyinfoactivity", "ui", null, -1, Integer.MIN_VALUE));
    // Six String parameters. plateNumber is the name used here, not the licensePlateNumber used by
    // most vehicle routes.
    atlas.put("/ui/addVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, AddVehicleActivity.class, "/ui/addvehicleactivity", "ui", new java.util.HashMap<String, Integer>(){{put("vehiclePhotos", 8); put("phone", 8); put("drivingLicense", 8); put("name", 8); put("plateNumber", 8); put("remarks", 8); }}, -1, Integer.MIN_VALUE));
    // activityName is a String. The switchVehiclesActivity route also declares it, so callers can
    // tell these screens the name of the screen they came from.
    atlas.put("/ui/addressManagementActivity", RouteMeta.build(RouteType.ACTIVITY, AddressManagementActivity.class, "/ui/addressmanagementactivity", "ui", new java.util.HashMap<String, Integer>(){{put("activityName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/administrationCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, AdministrationCompanyActivity.class, "/ui/administrationcompanyactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/afterSalesActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesActivity.class, "/ui/aftersalesactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/afterSalesBillActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesBillActivity.class, "/ui/aftersalesbillactivity", "ui", null, -1, Integer.MIN_VALUE));
    // This key begins "aftermarket", while afterSalesActivity and afterSalesBillActivity above it
    // are separate routes to other classes.
    atlas.put("/ui/aftermarketActivity", RouteMeta.build(RouteType.ACTIVITY, AftermarketActivity.class, "/ui/aftermarketactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); }}, -1, Integer.MIN_VALUE));
    // All eight parameters are Strings, including the path fields gfPath, imgPath and aviPath and
    // the ids list, which passes as one piece of text.
    atlas.put("/ui/alarmDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AlarmDetailsActivity.class, "/ui/alarmdetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("gfPath", 8); put("address", 8); put("imgPath", 8); put("ids", 8); put("plate", 8); put("startTime", 8); put("adasType", 8); put("aviPath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/alarmStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, AlarmStatisticsActivity.class, "/ui/alarmstatisticsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); put("currentDate", 8); put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/annualFeeActivity", RouteMeta.build(RouteType.ACTIVITY, AnnualFeeActivity.class, "/ui/annualfeeactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/billingManagementActivity", RouteMeta.build(RouteType.ACTIVITY, BillingManagementActivity.class, "/ui/billingmanagementactivity", "ui", null, -1, Integer.MIN_VALUE));
    // shoppingId, vinNumber and plate are Strings. The confirmOrderActivity route also carries
    // vinNumber and plate, so they can be passed on unchanged.
    atlas.put("/ui/commodityDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityDetailsActivity.class, "/ui/commoditydetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("shoppingId", 8); put("vinNumber", 8); put("plate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/commodityEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityEvaluationActivity.class, "/ui/commodityevaluationactivity", "ui", new java.util.HashMap<String, Integer>(){{put("spuId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/companyMembersActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyMembersActivity.class, "/ui/companymembersactivity", "ui", new java.util.HashMap<String, Integer>(){{put("companyId", 8); }}, -1, Integer.MIN_VALUE));
    // skuString, vinNumber, cartId, shoppingNum and plate are all Strings, so a quantity such as
    // shoppingNum=3 is passed as text.
    atlas.put("/ui/confirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/ui/confirmorderactivity", "ui", new java.util.HashMap<String, Integer>(){{put("skuString", 8); put("vinNumber", 8); put("cartId", 8); put("shoppingNum", 8); put("plate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/driverCardActivity", RouteMeta.build(RouteType.ACTIVITY, DriverCardActivity.class, "/ui/drivercardactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/flowRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, FlowRechargeActivity.class, "/ui/flowrechargeactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("comboName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/forgoPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgoPasswordActivity.class, "/ui/forgopasswordactivity", "ui", null, -1, Integer.MIN_VALUE));
    // ids, startTime, endTime and adasType are Strings; alarmDetailsActivity shares ids, startTime
    // and adasType with this route.
    atlas.put("/ui/generalAlarmActivity", RouteMeta.build(RouteType.ACTIVITY, GeneralAlarmActivity.class, "/ui/generalalarmactivity", "ui", new java.util.HashMap<String, Integer>(){{put("ids", 8); put("startTime", 8); put("endTime", 8); put("adasType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/historicalTrackActivity", RouteMeta.build(RouteType.ACTIVITY, HistoricalTrackActivity.class, "/ui/historicaltrackactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/historyLearningActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryLearningActivity.class, "/ui/historylearningactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/installActivity", RouteMeta.build(RouteType.ACTIVITY, InstallActivity.class, "/ui/installactivity", "ui", null, -1, Integer.MIN_VALUE));
    // The key is already all lowercase, so the stored path "/ui/login" is identical to the key.
    atlas.put("/ui/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/ui/login", "ui", null, -1, Integer.MIN_VALUE));
    // Like the login route, the key and the stored path are the same string, "/ui/main".
    atlas.put("/ui/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ui/main", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/monitorActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorActivity.class, "/ui/monitoractivity", "ui", null, -1, Integer.MIN_VALUE));
    // monthEndTime is a String, shared with the renewalDetailsActivity route together with
    // companyName.
    atlas.put("/ui/monitorInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MonitorInfoActivity.class, "/ui/monitorinfoactivity", "ui", new java.util.HashMap<String, Integer>(){{put("companyName", 8); put("monthEndTime", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/monitoringRouteActivity", RouteMeta.build(RouteType.ACTIVITY, MonitoringRouteActivity.class, "/ui/monitoringrouteactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/myCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/ui/mycouponactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/myCurriculumActivity", RouteMeta.build(RouteType.ACTIVITY, MyCurriculumActivity.class, "/ui/mycurriculumactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/myEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, MyEvaluateActivity.class, "/ui/myevaluateactivity", "ui", null, -1, Integer.MIN_VALUE));
    // currentPosition is an int (3). For example, currentPosition=2 reaches the screen as the int
    // 2.
    atlas.put("/ui/myOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/ui/myorderactivity", "ui", new java.util.HashMap<String, Integer>(){{put("currentPosition", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/operationPhotosActivity", RouteMeta.build(RouteType.ACTIVITY, OperationPhotosActivity.class, "/ui/operationphotosactivity", "ui", null, -1, Integer.MIN_VALUE));
    // otherAmount, orderAmount, payAmount and discountAmount are doubles (7), and the rest are
    // Strings. That includes express, which the ConfirmOrderPageActivity route types as a double.
    atlas.put("/ui/paymentActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/ui/paymentactivity", "ui", new java.util.HashMap<String, Integer>(){{put("shoppingPayType", 8); put("otherAmount", 7); put("orderAmount", 7); put("payAmount", 7); put("orderCreateTime", 8); put("paymentInstructions", 8); put("discountAmount", 7); put("express", 8); put("orderPayId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/qualificationCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, QualificationCertificateActivity.class, "/ui/qualificationcertificateactivity", "ui", null, -1, Integer.MIN_VALUE));
    // expireFlag is a String. The MonitorRenewActivity route names its flag expirationFlag, so the
    // two screens read different extra names.
    atlas.put("/ui/renewalDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RenewalDetailsActivity.class, "/ui/renewaldetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("expireFlag", 8); put("companyName", 8); put("monthEndTime", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/resetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/ui/resetpasswordactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/safetyEducationActivity", RouteMeta.build(RouteType.ACTIVITY, SafetyEducationActivity.class, "/ui/safetyeducationactivity", "ui", null, -1, Integer.MIN_VALUE));
    // orderNoSub, spuId, shoppingImg, skuId and shoppingTitle are Strings. spuId matches the
    // parameter on the commodityEvaluationActivity route.
    atlas.put("/ui/scoreActivity", RouteMeta.build(RouteType.ACTIVITY, ScoreActivity.class, "/ui/scoreactivity", "ui", new java.util.HashMap<String, Integer>(){{put("orderNoSub", 8); put("spuId", 8); put("shoppingImg", 8); put("skuId", 8); put("shoppingTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/searchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/ui/searchactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/selectLicensePlateNumberActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLicensePlateNumberActivity.class, "/ui/selectlicenseplatenumberactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); }}, -1, Integer.MIN_VALUE));
    // flag is declared as a String, not a boolean, so a query flag=true reaches the screen as the
    // text "true".
    atlas.put("/ui/shoppingCartActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity.class, "/ui/shoppingcartactivity", "ui", new java.util.HashMap<String, Integer>(){{put("flag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/shoppingSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingSearchActivity.class, "/ui/shoppingsearchactivity", "ui", new java.util.HashMap<String, Integer>(){{put("shoppingSearchName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/switchVehiclesActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchVehiclesActivity.class, "/ui/switchvehiclesactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("activityName", 8); }}, -1, Integer.MIN_VALUE));
    // cardId is a String and is spelled differently from the carId used on other vehicle routes.
    atlas.put("/ui/transferActivity", RouteMeta.build(RouteType.ACTIVITY, TransferActivity.class, "/ui/transferactivity", "ui", new java.util.HashMap<String, Integer>(){{put("licensePlateNumber", 8); put("cardId", 8); put("companyName", 8); }}, -1, Integer.MIN_VALUE));
    // applyState and backlogType are Strings, as are linkId and plate, so state codes pass as
    // text.
    atlas.put("/ui/unapprovedVehicleDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UnapprovedVehicleDetailsActivity.class, "/ui/unapprovedvehicledetailsactivity", "ui", new java.util.HashMap<String, Integer>(){{put("linkId", 8); put("backlogType", 8); put("applyState", 8); put("plate", 8); }}, -1, Integer.MIN_VALUE));
    // The key uses an underscore and is already lowercase, so the stored path matches it exactly.
    atlas.put("/ui/unapproved_activity", RouteMeta.build(RouteType.ACTIVITY, UnapprovedActivity.class, "/ui/unapproved_activity", "ui", new java.util.HashMap<String, Integer>(){{put("plate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/updateAvatarActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateAvatarActivity.class, "/ui/updateavataractivity", "ui", null, -1, Integer.MIN_VALUE));
    // Takes only carId, a String, the same name the AlarmAppealActivity and
    // MonitoringAlarmDetailsActivity routes declare.
    atlas.put("/ui/updateVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateVehicleActivity.class, "/ui/updatevehicleactivity", "ui", new java.util.HashMap<String, Integer>(){{put("carId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/uploadAvatarActivity", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarActivity.class, "/ui/uploadavataractivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/vehicleDescriptionActivity", RouteMeta.build(RouteType.ACTIVITY, VehicleDescriptionActivity.class, "/ui/vehicledescriptionactivity", "ui", null, -1, Integer.MIN_VALUE));
    // The key vehicle_details is bound to VehicleDetailsActivity and stays unchanged as the path.
    // currentIndex is an int (3), and the other nine parameters, including isShowSh and location,
    // are Strings.
    atlas.put("/ui/vehicle_details", RouteMeta.build(RouteType.ACTIVITY, VehicleDetailsActivity.class, "/ui/vehicle_details", "ui", new java.util.HashMap<String, Integer>(){{put("process", 8); put("typeCart", 8); put("licensePlateNumber", 8); put("isShowSh", 8); put("comboType", 8); put("messageId", 8); put("location", 8); put("id", 8); put("currentIndex", 3); put("locationUpdateTime", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ui/videoDirectoryActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDirectoryActivity.class, "/ui/videodirectoryactivity", "ui", null, -1, Integer.MIN_VALUE));
    // The last entry. webUrl and title are Strings, and the screen reads them under these names.
    atlas.put("/ui/webActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/ui/webactivity", "ui", new java.util.HashMap<String, Integer>(){{put("webUrl", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
  }
}
