/*
 * Turns a text input layout into an account picker. bind inflates an account card into the layout
 * and keeps it hidden. It also makes a touch release on the field, or a click on the action icon,
 * open a bottom sheet of accounts through openAccountSheet. A preparer must be set first with
 * setAccountsPreparerType or one of its alias setters; without one, a toast is shown instead of
 * the sheet. The account chosen in the sheet comes back through AccountUpdateRef to
 * updateAccountInfo. That method fills the card with the name, the formatted free balance and a
 * currency icon, then hands the item to the AccountHandler. bind must run before setActionEnabled,
 * updateAccountInfo or openAccountSheet, because all of them read accountBinding.
 */
package input.widget;

import app.selectitem.SelectItemBottomSheetDialogParam;
import app.selectitem.ScreenResult;

import ui.selectaccount.SelectAccountItem;

import app.resource.ids.DrawableRes;
import app.resource.ids.StringRes;
import app.resource.ids.ColorRes;
import app.resource.ids.StyleRes;

import app.accounts.filter.AccountListProvider;

import app.accounts.AccountHandler;

import androidx.fragment.app.FragmentManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.util.UiUtils;
import app.ui.util.AllowedAccounts;
import app.ui.util.AmountFormatter;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.model4.Investment;

import app.binding.AccountViewBinding;

import app.util.ConstantsLookup;
import util.DialogHost;

