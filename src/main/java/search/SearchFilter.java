package search;

/**
 * The key app.service.CodeRepository looks a code up by. Nothing in the app builds or reads one yet, so it carries no members.
 */
public final class SearchFilter {
}
