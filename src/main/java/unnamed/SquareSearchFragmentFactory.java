package unnamed;

/** Makes the content of the squares search screen. */
public interface SquareSearchFragmentFactory {
    ContentFragment createFragment();
}
