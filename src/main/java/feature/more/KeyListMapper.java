/*
 * Exposes SigningKeyMapper.map as a Kotlin function reference that turns a list of Account values
 * into SigningKey values for an Rx map step.
 */
package feature.more;

import java.util.List;

import app.model4.Account;

import feature.more.model.SigningKey;

import app.mapper.SigningKeyMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class KeyListMapper extends FunctionReferenceImpl implements Function1 {
  KeyListMapper(Object receiver) {
      // Arity 1, the owner class, the method name and the JVM signature describe the referenced
      // map(List) method for Kotlin reflection; 0 is the flags argument.
      super(1, receiver, SigningKeyMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
  }

   @Override
   public Object invoke(Object p0) {
      // The erased Function1 entry point casts its argument to List and delegates to the typed
      // overload below.
      return invoke((List) p0);
   }

   public final List<SigningKey> invoke(List<Account> p0) {
      return ((SigningKeyMapper)this.receiver).map(p0);
   }
}
