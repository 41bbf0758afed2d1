package com.melrinia.mobile.presentation.feature.es.view.order;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats the signer's phone for the order screen as "+7 (XXX) XXX-XX-XX". A number that is not
 * a Russian 11-digit phone (after a leading 8 becomes 7) is shown as it came.
 */
public final class IdFormatter {

    public final String format(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String digits = ConstantsLookup.formatPhone(value);
        if (digits.length() != 11 || digits.charAt(0) != '7') {
            return value;
        }
        return "+7 (" + digits.substring(1, 4) + ") " + digits.substring(4, 7) + "-" + digits.substring(7, 9) + "-" + digits.substring(9, 11);
    }
}
