/*
 * Serves refund-related queries: a refund check built from the current field values of a payment
 * document, a B2C transaction lookup by operation id, the maximum refundable amount for an
 * operation, and an operation search by account. The search chains three steps: it loads client
 * info filtered by access mode, finds the BIC of the account group holding the account, then
 * requests the operation with that BIC. Every query maps its raw repository response through a
 * Function1 wrapper around a singleton mapper.
 */
package app.documents5;

import api.request.OperationRequest;
import api.request.DocumentInfoRequest;
import api.request.SbpCheckRefundRequest;
import api.request.SbpRefundMaxAmountRequest;

import app.document.AccessMode;

import app.dataprovider.SbpDataSourcesHolder;

import app.di5.OperRepository;

import payment.document2.PaymentDocument;

import app.documents3.FindSbpBankUseCase;
import app.documents3.GetClientInfoUseCase;

import app.mapper.refund.RefundCheckMapper;

import app.mapper4.ExtendedDetailsMapper;
import app.mapper4.ItemDetailsMapper;
import app.mapper4.StatusMapper;

import app.model4.ClientInfo;
import app.model4.ClientInfoExtensions;
import app.model4.OperationModel;
import app.model4.SbpRefundCheckModel;
import app.model4.SbpRefundMaxAmount;

import app.service.DirectoryService;

import app.usecase.UseCase;

import app.util.ConstantsLookup;

import java.util.Collection;
import java.util.Date;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class SbpRefundFacade implements DirectoryService {
   private final SbpDataSourcesHolder sbpRepository;
   /**
    * listDirectories reads this document's field values when it is called, not when its Single is
    * subscribed, so later edits to the fields do not reach an already built request.
    */
   private final PaymentDocument model;
   private final FindSbpBankUseCase sbpBankUseCase;
   private final GetClientInfoUseCase getClientInfoUseCase;
   private final OperRepository operRepository;

   public SbpRefundFacade(SbpDataSourcesHolder sbpRepository, PaymentDocument model, FindSbpBankUseCase sbpBankUseCase, GetClientInfoUseCase getClientInfoUseCase, OperRepository operRepository) {
      Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(sbpBankUseCase, "sbpBankUseCase");
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(operRepository, "operRepository");
      this.sbpRepository = sbpRepository;
      this.model = model;
      this.sbpBankUseCase = sbpBankUseCase;
      this.getClientInfoUseCase = getClientInfoUseCase;
      this.operRepository = operRepository;
   }

   // Procura o grupo de contas que contém a conta e devolve o seu banco.
   private static String findBankId(String accountNumber, ClientInfo clientInfo) {
      // Groups are scanned in order and the first group with an account whose number equals
      // accountNumber wins. If nothing matches, including when there are no groups, this throws
      // NoSuchElementException.
      Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
      for (ClientInfo.ClientAccountGroup group : clientInfo.getAccountGroups()) {
         Iterable<ClientInfo.ClientAccountGroup.ClientAccount> accounts = (Iterable) group.getAccounts();
         // Only groups whose accounts are an empty Collection are skipped here; the inner loop
         // would find nothing in them anyway, so the result is the same.
         if (accounts instanceof Collection && ((Collection) accounts).isEmpty()) {
            continue;
         }

         for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts) {
            if (Intrinsics.areEqual(account.getNumber(), accountNumber)) {
               // The BIC comes from the group, so every account in one group resolves to the same
               // bank.
               return group.getBic();
            }
         }
      }

      // When called from searchDirectory this runs inside map, so the exception becomes an error
      // of the returned Single rather than escaping to the caller.
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   private Single loadOperation(String accountNumber, String operationId, Date operationDate, String bic) {
      Intrinsics.checkNotNullParameter(bic, "bic");
      // The bic argument is the BIC of the account's bank found by findBankId. OperationRequest takes its arguments
      // by position, so keep this order.
      Single operation = (Single) operRepository.getOperation().execute(new OperationRequest(bic, accountNumber, operationId, operationDate));
      Function1 mapper = new ExtendedDetailsFunction(ExtendedDetailsMapper.INSTANCE);
      // The raw response is converted to an OperationModel through the extended-details mapper.
      return operation.map(o -> mapper.invoke(o));
   }

   // Mapeia SbpCheckRefundResponse em SbpRefundCheckModel
   @Override
   public Single<SbpRefundCheckModel> listDirectories() {
      // Each value is taken from the document's fields as is, except the value from getSbpCorrId,
      // which passes through ConstantsLookup.lookup first; the request constructor is positional,
      // so the argument order matters.
      Single response = (Single) sbpRepository.getSbpCheckRefund()
            .execute(new SbpCheckRefundRequest(model.getSbpRefId().getValue(), model.getAmountField().getValue(), model.getKeyDetails().getValue(), model.getPayerSbpId().getValue(), model.getRcptBankNameField().getValue(), model.getPayerAccount().getValue(), model.getPayerBankBic().getValue(), model.getMerchantId().getValue(), ConstantsLookup.lookup(model.getSbpCorrId().getValue()), model.getSbpCorrType().getValue(), model.getRcptSbpId().getValue()));
      Function1 mapper = new RefundCheckFunction(RefundCheckMapper.INSTANCE);
      Single result = response.map(o -> mapper.invoke(o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   // Mapeia SbpB2CTransactionsResponse em OperationModel
   @Override
   public Single<OperationModel> loadDirectory(String operationId) {
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      // The operation id is the only input; the B2C transactions response is converted to an
      // OperationModel.
      Single response = (Single) sbpRepository.getB2CTransactions().execute(new DocumentInfoRequest(operationId));
      Function1 mapper = new ItemDetailsFunction(ItemDetailsMapper.INSTANCE);
      Single result = response.map(o -> mapper.invoke(o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   @Override
   public Single<OperationModel> searchDirectory(String accountNumber, String operationId, Date operationDate) {
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      Intrinsics.checkNotNullParameter(operationDate, "operationDate");
      // Client info is filtered with AccessMode.WITH_ACCESS before the search, so findBankId sees
      // only what that filter keeps.
      Single clientInfo = ClientInfoExtensions.filterByAccess(UseCase.execute$default(getClientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
      Single bankId = clientInfo.map(o -> findBankId(accountNumber, (ClientInfo) o));
      // If no matching account is found, the operation request is never sent and the error
      // propagates instead.
      Single result = bankId.flatMap(o -> loadOperation(accountNumber, operationId, operationDate, (String) o));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   @Override
   public Single<SbpRefundMaxAmount> findDirectory(String operationId) {
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      // The operation id is sent alone, and the response is converted through StatusMapper into
      // the maximum refundable amount.
      Single response = (Single) sbpRepository.getSbpRefundMaxAmount().execute(new SbpRefundMaxAmountRequest(operationId));
      Function1 mapper = new MaxAmountFunction(StatusMapper.INSTANCE);
      Single result = response.map(o -> mapper.invoke(o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
