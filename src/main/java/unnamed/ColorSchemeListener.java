package unnamed;

/** Told each time the colour scheme of the screen changes. */
public interface ColorSchemeListener {
    void applyColorScheme(ColorScheme scheme);
}
