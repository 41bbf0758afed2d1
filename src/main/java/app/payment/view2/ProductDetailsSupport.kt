package app.payment.view2

import app.model4.ClientInfo
import app.service.ClientAccountService
import app.settings2.AccountType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import product.OverdraftFeedItem
import product.TrancheFeedItem
import product.account.CreditFeedItem
import product.account.CreditLineFeedItem
import product.account.OverdraftItem
import product.account.PaymentOperation
import product.account.TrancheItem

// Helpers of ProductDetailsPresenter in this package: the calls it makes in the form it makes them.

/** The client's accounts of the given types (ClientAccountService.getClientAccounts); excludeVirtual leaves out inactive ones. */
internal fun ClientAccountService.getProducts(
    force: Boolean,
    types: List<AccountType>,
    recent: Boolean,
    excludeVirtual: Boolean,
): Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> = getClientAccounts(force, types, recent, excludeVirtual, true)

/** The account's number. */
internal val ClientInfo.ClientAccountGroup.ClientAccount.accountNumber: String
    get() = number

/** The id the bank renames a credit product by. */
internal val PaymentOperation.externalId: Long
    get() = numericId

/** Subscribes with a success and an error handler. */
internal fun <T : Any> Single<T>.a(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

/** Runs action when the source starts. */
internal fun <T : Any> Single<T>.o(action: () -> Unit): Single<T> = doOnSubscribe { action() }

/** Runs action when the source ends, whatever the outcome. */
internal fun <T : Any> Single<T>.l(action: () -> Unit): Single<T> = doFinally { action() }

/** Runs action when the source completes. */
internal fun Completable.k(action: () -> Unit): Completable = doOnComplete { action() }

/** Subscribes with a completion and an error handler. */
internal fun Completable.B(onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onComplete() }, { onError(it) })

/** The product under another alias (the other fields kept). */
internal fun CreditFeedItem.copy(alias: String): CreditFeedItem = CreditFeedItem(
    numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId,
    nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename(), canClose(), canRepay(),
)

internal fun CreditLineFeedItem.copy(alias: String): CreditLineFeedItem = CreditLineFeedItem(
    numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId,
    nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename(), canClose(), canRepay(), canDraw(),
)

internal fun TrancheFeedItem.copy(alias: String): TrancheFeedItem = TrancheItem(
    numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId,
    nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename(), canClose(), canCancel(),
)

internal fun OverdraftFeedItem.copy(alias: String): OverdraftFeedItem = OverdraftItem(
    numericId, name, contractNumber, contractBeginDate, maturityDate, accountNumber, balance, currency, bankId,
    nextPaymentAmount, nextPaymentDate, overdueDebt, closedDate, isClosed, alias, canRename(), canClose(), limit,
)
