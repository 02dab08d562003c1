package config

/**
 * Address of the tracking server, which relays commands to the vehicles' terminals (the driver-card
 * write goes there over a WebSocket): the setting "app.tracking"; by default this machine, port 5443.
 */
object TrackingServer {
    fun url(): String = System.getProperty("app.tracking") ?: "ws://127.0.0.1:5443"
}
