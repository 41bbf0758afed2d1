/*
 * Confirms documents with an SMS one-time code, requests a confirmation session id for a set of
 * documents, and reads the interval between code requests from environment settings. joinValues
 * stores the session id it receives, and both confirmation paths read that id from storage while
 * building their request, so a successful joinValues must come before filterItems for the
 * confirmation to carry the current session. Each confirmation path first collects fingerprint
 * data through the DFP use case and passes the resulting map inside its parameters.
 */
package app.documents5;

import api.request.DocTypeRequest;
import api.request.EnvironmentInfoRequest;

import app.base.BaseRepository;

import app.di5.ConfirmationRepository;
import app.di5.UnauthLiteRepository;

import app.documents3.ConfirmDocumentUseCase;
import app.documents3.DfpDataUseCase;
import app.documents3.GroupConfirmDocumentUseCase;

import app.mapper4.SettingsMapper;

import app.model4.ConfirmResultModel;
import app.model4.EnvironmentInfoModel;

import app.service.FilterRepository;

import app.storage.ConfirmationSessionIdStorage;

import app.usecase.UseCase;

import app.util.ConstantsLookup;

import codes.AuthType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class ConfirmationService extends BaseRepository implements FilterRepository {
   private final ConfirmationRepository confirmationRepository;
   private final ConfirmDocumentUseCase confirmDocumentUseCase;
   private final UnauthLiteRepository unAuthLiteRepository;
   private final ConfirmationSessionIdStorage confirmationSessionIdStorage;
   private final GroupConfirmDocumentUseCase groupConfirmDocumentUseCase;
   private final DfpDataUseCase dfpCollectUseCase;

   public ConfirmationService(ConfirmationRepository confirmationRepository, ConfirmDocumentUseCase confirmDocumentUseCase, UnauthLiteRepository unAuthLiteRepository, ConfirmationSessionIdStorage confirmationSessionIdStorage, GroupConfirmDocumentUseCase groupConfirmDocumentUseCase, DfpDataUseCase dfpCollectUseCase) {
      super();
      Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
      Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
      Intrinsics.checkNotNullParameter(unAuthLiteRepository, "unAuthLiteRepository");
      Intrinsics.checkNotNullParameter(confirmationSessionIdStorage, "confirmationSessionIdStorage");
      Intrinsics.checkNotNullParameter(groupConfirmDocumentUseCase, "groupConfirmDocumentUseCase");
      Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
      this.confirmationRepository = confirmationRepository;
      this.confirmDocumentUseCase = confirmDocumentUseCase;
      this.unAuthLiteRepository = unAuthLiteRepository;
      this.confirmationSessionIdStorage = confirmationSessionIdStorage;
      this.groupConfirmDocumentUseCase = groupConfirmDocumentUseCase;
      this.dfpCollectUseCase = dfpCollectUseCase;
   }

   @Override
   public Single<List<ConfirmResultModel>> filterItems(String otpCode, List<String> docIds, String docType) {
      Intrinsics.checkNotNullParameter(otpCode, "otpCode");
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      Intrinsics.checkNotNullParameter(docType, "docType");
      Single<List<ConfirmResultModel>> result;
      // Um único documento é confirmado sozinho, os demais em grupo.
      if (CollectionsKt.singleOrNull(docIds) != null) {
         result = this.confirmDocumentsByOtp(otpCode, CollectionsKt.single(docIds), docType);
      } else {
         result = this.confirmGroupDocuments(otpCode, docIds, docType);
      }

      return result;
   }

   @Override
   public Single<String> joinValues(List<String> docIds, String docType) {
      Intrinsics.checkNotNullParameter(docIds, "docIds");
      Intrinsics.checkNotNullParameter(docType, "docType");
      // The request takes docType first and the id list second; the repository result is cast to
      // Single without a check.
      Single response = (Single) this.confirmationRepository.getJoinSource().execute(new DocTypeRequest(docType, docIds));
      // The id is saved before the caller sees it, so later confirmations use it; a failed call
      // leaves the previously saved id in place.
      Single result = response.doOnSuccess(o -> this.confirmationSessionIdStorage.save((String) o));
      Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
      return result;
   }

   @Override
   public Single<Long> getTotal() {
      // A new argument-free request is sent on every call; the environment settings are not cached
      // here.
      Single response = (Single) this.unAuthLiteRepository.getEnvironmentSource().execute(new EnvironmentInfoRequest());
      Function1 mapper = new EnvironmentFunction(SettingsMapper.INSTANCE);
      Single environment = response.map(o -> mapper.invoke(o));
      // Only securityTokensSmsRequestInterval (between code requests) is emitted; the other fields are
      // dropped.
      Single result = environment.map(o -> ((EnvironmentInfoModel) o).getSecurityTokensSmsRequestInterval());
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   private Single<List<ConfirmResultModel>> confirmDocumentsByOtp(String otpCode, String docId, String docType) {
      // The null and 1 arguments make the DFP use case run with its default parameter.
      Single dfpData = UseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
      // The confirm request is built only after the fingerprint data arrives, so the session id is
      // read from storage at that moment, not when this method is called.
      Single result = dfpData.flatMap(o -> {
         Map dfpContent = (Map) o;
         Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
         // The auth type is always SMS here. The single result is wrapped by CollectionsKt.listOf so both paths
         // return the same list type.
         Single confirmed = this.confirmDocumentUseCase.execute(new ConfirmDocumentUseCase.ConfirmParams(docType, docId, AuthType.SMS, otpCode, ConstantsLookup.lookupCurrency(StringCompanionObject.INSTANCE), this.confirmationSessionIdStorage.getSessionId(), dfpContent));
         return confirmed.map(item -> CollectionsKt.listOf(item));
      });
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   private Single<List<ConfirmResultModel>> confirmGroupDocuments(String otpCode, List<String> docIds, String docType) {
      Single dfpData = UseCase.execute$default(this.dfpCollectUseCase, null, 1, null);
      Single result = dfpData.flatMap(o -> {
         Map dfpContent = (Map) o;
         Intrinsics.checkNotNullParameter(dfpContent, "dfpContent");
         // Same parameters as the single path except the full id list; the group use case already
         // yields a list, so no wrapping is needed.
         return this.groupConfirmDocumentUseCase.execute(new GroupConfirmDocumentUseCase.GroupConfirmParams(docType, docIds, AuthType.SMS, otpCode, ConstantsLookup.lookupCurrency(StringCompanionObject.INSTANCE), this.confirmationSessionIdStorage.getSessionId(), dfpContent));
      });
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }
}
