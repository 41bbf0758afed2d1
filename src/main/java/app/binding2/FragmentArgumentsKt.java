package app.binding2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;

import logging.ErrorLogger;

public final class FragmentArgumentsKt {
    /**
     * Logs an error and returns when the activity is null or destroyed, so the keyboard is left
     * alone. Otherwise getActivity() is read a second time and only a non-null result gets hideKeyboard.
     */
    public static final void showInParent(Fragment $this$showInParent, View view) {
        Activity activity = $this$showInParent.getActivity();
        if (activity == null || activity.isDestroyed()) {
            ErrorLogger.error($this$showInParent, $this$showInParent.getClass().getCanonicalName() + " имеет разрушенного родителя", null, 2, null);
            return;
        }
        FragmentActivity fragmentActivity = $this$showInParent.getActivity();
        if (fragmentActivity != null) {
            ContextExtensionsKt.hideKeyboard(fragmentActivity, view);
        }
    }

    /**
     * For the boolean, int and long getters only a null bundle throws. A missing key returns the
     * Bundle default (false, 0, 0L), so callers cannot tell "absent" from a stored default.
     */
    public static final boolean getBooleanArgument(Fragment $this$booleanArgument, String str) {
        Bundle arguments = $this$booleanArgument.getArguments();
        if (arguments != null) {
            return arguments.getBoolean(str);
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + str).toString());
    }

    public static final int getIntArgument(Fragment $this$intArgument, String str) {
        Bundle arguments = $this$intArgument.getArguments();
        if (arguments != null) {
            return arguments.getInt(str);
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + str).toString());
    }

    public static final long getLongArgument(Fragment $this$longArgument, String str) {
        Bundle arguments = $this$longArgument.getArguments();
        if (arguments != null) {
            return arguments.getLong(str);
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + str).toString());
    }

    /**
     * Throws on a null bundle and also on a missing key or null value. The cast to T is unchecked,
     * so a stored value of another type fails at the caller with ClassCastException.
     */
    public static final <T extends Serializable> T getSerializableArgument(Fragment $this$serializableArgument, String str) {
        Serializable serializable = null;
        Bundle arguments = $this$serializableArgument.getArguments();
        if (arguments != null) {
            serializable = arguments.getSerializable(str);
        }
        if (serializable == null) {
            throw new IllegalStateException(("Не передан обязательный параметр с ключом " + str).toString());
        }
        return (T) serializable;
    }

    /**
     * Unlike the primitive getters, a missing key throws here as well as a null bundle.
     */
    public static final ArrayList<String> getStringArrayListArgument(Fragment $this$stringArrayListArgument, String str) {
        Bundle arguments = $this$stringArrayListArgument.getArguments();
        ArrayList<String> stringArrayList = arguments != null ? arguments.getStringArrayList(str) : null;
        if (stringArrayList != null) {
            return stringArrayList;
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + str).toString());
    }

    /**
     * A missing key or a null stored string throws the same way as a null bundle.
     */
    public static final String getStringArgument(Fragment $this$stringArgument, String str) {
        Bundle arguments = $this$stringArgument.getArguments();
        String string = arguments != null ? arguments.getString(str) : null;
        if (string != null) {
            return string;
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + str).toString());
    }

    // Falls back to a duration of 1 when the caller left it out.
    public static void showToast$default(Fragment fragment, String str, int i, int i2, Object obj) {
        // Bit 2 of the mask marks the duration as omitted; the trailing object is ignored.
        if ((i2 & 2) != 0) {
            i = 1;
        }
        showToast(fragment, str, i);
    }

    /**
     * When isAdded() is false only an error is logged. A null context skips the toast without any log.
     */
    public static final void showToast(Fragment $this$showToast, String text, int duration) {
        Context context;
        if (!$this$showToast.isAdded()) {
            ErrorLogger.error($this$showToast, $this$showToast.getClass().getCanonicalName() + " не прикреплен к родителю", null, 2, null);
        } else if ((context = $this$showToast.getContext()) != null) {
            ContextExtensionsKt.showToastText(context, text, duration);
        }
    }

    // Falls back to a duration of 1 when the caller left it out.
    public static void showToast$default(Fragment fragment, int i, int i2, int i3, Object obj) {
        // Bit 2 of the mask marks the duration as omitted; the trailing object is ignored.
        if ((i3 & 2) != 0) {
            i2 = 1;
        }
        showToast(fragment, i, i2);
    }

    // The default-argument form under the names the base fragments call.
    public static void showToast(Fragment fragment, int text, int duration, int mask, Object marker) {
        showToast$default(fragment, text, duration, mask, marker);
    }

    public static void showToastText(Fragment fragment, String text, int duration, int mask, Object marker) {
        showToast$default(fragment, text, duration, mask, marker);
    }

    /**
     * Same checks as the String overload; here text is a string resource id.
     */
    public static final void showToast(Fragment $this$showToast, int text, int duration) {
        Context context;
        if (!$this$showToast.isAdded()) {
            ErrorLogger.error($this$showToast, $this$showToast.getClass().getCanonicalName() + " не прикреплен к родителю", null, 2, null);
        } else if ((context = $this$showToast.getContext()) != null) {
            ContextExtensionsKt.showToast(context, text, duration);
        }
    }

    /** getStringArgument under the name the statement screen calls (a missing value throws). */
    public static final String getRequiredStringArgument(Fragment fragment, String key) {
        return getStringArgument(fragment, key);
    }

    /** getRequiredStringArgument under the name the constructor document editor calls. */
    public static final String requireString(Fragment fragment, String key) {
        return getRequiredStringArgument(fragment, key);
    }

    /** getLongArgument under the name the card screens call. */
    public static final long longArgument(Fragment fragment, String key) {
        return getLongArgument(fragment, key);
    }

    /** getStringArgument under the name the card screens call. */
    public static final String stringArgument(Fragment fragment, String key) {
        return getStringArgument(fragment, key);
    }

    /** getBooleanArgument under the name the card screens call. */
    public static final boolean booleanArgument(Fragment fragment, String key) {
        return getBooleanArgument(fragment, key);
    }
}
