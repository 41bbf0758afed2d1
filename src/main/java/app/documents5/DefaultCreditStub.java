/*
 * Declares a CreditStub that adds no members of its own beyond BaseRepository.
 */
package app.documents5;

import app.base.BaseRepository;

import app.service.CreditStub;

public final class DefaultCreditStub extends BaseRepository implements CreditStub {
}
