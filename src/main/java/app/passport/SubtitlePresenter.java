/*
 * Presenter for a step that shows the user's name as a subtitle and moves on when Next is pressed.
 * The constructor takes the router from the shared step state. attachView binds the view, hands it
 * the router and fills in the subtitle.
 */
package app.passport;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.service.AccountRepository;

import android.content.Context;

import state.BaseState;

import feed.tabs.FirstTabFactory;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SubtitlePresenter extends BasePresenter<SubtitleView, AccountRepository> {

	private final Context context;
	private final BaseState stepManager;
	private final FirstTabFactory router;

	public SubtitlePresenter(AccountRepository interactor, Context ctx, BaseState stepManager) {
		super(interactor);
		Intrinsics.checkNotNullParameter(interactor, "interactor");
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(stepManager, "stepManagerOwner");

		this.context = ctx;
		this.stepManager = stepManager;
		// The cast throws if the step registered for FirstTabFactory has another type.
		this.router = (FirstTabFactory) stepManager.getStep(Reflection.getOrCreateKotlinClass(FirstTabFactory.class));
	}

	private void updateSubtitle() {
		String userName = getInteractor().getUserName();
		String fallback = this.context.getString(ResourceIds2.defaultSubtitle);
		Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
		// Uses the defaultSubtitle string whenever ConstantsLookup.ifEmpty treats the user name as
		// empty.
		String subtitle = ConstantsLookup.ifEmpty(userName, fallback);
		SubtitleView view = getAttachedView();
		if (view != null) {
			view.setSubtitle(subtitle);
		}

	}

	public void attachView(SubtitleView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.bindView(view);
		view.setRouter(this.router);
		updateSubtitle();
	}

	public void onNextClicked() {
		this.router.next();
	}
}
