/*
 * Holds six named marker values, each built by y_2 from its own label and exposed as a static
 * field through JvmField.
 */
package channel

import pg.y_2

object ChannelResults {
    @JvmField val emptyResult = y_2("EMPTY")
    @JvmField val offerSuccess = y_2("OFFER_SUCCESS")
    @JvmField val offerFailed = y_2("OFFER_FAILED")
    @JvmField val pollFailed = y_2("POLL_FAILED")
    @JvmField val enqueueFailed = y_2("ENQUEUE_FAILED")
    @JvmField val onCloseHandlerInvoked = y_2("ON_CLOSE_HANDLER_INVOKED")
}
