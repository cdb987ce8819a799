package unnamed;

import java.util.List;

/** The circle options that a person can be added to, and the audience changes made with them. */
public interface CircleOptionsSource {
    List buildOptions(List settingsMessage, List circleGroups);

    void applyChange(SettingsMessage3 endpoint);
}
