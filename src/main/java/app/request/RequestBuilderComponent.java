package app.request;

/**
 * The builder AppComponent hands out as {@code getRequestBuilder()}; it is the builder of
 * {@link OnRequestListener} under the name AppComponent uses.
 */
public interface RequestBuilderComponent {
    interface RequestBuilder extends OnRequestListener.RequestBuilder {
    }
}
