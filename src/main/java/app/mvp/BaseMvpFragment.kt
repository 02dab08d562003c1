/*
 * Base fragment that creates its presenter in onCreate, injects routing into itself, and detaches
 * the presenter in onDestroy, so presenter stays null until onCreate runs.
 */
package app.mvp

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import router.RouterManager

/**
 * MVP框架Fragment基类
 */
abstract class BaseMvpFragment<P : Presenter?> : Fragment(), MvpView<FragmentActivity> {

    /**
     * JvmName renames the getter to presenter() so it does not clash with the explicit
     * getPresenter() on the JVM; hostActivity below does the same with getHostActivity().
     */
    @get:JvmName("presenter")
    var presenter: P? = null

    fun getPresenter(): P? = presenter

    @get:JvmName("hostActivity")
    val hostActivity: FragmentActivity?
        get() = getHostActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
        //注册路由
        RouterManager.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
    }

    override fun getHostActivity(): FragmentActivity? {
        return activity
    }

    abstract fun createPresenter(): P
}
