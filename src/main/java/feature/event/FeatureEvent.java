package feature.event;

/**
 * An event handed to a feature.component.FeatureComponent (handleEvent). Callers only pass it on;
 * it declares no members of its own.
 */
public interface FeatureEvent {
}
