/*
 * Holds four shared PeopleFilter constants, each an ItemFilterImpl told apart by a number;
 * LoaderPresenter starts with ALWAYS_TRUE.
 */
package unnamed;

public final class ItemFilters {

    public static final PeopleFilter ALWAYS_TRUE = new ItemFilterImpl(14);    
    public static final PeopleFilter NOT_NULL = new ItemFilterImpl(15);
    public static final PeopleFilter IS_EMPTY = new ItemFilterImpl(16);
    public static final PeopleFilter IS_SELECTED = new ItemFilterImpl(17);
}
