package unnamed;

/** The logging service that a circle options provider's binding fetches; nothing calls into it. */
public interface LoggerService {
}
