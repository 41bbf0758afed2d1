/*
 * onCreate builds the view tree in code: a list and an empty-state text stacked in a FrameLayout.
 * Each onResume subscribes to the repository's senders off the main thread and hands them to
 * showSenders on it. showSenders stores them in shown and rebuilds the adapter. The click listener
 * reads that same shown list by position, so a tapped row maps to its sender. All subscriptions
 * collect in one CompositeDisposable, which onDestroy disposes.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notificationprovider.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.notifications.SenderInformationRepository;
import app.notifications.model.SenderSummary;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The VSK notification providers: the senders whose notifications the device has received, each
 * with its last message and unread count (SenderInformationRepository), or a notice when there are
 * none. A tap on a sender's row opens its notifications (NotificationVskActivity). The list is read
 * again whenever the screen comes back.
 */
public final class NotificationProviderVskActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Keys of each row map; SimpleAdapter binds NAME to text1 and DETAILS to text2 of
     * simple_list_item_2.
     */
    private static final String NAME = "name";
    private static final String DETAILS = "details";
    /**
     * Collects the subscription of every onResume until onDestroy disposes them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SenderInformationRepository senders;
    private ListView list;
    /**
     * The senders behind the current rows, indexed like the list's positions; it is empty until
     * the first load.
     */
    private List<SenderSummary> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.vsk_providers_title);
        this.senders = new SenderInformationRepository(this);
        FrameLayout root = new FrameLayout(this);
        this.list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText(R.string.vsk_providers_empty);
        empty.setGravity(android.view.Gravity.CENTER);
        root.addView(this.list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With an empty view set, the list hides itself and shows the notice while its adapter is
        // null or empty, so both children can be added at full size.
        this.list.setEmptyView(empty);
        this.list.setOnItemClickListener((parent, view, position, id) -> {
            SenderSummary sender = this.shown.get(position);
            this.startActivity(NotificationVskActivity.Companion.createIntent(this, sender.getId(), sender.getShortName(), sender.getColor()));
        });
        this.setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The read runs on the io scheduler and is delivered on the main thread because
        // showSenders touches views. A failed read shows the empty notice instead of keeping the
        // previous rows.
        this.disposables.add(this.senders.getSenders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSenders, error -> this.showSenders(new ArrayList<>())));
    }

    @Override
    protected void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }

    private void showSenders(List<SenderSummary> items) {
        this.shown = items;
        List<Map<String, String>> rows = new ArrayList<>();
        for (SenderSummary sender : items) {
            Map<String, String> row = new HashMap<>();
            // A sender with an empty short name is listed by its numeric id, e.g. id 42 shows
            // "42".
            row.put(NAME, sender.getShortName().isEmpty() ? String.valueOf(sender.getId()) : sender.getShortName());
            String details = sender.getLastMessage();
            // The unread line comes first, and the last message follows on a new line only if it
            // is non-empty. For example, 3 unread with message "Paid" gives the unread text, a
            // line break, then "Paid"; 0 unread leaves just the message.
            if (sender.getUnreadCount() > 0) {
                details = this.getString(R.string.vsk_providers_unread, sender.getUnreadCount()) + (details.isEmpty() ? "" : "\n" + details);
            }
            row.put(DETAILS, details);
            rows.add(row);
        }
        // A fresh adapter on each load replaces the previous rows outright.
        this.list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[]{NAME, DETAILS},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, NotificationProviderVskActivity.class);
        }
    }
}
