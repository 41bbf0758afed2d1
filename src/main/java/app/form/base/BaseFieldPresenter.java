package app.form.base;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import requisites.field.RequisiteFieldSource;

/**
 * Base of the presenters of a form block's field: the block's model, the view showing it and the
 * form root the block belongs to (which finds the other blocks' fields and hears of value changes),
 * and one CompositeDisposable for the subscriptions the presenter makes, ended by destroy().
 */
public abstract class BaseFieldPresenter<M, V> {
    private final M model;
    private final V view;
    private final RequisiteFieldSource root;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected BaseFieldPresenter(M model, V view, RequisiteFieldSource root) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(root, "root");
        this.model = model;
        this.view = view;
        this.root = root;
    }

    public final M getModel() {
        return this.model;
    }

    public final V getView() {
        return this.view;
    }

    public final RequisiteFieldSource getRoot() {
        return this.root;
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    /** Whether the form shows this block; a block is shown unless its presenter says otherwise. */
    public boolean isAvailable(android.content.Context context) {
        return true;
    }

    /** Ends every subscription the presenter made; called when its view leaves the form. */
    public void destroy() {
        this.disposables.dispose();
    }
}
