package unnamed;

/**
 * A view or screen that knows the visual element that it shows, for logging what the user sees
 * and touches.
 */
public interface ThemeProvider {
  ActionSpec getVisualElement();
}
