package wizard;

import app.model4.ClientInfo;

import app.payment.type.PaymentTransferType;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import payment.document2.ObservableDocModel;
import payment.document2.PaymentDocument;

import tabs.Tab;

/**
 * Base of every payment wizard (one subclass per PaymentTransferType). A subclass lists all of its
 * steps in getSteps(); the owner keeps the steps shown now (steps can be added and removed while
 * the wizard runs), the current step, the document all steps edit, the client it is made for and
 * the arguments one step leaves for the next. Steps call back through it: a Next click moves to
 * the following step, Sign and Save clicks are passed on as step actions. The wizard screen's
 * presenter follows those through observeCurrentStep, observeStepActions and observeRefresh.
 */
public abstract class WizardOwner {
    public static final int $stable = 8;
    private final PaymentTransferType wizardType;
    private List<Tab> shownSteps;
    private final List<Tab> createdSteps = new ArrayList<>();
    private KClass<?> currentStepClass;
    private PaymentDocument document;
    private ClientInfo clientInfo;
    private String customTitle;
    private final Map<String, String> stepArguments = new LinkedHashMap<>();
    private final BehaviorSubject<Integer> timer = BehaviorSubject.create();
    private final BehaviorSubject<Integer> currentStep = BehaviorSubject.create();
    private final PublishSubject<StepAction> stepActions = PublishSubject.create();
    private final PublishSubject<Unit> refreshes = PublishSubject.create();

    /**
     * What a step asks the wizard for besides moving on: signing or saving the document, or
     * finishing after its last step.
     */
    public enum StepAction {
        SIGN,
        SAVE,
        FINISH
    }

