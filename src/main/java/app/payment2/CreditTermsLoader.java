/*
 * Fills an EditFieldView's dropdown with credit-term categories. attach starts a request for the
 * credit-terms-changes thesaurus through the cacheable thesaurus data source. The response is
 * mapped to CategoryModel items with CategoryMapper, and the result is delivered on the default
 * schedulers from RxUtils. On success the items go into a CodeItemAdapter on the view's
 * DropdownAction; errors are dropped. Every subscription is kept in a CompositeDisposable owned by
 * the loader.
 */
package app.payment2;

import android.content.Context;
import api.request.ThesaurusRequest;
import app.dataprovider.ThesaurusDeps;
import app.mapper4.CategoryMapper;
import app.model4.CategoryModel;
import app.resource.ids.LayoutIds;
import app.settings2.ThesaurusType;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import input.widget.DropdownAction;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.rx.RxUtils;
import ui.adapter.CodeItemAdapter;

public final class CreditTermsLoader {

    private final ThesaurusDeps thesaurusRepository;
    /**
     * Gathers every load's subscription, so repeated attach calls add entries instead of replacing
     * one.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private WeakReference<EditFieldView> viewRef = new WeakReference<>(null);

    public CreditTermsLoader(ThesaurusDeps thesaurusRepository) {
        this.thesaurusRepository = thesaurusRepository;
    }

    private final void loadCreditTerms(
            EditFieldView view
    ) {
        ThesaurusRequest request = new ThesaurusRequest(ThesaurusType.CREDIT_TERMS_CHANGES.getThesaurusName());
        ThesaurusDeps d = thesaurusRepository;
        // The data source result is untyped and cast to a raw Single; any other type fails here at
        // runtime.
        io.reactivex.Single service = (io.reactivex.Single) d.getCacheableThesaurusDs().execute(request);

        Function1 mapperFunction = new ThesaurusMapperFunction(CategoryMapper.INSTANCE);
        io.reactivex.Single mapped = service.map(it -> (List) mapperFunction.invoke(it));
        // The subscriber keeps the view only weakly, so a pending request does not keep a
        // discarded view alive. If the view has been collected by the time the result arrives, the
        // result is dropped.
        WeakReference<EditFieldView> loadViewRef = new WeakReference<>(view);
        io.reactivex.disposables.Disposable subscription = RxUtils.applyDefaultSchedulers(mapped)
                .subscribe(
                        it -> {
                            EditFieldView target = loadViewRef.get();
                            if (target != null) {
                                onCreditTermsLoaded(target, (List<CategoryModel>) it);
                            }
                        },
                        error -> onTermsError(this, (Throwable) error)
                );

        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposables);
    }

    /**
     * Puts all loaded items into a CodeItemAdapter with the dropdown item layout and sets it on
     * the view's DropdownAction, but only if the view has one. A one-item list also selects index
     * 0; an empty or longer list leaves the choice to the user.
     */
    private static final Unit onCreditTermsLoaded(
            EditFieldView view,
            List<CategoryModel> items
    ) {
        DropdownAction drop = (DropdownAction) view.findAction(
                Reflection.getOrCreateKotlinClass(DropdownAction.class)
        );

        Context ctx = view.getContext();
        // getContext is declared non-null by the platform annotations; this check throws early if
        // that ever fails.
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

        CodeItemAdapter adapter = new CodeItemAdapter(ctx, LayoutIds.dropdownItem);
        adapter.addAll(items);

        DropdownAction drop2 = (DropdownAction) view.findAction(
                Reflection.getOrCreateKotlinClass(DropdownAction.class)
        );

        if (drop2 != null) {
            drop2.setAdapter(adapter);
            if (items.size() == 1) {
                drop2.selectIndex(0);
            }
        }

        return Unit.INSTANCE;
    }

    private static final Unit onTermsError(CreditTermsLoader loader, Throwable it) {
        return Unit.INSTANCE;
    }

    /**
     * Each call issues a new request and adds one more subscription to the shared composite.
     */
    public final void attach(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        loadCreditTerms(view);
        viewRef = new WeakReference<EditFieldView>(view);
    }

}
