/*
 * Holds typed references to the login layout's views. It is built in one of two ways. Both inflate
 * overloads end in bind, which looks up each view in a fixed order and stops at the first one it
 * cannot find. The public constructor instead takes a root handed over by the data-binding mapper
 * and finds each view with plain findViewById. Both routes end in the private constructor, the one
 * place that stores the views and passes the component and root to StaticLayoutBinding.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import app.binding.StaticLayoutBinding;

/**
 * View binding for the login screen: the header, the phone / login / password fields, the sign-in,
 * demo and registration buttons and the hidden developer-menu button.
 */
public final class ActivityLoginBinding extends StaticLayoutBinding {
    /**
     * Typed as LinearLayout rather than View, so getRoot can return the concrete type without a
     * cast at the call site.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton btnDeveloperMenu;
    @NonNull
    public final Button buttonDemo;
    @NonNull
    public final Button buttonEnter;
    @NonNull
    public final Button buttonRegistration;
    @NonNull
    public final EditFieldView efUserName;
    @NonNull
    public final EditFieldView efUserPassword;
    @NonNull
    public final EditFieldView efUserPhone;
    /**
     * Binding of the included header layout, made by LayoutLoginHeaderBinding.bind from the view
     * with id header; the header's own views are reached through this object, not through fields
     * here.
     */
    @NonNull
    public final LayoutLoginHeaderBinding header;
    @NonNull
    public final LinearLayout loginUserElementsContainer;

    /**
     * The data binding for the layout's root, as the app's mapper builds it: the same views, looked up by id.
     */
    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is cast to LinearLayout, so a root of any other type fails here with
        // ClassCastException before any field is stored. The header view is passed straight to
        // LayoutLoginHeaderBinding.bind.
        this(bindingComponent, (LinearLayout) root, root.findViewById(R.id.btn_developer_menu), root.findViewById(R.id.button_demo), root.findViewById(R.id.button_enter), root.findViewById(R.id.button_registration), root.findViewById(R.id.ef_user_name), root.findViewById(R.id.ef_user_password), root.findViewById(R.id.ef_user_phone), LayoutLoginHeaderBinding.bind(root.findViewById(R.id.header)), root.findViewById(R.id.login_user_elements_container));
        // Runs only on this mapper path, after this(...) has stored every view; bindings built
        // through bind are never tagged this way.
        setRootTag(root);
    }

    private ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull LinearLayout rootView, @NonNull ImageButton btnDeveloperMenu,
            @NonNull Button buttonDemo, @NonNull Button buttonEnter, @NonNull Button buttonRegistration,
            @NonNull EditFieldView efUserName, @NonNull EditFieldView efUserPassword,
            @NonNull EditFieldView efUserPhone, @NonNull LayoutLoginHeaderBinding header,
            @NonNull LinearLayout loginUserElementsContainer) {
        // On the bind path the component is DataBindingUtil.getDefaultComponent(), which is null
        // unless a default component was set, hence the @Nullable parameter.
        super(bindingComponent, rootView);
        this.rootView = rootView;
        this.btnDeveloperMenu = btnDeveloperMenu;
        this.buttonDemo = buttonDemo;
        this.buttonEnter = buttonEnter;
        this.buttonRegistration = buttonRegistration;
        this.efUserName = efUserName;
        this.efUserPassword = efUserPassword;
        this.efUserPhone = efUserPhone;
        this.header = header;
        this.loginUserElementsContainer = loginUserElementsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the layout_ attributes on the layout's root have nothing to resolve against,
     * and the view is returned detached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: LayoutInflater.inflate would otherwise
        // return the parent, but bind needs the layout's own root. Passing parent still lets the
        // root's layout_ attributes become LayoutParams for that parent, and addView attaches it
        // by hand.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup breaks out of the
        // labelled block, the code after it names exactly that view.
        int id;
        missing: {
            id = R.id.btn_developer_menu;
            ImageButton btnDeveloperMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnDeveloperMenu == null) {
                break missing;
            }
            id = R.id.button_demo;
            Button buttonDemo = ViewBindings.findChildViewById(rootView, id);
            if (buttonDemo == null) {
                break missing;
            }
            id = R.id.button_enter;
            Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnter == null) {
                break missing;
            }
            id = R.id.button_registration;
            Button buttonRegistration = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegistration == null) {
                break missing;
            }
            id = R.id.ef_user_name;
            EditFieldView efUserName = ViewBindings.findChildViewById(rootView, id);
            if (efUserName == null) {
                break missing;
            }
            id = R.id.ef_user_password;
            EditFieldView efUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (efUserPassword == null) {
                break missing;
            }
            id = R.id.ef_user_phone;
            EditFieldView efUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (efUserPhone == null) {
                break missing;
            }
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missing;
            }
            // The nested header binding is built before the last lookup. An exception raised
            // inside LayoutLoginHeaderBinding.bind therefore surfaces ahead of a missing
            // login_user_elements_container.
            LayoutLoginHeaderBinding headerBinding = LayoutLoginHeaderBinding.bind(header);
            id = R.id.login_user_elements_container;
            LinearLayout loginUserElementsContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginUserElementsContainer == null) {
                break missing;
            }
            // Reached only when all nine lookups succeed; the root must also be a LinearLayout, or
            // the cast throws.
            return new ActivityLoginBinding(DataBindingUtil.getDefaultComponent(), (LinearLayout) rootView, btnDeveloperMenu, buttonDemo,
                    buttonEnter, buttonRegistration, efUserName, efUserPassword, efUserPhone,
                    headerBinding, loginUserElementsContainer);
        }
        // Example: with no view of id button_demo, the block breaks with id equal to
        // R.id.button_demo. getResourceName gives its full package:id/button_demo form, and the
        // exception message is "Missing required view with ID: " followed by that name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
