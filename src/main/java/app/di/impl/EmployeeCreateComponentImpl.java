/*
 * Builds the employee creation screen's objects and assigns them to EmployeeCreateActivity's
 * fields. Each inject call makes a new CreateEmployeePresenter. Its service combines the
 * fingerprint-protected key password storage, the document save-and-sign chain, the session
 * manager and the document right check. Parts requested through graph.single are fetched under
 * their string keys; everything made with new is built fresh on each call.
 */
package app.di.impl;

/**
 * AppComponent.createEmployeeComponent(): employee.create.di.EmployeeCreateInjector, built as Dagger
 * would (generated from the component interface). The presenter's service is
 * EmployeeSigningService: the fingerprint password store, the create-employee use case (save and
 * sign an employee_management document), the session and the document right check.
 */
public final class EmployeeCreateComponentImpl implements employee.create.di.EmployeeCreateInjector {
    /**
     * Every dependency is resolved from this graph inside inject, not when the component is
     * created.
     */
    private final CoreGraph graph;

    public EmployeeCreateComponentImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public void inject(com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity target) {
        // The signing chain receives DocsModule.documentDataSources three times: for the
        // transaction save, the token signing and the hash signing. DocHashSigner gets the Angara
        // instance from getInstance().
        target.presenter = new employeecreate.CreateEmployeePresenter(new app.documents5.EmployeeSigningService(graph.single("app.documents5.FingerprintPasswordStore", () -> new app.documents5.FingerprintPasswordStore(graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))), new app.documents3.CreateEmployeeUseCase(new app.docsign.SaveAndSignDocumentUseCase(new app.docsign.SaveAndSignTransactionUseCase(app.di.impl.DocsModule.documentDataSources(graph)), new app.docsign.SignDocumentWithTokenUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.docsign2.SignDocumentUseCase(app.di.impl.DocsModule.documentDataSources(graph), new app.docsign2.DocHashSigner(com.melrinia.mobile.angara.Angara.getInstance()))))), app.di.impl.NetModule.sessionManager(graph), new app.action.DocumentRightCheckUseCase(app.di.impl.AuthModule.documentRightsChecker(graph), app.di.impl.AuthModule.systemProperties(graph), app.di.impl.NetModule.sessionManager(graph), new app.documents4.GetSignModesUseCase(app.di.impl.AuthModule.systemProperties(graph)))));
        // Comes from SessionModule's accessor rather than being built here, and is set
        // independently of the presenter.
        target.sessionTimer = app.di.impl.SessionModule.sessionInactivityTimer(graph);
    }
}
