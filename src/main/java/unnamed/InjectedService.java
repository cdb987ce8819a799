package unnamed;

/** The service that a map matcher's binding fetches before the matcher is made; nothing calls into it. */
public interface InjectedService {
}
