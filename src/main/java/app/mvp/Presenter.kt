package app.mvp

/**
 * A presenter that a screen creates in createPresenter() and releases in onDestroy.
 */
interface Presenter {

    /** Drops the presenter's reference to its view. */
    fun detach()
}
