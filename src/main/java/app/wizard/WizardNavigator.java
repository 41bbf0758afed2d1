package app.wizard;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import wizard.WizardOwner;

/**
 * The payment wizard's form navigator (navigation.Navigator of the field presenters' ModelHolder): a field
 * that turns the form into another operation type (e.g. an own-account transfer that becomes an investment
 * replenishment) makes the wizard refresh its steps for the document's new type; form events (e.g. a KPP
 * visibility change) go to the steps that follow them through events().
 */
public final class WizardNavigator implements navigation.Navigator {
    private final WizardOwner owner;
    private final PublishSubject<Object> events = PublishSubject.create();

    public WizardNavigator(WizardOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    @Override
    public void openOperation(String operationType) {
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        this.owner.refresh();
    }

    @Override
    public void postEvent(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.onNext(event);
    }

    /** The events the form's field presenters post. */
    public Observable<Object> events() {
        return this.events.hide();
    }
}
