package unnamed;

/** The service description that a channel is made for (PostsServiceProvider hands it to the channel). */
public interface ExtensionDescriptor {
}
