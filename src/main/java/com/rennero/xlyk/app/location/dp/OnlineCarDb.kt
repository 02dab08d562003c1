/*
 * Stores a plate through LitePal; id can only be set internally.
 */
package com.rennero.xlyk.app.location.dp

import org.litepal.crud.LitePalSupport

class OnlineCarDb(val plate: String) : LitePalSupport() {

    var id: Long = 0L
        private set

}
