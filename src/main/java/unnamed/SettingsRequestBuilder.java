/*
 * Collects the parts of a settings request through setters, in any order. build passes their
 * current values to a new request each time it is called.
 */
package unnamed;

/** Builds a {@link SettingsRequest} from an intent's parts. */
public final class SettingsRequestBuilder {
    private String className;
    private String sectionId;
    /**
     * Stays -1 when setTitleRes is never called; unset names stay null.
     */
    private int titleRes = -1;

    public final void setClassName(String className) {
        this.className = className;
    }

    public final void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public final SettingsRequest build() {
        return new SettingsRequest(className, sectionId, titleRes);
    }
}
