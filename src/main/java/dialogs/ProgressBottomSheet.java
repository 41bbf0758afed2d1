/*
 * Shows a progress sheet that cannot be cancelled, whose bar and optional label track a running
 * count against a maximum. newInstance puts the label resource, the starting count and the maximum
 * into the arguments. onViewCreated copies them into fields and draws them, and advance then adds
 * to the stored count and redraws both.
 */
package dialogs;

import app.binding.DialogBottomSheetProgressBinding;
import app.binding2.FragmentArgumentsKt;
import bottomsheet.BindingBottomSheetFragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBottomSheet extends BindingBottomSheetFragment<DialogBottomSheetProgressBinding> {

    public static final int SEGMENT_COUNT = 8;

    private int labelRes = -1;
    private int count;
    private int maxCount;

    public static final Companion Companion = new Companion(null);

    public ProgressBottomSheet() {
        super(ProgressInflater.INSTANCE);
    }

    private final void updateProgress(int count, int maxCount) {
        // Computes the percent of maxCount, truncated toward zero: count 3 of maxCount 8 gives
        // 37.5, shown as 37.
        int v = (int)(((double)count) / ((double)maxCount) * 100.0);
        this.getBinding().progressIndicator.setProgress(v, true);
    }

    private final void updateLabel(int count, int maxCount) {
        // -1, the field's initial value, means no label. Otherwise the resource is formatted with
        // the count and the maximum as its two arguments.
        if(this.labelRes != -1) {
            String s = this.getString(this.labelRes, new Object[]{count, maxCount});
            this.getBinding().tvLabel.setText(s);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back presses and taps outside the sheet cannot close it, so it has to be dismissed from
        // code.
        this.setCancelable(false);
        this.count = FragmentArgumentsKt.getIntArgument(this, "EXTRA_KEY_COUNT");
        this.maxCount = FragmentArgumentsKt.getIntArgument(this, "EXTRA_KEY_MAX_COUNT");
        this.labelRes = FragmentArgumentsKt.getIntArgument(this, "EXTRA_KEY_LABEL");
        this.updateProgress(this.count, this.maxCount);
        this.updateLabel(this.count, this.maxCount);
    }

    public final void advance(int count) {
        // The argument is a step added to the running total, not a new total: a count of 2 moves 3
        // to 5.
        int v = this.count + count;
        this.count = v;
        this.updateProgress(v, this.maxCount);
        this.updateLabel(this.count, this.maxCount);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ProgressBottomSheet newInstance(int labelRes, int N, int maxCount) {
            ProgressBottomSheet progressBottomSheet0 = new ProgressBottomSheet();
            Bundle bundle0 = BundleKt.bundleOf(new Pair[]{TuplesKt.to(
                "EXTRA_KEY_LABEL", labelRes), TuplesKt.to("EXTRA_KEY_MAX_COUNT", maxCount), TuplesKt.to(
                "EXTRA_KEY_COUNT", N)});
            progressBottomSheet0.setArguments(bundle0);
            return progressBottomSheet0;
        }
    }
}
