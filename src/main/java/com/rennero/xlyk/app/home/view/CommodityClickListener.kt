/*
 * Turns a tap on a shopping search result into router navigation to
 * "/ui/commodityDetailsActivity", passing the tapped item's id under the "shoppingId" key.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import app.home.adapter.ShoppingSearchAdapter
import router.RouterManager

class CommodityClickListener : ShoppingSearchAdapter.ShoppingItemClickListener {
    override fun onItemClick(context: Context, shoppingId: String) {
        RouterManager.getInstance()
            .build("/ui/commodityDetailsActivity")
            .withString("shoppingId", shoppingId)
            .navigation()
    }
}