public class AccountSelectAction
  extends TextInputActionBase
{

  /**
   * Used only by openAccountSheet, to show the account sheet.
   */
  private final FragmentManager fragmentManager;

  /**
   * Receives each chosen account at the end of updateAccountInfo, through applyWithInvestments or
   * apply depending on the preparer.
   */
  private final AccountHandler fieldController;

  public AccountSelectAction(FragmentManager fm, AccountHandler accountHandler) {
    super(DrawableRes.ic_action, null);
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(accountHandler, "fieldController");
    this.fragmentManager = fm;
    this.fieldController = accountHandler;
  }

  /**
   * Assigned by bind. Every method that reads it before bind throws the uninitialized-property
   * exception for "accountBinding".
   */
  private AccountViewBinding accountBinding;

  /**
   * Null until a setter runs. While it is null, openAccountSheet shows an error toast instead of
   * the sheet.
   */
  private AccountListProvider.AccountPreparer accountsPreparerType;

  @SuppressLint({"ClickableViewAccessibility",})
  @Override
  public void bind(final ActionTextInputLayout rootView, ImageView actionView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    Intrinsics.checkNotNullParameter(actionView, "actionView");
    // Inflated with attachToRoot false, so its layout params can be set before it is added to
    // rootView further down.
    AccountViewBinding inflate = AccountViewBinding.inflate(ViewExtensions.getInflater(rootView), rootView, false);
    this.accountBinding = inflate;
    View root = inflate.getRoot();
    Intrinsics.checkNotNull(root);
    // The card stays hidden until updateAccountInfo makes it visible.
    ViewExtensions.setVisible(root, false);
    // -1 is MATCH_PARENT, so the card fills the layout in both directions.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        -1,
        -1
    );
    // Only the left margin is set: 40 units converted by UiUtils.toPixels. The other three margins
    // are zero.
    layoutParams.setMargins( UiUtils.INSTANCE.toPixels( 40 ), 0, 0, 0);
    layoutParams.gravity = Gravity.CENTER;
    root.setLayoutParams(layoutParams);
    ViewParent parent = rootView.getParent();
    // Only an EditFieldView parent with no account yet gets its text set (a blank); any other parent,
    // or an account the document already holds (a template's), is left as is.
    if (!(parent instanceof EditFieldView)) {
      parent = null;
    }
    EditFieldView editFieldView = (EditFieldView) parent;
    if (editFieldView != null && editFieldView.getText().isEmpty()) {
      editFieldView.setText(" ");
    }
    TextView editText = rootView.getEditText();
    if (editText != null) {
      // The cursor is hidden because a touch release on this edit text opens the sheet rather than
      // being used for typing.
      editText.setCursorVisible(false);
    }
    ViewDataBinding binding = this.accountBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      binding = null;
    }
    rootView.addView( binding.getRoot());
    View editText2 = rootView.getEditText();
    if (editText2 != null) {
      // onTouch consumes only ACTION_UP, which opens the sheet. Every other event returns false,
      // so the edit text still handles it as usual.
      editText2.setOnTouchListener((view, motionEvent) -> {
        boolean c;
        c = onTouch(this, view, motionEvent);
        return c;
      });
    }
    actionView.setOnClickListener(view -> {
      onClick(this, view);
    });
    super.bind(rootView, actionView);
    // Long click is switched off after the base class has bound the views.
    this.setLongClickEnabled(false);
  }

  @Override
  public void setActionEnabled(boolean enabled) {
    super.setActionEnabled(enabled);
    int primaryColor = ColorRes.amount_primary;
    int secondaryColor = ColorRes.amount_secondary;
    AccountViewBinding binding = this.accountBinding;
    ViewDataBinding rootBinding = null;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      binding = null;
    }
    String valueOf = String.valueOf(binding.getAccountText());
    AccountViewBinding target = this.accountBinding;
    if (target == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      target = null;
    }
    if (enabled) {
      AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
      ViewDataBinding currentBinding = this.accountBinding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      } else {
        rootBinding = currentBinding;
      }
      Context context = rootBinding.getRoot()
                 .getContext();
      Intrinsics.checkNotNullExpressionValue(
          context,
          "getContext(...)"
      );
      Spannable format = amountFormatter.format(
          context,
          valueOf,
          primaryColor,
          secondaryColor
      );
      // If the formatter returns null, the card gets a SpannableString built from
      // ConstantsLookup.get(StringCompanionObject.INSTANCE) instead.
      if (format == null) {
        format = SpannableString.valueOf(ConstantsLookup.get(StringCompanionObject.INSTANCE));
      }
      target.setAccountSpannable( format);
    } else {
      AmountFormatter amountFormatter2 = AmountFormatter.INSTANCE;
      ViewDataBinding currentBinding = this.accountBinding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      } else {
        rootBinding = currentBinding;
      }
      Context context2 = rootBinding.getRoot()
                 .getContext();
      Intrinsics.checkNotNullExpressionValue(
          context2,
          "getContext(...)"
      );
      Spannable format2 = amountFormatter2.format(
          context2,
          valueOf,
          secondaryColor,
          secondaryColor
      );
      if (format2 == null) {
        format2 = SpannableString.valueOf(ConstantsLookup.get(StringCompanionObject.INSTANCE));
      }
      target.setAccountSpannable( format2);
    }
  }

  /**
   * A null preparer is rejected by checkNotNullParameter, so once a preparer is set it can be
   * replaced but not cleared.
   */
  public final void setAccountsPreparerType(AccountListProvider.AccountPreparer accountPreparer) {
    Intrinsics.checkNotNullParameter(
        accountPreparer,
        "accountsPreparerType"
    );
    this.accountsPreparerType = accountPreparer;
  }

  /** The preparer the account sheet loads its accounts with (null until set). */
  public final AccountListProvider.AccountPreparer getAccountsPreparerType() {
    return this.accountsPreparerType;
  }

  /** setAccountsPreparerType with the preparer of an account field's side. */
  public final void setPreparerType(accounts.AccountSelection.AccountsPreparer.PreparerType preparerType) {
    Intrinsics.checkNotNullParameter(preparerType, "preparerType");
    setAccountsPreparerType(preparerType.getAccountPreparer());
  }

  /** setAccountsPreparerType under the name the payer account field uses. */
  public final void setAccountsPreparer(AccountListProvider.AccountPreparer accountPreparer) {
    setAccountsPreparerType(accountPreparer);
  }

  /** updateAccountInfo under the name the account fields use. */
  public final void selectAccount(SelectAccountItem selectAccountItem) {
    updateAccountInfo(selectAccountItem);
  }

  /**
   * Shows the card and fills it from the chosen item. Then it forwards the item to
   * fieldController, so the field's own state follows the card.
   */
  public final void updateAccountInfo(SelectAccountItem selectAccountItem) {
    Intrinsics.checkNotNullParameter(
        selectAccountItem,
        "account"
    );
    AccountViewBinding binding = this.accountBinding;
    Map<String, Investment> map = null;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      binding = null;
    }
    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    ViewExtensions.setVisible(
        root,
        true
    );
    Context context = binding.getRoot()
               .getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // The account name is built by the item itself, which is given the card's context.
    binding.setAccountName( selectAccountItem.buildDisplayText(context));
    AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
    ViewDataBinding currentBinding = this.accountBinding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      currentBinding = null;
    }
    Context context2 = currentBinding.getRoot()
               .getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
    // The mask 56 has bits 3, 4 and 5 set (8 + 16 + 32). So the three trailing arguments passed
    // here (0, 0, null) are ignored and replaced by their Kotlin defaults; only context, free
    // balance and currency are used.
    Spannable format = AmountFormatter.formatBalance$default(
        amountFormatter,
        context2,
        selectAccountItem.getFreeBalance(),
        selectAccountItem.getCurrency(),
        0,
        0,
        null,
        56,
        null
    );
    if (format == null) {
      format = SpannableString.valueOf(ConstantsLookup.get(StringCompanionObject.INSTANCE));
    }
    binding.setAccountSpannable( format);
    // With no icon title for the currency, the default account icon is shown and the title view is
    // hidden. Otherwise the currency background is drawn behind the title text. The text style
    // depends on the title's length: a one-character title gets CurrencyIconSingleChar, and a
    // three-character title gets CurrencyIconMultiChar.
    String iconTitle = AllowedAccounts.INSTANCE.getIconTitle(selectAccountItem.getCurrency());
    if (iconTitle == null) {
      TextView textView = binding.tvProductIcTitle;
      Intrinsics.checkNotNullExpressionValue(
          textView,
          "tvProductIcTitle"
      );
      ViewExtensions.setVisible(
          textView,
          false
      );
      binding.productIcon.setImageResource(DrawableRes.ic_account_default);
    } else {
      binding.productIcon.setImageResource(DrawableRes.bg_currency_icon);
      int style = iconTitle.length() == 1 ? StyleRes.CurrencyIconSingleChar : StyleRes.CurrencyIconMultiChar;
      TextView textView2 = binding.tvProductIcTitle;
      textView2.setTextAppearance( style);
      textView2.setTextColor(
          textView2.getContext()
               .getColor(ColorRes.currency_icon_text)
      );
      textView2.setText( iconTitle);
      Intrinsics.checkNotNull(textView2);
      ViewExtensions.setVisible(
          textView2,
          true
      );
    }
    ViewDataBinding lastBinding = this.accountBinding;
    if (lastBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
      lastBinding = null;
    }
    View root2 = lastBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
    ViewExtensions.setVisible(
        root2,
        true
    );
    // A WithInvestments preparer hands its investments map to the handler along with the item; if
    // that map is null, an empty map is passed. Any other preparer uses plain apply.
    if (this.accountsPreparerType instanceof AccountListProvider.AccountPreparer.WithInvestments) {
      AccountHandler accountHandler = this.fieldController;
      AccountListProvider.AccountPreparer accountPreparer = this.accountsPreparerType;
      AccountListProvider.AccountPreparer.WithInvestments withInvestments =
          accountPreparer instanceof AccountListProvider.AccountPreparer.WithInvestments
              ? (AccountListProvider.AccountPreparer.WithInvestments) accountPreparer
              : null;
      if (withInvestments != null) {
        map = withInvestments.getInvestments();
      }
      accountHandler.applyWithInvestments(
          selectAccountItem,
          map != null ? map : MapsKt.emptyMap()
      );
    } else {
      this.fieldController.apply(selectAccountItem);
    }
  }

  // INTERNAL

  private static final boolean onTouch(
      final AccountSelectAction accountSelectAction,
      View view,
      MotionEvent event
  ) {
    // Action 1 is MotionEvent.ACTION_UP, so only lifting the finger opens the sheet, and that
    // event is consumed.
    if (1 == event.getAction()) {
      accountSelectAction.openAccountSheet();
      return true;
    }
    return false;
  }

  private static final void onClick(
      final AccountSelectAction accountSelectAction,
      View view
  ) {
    accountSelectAction.openAccountSheet();
  }

  /**
   * Reached from both the field's touch listener and the icon's click listener.
   */
  private final void openAccountSheet() {
    AccountListProvider.AccountPreparer accountPreparer = this.accountsPreparerType;
    if (accountPreparer == null) {
      ViewDataBinding accountBinding = this.accountBinding;
      if (accountBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("accountBinding");
        accountBinding = null;
      }
      Context context = accountBinding.getRoot()
                 .getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // The 2 in the mask leaves the duration argument (0 here) at its default.
      ContextExtensionsKt.showToast$default(context, StringRes.error_accounts_unavailable, 0, 2, null);
      return;
    }
    // The sheet loads its accounts through the current preparer. Its item-selected callback is an
    // AccountUpdateRef bound to this action, so a pick calls updateAccountInfo.
    ScreenResult create = ScreenResult.Companion.create(new SelectItemBottomSheetDialogParam(accountPreparer));
    create.setOnItemSelected(new AccountUpdateRef(this));
    create.show(this.fragmentManager, DialogHost.tagOf(create));
  }

}
