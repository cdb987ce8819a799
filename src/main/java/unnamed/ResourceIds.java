package unnamed;

/**
 * Resource ids kept as decimal strings.
 */
public final class ResourceIds {

    public static final String firstResourceId = Integer.toString(2131429243);
    public static final String secondResourceId = Integer.toString(2131429244);

    /** The squares screens' content container, in UiResources.hostActivityLayout. */
    public static final int fragmentContainer = com.google.android.apps.plus.R.id.fragment_container;
    /** The items of UiResources.hostMenu. */
    public static final int searchMenuItem = com.google.android.apps.plus.R.id.search;
    public static final int helpMenuItem = com.google.android.apps.plus.R.id.help;
    /** The squares list's optional item, added when an OptionalMenuFeature is bound. */
    public static final int optionalMenuItem = com.google.android.apps.plus.R.id.squares_optional_menu_item;
    public static final int optionalMenuItemTitle = com.google.android.apps.plus.R.string.squares_optional_menu_item;
}
