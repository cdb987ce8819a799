package unnamed;

/** The posts' data that a post's menu actions change; the fragment graph binds it. */
public interface Repository {
}
