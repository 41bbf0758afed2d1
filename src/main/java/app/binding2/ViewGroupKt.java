/*
 * ViewGroup helpers: one copies the current children into a list, and the other inflates a layout
 * with the group as its parent. Neither keeps any state.
 */
package app.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class ViewGroupKt {
  /**
   * Collects children by index from 0 to getChildCount()-1, in order. Later changes to the group
   * do not change the returned list, and an empty group gives an empty list.
   */
  public static final List<View> getChildViews(ViewGroup group) {
    Intrinsics.checkNotNullParameter(group, "<this>");
    Iterable iterable = RangesKt.until(0, group.getChildCount());
    ArrayList<View> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
      int index = ((IntIterator)iterator).nextInt();
      View view = group.getChildAt(index);
      list.add(view);
    } 
    return list;
  }
  
  public static final View inflateChild(ViewGroup group, int res, boolean attach) {
    Intrinsics.checkNotNullParameter(group, "<this>");
    Context context = group.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    LayoutInflater inflater = LayoutInflater.from(context);
    Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
    // With attach false, the group only supplies layout params and the new view comes back
    // detached; with attach true, LayoutInflater adds it and returns the group itself.
    View view = inflater.inflate(res, group, attach);
    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
    return view;
  }
  
  // Default-argument bridge: bit 2 of the mask means attach was omitted and defaults to false
  public static View inflateChild$default(ViewGroup group, int res, boolean attach, int mask, Object marker) {
    return inflateChild(group, res, (mask & 2) != 0 ? false : attach);
  }
}
