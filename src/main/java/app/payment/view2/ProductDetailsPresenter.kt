/*
 * Presenter for one credit-type product's detail screen that holds the shown product in
 * currentProduct and pushes it to the attached view. Renaming starts in openRenameDialog, which
 * asks the view for an alias and hands a shared Ref holder to renameProduct. The request's success
 * path swaps an aliased copy into the holder, and updateViews makes it the new currentProduct.
 * loadProducts, loadCreditInfo and loadPayments run interactor requests through the Rx scheduler
 * helpers and pass each result to addDisposable; no view method runs while view is null.
 */
package app.payment.view2

import android.content.Context
import com.melrinia.mobile.R
import app.error.ErrorMapper as ErrorMapping
import app.service.ClientAccountService
import app.error.ErrorMapper
import mvp.BasePresenter
import product.account.CreditFeedItem
import product.account.CreditLineFeedItem
import product.OverdraftFeedItem
import product.account.PaymentOperation
import product.TrancheFeedItem
import app.rx.RxSchedulers
import app.rx.RxUtils
import app.session.SessionManager
import app.settings2.AccountType
import types.ExportType as ProductRequestType
import app.settings2.EmployeeRoleType as UserRole
import app.util.ConstantsLookup
import utils.ErrorMessageHelper
import util.FileUriHelper
import java.io.File
import kotlin.jvm.internal.Ref

