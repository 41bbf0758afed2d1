package request

/** The SBP B2B transfer commission request (body of POST sbpB2b/transferCommission). */
typealias CommissionRequest = api.request.SbpCommissionRequest
