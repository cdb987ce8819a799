package unnamed;

public interface ScopeAgentProvider {
    /**
     * Single abstract method, so a lambda can supply the ScopedResource.
     */
    ScopedResource provideScopeAgent();
}
