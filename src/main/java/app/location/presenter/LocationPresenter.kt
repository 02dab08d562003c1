/*
 * Turns three lookups by license plate into repository requests and passes each answer to the
 * TrackView: the associated vehicle, the current location and a historical track. Every method
 * first checks isViewAttached(); if that is false, no request is made and the view hears nothing.
 * Each request gets its own anonymous LocationCallback. The callback implements all three result
 * methods but forwards only the one that matches its request, so a result reported through either
 * of the other two is dropped. All three methods share one repository and no other state.
 */
package app.location.presenter

import android.content.Context
import app.callback3.LocationCallback
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.bean.TrackBean
import app.location.model.VehicleTrackModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.baidu.mapapi.model.LatLng
import vehicle.presenter.TrackView

class LocationPresenter(private val view: TrackView) : BasePresenter<TrackView>(view) {
    /**
     * Built once with the presenter and used by every query below.
     */
    private val repository = VehicleTrackModel()

    /**
     * Asks the repository for the vehicle linked to the plate. The status, the remarks and the
     * AssociatedaVehicleJson, which may be null, go to showAssociatedVehicle unchanged.
     */
    fun queryAssociatedVehicle(context: Context, licensePlateNumber: String) {
        if (isViewAttached()) {

            repository.queryCarInfo(context, licensePlateNumber, object : LocationCallback<Any> {
                override fun onAssociatedVehicle(
                    requestStatus: String,
                    remarks: String,
                    json: AssociatedaVehicleJson?
                ) {
                    view.showAssociatedVehicle(requestStatus, remarks, json)
                }

                // Left empty, so a location result delivered to this lookup is ignored; the same
                // holds for onTrack below.
                override fun onLocation(
                    requestStatus: String,
                    remarks: String,
                    json: LocationJson?
                ) {
                }

                override fun onTrack(
                    requestStatus: String,
                    remarks: String,
                    datas: MutableList<LatLng>?,
                    trackEs: MutableList<TrackBean>?
                ) {
                }
            })
        }
    }

    /**
     * Fetches the current location for the plate and hands the status, the remarks and the
     * nullable LocationJson straight to showLocation.
     */
    fun queryLocation(context: Context, licensePlateNumber: String) {
        if (isViewAttached()) {
            repository.queryVehicleLocation(
                context,
                licensePlateNumber,
                object : LocationCallback<Any> {
                    override fun onLocation(
                        requestStatus: String,
                        remarks: String,
                        json: LocationJson?
                    ) {
                        view.showLocation(requestStatus, remarks, json)
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String,
                        remarks: String,
                        json: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onTrack(
                        requestStatus: String,
                        remarks: String,
                        datas: MutableList<LatLng>?,
                        trackEs: MutableList<TrackBean>?
                    ) {
                    }
                })
        }
    }

    /**
     * startTime, endTime and showRet pass to queryTrack untouched; the presenter does not check
     * their format or order. The result reaches showTracks as two nullable lists, LatLng points
     * and TrackBean entries, in the order the repository gives them.
     */
    fun queryHistoricalTrack(context: Context, licensePlateNumber: String, startTime:String ,endTime:String,showRet: Boolean) {
        if (isViewAttached()) {
            repository.queryTrack(
                context,
                licensePlateNumber,
                startTime,
                endTime,
                showRet,
                object : LocationCallback<Any> {
                    override fun onTrack(
                        requestStatus: String,
                        remarks: String,
                        datas: MutableList<LatLng>?,
                        trackEs: MutableList<TrackBean>?
                    ) {
                        view.showTracks(requestStatus, remarks, datas, trackEs)
                    }

                    override fun onLocation(
                        requestStatus: String,
                        remarks: String,
                        json: LocationJson?
                    ) {

                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String,
                        remarks: String,
                        json: AssociatedaVehicleJson?
                    ) {

                    }
                })
        }
    }
}
