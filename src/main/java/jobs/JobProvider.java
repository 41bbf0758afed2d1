package jobs;

/**
 * Dependency that AppComponent hands out as {@code getJobProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface JobProvider {
}
