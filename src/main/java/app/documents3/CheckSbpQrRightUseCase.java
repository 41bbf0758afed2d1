/*
 * Decides whether the SBP QR feature is available by combining two sources. It checks the READ
 * right on the "sbp_qr_code_reg" document and, in parallel on the IO scheduler, loads the
 * SBP_MERCHANT_REF thesaurus. It zips both results into one Boolean. An error from either source,
 * or from combining them, becomes false rather than an error.
 */
package app.documents3;

import api.request.ThesaurusRequest;

import api.response.ItemResult;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.settings2.ThesaurusType;
import app.di5.ThesaurusRepository;
import app.usecase.UseCase2;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Emits a single Boolean. It takes Unit, so every call makes the same two requests.
 */
public final class CheckSbpQrRightUseCase extends UseCase2<Boolean, Unit> {
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   private final ThesaurusRepository thesaurusRepository;

   public CheckSbpQrRightUseCase(DocumentRightCheckUseCase checkDocumentRightUseCase, ThesaurusRepository thesaurusRepository) {
      super();
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.thesaurusRepository = thesaurusRepository;
   }

   // the right is granted only when the merchant thesaurus is not empty
   private static final Boolean buildObservable$lambda$0(Pair pair) {
      Intrinsics.checkNotNullParameter(pair, "<destruct>");
      // component1 is the right check and component2 the thesaurus result, because zip receives
      // them in that order in buildObservable.
      boolean hasRight = (Boolean) pair.component1();
      Collection<Map<String, String>> content = (Collection) ((ItemResult) pair.component2()).getContent();
      // A null content list counts the same as an empty one, so a missing thesaurus payload denies
      // the feature.
      boolean hasContent = true;
      if (content == null || content.isEmpty()) {
         hasContent = false;
      }

      return hasContent && hasRight;
   }

   private static final Boolean buildObservable$lambda$1(Function1 combine, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean) combine.invoke(p0);
   }

   private static final Boolean buildObservable$lambda$2(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return false;
   }

   @Override
   protected Single<Boolean> buildObservable(Unit unit) {
      Singles singles = Singles.INSTANCE;
      Single<Boolean> rightCheck = this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam("sbp_qr_code_reg", DocumentAction.READ, null, 4, null));
      Single thesaurus = (Single) this.thesaurusRepository.getThesaurusDataSource().execute(new ThesaurusRequest(ThesaurusType.SBP_MERCHANT_REF.getThesaurusName()));
      // Each source is subscribed on the IO scheduler, so the right check and the thesaurus load
      // can run at the same time once zip subscribes to both.
      Single<Boolean> rightCheckSubscribed = rightCheck.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(rightCheckSubscribed, "subscribeOn(...)");
      Single thesaurusSubscribed = thesaurus.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(thesaurusSubscribed, "subscribeOn(...)");
      // Zip emits only after both sources succeed. If one fails, the zipped Single fails and the
      // other result is dropped.
      Single zipped = singles.zip(rightCheckSubscribed, thesaurusSubscribed);
      Function1 combine = (Function1<Pair, Boolean>) pair -> buildObservable$lambda$0(pair);
      // onErrorReturn comes after map, so a failed cast inside the combine step also yields false.
      Single result = zipped.map(o -> buildObservable$lambda$1(combine, o)).onErrorReturn(e -> buildObservable$lambda$2((Throwable) e));
      Intrinsics.checkNotNullExpressionValue(result, "onErrorReturn(...)");
      return result;
   }
}
