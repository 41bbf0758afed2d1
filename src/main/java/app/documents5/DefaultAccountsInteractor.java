/*
 * Keeps default accounts per document field. createShare stores a default account under a key
 * built from a document-type prefix and a field name, and deleteShare sends an update for a topic
 * in the default-accounts thesaurus. listShares returns accounts paired with their default ids
 * from AccountListProvider, and shareToken exposes a mode property from SystemProperties. Each
 * method hands one call to one collaborator and holds no state of its own.
 */
package app.documents5;

import app.accounts.filter.AccountListProvider;
import app.profile.SystemProperties;
import app.document.DocumentTypeMapper;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.model4.ClientInfo;
import app.model4.DefaultAccountId;
import app.di5.ThesaurusRepository;
import api.request.ThesaurusTopicRequest;
import app.service.ShareService;
import app.settings2.ThesaurusType;
import app.documents3.ThesaurusUpdate;

public final class DefaultAccountsInteractor implements ShareService {
   private final AccountListProvider accountsPreparer;
   private final ThesaurusUpdate saveDefaultAccountIdUseCase;
   private final SystemProperties systemProperties;
   private final ThesaurusRepository thesaurusRepository;

   public DefaultAccountsInteractor(ThesaurusRepository thesaurusRepository, ThesaurusUpdate saveDefaultAccountIdUseCase, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
      Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
      Intrinsics.checkNotNullParameter(saveDefaultAccountIdUseCase, "saveDefaultAccountIdUseCase");
      Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      this.thesaurusRepository = thesaurusRepository;
      this.saveDefaultAccountIdUseCase = saveDefaultAccountIdUseCase;
      this.accountsPreparer = accountsPreparer;
      this.systemProperties = systemProperties;
   }

   @Override
   public String shareToken() {
      // Returned as stored; the property value is neither checked nor parsed here.
      return systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
   }

   @Override
   public io.reactivex.Completable createShare(String docType, String accountFieldName, DefaultAccountId.Info defaultAccountInfo) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(accountFieldName, "accountFieldName");
      Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
      StringBuilder builder = new StringBuilder();
      // The key has the form "<prefix>.<field>"; e.g. prefix "X" and field "payerAccount" give
      // "X.payerAccount", so one field name used in two document types gets two separate keys.
      builder.append(DocumentTypeMapper.INSTANCE.getPrefix(docType));
      builder.append(".");
      builder.append(accountFieldName);
      String key = builder.toString();
      // The Completable finishes when the use case has stored defaultAccountInfo under that key.
      return saveDefaultAccountIdUseCase.executeCompletable(new ThesaurusUpdate.Param(key, defaultAccountInfo));
   }

   @Override
   public io.reactivex.Completable deleteShare(String topicId) {
      Intrinsics.checkNotNullParameter(topicId, "topicId");
      // Sends the DEFAULT_ACCOUNTS thesaurus name with topicId to the topic update source and
      // completes when that request does.
      return thesaurusRepository.topicUpdate().execute(new ThesaurusTopicRequest(ThesaurusType.DEFAULT_ACCOUNTS.getThesaurusName(), topicId));
   }

   @Override
   public io.reactivex.Single<List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>>> listShares(AccountListProvider.AccountPreparer preparerType) {
      Intrinsics.checkNotNullParameter(preparerType, "preparerType");
      // The preparer type selects which account list AccountListProvider builds; each account
      // comes paired with its DefaultAccountId.
      return accountsPreparer.getAccountsFor(preparerType);
   }
}
