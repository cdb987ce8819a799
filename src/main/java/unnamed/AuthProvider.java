package unnamed;

/** What signs a service's calls for the account (PostsServiceProvider hands it to the channel). */
public interface AuthProvider {
}
