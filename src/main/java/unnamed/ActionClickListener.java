/*
 * Dispatches clicks for many unrelated views through one listener class. Each constructor stores
 * an owning object and a payload in target and data, and the kind code chooses which branch of
 * onClick runs. Each branch casts target and data back to the types its constructor took, so a
 * kind must be paired with the matching constructor or the cast throws ClassCastException.
 * Depending on the kind, a branch posts events through Events.send, starts activities, toggles
 * media selection, switches accounts or copies text, and a kind with no case does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Fixed at construction and only read by the switch in onClick.
    */
   private final int kind;
   /**
    * Which argument lands in target and which in data differs by constructor, so read the
    * constructor for a kind before changing its branch.
    */
   public final Object target;
   public final Object data;

   public ActionClickListener(PlusOneRowHolder holder, PlusOneRowView rowView, int kind) {
      this.kind = kind;
      this.target = holder;
      this.data = rowView;
   }

   public ActionClickListener(CardBuilder target, Event data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   public ActionClickListener(PeopleSuggestionAdapter launcher, SuggestionRow listEntryElement, int kind) {
      this.kind = kind;
      this.target = launcher;
      this.data = listEntryElement;
   }

   /**
    * The adapter goes into data and the context into target, the reverse of the argument order,
    * because kind 13 reads them that way.
    */
   public ActionClickListener(MediaCursorAdapter mediaCursorAdapter, Context context, int kind) {
      this.kind = kind;
      this.data = mediaCursorAdapter;
      this.target = context;
   }

   public ActionClickListener(SquareInviteLinkPeer squareInviteLinkPeer, View target, int kind) {
      this.kind = kind;
      this.data = squareInviteLinkPeer;
      this.target = target;
   }

   /**
    * ComposeActions is stored in data and the sharelet in target, matching how kind 14 reads them.
    */
   public ActionClickListener(ComposeActions c, Sharelet sharelet, int kind) {
      this.kind = kind;
      this.data = c;
      this.target = sharelet;
   }

   public ActionClickListener(SquareInviteLinkView target, String data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   public ActionClickListener(OpenShareboxMixin element, View target, int kind) {
      this.kind = kind;
      this.data = element;
      this.target = target;
   }

   public ActionClickListener(MediaCardHolder target, String data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   public ActionClickListener(AccountListMenuProvider provider, Integer accountIndex, int kind) {
      this.kind = kind;
      this.target = provider;
      this.data = accountIndex;
   }

   public ActionClickListener(MembersAdapter target, String data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   /**
    * The adapter is stored in data and the intent in target, as kind 8 expects.
    */
   public ActionClickListener(PeopleListAdapter peopleListAdapter, Intent target, int kind) {
      this.kind = kind;
      this.data = peopleListAdapter;
      this.target = target;
   }

   public ActionClickListener(FollowersAdapter target, String data, int kind) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      int i = this.kind;
      switch (i) {
         case 1:
            // Kind 1 sends nothing when the bound user id is null or empty, and sends the event
            // from the row view held in data rather than from the clicked view.
            if (!TextUtils.isEmpty(((PlusOneRowHolder) this.target).boundUserId)) {
               String id = ((PlusOneRowHolder) this.target).boundUserId;
               Events.send(new OpenProfileEvent(id), (View)this.data);
            }
            break;
         // Kinds 6 and 7 send the stored event from the clicked view before the card builder's
         // handleClick runs.
         case 6: {
            Object builder = this.target;
            Events.send((Event)this.data, view);
            ((CardBuilder) builder).handleClick(view);
            break;
         }
         case 7: {
            Object builder = this.target;
            Events.send((Event)this.data, view);
            ((CardBuilder) builder).handleClick(view);
            break;
         }
         // Kind 8 starts the stored intent from the activity of the adapter's fragment.
         case 8:
            ((PeopleListAdapter) this.data).fragment.requireActivity().startActivity((Intent) this.target);
            break;
         case 9: {
            Object launcherTarget = this.target;
            // Kind 9 requires the row's entity to be an EntityId.
            EntityId person = (EntityId) ((SuggestionRow) this.data).entity;
            boolean empty = TextUtils.isEmpty(person.id);
            String profileId = null;
            String personId;
            if (!empty) {
               personId = person.id;
            } else {
               personId = null;
            }

            // A null or empty person id leaves profileId null, so no activity starts; otherwise an
            // id of 123 becomes the profile id g:123.
            if (personId != null) {
               profileId = "g:".concat(personId);
            }

            if (profileId != null) {
               // The adapter's variant is the account whose profiles its rows open.
               PeopleSuggestionAdapter launcher = (PeopleSuggestionAdapter) launcherTarget;
               Intent intent = IntentFactory.createProfileIntent(launcher.context, launcher.variant, profileId);
               launcher.context.startActivity(intent);
            }
            break;
         }
         // Kind 10 hides the overlay first, then sends a click event carrying the media id string
         // from data.
         case 10: {
            Object holder = this.target;
            Object mediaId = this.data;
            ((MediaCardHolder) holder).setOverlayVisible(false);
            Events.send(new MediaCardClickEvent((String) mediaId), view);
            break;
         }
         // Kind 11 logs interaction code 4, then passes update a LoginRequest whose fields keep
         // their defaults except id, which is set to the index stored in data.
         case 11: {
            ((AccountListMenuProvider) this.target).eventLogger.logInteraction(4, view);
            GatewayLauncher switcher = ((AccountListMenuProvider) this.target).accountState;
            LoginRequest selection = new LoginRequest();
            selection.setDefaults();
            selection.id = (Integer) this.data;
            switcher.update(selection);
            break;
         }
         // Kind 12 sends the dialog event only while shareboxOpen is false, then sets the flag, so
         // repeat clicks send nothing until the flag is set back to false.
         case 12:
            if (!((OpenShareboxMixin) this.data).shareboxOpen) {
               Events.send(DialogEvent.create(), (View) this.target);
               ((OpenShareboxMixin) this.data).shareboxOpen = true;
            }
            break;
         case 13: {
            // Kind 13 expects the clicked view to be a SelectableMediaView whose tag is its
            // PickerMedia.
            SelectableMediaView mediaView = (SelectableMediaView) view;
            PickerMedia tag = (PickerMedia) view.getTag();
            Object adapter = this.data;
            Uri uri = tag.getMedia().uri;
            InputStream inputStream;

            // The stream is opened only to check that the media can be read; FileNotFoundException
            // shows a long toast from the context in target and returns with the selection
            // unchanged.
            try {
               if (false) {
                  throw (FileNotFoundException) null;
               }
               inputStream = ContentStreams.open(((MediaCursorAdapter) adapter).mediaHost.host, uri);
            } catch (FileNotFoundException e) {
               Toast.makeText((Context) this.target, 2132017485, Toast.LENGTH_LONG).show();
               return;
            } catch (Throwable e) {
               throw e;
            }

            // The probe stream is closed at once, and a failed close is only logged as severe, so
            // the toggle below still runs.
            if (inputStream != null) {
               try {
                  inputStream.close();
               } catch (IOException e) {
                  Utils.logWithCause(MediaPickerLogs.logger.atSevere(), "Unable to close stream", "com/google/android/apps/plus/sharebox/tiktok/mediapicker/TiktokMediaPickerFragmentPeer$ImageAdapter", "canOpenLocalMedia", '\u049d', "TiktokMediaPickerFragmentPeer.java", e);
               }
            }

            // Toggles selection: media already selected is removed and its view unmarked,
            // otherwise it is added and marked; the listener itself is passed to both remove and
            // add.
            if (((MediaCursorAdapter) this.data).mediaHost.selection.contains(tag)) {
               ((MediaCursorAdapter) this.data).mediaHost.selection.remove(tag, this);
               mediaView.setSelectedWithDescription(false);
               return;
            }

            ((MediaCursorAdapter) this.data).mediaHost.selection.add(tag, this);
            mediaView.setSelectedWithDescription(true);
            break;
         }
         // Kind 14 hides the keyboard before handing the stored sharelet to the host.
         case 14:
            ((ComposeActions) this.data).hideKeyboard();
            ((ComposeActions) this.data).shareletHost.setSelectedSharelet((Sharelet) this.target);
            break;
         // Kind 15 passes the stored string to the adapter's media lookup.
         case 15:
            ((MembersAdapter) this.target).mediaLookup.select((String) this.data);
            break;
         // Kind 16 copies the stored text using the action button's context, then shows a message
         // bar on the subscriptions view with duration -1.
         case 16: {
            SquareInviteLinkView linkView = (SquareInviteLinkView) this.target;
            ActivityUtil.copyToClipboard(((Button) linkView.actionButton).getContext(), (CharSequence) this.data);
            MessageBar.make((View) linkView.subscriptions, 2132017917, -1).show();
            break;
         }
         // Kind 17 opens a fixed help page, localized by MediaHelper, for the peer's account,
         // using the context of the view held in target.
         case 17: {
            Object peer = this.data;
            MediaHelper.openUrl(((View) this.target).getContext(), ((SquareInviteLinkPeer) peer).account.accountId,
                    MediaHelper.localizeUrl("https://support.google.com/plus/answer/6320413?"));
            break;
         }
         // Kind 19 gets CollexionIntents from the fragment's binder, builds a sign-in intent from
         // the fragment's account id and the stored string, and passes it to the fragment's aH.
         case 19: {
            CollexionIntents intentFactory = ((FollowersAdapter) this.target).fragment.binder.get(CollexionIntents.class);
            Intent signInIntent = intentFactory.createSignInIntent(((FollowersAdapter) this.target).fragment.accountId, (String) this.data);
            ((FollowersAdapter) this.target).fragment.aH(signInIntent);
            break;
         }
      }

   }
}