internal class ProductDetailsPresenter(
    interactor: ClientAccountService,
    private val appContext: Context,
    private val sessionManager: SessionManager,
    private var currentProduct: PaymentOperation,
) : BasePresenter<PaymentActionsView, ClientAccountService>(interactor) {

    /**
     * Reads the session on each access; true only for the BOSS role.
     */
    val isBoss: Boolean
        get() = UserRole.BOSS == sessionManager.session.user.role

    /**
     * The first lambda shows the first entry whose account number matches currentProduct and shows
     * nothing if none match; the second shows products_load_error.
     */
    fun loadProducts() {
        val s = RxUtils.applySchedulers(
            interactor.getProducts(
                false,
                AccountType.productTypes(),
                true,
                excludeVirtual = false,
            ),
        ).a(
            { list ->
                list
                    .firstOrNull { it.accountNumber == currentProduct.accountNumber }
                    ?.let {
                        view?.showPaymentResult(
                            it.name,
                            ConstantsLookup.format(it.type.toString(), it.accountNumber),
                            it.balance.toPlainString(),
                        )
                    }
            },
            {
                view?.showError(R.string.products_load_error)
            },
        )
        addDisposable(s)
    }

    /**
     * Registers the view through takeView, then shows the template and receipt for the product
     * given at construction or last renamed.
     */
    override fun attachView(view: PaymentActionsView) {
        super.takeView(view)
        view.showTemplate(currentProduct)
        view.showReceipt(currentProduct)
    }

    fun openRenameDialog() {
        // A mutable holder is passed down so the rename chain can swap in the aliased copy and
        // updateViews can read it back after the request.
        val product = Ref.ObjectRef<PaymentOperation>()
        product.element = currentProduct
            ?: throw IllegalStateException("Кнопка переименования не должна показываться при просмотре всех счетов")

        // Only the four credit product types can be renamed; any other type throws
        // NoWhenBranchMatchedException before the dialog opens.
        val title = when (product.element) {
            is CreditFeedItem -> R.string.rename_credit_title
            is CreditLineFeedItem -> R.string.rename_credit_line_title
            is TrancheFeedItem -> R.string.rename_tranche_title
            is OverdraftFeedItem -> R.string.rename_overdraft_title
            else -> throw NoWhenBranchMatchedException()
        }

        view?.requestInput(title, product.element) { renameProduct(product, it) }
    }

    private fun renameProduct(
        product: Ref.ObjectRef<PaymentOperation>,
        alias: String,
    ) {
        // All four branches make the same findClientAccount call with the product's externalId and
        // the alias; they differ only in which aliased copy their lambda builds.
        val observable = when (product.element) {
            is CreditFeedItem -> {
                interactor.findClientAccount(product.element.externalId, alias)
                    .k { renameCreditItem(product, alias) }
            }

            is CreditLineFeedItem -> {
                interactor.findClientAccount(product.element.externalId, alias)
                    .k { renameCreditLineItem(product, alias) }
            }

            is TrancheFeedItem -> {
                interactor.findClientAccount(product.element.externalId, alias)
                    .k { renameTrancheItem(product, alias) }
            }

            is OverdraftFeedItem -> {
                interactor.findClientAccount(product.element.externalId, alias)
                    .k { renameOverdraftItem(product, alias) }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // ErrorMapping is an import alias of ErrorMapper; errors pass through mapError before
        // scheduling, then the first lambda applies the rename and the second reports failure.
        val s = RxSchedulers.applySchedulers(
            ErrorMapping.mapErrors(observable) { mapError(it) },
        ).B(
            { updateViews(product) },
            { onRenameFailed(it) },
        )
        addDisposable(s)
    }

    private fun renameCreditItem(
        product: Ref.ObjectRef<PaymentOperation>,
        alias: String,
    ) {
        // Copies currentProduct, which openRenameDialog placed in the holder, changing only alias.
        product.element = (currentProduct as CreditFeedItem).copy(alias = alias)
    }

    private fun renameCreditLineItem(
        product: Ref.ObjectRef<PaymentOperation>,
        alias: String,
    ) {
        product.element = (currentProduct as CreditLineFeedItem).copy(alias = alias)
    }

    private fun renameTrancheItem(
        product: Ref.ObjectRef<PaymentOperation>,
        alias: String,
    ) {
        product.element = (currentProduct as TrancheFeedItem).copy(alias = alias)
    }

    private fun renameOverdraftItem(
        product: Ref.ObjectRef<PaymentOperation>,
        alias: String,
    ) {
        product.element = (currentProduct as OverdraftFeedItem).copy(alias = alias)
    }

    private fun mapError(it: Throwable): Throwable {
        // Falls back to the original throwable when ErrorMapper yields null.
        return ErrorMapper.mapThrowable(it) ?: it
    }

    private fun updateViews(product: Ref.ObjectRef<PaymentOperation>) {
        // currentProduct changes only on success, so after a failed rename the title and exports
        // still use the old product.
        currentProduct = product.element
        view?.showTemplate(product.element)
        view?.showAmount(product.element)
        view?.showMessage(R.string.rename_success)
    }

    private fun onRenameFailed(it: Throwable) {
        ErrorMessageHelper.getErrorMessage(it, R.string.rename_error)
        view?.showErrorMessage(ErrorMessageHelper.getErrorMessage(it, R.string.rename_error))
    }

    /**
     * Chosen at compile time when the argument's static type is TrancheFeedItem; both overloads
     * pass the value to showOperation unchanged.
     */
    fun showTranche(trancheModel: TrancheFeedItem) {
        view?.showOperation(trancheModel)
    }

    /** Shows any credit product's operation (the credit screen passes the credit itself). */
    fun showTranche(operation: PaymentOperation) {
        view?.showOperation(operation)
    }

    fun showProductTitle() {
        // CreditFeedItem and any other type fall through to credit_title.
        val productTitle = when (currentProduct) {
            is CreditLineFeedItem -> R.string.credit_line_title
            is TrancheFeedItem -> R.string.tranche_title
            is OverdraftFeedItem -> R.string.overdraft_title
            else -> R.string.credit_title
        }
        view?.showStatus(productTitle)
    }

    fun loadCreditInfo() {
        // Requests an export with the product id, display name and CREDIT_PRODUCT_INFO; the
        // lambdas show progress first and hide it afterwards, then onFileReady or onFileFailed
        // runs.
        val s = RxUtils.applySchedulers(
            interactor.exportClientAccounts(
                currentProduct.id().toString(),
                currentProduct.getDisplayName(appContext),
                ProductRequestType.CREDIT_PRODUCT_INFO,
            ),
        ).o { view?.showProgress(true) }
            .l { view?.showProgress(false) }
            .a(
                { onFileReady(it) },
                { onFileFailed(it) },
            )
        addDisposable(s)
    }

    private fun onFileReady(file: File) {
        // The file becomes a Uri through the app context before the view opens it.
        view?.openFile(FileUriHelper.getUri(file, appContext))
    }

    private fun onFileFailed(it: Throwable) {
        view?.showError(R.string.credit_info_error)
    }

    fun loadPayments() {
        // Same request as loadCreditInfo but with CREDIT_PRODUCT_PAYMENTS, its own handlers and
        // its own error text.
        val s = RxUtils.applySchedulers(
            interactor.exportClientAccounts(
                currentProduct.id().toString(),
                currentProduct.getDisplayName(appContext),
                ProductRequestType.CREDIT_PRODUCT_PAYMENTS,
            ),
        ).o { view?.showProgress(true) }
            .l { view?.showProgress(false) }
            .a(
                { onPaymentFileReady(it) },
                { onPaymentFileFailed(it) },
            )
        addDisposable(s)
    }

    private fun onPaymentFileReady(file: File) {
        view?.openFile(FileUriHelper.getUri(file, appContext))
    }

    private fun onPaymentFileFailed(it: Throwable) {
        view?.showError(R.string.credit_payments_error)
    }
}
