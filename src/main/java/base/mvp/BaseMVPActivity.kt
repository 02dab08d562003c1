/*
 * Base for MVP screens. onCreate sets the layout, registers the activity and installs hooks, then
 * creates the presenter before initView and initData, so both can reach it. onDestroy detaches the
 * presenter and undoes the registration and the hooks.
 */
package base.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import app.mvp.Presenter
import app.util.ActivityHooks
import app.util.ActivityRegistry

abstract class BaseMVPActivity<P : Presenter> : AppCompatActivity(), MvpView<AppCompatActivity> {
    protected var presenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        ActivityRegistry.register(this)
        ActivityHooks.install(this)
        presenter = createPresenter()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        ActivityRegistry.unregister(this)
        ActivityHooks.uninstall(this)
    }

    abstract fun getLayoutId(): Int
    /**
     * May return null; presenter then stays null, and the detach in onDestroy is skipped through
     * the safe call.
     */
    abstract fun createPresenter(): P?
    abstract fun initView()
    abstract fun initData()
}
