package app.emptystate;

import ju.l_2;
import ju.p_2;
import ju.r_2;

import m0.m_2;

/**
 * Holds the arguments of one ExpandableList call, so the same call can be repeated with an updated
 * composer and changed value.
 */
public final class ExpandableListRestartLambda implements p_2 {
   public final kotlinx.collections.immutable.ImmutableList source;
   public final String title;
   public final String subtitle;
   public final String caption;
   public final boolean enabled;
   public final l_2 onClick;
   public final y0.i_2 modifier;
   public final r_2 body;
   public final int changedFlags;
   public final int changedFlags2;

   public ExpandableListRestartLambda(kotlinx.collections.immutable.ImmutableList source, String title, String subtitle, String caption, boolean enabled, l_2 onClick, y0.i_2 modifier, r_2 body, int changedFlags, int changedFlags2) {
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

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument must be an Integer; any other type fails the cast. The stored flags
      // are passed through unchanged.
      return ExpandablesKt.ExpandableList(this.source, this.title, this.subtitle, this.caption, this.enabled, this.onClick, this.modifier, this.body, this.changedFlags, this.changedFlags2, (m_2) composer, (Integer) changed);
   }
}
