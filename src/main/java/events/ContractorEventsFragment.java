package events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model4.ContractorModel;

import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The events of one contractor in the bottom sheet of its screen: the contractor's bills (name,
 * number, date, amount), newest first as the server lists them. The list is loaded through the host
 * screen's presenter when the view is created.
 */
public final class ContractorEventsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private static final String ARG_CONTRACTOR_ID = "ARG_CONTRACTOR_ID";

    private final List<ContractorModel.Bill> bills = new ArrayList<>();
    private RecyclerView list;
    private TextView empty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.empty = new TextView(context);
        this.empty.setText(com.melrinia.mobile.R.string.product_events_empty);
        this.empty.setVisibility(View.GONE);
        root.addView(this.empty);
        this.list = new RecyclerView(context);
        this.list.setLayoutManager(new LinearLayoutManager(context));
        this.list.setAdapter(new BillAdapter());
        root.addView(this.list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireActivity() instanceof ContractorViewActivity) {
            long contractorId = requireArguments().getLong(ARG_CONTRACTOR_ID);
            ((ContractorViewActivity) requireActivity()).getPresenter().loadEvents(contractorId, this::showBills);
        }
    }

    private Unit showBills(List<ContractorModel.Bill> loaded) {
        this.bills.clear();
        this.bills.addAll(loaded);
        if (this.list != null) {
            this.list.getAdapter().notifyDataSetChanged();
            this.empty.setVisibility(loaded.isEmpty() ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }

    private final class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContractorModel.Bill bill = bills.get(position);
            StringBuilder text = new StringBuilder();
            if (bill.getName() != null) text.append(bill.getName());
            if (bill.getNumber() != null) text.append(" № ").append(bill.getNumber());
            if (bill.getDate() != null) text.append('\n').append(bill.getDate());
            if (bill.getAmount() != null) text.append('\n').append(bill.getAmount());
            ((TextView) holder.itemView).setText(text);
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContractorEventsFragment newInstance(long contractorId) {
            ContractorEventsFragment fragment = new ContractorEventsFragment();
            Bundle args = new Bundle();
            args.putLong(ARG_CONTRACTOR_ID, contractorId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
