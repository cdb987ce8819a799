package unnamed;

/**
 * Which settings screen an intent asks for: the activity's class name, the section to show (null
 * for the top one) and the title's string resource (-1 when the intent gives none).
 */
public final class SettingsRequest {
    public final String className;
    public final String sectionId;
    public final int title;

    SettingsRequest(String className, String sectionId, int title) {
        this.className = className;
        this.sectionId = sectionId;
        this.title = title;
    }
}
