/*
 * Decides whether a transfer between a client's own accounts is possible and emits a single
 * Boolean. buildUseCaseSingle first gets the account list, either loaded through clientInfoUseCase
 * or taken from the params and narrowed by the client info. It then runs two or three document
 * rights checks at once and zips their results into one of four combiner objects, chosen by which
 * of payer and recipient are set. Each combiner turns the rights into flags and calls back through
 * a static call* method into one private check. Those checks share splitAccountsByRights or follow
 * its type rules, and they read the card setting from systemProperties on each use. Any error ends
 * as false.
 */
package app.documents3;

import static app.document.AccessMode.WITH_ACCESS;
import static app.settings2.AccountStatus.ONLY_CREDIT;
import static app.settings2.AccountStatus.ONLY_DEBIT;
import static app.settings2.AccountType.CARD;
import static app.settings2.AccountType.INVESTMENT;
import static app.settings2.AccountType.INVESTMENT_DU;
import static app.settings2.AccountType.SETTLEMENT;
import static app.settings2.AccountType.SETTLEMENT_DU;
import static app.settings2.AccountType.SPECIAL;
import static app.settings2.AccountType.TRANSIT;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.model4.ClientAccountFilters;
import app.model4.ClientInfo;
import app.model4.ClientInfo.ClientAccountGroup;
import app.model4.ClientInfo.ClientAccountGroup.ClientAccount;
import app.profile.SystemProperties;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import app.ui.util.AllowedAccounts;
import app.usecase.UseCase;
import app.usecase.UseCase2;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Проверка списков счетов на возможность (1) перевода выбранным счетом-отправителем в адрес выбранного
 * счета-получателя и (2) выполнения операции расхода (пополнения) выбранного счета.
 */
public class CheckSelfTransferAccountsUseCase extends UseCase2<Boolean, CheckSelfTransferAccountsUseCase.CheckParams> {
//  @formatter:off
  /** Use case на получение информации о клиенте */
  private final ClientInfoLoader clientInfoUseCase;

  /** Use case на проверку прав на операцию */
  private final DocumentRightCheckUseCase checkRightUseCase;
  
  /** System properties */
  private final SystemProperties systemProperties;
//  @formatter:on

  public CheckSelfTransferAccountsUseCase(ClientInfoLoader getClientInfoUseCase,
                                          DocumentRightCheckUseCase checkDocumentRightUseCase,
                                          SystemProperties systemProperties) {
    clientInfoUseCase = getClientInfoUseCase;
    checkRightUseCase = checkDocumentRightUseCase;
    this.systemProperties = systemProperties;
  }

  /** Доступность карточных счетов для оплаты документов */
  private boolean isCardAccountEnabled(SystemProperties systemProperties) {
    // parseBoolean gives true only for the text "true" in any letter case, so a null property or
    // any other value leaves card accounts disabled.
    return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CARD_ACCOUNT.ENABLE"));
  }

  /** Возможность перевода между счетами */
  private boolean isTransferAllowed(List<ClientAccount> allAccounts, ClientAccount fromAccount, ClientAccount toAccount,
                                    boolean hasSave, boolean hasSPPay, boolean hasIPPay) {
    // Both candidate lists are built from the whole list, so the rights flags decide which account
    // types qualify; the lines below then only test membership.
    Pair<List<ClientAccount>, List<ClientAccount>> rightAccounts = splitAccountsByRights(allAccounts, hasSave, hasSPPay, hasIPPay);
    List<ClientAccount> withPaymentRightAccounts = rightAccounts.getFirst();
    List<ClientAccount> withReplenishmentRightAccounts = rightAccounts.getSecond();

    // The payer must be a payer candidate once the recipient's id is removed, and the recipient
    // must be a recipient candidate once the payer's id is removed, so a pair that shares one id
    // is always refused; contains compares by ClientAccount.equals, not by id. Example: payer A
    // and recipient B both qualify and their ids differ, so the result is true; with A as
    // recipient too, A is dropped from the payer list and the result is false.
    return withPaymentRightAccounts.stream()
        .filter(o -> !Objects.equals(o.getId(), toAccount.getId()))
        .collect(Collectors.toList())
        .contains(fromAccount)
        && withReplenishmentRightAccounts.stream()
        .filter(o -> !Objects.equals(o.getId(), fromAccount.getId()))
        .collect(Collectors.toList())
        .contains(toAccount);
  }

