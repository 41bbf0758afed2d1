/*
 * A Kotlin function-reference object for AccountSelectAction.updateAccountInfo, bound to one
 * action and used as the account sheet's item-selected callback. invoke casts the selected item,
 * forwards it to the bound action and returns Unit.
 */
package input.widget;

import ui.selectaccount.SelectAccountItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountUpdateRef extends FunctionReferenceImpl implements Function1 {
  AccountUpdateRef(Object receiver) {
    super(1, receiver, AccountSelectAction.class, "updateAccountInfo", "updateAccountInfo(Lcom/melrinia/mobile/presentation/component/bottom_sheet/product_choose/adapter/SelectAccountDelegateAdapterItem;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    // An argument that is not a SelectAccountItem fails here with a ClassCastException.
    updateAccountInfo((SelectAccountItem) obj);
    return Unit.INSTANCE;
  }

  public final void updateAccountInfo(SelectAccountItem account) {
    Intrinsics.checkNotNullParameter(account, "p0");
    ((AccountSelectAction) this.receiver).updateAccountInfo(account);
  }
}
