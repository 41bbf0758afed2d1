package banner;

/**
 * Dependency that AppComponent hands out as {@code getBannerProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface BannerProvider {
}
