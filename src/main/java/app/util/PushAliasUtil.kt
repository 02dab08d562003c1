package app.util

/** The push alias of a user: the user id itself. */
object PushAliasUtil {

    @JvmStatic
    fun getAlias(userId: String?): String = userId.toString()
}
