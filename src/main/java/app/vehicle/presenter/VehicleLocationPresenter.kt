/*
 * Turns vehicle queries from a VehicleListView into calls on one VehicleLocationModel and routes
 * each answer to a single view method. The queries cover latest location, name and number lists,
 * network transfer, two kinds of track, terminal data and vehicle search. Every public method
 * first checks isViewAttached(), then passes its arguments unchanged to the model along with a
 * fresh callback. Which view method fires depends only on which callback method the model invokes,
 * so each model call and its callback slot must stay paired. The two track queries take the same
 * arguments and differ only in that pairing.
 */
package app.vehicle.presenter

import android.content.Context
import app.vehicle.callback.VehicleInfoCallback
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.TrackCarJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import app.vehicle.model.VehicleLocationModel
import app.mvp.BasePresenter
import vehicle.view.VehicleListView

/**
 * One VehicleLocationModel serves every query. Each request builds its own VehicleInfoCallback with all
 * six methods but forwards exactly one of them to the view. The others are empty, so a result
 * delivered on any other method is dropped.
 */
class VehicleLocationPresenter(private val view: VehicleListView) : BasePresenter<VehicleListView>(view) {
    /**
     * Created once with the presenter, and every query below goes through this same instance.
     */
    private val model: VehicleLocationModel = VehicleLocationModel()

    /**
     * Sends only the plate; the answer is read from onLocation and goes to showLocation, where
     * json may be null.
     */
    fun fetchLatestLocation(context: Context, licensePlateNumber: String) {
        if (isViewAttached()) {
            // A new anonymous callback is built on each call, so overlapping calls each reach the
            // view on their own.
            model?.getVehicleLocation(context, licensePlateNumber, object : VehicleInfoCallback<Any> {
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    view.showLocation(requestStatus, remarks, json)
                }

                // Every other slot is a no-op here, so if the model answered getVehicleLocation
                // through, for example, onTrackCar, the view would see nothing.
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {}
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {}
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {}
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }

    /**
     * The ids, time window and isAllVehicles go to getTodayAlarmStatistics, but the result is read
     * from onNamesAndNumbers and shown by showVehicleNames as a NameBean list and a NumBean list,
     * either of which may be null.
     */
    fun queryVehicleLocations(context: Context, ids: String, startTime: String, endTime: String, isAllVehicles: Boolean) {
        if (isViewAttached()) {
            // When isAllVehicles is true the same ids string is still sent, because the presenter
            // neither clears nor checks it.
            model?.getTodayAlarmStatistics(context, ids, startTime, endTime, isAllVehicles, object : VehicleInfoCallback<Any> {
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {
                    view.showVehicleNames(requestStatus, remarks, list, list1)
                }

                // 不需要实现的方法
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {}
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {}
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }

    /**
     * Takes no query values beyond the context, and the one-network-transfer answer is forwarded
     * to showOneNetworkTransfer.
     */
    fun loadNetworkTransfer(context: Context) {
        if (isViewAttached()) {
            model?.getNetworkTransferSpu(context, object : VehicleInfoCallback<Any> {
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {
                    view.showOneNetworkTransfer(requestStatus, remarks, json)
                }

                // 不需要实现的方法
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {}
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {}
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {}
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }

    /**
     * Pairs getCarTrack with onTrackCar and showTrackCar. queryTrackRange below takes the same
     * four arguments but uses getCarTrackAlt, onTrackCarUpdate and showTrackCarDetail, so changing
     * one model call without its callback slot would drop the result without any sign.
     */
    fun queryTrackCar(context: Context, licensePlateNumber: String, startTime: String, endTime: String) {
        if (isViewAttached()) {
            model?.getCarTrack(context, licensePlateNumber, startTime, endTime, object : VehicleInfoCallback<Any> {
                // Both track methods pass status and remarks along with the JSON, which leaves the
                // view to handle a null json.
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {
                    view?.showTrackCar(requestStatus, remarks, json)
                }

                // 不需要实现的方法
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {}
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {}
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }

    /**
     * A result the model delivers on onTrackCar instead of onTrackCarUpdate is ignored here, since
     * only the update slot reaches the view.
     */
    fun queryTrackRange(context: Context, licensePlateNumber: String, startTime: String, endTime: String) {
        if (isViewAttached()) {
            model?.getCarTrackAlt(context, licensePlateNumber, startTime, endTime, object : VehicleInfoCallback<Any> {
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {
                    view?.showTrackCarDetail(requestStatus, remarks, json)
                }

                // 不需要实现的方法
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {}
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {}
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }

    /**
     * getDrivingData answers through onTerminal, so the terminal JSON for this plate ends up at
     * showTerminal.
     */
    fun loadTerminal(context: Context, licensePlateNumber: String) {
        if (isViewAttached()) {
            model?.getDrivingData(context, licensePlateNumber, object : VehicleInfoCallback<Any> {
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    // Status and remarks are passed alongside the JSON, so the view receives them
                    // even when json is null.
                    view.showTerminal(requestStatus, remarks, json)
                }

                // 不需要实现的方法
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {}
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {}
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }

    /**
     * keyWord and isPage reach getVehicleList unchanged, and the view receives both the
     * VehicleBean list and the VehicleJson from the same callback call.
     */
    fun searchVehicles(context: Context, keyWord: String, isPage: Boolean) {
        if (isViewAttached()) {
            model?.getVehicleList(context, keyWord, isPage, object : VehicleInfoCallback<Any> {
                override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {
                    view.showVehicles(requestStatus, remarks, list, json)
                }

                // 不需要实现的方法
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, list: List<NameBean>?, list1: List<NumBean>?) {}
                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {}
                override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                override fun onTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {}
                override fun onTrackCarUpdate(requestStatus: String, remarks: String, json: TrackCarJson?) {}
            })
        }
    }
}
