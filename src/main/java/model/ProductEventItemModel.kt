package model

/** The events feed's row model under the package some row delegates import it from. */
typealias ProductEventItemModel = feed.model.ProductEventItemModel
