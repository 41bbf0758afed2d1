/*
 * Looks up the default SBP bank for a payer and recipient. It sends the five identifiers from the
 * params to the repository's default-bank data source. It then maps the SbpRecipientBank response
 * to SbpDefaultBank through ReceiptMapper. Null params are rejected before any request is built.
 * Request errors reach the subscriber unchanged.
 */
package app.documents3;

import api.request.SbpDefaultBankRequest;

import app.dataprovider.SbpDataSourcesHolder;
import app.mapper4.ReceiptMapper;
import app.model4.SbpDefaultBank;
import app.usecase.UseCase2;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import kotlin.KotlinNothingValueException;

/**
 * Emits one SbpDefaultBank for each request.
 */
public final class SbpDefaultBankUseCase extends UseCase2<SbpDefaultBank, SbpDefaultBankUseCase.SbpDefaultBankParams> {
   private final SbpDataSourcesHolder repository;

   public SbpDefaultBankUseCase(SbpDataSourcesHolder repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   private static final SbpDefaultBank buildObservable$lambda$0(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SbpDefaultBank) mapper.invoke(p0);
   }

   @Override
   protected Single<SbpDefaultBank> buildObservable(SbpDefaultBankUseCase.SbpDefaultBankParams params) {
      // The throw ends this branch even if onNullParams returns normally.
      if (params == null) {
         this.onNullParams();
         throw new KotlinNothingValueException();
      } else {
         // The request is built when buildObservable is called. Its arguments go in the order
         // payerId, payerIdType, payerBankSbpMemberId, rcptId, rcptIdType. All five are Strings,
         // so a swapped order would still compile.
         Single response = (Single) this.repository.getSbpDefaultBank().execute(new SbpDefaultBankRequest(params.getPayerId(), params.getPayerIdType(), params.getPayerBankSbpMemberId(), params.getRcptId(), params.getRcptIdType()));
         // The adapter wraps the shared ReceiptMapper instance, and each response is mapped
         // through it.
         Function1 mapper = new SbpDefaultBankMapAdapter(ReceiptMapper.INSTANCE);
         Single result = response.map(o -> buildObservable$lambda$0(mapper, o));
         Intrinsics.checkNotNullExpressionValue(result, "map(...)");
         return result;
      }
   }

   /**
    * Value object for one lookup. All five strings are required, and equality and hashing use
    * every one of them.
    */
   public static final class SbpDefaultBankParams {
      private final String payerBankSbpMemberId;
      private final String payerId;
      private final String payerIdType;
      private final String rcptId;
      private final String rcptIdType;

      /**
       * Each argument is checked before assignment, so construction fails as soon as any
       * identifier is null.
       */
      public SbpDefaultBankParams(String payerId, String payerIdType, String payerBankSbpMemberId, String rcptId, String rcptIdType) {
         super();
         Intrinsics.checkNotNullParameter(payerId, "payerId");
         Intrinsics.checkNotNullParameter(payerIdType, "payerIdType");
         Intrinsics.checkNotNullParameter(payerBankSbpMemberId, "payerBankSbpMemberId");
         Intrinsics.checkNotNullParameter(rcptId, "rcptId");
         Intrinsics.checkNotNullParameter(rcptIdType, "rcptIdType");
         this.payerId = payerId;
         this.payerIdType = payerIdType;
         this.payerBankSbpMemberId = payerBankSbpMemberId;
         this.rcptId = rcptId;
         this.rcptIdType = rcptIdType;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SbpDefaultBankUseCase.SbpDefaultBankParams)) {
            return false;
         } else {
            SbpDefaultBankUseCase.SbpDefaultBankParams params = (SbpDefaultBankUseCase.SbpDefaultBankParams) other;
            if (!Intrinsics.areEqual(this.payerId, params.payerId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.payerIdType, params.payerIdType)) {
               return false;
            } else if (!Intrinsics.areEqual(this.payerBankSbpMemberId, params.payerBankSbpMemberId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.rcptId, params.rcptId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.rcptIdType, params.rcptIdType);
            }
         }
      }

      public final String getPayerBankSbpMemberId() {
         return this.payerBankSbpMemberId;
      }

      public final String getPayerId() {
         return this.payerId;
      }

      public final String getPayerIdType() {
         return this.payerIdType;
      }

      public final String getRcptId() {
         return this.rcptId;
      }

      public final String getRcptIdType() {
         return this.rcptIdType;
      }

      @Override
      public int hashCode() {
         // Folds the five hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5). For "a".."e" this gives
         // 3105, 96354, 2987074 and then 92599395. Longer strings can overflow int and wrap
         // around.
         return (((this.payerId.hashCode() * 31 + this.payerIdType.hashCode()) * 31 + this.payerBankSbpMemberId.hashCode()) * 31 + this.rcptId.hashCode()) * 31 + this.rcptIdType.hashCode();
      }

      @Override
      public String toString() {
         // The text starts with "Param(" and lists all five fields in declaration order.
         return "Param(payerId=" + this.payerId + ", payerIdType=" + this.payerIdType + ", payerBankSbpMemberId=" + this.payerBankSbpMemberId + ", rcptId=" + this.rcptId + ", rcptIdType=" + this.rcptIdType + ")";
      }
   }
}
