/*
 * Wraps a single image path string, empty until assigned.
 */
package com.rennero.xlyk.app.home.bean

class LocalMediaBean {
    var imgPath: String = ""
}
