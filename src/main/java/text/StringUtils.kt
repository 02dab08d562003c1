package text

/** Emptiness checks for texts read from inputs and replies: null and "" count as empty. */
object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.length == 0

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = !isEmpty(str)

    @JvmStatic
    fun empty(str: CharSequence?): Boolean = isEmpty(str)
}