  /** Наличие хотя бы одной пары счетов для перевода, когда счета не выбраны */
  private boolean canPayWithoutAccount(List<ClientAccount> allAccounts,
                                       boolean hasSave, boolean hasSPPay, boolean hasIPPay) {
    Pair<List<ClientAccount>, List<ClientAccount>> rightAccounts = splitAccountsByRights(allAccounts, hasSave, hasSPPay, hasIPPay);
    List<ClientAccount> withPaymentRightAccounts = rightAccounts.getFirst();
    List<ClientAccount> withReplenishmentRightAccounts = rightAccounts.getSecond();

    // An empty payer list means no transfer can start, so the method falls through to false.
    if (!withPaymentRightAccounts.isEmpty()) {
      // Only the first payer candidate is examined, so the result depends on the order of the
      // list; later candidates are not tried.
      String firstPaymentAccountId = withPaymentRightAccounts.get(0).getId();
      // The candidate is looked up again in the full list, taking the first account with that id;
      // the null checks below handle no match.
      ClientAccount paymentAccount = allAccounts.stream()
          .filter(o -> Objects.equals(o.getId(), firstPaymentAccountId))
          .findFirst()
          .orElse(null);
      // Investment payers need a recipient whose status is also among the investment access
      // statuses, on top of the status rules the split already applied; card payers need a
      // SETTLEMENT recipient with the same card id.
      if (Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(
          paymentAccount != null ? paymentAccount.getType() : null)) {
        // Оплата с ИИС
        return withReplenishmentRightAccounts.stream()
            .filter(o -> AccountStatus.Companion.getInvestmentAccessStatuses().contains(o.getStatus()))
            .anyMatch(o -> !Objects.equals(o.getId(), firstPaymentAccountId));
      } else if ((paymentAccount != null ? paymentAccount.getType() : null) == CARD) {
        // Оплата с карточного счета
        return withReplenishmentRightAccounts.stream()
            .filter(o -> o.getType() == SETTLEMENT)
            .filter(o ->
                Objects.equals(o.getCardId(),
                    paymentAccount != null
                        ? paymentAccount.getCardId()
                        : null
                )
            )
            .anyMatch(o -> !Objects.equals(o.getId(), firstPaymentAccountId));
      }
      // Остальные типы счетов
      return withReplenishmentRightAccounts.stream()
          .anyMatch(o -> !Objects.equals(o.getId(), firstPaymentAccountId));
    }

    // Reached only when no account qualified as a payer.
    return false;
  }

