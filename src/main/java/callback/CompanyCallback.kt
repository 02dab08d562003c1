package callback

/** Result of adding a company: the status ("200", "400", "500") and a message. */
interface CompanyCallback<T> {

    fun onResult(requestStatus: String, remarks: String?)
}
