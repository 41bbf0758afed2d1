package com.melrinia.mobile.presentation.component.provider;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's file provider (androidx.core.content.FileProvider in the manifest, authority: the
 * application id + ".file_provider"). Companion.getUriForFile gives the content Uri under which a
 * file in the paths of res/xml/file_paths.xml can be handed to other apps.
 */
public final class FileProvider extends androidx.core.content.FileProvider {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Uri getUriForFile(Context context, File file) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            return androidx.core.content.FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".file_provider", file);
        }
    }
}
