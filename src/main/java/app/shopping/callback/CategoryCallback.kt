package app.shopping.callback

import app.expandable.CardGroup
import app.expandable.CardItem
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson

import java.util.HashMap

interface CategoryCallback<T> {

    /**
     * The string result may be null.
     */
    fun onStringResult(code: String, msg: String, data: String)

    fun onCommodityDetails(code: String, msg: String, data: CommodityDetailsJson?)

    /**
     * Groups and the children map are null on failure. Children are held in a HashMap of String keys to
     * CardItem lists.
     */
    fun onCategoriesLoaded(code: String, msg: String, groups: List<CardGroup>?,
                           children: HashMap<String, List<CardItem>>?
    )

    /**
     * Empty and loading are reported with code and message only.
     */
    fun onEmpty(code: String, msg: String)

    fun onLoading(code: String, msg: String)
}