  /** Доступность перевода с выбранного счета-отправителя на какой-либо счет из входящего списка */
  private boolean isPaymentAllowed(List<ClientAccount> allAccounts, ClientAccount account,
                                   boolean hasSave, boolean hasIPPay) {
    // Investment accounts must first be in an investment access status; every account, investment
    // ones included, must then be in a credit status, so an investment account passes only if its
    // status is in both sets.
    if (Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(account.getType())
        && !AccountStatus.Companion.getInvestmentAccessStatuses().contains(account.getStatus())) {
      return false;
    }

    if (!AccountStatus.Companion.getCreditStatuses().contains(account.getStatus())) {
      return false;
    }

    // The account type must not be null: a switch on a null enum throws NullPointerException, and
    // inside the Rx chain that becomes false.
    switch (account.getType()) {
      case INVESTMENT:
      case INVESTMENT_DU:
        // Any account in an investment access status whose type is an investment transfer type is
        // enough; the selected account itself is not excluded here.
        return allAccounts.stream()
            .filter(o -> AccountStatus.Companion.getInvestmentAccessStatuses().contains(o.getStatus()))
            .anyMatch(o -> AccountType.Companion.getInvestmentTransferTypes().contains(o.getType()));
      // A current account needs only some investment account in the list, whatever its status or
      // access mode.
      case CURRENT:
        return allAccounts.stream()
            .anyMatch(o -> Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(o.getType()));
      case CARD: {
        // Card accounts are refused whenever the card setting is off.
        if (!isCardAccountEnabled(systemProperties)) {
          return false;
        }

        // Есть ли расчетный счет той же карты
        return allAccounts.stream()
            .filter(o ->
                Objects.equals(o.getCardId(),
                    account.getCardId()
                )
            )
            .anyMatch(o -> o.getType() == SETTLEMENT);
      }
      // Builds the recipient types the selected account may send to, then asks whether some other
      // account of such a type can receive. The three *Exists flags count only accounts with
      // access, and then the selected account's own type is OR-ed in, so a selected SETTLEMENT
      // account allows CARD recipients even when no other settlement account exists.
      default: {
        // Есть ли хотя бы один доступный счет нужного типа, либо выбранный счет сам этого типа
        boolean settlementExists = allAccounts.stream()
            .filter(o -> o.getAccessMode() == WITH_ACCESS)
            .anyMatch(o -> o.getType() == SETTLEMENT);

        boolean settlementDuExists = allAccounts.stream()
            .filter(o -> o.getAccessMode() == WITH_ACCESS)
            .anyMatch(o -> o.getType() == SETTLEMENT_DU);

        boolean specialExists = allAccounts.stream()
            .filter(o -> o.getAccessMode() == WITH_ACCESS)
            .anyMatch(o -> o.getType() == SPECIAL);

        settlementExists |= account.getType() == SETTLEMENT;
        settlementDuExists |= account.getType() == SETTLEMENT_DU;
        specialExists |= account.getType() == SPECIAL;

        // Есть ли хотя бы один ИИС в подходящем статусе
        boolean investmentExists = allAccounts.stream()
            .filter(o -> AccountStatus.Companion.getInvestmentStatuses().contains(o.getStatus()))
            .anyMatch(o -> Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(o.getType()));

        // Есть ли хотя бы один транзитный счет
        boolean transitExists = allAccounts.stream()
            .anyMatch(o -> o.getType() == TRANSIT);

        // With hasSave false the type list stays empty, and the method returns false for every
        // type that reaches this branch. Example: hasSave true, hasIPPay false, selected
        // SETTLEMENT, and one other CARD account in a debit status that is not ONLY_CREDIT;
        // settlementExists is true, so CARD is allowed and the result is true.
        List<AccountType> resultTypes = new ArrayList<>();

        if (hasSave) {
          resultTypes.add(SETTLEMENT);
          resultTypes.add(SETTLEMENT_DU);
          resultTypes.add(SPECIAL);
          if (hasIPPay && investmentExists) {
            resultTypes.add(AccountType.CURRENT);
          }
          if (settlementExists || settlementDuExists || specialExists) {
            resultTypes.add(CARD);
          }
          if (transitExists) {
            resultTypes.add(AccountType.TRANSIT);
          }
        }

        List<AccountType> allowedTypes = Collections.unmodifiableList(resultTypes);

        // Есть ли, кроме выбранного, счет разрешенного типа в подходящем статусе
        return allAccounts.stream()
            .anyMatch(o ->
                !Objects.equals(o.getId(), account.getId())
                    && o.getStatus() != ONLY_CREDIT
                    && AccountStatus.Companion.getDebitStatuses().contains(o.getStatus())
                    && allowedTypes.contains(o.getType())
            );
      }
    }
  }

  /** Доступность перевода на выбранный счет-получатель с какого-либо счета из входящего списка */
  private boolean isDebitPaymentAllowed(List<ClientAccount> allAccounts, ClientAccount account,
                                        boolean hasSave, boolean hasIPPay) {
    // Счет должен иметь разрешенный код продукта
    boolean debitNotDenied = AllowedAccounts.INSTANCE.getProductCodes().contains(account.getProductCode());
    // The product code test runs before anything else, so an account outside AllowedAccounts is
    // refused whatever its type.
    if (!debitNotDenied) {
      return false;
    }

    // On the recipient side, investment accounts are checked against the investment statuses
    // rather than the investment access statuses used for payers, and every account must then be
    // in a debit status.
    if (Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(account.getType())
        && !AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())) {
      return false;
    }

    if (!AccountStatus.Companion.getDebitStatuses().contains(account.getStatus())) {
      return false;
    }

