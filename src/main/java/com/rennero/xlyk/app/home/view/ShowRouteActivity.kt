/*
 * Displays the route layout straight from resources, with no view binding, status-bar styling or
 * click handling. initViews is an empty hook that runs after the content view is set.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R

@Route(path = "/ui/ShowRouteActivity")
class ShowRouteActivity: AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_route)
        initViews()
    }

    fun initViews() {

    }
}
