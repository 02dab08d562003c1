package app.presenter

/** The add/edit address screen's presenter, under the name that screen uses. */
typealias AddAddressPresenter = AddressPresenter2
