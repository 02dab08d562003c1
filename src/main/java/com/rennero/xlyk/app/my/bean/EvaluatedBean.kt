/*
 * Holds one evaluated item's images, time, content, title, counts and evaluation text as nullable
 * strings that start as null.
 */
package com.rennero.xlyk.app.my.bean

class EvaluatedBean {
    var shoppingImg: String? = null

    var time: String? = null

    var shoppingImgFlage: String? = null

    var shoppingContent: String? = null

    var shoppingTitle: String? = null

    var likeCount: String? = null

    var numberViews: String? = null

    var evaluationContent: String? = null

    var evaluateImg: String? = null

    /**
     * score is the only field that is not a string, and it starts at 0 instead of null.
     */
    var score: Int? = 0
}
