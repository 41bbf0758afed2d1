/*
 * Looks up the KYC risk level for an INN and pairs it with a message, emitted as a Single of
 * InnCheckModel. buildSingle first reads two system property flags, and only when both are true
 * does it query the KYC_RISKS_REF thesaurus filtered by inn. handleRiskResponse then reads
 * risk_level from the first returned row, turns it into a KycRisk and fetches the text for that
 * level through GetWebTextUseCase. When either flag is off, or the level resolves to UNKNOWN, the
 * message comes from ConstantsLookup and no text request is made.
 */
package app.documents3;

import api.request.RefsFilterRequest;
import api.request.ThesaurusFilteredRequest;
import api.response.RefsFilterResult;

import app.dataprovider.ThesaurusDeps;
import app.model4.InnCheckModel;
import app.profile.KycRisk;
import app.profile.SystemProperties;
import app.settings2.ThesaurusType;

import org.jetbrains.annotations.NotNull;

import app.util.ConstantsLookup;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Map;

/**
 * The input is the INN string and the output an InnCheckModel; the three collaborators are fixed
 * at construction and never replaced.
 */
public final class CheckKycRiskUseCase extends UseCase2<InnCheckModel, String> {
   private final SystemProperties systemProperties;
   private final ThesaurusDeps thesaurusRepository;
   private final GetWebTextUseCase getWebTextUseCase;

   /** execute under the name the INN field uses: the KYC risk found for the INN. */
   public final Single<InnCheckModel> checkKycRisks(String inn) {
      return execute(inn);
   }

   public CheckKycRiskUseCase(@NotNull SystemProperties systemProperties, @NotNull ThesaurusDeps thesaurusRepository, @NotNull GetWebTextUseCase getWebTextUseCase) {
      super();
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(getWebTextUseCase, "getWebTextUseCase");
      this.systemProperties = systemProperties;
      this.thesaurusRepository = thesaurusRepository;
      this.getWebTextUseCase = getWebTextUseCase;
   }

   @Override
   @NotNull
   protected Single<InnCheckModel> buildSingle(String params) {
      // failOnNullParams is expected to end the call, and the throw that follows makes sure a null
      // INN never reaches the filter building below.
      if (params == null) {
         this.failOnNullParams();
         throw new KotlinNothingValueException();
      }
      // Both properties must parse as true; Boolean.parseBoolean gives false for a missing (null)
      // or any other value, so either flag being off skips the lookup entirely.
      if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.KYC_RISKS_CHECK.ENABLE")) && Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.KYC"))) {
         // The filter matches the inn column exactly; for INN 7701 the string is [inn]=='7701'.
         String filters = "[inn]==\'" + params + '\'';
         RefsFilterRequest refsFilter = new RefsFilterRequest(null, filters, 1, 0, null, 17, null);
         ThesaurusFilteredRequest filteredRequest = new ThesaurusFilteredRequest(ThesaurusType.KYC_RISKS_REF.getThesaurusName(), refsFilter);
         // The filtered request runs against the KYC_RISKS_REF thesaurus, and flatMap makes the
         // text lookup in handleRiskResponse start only after the rows arrive.
         Single refsSource = (Single) this.thesaurusRepository.getRefsSource().execute(filteredRequest);
         CheckKycRiskUseCase useCase = this;
         Function1 traceKycRisksMapper = (Function1<RefsFilterResult, SingleSource>) (refsResponse) -> CheckKycRiskUseCase.handleRiskResponse(useCase, refsResponse);
         Single riskResults = refsSource.flatMap((item) -> CheckKycRiskUseCase.invokeRiskObservableMapper(traceKycRisksMapper, item));
         return riskResults;
      } else {
         // Disabled path: the Single emits immediately with risk UNKNOWN and the ConstantsLookup
         // message, without any repository call.
         Single result = Single.just(new InnCheckModel(KycRisk.UNKNOWN, ConstantsLookup.getMessage(StringCompanionObject.INSTANCE)));
         return result;
      }
   }

   /**
    * Only the first row counts. Null content, an empty list or a first row without risk_level all
    * become an empty string, which is what KycRisk.Companion.fromValue receives.
    */
   private static final SingleSource handleRiskResponse(CheckKycRiskUseCase useCase, RefsFilterResult response) {
      Intrinsics.checkNotNullParameter(response, "response");
      List<Map<String, String>> content = response.getContent();
      String riskLevel;
      if (content != null) {
         Map firstRow = CollectionsKt.firstOrNull(content);
         if (firstRow != null) {
            riskLevel = (String)firstRow.get("risk_level");
         } else {
            riskLevel = null;
         }
      } else {
         riskLevel = null;
      }

      String kycRisksName = riskLevel;
      if (kycRisksName == null) {
         kycRisksName = "";
      }

      KycRisk kycRisk = KycRisk.Companion.fromValue(kycRisksName);
      Single result;
      // UNKNOWN gets the local message. Every other level fetches its text through
      // GetWebTextUseCase, keyed by that level's ref field name, so a failure there fails the
      // whole Single.
      switch (kycRisk) {
         case UNKNOWN:
            result = Single.just(ConstantsLookup.getMessage(StringCompanionObject.INSTANCE));
            break;
         default:
            GetWebTextUseCase.WebTextParams webTextParams = new GetWebTextUseCase.WebTextParams(kycRisk.getRefFieldName());
            result = useCase.getWebTextUseCase.execute(webTextParams);
      }

      // Both branches yield a Single of String, and the mapper pairs that message with the risk
      // level already chosen above.
      Function1 mapper = (Function1<String, InnCheckModel>) (message) -> CheckKycRiskUseCase.newRiskResult(kycRisk, message);
      Single mapped = result.map((item) -> CheckKycRiskUseCase.invokeRiskResultMapper(mapper, item));
      return mapped;
   }

   private static final InnCheckModel newRiskResult(KycRisk $kycRiskLevel, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      return new InnCheckModel($kycRiskLevel, message);
   }

   /**
    * These two helpers pass each emitted item to the stored Function1 and cast the result,
    * rejecting a null item first.
    */
   private static final SingleSource invokeRiskObservableMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)function.invoke(p0);
   }

   private static final InnCheckModel invokeRiskResultMapper(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (InnCheckModel)function.invoke(p0);
   }
}
