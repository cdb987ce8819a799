package unnamed;

/** Makes image resources of one kind; ImageResourceModule adds the library's to the list. */
public interface ImageResourceFactory {
}
