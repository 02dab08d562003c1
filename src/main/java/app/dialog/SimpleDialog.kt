/*
 * An empty subclass of the Android Dialog, constructed with a null argument.
 */
package app.dialog

import android.app.Dialog

class SimpleDialog protected constructor() : Dialog(null) {

}
