package app.swipe.event.model

/** An event in a contractor's feed; the Java side names it feeditem.FeedEvent. */
typealias ContractorProductEventItemModel = feeditem.FeedEvent
