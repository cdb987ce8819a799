package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.widget.CheckedTextView;

/**
 * The album row of the album share screen (ProfileEditorHost): moved from ContentLoaderCallbacks
 * kind 5, which only ProfileEditorHost (shown by AlbumShareActivity, which nothing starts) built.
 */
public final class AlbumShareLoaderCallbacks implements LoaderCallbacks {
  final Object target;

  public AlbumShareLoaderCallbacks(ProfileEditorHost host) {
    this.target = host;
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    Loader loader;
    // Uses the application context so the loader does not hold the Activity.
    Context appContext = ((Fragment)this.target).getActivity().getApplicationContext();
    int accountId = ((ProfileEditorHost)this.target).getAccountId();
    String accountName = ((ProfileEditorHost)this.target).accountName;
    loader = new ProfileEditorLoader(appContext, accountId, accountName);
    return loader;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data) {
    Cursor cursor = (Cursor)data;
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
        Object value = message.extensions.getField((ContextKey)extension.descriptor);
        if (value == null)
          value = extension.defaultValue;
        else
          extension.fromFieldSetType(value);
        AlbumShareSettings shareSettings = (AlbumShareSettings)value;
        ProfileEditorHost profileEditorHost = (ProfileEditorHost)this.target;
        // Toggles are set only before the first successful load, so user edits survive a reload;
        // locked is the inverse of unlocked.
        if (!profileEditorHost.loaded)
        {
          CheckedTextView publicToggle = profileEditorHost.publicToggle;
          AlbumRequest albumRequest = shareSettings.albumRequest;
          AccessFlags accessFlags = (albumRequest == null ? AlbumRequest.DEFAULT_INSTANCE : albumRequest).accessFlags;
          publicToggle.setChecked((accessFlags == null ? AccessFlags.DEFAULT_INSTANCE : accessFlags).isPublic);
          CheckedTextView lockedToggle = ((ProfileEditorHost)this.target).lockedToggle;
          AlbumRequest albumRequest2 = shareSettings.albumRequest;
          AccessFlags accessFlags2 = (albumRequest2 == null ? AlbumRequest.DEFAULT_INSTANCE : albumRequest2).accessFlags;
          lockedToggle.setChecked(!(accessFlags2 == null ? AccessFlags.DEFAULT_INSTANCE : accessFlags2).unlocked);
        }
        // Missing sub-messages fall back to DEFAULT_INSTANCE; url is kept only with the feature
        // on and bit 0x400 set, else cleared.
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
        // dasher is true only for a dasher account whose photoRange has bit 0x2 set; it is
        // recomputed on every load.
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
      // loaded is set only after bindViews, so the bind during the first load still sees loaded
      // == false.
      return;
    }
    return;
  }

  @Override
  public final void onLoaderReset(Loader loader) {
  }
}
