/*
 * Abstract view host: subclasses find views by id and report whether a view exists, while
 * instantiate creates a fragment by class name with arguments through the deprecated
 * Fragment.instantiate.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentContainer {
    public abstract View findViewById(int id);

    @Deprecated
    public Fragment instantiate(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }

    public abstract boolean hasView();
}
