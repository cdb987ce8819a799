package unnamed;

/** A link: its title and its address. */
public final class ZagatLink {
    public String title;
    public String url;
}
