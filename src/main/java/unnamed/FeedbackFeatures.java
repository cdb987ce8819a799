package unnamed;

/** The feature of the feedback service that a request for a report's files needs. */
public final class FeedbackFeatures {
    public static final ApiFeature REQUIRED_FEATURE = new ApiFeature("feedback_report_files", 1L);

    private FeedbackFeatures() {
    }
}
