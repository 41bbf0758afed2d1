package app.profile

/** The HCS identifier types under the name the NDS purpose parser uses. */
typealias HcsPaymentType = HcsType
