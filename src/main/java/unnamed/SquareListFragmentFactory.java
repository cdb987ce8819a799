package unnamed;

/** Makes the content of the squares list screen. */
public interface SquareListFragmentFactory {
    ContentFragment createFragment();
}
