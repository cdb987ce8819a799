/*
 * Stateless mapper for future chains, where kind selects one small transform: wrapping stored
 * data, mapping or filtering errors, building an image request factory, or extracting a field.
 */
package unnamed;

public final class ResultMapper2 implements Function2 {
    /**
     * Each constant fixes a kind for apply; kinds 0 and 1 have no constant here. Kinds 4 and 8 (payload
     * extraction) are in PayloadExtractors.
     */
    public static final ResultMapper2 IGNORE_ERROR_9;
    public static final ResultMapper2 GET_FIELD_7;
    public static final ResultMapper2 GET_FIELD_6;
    public static final ResultMapper2 NEW_IMAGE_REQUEST_FACTORY_5;
    public static final ResultMapper2 IGNORE_ERROR_3;
    public static final ResultMapper2 RETHROW_CHECK_ERROR_2;
    private final int kind;

    static {
        GET_FIELD_7 = new ResultMapper2(7);
        IGNORE_ERROR_9 = new ResultMapper2(9);
        GET_FIELD_6 = new ResultMapper2(6);
        NEW_IMAGE_REQUEST_FACTORY_5 = new ResultMapper2(5);
        IGNORE_ERROR_3 = new ResultMapper2(3);
        RETHROW_CHECK_ERROR_2 = new ResultMapper2(2);
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                RelationalStreamData data = (RelationalStreamData) o;
                // The timestamp is -2147483648, the smallest int, widened to long; a null input
                // yields EMPTY instead.
                return data == null ? CachedValue.EMPTY : CachedValue.of(Optional2.of(data), -2147483648L);
            case 1:
                Exception e = (Exception) o;
                // Every exception maps to the same permanent failure state, whatever its type.
                return RequestState.FAILURE_PERMANENT;
            case 2:
                StatusException statusException = (StatusException) o;
                // Here and in the branches below, getClass acts as a null check and throws
                // NullPointerException on null input.
                statusException.getClass();
                // Only this status code is swallowed as a null result; any other code is rethrown.
                if (statusException.statusCode != 29501) {
                    throw statusException;
                }
                return null;
            case 3:
                ((Exception)o).getClass();
                return null;
            case 5:
                return new ImageRequestFactory(true);
            case 6:
                ((MetadataStore)o).getClass();
                return ((MetadataStore)o).getValue();
            case 7:
                SnapshotRequest snapshotRequest = (SnapshotRequest) o;
                snapshotRequest.getClass();
                return snapshotRequest.payload;
            // Kind 9 and any kind without a case land here and return null.
            default:
                Void v = (Void) o;
                return null;
        }
    }

    public ResultMapper2(int i) {
        kind = i;
    }
}
