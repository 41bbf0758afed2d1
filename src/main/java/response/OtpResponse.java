package response;

/**
 * The server's answer to a request for a one-time code: the token the code belongs to, how long
 * the code lives and how long until another may be asked for (both in seconds), and the attempts
 * left.
 */
public interface OtpResponse {
    String getOtpToken();

    int getCodeLifetime();

    int getResendDelay();

    int getAttempts();
}
