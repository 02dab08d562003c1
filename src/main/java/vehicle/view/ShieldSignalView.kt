package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.bean.ShieldSignalBean
import com.rennero.xlyk.app.vehicle.json.ShieldSignalJson

interface ShieldSignalView : MvpView<AppCompatActivity> {

    /**
     * Takes the item list together with the whole JSON object; both are null on failure.
     */
    fun showShieldSignal(title: String, message: String, shieldSignals: List<ShieldSignalBean?>?
                         , shieldSignal: ShieldSignalJson?)
}
