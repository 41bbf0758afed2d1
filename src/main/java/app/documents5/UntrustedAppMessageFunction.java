package app.documents5;

final /* synthetic */ class UntrustedAppMessageFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1<java.util.List<? extends android.content.pm.PackageInfo>, java.lang.String> {
    
    UntrustedAppMessageFunction(java.lang.Object p0) {
        super(1, p0, SecurityCheckRepository.class, "createMessageToUntrustedApp",
                "createMessageToUntrustedApp(Ljava/util/List;)Ljava/lang/String;", 0);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String invoke(@org.jetbrains.annotations.NotNull
    java.util.List<? extends android.content.pm.PackageInfo> p1) {
        return SecurityCheckRepository.access$createMessageToUntrustedApp((SecurityCheckRepository) receiver, p1);
    }
}
