package unnamed;

/** Why an upload request failed. */
public enum ErrorCode {
    UNKNOWN, CANCELED, BAD_URL, CONNECTION_ERROR
}
