package com.google.android.libraries.social.sharekit.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzActions;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountUtils;
import unnamed.Acl;
import unnamed.BaseActivity3;
import unnamed.ClientEvent;
import unnamed.CommunitiesService;
import unnamed.ComponentRegistry;
import unnamed.EventLogger;
import unnamed.PanelVisibility;
import unnamed.PostData;
import unnamed.ShareboxPresenter;
import unnamed.ShareAccount;
import unnamed.ShareSource;
import unnamed.Shareable;
import unnamed.ShareableList;
import unnamed.SharedLinkPreview;
import unnamed.ShareboxData;

/**
 * The sharebox screen that a product's sharebox extends: it reads the share from the intent (the
 * account "account_id", the text, the audience "extra_acl", the items "shareables", a reshare's
 * "activity_id", the calling app's deep link), shows the comment box, the audience, the items
 * and the link preview, and hands the post to the subclass (onShareClicked). The subclass makes
 * the items' adapter and may prefill the audience from the intent (parseShareIntent).
 */
public abstract class ShareboxActivity extends BaseActivity3 implements ShareableList.Listener {
  /** Request code of the audience picker. */
  protected static final int REQUEST_ACL = 2;

  protected final ComponentRegistry componentRegistry = binder;
  protected final ShareboxPresenter presenter = new ShareboxPresenter(this, lifecycle);
  protected final Keys shareKeys = new Keys();
  protected final ShareableList shareables = new ShareableList();
  protected final SharedContent sharedContent = new SharedContent();
  protected ShareAccount account;
  protected int accountId = -1;
  protected PostData postData = new PostData();
  protected ShareboxData shareData = new ShareboxData();
  /** The share's metadata extras ("metadata"), handed back with the result. */
  protected Bundle metadata;
  protected boolean restrictToDomain;
  /** The audience that a domain-restricted post is limited to (the account's domain). */
  protected Acl preselectedAudience;
  protected ShareSource shareSource = ShareSource.SHAREBOX;
  /** The calling app's share context ("share_context"), handed to the share task. */
  protected String shareContext;
  protected Composer composer;
  protected SharePanel sharePanel;
  private TextView audienceView;
  private TextView previewView;
  private ListView itemsView;
  private int selectedTab;

