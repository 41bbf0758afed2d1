package status

/** The customer binding status under the name the SBP customer screen imports. */
typealias CustomerStatus = document.MerchantStatus
