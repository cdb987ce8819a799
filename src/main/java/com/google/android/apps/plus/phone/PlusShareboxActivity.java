/*
 * An Android sharebox screen that composes a post and sends it to a chosen audience, extending a
 * shared sharebox base activity. onCreate reads a prefilled audience from the launching intent,
 * decides domain restriction, starts loaders and picks an embed handler. onShareClicked blocks
 * double submits, handles the mode-8 CreatePostTask path and community-embed dialogs, then calls
 * submitPost. submitPost checks the audience and media, logs analytics events and starts a task
 * through the presenter. Square confirmation returns through onActivityResult on request code 1,
 * and the resharePending flag makes a successful return re-enter onShareClicked; photo picker
 * results return on code 4 and replace the shareables.
 */
package com.google.android.apps.plus.phone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.libraries.social.sharekit.content.MediaPreviewFragment;
import com.google.android.libraries.social.sharekit.impl.ShareboxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import android.support.v4.app.LoaderManager;
import unnamed.AvatarUtils;
import unnamed.PreviewInfo;
import unnamed.ShareTask;
import unnamed.CreatePostTask;
import unnamed.AccountUtils;
import unnamed.ColumnKeys;
import unnamed.ShareboxAdapter;
import unnamed.PhotoPickerBuilder;
import unnamed.ReshareDialogListener;
import unnamed.ShareboxLoaderCallbacks;
import unnamed.PreviewResult;
import unnamed.PostQueue;
import unnamed.ShareboxFlags;
import unnamed.Acl;
import unnamed.ClientEvent;
import unnamed.EventLogger;
import com.google.android.apps.plus.analytics.OzActions;
import unnamed.ShareSource;
import unnamed.ComponentRegistry;
import unnamed.Share;
import unnamed.Presenter;
import unnamed.ShareboxTaskListener;
import unnamed.ContactInfo;
import unnamed.CommunitiesService;
import unnamed.MediaRequest;
import unnamed.MediaType;
import unnamed.PersonInfo;
import unnamed.EmbedHandlerRegistry;
import unnamed.PostData;
import unnamed.ProfilePreview;
import unnamed.ShareboxData;
import unnamed.Shareable;
import unnamed.ShareableList;
import unnamed.Preview;
import unnamed.PostInfo;
import unnamed.ShareRequestBuilder;
import unnamed.EmbedHandler;
import unnamed.SharedLinkPreview;
import unnamed.CommunityPermission;
import unnamed.EntityInfo;
import unnamed.EmbedInfo;
import unnamed.PanelVisibility;
import unnamed.Extension;
import unnamed.Message;
import unnamed.ExtraInfo;
import unnamed.ProfileExtension;

public class PlusShareboxActivity extends ShareboxActivity
{
  /**
   * Built once by createAdapter and then reused for later calls.
   */
  private ShareboxAdapter adapter;
  private final ShareboxLoaderCallbacks loaderCallbacks;
  private final HashMap<String, ContactInfo> avatarsByKey;
  /**
   * Set by submitPost when it hands off to square confirmation. onActivityResult re-runs
   * onShareClicked if it is set and the result is OK, then clears it in every case. submitPost
   * also clears it after starting a task.
   */
  private boolean resharePending;

