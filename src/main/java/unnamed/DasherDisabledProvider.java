package unnamed;

/**
 * What DasherDisabledProviderModule binds (all of them, by bindAll) for the screens of accounts
 * whose domain has the service turned off. No file calls a member of it.
 */
public interface DasherDisabledProvider {
}
