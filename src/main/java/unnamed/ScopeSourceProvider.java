package unnamed;

public interface ScopeSourceProvider {
    /**
     * Single abstract method, so a lambda can supply the ScopedResource.
     */
    ScopedResource provideScopeSource();
}
