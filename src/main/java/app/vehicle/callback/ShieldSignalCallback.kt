/*
 * Declares one callback delivering shield signals as a nullable bean list plus a nullable JSON
 * object.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.ShieldSignalBean
import com.rennero.xlyk.app.vehicle.json.ShieldSignalJson

interface ShieldSignalCallback<T> {
    fun onShieldSignals(
        code: String,
        msg: String,
        shieldSignals: List<ShieldSignalBean>?,
        shieldSignalJson: ShieldSignalJson?
    )


}
