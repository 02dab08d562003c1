/*
 * Turns a vehicle screen's requests into calls on one LocationModel and hands each reply to the
 * CarInfoView it was built with. Every public method follows the same path: if a view is attached,
 * it starts one model query and passes a new VehicleCallback. That callback forwards exactly one
 * of its notifications to one view method and ignores all others. The model instance is the only
 * state the methods share, and the methods need no call order among themselves. A request made
 * while no view is attached is dropped without reaching the model, and no retry or queue exists.
 */
package app.location.presenter

import android.content.Context
import app.callback3.VehicleCallback
import app.location.model.LocationModel
import app.mvp.BasePresenter
import base.bean.JsonBean
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import vehicle.presenter.CarInfoView

/**
 * The view is held twice: it is passed to BasePresenter and also kept in the private mView, which
 * the callbacks use directly to show results.
 */
class VehiclePresenter(private val mView: CarInfoView) : BasePresenter<CarInfoView>(mView) {

    /**
     * A single model instance is created with the presenter and used by all thirteen request
     * methods, so any state the model keeps is shared across every request this presenter makes.
     */
    private val model = LocationModel()

    /**
     * Requests an order preview for the given order type, business id and express flag, and shows
     * the preview. The three strings go to queryOrderPreview unchanged and are not checked here.
     */
    fun createOrder(context: Context, orderType: String, businessId: String, isExpress: String) {
        // The attachment check is made once, when the request starts. The callback bodies below
        // call mView without checking again, so whether a late reply can still reach the view
        // depends on BasePresenter and the model.
        if (isViewAttached) {
            // Every callback object must override all of VehicleCallback's methods, so most bodies
            // are empty. Only the override matching the model's reply is filled in, and it decides
            // what the view sees.
            model.queryOrderPreview(context, orderType, businessId, isExpress, object : VehicleCallback<Any> {
                // The only override that reaches the view for this request. Status, remarks and
                // the possibly null preview pass through unchanged, so showOrderPreview must
                // handle a null data argument.
                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                    mView.showOrderPreview(requestStatus, remarks, data)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                // Left empty, so if the model reports this request through onFailure, the view
                // gets no call and any loading state it shows stays as it is.
                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Looks up vehicles related to the given plate and shows them as a group. It uses
     * onAssociatedVehicles, the plural, list-style reply, unlike loadAssociatedVehicle, which uses
     * the single-vehicle onAssociatedVehicle.
     */
    fun loadAssociatedVehicles(context: Context, plate: String) {
        if (isViewAttached) {
            model.queryRelatedVehicles(context, plate, object : VehicleCallback<Any> {
                // Forwards the related-vehicles result. If queryRelatedVehicles answers through
                // any other method, such as onFailure or onJson, nothing is shown.
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                    mView.showAssociatedVehicles(requestStatus, remarks, data)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                // Left empty even though it carries vehicle data, so a single-vehicle reply to
                // this group query is dropped.
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Asks the model for the locations of the given plate number and shows the plate list that
     * comes back. The model method is queryMultipleLocations, but the reply is read from
     * onLicensePlates, not from onLocation.
     */
    fun loadMultipleLicensePlates(context: Context, licensePlateNumber: String) {
        if (isViewAttached) {
            model.queryMultipleLocations(context, licensePlateNumber, object : VehicleCallback<Any> {
                // Empty here, so any location reply to this query is ignored and only the
                // onLicensePlates result is shown.
                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                // The only override forwarded to the view for this request. The
                // MultipleLicensePlatesJson, which may be null, reaches showMultipleLicensePlates
                // as received.
                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                    mView.showMultipleLicensePlates(requestStatus, remarks, data)
                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Loads trips for a car id and shows them. The model call is queryTerminalInfo, and only an
     * onTravels reply is used, so other reply kinds it may send are not shown.
     */
    fun loadTravels(context: Context, carId: String) {
        if (isViewAttached) {
            model.queryTerminalInfo(context, carId, object : VehicleCallback<Any> {
                // The list is passed as the same MutableList reference, not copied, so changes the
                // view makes to it are visible to anything else holding that list. A null list
                // also passes through unchanged.
                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                    mView.showTravels(requestStatus, remarks, list)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Loads the package types offered for a license plate and shows them in a list. The view gets
     * the nullable MutableList directly from onVehiclePackageTypes.
     */
    fun loadVehiclePackages(context: Context, licensePlateNumber: String) {
        if (isViewAttached) {
            model.queryVehiclePackageTypes(context, licensePlateNumber, object : VehicleCallback<Any> {
                // Forwards status, remarks and the package list as received. An empty list and a
                // null list reach the view as two different values, so showVehiclePackages has to
                // handle both.
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                    mView.showVehiclePackages(requestStatus, remarks, list)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Checks the annual fee order with the given id through queryAnnualFee. The result reaches the
     * view only as a TerminalAnnualFeeJson through onTerminalAnnualFee.
     */
    fun checkUnpaidOrder(context: Context, orderAnnualFeeId: String) {
        if (isViewAttached) {
            model.queryAnnualFee(context, orderAnnualFeeId, object : VehicleCallback<Any> {
                // The fee data is passed on unchanged. What counts as an unpaid order is decided
                // from this data by the model or the view, not by this presenter.
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                    mView.showTerminalAnnualFee(requestStatus, remarks, data)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                // Empty, so a failure reply to the fee check does not reach the view.
                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Loads one associated vehicle for a plate through queryLocateDetail. Both this method and
     * loadDefaultVehicle receive AssociatedaVehicleJson, but through different overrides, and each
     * one fills in only its own.
     */
    fun loadAssociatedVehicle(context: Context, licensePlateNumber: String) {
        if (isViewAttached) {
            model.queryLocateDetail(context, licensePlateNumber, object : VehicleCallback<Any> {
                // Forwards the single vehicle to showAssociatedVehicle. If the model replied
                // through onAssociatedVehicleDetails instead, the data would be dropped, because
                // that override is empty here.
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                    mView.showAssociatedVehicle(requestStatus, remarks, data)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                // Left empty although it takes the same data type as the filled override above, so
                // only the onAssociatedVehicle path shows anything for this request.
                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Loads a vehicle's location for tracking. It listens on onLocationUpdate, while checkVehicle
     * uses onLocation for the same LocationJson type, so the two requests send results to
     * different view methods.
     */
    fun loadVehicleLocation(context: Context, licensePlateNumber: String) {
        if (isViewAttached) {
            model.queryLocation(context, licensePlateNumber, object : VehicleCallback<Any> {
                // The location goes to showLocationTrack, not showLocation. This override is the
                // only link between this request and the tracking view.
                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                    mView.showLocationTrack(requestStatus, remarks, data)
                }

                // Empty in this callback, so a plain onLocation reply to queryLocation shows
                // nothing and only onLocationUpdate reaches the view.
                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Asks the model to send a captcha to the given phone number. Success is reported to the view
     * through showNoData with just status and remarks, since the reply carries no data object.
     */
    fun sendSafeCode(context: Context, captchaPhone: String) {
        if (isViewAttached) {
            model.sendPhoneCaptcha(context, captchaPhone, object : VehicleCallback<Any> {
                // Only a success reply is forwarded. The phone number is passed to the model as
                // given, with no format or empty check in this presenter.
                override fun onSuccess(requestStatus: String, remarks: String) {
                    mView.showNoData(requestStatus, remarks)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {
                }

                // Empty, so a failed captcha send produces no view call from this presenter.
                override fun onFailure(requestStatus: String, remarks: String) {
                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Checks a phone number and code pair through verifyPhoneCode. Unlike the other requests, only
     * the failure path reaches the view, through showMessage.
     */
    fun verifyUserLogin(context: Context, phone: String, phoneCode: String) {
        if (isViewAttached) {
            model.verifyPhoneCode(context, phone, phoneCode, object : VehicleCallback<Any> {
                // Empty, so a successful check produces no view call here. Any next step after a
                // good code has to come from somewhere other than this callback.
                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                // Status and remarks from the failed check are shown as a message. No data object
                // exists on this path.
                override fun onFailure(requestStatus: String, remarks: String) {
                    mView.showMessage(requestStatus, remarks)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Locates a vehicle by plate through locateVehicle and shows the result through onLocation. It
     * is the counterpart to loadVehicleLocation, which uses onLocationUpdate.
     */
    fun checkVehicle(context: Context, licensePlateNumber: String) {
        if (isViewAttached) {
            model.locateVehicle(context, licensePlateNumber, object : VehicleCallback<Any> {
                // Forwards the LocationJson, which may be null, to showLocation. Every other reply
                // kind, including onFailure, is ignored for this request.
                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {
                    mView.showLocation(requestStatus, remarks, data)
                }

                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                // Left empty here, so an update-style location reply to locateVehicle is not
                // shown.
                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Requests the vehicle count from queryVehicleCount. The reply comes back as a general
     * JsonBean through onJson and is shown through showResult.
     */
    fun loadUserInfo(context: Context) {
        if (isViewAttached) {
            model.queryVehicleCount(context, object : VehicleCallback<Any> {
                // The only override in use for this request. The JsonBean goes to showResult
                // unchanged, and the view must read the count from it.
                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {
                    mView.showResult(requestStatus, remarks, data)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                // Empty, so a failed count request leaves the view without any call.
                override fun onFailure(requestStatus: String, remarks: String) {

                }

                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }

                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }


            })
        }
    }

    /**
     * Loads the default car's details with no input beyond the context. The model is expected to
     * pick the car itself, and only a detail-style reply through onAssociatedVehicleDetails is
     * shown.
     */
    fun loadDefaultVehicle(context: Context) {
        if (isViewAttached) {
            model.queryDefaultCarInfo(context, object : VehicleCallback<Any> {
                // Empty for this request even though it is listed first, so a general JsonBean
                // reply to queryDefaultCarInfo is not shown.
                override fun onJson(requestStatus: String, remarks: String, data: JsonBean?) {
                }

                // Forwards the default vehicle's details to showAssociatedVehicleDetail. This is
                // the only override of onAssociatedVehicleDetails in the presenter that reaches
                // the view.
                override fun onAssociatedVehicleDetails(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                    mView.showAssociatedVehicleDetail(requestStatus, remarks, data)
                }

                override fun onLocation(requestStatus: String, remarks: String, data: LocationJson?) {

                }

                override fun onSuccess(requestStatus: String, remarks: String) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

                // Empty, so a plain single-vehicle reply to this request is dropped. Only the
                // details path is shown.
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, data: AssociatedaVehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, data: TerminalAnnualFeeJson?) {
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: MutableList<VehiclePackageTypeBean>?) {
                }

                override fun onTravels(requestStatus: String, remarks: String, list: MutableList<TravelBean>?) {
                }

                override fun onLocationUpdate(requestStatus: String, remarks: String, data: LocationJson?) {
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, data: OrderPreviewJson?) {
                }

                override fun onAssociatedVehicles(requestStatus: String, remarks: String, data: AssociatedVehiclesJson?) {
                }

                override fun onLicensePlates(requestStatus: String, remarks: String, data: MultipleLicensePlatesJson?) {
                }


            })
        }
    }


}
