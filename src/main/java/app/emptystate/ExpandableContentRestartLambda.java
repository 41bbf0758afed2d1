package app.emptystate;

import ju.l_2;
import ju.p_2;
import ju.q;

import m0.m_2;

/**
 * Holds the arguments of one ExpandableContent call, so the same call can be made again later with
 * an updated composer and changed value.
 */
public final class ExpandableContentRestartLambda implements p_2 {
   public final String text;
   public final String title;
   public final String description;
   public final boolean enabled;
   public final l_2 onClick;
   public final y0.i_2 modifier;
   public final p_2 content;
   public final q bodyContent;
   public final int changedFlags;
   public final int changedFlags2;

   public ExpandableContentRestartLambda(String text, String title, String description, boolean enabled, l_2 onClick, y0.i_2 modifier, p_2 content, q bodyContent, int changedFlags, int changedFlags2) {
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

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument must be an Integer; any other type fails the cast. The stored flags
      // are passed through unchanged.
      return ExpandablesKt.ExpandableContent(this.text, this.title, this.description, this.enabled, this.onClick, this.modifier, this.content, this.bodyContent, this.changedFlags, this.changedFlags2, (m_2) composer, (Integer) changed);
   }
}
