/*
 * Serves people pages: it lists items by type and filter, loads or reloads pages into callbacks
 * and presenters, and attaches a page with a pending Deferred registration.
 */
package unnamed;

import java.util.List;

public interface PageLoader {
	@Deprecated
    ListenableFuture getPageForKey(ProfileData key);
	@Deprecated
    ListenableFuture getPageAt(int index);
    List getItems(int type, PeopleFilter filter);

    void loadPages(PeopleCallback callback, int size, int strategy, PeopleFilter filter);
    
    @Deprecated
    void applyPage(ContentSyncCheck page, int position, boolean sort);
    void attachPage(PagePresenter presenter, ProfileData loaderKey, Deferred initialRegistration);
    void reloadPages(PeopleListFragment presenter, int autoAttachSize, PeopleFilter pageFilter);
}
