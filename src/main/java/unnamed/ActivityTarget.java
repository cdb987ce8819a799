package unnamed;

/** The screen that an action sheet's choices open; the fragment graph binds it. */
public interface ActivityTarget {
}
