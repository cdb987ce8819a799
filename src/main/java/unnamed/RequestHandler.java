package unnamed;

/** Answers a request message sent with the given options (DispatchingFunction's default kind). */
public interface RequestHandler {
    Object handle(RequestMessage message, RequestOptions options);
}
