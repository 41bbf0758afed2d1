/*
 * Host screen for one instruction. IntentFactory puts the instruction type into the launching
 * intent under EXTRA_KEY_INSTRUCTION_TYPE. createFragment reads that extra back and creates an
 * InstructionsFragment for it. Without the extra, the activity throws IllegalStateException when
 * the fragment is requested.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import model.InstructionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.BaseFragmentActivity;

/**
 * Экран просмотра инструкций.
 */
public final class InstructionsActivity extends BaseFragmentActivity {
    /**
     * Shared factory. The DefaultConstructorMarker constructor only delegates to the private one,
     * so null is an acceptable argument.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    /** The same factory, under the name other screens use. */
    public static final IntentFactory launcher = factory;

    @Override
    protected Fragment createFragment() {
        InstructionsFragment.Factory factory = InstructionsFragment.factory;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        Object v;
        // On API 33 and later the typed getParcelableExtra is used. Older versions read an untyped
        // Parcelable and keep it only if it is an InstructionType, so a value of any other type
        // counts as missing.
        if (Build.VERSION.SDK_INT >= 33)
            v = intent.getParcelableExtra("EXTRA_KEY_INSTRUCTION_TYPE", InstructionType.class);
        else {
            Parcelable parcel = intent.getParcelableExtra("EXTRA_KEY_INSTRUCTION_TYPE");
            v = parcel instanceof InstructionType ? (InstructionType)parcel : null;
        }

        if (v == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_INSTRUCTION_TYPE").toString());
        }

        return factory.newInstance((InstructionType)v);
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * type must be non-null. It is stored as a Parcelable extra under the same key that
         * createFragment reads.
         */
        public final Intent createIntent(final Context ctx, final Parcelable type) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(type, "type");

            final Intent intent = new Intent(ctx, InstructionsActivity.class);
            intent.putExtra("EXTRA_KEY_INSTRUCTION_TYPE", type);
            return intent;
        }
    }
}
