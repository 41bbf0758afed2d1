/*
 * Models a fixed set of message delivery channels, each holding an integer string-resource code
 * that resolve passes to a caller-supplied lookup function to get display text. The SMS and email
 * singletons make up the shared list that getChannels builds under a lock on its first call and
 * returns from then on. CustomChannel is built per use and answers resolve with the app name it
 * holds instead of looking up its code.
 */
package notification;

import app.resource.ids.ResourceIds2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryChannel {
    public static final Companion Companion = new Companion(null);

    private static List<DeliveryChannel> CHANNELS;

    private final int code;

    public DeliveryChannel(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    private DeliveryChannel(int code) {
        this.code = code;
    }

    /**
     * The class-level lock means concurrent first calls build the list once. Every later call
     * returns that same list, which holds only the SMS and email singletons and never a
     * CustomChannel.
     */
    public static final synchronized List getChannels() {
        if (CHANNELS == null) {
            CHANNELS = CollectionsKt.listOf(new DeliveryChannel[]{SmsChannel.INSTANCE, EmailChannel.INSTANCE});
        }
        return CHANNELS;
    }

    /**
     * Hands the stored code to the lookup function and returns whatever string it gives back. The
     * function must not be null.
     */
    public String resolve(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        return (String)getStringFunc.invoke(Integer.valueOf(this.code));
    }

    public static final class SmsChannel extends DeliveryChannel {

        public static final SmsChannel INSTANCE = new SmsChannel();

        private SmsChannel() {
            super(ResourceIds2.channelSms, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any SmsChannel counts as equal, which matches the fixed hash below.
            return !(o instanceof SmsChannel) ? false : true;
        }

        @Override
        public int hashCode() {
            return -652069779;
        }

        @Override
        public String toString() {
            return "Sms";
        }
    }

    public static final class EmailChannel extends DeliveryChannel {

        public static final EmailChannel INSTANCE = new EmailChannel();

        private EmailChannel() {
            super(ResourceIds2.channelEmail, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return !(o instanceof EmailChannel) ? false : true;
        }

        @Override
        public int hashCode() {
            return 413224368;
        }

        @Override
        public String toString() {
            return "Email";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<DeliveryChannel> getChannels() {
            return DeliveryChannel.getChannels();
        }
    }

    public static final class CustomChannel extends DeliveryChannel {
        private final String appName;

        public CustomChannel(String vskAppName) {
            super(ResourceIds2.channelApp, null);
            Intrinsics.checkNotNullParameter(vskAppName, "vskAppName");
            this.appName = vskAppName;
        }

        /**
         * Ignores both the lookup function and the stored code, yet still rejects a null function
         * before returning the app name.
         */
        @Override // notification.DeliveryChannel
        public String resolve(Function1<? super Integer, String> getStringFunc) {
            Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
            return this.appName;
        }
    }

}
