/*
 * A Dagger Factory that builds a ClientAccountGateway from seventeen injected dependencies. Each
 * get() call pulls one value from every Provider, in field order, and passes them by position to
 * newInstance, which calls the gateway constructor. Nothing is cached here, so whether the same
 * objects are reused depends on each Provider. The constructor and create only store the
 * providers, while newInstance lets callers that already hold the values skip them.
 */
package app.documents5;

import app.di5.AccountRepository;
import app.di5.CreditRepository;
import app.di5.InvestmentDataSources;

import app.dataprovider.ClientDataSources;

import app.session.SessionManager;

import app.documents3.AccountListUseCase;
import usecase.ClientAccountInfoUseCase;
import app.documents3.GetClientInfoUseCase;
import app.documents3.CreditListUseCase;
import usecase.CorpCardListUseCase;
import app.documents3.GetClientInvestmentListUseCase;
import app.documents3.GetCreditInfoUseCase;
import app.documents3.InvestmentInfoUseCase;
import app.documents3.PaymentRightsUseCase;

import app.action.DocumentRightCheckUseCase;
import app.action.DocumentSignCheckUseCase;

import javax.inject.Provider;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class SignKeyUseCasesProvider implements Factory<ClientAccountGateway> {
    /**
     * Position 1: supplies the ClientDataSources for the gateway's first argument, read once per
     * get().
     */
    private final Provider<ClientDataSources> sessionStoreProvider;

    /**
     * Position 2: supplies the DocumentRightCheckUseCase for the gateway's second argument.
     */
    private final Provider<DocumentRightCheckUseCase> pinStoreProvider;

    /**
     * Position 3: supplies the SessionManager for the gateway's third argument.
     */
    private final Provider<SessionManager> signKeyStoreProvider;

    /**
     * Position 4: supplies the AccountListUseCase for the gateway's fourth argument.
     */
    private final Provider<AccountListUseCase> certificateProvider;

    /**
     * Position 5: supplies the CreditListUseCase for the gateway's fifth argument.
     */
    private final Provider<CreditListUseCase> keyFileProvider;

    /**
     * Position 6: supplies the GetClientInvestmentListUseCase for the gateway's sixth argument.
     */
    private final Provider<GetClientInvestmentListUseCase> keyUploadProvider;

    /**
     * Position 7: supplies the CorpCardListUseCase for the gateway's seventh argument.
     */
    private final Provider<CorpCardListUseCase> employeeProvider;

    /**
     * Position 8: supplies the SystemProperties for the gateway's eighth argument.
     */
    private final Provider<SystemProperties> clientInfoProvider;

    /**
     * Position 9: supplies the InvestmentDataSources for the gateway's ninth argument.
     */
    private final Provider<InvestmentDataSources> authStoreProvider;

    /**
     * Position 10: supplies the CreditRepository for the gateway's tenth argument.
     */
    private final Provider<CreditRepository> settingsProvider;

    /**
     * Position 11: supplies the AccountRepository for the gateway's eleventh argument.
     */
    private final Provider<AccountRepository> thesaurusProvider;

    /**
     * Position 12: supplies the GetCreditInfoUseCase for the gateway's twelfth argument.
     */
    private final Provider<GetCreditInfoUseCase> cryptoProvider;

    /**
     * Position 13: supplies the ClientAccountInfoUseCase for the gateway's thirteenth argument.
     */
    private final Provider<ClientAccountInfoUseCase> sessionProvider;

    /**
     * Position 14: supplies the InvestmentInfoUseCase for the gateway's fourteenth argument.
     */
    private final Provider<InvestmentInfoUseCase> employeeAuthProvider;

    /**
     * Position 15: supplies the PaymentRightsUseCase for the gateway's fifteenth argument.
     */
    private final Provider<PaymentRightsUseCase> fingerprintProvider;

    /**
     * Position 16: supplies the DocumentSignCheckUseCase for the gateway's sixteenth argument.
     */
    private final Provider<DocumentSignCheckUseCase> docRightProvider;

    /**
     * Position 17, the last: supplies the GetClientInfoUseCase for the gateway's final argument.
     */
    private final Provider<GetClientInfoUseCase> warningProvider;

    /**
     * Stores the providers without calling get(), so building the factory resolves none of the
     * dependencies.
     */
    public SignKeyUseCasesProvider(Provider<ClientDataSources> sessionStoreProvider,
                                   Provider<DocumentRightCheckUseCase> pinStoreProvider,
                                   Provider<SessionManager> signKeyStoreProvider,
                                   Provider<AccountListUseCase> certificateProvider,
                                   Provider<CreditListUseCase> keyFileProvider,
                                   Provider<GetClientInvestmentListUseCase> keyUploadProvider,
                                   Provider<CorpCardListUseCase> employeeProvider,
                                   Provider<SystemProperties> clientInfoProvider,
                                   Provider<InvestmentDataSources> authStoreProvider,
                                   Provider<CreditRepository> settingsProvider,
                                   Provider<AccountRepository> thesaurusProvider,
                                   Provider<GetCreditInfoUseCase> cryptoProvider,
                                   Provider<ClientAccountInfoUseCase> sessionProvider,
                                   Provider<InvestmentInfoUseCase> employeeAuthProvider,
                                   Provider<PaymentRightsUseCase> fingerprintProvider,
                                   Provider<DocumentSignCheckUseCase> docRightProvider,
                                   Provider<GetClientInfoUseCase> warningProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.pinStoreProvider = pinStoreProvider;
        this.signKeyStoreProvider = signKeyStoreProvider;
        this.certificateProvider = certificateProvider;
        this.keyFileProvider = keyFileProvider;
        this.keyUploadProvider = keyUploadProvider;
        this.employeeProvider = employeeProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.authStoreProvider = authStoreProvider;
        this.settingsProvider = settingsProvider;
        this.thesaurusProvider = thesaurusProvider;
        this.cryptoProvider = cryptoProvider;
        this.sessionProvider = sessionProvider;
        this.employeeAuthProvider = employeeAuthProvider;
        this.fingerprintProvider = fingerprintProvider;
        this.docRightProvider = docRightProvider;
        this.warningProvider = warningProvider;
    }

    /**
     * Calls get() on all seventeen providers in argument order on every call, so each call builds
     * a new ClientAccountGateway. A Provider that throws stops the build before the gateway
     * constructor runs.
     */
    @Override
    public ClientAccountGateway get() {
        return newInstance(
                sessionStoreProvider.get(),
                pinStoreProvider.get(),
                signKeyStoreProvider.get(),
                certificateProvider.get(),
                keyFileProvider.get(),
                keyUploadProvider.get(),
                employeeProvider.get(),
                clientInfoProvider.get(),
                authStoreProvider.get(),
                settingsProvider.get(),
                thesaurusProvider.get(),
                cryptoProvider.get(),
                sessionProvider.get(),
                employeeAuthProvider.get(),
                fingerprintProvider.get(),
                docRightProvider.get(),
                warningProvider.get()
        );
    }

    /**
     * A static entry point that does the same as the constructor. The seventeen Provider types all
     * differ, so passing them in the wrong order here fails to compile.
     */
    public static SignKeyUseCasesProvider create(Provider<ClientDataSources> sessionStoreProvider,
                                                 Provider<DocumentRightCheckUseCase> pinStoreProvider,
                                                 Provider<SessionManager> signKeyStoreProvider,
                                                 Provider<AccountListUseCase> certificateProvider,
                                                 Provider<CreditListUseCase> keyFileProvider,
                                                 Provider<GetClientInvestmentListUseCase> keyUploadProvider,
                                                 Provider<CorpCardListUseCase> employeeProvider,
                                                 Provider<SystemProperties> clientInfoProvider,
                                                 Provider<InvestmentDataSources> authStoreProvider,
                                                 Provider<CreditRepository> settingsProvider,
                                                 Provider<AccountRepository> thesaurusProvider,
                                                 Provider<GetCreditInfoUseCase> cryptoProvider,
                                                 Provider<ClientAccountInfoUseCase> sessionProvider,
                                                 Provider<InvestmentInfoUseCase> employeeAuthProvider,
                                                 Provider<PaymentRightsUseCase> fingerprintProvider,
                                                 Provider<DocumentSignCheckUseCase> docRightProvider,
                                                 Provider<GetClientInfoUseCase> warningProvider) {
        return new SignKeyUseCasesProvider(
                sessionStoreProvider,
                pinStoreProvider,
                signKeyStoreProvider,
                certificateProvider,
                keyFileProvider,
                keyUploadProvider,
                employeeProvider,
                clientInfoProvider,
                authStoreProvider,
                settingsProvider,
                thesaurusProvider,
                cryptoProvider,
                sessionProvider,
                employeeAuthProvider,
                fingerprintProvider,
                docRightProvider,
                warningProvider
        );
    }

    /**
     * Passes its arguments in the same order to the ClientAccountGateway constructor. get() goes
     * through this method, so a change to the gateway's parameter list must also be made here, in
     * get(), in create and in the constructor.
     */
    public static ClientAccountGateway newInstance(ClientDataSources sessionStore,
                                                   DocumentRightCheckUseCase pinStore,
                                                   SessionManager signKeyStore,
                                                   AccountListUseCase certificate,
                                                   CreditListUseCase keyFile,
                                                   GetClientInvestmentListUseCase keyUpload,
                                                   CorpCardListUseCase employee,
                                                   SystemProperties clientInfo,
                                                   InvestmentDataSources authStore,
                                                   CreditRepository settings,
                                                   AccountRepository thesaurus,
                                                   GetCreditInfoUseCase crypto,
                                                   ClientAccountInfoUseCase session,
                                                   InvestmentInfoUseCase employeeAuth,
                                                   PaymentRightsUseCase fingerprint,
                                                   DocumentSignCheckUseCase docRight,
                                                   GetClientInfoUseCase warning) {
        return new ClientAccountGateway(
                sessionStore,
                pinStore,
                signKeyStore,
                certificate,
                keyFile,
                keyUpload,
                employee,
                clientInfo,
                authStore,
                settings,
                thesaurus,
                crypto,
                session,
                employeeAuth,
                fingerprint,
                docRight,
                warning
        );
    }
}
