package unnamed;

/**
 * A utility class to extract the result message from an OperationResult.
 */
public final class ResponseExtractor {

    public static final RangeQuery extractResult(OperationResult result) {
        // Fails before field lookup on any errored result.
        Checks.checkArgument(!result.hasError(), "Response contains error.");

        // The fixed field number selects the result message; a missing field gives the index -1 to
        // getResponse.
        int index = result.getResponseIndex(101721850);
        return (RangeQuery) result.getResponse(index, RangeQuery.defaultInstance);
    }

}
