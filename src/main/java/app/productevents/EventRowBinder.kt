package app.productevents

/**
 * The feed payment row binder (FeedPaymentItemBinder) with a Kotlin constructor, so rows can name
 * the three permission flags when they pass them.
 */
abstract class EventRowBinder(
    returnAllowed: Boolean,
    replyAllowed: Boolean,
    paymentAllowed: Boolean,
) : FeedPaymentItemBinder(returnAllowed, replyAllowed, paymentAllowed)