    // There is no CARD case here, so card recipients go through the default branch.
    switch (account.getType()) {
      case INVESTMENT:
      case INVESTMENT_DU:
        // Same shape as the payer side, but the investment status set takes the place of the
        // access status set.
        return allAccounts.stream()
            .filter(o -> AccountStatus.Companion.getInvestmentStatuses().contains(o.getStatus()))
            .anyMatch(o -> AccountType.Companion.getInvestmentTransferTypes().contains(o.getType()));
      case CURRENT:
        return allAccounts.stream()
            .anyMatch(o -> Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(o.getType()));
      // Builds the payer types that could fund the selected account; TRANSIT is never one of them.
      // A matching payer must differ by id, must not be ONLY_DEBIT and must be in a credit status;
      // access mode is not checked.
      default: {
        boolean investmentExists = allAccounts.stream()
            .filter(o -> AccountStatus.Companion.getInvestmentStatuses().contains(o.getStatus()))
            .anyMatch(o -> Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(o.getType()));

        List<AccountType> resultTypes = new ArrayList<>();

        if (hasSave) {
          resultTypes.add(SETTLEMENT);
          resultTypes.add(SETTLEMENT_DU);
          resultTypes.add(SPECIAL);
          if (hasIPPay && investmentExists) {
            resultTypes.add(AccountType.CURRENT);
          }
          // Example: card setting on, hasSave true, selected SETTLEMENT, and another CARD account
          // in a credit status; CARD joins the list and the result is true. If the selected
          // account is SPECIAL instead, CARD is not added.
          if (isCardAccountEnabled(systemProperties) && account.getType() == SETTLEMENT) {
            resultTypes.add(CARD);
          }
        }

        List<AccountType> allowedTypes = Collections.unmodifiableList(resultTypes);

        return allAccounts.stream()
            .anyMatch(o ->
                !Objects.equals(o.getId(), account.getId())
                    && o.getStatus() != ONLY_DEBIT
                    && AccountStatus.Companion.getCreditStatuses().contains(o.getStatus())
                    && allowedTypes.contains(o.getType())
            );
      }
    }
  }

  /** Разделение счетов на те, что могут быть счетами-отправителями и те, что могут быть счетами-получателями */
  private Pair<List<ClientAccount>, List<ClientAccount>> splitAccountsByRights(List<ClientAccount> accounts,
                                                                               boolean hasSave, boolean hasSPPay, boolean hasIPPay) {
    // The flags differ in what they count. The plain flags count only accounts with access, while
    // the *ForTransfer flags and hasTransitAcc count any account. hasInvestmentAcc counts
    // investment accounts in an investment status.
    boolean hasSettlemetAcc = accounts.stream()
        .filter(o -> o.getAccessMode() == WITH_ACCESS)
        .anyMatch(o -> o.getType() == SETTLEMENT);

    boolean hasSettlemetAccForTransfer = accounts.stream().anyMatch(t -> t.getType() == SETTLEMENT);

    boolean hasSettlemetDuAcc = accounts.stream()
        .filter(o -> o.getAccessMode() == WITH_ACCESS)
        .anyMatch(o -> o.getType() == SETTLEMENT_DU);

    boolean hasSpecialAcc = accounts.stream()
        .filter(o -> o.getAccessMode() == WITH_ACCESS)
        .anyMatch(o -> o.getType() == SPECIAL);

    boolean hasCurrentAcc = accounts.stream()
        .filter(o -> o.getAccessMode() == WITH_ACCESS)
        .anyMatch(o -> o.getType() == AccountType.CURRENT);

    boolean hasCurrentAccForTransfer = accounts.stream().anyMatch(t -> t.getType() == AccountType.CURRENT);

    boolean hasInvestmentAcc = accounts.stream()
        .filter(o -> AccountStatus.Companion.getInvestmentStatuses().contains(o.getStatus()))
        .anyMatch(o -> Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(o.getType()));

    boolean hasTransitAcc = accounts.stream().anyMatch(o -> o.getType() == TRANSIT);


    List<AccountType> resultTypes = new ArrayList<>();

    // No payer type at all without hasSave. CURRENT needs hasSPPay and an investment account.
    // INVESTMENT types need hasSPPay and either a settlement account with access or any current
    // account. CARD needs the card setting and any settlement account.
    if (hasSave) {
      resultTypes.add(SETTLEMENT);
      resultTypes.add(SETTLEMENT_DU);
      resultTypes.add(SPECIAL);
      if (hasSPPay && hasInvestmentAcc) {
        resultTypes.add(AccountType.CURRENT);
      }
      if (hasSPPay && (hasSettlemetAcc || hasCurrentAccForTransfer)) {
        resultTypes.add(AccountType.INVESTMENT);
        resultTypes.add(AccountType.INVESTMENT_DU);
      }
      if (isCardAccountEnabled(systemProperties) && hasSettlemetAccForTransfer) {
        resultTypes.add(CARD);
      }
    }

    // Payer candidates must have access and an allowed type, then pass the status filter:
    // investment statuses for investment accounts, credit statuses for all others.
    List<AccountType> paymentTypes = Collections.unmodifiableList(resultTypes);

    //Возможные счета-отправители
    List<ClientAccount> withPaymentRightAccounts = accounts.stream()
        .filter(account ->
            account.getAccessMode() == WITH_ACCESS
                && paymentTypes.contains(account.getType())
        )
        .collect(Collectors.toList());

    // Для ИИС и остальных счетов допустимы разные статусы
    withPaymentRightAccounts = withPaymentRightAccounts.stream()
        .filter(account ->
            Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(account.getType())
                ? AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())
                : AccountStatus.Companion.getCreditStatuses().contains(account.getStatus())
        )
        .collect(Collectors.toList());

    // A new list is needed because paymentTypes is an unmodifiable view over the old one, and
    // adding recipient types to that old list would change paymentTypes too.
    resultTypes = new ArrayList<>();

    // Возможные счета-получатели
    if (hasSave) {
      resultTypes.add(SETTLEMENT);
      resultTypes.add(SETTLEMENT_DU);
      resultTypes.add(SPECIAL);
      if (hasIPPay && hasInvestmentAcc) {
        resultTypes.add(AccountType.CURRENT);
      }
      if (hasSettlemetAcc || hasSettlemetDuAcc || hasSpecialAcc) {
        resultTypes.add(CARD);
      }
      if (hasTransitAcc) {
        resultTypes.add(AccountType.TRANSIT);
      }
    }
    // INVESTMENT recipient types do not depend on hasSave; they are added whenever a settlement or
    // current account with access exists.
    if (hasSettlemetAcc || hasCurrentAcc) {
      resultTypes.add(AccountType.INVESTMENT);
      resultTypes.add(AccountType.INVESTMENT_DU);
    }

    List<AccountType> replenishmentTypes = Collections.unmodifiableList(resultTypes);


    // Recipients are not filtered by access mode. ONLY_CREDIT accounts are dropped, then
    // investment accounts must be in an investment status and all others in a debit status.
    List<ClientAccount> withReplenishmentRightAccounts = accounts.stream()
        .filter(account ->
            replenishmentTypes.contains(account.getType())
                && account.getStatus() != ONLY_CREDIT
        )
        .collect(Collectors.toList());

    // Для ИИС и остальных счетов допустимы разные статусы
    withReplenishmentRightAccounts = withReplenishmentRightAccounts.stream()
        .filter(account ->
            Arrays.asList(INVESTMENT, INVESTMENT_DU).contains(account.getType())
                ? AccountStatus.Companion.getInvestmentStatuses().contains(account.getStatus())
                : AccountStatus.Companion.getDebitStatuses().contains(account.getStatus())
        )
        .collect(Collectors.toList());

    // First comes the payer candidates, then the recipient candidates; one account can be in both.
    // Example: hasSave false, one SETTLEMENT account with access, and one INVESTMENT account in an
    // investment status that is not ONLY_CREDIT. That gives an empty payer list and a recipient
    // list holding only the investment account.
    return new Pair<>(withPaymentRightAccounts, withReplenishmentRightAccounts);
  }

  /** Доступ к проверке перевода между выбранными счетами для {@link TripleZipperTransfer} */
  public static final boolean callTransferCheck(CheckSelfTransferAccountsUseCase useCase, List allAccounts,
                                                ClientAccount payerAccount, ClientAccount rcptAccount,
                                                boolean hasSave, boolean hasSPPay, boolean hasIPPay) {
    // The raw List is handed on as List<ClientAccount>, as in the three methods below, so its
    // elements must be ClientAccount; the flags go on in the order payment, SPPay, IPPay.
    return useCase.isTransferAllowed(allAccounts, payerAccount, rcptAccount, hasSave, hasSPPay, hasIPPay);
  }

  /** Доступ к проверке без выбранных счетов для {@link TripleZipper} */
  public static final boolean callSettlementCheck(CheckSelfTransferAccountsUseCase useCase, List allAccounts,
                                                  boolean hasSave, boolean hasSPPay, boolean hasIPPay) {
    // Lets TripleZipper, which sits outside this class, reach the private check on every account
    // in the list.
    return useCase.canPayWithoutAccount(allAccounts, hasSave, hasSPPay, hasIPPay);
  }

  /** Доступ к проверке счета-отправителя для {@link PairZipperPayment} */
  public static final boolean callPaymentCheck(CheckSelfTransferAccountsUseCase useCase, List allAccounts,
                                               ClientAccount account, boolean hasSave, boolean hasIPPay) {
    // Lets PairZipperPayment reach the private payer check.
    return useCase.isPaymentAllowed(allAccounts, account, hasSave, hasIPPay);
  }

  /** Доступ к проверке счета-получателя для {@link PairZipperDebit} */
  public static final boolean callDebitCheck(CheckSelfTransferAccountsUseCase useCase, List allAccounts,
                                             ClientAccount account, boolean hasSave, boolean hasIPPay) {
    // Lets PairZipperDebit reach the private recipient check.
    return useCase.isDebitPaymentAllowed(allAccounts, account, hasSave, hasIPPay);
  }

  @Override
  protected Single<Boolean> buildUseCaseSingle(CheckParams param) {
    Single<List<ClientAccount>> s1;

    // A null param is refused before any loading starts; the throw makes sure this branch never
    // goes on with a null param.
    if (param == null) {
      failWithoutParams();
      throw new KotlinNothingValueException();
    }

    // Without an explicit list, accounts come from client info, narrowed by the shared
    // ClientAccountFilters helpers with WITH_ACCESS.
    if (param.getAllAccounts() == null) {
      // Вычисляем все входящие счета
      Single<ClientInfo> accountsSingle = clientInfoUseCase.run(false);
      s1 = ClientAccountFilters.filterAccounts(ClientAccountFilters.selectAccounts(accountsSingle, WITH_ACCESS), true);
    } else {
      // Фильтруем счета
      s1 = clientInfoUseCase.run(false)
          .map(clientInfo -> {
            // Account numbers of groups not marked excluded. A given account survives only if its
            // number is among them, it has access, its product code is allowed and it is not
            // CLOSED.
            List<String> availableAccountNumbers = clientInfo.getAccountGroups().stream()
                .filter(group -> !group.isExcluded())
                .map(ClientAccountGroup::getAccountNumber)
                .collect(Collectors.toList());

            return param.getAllAccounts().stream()
                .filter(account -> availableAccountNumbers.contains(account.getAccountNumber()))
                .filter(account -> account.getAccessMode() == WITH_ACCESS)
                .filter(account -> AllowedAccounts.INSTANCE.getProductCodes().contains(account.getProductCode()))
                .filter(account -> account.getStatus() != AccountStatus.CLOSED)
                .collect(Collectors.toList());
          });
    }

    // The four branches cover every mix of set and unset payer and recipient, and each one runs
    // only the rights checks its combiner needs. The closing onErrorReturn turns any failure,
    // whether from loading, a rights check or a combiner, into false.
    return s1
        .flatMap(allAccounts -> {
          // Neither account chosen: the rights for payment, investment withdrawal and investment
          // replenishment feed TripleZipper, which asks whether any valid pair exists.
          if (param.getPayerAccount() == null && param.getRcptAccount() == null) {
            Single<Boolean> s1_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("payment",
                DocumentAction.SAVE, null, 4, null));
            Single<Boolean> s2_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("investment_withdrawal",
                DocumentAction.SAVE, null, 4, null));
            Single<Boolean> s3_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("investment_replenishment",
                DocumentAction.SAVE, null, 4, null));

            // Each check is subscribed on the IO scheduler so that they run at the same time; zip
            // emits once all of them have a value, and an error from any one ends the chain.
            return Single.zip(
                s1_.subscribeOn(Schedulers.io()),
                s2_.subscribeOn(Schedulers.io()),
                s3_.subscribeOn(Schedulers.io()),
                new TripleZipper<Boolean, Boolean, Boolean, Boolean>(this, allAccounts)
            );
          }

          // Payer only: the payment and investment replenishment rights feed the payer check in
          // PairZipperPayment.
          if (param.getPayerAccount() != null && param.getRcptAccount() == null) {
            Single<Boolean> s1_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("payment",
                DocumentAction.SAVE, null, 4, null));
            Single<Boolean> s2_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("investment_replenishment",
                DocumentAction.SAVE, null, 4, null));

            return Single.zip(s1_.subscribeOn(Schedulers.io()),
                s2_.subscribeOn(Schedulers.io()), new PairZipperPayment<Boolean, Boolean, Boolean>(this, allAccounts, param));
          }

          // Recipient only: the payment and investment withdrawal rights feed the recipient check
          // in PairZipperDebit.
          if (param.getRcptAccount() != null && param.getPayerAccount() == null) {
            Single<Boolean> s1_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("payment",
                DocumentAction.SAVE, null, 4, null));
            Single<Boolean> s2_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("investment_withdrawal",
                DocumentAction.SAVE, null, 4, null));

            return Single.zip(s1_.subscribeOn(Schedulers.io()),
                s2_.subscribeOn(Schedulers.io()), new PairZipperDebit<Boolean, Boolean, Boolean>(this, allAccounts, param));
          }

          // Both chosen: the rights for payment, replenishment and withdrawal, in that order, feed
          // the pair check in TripleZipperTransfer.
          if (param.getPayerAccount() != null && param.getRcptAccount() != null) {
            Single<Boolean> s1_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("payment",
                DocumentAction.SAVE, null, 4, null));
            Single<Boolean> s2_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("investment_replenishment",
                DocumentAction.SAVE, null, 4, null));
            Single<Boolean> s3_ = checkRightUseCase.run(new DocumentRightCheckUseCase.DocumentParam("investment_withdrawal",
                DocumentAction.SAVE, null, 4, null));

            return Single.zip(
                s1_.subscribeOn(Schedulers.io()),
                s2_.subscribeOn(Schedulers.io()),
                s3_.subscribeOn(Schedulers.io()),
                new TripleZipperTransfer<Boolean, Boolean, Boolean, Boolean>(this, allAccounts, param)
            );
          }
          return Single.just(false);
        })

        .onErrorReturn(error -> false);
  }

  /**
   * Holds the inputs of one check. Which of payerAccount and rcptAccount is null picks the branch,
   * and a null allAccounts makes the use case load accounts itself. equals and hashCode use all
   * three fields; null equals null and hashes to 0.
   */
  public static final class CheckParams {
    /** Счета, состояние прав доступа на которые требуется получить */
    private final List<ClientAccount> allAccounts;
    /** Счет-отправитель */
    private final ClientAccount payerAccount;
    /** Счет-получатель */
    private final ClientAccount rcptAccount;

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three values become null: accounts are loaded and
     * checked with no chosen account.
     */
    public CheckParams() {
      this(null, null, null, 7, null);
    }

    public CheckParams(List<ClientAccount> allAccounts,
                       ClientAccount payerAccount,
                       ClientAccount rcptAccount) {
      this.allAccounts = allAccounts;
      this.payerAccount = payerAccount;
      this.rcptAccount = rcptAccount;
    }

    /** Установленные биты маски заменяют соответствующие аргументы на null */
    public CheckParams(List<ClientAccount> allAccounts,
                       ClientAccount payerAccount,
                       ClientAccount rcptAccount,
                       int mask,
                       DefaultConstructorMarker marker) {
      // Example: mask 2 keeps allAccounts and rcptAccount and sets payerAccount to null; the
      // marker argument is not read.
      this((mask & 1) != 0 ? null : allAccounts,
          (mask & 2) != 0 ? null : payerAccount,
          (mask & 4) != 0 ? null : rcptAccount);
    }

    public List<ClientAccount> getAllAccounts() {
      return allAccounts;
    }

    public ClientAccount getPayerAccount() {
      return payerAccount;
    }

    public ClientAccount getRcptAccount() {
      return rcptAccount;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CheckParams)) return false;

      CheckParams param = (CheckParams) o;

      if (!Objects.equals(allAccounts, param.allAccounts)) return false;
      if (!Objects.equals(payerAccount, param.payerAccount)) return false;
      if (!Objects.equals(rcptAccount, param.rcptAccount)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = allAccounts != null ? allAccounts.hashCode() : 0;
      result = 31 * result + (payerAccount != null ? payerAccount.hashCode() : 0);
      result = 31 * result + (rcptAccount != null ? rcptAccount.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "Param(" +
          "allAccounts=" + allAccounts +
          ", payerAccount=" + payerAccount +
          ", rcptAccount=" + rcptAccount +
          ")";
    }
  }

  /** execute under the name the swap button uses. */
  public final Single<Boolean> check(CheckParams params) {
    return execute(params);
  }
}
