/*
 * Stores every argument of one ExpandablesKt.ExpandableList call, including the immutable source
 * list, the Function4 body and two changed-flag ints. When invoked with a composer and a changed
 * value, it repeats that call with exactly those values. It is a Function2 of composer and changed
 * value, the shape used for Compose restart lambdas.
 */
package app.emptystate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ExpandableListRestartLambda implements Function2 {
   public final kotlinx.collections.immutable.ImmutableList source;
   public final String title;
   public final String subtitle;
   public final String caption;
   public final boolean enabled;
   public final Function1 onClick;
   public final Modifier modifier;
   public final Function4 body;
   public final int changedFlags;
   public final int changedFlags2;

   public ExpandableListRestartLambda(kotlinx.collections.immutable.ImmutableList source, String title, String subtitle, String caption, boolean enabled, Function1 onClick, Modifier modifier, Function4 body, int changedFlags, int changedFlags2) {
      this.source = source;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.body = body;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Casts its arguments to Composer and Integer, so any other argument types throw
    * ClassCastException. The stored flags are passed along with the composer and changed value.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ExpandablesKt.ExpandableList(this.source, this.title, this.subtitle, this.caption, this.enabled, this.onClick, this.modifier, this.body, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
   }
}
