package app.resource.ids;

import com.melrinia.mobile.R;

/** Integer resource ids under the names the code uses. */
public final class IntegerResources {
    public static final int vibration_duration = R.integer.vibration_duration;
    public static final int charge_creator_max_length = R.integer.charge_creator_max_length;

    private IntegerResources() {
    }
}
