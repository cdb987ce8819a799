package unnamed;

/**
 * Resource ids kept as decimal strings.
 */
public final class ResourceIds {

    public static final String firstResourceId = Integer.toString(2131429243);
    public static final String secondResourceId = Integer.toString(2131429244);
}
