package unnamed;

/**
 * The requirement that a login request (LoginRequest.addRequirement) names by this class: the
 * chosen account must be one of the app's signed-in accounts. A request keeps it among its
 * requirements; the class itself holds nothing.
 */
public final class AccountRequirement {
    private AccountRequirement() {
    }
}