    public WizardOwner(PaymentTransferType wizardType) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        this.wizardType = wizardType;
    }

    /**
     * Every step this wizard can show, in order. Called once, on first use (not from this
     * constructor, so subclasses may build the list in their own constructors).
     */
    protected abstract List<? extends Tab> getSteps();

    public final PaymentTransferType getWizardType() {
        return this.wizardType;
    }

    private List<Tab> shown() {
        if (this.shownSteps == null) {
            this.shownSteps = new ArrayList<>(getSteps());
            for (Tab step : this.shownSteps) {
                step.setOwner(this);
            }
        }
        return this.shownSteps;
    }

    private static boolean isOf(KClass<?> kClass, Object step) {
        return JvmClassMappingKt.getJavaClass(kClass).isInstance(step);
    }

    private Tab lookup(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        for (Tab step : shown()) {
            if (isOf(kClass, step)) {
                return step;
            }
        }
        return null;
    }

    private int indexOf(KClass<?> kClass) {
        List<Tab> steps = shown();
        for (int i = 0; i < steps.size(); i++) {
            if (isOf(kClass, steps.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The shown step that is an instance of the given class, or null when no shown step is.
     */
    public final <T> T getStep(KClass<T> kClass) {
        return (T) lookup(kClass);
    }

    public final <T> T findStep(KClass<T> kClass) {
        return getStep(kClass);
    }

    public final <T> T find(KClass<T> kClass) {
        return getStep(kClass);
    }

    public final <T> T get(KClass<T> kClass) {
        return getStep(kClass);
    }

    public final <T> T getComponent(KClass<T> kClass) {
        return getStep(kClass);
    }

    public final <T> T getWizardStep(KClass<T> kClass) {
        return getStep(kClass);
    }

    /**
     * The step shown at the given page.
     */
    public final Tab getStep(int position) {
        return shown().get(position);
    }

    public final int getStepCount() {
        return shown().size();
    }

    public final boolean hasStep(KClass<?> kClass) {
        return lookup(kClass) != null;
    }

    public final boolean isLastStep(KClass<?> kClass) {
        int index = indexOf(kClass);
        return index >= 0 && index == shown().size() - 1;
    }

    /**
     * Keeps a step that is not shown at first (not in getSteps()) for a later addStep of its class,
     * so it can be made with the arguments only the subclass has (e.g. its title).
     */
    protected final void prepareStep(Tab step) {
        Intrinsics.checkNotNullParameter(step, "step");
        step.setOwner(this);
        this.createdSteps.add(step);
    }

    /**
     * Shows the step of the given class at position index (clamped to the step count). The step
     * is taken from getSteps() or from an earlier addStep; otherwise it is built through its
     * no-argument constructor. A step already shown stays where it is.
     */
    public final void addStep(int index, KClass<? extends Tab> kClass) {
        if (hasStep(kClass)) {
            return;
        }
        Tab step = null;
        List<Tab> known = new ArrayList<>(getSteps());
        known.addAll(this.createdSteps);
        for (Tab candidate : known) {
            if (isOf(kClass, candidate)) {
                step = candidate;
                break;
            }
        }
        if (step == null) {
            try {
                step = JvmClassMappingKt.getJavaClass(kClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create wizard step " + kClass, e);
            }
            this.createdSteps.add(step);
        }
        step.setOwner(this);
        List<Tab> steps = shown();
        steps.add(Math.max(0, Math.min(index, steps.size())), step);
        refresh();
    }

    /**
     * Hides every shown step of the given class.
     */
    public final void removeStep(KClass<? extends Tab> kClass) {
        List<Tab> steps = shown();
        int before = steps.size();
        steps.removeIf(step -> isOf(kClass, step));
        if (steps.size() != before) {
            refresh();
        }
    }

    /**
     * Makes the step of the given class the current one (the wizard starts there).
     */
    public final void setCurrentStep(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        this.currentStepClass = kClass;
        int index = indexOf(kClass);
        if (index >= 0) {
            this.currentStep.onNext(Integer.valueOf(index));
        }
    }

    public final void setRootClass(KClass<?> kClass) {
        setCurrentStep(kClass);
    }

    /**
     * Page of the current step: the one set by setCurrentStep or reached by Next, else the first.
     */
    public final int getCurrentStepIndex() {
        int classIndex = this.currentStepClass != null ? indexOf(this.currentStepClass) : -1;
        if (classIndex >= 0) {
            return classIndex;
        }
        Integer index = this.currentStep.getValue();
        if (index != null && index.intValue() < shown().size()) {
            return index.intValue();
        }
        return 0;
    }

    /**
     * Moves on from the given step: the step after it becomes current, or FINISH is reported when
     * it was the last one.
     */
    public final void next(Tab step) {
        Intrinsics.checkNotNullParameter(step, "step");
        int index = shown().indexOf(step);
        if (index >= 0 && index < shown().size() - 1) {
            this.currentStepClass = classOf(shown().get(index + 1));
            this.currentStep.onNext(Integer.valueOf(index + 1));
        } else {
            this.stepActions.onNext(StepAction.FINISH);
        }
    }

    private static KClass<?> classOf(Tab step) {
        return Reflection.getOrCreateKotlinClass(step.getClass());
    }

    /**
     * Passes a step's Sign or Save request on to the wizard screen.
     */
    public final void onStepAction(StepAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.stepActions.onNext(action);
    }

    public final Observable<Integer> observeCurrentStep() {
        return this.currentStep.hide();
    }

    public final Observable<StepAction> observeStepActions() {
        return this.stepActions.hide();
    }

    /**
     * Emits when the step list or the document changed and the screen has to redraw.
     */
    public final Observable<Unit> observeRefresh() {
        return this.refreshes.hide();
    }

    public final void refresh() {
        this.refreshes.onNext(Unit.INSTANCE);
    }

    /**
     * Back to the first step, with the arguments the steps left for each other dropped.
     */
    public final void reset() {
        this.stepArguments.clear();
        if (!shown().isEmpty()) {
            this.currentStepClass = classOf(shown().get(0));
            this.currentStep.onNext(Integer.valueOf(0));
        }
        refresh();
    }

    /**
     * Values one step leaves for the following steps (e.g. the operation a refund refers to).
     */
    public final Map<String, String> getStepArguments() {
        return this.stepArguments;
    }

    /**
     * Seconds left on the wizard's countdown (e.g. until a confirmation code may be sent again).
     */
    public final BehaviorSubject<Integer> getTimer() {
        return this.timer;
    }

    /**
     * Title shown instead of the current step's title, or null to show the step's own.
     */
    public String getCustomTitle() {
        return this.customTitle;
    }

    public final void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    /**
     * The document loaded for this wizard.
     */
    public final void putModel(ObservableDocModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.document = model;
        refresh();
    }

    public final void bindDocModel(ObservableDocModel model) {
        putModel(model);
    }

    public final boolean hasDocument() {
        return this.document != null;
    }

    /**
     * The document the steps edit; set by putModel before any step is shown.
     */
    public final PaymentDocument getDocument() {
        PaymentDocument paymentDocument = this.document;
        if (paymentDocument != null) {
            return paymentDocument;
        }
        Intrinsics.throwUninitializedPropertyAccessException("document");
        return null;
    }

    public final PaymentDocument getModel() {
        return getDocument();
    }

    public final PaymentDocument getState() {
        return getDocument();
    }

    public final PaymentDocument getViewModel() {
        return getDocument();
    }

    public final PaymentDocument getOwnerInfo() {
        return getDocument();
    }

    public final PaymentDocument getWizardData() {
        return getDocument();
    }

    public final PaymentDocument getOwnerType() {
        return getDocument();
    }

    public final PaymentDocument getOwnerCode() {
        return getDocument();
    }

    public final PaymentDocument getKbkParams() {
        return getDocument();
    }

    /**
     * Keys of the document's fields, or none while no document is loaded.
     */
    public final String[] getFieldNames() {
        if (this.document == null) {
            return new String[0];
        }
        Collection<String> keys = this.document.toMap().keySet();
        return keys.toArray(new String[0]);
    }

    /**
     * The client the document is made for.
     */
    public final void putClientInfo(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        this.clientInfo = clientInfo;
        refresh();
    }

    public final ClientInfo getClientInfo() {
        ClientInfo info = this.clientInfo;
        if (info != null) {
            return info;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
        return null;
    }
}
