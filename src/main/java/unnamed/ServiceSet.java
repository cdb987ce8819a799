package unnamed;

import java.util.List;

/**
 * The people-intelligence services of a component: the one that its builder makes, and the ones
 * that the app adds (ModuleProvider3 kind 2).
 */
public final class ServiceSet {
    public final Object service;
    public final List services;

    public ServiceSet(Object service, List services) {
        this.service = service;
        this.services = services;
    }
}
