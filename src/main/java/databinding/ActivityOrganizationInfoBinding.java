/*
 * Holds typed references to the organization info screen's toolbar, info sections, indicator block
 * and founders list, and keeps the two models last handed to it. Instances come from one of two
 * places. inflate or bind check eighteen ids in order and use the default data binding component.
 * The public constructor takes a component and does unchecked findViewById lookups. On both paths
 * the private constructor itself finds the indicator status, date and comment views, which no
 * caller passes in. Each setter stores its model and writes straight to the text views; each
 * getter returns the stored model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.model4.IndicatorCheckModel;
import app.organization.OrganizationInfoScreenModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.organization.ExpandableSectionLayout;
import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.binding.StaticLayoutBinding;

/**
 * Binding for activity_organization_info: the views its screen reaches, looked up by id, and the
 * two bound values (organization, indicator); setOrganization also fills the full name, address
 * and head lines, setIndicator the check's status, date and comment.
 */
public final class ActivityOrganizationInfoBinding extends StaticLayoutBinding {
    /**
     * Root, as cast in bind or the public constructor; a layout whose root is not a LinearLayout
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final OrganizationInfoLayout layoutInfo;
    @NonNull
    public final TextView tvOrganizationInfo;
    @NonNull
    public final TextView tvFullName;
    @NonNull
    public final TextView tvInn;
    @NonNull
    public final TextView tvKpp;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDirector;
    @NonNull
    public final LinearLayout groupIndicator;
    /**
     * Not a constructor parameter: the private constructor finds it with rootView.findViewById.
     * bind's missing-view checks therefore do not cover it, and it holds null if the layout has no
     * such id.
     */
    @NonNull
    public final TextView tvIndicatorStatus;
    @NonNull
    public final TextView tvIndicatorDate;
    @NonNull
    public final TextView tvIndicatorCheckCount;
    @NonNull
    public final TextView tvIndicatorScore;
    @NonNull
    public final TextView tvIndicatorTrend;
    @NonNull
    public final TextView tvIndicatorRateAverage;
    @NonNull
    public final TextView tvIndicatorIndustryAverage;
    /**
     * Looked up like tvIndicatorStatus, outside bind's checks; setIndicator writes the comment
     * here without formatting.
     */
    @NonNull
    public final TextView tvIndicatorComment;
    @NonNull
    public final TextView tvIndicatorDetail;
    @NonNull
    public final ExpandableSectionLayout expListFounders;
    @NonNull
    public final RecyclerView rvFounders;
    /**
     * Last value given to setOrganization, null until then; getOrganization returns this, not what
     * the views show.
     */
    @Nullable
    private OrganizationInfoScreenModel organization;
    /**
     * Last value given to setIndicator, null until then.
     */
    @Nullable
    private IndicatorCheckModel indicator;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityOrganizationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are positional and follow the private constructor's order. Two same-typed
        // arguments swapped, such as two TextViews, still compile but bind the wrong views.
        // findViewById returns null for an absent id, and that null is stored without the check
        // bind makes.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.cl_content), root.findViewById(R.id.layout_info), root.findViewById(R.id.tv_organization_info), root.findViewById(R.id.tv_full_name), root.findViewById(R.id.tv_inn), root.findViewById(R.id.tv_kpp), root.findViewById(R.id.tv_address), root.findViewById(R.id.tv_director), root.findViewById(R.id.group_indicator), root.findViewById(R.id.tv_indicator_check_count), root.findViewById(R.id.tv_indicator_score), root.findViewById(R.id.tv_indicator_trend), root.findViewById(R.id.tv_indicator_rate_average), root.findViewById(R.id.tv_indicator_industry_average), root.findViewById(R.id.tv_indicator_detail), root.findViewById(R.id.exp_list_founders), root.findViewById(R.id.rv_founders));
        setRootTag(root);
    }

    /**
     * Receives the views that either creation path found and hands the component and root to
     * StaticLayoutBinding before storing them.
     */
    private ActivityOrganizationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout clContent, @NonNull OrganizationInfoLayout layoutInfo, @NonNull TextView tvOrganizationInfo, @NonNull TextView tvFullName, @NonNull TextView tvInn, @NonNull TextView tvKpp, @NonNull TextView tvAddress, @NonNull TextView tvDirector, @NonNull LinearLayout groupIndicator, @NonNull TextView tvIndicatorCheckCount, @NonNull TextView tvIndicatorScore, @NonNull TextView tvIndicatorTrend, @NonNull TextView tvIndicatorRateAverage, @NonNull TextView tvIndicatorIndustryAverage, @NonNull TextView tvIndicatorDetail, @NonNull ExpandableSectionLayout expListFounders, @NonNull RecyclerView rvFounders) {
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.clContent = clContent;
        this.layoutInfo = layoutInfo;
        this.tvOrganizationInfo = tvOrganizationInfo;
        this.tvFullName = tvFullName;
        this.tvInn = tvInn;
        this.tvKpp = tvKpp;
        this.tvAddress = tvAddress;
        this.tvDirector = tvDirector;
        this.groupIndicator = groupIndicator;
        // These three views are resolved here from rootView, so both creation paths get them
        // without passing them in.
        this.tvIndicatorStatus = rootView.findViewById(R.id.tv_indicator_status);
        this.tvIndicatorDate = rootView.findViewById(R.id.tv_indicator_date);
        this.tvIndicatorCheckCount = tvIndicatorCheckCount;
        this.tvIndicatorScore = tvIndicatorScore;
        this.tvIndicatorTrend = tvIndicatorTrend;
        this.tvIndicatorRateAverage = tvIndicatorRateAverage;
        this.tvIndicatorIndustryAverage = tvIndicatorIndustryAverage;
        this.tvIndicatorComment = rootView.findViewById(R.id.tv_indicator_comment);
        this.tvIndicatorDetail = tvIndicatorDetail;
        this.expListFounders = expListFounders;
        this.rvFounders = rvFounders;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** The organization shown; its full name, address and head go to their lines. */
    public void setOrganization(@Nullable OrganizationInfoScreenModel organization) {
        this.organization = organization;
        // A null organization clears all three lines, since TextView.setText(null) shows empty
        // text; the INN and KPP lines are not written by this setter.
        this.tvFullName.setText(organization != null ? organization.getFullName() : null);
        this.tvAddress.setText(organization != null ? organization.getAddress() : null);
        this.tvDirector.setText(organization != null ? organization.getDirector() : null);
    }

    @Nullable
    public OrganizationInfoScreenModel getOrganization() {
        return this.organization;
    }

    /** The indicator's check shown; its status, date and comment go to their lines. */
    public void setIndicator(@Nullable IndicatorCheckModel indicator) {
        this.indicator = indicator;
        // Resources come from the root view and feed the two formatted lines below.
        android.content.res.Resources res = this.rootView.getResources();
        // Status and date go through string resources with the value as the single format
        // argument. A null indicator or a null value passes null to setText and clears the line;
        // for example, an indicator with a null status but a set date fills only the date line.
        this.tvIndicatorStatus.setText(indicator != null && indicator.getStatus() != null ? res.getString(R.string.organization_indicator_status, indicator.getStatus()) : null);
        this.tvIndicatorDate.setText(indicator != null && indicator.getDate() != null ? res.getString(R.string.organization_indicator_date, indicator.getDate()) : null);
        // The comment is shown raw, with no format string. It is cleared when indicator is null,
        // and also when a non-null indicator has a null comment.
        this.tvIndicatorComment.setText(indicator != null ? indicator.getComment() : null);
    }

    @Nullable
    public IndicatorCheckModel getIndicator() {
        return this.indicator;
    }

    @NonNull
    public static ActivityOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attachment happens just below,
        // and with attachToParent true a null parent throws.
        View root = inflater.inflate(R.layout.activity_organization_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityOrganizationInfoBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in field order, and each is stored before its lookup, so a break carries
        // the first absent id to the throw. tv_indicator_status, tv_indicator_date and
        // tv_indicator_comment are not in this list.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.cl_content;
            LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missing;
            }
            id = R.id.layout_info;
            OrganizationInfoLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missing;
            }
            id = R.id.tv_organization_info;
            TextView tvOrganizationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrganizationInfo == null) {
                break missing;
            }
            id = R.id.tv_full_name;
            TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvFullName == null) {
                break missing;
            }
            id = R.id.tv_inn;
            TextView tvInn = ViewBindings.findChildViewById(rootView, id);
            if (tvInn == null) {
                break missing;
            }
            id = R.id.tv_kpp;
            TextView tvKpp = ViewBindings.findChildViewById(rootView, id);
            if (tvKpp == null) {
                break missing;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missing;
            }
            id = R.id.tv_director;
            TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
            if (tvDirector == null) {
                break missing;
            }
            // Bound as a LinearLayout; a view of another class under this id throws
            // ClassCastException at this assignment.
            id = R.id.group_indicator;
            LinearLayout groupIndicator = ViewBindings.findChildViewById(rootView, id);
            if (groupIndicator == null) {
                break missing;
            }
            id = R.id.tv_indicator_check_count;
            TextView tvIndicatorCheckCount = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorCheckCount == null) {
                break missing;
            }
            id = R.id.tv_indicator_score;
            TextView tvIndicatorScore = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorScore == null) {
                break missing;
            }
            id = R.id.tv_indicator_trend;
            TextView tvIndicatorTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorTrend == null) {
                break missing;
            }
            id = R.id.tv_indicator_rate_average;
            TextView tvIndicatorRateAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorRateAverage == null) {
                break missing;
            }
            id = R.id.tv_indicator_industry_average;
            TextView tvIndicatorIndustryAverage = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorIndustryAverage == null) {
                break missing;
            }
            id = R.id.tv_indicator_detail;
            TextView tvIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorDetail == null) {
                break missing;
            }
            id = R.id.exp_list_founders;
            ExpandableSectionLayout expListFounders = ViewBindings.findChildViewById(rootView, id);
            if (expListFounders == null) {
                break missing;
            }
            id = R.id.rv_founders;
            RecyclerView rvFounders = ViewBindings.findChildViewById(rootView, id);
            if (rvFounders == null) {
                break missing;
            }
            // Reached only when all eighteen lookups succeed. Since bind has no component
            // parameter, the binding takes DataBindingUtil's default component, which is null
            // unless one was set.
            return new ActivityOrganizationInfoBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, toolbar, clContent, layoutInfo, tvOrganizationInfo, tvFullName, tvInn, tvKpp, tvAddress, tvDirector, groupIndicator, tvIndicatorCheckCount, tvIndicatorScore, tvIndicatorTrend, tvIndicatorRateAverage, tvIndicatorIndustryAverage, tvIndicatorDetail, expListFounders, rvFounders);
        }
        // The numeric id is turned into its resource name for the message; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
