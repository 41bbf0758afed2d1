/*
 * Serves the "letter" document type: delete, load, create and save, recipients, rights checks,
 * mailbox and account lists, metadata and signing. Most methods wrap their arguments in a
 * parameter object tagged "letter" and pass it to one injected use case. exportName combines two
 * sources: it zips the defaults for a new document with the client info, both subscribed on the IO
 * scheduler, and then builds the field map for the save use case. resolveSender and
 * findClientAccount derive the sender label and the client account from the client's account
 * groups.
 */
package app.documents5;

import api.request.DocTypeRequest;
import api.response.DocMeta;
import app.accounts.filter.AccountListProvider;
import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.base.BaseRepository;
import app.util.ConstantsLookup;
import app.docdelete.DeleteDocumentUseCase;
import app.docsign.SaveRecipientsUseCase;
import app.docsign2.SignWithSelectedKeyUseCase;
import app.document.DocModel;
import app.document.DocumentTypeMapper;
import app.documents3.ClientInfoLoader;
import app.documents3.DocumentUpdateUseCase;
import app.documents3.GetEmployeeMailboxesUseCase;
import app.documents4.GetNewDocContentUseCase;
import app.documents4.LoadDocumentUseCase;
import app.error.AppError;
import errorconverters.ErrorConverter;
import app.mailbox.Mailbox;
import app.meta.MetaMapper;
import meta.MetaValue;
import app.model4.ClientInfo;
import app.profile.SystemProperties;
import app.repository.DateTimeRepository;
import app.di5.DocRepository;
import app.error.ErrorMapper;
import app.service.ShareRepository;
import app.settings2.AccountType;
import app.settings2.ConnectionMode;
import app.settings2.StatusType;
import app.usecase.UseCase2;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import mail.doc.LetterSaveParam;
import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DocumentInteractor extends BaseRepository implements ShareRepository {
   private final DeleteDocumentUseCase docDeleteUseCase;
   private final LoadDocumentUseCase loadDocUseCase;
   private final GetNewDocContentUseCase getNewDocContentUseCase;
   private final DocumentUpdateUseCase docSaveUseCase;
   private final SaveRecipientsUseCase saveRecipientsUseCase;
   private final DateTimeRepository dateTimeRepository;
   private final ClientInfoLoader getClientInfoUseCase;
   private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
   private final DocumentRightCheckUseCase checkDocumentRightUseCase;
   private final SignWithSelectedKeyUseCase singDocumentUseCase;
   private final GetEmployeeMailboxesUseCase getBanksWithMailboxesThesaurusUseCase;
   private final AccountListProvider accountPreparer;
   private final DocRepository docRepository;
   private final SystemProperties systemProperties;
   public static final int MAX_RECIPIENTS = 8;
   public static final DocumentInteractor.Companion Companion = new DocumentInteractor.Companion((DefaultConstructorMarker)null);

   public DocumentInteractor(DeleteDocumentUseCase docDeleteUseCase, LoadDocumentUseCase loadDocUseCase, GetNewDocContentUseCase getNewDocContentUseCase, DocumentUpdateUseCase docSaveUseCase, SaveRecipientsUseCase saveRecipientsUseCase, DateTimeRepository dateTimeRepository, ClientInfoLoader getClientInfoUseCase, FingerprintPasswordStore setFingerprintEsPasswordInteractor, DocumentRightCheckUseCase checkDocumentRightUseCase, SignWithSelectedKeyUseCase singDocumentUseCase, GetEmployeeMailboxesUseCase getBanksWithMailboxesThesaurusUseCase, AccountListProvider accountPreparer, DocRepository docRepository, SystemProperties systemProperties) {
      super();
      Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
      Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
      Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
      Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
      Intrinsics.checkNotNullParameter(saveRecipientsUseCase, "saveRecipientsUseCase");
      Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(singDocumentUseCase, "singDocumentUseCase");
      Intrinsics.checkNotNullParameter(getBanksWithMailboxesThesaurusUseCase, "getBanksWithMailboxesThesaurusUseCase");
      Intrinsics.checkNotNullParameter(accountPreparer, "accountPreparer");
      Intrinsics.checkNotNullParameter(docRepository, "docRepository");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      this.docDeleteUseCase = docDeleteUseCase;
      this.loadDocUseCase = loadDocUseCase;
      this.getNewDocContentUseCase = getNewDocContentUseCase;
      this.docSaveUseCase = docSaveUseCase;
      this.saveRecipientsUseCase = saveRecipientsUseCase;
      this.dateTimeRepository = dateTimeRepository;
      this.getClientInfoUseCase = getClientInfoUseCase;
      this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.singDocumentUseCase = singDocumentUseCase;
      this.getBanksWithMailboxesThesaurusUseCase = getBanksWithMailboxesThesaurusUseCase;
      this.accountPreparer = accountPreparer;
      this.docRepository = docRepository;
      this.systemProperties = systemProperties;
   }

   /**
    * Returns the ConstantsLookup value when no account is needed. Otherwise it keeps docAccount if
    * that number is in the group whose bank id equals groupId. Failing that, it returns the first
    * account in that group that is not CLOSED and is in RUB, or null.
    */
   private String findClientAccount(String docAccount, boolean requiredAccount, long groupId, List<ClientInfo.ClientAccountGroup> groups) {
      if (!requiredAccount) {
         return ConstantsLookup.getConstant(StringCompanionObject.INSTANCE);
      }

      ClientInfo.ClientAccountGroup group = null;
      // Only the first group whose bank id matches is used; later groups with the same id are
      // ignored.
      for (ClientInfo.ClientAccountGroup candidate : groups) {
         if (candidate.getBankId() == groupId) {
            group = candidate;
            break;
         }
      }

      List<ClientInfo.ClientAccountGroup.ClientAccount> groupAccounts = group != null ? group.getAccounts() : null;
      Collection<String> accounts;
      if (groupAccounts != null) {
         accounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupAccounts, 10));
         for (ClientInfo.ClientAccountGroup.ClientAccount account : groupAccounts) {
            accounts.add(account.getAccountNumber());
         }
      } else {
         accounts = null;
      }

      // With no matching group the account list is empty, so the docAccount check below cannot
      // match and the search falls through.
      if (accounts == null) {
         accounts = CollectionsKt.emptyList();
      }

      // The account already set on the document wins if it belongs to the recipient's group
      if (docAccount != null && !StringsKt.isBlank(docAccount)) {
         // A null or blank docAccount skips this check entirely.
         for (String account : accounts) {
            if (Intrinsics.areEqual(account, docAccount)) {
               return docAccount;
            }
         }
      }

      // Otherwise the first open rouble account of that group is taken
      for (ClientInfo.ClientAccountGroup candidate : groups) {
         if (candidate.getBankId() == groupId) {
            // Example: accounts [closed RUB, open USD, open RUB] in that order give the third one.
            for (ClientInfo.ClientAccountGroup.ClientAccount account : candidate.getAccounts()) {
               if (!Intrinsics.areEqual(account.getStatus().getValue(), "CLOSED") && Intrinsics.areEqual(account.getCurrency(), "RUB")) {
                  return account.getAccountNumber();
               }
            }
            // The first matching group has no open RUB account, so null is returned and later
            // groups with the same id are not searched.
            return null;
         }
      }

      // No group carries the requested bank id.
      return null;
   }

   /**
    * Flattens every group's accounts into one sequence and takes the first whose number equals
    * account. If none matches, the type lookup below is made with null.
    */
   private String resolveSender(ClientInfo clientInfo, String account) {
      List<ClientInfo.ClientAccountGroup> groups = clientInfo.getGroups();
      Collection<List<ClientInfo.ClientAccountGroup.ClientAccount>> accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
      for (ClientInfo.ClientAccountGroup group : groups) {
         accountLists.add(group.getAccounts());
      }

      ClientInfo.ClientAccountGroup.ClientAccount sendingDoc = null;
      for (ClientInfo.ClientAccountGroup.ClientAccount candidate : CollectionsKt.flatten(accountLists)) {
         if (Intrinsics.areEqual(candidate.getAccountNumber(), account)) {
            sendingDoc = candidate;
            break;
         }
      }

      String sender;
      // Trust management accounts get the "Д.У." mark after the client name
      if (CollectionsKt.contains(AccountType.Companion.getTypes(), sendingDoc != null ? sendingDoc.getType() : null)) {
         CharSequence comment = sendingDoc != null ? sendingDoc.getComment() : null;
         // A non-empty account comment is appended after the mark: client name N and comment C
         // give "N Д.У. C". With no comment the result is "N Д.У.".
         if ((comment == null ? "" : comment).length() > 0) {
            String clientName = clientInfo.getClient().getName();
            String commentText = sendingDoc != null ? sendingDoc.getComment() : null;
            sender = clientName + " Д.У. " + (commentText != null ? commentText : "");
         } else {
            sender = clientInfo.getClient().getName() + " Д.У.";
         }
      } else {
         sender = clientInfo.getClient().getName();
      }
      return sender;
   }

   @Override
   public Completable delete(String docId) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      // The type is fixed to "letter"; only the id varies.
      return this.docDeleteUseCase.execute(new DeleteDocumentUseCase.DeleteDocParams("letter", docId));
   }

   @Override
   public Single<DocModel> fetchRecipients(String docId) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      // Load errors that ErrorConverter recognises become AppError; any others pass through
      // unchanged.
      return ErrorMapper.mapErrors(this.loadDocUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam("letter", docId)), error -> mapError(error));
   }

   @Override
   public Single<String> exportName(final LetterSaveParam createParam) {
      Intrinsics.checkNotNullParameter(createParam, "createParam");
      Singles singles = Singles.INSTANCE;
      // Default mask 6 (2 + 4) marks the second and third parameters as defaulted, so only the
      // "letter" type is supplied.
      Single newDocContent = this.getNewDocContentUseCase.execute(new GetNewDocContentUseCase.Params("letter", null, null, 6, (DefaultConstructorMarker)null));
      Single<ClientInfo> clientInfo = this.getStatus();
      // Both sources subscribe on the IO scheduler so they can run at the same time. The zip waits
      // for both, and if either fails the zip fails and no save starts.
      Single newDocContentOnIo = newDocContent.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(newDocContentOnIo, "subscribeOn(...)");
      Single<ClientInfo> clientInfoOnIo = clientInfo.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");
      Single zipped = singles.zip(newDocContentOnIo, clientInfoOnIo);
      DocumentInteractor interactor = this;
      Function1 saveMapper = (Function1<Pair, SingleSource>) pair -> saveLetter(interactor, createParam, pair);
      // The save starts only once the zipped pair arrives, and its result becomes this method's
      // result.
      Single saved = zipped.flatMap(o -> applySave(saveMapper, o));
      Intrinsics.checkNotNullExpressionValue(saved, "flatMap(...)");
      return saved;
   }

   @Override
   public Single<Boolean> updateState(String docType, DocumentAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      // Default mask 4 leaves the third parameter at its default.
      return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, (DefaultConstructorMarker)null));
   }

   @Override
   public Single<List<Mailbox>> listAccounts() {
      // Only mailboxes whose status equals the ACTIVE value are requested, and the result is then
      // narrowed to Mailbox instances.
      Single mailboxes = this.getBanksWithMailboxesThesaurusUseCase.execute(new GetEmployeeMailboxesUseCase.MailboxSearchParams("[status]==" + StatusType.ACTIVE.getValue()));
      Function1 mailboxFilter = (Function1<List, List>) list -> filterMailboxes(list);
      Single filtered = mailboxes.map(o -> mapMailboxList(mailboxFilter, o));
      Intrinsics.checkNotNullExpressionValue(filtered, "map(...)");
      return filtered;
   }

   @Override
   public Completable saveSelection(String docId, List<String> recipientsIds) {
      Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
      // Recipient ids are passed through as given; docId is not null-checked here.
      return this.saveRecipientsUseCase.execute(new SaveRecipientsUseCase.Params("letter", docId, recipientsIds));
   }

   @Override
   public Single<List<SelectAccountItem>> fetchGroups(String bankId, String docTypeDescription) {
      Intrinsics.checkNotNullParameter(docTypeDescription, "docTypeDescription");
      AccountListProvider.AccountPreparer accountPreparer = new AccountListProvider.AccountPreparer.BankPreparer(bankId, docTypeDescription);
      Single accounts = this.accountPreparer.getAccountsFor(accountPreparer);
      // The favourite-button and payer-field flags both come from the same preparer that selects
      // the accounts, so the list and its rendering stay consistent.
      Function1 mapper = new BankListFunction(new SelectAccountMapper(accountPreparer.isFavouriteBtnEnabled(), this.getAccountModeSetting(), accountPreparer.isPayerField()));
      Single mapped = accounts.map(o -> mapAccountList(mapper, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public Single<ClientInfo> getStatus() {
      return UseCase2.executeWithDefaults$default(this.getClientInfoUseCase, null, 1, null);
   }

   @Override
   public boolean isEnabled(String keyId) {
      Intrinsics.checkNotNullParameter(keyId, "keyId");
      // This only checks whether keyId is present in the store; nothing is read or changed.
      return this.setFingerprintEsPasswordInteractor.contains(keyId);
   }

   @Override
   public Single<Pair<Map<String, MetaValue>, String>> fetchTokens(String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // The public type name is translated by DocumentTypeMapper before the request is sent.
      Single metas = (Single)this.docRepository.getDataSource().execute(new DocTypeRequest(DocumentTypeMapper.INSTANCE.map(type)));
      Function1 pairMapper = (Function1<DocMeta, Pair>) meta -> toMetaPair(meta);
      Single pairs = metas.map(o -> mapMetaPair(pairMapper, o));
      Intrinsics.checkNotNullExpressionValue(pairs, "map(...)");
      return pairs;
   }

   @Override
   public Single<Integer> countItems(String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
      Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
      Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
      Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
      // Default mask 128 (bit 7) defaults only the eighth parameter, the null. The key type text
      // is converted to a ConnectionMode first.
      return this.singDocumentUseCase.execute(new SignWithSelectedKeyUseCase.SignWithSelectedKeyParams("letter", docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, ConnectionMode.Companion.fromValue(signKeyType), null, 128, (DefaultConstructorMarker)null));
   }

   private final String getAccountModeSetting() {
      // Reads the account mode setting under this fixed property key; it is passed unchanged to
      // SelectAccountMapper.
      return this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
   }

   private static final List mapAccountList(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List)mapper.invoke(p0);
   }

   /**
    * Builds a new list holding only the elements that are Mailbox instances, in their original
    * order; anything else, including null, is dropped.
    */
   private static final List filterMailboxes(List it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Iterable items = (Iterable)it;
      ArrayList mailboxes = new ArrayList<>();
      for (Object item : items) {
         if (item instanceof Mailbox) {
            mailboxes.add(item);
         }
      }

      return mailboxes;
   }

   private static final List mapMailboxList(Function1 filter, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List)filter.invoke(p0);
   }

   private static final Pair toMetaPair(DocMeta meta) {
      Intrinsics.checkNotNullParameter(meta, "meta");
      // Pairs the mapped metadata with its version, turned into text by String.valueOf.
      return TuplesKt.to(MetaMapper.INSTANCE.map(meta), String.valueOf(meta.getVersion()));
   }

   private static final Pair mapMetaPair(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Pair)mapper.invoke(p0);
   }

   private static final Throwable mapError(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppError appError = ErrorConverter.INSTANCE.toAppError(it);
      // Falls back to the original throwable when the converter returns null.
      return appError != null ? appError : it;
   }

   /**
    * Destructures the zipped pair: the first item is the new document's content map, the second is
    * the client info.
    */
   private static final SingleSource saveLetter(DocumentInteractor interactor, LetterSaveParam createParam, Pair pair) {
      Intrinsics.checkNotNullParameter(pair, "<destruct>");
      Map content = (Map)pair.component1();
      ClientInfo clientInfo = (ClientInfo)pair.component2();
      UseCase2 docSaveUseCase = interactor.docSaveUseCase;
      String docId = createParam.getDocId();
      // Number and date are copied from the freshly generated content; a key missing from that map
      // gives a null value.
      Pair docNumber = TuplesKt.to("NUM_DOC", content.get("NUM_DOC"));
      Pair docDate = TuplesKt.to("DATE_DOC", content.get("DATE_DOC"));
      String account = createParam.getAccount();
      // A null account becomes a blank string for the sender lookup, while findClientAccount gets
      // it as is and treats null like blank. The recipient's group id must be a decimal long, or
      // Long.parseLong throws inside flatMap and errors the Single.
      Map fields = MapsKt.mapOf(docNumber, docDate, TuplesKt.to("SENDER", interactor.resolveSender(clientInfo, account == null ? "" : account)), TuplesKt.to("RECIPIENT", createParam.getRecipient().getName()), TuplesKt.to("SUBJ_LETTER", createParam.getSubject()), TuplesKt.to("LETTER_BODY", createParam.getBody()), TuplesKt.to("CLN_ACCOUNT", interactor.findClientAccount(createParam.getAccount(), createParam.isNeedAccount(), Long.parseLong(createParam.getRecipient().getGroupId()), clientInfo.getGroups())), TuplesKt.to("MAILBOX_ID", createParam.getMailBoxId()));
      // Mask 4028 sets bits 2–5 and 7–11, so only the type, the field map and docId are supplied
      // and every other parameter takes its default.
      return docSaveUseCase.execute(new DocumentUpdateUseCase.DocumentParams("letter", fields, null, null, null, null, docId, null, null, null, null, null, 4028, (DefaultConstructorMarker)null));
   }

   private static final SingleSource applySave(Function1 saveMapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (SingleSource)saveMapper.invoke(p0);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
