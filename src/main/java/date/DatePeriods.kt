package date

/** A period between two dates (dates.DatePeriod). */
typealias DatePeriod = dates.DatePeriod
