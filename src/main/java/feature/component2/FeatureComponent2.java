package feature.component2;

/**
 * Subcomponent whose FeatureComponent2Builder AppComponent hands out as {@code getFeatureComponent2Builder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FeatureComponent2 {
    interface FeatureComponent2Builder {
    }
}
