package app.accounts;

import app.document.DocumentChangeAction;

import app.platform.ResourceStrings;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import holder.ModelHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Builds an NdsAmountField. The field names do not follow the injected types: configProvider
 * supplies DocumentChangeAction and ratesProvider supplies ResourceStrings.
 */
public final class ReceiptFactory implements Factory<NdsAmountField> {
    private final Wt.a_2<ModelHolder> modelHolderProvider;

    private final Wt.a_2<SystemProperties> propertiesProvider;

    private final Wt.a_2<DocumentChangeAction> configProvider;

    private final Wt.a_2<ResourceStrings> ratesProvider;

    public ReceiptFactory(Wt.a_2<ModelHolder> modelHolder, Wt.a_2<SystemProperties> properties, Wt.a_2<DocumentChangeAction> config, Wt.a_2<ResourceStrings> rates) {
        this.modelHolderProvider = modelHolder;
        this.propertiesProvider = properties;
        this.configProvider = config;
        this.ratesProvider = rates;
    }

    @NotNull
    public static ReceiptFactory create(Wt.a_2<ModelHolder> modelHolder, Wt.a_2<SystemProperties> systemProperties, Wt.a_2<DocumentChangeAction> documentChangeAction, Wt.a_2<ResourceStrings> resourceStrings) {
        return new ReceiptFactory(modelHolder, systemProperties, documentChangeAction, resourceStrings);
    }

    @NotNull
    public static NdsAmountField newInstance(ModelHolder modelHolder, SystemProperties systemProperties, DocumentChangeAction documentChangeAction, ResourceStrings resourceStrings) {
        return new NdsAmountField(modelHolder, systemProperties, documentChangeAction, resourceStrings);
    }

    @Override
    @NotNull
    public NdsAmountField get() {
        // Each get() builds a new NdsAmountField from the current provider values.
        return newInstance(modelHolderProvider.get(), propertiesProvider.get(), configProvider.get(), ratesProvider.get());
    }
}
