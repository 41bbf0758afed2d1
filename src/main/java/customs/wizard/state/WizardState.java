/*
 * Holds the wizard's screen list, here a single BankTabPage, and makes this state the owner of
 * every page. The instance initializer runs after the steps field initializer, so the list is
 * already filled when owners and the screen class are set. Parcelling writes only a marker int,
 * and recreation reads it back and builds a fresh state, so no page data crosses the parcel.
 */
package customs.wizard.state;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.tabs.BankTabPage;
import state.BaseState;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import ui.base.ScreenController;

public final class WizardState extends BaseState {
    private final List<BankTabPage> steps = CollectionsKt.listOf(new BankTabPage());

    {
        for (BankTabPage step : steps) {
            step.setOwner(this);
        }

        // The screen class is the runtime class of the step that CollectionsKt.first returns from steps.
        setScreenClass(Reflection.getOrCreateKotlinClass(CollectionsKt.first(steps).getClass()));
    }

    @Override
    protected List<ScreenController> getScreens() {
        // The double cast through the raw List reinterprets the same list without copying it, and
        // relies on each BankTabPage being a ScreenController.
        return (List<ScreenController>) (List) steps;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content has no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final Parcelable.Creator<WizardState> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WizardState> {
        @Override
        public WizardState createFromParcel(Parcel source) {
            WizardState state = new WizardState();
            // Consumes the single int written by writeToParcel so the parcel position stays
            // aligned; its value is ignored.
            source.readInt();
            return state;
        }

        @Override
        public WizardState[] newArray(int size) {
            return new WizardState[size];
        }
    }
}
