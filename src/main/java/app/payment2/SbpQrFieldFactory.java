package app.payment2;

import android.content.Context;

import holder.ModelHolder;

import rt.d_2;

public final class SbpQrFieldFactory implements d_2<SbpQrField> {
    /**
     * Returns a fresh presenter on each call.
     */
    public static SbpQrField newInstance(ModelHolder modelHolder, Context context) {
        return new SbpQrField(modelHolder, context);
    }
}
