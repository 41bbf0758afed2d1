package period

/** A period between two dates, as the filters pick it (dates.DatePeriod). */
typealias DatePeriod = dates.DatePeriod
