package analytics;

/**
 * Dependency that AppComponent hands out as {@code getAnalyticsProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface AnalyticsProvider {
}
