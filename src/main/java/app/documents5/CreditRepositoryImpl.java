/*
 * Holds the CreditRepository passed to its constructor and implements CreditService on
 * BaseRepository, declaring no other members.
 */
package app.documents5;

import app.di5.CreditRepository;

import app.base.BaseRepository;

import app.service.CreditService;

public final class CreditRepositoryImpl extends BaseRepository implements CreditService {
    private final CreditRepository creditRepository;

    public CreditRepositoryImpl(CreditRepository creditRepository) {
        this.creditRepository = creditRepository;
    }
}
