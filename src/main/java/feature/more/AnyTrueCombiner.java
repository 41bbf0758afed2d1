/*
 * Folds four Boolean results into one that is true when any is true; each argument is unboxed as
 * Boolean, so a null input throws.
 */
package feature.more;

import io.reactivex.functions.Function4;

public final class AnyTrueCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
   @Override
   public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
      return (R)Boolean.valueOf((Boolean)t1 || (Boolean)t2 || (Boolean)t3 || (Boolean)t4);
   }
}
