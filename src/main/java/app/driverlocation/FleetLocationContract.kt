package app.driverlocation

import android.content.Context

/** What the fleet location screen's helpers ask of its presenter. */
interface FleetLocationContract {

    interface Presenter {

        /** Loads the annual-fee order preview for the chosen package. */
        fun previewAnnualFee(mContext: Context, orderAnnualFeeId: String)
    }
}
