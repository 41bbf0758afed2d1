/*
 * Implements EmptyResult with no fields and no members of its own.
 */
package app.documents5;

import app.service.EmptyResult;

public final class EmptyRepositoryImpl implements EmptyResult {
    public EmptyRepositoryImpl() {
    }
}
