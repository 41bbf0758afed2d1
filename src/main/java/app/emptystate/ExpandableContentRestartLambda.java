/*
 * Stores every argument of one ExpandablesKt.ExpandableContent call, including its two
 * changed-flag ints. When invoked with a composer and a changed value, it repeats that call with
 * those values. It is a Function2 of composer and changed value, the same shape EmptyContentKt's
 * restart scopes receive.
 */
package app.emptystate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ExpandableContentRestartLambda implements Function2 {
   public final String text;
   public final String title;
   public final String description;
   public final boolean enabled;
   public final Function1 onClick;
   public final Modifier modifier;
   public final Function2 content;
   public final Function3 bodyContent;
   public final int changedFlags;
   public final int changedFlags2;

   public ExpandableContentRestartLambda(String text, String title, String description, boolean enabled, Function1 onClick, Modifier modifier, Function2 content, Function3 bodyContent, int changedFlags, int changedFlags2) {
      this.text = text;
      this.title = title;
      this.description = description;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.content = content;
      this.bodyContent = bodyContent;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * Casts its arguments to Composer and Integer, so any other argument types throw
    * ClassCastException. The stored flags are passed along with the composer and changed value.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ExpandablesKt.ExpandableContent(this.text, this.title, this.description, this.enabled, this.onClick, this.modifier, this.content, this.bodyContent, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
   }
}
