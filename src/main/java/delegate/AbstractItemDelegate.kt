package delegate

/** The row delegate base under the package some delegates import it from. */
typealias AbstractItemDelegate<I, B> = app.list.delegate.AbstractItemDelegate<I, B>
