// Stand-in for the VK push SDK's push token registration result (named by the app under
// app.push.model), which no registry here serves.
package app.push.model

/** The host's answer to a push token registration: the token it registered for this app. */
public data class RegisterPushTokenResult(
    public val pushToken: String,
)
