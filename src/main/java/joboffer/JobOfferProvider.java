package joboffer;

/**
 * Dependency that AppComponent hands out as {@code getJobOfferProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface JobOfferProvider {
}
