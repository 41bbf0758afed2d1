package util

/** The tag a fragment or dialog is added under: the simple name of its class. */
fun fragmentTag(fragment: Any): String = fragment.javaClass.simpleName
