package unnamed;

/**
 * The application component's way to the optional setting that views read when they attach; an
 * absent setting counts as off.
 */
public interface NcnProvider {
  Optional2 provideNcn();
}
