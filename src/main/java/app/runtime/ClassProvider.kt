/*
 * A ClassContainer that also exposes its backing Java Class.
 */
package app.runtime

import reflect.descriptor.ClassContainer

interface ClassProvider : ClassContainer {
    val javaClass: Class<*>
}
