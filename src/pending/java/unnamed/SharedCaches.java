package unnamed;

public final class SharedCaches {
    public static final TokenKey cache = new TokenKey(16);
}
