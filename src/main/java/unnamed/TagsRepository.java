package unnamed;

/** The tags that the tag autocomplete offers. */
public interface TagsRepository {
}
