package event

/** EventBus event: the user's phone number was bound or changed. */
class PhoneBoundEvent(val phone: String?)
