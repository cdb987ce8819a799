package unnamed;

/** The state of the app that a screen starts with; the app graph binds it. */
public interface AppState {
}
