/*
 * Declares no callbacks; it only binds MvpView to AppCompatActivity.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView

interface EmptyView : MvpView<AppCompatActivity>
