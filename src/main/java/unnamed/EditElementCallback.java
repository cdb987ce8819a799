/*
 * Observes an optional cached entry that holds a serialized options message and applies it to the
 * edit-post peer. The parsed flags decide whether mentions are allowed in the edit text and
 * whether the title view is enabled and shown. An empty result changes nothing, and a load error
 * is only logged.
 */
package unnamed;

import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokPostTitleFragment;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

class EditElementCallback
  implements ResultObserver
{
  final PlusEditPostPeer peer;
  
  public EditElementCallback(PlusEditPostPeer paramPlusEditPostPeer)
  {
    peer = paramPlusEditPostPeer;
  }
  
  @Override
  public final void onPending() {}
  
  @Override
  public final void onError(Throwable paramThrowable)
  {
    Utils.logWithCause(PlusEditPostPeer.logger.atSevere(), "Could not retrieve EditSocialPostElement.", "com/google/android/apps/plus/sharebox/tiktok/edit/PlusEditPostFragmentPeer$2", "onError", '\u012f', "PlusEditPostFragmentPeer.java", paramThrowable);
  }
  
  @Override
  public final void onNewData(Object paramObject)
  {
    Optional2 localResult = (Optional2)paramObject;
    if (localResult.isPresent())
    {
      ToggleOptions localOptions = (ToggleOptions) GeneratedMessage.parseFrom(ToggleOptions.DEFAULT_INSTANCE, ((CacheableData)localResult.get()).bytes);
      int i = localOptions.bitField & 4;
      int j = 0;
      // Mentions are allowed only when presence bit 0x4 is set and locked is true; an unset field
      // counts as false.
      boolean locked = (i != 0) && (localOptions.locked);
      peer.editText.getPeer().setMentionsAllowed(locked);
      boolean titleHidden;
      // When bit 0x2 is unset, titleHidden is true. When it is set, titleHidden simply copies
      // visible.
      if ((localOptions.bitField & 2) != 0)
      {
        if (localOptions.visible) {
          titleHidden = true;
        } else {
          titleHidden = false;
        }
      }
      else
      {
        titleHidden = true;
      }
      boolean titleEnabled = !titleHidden;
      PlusEditTextView localEditText = peer.editText;
      if (localEditText != null) {
        localEditText.getPeer().setEnabled(titleEnabled);
      }
      TiktokPostTitleFragment localTitleFragment = peer.titleFragment;
      if (localTitleFragment != null)
      {
        // 8 is View.GONE. Otherwise j, which stays 0, gives View.VISIBLE.
        int k = true == titleHidden ? 8 : j;
        localTitleFragment.getPeer().fragment.getView().setVisibility(k);
        return;
      }
    }
  }
}