  public PlusShareboxActivity()
  {
    byte b = 0;
    this.loaderCallbacks = new ShareboxLoaderCallbacks(this, b);
    this.avatarsByKey = new HashMap();
    this.resharePending = false;
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The account must be resolved here, before parseShareIntent runs, because that method needs a
    // signed-in account whose id matches the intent's sender id. Without it the intent's
    // recipients are ignored.
    this.account = AccountUtils.getAccount(this, this.accountId);
    Intent localIntent = getIntent();
    Acl localAcl = parseShareIntent(localIntent);
    // A sender-matched recipient list from the intent wins; the parcelable "extra_acl" is used
    // only when parsing returns null.
    if (localAcl != null)
      applyShareAcl(localAcl);
    else if (localIntent.getParcelableExtra("extra_acl") != null)
      applyShareAcl((Acl)localIntent.getParcelableExtra("extra_acl"));
    // Domain restriction is chosen only on first creation, so a restored instance keeps its saved
    // state. The order is the embed's flag, then the first entity of the current audience, then
    // the domain-account default. Example: a forced domain account with no extra gives true, but a
    // "restrict_to_domain" extra of false still gives false, because getBooleanExtra returns the
    // extra whenever it is present.
    if (paramBundle == null)
    {
      EmbedInfo localEmbedInfo = null;
      if (this.postData != null)
        localEmbedInfo = this.postData.embedInfo;
      Acl localAcl2 = Acl.from(this.shareKeys.aclKey);
      if (localEmbedInfo != null)
        this.restrictToDomain = localEmbedInfo.isRestricted;
      else if ((localAcl2 != null) && (localAcl2.entities.length > 0))
        this.restrictToDomain = localAcl2.entities[0].isRestricted;
      else if ((this.account != null) && (this.account.isDomainAccount))
      {
        boolean bool;
        if (this.account.isDomainRestrictionForced)
          bool = true;
        else
          bool = AccountUtils.getRestrictToDomain(this, this.account.id);
        this.restrictToDomain = localIntent.getBooleanExtra("restrict_to_domain", bool);
      }
    }
    // The task listener is registered before any loader starts, so task callbacks have a receiver
    // from the outset.
    this.presenter.addListener(new ShareboxTaskListener(this, this.metadata));
    LoaderManager localLoaderManager = getSupportLoaderManager();
    // Loader 1 always starts. Loader 5 starts only when there is an activity id, which also hides
    // the share panel, and loader 4 only when media is pending.
    localLoaderManager.initLoader(1, null, this.loaderCallbacks);
    if (!TextUtils.isEmpty(this.postData.activityId))
    {
      localLoaderManager.initLoader(5, null, this.loaderCallbacks);
      this.sharePanel.setVisibility(PanelVisibility.HIDDEN, false);
    }
    if (this.shareables.pendingMedia != null)
      localLoaderManager.initLoader(4, Bundle.EMPTY, this.loaderCallbacks);
    if (this.postData.embed != null)
    {
      // The embed is written into a Message so that each registered handler can test it with
      // canHandle.
      Message localMessage = new Message();
      this.postData.embed.writeTo(localMessage);
      EmbedHandlerRegistry localItemRegistry = new EmbedHandlerRegistry(getApplicationContext());
      Iterator localIterator = localItemRegistry.getAll("ES_POST_EMBED_CLIENT_ITEM").iterator();
      // The first registered handler that accepts the embed takes over the post.
      while (localIterator.hasNext())
      {
        EmbedHandler localEmbedHandler = (EmbedHandler)localIterator.next();
        if (localEmbedHandler.canHandle(localMessage))
        {
          PostData localPostData = this.postData;
          localPostData.embedHandler = localEmbedHandler;
          localPostData.embedMessage = localMessage;
          // When a handler accepts, the post records the handler and its message, tab 0 is
          // selected and the presenter is told, so submitPost later lets this handler build the
          // share.
          super.selectTab(0);
          this.presenter.setEmbedHandler(localEmbedHandler);
          break;
        }
      }
    }
    ShareboxData localShareboxData = this.shareData;
    boolean bool = false;
    // A deep-link preview is shown only when the deep link id, its metadata, a non-empty title and
    // a non-empty description are all present.
    if ((!TextUtils.isEmpty(localShareboxData.deepLinkId)) && (localShareboxData.deepLinkMetadata != null) && (!TextUtils.isEmpty(localShareboxData.deepLinkMetadata.getString("title"))) && (!TextUtils.isEmpty(localShareboxData.deepLinkMetadata.getString("description"))))
      bool = true;
    if (bool)
      displayPreview(new PreviewResult(), AvatarUtils.createPreviewInfo(this.shareData.deepLinkMetadata, this.shareData.metadata));
    updateViews();
  }

