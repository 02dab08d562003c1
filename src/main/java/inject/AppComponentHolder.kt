package inject

import android.app.Application

/** Holds the app-wide component; MyApplication attaches itself to it before any SDK is set up. */
class AppComponentHolder private constructor() {

    private val component = AppComponent()

    fun component(): AppComponent = component

    class AppComponent {
        var application: Application? = null
            private set

        fun attach(application: Application) {
            this.application = application
        }
    }

    companion object {
        private val INSTANCE = AppComponentHolder()

        @JvmStatic
        fun instance(): AppComponentHolder = INSTANCE
    }
}
