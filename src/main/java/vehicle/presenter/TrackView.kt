/*
 * Declares the callbacks for a track screen on an AppCompatActivity: a location, an associated
 * vehicle, and a track given as map points plus track records.
 */
package vehicle.presenter

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.baidu.mapapi.model.LatLng
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.bean.TrackBean
import com.rennero.xlyk.app.location.json.LocationJson

interface TrackView : MvpView<AppCompatActivity> {

    fun showLocation(title: String, message: String, location: LocationJson?)

    fun showAssociatedVehicle(title: String, message: String, associatedVehicle: AssociatedaVehicleJson?)

    /**
     * Points and track records come as two separate nullable mutable lists; the signature does not
     * tie their lengths together.
     */
    fun showTracks(title: String, message: String, latLngs: MutableList<LatLng>?, tracks: MutableList<TrackBean>?)
}
