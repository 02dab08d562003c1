/*
 * Holds one evaluation entry's user, time, content, score, images, view and like counts. Every
 * field is a nullable String that starts empty, so the score and counts are text rather than
 * numbers.
 */
package com.rennero.xlyk.app.shopping.bean

class ShoppingEvaluateBean {
    var userHead: String? = ""

    var userName: String? = ""
    var time: String? = ""
    var shoppingContent: String? = ""
    var shoppingScore: String? = ""

    var evaluateContent: String? = ""

    var shoppingImg: String? = ""
    var shoppingNumberViews: String? = ""
    var shoppingLikeCount: String? = ""

    var skuAttrRelation: String? = ""

    var shoppingImgFlage: String? = ""
}
