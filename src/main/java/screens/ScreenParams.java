package screens;

/**
 * The parameters of a screen the contract router opens. Placeholder: only named in a signature; no caller reads or builds it yet.
 */
public class ScreenParams {
}
