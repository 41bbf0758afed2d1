package app.format

/**
 * The label in the given language: its entry for that language, else the first non-blank entry,
 * else "" (labels are keyed by language code).
 */
fun lookup(language: String, labels: Map<String, String>): String =
    labels[language]?.takeIf { it.isNotBlank() }
        ?: labels.values.firstOrNull { it.isNotBlank() }
        ?: ""
