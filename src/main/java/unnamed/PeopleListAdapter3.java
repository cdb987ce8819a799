/*
 * Feeds the followers list from two partitions: 0 holds the follower rows and 1 holds a single-row
 * loading footer backed by a MatrixCursor. Each person row decodes a serialized ProfileSettings
 * from cursor column 1 and fills a compact PeopleListRowView. Circle labels are taken from the
 * owner's peopleById map. Binding a row near the end of the list asks the owner for the next page,
 * marks the owner as loading and shows the footer, so rendering itself drives the paging.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.people.legacy.GetFollowersTask;
import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.List;
import java.util.Map;

final class PeopleListAdapter3 extends PartitionedCursorAdapter {
    final FollowersFragment owner;
    private final LayoutInflater inflater;
    /**
     * This cursor has one row whose column value is never read. Its only use is to make partition
     * 1 show a single footer item.
     */
    private final MatrixCursor loadingCursor;

    public PeopleListAdapter3(FollowersFragment followersFragment, Context context) {
        super(context);
        owner = followersFragment;
        this.inflater = LayoutInflater.from(context);
        loadingCursor = new MatrixCursor(new String[] { "UNUSED" });
        loadingCursor.newRow();
        // The order of these calls fixes partition 0 for people and partition 1 for the footer,
        // which newView and bindView depend on.
        addPartition(false);
        addPartition(false);
    }

    @Override
    protected final int getItemViewType(int position, int idx) {
        // The first argument is returned as the view type, so view type 0 means a person row and 1
        // means the footer. This has to stay in step with getItemViewTypeCount returning 2.
        return position;
    }

    @Override
    protected final View newView(Context context, int i, Cursor cursor, ViewGroup viewGroup) {
        switch (i) {
            case 0:
                return inflater.inflate(R.layout.people_row, null);
            case 1:
                return inflater.inflate(R.layout.loading_indicator, null);
            default:
                // Only types 0 and 1 can occur here, so this branch is never reached for valid
                // types.
                return null;
        }
    }

    @Override
    protected final void bindView(View itemView, int viewType, Cursor cursor, int position, ViewGroup viewGroup) {
        // Request the next page of followers once the list nears its end.
        if (position > 0) {
            if (this.owner.canContinue) {
                if (position >= getCount() - 10) {
                    FollowersFragment fragment = this.owner;
                    if (!fragment.loading) {
                        // The loading flag is set before the task is submitted, so rows bound
                        // while the task runs do not submit it again.
                        FollowersFragment.startLoading(fragment);

                        FollowersFragment fragment2 = this.owner;
                        GetFollowersTask getFollowersTask = new GetFollowersTask(fragment2.context, fragment2.account.getAccountId());
                        this.owner.taskRunner.submit(getFollowersTask);

                        // This attaches the one-row footer cursor to partition 1 and notifies the
                        // list.
                        setLoadingFooter(true);
                    }
                }
            }
        }

        switch (viewType) {
            case 0:
                PeopleListRowView peopleListRowView = (PeopleListRowView) itemView;
                // Column 1 holds the serialized ProfileSettings, decoded with its generated
                // parser. A null result is handled further down with empty fields.
                ProfileSettings profileSettings = (ProfileSettings) CollexionUtils.parseMessageLite((MessageParser) ProfileSettings.DEFAULT_INSTANCE.dynamicMethod(7), cursor.getBlob(1));

                FollowersFragment fragment = this.owner;
                peopleListRowView.initialize(fragment, fragment.circleNameResolver, false);
                peopleListRowView.setCompact(true);

                String gaiaId = null;
                String username;
                String displayName;
                String avatarUrl;
                String circleNames;
                String circleIds;
                SettingsState reportSettings;
                boolean isBlocked;

                if (profileSettings != null) {
                    username = profileSettings.username;
                    if (username != null) {
                        // The person key comes from the username. Without a username, the key
                        // stays null.
                        gaiaId = AppUtils.toGaiaKey(username);
                    } else {
                        gaiaId = null;
                    }

                    displayName = profileSettings.displayName;
                    isBlocked = profileSettings.blocked;

                    if (profileSettings.muted) {
                        // A muted profile shows no avatar and no circle names, and "15" is passed
                        // as its circle ids.
                        circleIds = "15";
                        circleNames = null;
                        avatarUrl = null;
                    } else {
                        ProtoHolderRecord protoHolder = profileSettings.settings;
                        Preferences2 prefs = (protoHolder == null ? ProtoHolderRecord.DEFAULT_INSTANCE : protoHolder).holder;

                        // Bit 0 of bitField0 controls whether title is used as the avatar URL.
                        // Missing messages fall back to their default instances, so a null
                        // settings holder simply gives no avatar.
                        if ((1 & (prefs == null ? Preferences2.DEFAULT_INSTANCE : prefs).bitField0) != 0) {
                            ProtoHolderRecord protoHolder2 = profileSettings.settings;
                            Preferences2 prefs2 = (protoHolder2 == null ? ProtoHolderRecord.DEFAULT_INSTANCE : protoHolder2).holder;
                            avatarUrl = (prefs2 == null ? Preferences2.DEFAULT_INSTANCE : prefs2).title;
                        } else {
                            avatarUrl = null;
                        }

                        String packedCircleIds = null;
                        Map peopleById = this.owner.peopleById;
                        if (peopleById != null) {
                            // Memberships are looked up by the same key built above. Until the
                            // owner's map arrives, packedCircleIds stays null.
                            packedCircleIds = MediaHelper.joinNames((List) peopleById.get(gaiaId));
                        }

                        circleNames = this.owner.circleNameResolver.getCircleNamesForPackedIds(packedCircleIds);
                        circleIds = packedCircleIds;
                    }

                    SettingsState reportProfileSettings = profileSettings.reportSettings;
                    // An absent reportSettings becomes the default instance. reportSettings is
                    // null only when the whole profile failed to decode.
                    reportSettings = reportProfileSettings == null ? SettingsState.DEFAULT_INSTANCE : reportProfileSettings;
                } else {
                    username = null;
                    avatarUrl = null;
                    displayName = null;
                    circleNames = null;
                    circleIds = null;
                    reportSettings = null;
                    isBlocked = false;
                }

                peopleListRowView.bind(gaiaId, username, avatarUrl,
                        displayName, circleNames,
                        circleIds,
                        null,
                        isBlocked,
                        false,
                        this.owner.rowConfig,
                        reportSettings);
                // Clicks on the row go to FollowersFragment.onClick, which opens the person.
                peopleListRowView.setOnClickListener(this.owner);
                return;
            default:
                // The footer view needs no binding.
                return;
        }
    }

    @Override
    public final int getItemViewTypeCount() {
        return 2;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Every position reports itself disabled, so the list does not handle item clicks itself.
        // The row's own click listener opens the person instead.
        return false;
    }

    public final void setLoadingFooter(boolean enabled) {
        // Passing null removes the footer partition's rows, and passing the cursor shows exactly
        // one footer row.
        MatrixCursor cursor = enabled ? loadingCursor : null;
        changeCursor(1, cursor);
        notifyDataSetChanged();
    }
}
