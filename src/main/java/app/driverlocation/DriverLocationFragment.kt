package app.driverlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennero.xlyk.R

/**
 * The location tab (tab 2) of the main screen for a user without a company (drivers). Only its
 * page is here: the driver's map and its jobs belong to the location part of the app.
 */
class DriverLocationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.location_driver_fragment_layout, container, false)
}
