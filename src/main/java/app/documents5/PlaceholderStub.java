/*
 * Declares an EmptyService that has only an empty public constructor.
 */
package app.documents5;

import app.service.EmptyService;

public final class PlaceholderStub implements EmptyService {
    public PlaceholderStub() {
    }
}
