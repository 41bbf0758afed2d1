/*
 * Builds the component that injects the fingerprint sign-key password fragment. The builder keeps
 * a SignKeyParam, build() fixes it into an N1, and inject() gives the fragment a new
 * SignKeyPresenter with that parameter.
 */
package app.di.impl;

/**
 * AppComponent.setFingerprintComponentBuilder(): SetFingerprintEsPasswordComponent.Builder, built as Dagger would (generated from the component interface).
 */
public final class SetFingerprintComponentBuilderImpl implements com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.Builder {
    private final CoreGraph graph;
    private signkey.SignKeyParam signKeyParam;

    public SetFingerprintComponentBuilderImpl(CoreGraph graph) {
        this.graph = graph;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent.Builder signKeyParam(signkey.SignKeyParam signKeyParam) {
        // If this is never called before build(), the component carries null.
        this.signKeyParam = signKeyParam;
        return this;
    }

    @Override
    public com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent build() {
        // Each build() makes a new N1 holding the parameter as it is at this call.
        return new N1(graph, signKeyParam);
    }

    static final class N1 implements com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordComponent {
        private final CoreGraph graph;
        private final signkey.SignKeyParam signKeyParam;

        N1(CoreGraph graph, signkey.SignKeyParam signKeyParam) {
            this.graph = graph;
            this.signKeyParam = signKeyParam;
        }

        @Override
        public void inject(com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordFragment target) {
            // FingerprintPasswordStore is shared per graph and reuses the
            // EncryptedByFingerSignKeyStorage and RequestSignKeyPasswordStorage keys that the
            // sign-key selection screen also uses, so both screens see the same storages. The
            // per-key signKeyParam goes to the presenter, not into the shared store.
            target.presenter = new app.signkey.SignKeyPresenter(graph.single("app.documents5.FingerprintPasswordStore", () -> new app.documents5.FingerprintPasswordStore(graph.single("app.keystorage.EncryptedByFingerSignKeyStorage", () -> new app.keystorage.EncryptedByFingerSignKeyStorage(graph.context())), graph.single("app.storage.RequestSignKeyPasswordStorage", () -> new app.storage.RequestSignKeyPasswordStorage(graph.context())), new app.biometric.crypto.FingerprintAuthenticator(androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(graph.context()), app.di.impl.StorageModule.fingerprintIvStorage(graph)))), signKeyParam);
        }
    }
}
