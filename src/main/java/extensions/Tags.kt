package extensions

/** The tag a fragment or dialog is shown and logged under: its class name. */
fun Any.tag(): String = javaClass.name