  @Override
  public final BaseAdapter createAdapter()
  {
    // The adapter is built from the pending media and the account, and its thumbnail size comes
    // from the window metrics; later calls return the same instance.
    if ((this.adapter == null) || (!(this.adapter instanceof ShareboxAdapter)))
    {
      this.adapter = new ShareboxAdapter(this, this.shareables.pendingMedia, this.accountId);
      ShareboxAdapter localShareboxAdapter = this.adapter;
      localShareboxAdapter.thumbnailSize = MediaPreviewFragment.getThumbnailSize(getWindowManager(), getResources(), true);
    }
    return this.adapter;
  }

  @Override
  public final void reloadData()
  {
    // Restarting loader 3 discards its current data and loads again, unlike the initLoader calls
    // in onCreate.
    getSupportLoaderManager().restartLoader(3, Bundle.EMPTY, this.loaderCallbacks);
  }

  @Override
  public final String getClientId()
  {
    return ShareboxFlags.PLUS_CLIENTID.getString();
  }

  private void displayPreview(PreviewResult paramPreviewResult, PreviewInfo paramPreviewInfo)
  {
    // A null result or a result with an error clears any current preview rather than keeping a
    // stale one.
    if ((paramPreviewResult == null) || (paramPreviewResult.hasError()))
    {
      if (paramPreviewResult != null)
      {
        boolean bool = Log.isLoggable("PlusShareboxActivity", Log.DEBUG);
        if (bool)
          new StringBuilder("Could not retrieve preview: errorCode: ").append(paramPreviewResult.errorCode);
      }
      setPreview(null);
      return;
    }
    String str1 = paramPreviewInfo.getUrl();
    String str2 = paramPreviewInfo.getImageUrl((String)null);
    setPreview(new SharedLinkPreview(str1, str2));
  }

