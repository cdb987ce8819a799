package unnamed;

/** A log to upload through the client logging service: its message and the tag it goes under. */
public interface LogRequest {
    GeneratedMessage getMessage();

    String getTag();
}
