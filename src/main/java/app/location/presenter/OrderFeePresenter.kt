/*
 * Connects a vehicle-info view to a lazily built VehicleModel. Each public method checks that the
 * view is attached, makes one repository request and passes the repository an anonymous
 * VehicleCallback. Each of these callbacks implements every callback method, but only one of them
 * forwards to the view, passing requestStatus, remarks and the nullable payload through unchanged.
 * All other overrides, including onSuccess and onFailure, are empty. The requests share only the
 * single repository instance and the view given at construction, so the methods can be called in
 * any order and more than once.
 */
package app.location.presenter

import android.content.Context
import app.driverlocation.FleetLocationContract
import app.callback3.VehicleCallback
import app.location.model.VehicleModel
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
import vehicle.presenter.VehicleInfoView

/**
 * The view is held in this private property and also handed to BasePresenter, and the callbacks
 * below reach it through the property. Of the methods shown, only previewAnnualFee carries
 * override, so it is the one this class supplies for FleetLocationContract.Presenter.
 */
class OrderFeePresenter(private val view: VehicleInfoView): BasePresenter<VehicleInfoView>(view),
    FleetLocationContract.Presenter {
    /**
     * Built on first use by whichever query reaches it first, then reused by every later query.
     * Each access sits behind isViewAttached(), so a presenter whose view never attaches never
     * builds it.
     */
    private val repository by lazy{ VehicleModel() }

    /**
     * Asks for the package types of one plate, and the answer goes from onVehiclePackageTypes to
     * showVehiclePackages. The plate string is passed on as given, with no trimming or empty check
     * here.
     */
    fun queryPackageTypes(mContext: Context, licensePlateNumber: String){
        // The attach check runs once, before the request. When it fails, the method returns
        // without contacting the repository, and the view gets no reply at all, not even an error.
        if (isViewAttached()) {
            // Only onVehiclePackageTypes in this object does anything. If the repository answers
            // through any other method, such as onFailure, the call ends silently.
            repository.getVehiclePackageTypes(mContext,licensePlateNumber, object : VehicleCallback<Any> {
                // Left empty, like the one-line overrides below, so the object satisfies
                // VehicleCallback without touching the view.
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }

                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                override fun onJson(requestStatus: String, remarks: String, json: JsonBean?){}
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                // The list may be null and reaches the view unchecked. showVehiclePackages must
                // therefore handle null or empty lists and read requestStatus itself to tell
                // success from failure.
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {
                    view.showVehiclePackages(requestStatus,remarks, packages)
                }

            })
        }
    }

    /**
     * This takes a carId, calls the repository's getTerminalInfo and listens only for onTravels,
     * so a reply delivered through any other callback is dropped.
     */
    fun queryTravelList(mContext: Context, carId: String){
        // The same attach check guards this and every other query in the class. The callback below
        // calls the view without repeating it.
        if (isViewAttached()) {
            repository.getTerminalInfo(mContext,carId, object : VehicleCallback<Any> {
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }

                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                override fun onJson(requestStatus: String, remarks: String, json: JsonBean?){}
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                // Forwards the nullable travel list untouched, and requestStatus and remarks reach
                // the view exactly as the repository produced them.
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {
                    view?.let {
                        it.showTravels(requestStatus, remarks, result)
                    }
                }

            })
        }
    }

    /**
     * Passes orderType, businessId and isExpress, all strings, in this order to getOrderPreview.
     * Swapping arguments at a call site therefore changes the request without any compile error.
     * Only the onOrderPreview reply is forwarded, to showOrderPreview.
     */
    fun createOrder(mContext: Context,
                    orderType: String,
                    businessId: String,
                    isExpress: String
    ){
        if (isViewAttached()) {
            // This object differs from the others only in which override calls the view. Keeping
            // one live override per request is what ties each query to its single view method.
            repository.getOrderPreview(mContext,orderType,businessId,isExpress,object : VehicleCallback<Any> {
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }

                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                override fun onJson(requestStatus: String, remarks: String, json: JsonBean?){}
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                // orderBean may be null, so the view has to judge from requestStatus and remarks
                // what to show.
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {
                    view?.let {
                        it.showOrderPreview(requestStatus, remarks, orderBean)
                    }
                }

            })
        }
    }

    /**
     * Calls locateVehicle with the plate and the cancelZeroBalance flag, but takes the answer from
     * onAssociatedVehicle rather than onLocation and sends it to showAssociatedVehicle. The
     * Boolean is passed straight through, and this class gives it no meaning of its own.
     */
    fun queryPlateInfo(mContext: Context, licensePlateNumber: String, cancelZeroBalance: Boolean){
        if (isViewAttached()) {
            repository.locateVehicle(mContext,licensePlateNumber,cancelZeroBalance, object : VehicleCallback<Any> {
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }


                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                // Location replies are ignored in this callback. A position reaches the view only
                // through queryLocation's callback.
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                override fun onJson(requestStatus: String, remarks: String, result: JsonBean?) {}
                // The AssociatedaVehicleJson result, possibly null, is the only payload this
                // request passes on.
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){
                    view.showAssociatedVehicle(requestStatus, remarks, result)
                }


            })
        }
    }

    /**
     * Fetches one plate's position through getVehicleLocation and forwards only onLocation.
     * onLocationUpdate carries the same LocationJson type but stays empty here, so a reply sent
     * through it leaves the view without an answer.
     */
    fun queryLocation(mContext: Context, licensePlateNumber: String){
        if (isViewAttached()) {
            repository.getVehicleLocation(mContext,licensePlateNumber, object : VehicleCallback<Any> {
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }

                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                override fun onJson(requestStatus: String, remarks: String, result: JsonBean?){}
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                // Calls the view directly, on whatever thread the repository invokes the callback,
                // because nothing here switches threads.
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){
                    view.showLocation(requestStatus, remarks, result)
                }

            })
        }
    }

    /**
     * Takes a single plate string and expects the answer through onLicensePlates as
     * MultipleLicensePlatesJson, which is forwarded to showMultipleLicensePlates.
     */
    fun queryMultiplePlates(mContext: Context,
                            licensePlateNumber: String)
    {
        if (isViewAttached()) {
            repository.getMultipleVehicleLocation(mContext,licensePlateNumber, object : VehicleCallback<Any> {
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }

                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                override fun onJson(requestStatus: String, remarks: String, result: JsonBean?){}
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                // Null payloads are passed on as well, so showMultipleLicensePlates sees every
                // reply that arrives through this method.
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?) {
                    view.showMultipleLicensePlates(requestStatus, remarks, json)
                }

            })
        }
    }

    /**
     * Needs only a Context. It calls getVehicleCount and forwards the generic onJson reply to
     * showResult, while onAssociatedVehicles, which carries AssociatedVehiclesJson, stays empty.
     */
    fun loadAssociatedVehicles(mContext: Context){
        if (isViewAttached()) {
            repository?.getVehicleCount(
                mContext,
                object : VehicleCallback<Any> {
                    override fun onAssociatedVehicleDetails(
                        requestStatus: String,
                        remarks: String,
                        json: AssociatedaVehicleJson?)
                    {
                    }

                    override fun onSuccess(requestStatus: String, remarks: String){}
                    override fun onFailure(requestStatus: String, remarks: String){}
                    override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                    override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                    override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                    override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                    override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                    override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}
                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {}

                    // The JsonBean goes to showResult as received, null included, with
                    // requestStatus left for the view to interpret.
                    override fun onJson(requestStatus: String, remarks: String, result: JsonBean?) {
                        view.showResult(requestStatus,remarks, result)
                    }

                })
        }
    }

    /**
     * Sends the annual-fee id to getRenewalFee and forwards the onTerminalAnnualFee reply, typed
     * TerminalAnnualFeeJson, to showTerminalAnnualFee.
     */
    override fun previewAnnualFee(mContext: Context, orderAnnualFeeId: String){
        if (isViewAttached()) {
            repository.getRenewalFee(mContext,orderAnnualFeeId, object : VehicleCallback<Any> {
                override fun onAssociatedVehicleDetails(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?)
                {
                }
                // As in the other queries, onSuccess and onFailure are empty, so a status reported
                // only through them never reaches the view.
                override fun onSuccess(requestStatus: String, remarks: String){}
                override fun onFailure(requestStatus: String, remarks: String){}
                override fun onLicensePlates(requestStatus: String, remarks: String, json: MultipleLicensePlatesJson?){}
                override fun onJson(requestStatus: String, remarks: String, result: JsonBean?){}
                override fun onLocation(requestStatus: String, remarks: String, result: LocationJson?){}
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, result: AssociatedaVehicleJson?){}
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, packages: MutableList<VehiclePackageTypeBean>?) {}
                override fun onTravels(requestStatus: String, remarks: String, result: MutableList<TravelBean>?) {}
                override fun onLocationUpdate(requestStatus: String, remarks: String, result: LocationJson?) {}
                override fun onAssociatedVehicles(requestStatus: String, remarks: String, result: AssociatedVehiclesJson?) {}
                override fun onOrderPreview(requestStatus: String, remarks: String, orderBean: OrderPreviewJson?) {}

                // Forwarded without inspecting requestStatus, so both successes and failures
                // arrive at the view whenever the repository uses this callback.
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, orderBean: TerminalAnnualFeeJson?) {
                    view.showTerminalAnnualFee(requestStatus, remarks, orderBean)
                }

            })
        }
    }

}
