/*
 * Shows a list of people as cards. Loader 2 loads the people and loader 3 loads circle membership,
 * and the membership map is handed to the row adapter when it arrives. The adapter is created in
 * onActivityCreated, and onCreateView attaches whatever adapter already exists. Tapping a row
 * opens that person. The add_members menu item starts the stored intent when one is set.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PeopleAddedYouFragment extends PeopleListBaseFragment implements CircleMembershipListener,
        View.OnClickListener {
    /**
     * PeopleRowCursorAdapter reads this set on every bind, and this class never adds to it.
     */
    public final Set selectedIds = new HashSet();
    public PeopleRowCursorAdapter adapter;
    /**
     * This stays null unless it is set from outside. While it is null, the add_members item is
     * left unhandled.
     */
    public Intent intent;
    private final LoaderCallbacks peopleLoaderCallbacks;
    private final LoaderCallbacks circlesLoaderCallbacks;

    public PeopleAddedYouFragment() {
        // Registers this fragment as the callback of a presenter tied to the fragment lifecycle.
        // The presenter itself is not kept.
        new SelectionPresenter(this.lifecycle).callback = this;
        // One callback class serves both loaders, told apart only by the int argument.
        this.peopleLoaderCallbacks = new ContentLoaderCallbacks(this, 7);
        this.circlesLoaderCallbacks = new ContentLoaderCallbacks(this, 8);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // On first creation adapter is still null here. onActivityCreated then sets the real one.
        setAdapter(this.adapter);
        return onCreateView;
    }

    @Override
    public final void onCircleMembershipLoaded(Map map) {
        if (this.adapter != null) {
            // Replacing the map and notifying rebinds each visible row, so circle names appear
            // once membership loads.
            this.adapter.circlesByPersonId = map;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void loadData() {
        this.loadStarted = true;
        // Uses the same loader id and callbacks as reloadData, which restarts the loader instead
        // of initializing it.
        LoaderSupport.of(this).initLoader(2, null, this.peopleLoaderCallbacks);
    }

    @Override
    protected final void reloadData() {
        // Restarts loader 2, and marks loading as started like loadData.
        this.loadStarted = true;
        LoaderSupport.of(this).restartLoader(2, null, this.peopleLoaderCallbacks);
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.post_share_another_activity);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every other item, and add_members while intent is null, returns false.
        if (menuItem.getItemId() == R.id.add_members && this.intent != null) {
            startActivity(this.intent);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menuWrapper) {
        super.onCreateOptionsMenu(menuWrapper);
        menuWrapper.setTitleRes(R.string.clear_cache_title);
        menuWrapper.showItem(R.id.add_members);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter must exist before the circles loader starts, or onCircleMembershipLoaded discards
        // the result.
        this.adapter = new PeopleRowCursorAdapter(this, this.context);
        setAdapter(this.adapter);
        LoaderSupport.of(this).initLoader(3, null, this.circlesLoaderCallbacks);
    }

    @Override
    public final ActionSource getActionSource() {
        // Actions started from this screen are tagged with this source.
        return ActionSource.PEOPLE_VIEW_ADDED_YOU;
    }

    /** A tap on a row, outside its buttons, opens the person. */
    @Override
    public final void onClick(View view) {
        // PeopleRowCursorAdapter.bindView registers this listener on PeopleListRowView rows, and
        // this cast relies on that.
        PeopleListRowView row = (PeopleListRowView) view;
        onPersonClick(row.personKey, row.sourceId, row.actionSource);
    }
}