  public ShareboxActivity() {
    binder.bind(CommunitiesService.class, new CommunitiesService(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    accountId = intent.getIntExtra("account_id", -1);
    metadata = intent.getBundleExtra("metadata");
    shareContext = intent.getStringExtra("share_context");
    shareData = ShareboxData.fromIntent(this, intent);
    postData = PostData.fromIntent(intent);
    sharedContent.sourcePackage = shareData.callingPackage;
    sharedContent.sourceId = intent.getStringExtra("source_id");
    sharedContent.sourceLabel = intent.getStringExtra("source_label");
    shareables.readIntent(intent);
    shareables.addListener(this);
    if (savedInstanceState != null) {
      restrictToDomain = savedInstanceState.getBoolean("restrict_to_domain");
      Parcelable acl = savedInstanceState.getParcelable("acl");
      if (acl instanceof Acl) {
        shareKeys.aclKey = acl;
      }
    }
    buildViews();
  }

  private void buildViews() {
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    audienceView = new TextView(this);
    audienceView.setHint(R.string.compose_audience_hint_text);
    audienceView.setOnClickListener(view -> openAudiencePicker());
    root.addView(audienceView);
    EditText text = new EditText(this);
    text.setHint(R.string.post_compose_hint);
    String initial = getIntent().getStringExtra(Intent.EXTRA_TEXT);
    if (initial != null) {
      text.setText(initial);
    }
    composer = new Composer(text);
    root.addView(text);
    previewView = new TextView(this);
    root.addView(previewView);
    itemsView = new ListView(this);
    itemsView.setAdapter(createAdapter());
    root.addView(itemsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    LinearLayout panel = new LinearLayout(this);
    Button photo = new Button(this);
    photo.setText(R.string.post_attachment);
    photo.setOnClickListener(view -> insertPhoto());
    panel.addView(photo);
    Button share = new Button(this);
    share.setText(R.string.post_fragment_title);
    share.setOnClickListener(view -> onShareClicked());
    panel.addView(share);
    sharePanel = new SharePanel(photo);
    root.addView(panel);
    setContentView(root);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("restrict_to_domain", restrictToDomain);
    outState.putParcelable("acl", shareKeys.aclKey);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (account != null) {
      saveSettings();
    }
  }

  /** Makes the adapter that shows the shared items. */
  public abstract BaseAdapter createAdapter();

  /** Loads the shared items again. */
  public void reloadData() {
  }

  /** The client id that posts from this sharebox name. */
  public String getClientId() {
    return null;
  }

  /** The audience that the intent names, or null. */
  protected Acl parseShareIntent(Intent intent) {
    return null;
  }

  /** Posts the share. */
  public abstract void onShareClicked();

  /** Sets the audience of the post. */
  protected void applyShareAcl(Acl acl) {
    shareKeys.aclKey = acl;
    updateViews();
  }

  /** Shows the tab of the sharebox (0: the post itself). */
  protected void selectTab(int tab) {
    selectedTab = tab;
    updateViews();
  }

  /** Shows the link preview of the post; null removes it. */
  protected void setPreview(SharedLinkPreview preview) {
    postData.setLinkPreview(preview);
    updateViews();
  }

  /** Shows the current state: the audience, the link preview and the items. */
  protected void updateViews() {
    if (audienceView == null) {
      return;
    }
    Acl acl = Acl.from(shareKeys.aclKey);
    audienceView.setText(acl == null ? "" : acl.getDisplayName(this));
    SharedLinkPreview preview = postData.getLinkPreview();
    previewView.setText(preview == null ? "" : preview.url);
    previewView.setVisibility(preview == null ? View.GONE : View.VISIBLE);
    BaseAdapter adapter = createAdapter();
    if (itemsView.getAdapter() != adapter) {
      itemsView.setAdapter(adapter);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onShareablesChanged(Context context) {
    updateViews();
  }

  public int getAccountId() {
    return accountId;
  }

  public PostData getPostData() {
    return postData;
  }

  public ShareableList getShareables() {
    return shareables;
  }

  /** The account, loaded again from the store. */
  public void onAccountLoaded(ShareAccount loaded) {
    account = loaded;
    updateViews();
  }

  /** Adds the share intent's media, loaded as items, to the share. */
  public void onMediaLoaded(List<Shareable> items) {
    if (items == null) {
      return;
    }
    for (Shareable item : items) {
      if (!shareables.items.contains(item)) {
        shareables.items.add(item);
      }
    }
    shareables.notifyListeners(this);
  }

  /** Shows whose activity a reshare shares. */
  public void onResharedActivityLoaded(String authorName) {
    if (previewView != null && authorName != null) {
      previewView.setText(authorName);
      previewView.setVisibility(View.VISIBLE);
    }
  }

  /** Tells the user that the post has no audience, and opens the audience picker. */
  protected void onEmptyAudience() {
    Toast.makeText(this, R.string.compose_audience_hint_text, Toast.LENGTH_SHORT).show();
    openAudiencePicker();
  }

  private void openAudiencePicker() {
    Intent intent = new Intent().setClassName(this, "com.google.android.libraries.social.acl.AclPickerActivity")
        .putExtra("account_id", accountId)
        .putExtra("restrict_to_domain", restrictToDomain);
    startActivityForResult(intent, REQUEST_ACL);
  }

  /** Whether the audience is a square whose stream (category) is not chosen yet. */
  protected boolean needsSquareConfirmation(Acl acl) {
    return acl != null && acl.entities.length > 0 && TextUtils.isEmpty(acl.entities[0].streamId);
  }

  /** Whether there is something to post: a comment, an item, a link, a location or an embed. */
  protected boolean isReadyToPost() {
    return composer.getText().trim().length() > 0 || !shareables.isEmpty()
        || postData.getLinkPreview() != null || postData.location != null || postData.embed != null;
  }

  /** The intent that the share came with. */
  protected Intent getShareIntent() {
    return getIntent();
  }

  /** Opens the full post screen with this share. */
  protected void openPostActivity() {
  }

  /** Adds photos to the share. */
  public void insertPhoto() {
  }

  /** Keeps the settings of this sharebox for the next share. */
  protected void saveSettings() {
  }

  /** Logs an action of the sharebox for the account. */
  protected void logEvent(OzActions type) {
    ClientEvent event = new ClientEvent(accountId);
    event.type = type;
    componentRegistry.get(EventLogger.class).log(event);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("extra_acl") instanceof Acl) {
      if (data.hasExtra("restrict_to_domain")) {
        restrictToDomain = data.getBooleanExtra("restrict_to_domain", restrictToDomain);
      }
      applyShareAcl((Acl) data.getParcelableExtra("extra_acl"));
    }
  }

  /** The keys of the share's state: the audience chosen. */
  public static final class Keys {
    public Parcelable aclKey;
  }

  /** Where a shared item comes from: the calling app and its own id and label. */
  public static final class SharedContent {
    public String sourcePackage;
    public String sourceId;
    public String sourceLabel;
  }

  /** The comment box. */
  public static final class Composer {
    private final EditText text;

    Composer(EditText text) {
      this.text = text;
    }

    /** Ends the editing: the keyboard's composing text is committed. */
    public void finishComposing() {
      text.clearComposingText();
    }

    public String getText() {
      return text.getText().toString();
    }
  }

  /** The panel of share actions (adding items), hidden for a reshare. */
  public static final class SharePanel {
    private final View view;

    SharePanel(View view) {
      this.view = view;
    }

    public void setVisibility(PanelVisibility visibility, boolean animate) {
      view.setVisibility(visibility == PanelVisibility.HIDDEN ? View.GONE : View.VISIBLE);
    }
  }
}
