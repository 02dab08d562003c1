package app.mvp

/**
 * A screen that a presenter talks to; [A] is the kind of activity that hosts it.
 */
interface MvpView<A> {

    /** The activity showing this view, or null once a fragment is detached from it. */
    fun getHostActivity(): A?
}
