/*
 * Shows the account's communities as a searchable list section and turns a pick into the single
 * ACL selection. A loader queries squares using the current search text, the domain restriction
 * and the members-only option. populateFromCursor turns each row into an AclEntry and notifies the
 * adapter callback, and bindRow draws rows from that list. Clicks go through onItemClicked, which
 * deselects an entry, sends an uncategorized square to a category picker, or hands the entry to
 * selectWithWarning. That method commits at once or shows a warning dialog first, and
 * commitSelection replaces everything in aclFilter with the one entry and finishes the host.
 */
package unnamed;

import android.support.v4.content.Loader;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.squares.providers.acl.SquareAvatarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SquareListFragment extends BaseFragment implements AclSection, LoaderCallbacks, SearchQueryListener, DomainRestrictionListener, SelectableSection, SquareSelectionListener, AclTypeWarningListener {

    /**
     * Order matters: populateFromCursor reads these columns by index 0 to 5.
     */
    private static final String[] PROJECTION = {"square_id", "square_name", "photo_url", "restricted_domain", "square_streams", "post_visibility"};
    private ColorPickerController aclFilter;
    private AccountStateSource accountInfo;

    private int accountId;
    private ObjectDelegate callback;
    /**
     * Rows currently shown; null before the first load, and empty after a clear or an empty query.
     */
    private List entries;
    /**
     * Trimmed search text, compared with each new value in setQueryText to skip needless reloads.
     */
    private String query;
    private boolean isChild;
    private boolean membersOnly;
    private AclPickerHost selectionController;
    private SquareNavigator navigator;
    private boolean isDomainRestricted;

    @Override
    public final void setRestricted(boolean isRestricted) {
        // Old rows are cleared first, so nothing loaded under the previous restriction shows until
        // the restarted load delivers.
        isDomainRestricted = isRestricted;
        populateFromCursor(null);
        restartLoader();
    }

    @Override
    public final void onWarningConfirmed(Parcelable entry) {
        commitSelection(entry);
    }

    @Override
    public final void onItemClicked(Parcelable entry) {
        if (aclFilter == null || !(entry instanceof AclEntry)) {
            return;
        }

        // A click toggles: selected entries are removed and others go on to be selected.
        if (aclFilter.isSelected(entry)) {
            aclFilter.remove(entry);
        } else {
            Square square = ((AclEntry) entry).square;
            // A square with no category id is sent to the category picker instead of being
            // selected. populateFromCursor produces such squares unless a row has exactly one
            // stream.
            if (square.categoryId == null) {
                navigator.newCategoryPicker(square).fj(G(), null);
            } else {
                selectWithWarning(entry);
            }
        }
    }

    @Override
    public final int getCount() { return entries != null ? entries.size() : 0; }

    @Override
    public final Parcelable getItem(int position) { return (Parcelable) entries.get(position); }

    @Override
    public final View createHeaderView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.cdp_square_list_recommended_header, (ViewGroup) getView(), false);
    }

    @Override
    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);

        accountInfo = binder.get(AccountStateSource.class);
        // This value is what onCreateLoader passes to SquareLoader.
        accountId = accountInfo.getCount();

        // For child accounts, bindRow draws public squares in the disabled color.
        isChild = accountInfo.getAccountData().getBoolean("is_child");

        ListenerRegistry localeChangeListener = binder.getOptional(ListenerRegistry.class);
        if (localeChangeListener != null) {
            localeChangeListener.addListener(this);
        }

        // Both registries are optional; without this one, the loader is built with
        // allowAllDomains.
        PeerListenerRegistry accountChangeListener = binder.getOptional(PeerListenerRegistry.class);
        if (accountChangeListener != null) {
            accountChangeListener.addListener(this);
            isDomainRestricted = accountChangeListener.isRestricted();
        } else {
            isDomainRestricted = false;
        }

        aclFilter = binder.getOptional(ColorPickerController.class);
        binder.bind(SquareSelectionListener.class, this);
        navigator = binder.get(SquareNavigator.class);
        selectionController = binder.get(AclPickerHost.class);

        SquarePickerOptions communityOptions = binder.getOptional(SquarePickerOptions.class);
        // Members-only filtering applies only when options are bound and their flag is set.
        membersOnly = communityOptions != null && communityOptions.membersOnly;
    }

    @Override
    public final void onSectionShown() {}

    @Override
    public final View createRowView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.cdp_square_list_item, parent, false);
    }

    /**
     * The recommended header appears only while at least one row is listed.
     */
    @Override
    public final boolean hasHeader() { return getCount() > 0; }

    @Override
    public final void bindRow(int position, View view, boolean enabled) {
        SquareAvatarView avatar = (SquareAvatarView) view.findViewById(R.id.square_avatar);
        AclEntry item = (AclEntry) entries.get(position);
        avatar.setAvatarUrl(item.photoUrl);

        TextView name = (TextView) view.findViewById(R.id.square_name);
        name.setText(item.square.name);
        if (isChild && item.isPublic) {
            name.setTextColor(A().getColor(R.color.cdp_accent_text_disabled_color_flipped));
        } else {
            name.setTextColor(A().getColor(R.color.cdp_accent_text_color_flipped));
        }

        ViewUtils2.setVisualElement(view, new SquareLogParams(SquareLabels.SQUARE, item.square.id));
    }

    @Override
    public final void onSectionHidden() {}

    @Override
    public final void onSectionReleased() {}

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        SquareLoader loader = new SquareLoader(context, accountId, PROJECTION);
        String query = this.query;
        if (!TextUtils.isEmpty(query)) {
            // sqlEscapeString wraps the text in single quotes and doubles any inner quotes.
            // Stripping the outer pair leaves text that can be placed inside the quoted patterns
            // below.
            String escapedQuery = DatabaseUtils.sqlEscapeString(query);
            String escaped = escapedQuery.substring(1, escapedQuery.length() - 1);
            // Matches names that start with the query, names with a word after a space starting
            // with it, and names where it follows any character that is not a letter, digit or
            // apostrophe. The doubled quote is one apostrophe inside the SQL literal. For "rock"
            // this finds "Rock Band", "Classic rock" and "Punk/rock".
            String selection = " AND (square_name LIKE '" + escaped + "%' OR square_name LIKE '% " + escaped + "%' OR square_name GLOB '*[^a-zA-Z0-9'']" + escaped + "*')";
            loader.queryBuilder.appendWhere(selection);
        }
        loader.applyBaseSelection();
        if (isDomainRestricted) {
            loader.restrictToDomain(true);
        } else {
            loader.allowAllDomains();
        }
        if (membersOnly) {
            loader.setVisibility(GroupVisibility.MEMBERS_ONLY);
        }
        return loader;
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) { populateFromCursor((Cursor) data); }

    @Override
    public final void onLoaderReset(Loader loader) {}

    /**
     * Restarting loader id 1 drops the current load and runs onCreateLoader again with the latest
     * query and flags.
     */
    public final void restartLoader() { LoaderManager.getInstance(this).restartLoader(1, null, this); }

    public final void onSectionPause() {}

    public final void onSectionResume() {}

    @Override
    public final void onSquareSelected(Square square) {
        AclEntryBuilder builder = AclEntry.newBuilder();
        // Only the square is set, so the entry has no photo URL and isPublic is false.
        builder.square = square;

        selectWithWarning(builder.build());
    }

    @Override
    public final void setQueryText(String newQuery) {
        // Null is ignored. Text is trimmed before comparing, so changing "rock" to " rock " does
        // not reload, and a query that trims to empty clears the list without querying.
        if (newQuery == null) {
            return;
        }

        String previousQuery = query;
        query = newQuery.trim();
        if (!query.equals(previousQuery)) {
            if (TextUtils.isEmpty(query)) {
                populateFromCursor(null);
                return;
            }
            restartLoader();
        }
    }

    @Override
    public final void setListener(ObjectDelegate delegate) { callback = delegate; }

    private void selectWithWarning(Parcelable entry) {
        // When selections already exist, a warning dialog is shown for the entry instead of
        // committing, and onWarningConfirmed commits the same entry later.
        if (!aclFilter.isEmpty()) {
            FragmentManager fragmentManager = getFragmentManager();
            AclTypeWarningDialog warning = AclTypeWarningDialog.newInstance(entry, 2);
            warning.aq(this, 0);
            warning.fj(fragmentManager, "MultipleAclTypeWarning");
        } else {
            commitSelection(entry);
        }
    }

    private void commitSelection(Parcelable entry) {
        // Clearing before adding leaves exactly one selected entry, replacing any earlier choices.
        aclFilter.clear();
        aclFilter.add(entry);
        selectionController.finishWithResult(-1);
    }

    private void populateFromCursor(Cursor cursor) {
        if (cursor == null) {
            entries = Collections.emptyList();
        } else {
            List entries = new ArrayList();

            // Rewinds before iterating, so every row is read even if the cursor was moved earlier.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                String squareId = cursor.getString(0);
                // Squares whose id the controller already holds are left out of the list.
                if (aclFilter instanceof ColorPickerControllerImpl) {
                    ColorPickerControllerImpl acl = (ColorPickerControllerImpl) aclFilter;
                    if (acl.containsKey(squareId)) {
                        continue;
                    }
                }

                String categoryName = null;
                String categoryId = null;
                SquareStream[] directories = SquareStream.parse(cursor.getBlob(4));
                // A category is set only when there is exactly one stream. Zero streams, several
                // streams or a null parse result leave it null, which later sends a click to the
                // category picker.
                if (directories != null && directories.length == 1) {
                    SquareStream directory = directories[0];
                    categoryId = directory.id;
                    categoryName = directory.name;
                }

                AclEntryBuilder builder = AclEntry.newBuilder();
                builder.photoUrl = cursor.getString(2);
                // A non-empty restricted_domain marks the square as restricted.
                builder.square = new Square(squareId,
                    cursor.getString(1),
                    categoryId,
                    categoryName,
                    !TextUtils.isEmpty(cursor.getString(3)));
                // A visibility of 0 counts as public; any other value does not.
                builder.isPublic = cursor.getInt(5) == 0;
                entries.add(builder.build());
            }

            this.entries = entries;
        }

        // The adapter callback is told in both branches, including when the list has just been
        // cleared.
        if (callback != null) { callback.notifyAdapterChanged(); }
    }

}
