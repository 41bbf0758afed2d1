/*
 * Holds the three tab screen controllers of a modular screen in a fixed order and makes this state
 * their owner. The first controller in the list, ThirdTabFactory, supplies the root class.
 * Parcelling keeps no content: writeToParcel writes the single int 1, and the creator reads that
 * int, discards it and builds a fresh ModularState, so restored state comes entirely from the
 * constructor.
 */
package app.modular;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import state.BaseState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import feed.tabs.FirstTabFactory;
import feed.tabs.SecondTabFactory;
import feed.tabs.ThirdTabFactory;

import ui.base.ScreenController;

public final class ModularState extends BaseState {
    private final List<ScreenController> modules = CollectionsKt.listOf(new ScreenController[]{new ThirdTabFactory(), new FirstTabFactory(), new SecondTabFactory()});
    public static final Parcelable.Creator<ModularState> CREATOR = new StateCreator();

    @Override
    protected List<ScreenController> getModules() {
        return this.modules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The modules field is initialised before this body runs, so every controller already exists
     * when it is given its owner and when the first one's class is read.
     */
    public ModularState() {
        Iterator<ScreenController> it = this.modules.iterator();
        while (it.hasNext()) {
            it.next().setOwner(this);
        }
        setRootClass(Reflection.getOrCreateKotlinClass(CollectionsKt.first(this.modules).getClass()));
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        Intrinsics.checkNotNullParameter(p, "dest");
        p.writeInt(1);
    }

    public static final class StateCreator implements Parcelable.Creator<ModularState> {
        @Override
        public ModularState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel so the parcel position stays in step; its
            // value is not checked.
            parcel.readInt();
            return new ModularState();
        }

        @Override
        public ModularState[] newArray(int size) {
            return new ModularState[size];
        }
    }
}
