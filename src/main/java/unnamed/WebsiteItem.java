package unnamed;

/** A website of a profile, by its address. */
public final class WebsiteItem {
    public String value;
}
