package unnamed;

/** An image of an embed: its url. */
public final class ExtraInfo {
    public String url;
}
