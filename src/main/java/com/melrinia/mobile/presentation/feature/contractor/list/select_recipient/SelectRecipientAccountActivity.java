/*
 * Lets the user pick one of a contractor's accounts. newIntent flattens the accounts into two
 * parallel arrays, ids and display titles, and adds the contractor's name as the screen title.
 * onCreate shows the titles in a plain ListView built in code. A tap returns the id at the tapped
 * position with RESULT_OK.
 */
package com.melrinia.mobile.presentation.feature.contractor.list.select_recipient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.contractor.ContractorInfo;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user pick which of a contractor's accounts to pay to: each account with its bank. The
 * pick is returned with RESULT_OK and the account's id under EXTRA_KEY_ACCOUNT_SELECTED_ID.
 */
public final class SelectRecipientAccountActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Public so the caller can read the chosen account id from the result intent under this key.
     */
    public static final String EXTRA_KEY_ACCOUNT_SELECTED_ID = "EXTRA_KEY_ACCOUNT_SELECTED_ID";
    private static final String EXTRA_ACCOUNT_IDS = "EXTRA_ACCOUNT_IDS";
    private static final String EXTRA_ACCOUNT_TITLES = "EXTRA_ACCOUNT_TITLES";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // ids and titles were filled together by newIntent, so index i of each belongs to the same
        // account.
        long[] ids = intent.getLongArrayExtra(EXTRA_ACCOUNT_IDS);
        String[] titles = intent.getStringArrayExtra(EXTRA_ACCOUNT_TITLES);
        String title = intent.getStringExtra(EXTRA_TITLE);
        // Falls back to a generic title when no contractor name was passed.
        setTitle(title != null ? title : getString(R.string.select_recipient_account));
        ListView list = new ListView(this);
        // Without titles the list is simply empty.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles != null ? titles : new String[0]));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            // The list position indexes straight into the ids array, relying on both arrays
            // keeping the order of newIntent.
            result.putExtra(EXTRA_KEY_ACCOUNT_SELECTED_ID, ids[position]);
            // Leaving without a tap sets no result here, so the caller gets the Activity default,
            // RESULT_CANCELED.
            setResult(RESULT_OK, result);
            finish();
        });
        setContentView(list);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The choice among the contractor's accounts (number and bank of each). */
        public final Intent newIntent(Context context, ContractorItemModel contractor) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(contractor, "contractor");
            List<ContractorInfo.Account> accounts = contractor.getAccounts();
            // Both arrays are sized to the account count, keeping them the same length.
            long[] ids = new long[accounts.size()];
            String[] titles = new String[accounts.size()];
            for (int i = 0; i < ids.length; i++) {
                ContractorInfo.Account account = accounts.get(i);
                ids[i] = account.getId();
                // The title is the account number, with the bank name on a second line when one is
                // given. For example, account "123" at "Bank A" gives "123\nBank A", and an empty
                // bank name gives just "123".
                titles[i] = account.getAccount() + (account.getBankName().length() > 0 ? "\n" + account.getBankName() : "");
            }
            Intent intent = new Intent(context, SelectRecipientAccountActivity.class);
            intent.putExtra(EXTRA_ACCOUNT_IDS, ids);
            intent.putExtra(EXTRA_ACCOUNT_TITLES, titles);
            intent.putExtra(EXTRA_TITLE, contractor.getName());
            return intent;
        }
    }
}
