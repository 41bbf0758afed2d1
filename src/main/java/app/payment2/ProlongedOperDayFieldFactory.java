package app.payment2;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class ProlongedOperDayFieldFactory implements Factory<ProlongedOperDayField> {
    /**
     * Creates a new field presenter on every call.
     */
    public static ProlongedOperDayField newInstance(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new ProlongedOperDayField(modelHolder, systemProperties);
    }
}
