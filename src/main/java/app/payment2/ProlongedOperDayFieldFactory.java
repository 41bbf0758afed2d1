package app.payment2;

import holder.ModelHolder;

import app.profile.SystemProperties;

import rt.d_2;

public final class ProlongedOperDayFieldFactory implements d_2<ProlongedOperDayField> {
    /**
     * Creates a new field presenter on every call.
     */
    public static ProlongedOperDayField newInstance(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new ProlongedOperDayField(modelHolder, systemProperties);
    }
}
