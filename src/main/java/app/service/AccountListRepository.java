/*
 * Repository contract with an asynchronous save that yields no value, an account list of payment
 * transfer types through a Single, and two flags answered synchronously.
 */
package app.service;

import base.BaseRepository;
import app.payment.type.PaymentTransferType;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface AccountListRepository extends BaseRepository {
    Completable saveAccount( String str,  String str2);

    Single<List<PaymentTransferType>> getAccountList( String str,  String str2);

    boolean isEmpty();

    boolean isReady();
}
