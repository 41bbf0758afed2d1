/*
 * Wraps a SelectAccountMapper as a Kotlin one-argument function for an Rx map step. The untyped
 * invoke casts its argument to a List and passes it to the typed invoke, which calls map on the
 * held mapper.
 */
package app.documents5;

import app.model4.ClientInfo;
import app.model4.DefaultAccountId;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import ui.selectaccount.SelectAccountItem;
import ui.selectaccount.SelectAccountMapper;

import java.util.List;

final class BankListFunction extends FunctionReference implements Function1 {
   BankListFunction(Object mapper) {
      // Arity 1, the bound mapper, its owner class, the method name and its JVM signature describe
      // the referenced map method to the Kotlin runtime.
      super(1, mapper, SelectAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object p0) {
      return this.invoke((List)p0);
   }

   public final List<SelectAccountItem> invoke(List<? extends Pair<ClientInfo.ClientAccountGroup.ClientAccount, ? extends DefaultAccountId>> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((SelectAccountMapper)this.receiver).map(p0);
   }
}
