package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formats the signer's individual insurance number (SNILS, 11 digits) as "XXX-XXX-XXX XX". A
 * value with another number of digits is shown as it came.
 */
public final class IinFormatter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String format(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            if (digits.length() != 11) {
                return value;
            }
            return digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6, 9) + " " + digits.substring(9, 11);
        }
    }
}
