package state;

import android.os.Parcelable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import parcel.result.ParcelableAction;

import ui.base.ScreenController;

/**
 * Owner of the steps a step manager shows (one subclass per flow, e.g. ModularState, WizardState).
 * A subclass lists its steps in getModules()/getScreens() and says which one comes first; the
 * owner keeps the model the steps fill in and moves to the following step when a step reports
 * that it is done. It is passed to the step manager screen as a Parcelable; the model is not
 * parcelled, a restored owner starts without one.
 */
public abstract class BaseState implements Parcelable {
    private KClass<?> rootClass;
    private ParcelableAction stepModel;
    private final BehaviorSubject<Integer> currentStep = BehaviorSubject.create();

    /**
     * The steps of this flow, in order. A subclass overrides this or getScreens().
     */
    protected List<ScreenController> getModules() {
        return getScreens();
    }

    /**
     * The steps of this flow, in order. A subclass overrides this or getModules().
     */
    protected List<ScreenController> getScreens() {
        return getModules();
    }

    /**
     * Makes the step of the given class the first one shown.
     */
    public final void setRootClass(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        this.rootClass = kClass;
        this.currentStep.onNext(Integer.valueOf(Math.max(0, indexOf(kClass))));
    }

    public final void setScreenClass(KClass<?> kClass) {
        setRootClass(kClass);
    }

    public final KClass<?> getRootClass() {
        return this.rootClass;
    }

    private int indexOf(KClass<?> kClass) {
        List<ScreenController> steps = getModules();
        for (int i = 0; i < steps.size(); i++) {
            if (JvmClassMappingKt.getJavaClass(kClass).isInstance(steps.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The step that is an instance of the given class, or null when there is none.
     */
    public final <T> T findStep(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        int index = indexOf(kClass);
        return index < 0 ? null : (T) getModules().get(index);
    }

    public final <T> T getStep(KClass<T> kClass) {
        return findStep(kClass);
    }

    /**
     * Number of steps, one pager page each.
     */
    public final int getPages() {
        return getModules().size();
    }

    /**
     * A step reports that it is done: the step after it becomes the current one. After the last
     * step the index equals getPages(), which means the flow is finished.
     */
    public final void report(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        int index = indexOf(kClass);
        if (index >= 0) {
            this.currentStep.onNext(Integer.valueOf(index + 1));
        }
    }

    /**
     * Index of the current step; getPages() once the last step reported.
     */
    public final Observable<Integer> observeCurrentStep() {
        return this.currentStep.hide();
    }

    /**
     * The model the steps fill in, or null until it is loaded.
     */
    public final ParcelableAction getStepModel() {
        return this.stepModel;
    }

    public final void updateStepModel(ParcelableAction model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.stepModel = model;
    }

    public final ParcelableAction getData() {
        return getStepModel();
    }

    public final void setData(ParcelableAction data) {
        updateStepModel(data);
    }

    /** The step at this index (0 .. getPages() - 1). */
    public final ScreenController getStepAt(int index) {
        return getModules().get(index);
    }

    /** Makes the step at this index the current one (e.g. going back to an earlier step). */
    public final void showStep(int index) {
        if (index >= 0 && index < getPages()) {
            this.currentStep.onNext(Integer.valueOf(index));
        }
    }

    /** Index of the current step, or -1 before any step is current. */
    public final int getCurrentStep() {
        Integer value = this.currentStep.getValue();
        return value != null ? value.intValue() : -1;
    }
}
