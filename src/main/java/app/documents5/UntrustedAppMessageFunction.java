/*
 * Function1 bound to a SecurityCheckRepository that builds the untrusted-apps warning text from a
 * list of PackageInfo, calling the private builder through the repository's static bridge.
 */
package app.documents5;

final /* synthetic */ class UntrustedAppMessageFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    
    UntrustedAppMessageFunction(java.lang.Object p0) {
        super(1, p0, SecurityCheckRepository.class, "createMessageToUntrustedApp",
                "createMessageToUntrustedApp(Ljava/util/List;)Ljava/lang/String;", 0);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String invoke(@org.jetbrains.annotations.NotNull
    java.util.List<? extends android.content.pm.PackageInfo> p1) {
        return SecurityCheckRepository.access$createMessageToUntrustedApp((SecurityCheckRepository) receiver, p1);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        // Untyped entry point: it casts the argument to a PackageInfo list, so an argument of any
        // other type fails with ClassCastException.
        return invoke((java.util.List<? extends android.content.pm.PackageInfo>) p1);
    }
}
