package ui.base;

/**
 * The screen a ScreenController step is shown on; the controller holds it weakly.
 */
public interface ScreenView {
}
