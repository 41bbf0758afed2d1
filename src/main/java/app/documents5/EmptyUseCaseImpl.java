/*
 * Implements EmptyEntry on BaseRepository with no fields or behaviour of its own.
 */
package app.documents5;

import app.base.BaseRepository;
import app.service.EmptyEntry;

public final class EmptyUseCaseImpl extends BaseRepository implements EmptyEntry {
    public EmptyUseCaseImpl() {

    }

}
