/*
 * Navigation screen that keeps a non-null title for getTitle. It builds a new
 * OnlineConversionFragment on every createFragment call, and the title is not handed to that
 * fragment.
 */
package ui.screens.documents;

import androidx.fragment.app.Fragment;

import navigation.BaseScreen;

import app.onlineconversion.OnlineConversionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewScreen extends BaseScreen {
    private final String title;

    public DocumentViewScreen(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public Fragment createFragment() {
        return new OnlineConversionFragment();
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
