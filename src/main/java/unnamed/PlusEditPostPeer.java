/*
 * Backs the edit-post screen: the constructor wires injected services, logs the page, turns on the
 * host fragment's options menu, adds a back-press handler to the host activity and opens the store
 * keyed by the account. The save menu item reads the editor text and the title fragment's title,
 * sends them in an EditPost RPC and hands the result to saveCallback. hasUnsavedChanges and
 * isPostEmpty compare the editor against originalContent, originalAudienceId, hasInitialContent
 * and initialContentFlag; these fields, editText and titleFragment are not set by the constructor
 * and must be assigned before the menu or the checks run.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.apps.plus.cards.socialpost.SocialPostCardView;
import com.google.android.apps.plus.sharebox.tiktok.edit.PlusEditPostActivity;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokPostTitleFragment;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;
import com.google.android.apps.work.common.richedittext.RichTextToolbar;

import java.util.Iterator;

public final class PlusEditPostPeer implements ActionBarCallbacks, RichTextListener, ComposeCallbacks {
   /**
    * Log site name used by the warning written when save is clicked on an empty post.
    */
   public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/sharebox/tiktok/edit/PlusEditPostFragmentPeer");
   public final Context context;
   public final EditPostFragment hostFragment;
   public final PlusEditPostActivity activity;
   public TiktokPostTitleFragment titleFragment;
   public final MenuNavigator menuController;
   public final String accountName;
   public final StreamDataManager accountComponentFactory;
   public final DataSource accountStore;
   public final SpannableTextFactory analyticsLogger;
   private final InviteResult clientLogger;
   public final TracingContext clock;
   public final CallbackRegistry futureCallbackRegistrar;
   public final CardDataSource eventLogger;
   private final ExtensionHandle rpcHelper;
   public ScreenConfig dataStore;
   public final DataSubscriber dispatcher;
   public final StringResolver dialogHelper;
   public final ExtensionRegistry preferences;
   public final boolean allowPublicVisibility;
   public final boolean allowPublicResharing;
   public PlusEditTextView editText;
   public SocialPostCardView previewCard;
   public MenuItem saveMenuItem;
   public LinkListener richTextController;
   public View audienceContainer;
   public RichTextToolbar richTextToolbar;
   public PageRequest accountComponent;
   public Toolbar toolbar;
   /**
    * Sent with each save request and, when hasInitialContent is true, decides whether an unchanged
    * or empty editor counts as changed or empty.
    */
   public boolean initialContentFlag = false;
   public View rootView;
   public View loadingIndicator;
   public ImageButton photoButton;
   public ImageButton linkButton;
   public ImageButton mentionButton;
   /** The author row above the text, the header's action button, and the link row with whether
    * its button shows; the fragment binds them from the layout. */
   public View authorView;
   public ImageButton actionButton;
   public View linkContainer;
   public boolean linkButtonEnabled;
   /** Set once the preview of the post's embedded card or article is shown. */
   public boolean embedShown;
   public boolean hasInitialContent = false;
   /**
    * Baseline for hasUnsavedChanges: originalContent is compared with the editor text and
    * originalAudienceId with the title fragment's title.
    */
   public ItemList2 originalContent;
   public String originalAudienceId;
   /**
    * Held so dismissProgressDialog can cancel it; null again after that call.
    */
   public ProgressDialog progressDialog;
   public boolean hasPendingChanges;
   /**
    * Set by onFormattingChanged and read by updateLoadingVisibility.
    */
   public boolean loading;
   public final SocialPostCardPresenter accountFormatter;
   /**
    * Receives the outcome of each save RPC started in onOptionsItemSelected; one instance is
    * reused for every save.
    */
   public final MixinFutureCallback saveCallback = new SavePostCallback(this);

   public PlusEditPostPeer(Context context, String accountName, EditPostFragment hostFragment, MenuNavigator menuController, StreamDataManager accountComponentFactory, TracingContext clock, SpannableTextFactory analyticsLogger, InviteResult clientLogger, DataSubscriber dispatcher, CallbackRegistry futureCallbackRegistrar, SocialPostCardPresenter accountFormatter, CardDataSource eventLogger, ExtensionHandle rpcHelper, StringResolver dialogHelper, ExtensionRegistry preferences, ActionLogger actionLogger, Boolean allowPublicVisibility, Boolean allowPublicResharing) {
      super();
      this.context = context;
      this.hostFragment = hostFragment;
      // Requires the host fragment to be attached to a PlusEditPostActivity at construction; any
      // other activity fails the cast, and a null activity then fails at the back-press
      // registration below.
      this.activity = (PlusEditPostActivity)hostFragment.getActivity();
      this.menuController = menuController;
      this.accountComponentFactory = accountComponentFactory;
      this.dispatcher = dispatcher;
      this.futureCallbackRegistrar = futureCallbackRegistrar;
      this.accountFormatter = accountFormatter;
      this.eventLogger = eventLogger;
      this.rpcHelper = rpcHelper;
      this.dialogHelper = dialogHelper;
      this.preferences = preferences;
      this.clock = clock;
      this.analyticsLogger = analyticsLogger;
      this.clientLogger = clientLogger;
      actionLogger.log(ConstantsGroupX.editPostPage);
      // Both flags are unboxed here, so a null for either throws NullPointerException.
      this.allowPublicVisibility = allowPublicVisibility;
      this.allowPublicResharing = allowPublicResharing;
      this.accountName = accountName;
      // Lets the host fragment take part in the options menu, which the save item relies on.
      hostFragment.setHasOptionsMenu(true);
      this.activity.backPressDispatcher.addOnBackPressedCallback(new DiscardOrFinishHandler(this, 0));
      // Opens the store under the edit-post key built from the account name.
      this.accountStore = accountComponentFactory.streamForKey(SocialIntentHelper.getEditPostKey(accountName));
   }

   /**
    * Clearing the reference after cancel makes a second call a no-op.
    */
   public final void dismissProgressDialog() {
      ProgressDialog dialog = this.progressDialog;
      if(dialog != null) {
         dialog.cancel();
         this.progressDialog = null;
      }

   }

   @Override
   public final void focus() {
      this.editText.requestFocus();
   }

   @Override
   public final void onMenuCreated(ActionBarBase actionBar) {
   }

   @Override
   public final void onMenuPrepared(ActionBarBase actionBar) {
   }

   /**
    * Shows a short toast from a string resource, then closes the host activity.
    */
   public final void showErrorAndFinish() {
      Context context = this.context;
      Toast.makeText(context, context.getString(2132019393), Toast.LENGTH_SHORT).show();
      this.activity.finish();
   }

   public final void updateLoadingVisibility() {
      int visibility;
      if(this.loading) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      this.loadingIndicator.setVisibility(visibility);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      // Only the save item is handled; any other id returns false so other menu handlers can take
      // it.
      if(item.getItemId() != 2131428454) {
         handled = false;
      } else {
         InviteResult clickLogger = this.clientLogger;
         ActionSpec action = new ActionSpec(ConstantsGroupX.saveAction);
         clickLogger.logInteraction(action, this.toolbar);
         // Three outcomes, each returning true: an empty post only logs a warning, since
         // onCreateOptionsMenu hides save then; a changed post is saved; an unchanged one just
         // closes the activity.
         if(this.isPostEmpty()) {
            LogBuilder logEntry = logger.atWarning().withInjectedLogSite("com/google/android/apps/plus/sharebox/tiktok/edit/PlusEditPostFragmentPeer", "onMenuItemSelected", 433, "PlusEditPostFragmentPeer.java");
            String message = "SAVE should not be clickable when the post is empty";
            logEntry.log(message);
         } else if(this.hasUnsavedChanges()) {
            // Builds the request with the builder's copy-on-write pattern: before each field write
            // the instance is copied if no longer mutable, getClass() rejects a null value with
            // NullPointerException, and a bit is set in bits to mark the field present (1 name, 4
            // text, 64 title, 16 flag, 8 visibility).
            MessageBuilder builder = BatchRequest.defaultInstance.newBuilder();
            String name = this.accountName;
            GeneratedMessage instance = builder.instance;
            if(!instance.isMutable()) {
               builder.copyOnWrite();
            }

            BatchRequest request = (BatchRequest)builder.instance;
            name.getClass();
            int bits = request.bits | 1;
            request.bits = bits;
            request.name = name;
            Editable text = this.editText.getText();
            // Converted with the same options as in hasUnsavedChanges, so the saved content
            // matches what was compared.
            ItemList2 content = SocialUtils.spannedToFormattedText(text, true);
            instance = builder.instance;
            if(!instance.isMutable()) {
               builder.copyOnWrite();
            }

            BatchRequest partial = (BatchRequest)builder.instance;
            content.getClass();
            bits = partial.bits | 4;
            partial.bits = bits;
            partial.token = content;
            String title = this.titleFragment.getPeer().getTitle();
            instance = builder.instance;
            if(!instance.isMutable()) {
               builder.copyOnWrite();
            }

            partial = (BatchRequest)builder.instance;
            title.getClass();
            bits = partial.bits | 64;
            partial.bits = bits;
            partial.label = title;
            boolean flag = this.initialContentFlag;
            instance = builder.instance;
            if(!instance.isMutable()) {
               builder.copyOnWrite();
            }

            partial = (BatchRequest)builder.instance;
            bits = partial.bits | 16;
            partial.bits = bits;
            partial.flag = flag;
            // Stored minus one: with allowPublicVisibility true, visibility is 3 and count becomes
            // 2; otherwise 2 and 1.
            int visibility;
            if(this.allowPublicVisibility) {
               visibility = 3;
            } else {
               visibility = 2;
            }

            instance = builder.instance;
            if(!instance.isMutable()) {
               builder.copyOnWrite();
            }

            partial = (BatchRequest)builder.instance;
            bits = visibility - 1;
            partial.count = bits;
            partial.bits |= 8;
            BatchRequest builtRequest = (BatchRequest)builder.build();
            CallbackRegistry registry = this.futureCallbackRegistrar;
            ExtensionHandle rpc = this.rpcHelper;
            RpcRequest rpcRequest = new RpcRequest();
            // The trace span must end whether or not the call throws: on failure it is closed, any
            // close error is added as suppressed to the original, and the original is rethrown; on
            // success the span is attached to the future before closing.
            ScopedResource span = TraceSection.begin("RPC:EditPost");
            ListenableFuture future;
            try {
               Object stub = rpc.stub;
               Descriptor requestDescriptor = BatchRequest.descriptor;
               Descriptor responseDescriptor = BatchSettings.descriptor;
               future = ((Descriptor)stub).call(rpcRequest, requestDescriptor, responseDescriptor, builtRequest);
               span.attach(future);
            } catch (Throwable error) {
               try {
                  span.close();
               } catch (Throwable closeError) {
                  Utils.addSuppressed(error, closeError);
               }

               throw error;
            }

            span.close();
            // The save result reaches saveCallback through the registrar, keyed by the future with
            // an empty key.
            registry.listen(FutureKeys.forFuture(future), FutureKeys.emptyKey(), this.saveCallback);
         } else {
            this.activity.finish();
         }

         handled = true;
      }

      return handled;
   }

   @Override
   public final void onCreateOptionsMenu(MenuWrapper menu) {
      // Keeps the save item for later use and shows it only while isPostEmpty is false.
      MenuItem item = menu.findItem(2131428454);
      this.saveMenuItem = item;
      boolean visible;
      if(this.isPostEmpty()) {
         visible = false;
      } else {
         visible = true;
      }

      item.setVisible(visible);
   }

   @Override
   public final void onFormattingChanged(boolean loading) {
      // Stores the flag, then refreshes the indicator from it.
      this.loading = loading;
      this.updateLoadingVisibility();
   }

   @Override
   public final void onLinkUrlChanged(String url) {
   }

   public final boolean hasUnsavedChanges() {
      // Starts as changed and clears that only when both the converted editor text equals the
      // normalized original and the title equals originalAudienceId.
      boolean changed = true;
      Editable text = this.editText.getText();
      ItemList2 current = SocialUtils.spannedToFormattedText(text, true);
      ItemList2 original = this.originalContent;
      ItemList2 normalized;
      // A null or entry-less original normalizes to the default empty list.
      if(original != null && !original.entries.isEmpty()) {
         MessageBuilder builder = ItemList2.DEFAULT_INSTANCE.newBuilder();
         Iterator iterator = original.entries.iterator();

         while(iterator.hasNext()) {
            ItemEntry2 entry = (ItemEntry2)iterator.next();
            int type = Utils.toItemKind(entry.type);
            // Entries of type 5 are compared by their text only, as type 0.
            if(type != 0 && type == 5) {
               // Rebuilds the entry from its text alone, so any other fields it had are dropped
               // before comparison.
               MessageBuilder entryBuilder = ItemEntry2.defaultInstance.newBuilder();
               String entryText = entry.text;
               GeneratedMessage instance = entryBuilder.instance;
               if(!instance.isMutable()) {
                  entryBuilder.copyOnWrite();
               }

               ItemEntry2 stripped = (ItemEntry2)entryBuilder.instance;
               entryText.getClass();
               int bits = stripped.bits | 2;
               stripped.bits = bits;
               stripped.text = entryText;
               instance = entryBuilder.instance;
               if(!instance.isMutable()) {
                  entryBuilder.copyOnWrite();
               }

               stripped = (ItemEntry2)entryBuilder.instance;
               stripped.type = 0;
               bits = stripped.bits | 1;
               stripped.bits = bits;
               builder.addEntry((ItemEntry2)entryBuilder.build());
            } else {
               builder.addEntry(entry);
            }
         }

         normalized = (ItemList2)builder.build();
      } else {
         normalized = ItemList2.DEFAULT_INSTANCE;
      }

      // With both equal, no initial content gives false; with initial content the result is false
      // only when initialContentFlag is false. Example: matching text and title, hasInitialContent
      // true and initialContentFlag true still return true.
      if(current.equals(normalized) && TextUtils.equals(this.originalAudienceId, this.titleFragment.getPeer().getTitle())) {
         if(this.hasInitialContent) {
            if(!this.initialContentFlag) {
               return false;
            }
         } else {
            changed = false;
         }
      }

      return changed;
   }

   /**
    * Whitespace-only text counts as empty after trim. Empty text gives true when there is no
    * initial content, or when there is and initialContentFlag is true; e.g. blank text with
    * hasInitialContent true and the flag false gives false, so save stays visible.
    */
   public final boolean isPostEmpty() {
      boolean empty = TextUtils.isEmpty(this.editText.getText().toString().trim());
      boolean result = false;
      if(empty) {
         if(!this.hasInitialContent) {
            result = true;
         } else if(this.initialContentFlag) {
            result = true;
         }
      }

      return result;
   }
}
