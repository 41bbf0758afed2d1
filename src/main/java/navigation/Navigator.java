package navigation;

/**
 * What the field presenters of a payment form ask of the screen that shows the form: open the
 * screen of another operation type, or post an event (e.g. a KPP visibility change) to the form.
 */
public interface Navigator {
    void openOperation(String operationType);

    void postEvent(Object event);
}
