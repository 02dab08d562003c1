/*
 * Base presenter that holds its view only through a WeakReference, so it does not keep the view
 * alive; the view is attached at construction and dropped by detach.
 */
package app.mvp

import java.lang.ref.Reference
import java.lang.ref.WeakReference

abstract class BasePresenter<V : MvpView<*>?> : Presenter {

    var viewRef: Reference<V>? = null

    constructor(view: V) {
        attachView(view)
    }

    /**
     * 销毁View引用
     */
    override fun detach() {
        if (viewRef != null) {
            viewRef!!.clear()
            viewRef = null
        }
    }

    /**
     * 绑定view
     */
    fun attachView(view: V) {
        viewRef = WeakReference(view)
    }

    fun isViewAttached(): Boolean {
        // False after detach, or once the view has been garbage collected.
        return viewRef != null && viewRef!!.get() != null
    }

    /** isViewAttached() under the property name some presenters read it by. */
    @get:JvmName("viewAttached")
    val isViewAttached: Boolean
        get() = isViewAttached()
}
