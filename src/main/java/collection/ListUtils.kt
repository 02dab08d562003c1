package collection

/** Lists made from the screens' title and fragment arrays. */
object ListUtils {

    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()

    @JvmStatic
    fun <T> asMutableList(vararg items: T): MutableList<T> = items.toMutableList()
}
