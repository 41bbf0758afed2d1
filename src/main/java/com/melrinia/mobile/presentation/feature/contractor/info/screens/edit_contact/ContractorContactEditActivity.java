/*
 * Hosts the contact-editing fragment, taking an optional contact id and a required contractor id
 * from the intent that Launcher builds.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding2.ActivityExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.BaseFragmentActivity;

public final class ContractorContactEditActivity extends BaseFragmentActivity {

    public static final Launcher launcher = new Launcher(null);
    /** The same launcher under the name other screens use. */
    public static final Launcher Companion = launcher;

    @Override
    protected Fragment createFragment() {
        final long contactId = getIntent().getLongExtra("CONTACT_ID", -1L);
        // -1 marks no contact, so both a missing extra and a stored null contactId give null here,
        // and an id equal to -1 is read the same way.
        final Long contact = contactId != -1L ? contactId : null;
        // Unlike the contact id, the contractor id has no fallback; it goes through
        // getRequiredLongExtra.
        final long contractorId = ActivityExtensionsKt.getRequiredLongExtra(this, "CONTRACTOR_ID");
        return EditContactFragment.FACTORY.create(contact, contractorId);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context ctx, Long contactId, long contractorId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, ContractorContactEditActivity.class);
            // contactId is a boxed Long, so it is stored as an object and may be null; a null
            // leaves getLongExtra on its -1 default.
            intent.putExtra("CONTACT_ID", contactId);
            intent.putExtra("CONTRACTOR_ID", contractorId);
            return intent;
        }

        /** The same as createIntent. */
        public final Intent newIntent(Context ctx, Long contactId, long contractorId) {
            return createIntent(ctx, contactId, contractorId);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