  @Override
  protected final Acl parseShareIntent(Intent paramIntent)
  {
    String str = paramIntent.getAction();
    // Recipients are accepted only for the plus share or SEND action, with a signed-in account
    // whose id equals the SENDER_ID extra. In every other case the method returns null and
    // onCreate falls back to "extra_acl".
    if ((("com.google.android.apps.plus.GOOGLE_PLUS_SHARE".equals(str)) || ("android.intent.action.SEND".equals(str))) && (this.account != null) && (this.account.isSignedIn()) && (TextUtils.equals(this.account.getGaiaId(), paramIntent.getStringExtra("com.google.android.apps.plus.SENDER_ID"))))
    {
      ArrayList localArrayList1 = paramIntent.getStringArrayListExtra("com.google.android.apps.plus.RECIPIENT_IDS");
      ArrayList localArrayList2 = paramIntent.getStringArrayListExtra("com.google.android.apps.plus.RECIPIENT_DISPLAY_NAMES");
      int i;
      if (localArrayList1 != null)
        i = localArrayList1.size();
      else
        i = 0;
      // The id and name lists must both exist, be non-empty and have equal sizes, because they are
      // paired by index; any mismatch yields null.
      if ((localArrayList2 != null) && (i != 0) && (i == localArrayList2.size()))
      {
        ArrayList localArrayList3 = new ArrayList(localArrayList1.size());
        // The cap comes from the communities service config, and a null value means no cap.
        // Example: with 7 recipients and a cap of 5, only the first 5 are kept, and the size check
        // below then takes the warning branch.
        Long localLong = this.componentRegistry.get(CommunitiesService.class).getLong(ColumnKeys.MAX_PREFILLED_RECIPIENTS, this.account);
        for (int j = 0; (j < i) && ((localLong == null) || (j < localLong.longValue())); j++)
          localArrayList3.add(new PersonInfo((String)localArrayList1.get(j), (String)localArrayList2.get(j), null));
        if (i != localArrayList3.size())
        {
          boolean bool = Log.isLoggable("PlusShareboxActivity", Log.WARN);
          if (bool)
            new StringBuilder("Only ").append(localLong).append(" recipients can be prepopulated in a post.  Some recipients were removed.");
        }
        return new Acl(localArrayList3, null);
      }
    }
    return null;
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  public final void onShareClicked()
  {
    // A running create-post or reshare task makes the click a no-op, which prevents duplicate
    // submissions.
    if ((this.presenter.isRunning("CreatePostTask")) || (this.presenter.isRunning("ReshareTask")))
      return;
    if (this.postData.getShareMode() == 8)
    {
      if (this.postData.getShareMode() == 8)
      {
        this.composer.finishComposing();
        // In share mode 8 the audience is checked here and a CreatePostTask is built from the
        // activity id and the comment text; submitPost is not used on this path.
        Acl localAcl = Acl.from(this.shareKeys.aclKey);
        if ((localAcl == null) || (localAcl.isEmpty()))
        {
          onEmptyAudience();
          return;
        }
        boolean bool;
        // The preselected audience is sent only when the post is restricted, either by the toggle
        // or by the first entity of the audience.
        if ((this.restrictToDomain) || ((localAcl.entities.length > 0) && (localAcl.entities[0].isRestricted)))
          bool = true;
        else
          bool = false;
        Acl localAcl3 = this.preselectedAudience;
        if (!bool)
          localAcl3 = null;
        CreatePostTask localCreatePostTask = new CreatePostTask(this, this.accountId, this.postData.activityId, this.composer.getText(), Acl.from(this.shareKeys.aclKey), localAcl3, this.shareSource);
        this.presenter.startTask(localCreatePostTask);
        EventLogger localEventLogger2 = this.componentRegistry.get(EventLogger.class);
        ClientEvent localClientEvent2 = new ClientEvent();
        localClientEvent2.type = OzActions.RESHARE;
        localEventLogger2.log(localClientEvent2);
      }
      return;
    }
    EmbedInfo localEmbedInfo = this.postData.embedInfo;
    // For community embeds, the first e-mail-only recipient stops the post and a dialog is shown
    // instead.
    if ((localEmbedInfo != null) && (localEmbedInfo.isCommunity))
    {
      PersonInfo[] arrayOfPersonInfo = Acl.from(this.shareKeys.aclKey).people;
      int i = 0;
      int j = arrayOfPersonInfo.length;
      for (int k = 0; k < j; k++)
      {
        PersonInfo localPersonInfo = arrayOfPersonInfo[k];
        // A recipient known only by e-mail cannot be added here.
        if ((localPersonInfo.id == null) && (localPersonInfo.email != null))
        {
          i = 1;
          break;
        }
      }
      if (i != 0)
      {
        // The dialog depends on the community permission. When it is enabled, the message carries
        // a help link and its positive button goes through ReshareDialogListener; otherwise a
        // plain alert is shown.
        if (ComponentRegistry.get(this, CommunitiesService.class).getBoolean(CommunityPermission.ENABLED, this.account))
        {
          ((TextView)new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage(AvatarUtils.fromHtml(getResources().getString(2131296708, AvatarUtils.getHelpUrl(this, "plus_communities")))).setPositiveButton(2131296707, new ReshareDialogListener(this)).setNegativeButton(2131297148, null).show().findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
          return;
        }
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage(2131296709).setPositiveButton(2131297147, null).show();
        return;
      }
    }
    submitPost();
  }

  /**
   * Returns true only when a task has been started. It returns false for an empty audience, a
   * pending square confirmation, a local un-uploaded video or a post that is not ready.
   */
  public boolean submitPost()
  {
    String str = null;
    boolean bool = false;
    // Confirm-share is logged before any check, so it is recorded even when the method returns
    // early.
    OzActions localEventType2 = OzActions.PLATFORM_CONFIRM_SHARE;
    int i2 = this.accountId;
    EventLogger localEventLogger2 = this.componentRegistry.get(EventLogger.class);
    ClientEvent localClientEvent2 = new ClientEvent(i2);
    localClientEvent2.type = localEventType2;
    localEventLogger2.log(localClientEvent2);
    // finishComposing runs before the audience and text are read, so both reflect the final edits.
    this.composer.finishComposing();
    Acl localAcl2 = Acl.from(this.shareKeys.aclKey);
    if ((localAcl2 == null) || (localAcl2.isEmpty()))
    {
      onEmptyAudience();
      return bool;
    }
    // The first entity's square screen is opened with request code 1, and resharePending makes
    // onActivityResult retry the share on success.
    if (needsSquareConfirmation(localAcl2))
    {
      this.resharePending = true;
      EntityInfo localEntityInfo = localAcl2.entities[0];
      Intent localIntent = AvatarUtils.getSquareIntent(this, i2, localEntityInfo.streamId, localEntityInfo.id, localEntityInfo.streamId, localEntityInfo.isRestricted);
      startActivityForResult(localIntent, 1);
      return bool;
    }
    // Videos that are still only on the device cannot go through the post queue.
    int m0 = 0;
    // The check runs only when the flag is on, the queue is enabled, the account is not a page and
    // there is at least one shareable. The first matching video ends the loop.
    if (ShareboxFlags.USE_POST_QUEUE.getBoolean())
    {
      PostQueue localPostQueue = PostQueue.getInstance(this);
      if ((localPostQueue.isEnabled()) && (!this.account.isPlusPage) && (!this.shareables.isEmpty()))
      {
        ArrayList localArrayList = this.shareables.items;
        int n0 = localArrayList.size();
        for (int i3 = 0; i3 < n0; i3++)
        {
          Shareable localShareable = (Shareable)localArrayList.get(i3);
          MediaRequest localMediaRequest = localShareable.getMedia();
          if ((localMediaRequest.type == MediaType.VIDEO) && (!localMediaRequest.isUploaded()) && (localMediaRequest.isLocal()))
          {
            m0 = 1;
            break;
          }
        }
      }
    }
    if (m0 != 0)
    {
      Toast.makeText(this, 2131298827, Toast.LENGTH_SHORT).show();
      return bool;
    }
    if (!isReadyToPost())
    {
      Toast.makeText(this, getResources().getString(2131297746), Toast.LENGTH_SHORT).show();
      return bool;
    }
    // i5 records whether a comment was typed, for the analytics events below.
    String str1 = this.composer.getText();
    int i5 = 0;
    if (str1.length() > 0)
      i5 = 1;
    int n = this.accountId;
    EventLogger localEventLogger3 = this.componentRegistry.get(EventLogger.class);
    // Each post feature present (attachment, comment, location, URL, deep link) logs its own
    // event.
    if (!this.shareables.isEmpty())
    {
      ClientEvent localClientEvent3 = new ClientEvent(n);
      localClientEvent3.type = OzActions.PLATFORM_SHARE_POST_WITH_ATTACHMENT;
      localEventLogger3.log(localClientEvent3);
    }
    if (i5 != 0)
    {
      ClientEvent localClientEvent4 = new ClientEvent(n);
      localClientEvent4.type = OzActions.PLATFORM_SHARE_POST_WITH_COMMENT;
      localEventLogger3.log(localClientEvent4);
    }
    if (this.postData.location != null)
    {
      ClientEvent localClientEvent5 = new ClientEvent(n);
      localClientEvent5.type = OzActions.PLATFORM_SHARE_POST_WITH_LOCATION;
      localEventLogger3.log(localClientEvent5);
    }
    if (this.postData.getLinkPreview() != null)
    {
      ClientEvent localClientEvent6 = new ClientEvent(n);
      localClientEvent6.type = OzActions.PLATFORM_SHARE_POST_WITH_URL;
      localEventLogger3.log(localClientEvent6);
    }
    if (this.shareData.deepLinkId != null)
    {
      ClientEvent localClientEvent7 = new ClientEvent(n);
      localClientEvent7.type = OzActions.PLATFORM_POST_SHAREBOX_DEEP_LINK;
      localEventLogger3.log(localClientEvent7);
    }
    Preview localPreview = this.postData.postInfo.preview;
    if (localPreview != null)
    {
      OzActions localEventType1;
      // The text counts as unmodified only when a non-empty comment equals the preview text
      // exactly. An empty comment counts as modified.
      if ((i5 != 0) && (TextUtils.equals(str1, localPreview.text)))
        localEventType1 = OzActions.EMOTISHARE_TEXT_UNMODIFIED;
      else
        localEventType1 = OzActions.EMOTISHARE_TEXT_MODIFIED;
      ClientEvent localClientEvent8 = new ClientEvent(n);
      localClientEvent8.type = localEventType1;
      localEventLogger3.log(localClientEvent8);
      ClientEvent localClientEvent9 = new ClientEvent(n);
      localClientEvent9.type = OzActions.PLATFORM_CONFIRM_SHARE;
      localEventLogger3.log(localClientEvent9);
    }
    int i7 = this.accountId;
    localEventLogger3 = this.componentRegistry.get(EventLogger.class);
    ClientEvent localClientEvent1;
    if (!TextUtils.isEmpty(str1))
    {
      localClientEvent1 = new ClientEvent(i7);
      localClientEvent1.type = OzActions.PLATFORM_SHARE_COMMENT_ADDED;
      localEventLogger3.log(localClientEvent1);
    }
    // Separate events record whether circles and whether people appear in the audience.
    if (localAcl2.circles.length > 0)
    {
      localClientEvent1 = new ClientEvent(i7);
      localClientEvent1.type = OzActions.PLATFORM_CIRCLES_SHARE_ACL_ADDED;
      localEventLogger3.log(localClientEvent1);
    }
    if (localAcl2.people.length > 0)
    {
      localClientEvent1 = new ClientEvent(i7);
      localClientEvent1.type = OzActions.PLATFORM_PEOPLE_SHARE_ACL_ADDED;
      localEventLogger3.log(localClientEvent1);
    }
    if (this.shareables.albumId != null)
    {
      EventLogger localEventLogger1 = this.componentRegistry.get(EventLogger.class);
      ClientEvent localClientEvent10 = new ClientEvent(i2);
      localClientEvent10.type = OzActions.SHARE_ALBUM;
      localEventLogger1.log(localClientEvent10);
    }
    Share localShare;
    // An embed handler chosen in onCreate builds its own Share. A ShareTask is built below only
    // when there is no handler or it returns null.
    if (this.postData.embedHandler != null)
      localShare = this.postData.embedHandler.createShareTask(this, this.account, str1, this.postData.embedMessage, localAcl2, this.shareContext);
    else
      localShare = null;
    Presenter localPresenter = this.presenter;
    if (localShare == null)
    {
      int i6 = this.account.id;
      String str3 = this.shareables.albumTitle;
      ClientEvent localClientEvent11 = new ClientEvent(i6);
      localClientEvent11.startView = ShareSource.SHAREBOX;
      localClientEvent11.endView = ShareSource.PLATFORM_THIRD_PARTY_APP;
      localClientEvent11.timestamp = System.currentTimeMillis();
      ArrayList localArrayList2 = this.shareables.items;
      SharedLinkPreview localLinkPreview = this.postData.getLinkPreview();
      PostInfo localPostInfo2 = this.postData.postInfo;
      Preview localPreview2;
      if (localPostInfo2 != null)
        localPreview2 = localPostInfo2.preview;
      else
        localPreview2 = null;
      String str4 = this.shareables.collectionId;
      String str5 = this.shareables.albumId;
      ShareRequestBuilder localShareRequestBuilder = new ShareRequestBuilder();
      localShareRequestBuilder.context = this;
      localShareRequestBuilder.accountId = i6;
      localShareRequestBuilder.event = localClientEvent11;
      localShareRequestBuilder.callingPackage = this.shareData.callingPackage;
      localShareRequestBuilder.url = localLinkPreview != null ? localLinkPreview.url : null;
      localShareRequestBuilder.deepLinkUrl = localLinkPreview != null ? localLinkPreview.getDeepLinkUrl(this.shareData.deepLinkId) : null;
      localShareRequestBuilder.acl = localAcl2;
      // Mirrors the rule in onShareClicked: the preselected audience goes along only when the post
      // is domain-restricted.
      localShareRequestBuilder.domainAudience = this.restrictToDomain ? this.preselectedAudience : null;
      localShareRequestBuilder.shareContext = this.shareContext;
      localShareRequestBuilder.comment = this.composer.getText();
      // Individual items are sent only when neither a collection id nor an album id is set; the
      // album id travels separately.
      localShareRequestBuilder.shareables = ((str4 == null) && (str5 == null)) ? localArrayList2 : null;
      localShareRequestBuilder.location = this.postData.location;
      Acl.from(this.shareKeys.aclKey);
      // The birthday action marks the post as not regular; every other action gives a regular
      // post.
      localShareRequestBuilder.isRegularPost = (!"com.google.android.apps.plus.GOOGLE_BIRTHDAY_POST".equals(getIntent().getAction()));
      localShareRequestBuilder.sourceInfo = this.postData.sourceInfo;
      Message localMessage;
      // A profile preview is wrapped in a Message with a ProfileExtension, and the image is
      // attached only when it has a URL.
      if (localPreview2 == null)
      {
        localMessage = null;
      }
      else
      {
        ProfilePreview localProfileInfo = localPreview2.profile;
        localMessage = new Message();
        localMessage.types = ProfilePreview.EMBED_TYPES;
        Extension localExtension = ProfileExtension.EXTENSION;
        ProfileExtension localProfileExtension = new ProfileExtension();
        localProfileExtension.name = localProfileInfo.name;
        localProfileExtension.url = localProfileInfo.url;
        localProfileExtension.description = localProfileInfo.description;
        if (localProfileInfo.imageUrl != null)
        {
          localProfileExtension.image = new ExtraInfo();
          localProfileExtension.image.url = localProfileInfo.imageUrl;
        }
        localMessage.setExtension(localExtension, localProfileExtension);
      }
      localShareRequestBuilder.embed = localMessage;
      localShareRequestBuilder.embedInfo = this.postData.embedInfo;
      // The album title is trimmed, or null when it is empty.
      localShareRequestBuilder.albumTitle = !TextUtils.isEmpty(str3) ? str3.trim() : str;
      localShareRequestBuilder.albumId = str5;
      localShareRequestBuilder.albumOwnerId = this.shareables.albumOwnerId;
      localShareRequestBuilder.sourcePackage = this.sharedContent.sourcePackage;
      localShareRequestBuilder.sourceId = this.sharedContent.sourceId;
      localShareRequestBuilder.sourceLabel = this.sharedContent.sourceLabel;
      localShare = new ShareTask(localShareRequestBuilder);
    }
    // After the task starts, resharePending is cleared so that a later activity result does not
    // resubmit.
    localPresenter.startTask(localShare);
    this.resharePending = false;
    bool = true;
    return bool;
  }

  @Override
  protected final Intent getShareIntent()
  {
    return super.getShareIntent();
  }

  @Override
  protected final void openPostActivity()
  {
    // The launching intent is reused with its package set to the one holding PostActivity, and is
    // then converted and started. This activity then finishes.
    Intent localIntent = getIntent();
    String str = PostActivity.class.getPackage().getName();
    localIntent.setPackage(str);
    Intent localIntent2 = AvatarUtils.getPostIntent(localIntent);
    startActivity(localIntent2);
    finish();
  }

  @Override
  public final void insertPhoto()
  {
    logEvent(OzActions.INSERT_PHOTO);
    // The picker opens in mode 2 with multi-select and at most 30 items. Its result comes back on
    // request code 4, which onActivityResult handles.
    PhotoPickerBuilder localPhotoPickerBuilder1 = AvatarUtils.getPhotoPickerBuilder(this, this.account.id);
    localPhotoPickerBuilder1.mode = 2;
    Object localObject = localPhotoPickerBuilder1.setMaxCount(30);
    ((PhotoPickerBuilder)localObject).multiSelect = true;
    Intent localIntent = ((PhotoPickerBuilder)localObject).build();
    startActivityForResult(localIntent, 4);
  }

  @Override
  protected final void saveSettings()
  {
    // The stored domain preference is written only when the user can change it, which matches how
    // onCreate reads it.
    if ((this.account.isDomainAccount) && (!this.account.isDomainRestrictionForced))
      AccountUtils.setRestrictToDomain(this, this.account.id, this.restrictToDomain);
    SharedPreferences.Editor localEditor = getSharedPreferences("streams", Context.MODE_PRIVATE).edit();
    localEditor.putBoolean("want_sharebox_locations", this.postData.location != null);
    SharedPreferences localSharedPreferences = getSharedPreferences("streams", Context.MODE_PRIVATE);
    boolean bool1;
    // An existing sharebox-specific city-level setting is kept; otherwise it is seeded from the
    // general "city_level_location" value, which defaults to false.
    if (localSharedPreferences.contains("city_level_sharebox_location"))
      bool1 = localSharedPreferences.getBoolean("city_level_sharebox_location", false);
    else
      bool1 = localSharedPreferences.getBoolean("city_level_location", false);
    localEditor.putBoolean("city_level_sharebox_location", bool1);
    // Both values are written with a single apply.
    localEditor.apply();
  }

  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    switch (paramInt1)
    {
    case 1:
      // -1 is RESULT_OK. If the returned audience still needs confirmation, the square screen is
      // opened again on the same request code.
      if (paramInt2 == -1)
      {
        Acl localAcl = (Acl)paramIntent.getParcelableExtra("extra_acl");
        if ((localAcl != null) && (needsSquareConfirmation(localAcl)))
        {
          int i = this.accountId;
          EntityInfo localEntityInfo = localAcl.entities[0];
          Intent localIntent = AvatarUtils.getSquareIntent(this, i, localEntityInfo.streamId, localEntityInfo.id, localEntityInfo.streamId, localEntityInfo.isRestricted);
          startActivityForResult(localIntent, 1);
          overridePendingTransition(2131034147, 0);
        }
      }
      break;
    case 4:
      // The returned items replace the current ones. Each item is removed before it is added, so a
      // duplicate ends up once, at its last position. Example: [A, B, A] becomes [A], then [A, B],
      // then [B, A]. Listeners are notified only when a list came back, although the clear always
      // happens.
      if ((paramInt2 == -1) && (paramIntent != null))
      {
        ArrayList localArrayList = paramIntent.getParcelableArrayListExtra("shareables");
        ShareableList localShareableList = this.shareables;
        localShareableList.clear();
        if (localArrayList != null)
        {
          Iterator localIterator = localArrayList.iterator();
          while (localIterator.hasNext())
          {
            Shareable localShareable = (Shareable)localIterator.next();
            localShareableList.items.remove(localShareable);
            localShareableList.items.add(localShareable);
          }
          localShareableList.notifyListeners(this);
        }
      }
      break;
    default:
      break;
    }
    // The base class handles every result after the local cases. Then a pending reshare is retried
    // on success, and the flag is cleared either way so that a cancelled confirmation cannot
    // trigger a share later.
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    if ((paramInt2 == -1) && (this.resharePending))
      onShareClicked();
    this.resharePending = false;
  }
}
