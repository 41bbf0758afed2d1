package response

/** The SBP B2B transfer commission answer: the amount, or the bank's message when there is none. */
typealias CommissionModel = api.response.SbpB2BTransferCommissionResponse
