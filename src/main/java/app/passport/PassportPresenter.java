/*
 * Presenter for a key-creation step that collects an identity document or SNILS, a bank, an owner
 * phone and position, then moves to the next step. The constructor pulls a navigator and a
 * CreateEsModel form out of the shared step state. attachView draws the card and calls
 * refreshForm, which sets up the fields and starts the bank list and server date requests. Answers
 * arrive through saveDocumentData, which either checks the SNILS directly or validates the
 * document against the server date. validateAndProceed then writes the form back to the step state
 * and advances, but only when every check passes.
 */
package app.passport;

import mvp.BasePresenter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.ConstantsLookup;

import app.rx.RxUtils;

import state.BaseState;
import parcel.result.ParcelableAction;

import android.content.Context;

import app.esign.model.CreateEsModel;

import app.idcard.IdCardField;
import app.idcard.fields.IdCardValidator;

import app.model4.ClientInfo;
import app.model4.IdCardInfo;
import app.model4.IdCardTypeInfo;

import app.profile.IdCardType;

import app.resource.ids.ResourceIds2;

import app.service.AccountRepository;

import ui.phonemask.PhoneMaskWatcher;

import feed.tabs.ThirdTabFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import logging.ErrorLogger;

import io.reactivex.Single;

import app.thesaurus.ThesaurusModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PassportPresenter extends BasePresenter<KeyCreationView, AccountRepository> {

	private final Context context;
	/**
	 * Working copy of the form. Each change replaces it through copyDefault, and it is written
	 * back to stepManager only when validateAndProceed advances.
	 */
	private CreateEsModel form;
	/**
	 * Document being edited. It starts from the form's id card, is replaced when a type is picked,
	 * and is copied with the typed values on save; it can be null.
	 */
	private IdCardInfo passportData;
	/**
	 * Last loaded bank list, empty until loadBanks succeeds. selectBank searches it by name, so a
	 * name chosen before loading finds no match.
	 */
	private List<ClientInfo.ClientAccountGroup> banks;
	private final ThirdTabFactory navigator;
	private final BaseState stepManager;

	public PassportPresenter(AccountRepository interactor, Context ctx, BaseState stepManager) {
		super(interactor);
		Intrinsics.checkNotNullParameter(interactor, "interactor");
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(stepManager, "stepManagerOwner");

		this.context = ctx;
		this.stepManager = stepManager;
		// The navigator is looked up by its Kotlin class in the step state; the cast throws if the
		// step registered there has another type.
		navigator = (ThirdTabFactory) stepManager.getStep(Reflection.getOrCreateKotlinClass(ThirdTabFactory.class));

		ParcelableAction data = stepManager.getData();
		// The step data must be a CreateEsModel. Anything else, null included, throws
		// IllegalStateException, so the presenter never runs without a form.
		CreateEsModel model = data instanceof CreateEsModel ? (CreateEsModel) data : null;
		if (model == null) {
			throw new IllegalStateException("Ошибка приведения к типу " + CreateEsModel.class.getSimpleName());
		}

		this.form = model;
		this.banks = CollectionsKt.emptyList();
		this.passportData = this.form.getIdCard();
	}

	/**
	 * Fetches the banks on the schedulers RxUtils applies, stores them and shows their names. When
	 * exactly one bank comes back it is selected automatically. The subscription joins the
	 * presenter's disposables.
	 */
	private void loadBanks() {
		Single single = RxUtils.applySchedulers(((AccountRepository) getInteractor()).listMembers());

		Function1<List<ClientInfo.ClientAccountGroup>, Unit> banksSuccessCallback = banks -> {
			this.banks = banks;
			KeyCreationView view = getAttachedView();
			if (view != null) {
				ArrayList<String> bankNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(banks, 10));
				for (ClientInfo.ClientAccountGroup bank : banks) {
					bankNames.add(bank.getName());
				}
				view.showBanks(bankNames);
			}

			// With a single bank, the view is told to select it and selectBank copies its id into
			// the form. selectBank runs even when no view is attached, so the form is still
			// updated.
			if (banks.size() == 1) {
				view = getAttachedView();
				if (view != null) {
					view.selectSingleBank();
				}
				selectBank(banks.get(0).getName());
			}

			return Unit.INSTANCE;
		};

		Consumer<List<ClientInfo.ClientAccountGroup>> onSuccess = banks -> banksSuccessCallback.invoke(banks);

		// Failures are only logged; banks keeps its previous value and the view is left unchanged.
		Function1<Throwable, Unit> banksErrorCallback = e -> {
			ErrorLogger.log(this, "Ошибка загрузки списка филиалов", null, 2, null);
			return Unit.INSTANCE;
		};

		Consumer<Throwable> onError = err -> banksErrorCallback.invoke(err);

		Disposable disposable = single.subscribe(onSuccess, onError);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

		addDisposable(disposable);
	}

	/**
	 * Fetches the server's expiry date for display, with progress shown from the moment of
	 * subscription.
	 */
	private void loadServerDate() {
		Single single = RxUtils.applySchedulers(((AccountRepository) getInteractor()).getExpiry());

		Function1<Disposable, Unit> loadingStartedCallback = d -> {
			KeyCreationView view = getAttachedView();
			if (view != null) {
				view.setProgressVisible(true);
			}

			return Unit.INSTANCE;
		};

		Consumer<Disposable> onSubscribe = d -> loadingStartedCallback.invoke(d);

		// the progress is hidden once the request finishes, whatever its outcome
		Single withProgress = single.doOnSubscribe(onSubscribe).doFinally(() -> {
			KeyCreationView view = getAttachedView();
			if (view != null) {
				view.setProgressVisible(false);
			}
		});

		Function1<Date, Unit> dateSuccessCallback = date -> {
			KeyCreationView view = getAttachedView();
			if (view != null) {
				view.showExpiryDate(date);
			}

			return Unit.INSTANCE;
		};

		Consumer<Date> onSuccess = date -> dateSuccessCallback.invoke(date);

		// Errors are only logged, so no date is shown.
		Function1<Throwable, Unit> dateErrorCallback = e -> {
			ErrorLogger.log(this, "Ошибка загрузки времени сервера", null, 2, null);
			return Unit.INSTANCE;
		};

		Consumer<Throwable> onError = err -> dateErrorCallback.invoke(err);

		Disposable disposable = withProgress.subscribe(onSuccess, onError);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

		addDisposable(disposable);
	}

	/**
	 * Prepares the form for the current session. A logged-in user with a stored SNILS sees it with
	 * the fields disabled, and Next is enabled only while that SNILS is unconfirmed. A logged-in
	 * user without a SNILS gets enabled fields for the document type. A user who is not logged in
	 * has the key hidden, Save enabled and the document fields shown. Every path then starts both
	 * loads and shows the owner position and password visibility.
	 */
	private void refreshForm() {
		KeyCreationView view;
		// docType stays null when there is no document or no type info, and showDocumentFields
		// then draws nothing.
		IdCardType docType = null;
		if (getInteractor().isLoggedIn()) {
			if (this.form.getSnils().length() > 0) {
				view = getAttachedView();
				if (view != null) {
					view.showKeyName(this.form.getSnils());
				}

				view = getAttachedView();
				if (view != null) {
					view.setNextEnabled(!this.form.isSnilsConfirmed());
				}

				view = getAttachedView();
				if (view != null) {
					view.setFieldsEnabled(false);
				}
			} else {
				view = getAttachedView();
				if (view != null) {
					view.setFieldsEnabled(true);
				}

				IdCardInfo passportData = this.passportData;
				if (passportData != null) {
					IdCardTypeInfo typeInfo = passportData.getTypeInfo();
					if (typeInfo != null) {
						docType = typeInfo.getType();
					}
				}
				showDocumentFields(docType);
			}

			view = getAttachedView();
			if (view != null) {
				view.setSaveEnabled(false);
			}
		} else {
			view = getAttachedView();
			if (view != null) {
				view.setKeyVisible(false);
			}

			view = getAttachedView();
			if (view != null) {
				view.setSaveEnabled(true);
			}

			IdCardInfo passportData = this.passportData;
			if (passportData != null) {
				IdCardTypeInfo typeInfo = passportData.getTypeInfo();
				if (typeInfo != null) {
					docType = typeInfo.getType();
				}
			}
			showDocumentFields(docType);
		}

		// These requests start on every refreshForm call, so each attachView issues them again.
		loadBanks();
		loadServerDate();
		view = getAttachedView();
		if (view != null) {
			view.showKeyPassword(this.form.getOwnerPosition());
		}

		view = getAttachedView();
		if (view != null) {
			view.setPasswordVisible(getInteractor().isLocked());
		}
	}

	/**
	 * Asks IdCardValidator for the state of each field for this document type and passes the map
	 * to the view; a null type leaves the fields as they were.
	 */
	private void showDocumentFields(IdCardType docType) {
		if (docType != null) {
			Map<IdCardField, IdCardValidator.FieldState> fieldStates = IdCardValidator.INSTANCE.fieldStates(docType);
			KeyCreationView view = getAttachedView();
			if (view != null) {
				view.showAccounts(fieldStates);
			}
		}
	}

	/**
	 * Applies the checks in a fixed order and stops at the first failure. The order is: SNILS
	 * length, field errors, a missing branch id (which shows loading), then an empty phone for a
	 * verified user. The form is saved and the navigator advanced only for an unverified user with
	 * an empty phone, or when the phone length equals the digit count PhoneMaskWatcher reports.
	 * Example: a verified user with an empty phone stops at phoneRequired, while an unverified one
	 * proceeds.
	 */
	private void validateAndProceed(Map<IdCardField, String> errors, boolean snilsError, boolean isSnilsForm) {
		KeyCreationView view;
		if (snilsError) {
			view = getAttachedView();
			if (view != null) {
				String message = this.context.getString(ResourceIds2.snilsLengthError);
				Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
				view.showTitle(message);
			}
		} else if (!errors.isEmpty()) {
			view = getAttachedView();
			if (view != null) {
				view.showErrors(errors);
			}
		} else if (this.form.getBranchId() == null) {
			view = getAttachedView();
			if (view != null) {
				view.showLoading();
			}
		} else if (getInteractor().isVerified() && this.form.getOwnerPhone().length() == 0) {
			view = getAttachedView();
			if (view != null) {
				view.showStepNumber(ResourceIds2.phoneRequired);
			}
		} else if (!getInteractor().isVerified() && this.form.getOwnerPhone().length() <= 0
				|| this.form.getOwnerPhone().length() == new PhoneMaskWatcher().getDigitCount(this.form.getOwnerPhone())) {
			CreateEsModel form = this.form;
			// When isSnilsForm is true the SNILS is carried and no document is passed. When it is
			// false the document is carried and the SNILS is passed as an empty string.
			CreateEsModel updated = this.form = CreateEsModel.copyDefault(
					form,
					0L,
					null,
					null,
					isSnilsForm ? null : this.passportData,
					null,
					null,
					isSnilsForm ? form.getSnils() : "",
					null,
					false,
					439,
					null
			);

			// The form is written back first, so the shared state already holds it when the
			// navigator moves on.
			this.stepManager.setData(updated);
			this.navigator.next();
		} else {
			view = getAttachedView();
			if (view != null) {
				view.showRetryCount(new PhoneMaskWatcher().getDigitCount(this.form.getOwnerPhone()));
			}
		}
	}

	/**
	 * Validates the edited document against the server's date and passes the resulting field
	 * errors to validateAndProceed, with no SNILS error and the document path. A failed date
	 * request is only logged, so nothing advances.
	 */
	private void loadDateForForm() {
		Single single = RxUtils.applySchedulers(((AccountRepository) getInteractor()).getExpiry());

		Function1<Date, Unit> dateSuccessCallback = date -> {
			Map<IdCardField, String> errors = IdCardValidator.INSTANCE.validate(
					this.context,
					this.passportData,
					date
			);

			validateAndProceed(errors, false, false);
			return Unit.INSTANCE;
		};

		Consumer<Date> onSuccess = date -> dateSuccessCallback.invoke(date);

		Function1<Throwable, Unit> dateErrorCallback = e -> {
			ErrorLogger.log(this, "Ошибка загрузки времени сервера", null, 2, null);
			return Unit.INSTANCE;
		};

		Consumer<Throwable> onError = err -> dateErrorCallback.invoke(err);

		Disposable disposable = single.subscribe(onSuccess, onError);
		Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

		addDisposable(disposable);
	}

	/**
	 * bindView runs first, and refreshForm then reaches this view through getAttachedView; the
	 * navigator and current document are handed over before the form is set up.
	 */
	public void attachView(KeyCreationView view) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.bindView(view);
		view.setNavigator(this.navigator);
		view.showCard(this.passportData);
		refreshForm();
	}

	/**
	 * Copies the id of the first loaded bank whose name equals bankName into the form; with no
	 * match, null is passed in its place. Only the form changes; the view is not updated.
	 */
	public void selectBank(String bankName) {
		Intrinsics.checkNotNullParameter(bankName, "bankName");
		CreateEsModel form = this.form;

		ClientInfo.ClientAccountGroup found = null;
		for (ClientInfo.ClientAccountGroup bank : this.banks) {
			if (Intrinsics.areEqual(bank.getName(), bankName)) {
				found = bank;
				break;
			}
		}

		this.form = CreateEsModel.copyDefault(
				form,
				0L,
				null,
				found != null ? Long.valueOf(found.getId()) : null,
				null,
				null,
				null,
				null,
				null,
				false,
				507,
				null
		);
	}

	/** The document kind picked in the directory (selectIdCardType). */
	public void selectDocType(ThesaurusModel idCardTypeThesaurus) {
		selectIdCardType(idCardTypeThesaurus);
	}

	/** The owner's answers (saveDocumentData). */
	public void submit(String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision, String snils, String phone, String ownerPosition, boolean isSnilsForm) {
		saveDocumentData(typeOther, serial, number, issueDate, issuer, codeSubdivision, snils, phone, ownerPosition, isSnilsForm);
	}

	/** The SNILS check box (toggleIdCardForm). */
	public void onCheckedChanged(boolean isChecked) {
		toggleIdCardForm(isChecked);
	}

	/**
	 * Maps the chosen directory entry to an IdCardType by its id. A known type starts a new
	 * document holding only that type and its name, and redraws the fields. An unknown id keeps
	 * the current document. Either way, the view is then shown the current document.
	 */
	public void selectIdCardType(ThesaurusModel idCardTypeThesaurus) {
		Intrinsics.checkNotNullParameter(idCardTypeThesaurus, "idCardTypeThesaurus");
		IdCardType type = IdCardType.Companion.fromId(idCardTypeThesaurus.getId());
		if (type != null) {
			this.passportData = new IdCardInfo(
					new IdCardTypeInfo(type, idCardTypeThesaurus.getName()),
					null,
					null,
					null,
					null,
					null,
					null,
					126,
					null
			);

			showDocumentFields(type);
		}

		KeyCreationView view = getAttachedView();
		if (view != null) {
			view.showCard(this.passportData);
		}
	}

	/**
	 * Stores the owner position and the phone passed through PhoneMaskWatcher.digitFilter, then
	 * branches. A logged-in user not on the SNILS form has the SNILS stored and its length checked
	 * against 11; for example, a 10-character SNILS sets snilsError and shows the length message.
	 * Otherwise the typed values go into the document and are validated against the server date.
	 */
	public void saveDocumentData(String typeOther, String serial, String number, String issueDate, String issuer, String codeSubdivision, String snils, String phone, String ownerPosition, boolean isSnilsForm) {
		Intrinsics.checkNotNullParameter(typeOther, "typeOther");
		Intrinsics.checkNotNullParameter(serial, "serial");
		Intrinsics.checkNotNullParameter(number, "number");
		Intrinsics.checkNotNullParameter(issueDate, "issueDate");
		Intrinsics.checkNotNullParameter(issuer, "issuer");
		Intrinsics.checkNotNullParameter(codeSubdivision, "codeSubdivision");
		Intrinsics.checkNotNullParameter(snils, "snils");
		Intrinsics.checkNotNullParameter(phone, "phone");
		Intrinsics.checkNotNullParameter(ownerPosition, "ownerPosition");

		this.form = CreateEsModel.copyDefault(this.form, 0L, null, null, null, ownerPosition, PhoneMaskWatcher.digitFilter.filter(phone), null, null, false, 463, null);

		if (getInteractor().isLoggedIn() && !isSnilsForm) {
			this.form = CreateEsModel.copyDefault(this.form, 0L, null, null, null, null, null, snils, null, false, 447, null);
			this.validateAndProceed(MapsKt.emptyMap(), snils.length() != 11, true);
		} else {
			IdCardInfo passportData = this.passportData;
			// A null document stays null, so the typed values are not kept.
			this.passportData = passportData != null
					? IdCardInfo.copyDefault(passportData, null, typeOther, serial, number, issueDate, issuer, codeSubdivision, 1, null)
					: null;

			this.loadDateForForm();
		}
	}

	/**
	 * Checked clears the key name, resets the title through ConstantsLookup.empty, disables Next
	 * and enables Save. Unchecked enables Next and disables Save. The form itself is not changed.
	 */
	public void toggleIdCardForm(boolean isChecked) {
		KeyCreationView view;
		if (isChecked) {
			view = getAttachedView();
			if (view != null) {
				view.showKeyName("");
			}

			view = getAttachedView();
			if (view != null) {
				view.setNextEnabled(false);
			}

			view = getAttachedView();
			if (view != null) {
				view.setSaveEnabled(true);
			}

			view = getAttachedView();
			if (view != null) {
				String title = ConstantsLookup.empty(StringCompanionObject.INSTANCE);
				view.showTitle(title);
			}
		} else {
			view = getAttachedView();
			if (view != null) {
				view.setNextEnabled(true);
			}

			view = getAttachedView();
			if (view != null) {
				view.setSaveEnabled(false);
			}
		}

	}
}
