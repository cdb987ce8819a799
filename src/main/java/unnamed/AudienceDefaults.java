package unnamed;

/** The analytics logger that the audience display is given by default: it records nothing. */
public final class AudienceDefaults implements AnalyticsLogger {
    public static final AudienceDefaults INSTANCE = new AudienceDefaults();

    private AudienceDefaults() {
    }
}
