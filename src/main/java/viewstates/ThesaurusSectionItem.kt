package viewstates

/**
 * A section of the full-screen thesaurus list. Placeholder stands for the list while the first
 * page is loading.
 */
sealed class ThesaurusSectionItem {
    class Placeholder : ThesaurusSectionItem()
}
