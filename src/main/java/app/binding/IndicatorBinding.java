/*
 * Ties four String values one to one to four text views. Each setter stores its value in the
 * matching field and at once writes it to its view with setText, and each getter returns the
 * stored value, not the view's text. Instances come from inflate through DataBindingUtil, or from
 * bind on an existing view, as the recipient details binding does for its included block. The
 * constructor must have found all four views, since every setter writes to its view directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;

/**
 * Data binding for the indicator layout: the four counters of a counterparty check (an INN's risk
 * indicators). Each of the four variables is shown as the text of its own view.
 */
public class IndicatorBinding extends StaticLayoutBinding {
    @NonNull
    public final TextView firstIndicator;

    @NonNull
    public final TextView secondIndicator;

    @NonNull
    public final TextView thirdIndicator;

    @NonNull
    public final TextView fourthIndicator;

    /**
     * The last value passed to setFirstIndicator; text put on the view by other means is not
     * reflected here.
     */
    @Nullable
    protected String mFirstIndicator;

    @Nullable
    protected String mSecondIndicator;

    @Nullable
    protected String mThirdIndicator;

    @Nullable
    protected String mFourthIndicator;

    /**
     * Each lookup runs findViewById on root, so root must be non-null; an absent id leaves its
     * field null, and the matching setter would then throw NullPointerException.
     */
    public IndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.firstIndicator = root.findViewById(R.id.first_indicator);
        this.secondIndicator = root.findViewById(R.id.second_indicator);
        this.thirdIndicator = root.findViewById(R.id.third_indicator);
        this.fourthIndicator = root.findViewById(R.id.fourth_indicator);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.indicator, parent, attachToParent);
    }

    @NonNull
    public static IndicatorBinding bind(@NonNull View view) {
        return new IndicatorBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public String getFirstIndicator() {
        return this.mFirstIndicator;
    }

    public void setFirstIndicator(@Nullable String firstIndicator) {
        this.mFirstIndicator = firstIndicator;
        // TextView.setText(null) shows empty text, while getFirstIndicator still returns null.
        this.firstIndicator.setText(firstIndicator);
    }

    @Nullable
    public String getSecondIndicator() {
        return this.mSecondIndicator;
    }

    public void setSecondIndicator(@Nullable String secondIndicator) {
        this.mSecondIndicator = secondIndicator;
        // Store then write, as for the first counter; the string is shown exactly as given, with
        // no formatting.
        this.secondIndicator.setText(secondIndicator);
    }

    @Nullable
    public String getThirdIndicator() {
        return this.mThirdIndicator;
    }

    public void setThirdIndicator(@Nullable String thirdIndicator) {
        this.mThirdIndicator = thirdIndicator;
        this.thirdIndicator.setText(thirdIndicator);
    }

    @Nullable
    public String getFourthIndicator() {
        return this.mFourthIndicator;
    }

    public void setFourthIndicator(@Nullable String fourthIndicator) {
        this.mFourthIndicator = fourthIndicator;
        // The four setters are independent, so a caller updating the whole block makes four calls
        // and each view changes as soon as its own setter runs.
        this.fourthIndicator.setText(fourthIndicator);
    }
}
