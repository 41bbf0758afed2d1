/*
 * Reports whether the e-mail document channel is usable by combining three system properties with
 * one permission check. The answer is computed afresh on every isDone call.
 */
package app.documents5;

import app.base.BaseRepository;
import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;
import app.service.ReadyCheck;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailChannelChecker extends BaseRepository implements ReadyCheck {
    private final SystemProperties properties;
    private final DocumentRightsChecker permissions;

    public EmailChannelChecker(SystemProperties properties, DocumentRightsChecker permissions) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.properties = properties;
        this.permissions = permissions;
    }

    @Override // app.service.ReadyCheck
    public boolean isDone() {
        // All four conditions must hold. The two flags are compared case-sensitively with "true",
        // so "TRUE" or a missing value fails. The channel list match ignores case, so a list such
        // as "sms,EMAIL" passes.
        if (Intrinsics.areEqual(this.properties.getProperty("PEGASUS.SEND_DOC.EMAIL.ENABLE"), "true") && Intrinsics.areEqual(this.properties.getProperty("LICENSE.SERVICE.COMPANY.SMS"), "true") && this.permissions.hasPermission("doc/channels_settings") && StringsKt.contains(this.properties.getProperty("PEGASUS.CHANNELS.LIST"), "email", true)) {
            return true;
        }
        return false;
    }
}
