package event

/**
 * EventBus event: the driver card edited on the driver card form. The form posts its four inputs
 * in order; the vehicle screen reads them as name, licence number, validity and issuing authority.
 */
class UpdateCarEvent(phone: String?, name: String?, address: String?, email: String?) {
    val userName = phone
    val drivingLicenseNumber = name
    val periodValidity = address
    val issuingAuthority = email
}
