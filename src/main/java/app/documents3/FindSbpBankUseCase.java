/*
 * Finds one SBP bank by member id in the SBP_MEMBER_REF thesaurus. buildSingle loads the whole
 * thesaurus and turns it into ThesaurusModel items with SbpBanksAdapter. It then scans them for
 * the first item whose id equals the given string. findBank and findSbpBankByMemberId are thin
 * entry points onto execute.
 */
package app.documents3;

import api.request.ThesaurusRequest;

import app.mapper4.NamedItemMapper;
import app.settings2.ThesaurusType;

import org.jetbrains.annotations.NotNull;

import app.di5.ThesaurusRepository;

import app.thesaurus.ThesaurusModel;
import thesaurus.ThesaurusModelImpl;

import app.usecase.UseCase2;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;

public final class FindSbpBankUseCase extends UseCase2<ThesaurusModel, String> {
   private final ThesaurusRepository sbpBankRepository;

   public FindSbpBankUseCase(@NotNull ThesaurusRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.sbpBankRepository = repository;
   }

   /** The SBP bank (thesaurus row) with the member id memberId; the name MerchantDetailsPresenter calls. */
   public final Single<ThesaurusModel> findBank(String memberId) {
      return execute(memberId);
   }

   /** findBank under the name SbpOperationPresenter calls. */
   public final Single<ThesaurusModel> findSbpBankByMemberId(String memberId) {
      return findBank(memberId);
   }

   @Override
   @NotNull
   protected Single<ThesaurusModel> buildSingle(String params) {
      // failOnNullParams is expected to end the call, and the throw keeps a null member id out of
      // the search.
      if (params == null) {
         this.failOnNullParams();
         throw new KotlinNothingValueException();
      }
      // Each call fetches the full member list; the request carries no filter, so the matching
      // happens locally.
      Single banksSource = (Single) this.sbpBankRepository.getThesaurusSource().execute(
         new ThesaurusRequest(ThesaurusType.SBP_MEMBER_REF.getThesaurusName()));
      Function1 extractBanks = new SbpBanksAdapter(NamedItemMapper.INSTANCE);
      Single mappedBanks = banksSource.map((item) -> (List) extractBanks.invoke(item));
      // A linear scan that returns the first match, so with duplicate ids the earliest item wins.
      // Intrinsics.areEqual compares the ids, so a bank with a null id never matches the non-null
      // param.
      Function1 findMatchingBank = (Function1) (banks) -> {
         Iterator iterator = ((List) banks).iterator();
         while (iterator.hasNext()) {
            Object it = iterator.next();
            ThesaurusModel bank = (ThesaurusModel) it;
            if (Intrinsics.areEqual(bank.getId(), params)) {
               return it;
            }
         }
         // no bank with this id: fall back to an empty model
         return new ThesaurusModelImpl(null, null, null, null, 15, null);
      };
      Single matchedBank = mappedBanks.map((item) -> (ThesaurusModel) findMatchingBank.invoke(item));
      Intrinsics.checkNotNullExpressionValue(matchedBank, "map(...)");
      return matchedBank;
   }
}
