package app.viewbinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen's layout: the bound views as fields and the layout's root view
 * (getRoot, narrowed by each binding to its root's type).
 */
public interface ScreenBinding extends ViewBinding {
}
