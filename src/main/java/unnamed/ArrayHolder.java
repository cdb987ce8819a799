package unnamed;

/** The key under which ServiceModules binds its list holders (NullElementList) to the registry. */
public interface ArrayHolder {
}
