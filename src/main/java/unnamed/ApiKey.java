package unnamed;

/**
 * Names the API of the maker's services that a call goes to.
 */
public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
