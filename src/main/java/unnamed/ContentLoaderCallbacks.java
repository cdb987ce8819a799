/*
 * Serves one loader-callback object per screen for many unrelated hosts: the int type fixed at
 * construction picks the branch that runs in each of the three callbacks, and target holds the
 * host, cast back to the class that branch expects. onCreateLoader builds a loader from the host's
 * fields and the args bundle. onLoadFinished copies the result into host state, such as id sets,
 * adapters, settings and display states, and then refreshes views. onLoaderReset clears adapter
 * cursors for some types. Types 17 and 18 form a chain: each finished load starts the next loader
 * through the activity's loader manager, with ids 3 and then 4.
 */
package unnamed;

import android.support.v4.content.Loader;

import android.support.v4.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.apps.plus.people.legacy.GetFollowersTask;
import com.google.android.apps.plus.profile.impl.EditProfileFlairsSettingsView;
import com.google.android.apps.plus.profile.impl.ProfileEditorHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor must be given the type whose branches cast target to that constructor's host
 * class; the constructors do not check the pairing, so a mismatched type fails with a
 * ClassCastException when the callback runs.
 */
public final class ContentLoaderCallbacks
  implements LoaderCallbacks
{
  /**
   * Declared as Object because every constructor accepts a different host class; each switch
   * branch casts it back before touching host fields.
   */
  final Object target;
  /**
   * Values 0 through 19 have explicit cases; any other value takes the default branches, which
   * expect a SquareMembersFragment host.
   */
  private final int type;

  /**
   * Pairs with type 1, whose branches toggle the peer's suspended flag around the profile load.
   */
  public ContentLoaderCallbacks(CirclesMembershipPeer peer, int type)
  {
    this.type = type;
    this.target = peer;
  }

  /**
   * Pairs with type 0.
   */
  public ContentLoaderCallbacks(PeopleListFragment fragment, int type)
  {
    this.type = type;
    this.target = fragment;
  }

  /**
   * Pairs with type 2.
   */
  public ContentLoaderCallbacks(CirclesFragment fragment, int type)
  {
    this.type = type;
    this.target = fragment;
  }

  /**
   * Pairs with type 3.
   */
  public ContentLoaderCallbacks(CircleMembersFragment host, int type)
  {
    this.type = type;
    this.target = host;
  }

  /**
   * Pairs with type 4.
   */
  public ContentLoaderCallbacks(FollowersFragment host, int type)
  {
    this.type = type;
    this.target = host;
  }

  /**
   * Pairs with type 5; the host must also be a Fragment, because the branch reads its activity.
   */
  public ContentLoaderCallbacks(ProfileEditorHost host, int type)
  {
    this.type = type;
    this.target = host;
  }

  /**
   * Pairs with type 6.
   */
  public ContentLoaderCallbacks(TileHost host, int type)
  {
    this.type = type;
    this.target = host;
  }

  /**
   * Pairs with types 7 and 8, which share the host but load different data.
   */
  public ContentLoaderCallbacks(PeopleAddedYouFragment host, int type)
  {
    this.type = type;
    this.target = host;
  }

  /**
   * Pairs with types 9 and 10.
   */
  public ContentLoaderCallbacks(PeopleListFragment2 fragment, int type)
  {
    this.type = type;
    this.target = fragment;
  }

  /**
   * Pairs with type 11.
   */
  public ContentLoaderCallbacks(AccountLoaderController controller, int type)
  {
    this.type = type;
    this.target = controller;
  }

  /**
   * Pairs with type 12; the loader id carries the notification filter.
   */
  public ContentLoaderCallbacks(GunsDataService service, int type)
  {
    this.type = type;
    this.target = service;
  }

  /**
   * Pairs with type 13.
   */
  public ContentLoaderCallbacks(AllSquaresFlairFragment fragment, int type)
  {
    this.type = type;
    this.target = fragment;
  }

  /**
   * Pairs with types 14 and 15.
   */
  public ContentLoaderCallbacks(ProfileEditorDataHost host, int type)
  {
    this.type = type;
    this.target = host;
  }

  /**
   * Pairs with type 16.
   */
  public ContentLoaderCallbacks(PinnedFlairFragment fragment, int type)
  {
    this.type = type;
    this.target = fragment;
  }

  /**
   * Pairs with types 17 and 18, the two links of the compose loader chain.
   */
  public ContentLoaderCallbacks(ComposeActions actions, int type)
  {
    this.type = type;
    this.target = actions;
  }

  /**
   * Pairs with type 19 and with any type that has no case, which reaches the default branches.
   */
  public ContentLoaderCallbacks(SquareMembersFragment fragment, int type)
  {
    this.type = type;
    this.target = fragment;
  }

  /**
   * Only type 12 reads id and only types 1 and 6 read args. Type 6 returns null when args is null,
   * and type 7 returns null until the account is ready; every other branch always builds a loader.
   */
  @Override
  public final Loader onCreateLoader(int id, Bundle args)
  {
    Loader loader;
    switch (this.type)
    {
    // The second argument comes from ao.getCount(), and the filter argument is null here, as in
    // types 8 and 10.
    case 0:
      loader = new ContactBlockedUsersLoader(((PeopleListFragment)this.target).getContext(), ((PeopleListFragment)this.target).ao.getCount(), ContactProjection.PROJECTION, null);
      break;
    case 1:
      ((CirclesMembershipPeer)this.target).suspended = true;
      // The suspended flag is set before the loader exists and is cleared in onLoadFinished. A
      // null args bundle throws a NullPointerException here, so callers must pass a bundle holding
      // gaia_id.
      loader = new ProfileLoader(((CirclesMembershipPeer)this.target).context, ((CirclesMembershipPeer)this.target).account.accountId, args.getString("gaia_id"));
      break;
    case 2:
      // Only for the circle type "15" does the loader get pendingIds as its filter, and loading is
      // raised; the matching onLoadFinished branch refills pendingIds and lowers loading.
      if (TextUtils.equals(((CirclesFragment)this.target).circleType, "15"))
      {
        ((CirclesFragment)this.target).loading = true;
        loader = new ContactBlockedUsersLoader(((CirclesFragment)this.target).hostContext, ((CirclesFragment)this.target).account.getAccountId(), ContactProjection.PROJECTION, ((CirclesFragment)this.target).pendingIds);
      }
      else
      {
        loader = new ContactBlockedUsersLoader(((CirclesFragment)this.target).hostContext, ((CirclesFragment)this.target).account.getAccountId(), ContactProjection.PROJECTION, null);
      }
      break;
    case 3:
      // Passes the host's current items list, which onLoadFinished replaces with each new result.
      loader = new ContactsLoader(((CircleMembersFragment)this.target).hostContext, ((CircleMembersFragment)this.target).account.getAccountId(), ContactsRequest.DEFAULT_INSTANCE, ((CircleMembersFragment)this.target).items);
      break;
    case 4:
    {
      // The clear_db flag is one-shot: it is read and then reset to false in the same arguments
      // bundle, so a later creation of this loader for the same fragment reads false and does not
      // clear again.
      Bundle arguments = ((Fragment)this.target).getArguments();
      boolean clearDb = false;
      if (arguments != null)
      {
        clearDb = arguments.getBoolean("clear_db", false);
        if (clearDb)
          arguments.putBoolean("clear_db", false);
      }
      loader = new FollowersCursorLoader(((FollowersFragment)this.target).hostContext, ((FollowersFragment)this.target).account.getAccountId(), clearDb);
      break;
    }
    case 5:
    {
      // Uses the application context rather than the activity, so the loader keeps no reference to
      // the activity.
      Context appContext = ((Fragment)this.target).getActivity().getApplicationContext();
      int accountId = ((ProfileEditorHost)this.target).getAccountId();
      String accountName = ((ProfileEditorHost)this.target).accountName;
      loader = new ProfileEditorLoader(appContext, accountId, accountName);
      break;
    }
    case 6:
    {
      // With no args there is no view or tile id to load, so null is returned.
      if (args == null)
      {
        loader = null;
        break;
      }
      String viewId = args.getString("view_id");
      String tileId = args.getString("tile_id");
      Context tileContext = ((TileHost)this.target).hostContext;
      int accountId = ((TileHost)this.target).account.getAccountId();
      loader = new TileLoader(tileContext, viewId, tileId, accountId);
      break;
    }
    case 7:
      // A null loader is returned while the account is not ready.
      if (!((PeopleAddedYouFragment)this.target).account.isReady())
      {
        loader = null;
      }
      else
      {
        Activity activity = ((Fragment)this.target).getActivity();
        // The activity intent must carry extras; destination_intent is stored on the host before
        // the actor bytes are parsed into the list the loader uses.
        Bundle extras = activity.getIntent().getExtras();
        ((PeopleAddedYouFragment)this.target).intent = ((Intent)extras.getParcelable("destination_intent"));
        byte[] actorData = extras.getByteArray("circle_actor_data");
        int accountId = ((PeopleAddedYouFragment)this.target).account.getAccountId();
        List actors = BaseRecord.parseList(actorData);
        loader = new CircleActorsLoader(activity, accountId, actors);
      }
      break;
    case 8:
      loader = new ContactBlockedUsersLoader(((PeopleAddedYouFragment)this.target).hostContext, ((PeopleAddedYouFragment)this.target).account.getAccountId(), ContactProjection.PROJECTION, null);
      break;
    case 9:
    {
      Activity activity = ((Fragment)this.target).getActivity();
      // Same loader as type 7 but with no readiness check and no destination intent; missing
      // extras throw a NullPointerException here.
      byte[] actorData = activity.getIntent().getExtras().getByteArray("circle_actor_data");
      int accountId = ((PeopleListFragment2)this.target).account.getAccountId();
      List actors = BaseRecord.parseList(actorData);
      loader = new CircleActorsLoader(activity, accountId, actors);
      break;
    }
    case 10:
      loader = new ContactBlockedUsersLoader(((PeopleListFragment2)this.target).hostContext, ((PeopleListFragment2)this.target).account.getAccountId(), ContactProjection.PROJECTION, null);
      break;
    case 11:
      // The loader comes from the host's cache, keyed by the provider's count.
      loader = ((AccountLoaderController)this.target).contextCache.createLoader(((AccountLoaderController)this.target).accountStateProvider.getCount());
      break;
    case 12:
    {
      // The loader id doubles as the filter value. onLoadFinished recovers the filter from
      // loader.getId(), so this loader must be started with the filter's value as its id.
      NotificationFilter notificationFilter = NotificationFilter.fromValue(id);
      loader = new ActorLoader(((GunsDataService)this.target).host.getContext(), ((GunsDataService)this.target).accountId, notificationFilter);
      break;
    }
    case 13:
    {
      AllSquaresFlairFragment allSquaresFlairFragment = (AllSquaresFlairFragment)this.target;
      // The store builds the loader, bounded by the host's maxSquares.
      loader = allSquaresFlairFragment.flairVisibilityStore.load(allSquaresFlairFragment.hostContext, allSquaresFlairFragment.maxSquares);
      break;
    }
    case 14:
    {
      ProfileEditorDataHost profileEditorDataHost = (ProfileEditorDataHost)this.target;
      // The host's factory builds the loader for the profile named by profileGaiaId.
      loader = profileEditorDataHost.loaderFactory.create(profileEditorDataHost.hostContext, profileEditorDataHost.accountId, profileEditorDataHost.profileGaiaId);
      break;
    }
    case 15:
      loader = new ProfileEditorFlairsLoader(((ProfileEditorDataHost)this.target).hostContext, ((ProfileEditorDataHost)this.target).accountId);
      break;
    case 16:
      loader = new ProfileFlairsLoader(((PinnedFlairFragment)this.target).hostContext, ((PinnedFlairFragment)this.target).accountId);
      break;
    case 17:
      loader = new CircleListLoader(((ComposeActions)this.target).activity, ((ComposeActions)this.target).accountId, 5);
      break;
    case 18:
      // The factory receives the host's current data mode, read at creation time.
      loader = ((ComposeActions)this.target).loaderFactory.create(((ComposeActions)this.target).activity, ((ComposeActions)this.target).accountId, ((ComposeActions)this.target).getDataMode());
      break;
    case 19:
    {
      Object host = this.target;
      FragmentActivity activity = ((Fragment)host).getActivity();
      int accountId = ((SquareMembersFragment)host).account.getAccountId();
      String squareId = ((SquareMembersFragment)this.target).squareId;
      String[] projection = MembersAdapter.PROJECTION_COLUMNS;
      // Builds the member search loader with the adapter's projection; onLoadFinished casts the
      // loader back to PostSearchLoader to read finished and resumeToken.
      loader = new PostSearchLoader(activity, accountId, squareId, 3, projection);
      break;
    }
    default:
    {
      // Any type that has no case loads the square's settings with the fragment's FIELDS columns.
      Context accountHandle = ((SquareMembersFragment)this.target).hostContext;
      int accountId = ((SquareMembersFragment)this.target).account.getAccountId();
      String squareId = ((SquareMembersFragment)this.target).squareId;
      String[] fields = SquareMembersFragment.FIELDS;
      loader = new SquareSettingsLoader(accountHandle, accountId, squareId, fields, false);
    }
    }
    return loader;
  }

  /**
   * Each branch casts data to the result type of the loader its onCreateLoader branch built, so
   * the type also fixes the result type.
   */
  @Override
  public final void onLoadFinished(Loader loader, Object data)
  {
    // Only type 14 uses this, to hide the avatar when there is no photo URL.
    int gone = View.GONE;
    switch (this.type)
    {
    case 0:
    {
      // The set is cleared first and refilled from column 1 of every row, so a null or empty
      // cursor leaves it empty; the adapter is notified in every case.
      Cursor cursor = (Cursor)data;
      ((PeopleListFragment)this.target).selectedPersonIds.clear();
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        do
        {
          ((PeopleListFragment)this.target).selectedPersonIds.add(cursor.getString(1));
        }
        while (cursor.moveToNext());
      }
      ((PeopleListFragment)this.target).adapter.notifyDataSetChanged();
      return;
    }
    case 1:
    {
      ProfileSettings profileSettings = (ProfileSettings)data;
      CirclesMembershipPeer peer = (CirclesMembershipPeer)this.target;
      // Clears the flag raised in onCreateLoader before storing the settings, so updateUi sees the
      // finished state.
      peer.suspended = false;
      peer.domainInfo = profileSettings;
      peer.updateUi();
      return;
    }
    case 2:
    {
      // selectedIds gets only rows whose column 9 is nonzero; the adapter is notified before the
      // pending-circle branch runs.
      Cursor cursor = (Cursor)data;
      ((CirclesFragment)this.target).selectedIds.clear();
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        do
        {
          if (cursor.getInt(9) != 0)
            ((CirclesFragment)this.target).selectedIds.add(cursor.getString(1));
        }
        while (cursor.moveToNext());
      }
      ((CirclesFragment)this.target).adapter.notifyDataSetChanged();
      // For circle type "15" a second pass rewinds with moveToFirst and adds column 1 of every row
      // to pendingIds, ignoring column 9. For example, two rows whose column 9 values are 1 and 0
      // give one selected id but two pending ids.
      if (TextUtils.equals(((CirclesFragment)this.target).circleType, "15"))
      {
        ((CirclesFragment)this.target).pendingIds.clear();
        ((CirclesFragment)this.target).loading = false;
        if ((cursor != null) && (cursor.moveToFirst()))
        {
          do
          {
            ((CirclesFragment)this.target).pendingIds.add(cursor.getString(1));
          }
          while (cursor.moveToNext());
        }
        ((CirclesFragment)this.target).onCirclesLoaded(cursor);
      }
      return;
    }
    case 3:
    {
      // items keeps the raw result even when it is empty, while setItems gets null for an empty or
      // null list; the refresh spinner is stopped either way.
      List contacts = (List)data;
      CircleMembersFragment host = (CircleMembersFragment)this.target;
      host.loadStarted = false;
      host.items = contacts;
      if ((contacts != null) && (!contacts.isEmpty()))
        ((CircleMembersFragment)this.target).setItems(contacts);
      else
        ((CircleMembersFragment)this.target).setItems(null);
      ((CircleMembersFragment)this.target).swipeRefreshLayout.setRefreshing(false);
      return;
    }
    case 4:
    {
      Cursor cursor = (Cursor)data;
      // A null cursor means no data yet: the host enters its loading state and a GetFollowersTask
      // is submitted, and the views are not updated on this path.
      if (cursor == null)
      {
        FollowersFragment followerListHost = (FollowersFragment)this.target;
        GetFollowersTask task = new GetFollowersTask(followerListHost.hostContext, followerListHost.account.getAccountId());
        FollowersFragment.startLoading((FollowersFragment)this.target);
        ((FollowersFragment)this.target).taskRunner.submit(task);
        return;
      }
      // With data, loading is cleared, the cursor is swapped into section 0 and the loading footer
      // is hidden before the views refresh.
      FollowersFragment host = (FollowersFragment)this.target;
      host.loading = false;
      host.adapter3.changeCursor(0, cursor);
      ((FollowersFragment)this.target).adapter3.setLoadingFooter(false);
      ((PeopleListBaseFragment)this.target).updateViews();
      return;
    }
    case 5:
    {
      Cursor cursor = (Cursor)data;
      // Nothing changes when the cursor is null or empty; loaded becomes true only after bindViews
      // has run with data.
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        ((ProfileEditorHost)this.target).userActions = cursor.getLong(12);
        // Column 12 holds the viewer's allowed actions and column 14 the album's data blob.
        ExtendableMessage message = ProfileBlobParser.parse(cursor.getBlob(14)).message;
        if (message != null)
        {
          // Reads the AlbumShareSettings extension, falling back to its default value.
          Descriptor extension = AlbumShareSettings.descriptor;
          message.verifyExtensionContainingType(extension);
          Object value = message.extensions.getField(extension.descriptor);
          if (value == null)
            value = extension.defaultValue;
          else
            extension.fromFieldSetType(value);
          AlbumShareSettings shareSettings = (AlbumShareSettings)value;
          ProfileEditorHost profileEditorHost = (ProfileEditorHost)this.target;
          // The toggles are set from stored settings only on the first delivery; later deliveries
          // leave their current checked state as is.
          if (!profileEditorHost.loaded)
          {
            CheckedTextView publicToggle = profileEditorHost.publicToggle;
            AlbumRequest albumRequest = shareSettings.albumRequest;
            // A missing album request or access flags falls back to the default instances, whose
            // flag values apply.
            AccessFlags accessFlags = (albumRequest == null ? AlbumRequest.DEFAULT_INSTANCE : albumRequest).accessFlags;
            publicToggle.setChecked((accessFlags == null ? AccessFlags.DEFAULT_INSTANCE : accessFlags).isPublic);
            CheckedTextView lockedToggle = ((ProfileEditorHost)this.target).lockedToggle;
            AlbumRequest albumRequest2 = shareSettings.albumRequest;
            AccessFlags accessFlags2 = (albumRequest2 == null ? AlbumRequest.DEFAULT_INSTANCE : albumRequest2).accessFlags;
            // The locked toggle shows the inverse of the unlocked flag.
            lockedToggle.setChecked(!(accessFlags2 == null ? AccessFlags.DEFAULT_INSTANCE : accessFlags2).unlocked);
          }
          // url is kept only when the feature check passes and bit 0x400 of the album details'
          // bitField0 is set; in every other case it is reset to null.
          if (((ProfileEditorHost)this.target).isFeatureEnabled(549755813888L))
          {
            AlbumDetails albumDetails = shareSettings.albumDetails;
            if (((albumDetails == null ? AlbumDetails.DEFAULT_INSTANCE : albumDetails).bitField0 & 0x400) != 0)
            {
              AlbumDetails albumDetails2 = shareSettings.albumDetails;
              ((ProfileEditorHost)this.target).url = (albumDetails2 == null ? AlbumDetails.DEFAULT_INSTANCE : albumDetails2).url;
            }
            else
            {
              ((ProfileEditorHost)this.target).url = null;
            }
          }
          else
          {
            ((ProfileEditorHost)this.target).url = null;
          }
          ProfileEditorHost host = (ProfileEditorHost)this.target;
          boolean dasher = false;
          // dasher is true only when the account data marks a dasher account and bit 0x2 of the
          // photo range's bitField0 is set; otherwise it stays false.
          if (host.accountState.getAccountData().getBoolean2("is_dasher_account"))
          {
            AlbumDetails albumDetails = shareSettings.albumDetails;
            PhotoRange photoRange = (albumDetails == null ? AlbumDetails.DEFAULT_INSTANCE : albumDetails).photoRange;
            if (((photoRange == null ? PhotoRange.DEFAULT_INSTANCE : photoRange).bitField0 & 0x2) != 0)
              dasher = true;
          }
          host.dasher = dasher;
        }
        ((ProfileEditorHost)this.target).bindViews();
        ((ProfileEditorHost)this.target).loaded = true;
        return;
      }
      return;
    }
    case 6:
    {
      TileInfo tileInfo = (TileInfo)data;
      // Bounds are applied only for a non-null result with bit 0x4 set. dataLoaded is set and the
      // adapter is notified even for a null result.
      if ((tileInfo != null) && ((tileInfo.bitField0 & 0x4) != 0))
      {
        TileBounds bounds = tileInfo.bounds;
        ((TileHost)this.target).tileWidth = (bounds == null ? TileBounds.DEFAULT_INSTANCE : bounds).width;
        TileBounds bounds2 = tileInfo.bounds;
        int start = (bounds2 == null ? TileBounds.DEFAULT_INSTANCE : bounds2).start;
        int end = (bounds2 == null ? TileBounds.DEFAULT_INSTANCE : bounds2).end;
        ((TileHost)this.target).setBounds(start, end);
      }
      TileHost host = (TileHost)this.target;
      host.dataLoaded = true;
      host.adapter.notifyDataSetChanged();
      return;
    }
    case 7:
    {
      Cursor cursor = (Cursor)data;
      // The cursor is swapped in even when null, and loadStarted is cleared before the views
      // refresh.
      PeopleAddedYouFragment host = (PeopleAddedYouFragment)this.target;
      host.loadStarted = false;
      host.adapter.swapCursor(cursor);
      ((PeopleAddedYouFragment)this.target).adapter.notifyDataSetChanged();
      ((PeopleListBaseFragment)this.target).updateViews();
      return;
    }
    case 8:
    {
      // Same rebuild as type 0: clear, then add column 1 of every row, then notify.
      Cursor cursor = (Cursor)data;
      ((PeopleAddedYouFragment)this.target).selectedIds.clear();
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        do
        {
          ((PeopleAddedYouFragment)this.target).selectedIds.add(cursor.getString(1));
        }
        while (cursor.moveToNext());
      }
      ((PeopleAddedYouFragment)this.target).adapter.notifyDataSetChanged();
      return;
    }
    case 9:
    {
      Cursor cursor = (Cursor)data;
      // Same handling as type 7, for the second list fragment.
      PeopleListFragment2 fragment = (PeopleListFragment2)this.target;
      fragment.loadStarted = false;
      fragment.adapter.swapCursor(cursor);
      ((PeopleListFragment2)this.target).adapter.notifyDataSetChanged();
      ((PeopleListBaseFragment)this.target).updateViews();
      return;
    }
    case 10:
    {
      // Rebuilds selectedIds from column 1 of each row, as in types 0 and 8.
      Cursor cursor = (Cursor)data;
      ((PeopleListFragment2)this.target).selectedIds.clear();
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        do
        {
          ((PeopleListFragment2)this.target).selectedIds.add(cursor.getString(1));
        }
        while (cursor.moveToNext());
      }
      ((PeopleListFragment2)this.target).adapter.notifyDataSetChanged();
      return;
    }
    case 11:
      ((AccountLoaderController)this.target).fragmentDelegate.deliver((Integer)data);
      return;
    case 12:
    {
      ActorResponse actorResponse = (ActorResponse)data;
      // A null response changes nothing. The filter comes from the loader id: IMPORTANT results go
      // to notifications and every other filter to cachedNotifications, after filterWithTitle.
      if (actorResponse != null)
      {
        NotificationFilter notificationFilter = NotificationFilter.fromValue(loader.getId());
        if (notificationFilter == NotificationFilter.IMPORTANT)
          ((GunsDataService)this.target).notifications = ImmutableList.copyOf(GunsDataService.filterWithTitle(actorResponse.items));
        else
          ((GunsDataService)this.target).cachedNotifications = ImmutableList.copyOf(GunsDataService.filterWithTitle(actorResponse.items));
        // The refresh event is sent only while the host has a view; with no view the lists are
        // still updated.
        View view = ((GunsDataService)this.target).host.getView();
        if (view != null)
        {
          Events.send(AbstractDataRefreshedEvent.of(GunsDataService.toCategory(notificationFilter), true), view);
          return;
        }
      }
      return;
    }
    case 13:
    {
      // A null cursor sets display state 3 with no empty message. A cursor with zero rows sets the
      // empty message and then state 3, and any rows give state 2.
      Cursor cursor = (Cursor)data;
      if (cursor == null)
      {
        ((AllSquaresFlairFragment)this.target).loggingHelper.setDisplayState(3);
        return;
      }
      ((AllSquaresFlairFragment)this.target).adapter.swapCursor(cursor);
      ((AllSquaresFlairFragment)this.target).totalSquareCount = cursor.getCount();
      AllSquaresFlairFragment fragment = (AllSquaresFlairFragment)this.target;
      if (fragment.totalSquareCount == 0)
      {
        fragment.loggingHelper.setEmptyMessage(2132018908);
        ((AllSquaresFlairFragment)this.target).loggingHelper.setDisplayState(3);
        return;
      }
      fragment.loggingHelper.setDisplayState(2);
      return;
    }
    case 14:
    {
      // A null or empty cursor sets display state 3. Otherwise each profile part is rebuilt by
      // merging its current value and then the blob from its named column, so fields in the blob
      // override and absent fields keep their current values.
      Cursor cursor = (Cursor)data;
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        ProfileEditorDataHost host = (ProfileEditorDataHost)this.target;
        try
        {
          GeneratedMessage profileName = host.profileName;
          MessageBuilder nameBuilder = (MessageBuilder)profileName.dynamicMethod(5);
          nameBuilder.mergeFrom(profileName);
          // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing; parse
          // failures are rethrown unchecked below.
          host.profileName = (ProfileName)nameBuilder.mergeFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("name")), ExtensionRegistry.EMPTY_REGISTRY).build();
          GeneratedMessage photo = host.photo;
          MessageBuilder photoBuilder = (MessageBuilder)photo.dynamicMethod(5);
          photoBuilder.mergeFrom(photo);
          host.photo = (ProfilePhoto)photoBuilder.mergeFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("photo")), ExtensionRegistry.EMPTY_REGISTRY).build();
          // The cover photo is merged into the host's existing builder in place rather than
          // rebuilt into a new message.
          host.coverPhotoBuilder.mergeFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("cover_photo")), ExtensionRegistry.EMPTY_REGISTRY);
          GeneratedMessage tagline = host.tagline;
          MessageBuilder taglineBuilder = (MessageBuilder)tagline.dynamicMethod(5);
          taglineBuilder.mergeFrom(tagline);
          host.tagline = (ProfileTagline)taglineBuilder.mergeFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("tagline")), ExtensionRegistry.EMPTY_REGISTRY).build();
          GeneratedMessage fingerprint = host.fingerprint;
          MessageBuilder fingerprintBuilder = (MessageBuilder)fingerprint.dynamicMethod(5);
          fingerprintBuilder.mergeFrom(fingerprint);
          host.fingerprint = (ProfileFingerprint)fingerprintBuilder.mergeFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("fingerprint")), ExtensionRegistry.EMPTY_REGISTRY).build();
          GeneratedMessage localPage = host.localPage;
          MessageBuilder localPageBuilder = (MessageBuilder)localPage.dynamicMethod(5);
          localPageBuilder.mergeFrom(localPage);
          host.localPage = (ProfileLocalPage)localPageBuilder.mergeFrom(cursor.getBlob(cursor.getColumnIndexOrThrow("local_page")), ExtensionRegistry.EMPTY_REGISTRY).build();
        }
        catch (ProtoParseException exception)
        {
          throw new RuntimeException(exception);
        }
        ProfileEditorHeaderView headerView = host.headerView;
        String displayName = host.profileName.displayName;
        headerView.nameView.setText(displayName);
        headerView.nameView.setContentDescription(displayName);
        MessageBuilder coverPhotoBuilder = host.coverPhotoBuilder;
        String label;
        // An empty stored label is replaced with a string resource, so the cover photo always ends
        // with a label.
        if (((ProfileCoverPhoto)coverPhotoBuilder.instance).label.isEmpty())
          label = host.hostContext.getString(2132019469);
        else
          label = ((ProfileCoverPhoto)host.coverPhotoBuilder.instance).label;
        // The builder's instance may be immutable, so it is copied before its fields are written.
        if (!coverPhotoBuilder.instance.isMutable())
          coverPhotoBuilder.copyOnWrite();
        ProfileCoverPhoto coverPhoto = (ProfileCoverPhoto)coverPhotoBuilder.instance;
        coverPhoto.bitField0 |= 1;
        coverPhoto.label = label;
        ProfilePhoto profilePhoto = host.photo;
        // The URL is used only when bit 1 of the photo's bitField0 is set; otherwise null is shown
        // and the avatar is set to GONE.
        String photoUrl = null;
        if ((profilePhoto.bitField0 & 1) != 0)
          photoUrl = profilePhoto.url;
        headerView.avatarView.setAvatarUrls(new String[] { photoUrl });
        headerView.avatarView.setVisibility(photoUrl != null ? View.VISIBLE : gone);
        host.stateView.setDisplayState(2);
        return;
      }
      ((ProfileEditorDataHost)this.target).stateView.setDisplayState(3);
      return;
    }
    case 15:
    {
      // first is the settings cursor and second the squares cursor; if either is null only the
      // load state 3 is set.
      ResultPair result = (ResultPair)data;
      Object squares = result.second;
      Object settings = result.first;
      if ((squares != null) && (settings != null))
      {
        Cursor settingsCursor = (Cursor)settings;
        Cursor squaresCursor = (Cursor)squares;
        // Numbers that forNumber does not know map to UNKNOWN through the Optional fallback; with
        // no settings row the saved modes keep their previous values.
        if (settingsCursor.moveToFirst())
        {
          ((ProfileEditorDataHost)this.target).savedCollexionsVisibility = (SelectionMode)Optional2.fromNullable(SelectionMode.forNumber(settingsCursor.getInt(settingsCursor.getColumnIndexOrThrow("followed_collexions_flairs_visibility")))).or(SelectionMode.UNKNOWN);
          ((ProfileEditorDataHost)this.target).savedSquaresVisibility = (SelectionMode)Optional2.fromNullable(SelectionMode.forNumber(settingsCursor.getInt(settingsCursor.getColumnIndexOrThrow("squares_flairs_visibility")))).or(SelectionMode.UNKNOWN);
        }
        // Rewinds first so a redelivered cursor reads every row; squareIds and savedHiddenSquareIds
        // are rebuilt on each load, the latter as a new list, so the edits in hiddenSquareIds stay.
        ((ProfileEditorDataHost)this.target).squareIds.clear();
        ((ProfileEditorDataHost)this.target).savedHiddenSquareIds = new ArrayList();
        squaresCursor.moveToPosition(-1);
        while (squaresCursor.moveToNext())
        {
          String squareId = squaresCursor.getString(squaresCursor.getColumnIndexOrThrow("square_id"));
          ((ProfileEditorDataHost)this.target).squareIds.add(squareId);
          // Under NONE every square is hidden; under SELECT only squares whose shown_on_profile is
          // 0 are hidden; other modes hide none. For example, SELECT with rows shown 1, 0, 0 gives
          // two hidden ids.
          if (((ProfileEditorDataHost)this.target).savedSquaresVisibility == SelectionMode.NONE)
          {
            ((ProfileEditorDataHost)this.target).savedHiddenSquareIds.add(squareId);
            continue;
          }
          if ((((ProfileEditorDataHost)this.target).savedSquaresVisibility == SelectionMode.SELECT) && (squaresCursor.getInt(squaresCursor.getColumnIndexOrThrow("shown_on_profile")) == 0))
            ((ProfileEditorDataHost)this.target).savedHiddenSquareIds.add(squareId);
        }
        ProfileEditorDataHost host = (ProfileEditorDataHost)this.target;
        // On the first load the edited values start from the saved ones.
        if (host.firstLoad)
        {
          host.collexionsVisibility = host.savedCollexionsVisibility;
          host.allSquaresFlairVisibility = host.savedSquaresVisibility;
          // On the first load hiddenSquareIds and savedHiddenSquareIds point to the same list
          // until a later load replaces the saved one.
          host.hiddenSquareIds = host.savedHiddenSquareIds;
          host.firstLoad = false;
        }
        EditProfileFlairsSettingsView settingsView = host.flairsSettingsView;
        SelectionMode collexionsVisibility = host.collexionsVisibility;
        // An UNKNOWN mode hides the toggle and its description; otherwise both are shown and the
        // toggle is checked only for ALL.
        if (collexionsVisibility != SelectionMode.UNKNOWN)
        {
          settingsView.showAllToggle.setVisibility(View.VISIBLE);
          settingsView.showAllDescription.setVisibility(View.VISIBLE);
          settingsView.showAllToggle.setChecked(collexionsVisibility == SelectionMode.ALL);
        }
        else
        {
          settingsView.showAllToggle.setVisibility(View.GONE);
          settingsView.showAllDescription.setVisibility(View.GONE);
        }
        ((ProfileEditorDataHost)this.target).setLoadState(2);
        return;
      }
      ((ProfileEditorDataHost)this.target).setLoadState(3);
      return;
    }
    case 16:
    {
      // first goes to the circle cursor and second to the square cursor; if either is null nothing
      // changes, including the display state.
      ResultPair result = (ResultPair)data;
      Object pinned = result.first;
      Object hidden = result.second;
      if ((pinned != null) && (hidden != null))
      {
        ((PinnedFlairFragment)this.target).adapter.setCircleCursor((Cursor)pinned);
        ((PinnedFlairFragment)this.target).adapter.setSquareCursor((Cursor)hidden);
        int pinnedCount = ((Cursor)pinned).getCount();
        int hiddenCount = ((Cursor)hidden).getCount();
        // Only when both cursors have zero rows is the empty message shown with state 3; any row
        // gives state 2.
        if ((pinnedCount == 0) && (hiddenCount == 0))
        {
          ((PinnedFlairFragment)this.target).logger.setEmptyMessage(2132018911);
          ((PinnedFlairFragment)this.target).logger.setDisplayState(3);
          return;
        }
        ((PinnedFlairFragment)this.target).logger.setDisplayState(2);
        return;
      }
      return;
    }
    case 17:
    {
      Cursor cursor = (Cursor)data;
      // Closed or null cursors are skipped, and the next loader is then not started.
      if ((cursor != null) && (!cursor.isClosed()))
      {
        cursor.moveToPosition(-1);
        while (cursor.moveToNext())
        {
          String circleName = cursor.getString(cursor.getColumnIndexOrThrow("circle_name"));
          String circleId = cursor.getString(cursor.getColumnIndexOrThrow("circle_id"));
          int circleType = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
          int contactCount = cursor.getInt(cursor.getColumnIndexOrThrow("contact_count"));
          // Entries are keyed by circle id, so a repeated id keeps the last row's values.
          CircleInfo circleInfo = new CircleInfo(circleId, circleType, circleName, contactCount);
          ((ComposeActions)this.target).circlesById.put(circleId, circleInfo);
        }
        ((ComposeActions)this.target).activity.getSupportLoaderManager().initLoader(3, Bundle.EMPTY, ((ComposeActions)this.target).sharingTargetCallbacks);
        return;
      }
      return;
    }
    case 18:
    {
      Cursor cursor = (Cursor)data;
      if ((cursor != null) && (!cursor.isClosed()))
      {
        cursor.moveToPosition(-1);
        while (cursor.moveToNext())
        {
          String targetId = cursor.getString(cursor.getColumnIndexOrThrow("cxn_id"));
          // For dasher accounts only targets whose domain restriction matches restrictPosts are kept.
          if (((ComposeActions)this.target).accountSettings.getBoolean2("is_dasher_account"))
          {
            SharingTarget sharingTarget = new SharingTarget(targetId, cursor.getString(cursor.getColumnIndexOrThrow("cxn_name")), cursor.getInt(cursor.getColumnIndexOrThrow("sharing_target_group_type")) == 2);
            boolean domainRestricted = sharingTarget.domainRestricted;
            ComposeActions actions = (ComposeActions)this.target;
            // lastDomainOnly records restrictPosts only when a matching target was kept.
            if (domainRestricted == actions.restrictPosts)
            {
              actions.sharingTargets.put(targetId, sharingTarget);
              ComposeActions currentActions = (ComposeActions)this.target;
              currentActions.lastDomainOnly = currentActions.restrictPosts;
            }
            continue;
          }
          ((ComposeActions)this.target).sharingTargets.put(targetId, new SharingTarget(targetId, cursor.getString(cursor.getColumnIndexOrThrow("cxn_name")), cursor.getInt(cursor.getColumnIndexOrThrow("sharing_target_group_type")) == 2));
        }
        ((ComposeActions)this.target).activity.getSupportLoaderManager().initLoader(4, Bundle.EMPTY, ((ComposeActions)this.target).audienceCallbacks);
        return;
      }
      return;
    }
    case 19:
    {
      Cursor cursor = (Cursor)data;
      PostSearchLoader searchLoader = (PostSearchLoader)loader;
      // State 4 is used only when the loader has finished and the cursor has at least 500 rows;
      // that path leaves resumeToken unchanged.
      int state = 4;
      if ((cursor != null) && (searchLoader.finished))
      {
        ((SquareMembersFragment)this.target).markLoaded();
        // markLoaded has already run for any finished non-null result, whatever its row count.
        if (cursor.getCount() >= 500)
        {
          ((SquareMembersFragment)this.target).membersAdapter.swapCursor(cursor, state);
          ((SquareMembersFragment)this.target).refresher.notifyLoaded();
          ((SquareMembersFragment)this.target).updateNoticeView();
          return;
        }
      }
      SquareMembersFragment fragment = (SquareMembersFragment)this.target;
      fragment.resumeToken = searchLoader.resumeToken;
      // Otherwise the loader's resume token is kept, and the state is 3 when a token exists and 2
      // when none does. For example, a finished load of 120 rows with no token gives state 2.
      state = fragment.resumeToken != null ? 3 : 2;
      ((SquareMembersFragment)this.target).membersAdapter.swapCursor(cursor, state);
      ((SquareMembersFragment)this.target).refresher.notifyLoaded();
      ((SquareMembersFragment)this.target).updateNoticeView();
      return;
    }
    default:
    {
      Cursor cursor = (Cursor)data;
      if ((cursor != null) && (cursor.moveToFirst()))
      {
        // Unknown numbers fall back to UNKNOWN_REVIEW_TYPE and UNKNOWN_JOINABILITY, while an
        // unknown post visibility falls back to PUBLIC before resolve combines the visibility with
        // the join policy.
        ReviewType reviewType = ReviewType.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("hold_posts_for_review")));
        ((SquareMembersFragment)this.target).squareSettings.reviewType = reviewType == null ? ReviewType.UNKNOWN_REVIEW_TYPE : reviewType;
        JoinPolicy joinability = (JoinPolicy)Optional2.fromNullable(JoinPolicy.fromNumber(cursor.getInt(cursor.getColumnIndexOrThrow("joinability")))).or(JoinPolicy.UNKNOWN_JOINABILITY);
        GroupVisibility postVisibility = (GroupVisibility)Optional2.fromNullable(GroupVisibility.fromNumber(cursor.getInt(cursor.getColumnIndexOrThrow("post_visibility")))).or(GroupVisibility.PUBLIC);
        ((SquareMembersFragment)this.target).joinability = SquareAccessPolicy.resolve(postVisibility, joinability);
        ((SquareMembersFragment)this.target).updateNoticeView();
      }
      return;
    }
    }
  }

  /**
   * Types 0 to 10 and several others take no action here; only types 11, 13, 16 and 19 touch the
   * host.
   */
  @Override
  public final void onLoaderReset(Loader loader)
  {
    switch (this.type)
    {
    case 0:
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
    case 9:
    case 10:
      break;
    case 11:
      ((AccountLoaderController)this.target).fragmentDelegate.deliver(0);
      break;
    case 13:
      ((AllSquaresFlairFragment)this.target).adapter.swapCursor(null);
    case 12:
      return;
    case 16:
      ((PinnedFlairFragment)this.target).adapter.setCircleCursor(null);
      ((PinnedFlairFragment)this.target).adapter.setSquareCursor(null);
    case 14:
    case 15:
      return;
    case 19:
      ((SquareMembersFragment)this.target).membersAdapter.swapCursor(null, 1);
    case 17:
    case 18:
      return;
    default:
      return;
    }
  }
}
