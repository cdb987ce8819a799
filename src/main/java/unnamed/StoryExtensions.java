package unnamed;

/**
 * The story that a client item or a stream item carries (under the extension key STORY): its id,
 * title, address, author and type.
 */
public final class StoryExtensions {
    /** The key of a client item's story (ClientItem.getExtension). */
    public static final String STORY = "story";

    public String storyId;
    public String title;
    public String url;
    public String author;
    public int type;
}
