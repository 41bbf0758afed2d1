/*
 * Base for a LinearLayout that offers a set of text options and reports each pick as a pair of the
 * chosen option's text and its view id. Subclasses push picks into a PublishSubject through
 * getNdsSelectSubject, and callers subscribe through getNdsWatcher. Because it is a
 * PublishSubject, each pick reaches only the observers already subscribed when it is emitted.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public abstract class AbstractNdsView extends LinearLayout {
    private final PublishSubject<Pair<String, Integer>> selectSubject;

    public abstract List<String> getAllowedValues();

    public abstract void setSelectedNds(String str);

    public abstract void setServiceNds(String str);

    protected final PublishSubject<Pair<String, Integer>> getNdsSelectSubject() {
        return this.selectSubject;
    }

    public AbstractNdsView(final Context context,  final AttributeSet attr) {
        this(context, attr, 0, 4, null);
    }

    // Applies the default values for the arguments flagged in mask.
    public AbstractNdsView(final Context context, final AttributeSet attr, final int defStyle, final int mask, final DefaultConstructorMarker marker) {
        // Example: the two-argument constructor passes mask 4. Bit 2 is clear, so attr is kept,
        // and bit 4 is set, so defStyle becomes 0.
        this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : defStyle);
    }

    public AbstractNdsView(final Context context,  final AttributeSet attr, final int defStyle) {
        super(context, attr, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        PublishSubject<Pair<String, Integer>> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.selectSubject = subject;
    }

    public final Observable<Pair<String, Integer>> getNdsWatcher() {
        return this.selectSubject;
    }
}
