package unnamed;

/** Why a request for a part of a profile (its style, its tags, ...) failed. */
public class ProfileRequestException extends Exception {
    public ProfileRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
