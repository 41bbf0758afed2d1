/*
 * Dagger factory that builds an NdsAmountField from a model holder, system properties, a
 * DocumentChangeAction and ResourceStrings. create and the constructor only store the four
 * providers. On each call, get takes one value from every provider and hands them to newInstance,
 * so every call constructs a new NdsAmountField.
 */
package app.accounts;

import app.document.DocumentChangeAction;

import app.platform.ResourceStrings;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

import org.jetbrains.annotations.NotNull;

public final class ReceiptFactory implements Factory<NdsAmountField> {
    private final javax.inject.Provider<ModelHolder> modelHolderProvider;

    private final javax.inject.Provider<SystemProperties> propertiesProvider;

    private final javax.inject.Provider<DocumentChangeAction> configProvider;

    /**
     * The field names do not match what they supply: ratesProvider yields ResourceStrings and
     * configProvider yields DocumentChangeAction.
     */
    private final javax.inject.Provider<ResourceStrings> ratesProvider;

    public ReceiptFactory(javax.inject.Provider<ModelHolder> modelHolder, javax.inject.Provider<SystemProperties> properties, javax.inject.Provider<DocumentChangeAction> config, javax.inject.Provider<ResourceStrings> rates) {
        this.modelHolderProvider = modelHolder;
        this.propertiesProvider = properties;
        this.configProvider = config;
        this.ratesProvider = rates;
    }

    @NotNull
    public static ReceiptFactory create(javax.inject.Provider<ModelHolder> modelHolder, javax.inject.Provider<SystemProperties> systemProperties, javax.inject.Provider<DocumentChangeAction> documentChangeAction, javax.inject.Provider<ResourceStrings> resourceStrings) {
        return new ReceiptFactory(modelHolder, systemProperties, documentChangeAction, resourceStrings);
    }

    @NotNull
    public static NdsAmountField newInstance(ModelHolder modelHolder, SystemProperties systemProperties, DocumentChangeAction documentChangeAction, ResourceStrings resourceStrings) {
        // The arguments pass through unchanged, in the same order as NdsAmountField's constructor
        // parameters.
        return new NdsAmountField(modelHolder, systemProperties, documentChangeAction, resourceStrings);
    }

    @Override
    @NotNull
    public NdsAmountField get() {
        // The providers are read in newInstance's parameter order: holder, properties, change
        // action, then strings.
        return newInstance(modelHolderProvider.get(), propertiesProvider.get(), configProvider.get(), ratesProvider.get());
    }
}
