/*
 * Provides Kotlin property delegates that read and write a boolean, a string or a nullable string
 * in SharedPreferences. Each delegate keys its entry by the given key, or by the delegated
 * property's name when that key is null, and the key is resolved on every access rather than
 * cached. Reads go straight to the preferences. Writes go through an editor committed with apply,
 * which updates memory at once and writes to disk in the background. getStringNonNull backs the
 * non-null string getter.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class PreferenceDelegates {

  /**
   * The default is returned while the key is absent, and a stored value of another type makes
   * getBoolean throw ClassCastException.
   */
  public static final ReadWriteProperty<Object, Boolean> booleanPreference(
      final SharedPreferences sharedPreferences, final boolean defaultValue, final String key) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
    return new ReadWriteProperty() {
      @Override
      public Object getValue(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences preferences = sharedPreferences;
        String preferenceKey = key;
        if (preferenceKey == null) {
          preferenceKey = property.getName();
        }

        return preferences.getBoolean(preferenceKey, defaultValue);
      }

      @Override
      public void setValue(final Object thisRef, final KProperty property, final Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Unboxing the new value means that assigning null throws NullPointerException.
        boolean newValue = ((Boolean) value).booleanValue();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        String preferenceKey = key;
        if (preferenceKey == null) {
          preferenceKey = property.getName();
        }

        editor.putBoolean(preferenceKey, newValue).apply();
      }
    };
  }

  /**
   * The default must not be null, which lets the getter promise a non-null string.
   */
  public static final ReadWriteProperty<Object, String> stringPreference(
      final SharedPreferences sharedPreferences, final String defaultValue, final String key) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
    Intrinsics.checkNotNullParameter(defaultValue, "default");
    return new ReadWriteProperty<Object, String>() {
      @Override
      public String getValue(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences preferences = sharedPreferences;
        String preferenceKey = key;
        if (preferenceKey == null) {
          preferenceKey = property.getName();
        }
        final String defaultString = defaultValue;

        return getStringNonNull(preferences, preferenceKey, defaultString);
      }

      @Override
      public void setValue(final Object thisRef, final KProperty property, final String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String newValue = value;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        String preferenceKey = key;
        if (preferenceKey == null) {
          preferenceKey = property.getName();
        }

        // Passing null to putString removes the key, so the next read returns the default again.
        editor.putString(preferenceKey, newValue).apply();
      }
    };
  }


  public static final ReadWriteProperty<Object, String> nullableStringPreference(
      final SharedPreferences sharedPreferences, final String key) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
    return new ReadWriteProperty() {
      @Override
      public Object getValue(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences preferences = sharedPreferences;
        String preferenceKey = key;
        if (preferenceKey == null) {
          preferenceKey = property.getName();
        }

        // Reads with a null default, so an absent key yields null.
        return preferences.getString(preferenceKey, (String) null);
      }

      @Override
      public void setValue(final Object thisRef, final KProperty property, final Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        String preferenceKey = key;
        if (preferenceKey == null) {
          preferenceKey = property.getName();
        }

        // A null value removes the entry, which then reads back as null.
        editor.putString(preferenceKey, (String) value).apply();
      }
    };
  }

  public static final String getStringNonNull(SharedPreferences sharedPreferences, String key, String defaultValue) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
    Intrinsics.checkNotNullParameter(defaultValue, "default");
    // getString returns the default when the key is missing, and checkNotNull turns any remaining
    // null into an exception instead of passing it on.
    String value = sharedPreferences.getString(key, defaultValue);
    Intrinsics.checkNotNull(value);
    return value;
  }
}
