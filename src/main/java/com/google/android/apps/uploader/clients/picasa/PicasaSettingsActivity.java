/*
 * Builds the Picasa upload settings screen, where the user enters a caption, picks an album from a
 * spinner or creates one through NewAlbumActivity, and then sends the upload. The spinner is
 * backed by a cursor over AlbumProvider. On each account change that cursor is requeried, the
 * albums are fetched over the network and bulk-inserted, and it is requeried again. sessionAlbumId
 * is the state these paths share: it is seeded from the PHOTOS_LAST_ALBUM pref, updated on each
 * spinner pick, reapplied after every requery and saved back in onUpload. prepareIntent turns the
 * chosen album and caption into the extras of an UploadService intent.
 */
package com.google.android.apps.uploader.clients.picasa;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.uploader.ApplicationException;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.R;
import com.google.android.apps.uploader.UploadService;
import com.google.android.apps.uploader.clients.SettingsActivity;
import com.google.android.apps.uploader.cloudsync.CloudSyncUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picasa settings page.
 */
public class PicasaSettingsActivity extends SettingsActivity {

  /**
   * Request code that lets onActivityResult recognise a result coming back from NewAlbumActivity.
   */
  private static final int ACTION_CREATE_NEW_ALBUM = 99;

  private Spinner albumSpinner;

  /** Logic for spinners. */
  private SimpleCursorAdapter albumAdapter;

  /**
   * Current album rows shown in the spinner; resetAlbumCursor replaces it and onDestroy closes it.
   */
  private Cursor albumCursor;
  /**
   * Id of the album to select, kept as a string so it can be compared against the cursor's "_id"
   * column.
   */
  private String sessionAlbumId;

  private EditText caption;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // On success the new album's id comes back in the "_id" extra; if the spinner has no matching
    // row yet, setSpinnerSelection falls back to position 0.
    if ((requestCode == ACTION_CREATE_NEW_ALBUM) && (resultCode == RESULT_OK)) {
      setSpinnerSelection(intent.getStringExtra("_id"));
    }
  }

  @Override
  protected View getContentView() {
    LayoutInflater inflater = getLayoutInflater();
    View rootView = inflater.inflate(R.layout.picasa_settings_activity, null);
    TextView headerLine1 = (TextView) rootView.findViewById(R.id.header_line_1);
    // Two or more files use the formatted plural title with the count, such as 3 giving the string
    // filled with 3; otherwise the fixed single-file title is used.
    if (getFileCount() > 1) {
      headerLine1.setText(
          String.format(getString(R.string.picasa_title_for_multiple), getFileCount()));
    } else {
      headerLine1.setText(R.string.picasa_title_for_single);
    }

    caption = (EditText) rootView.findViewById(R.id.caption);

    albumSpinner = (Spinner) rootView.findViewById(R.id.albums);
    ImageButton newAlbum = (ImageButton) rootView.findViewById(R.id.new_album);
    newAlbum.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = NewAlbumActivity.createIntent(PicasaSettingsActivity.this,
            getAccount(), getAuthToken());
        startActivityForResult(intent, ACTION_CREATE_NEW_ALBUM);
      }
    });

    // Seeding from the pref lets resetAlbumCursor reselect the album used last time once rows
    // arrive.
    sessionAlbumId = PrefKey.PHOTOS_LAST_ALBUM.getString(prefs);

    // The adapter takes whatever albumCursor holds at this point; resetAlbumCursor swaps in later
    // cursors with changeCursor.
    albumAdapter = new SimpleCursorAdapter(
        this, android.R.layout.simple_spinner_item, albumCursor,
        new String[] { "title" },
        new int[] { android.R.id.text1 });
    albumAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    albumSpinner.setAdapter(albumAdapter);
    albumSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View selection, int pos, long id) {
        // Each spinner item is the adapter's cursor moved to that row, so the album id is read
        // straight from its "_id" column.
        Cursor selected = (Cursor) albumSpinner.getItemAtPosition(pos);
        sessionAlbumId = selected.getString(
            selected.getColumnIndex("_id"));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {}
    });
    return rootView;
  }

  @Override
  protected Intent createSingleUploadIntent(Intent activityIntent) {
    Intent uploadIntent = prepareIntent(activityIntent);
    uploadIntent.setAction("com.google.android.apps.uploader.action.UPLOAD");
    uploadIntent.putExtra(Intent.EXTRA_STREAM, fileInfo.getContentUri());
    return uploadIntent;
  }

  @Override
  protected Intent createMultipleUploadsIntent(Intent activityIntent) {
    Intent uploadIntent = prepareIntent(activityIntent);
    ArrayList<Uri> arrayList = activityIntent.getParcelableArrayListExtra(
        Intent.EXTRA_STREAM);
    uploadIntent.setAction("com.google.android.apps.uploader.action.UPLOAD_MULTIPLE");
    uploadIntent.putExtra(Intent.EXTRA_STREAM, arrayList);
    return uploadIntent;
  }

  /**
   * Shared by the single and multiple upload paths; those callers add the action and the stream
   * extra afterwards.
   */
  private Intent prepareIntent(Intent activityIntent) {
    Pair<String, String> pair = getAlbumIdAndTitle();
    String albumId = pair.first;
    String albumTitle = pair.second;

    Intent uploadIntent = new Intent(this, UploadService.class);
    uploadIntent.putExtra("target", "picasa");
    uploadIntent.putExtra("account", account);
    uploadIntent.putExtra("picasa.title", fileInfo.getName());
    uploadIntent.putExtra("picasa.caption",  this.caption.getText().toString());
    uploadIntent.putExtra("picasa.albumId", albumId);
    uploadIntent.putExtra("com.google.android.apps.uploader.extra.destination", albumTitle);
    return uploadIntent;
  }

  private Pair<String, String> getAlbumIdAndTitle() {
    String selectedAlbumId = "0"; // Album id "0" stands for the default album.
    String selectedAlbumTitle = "";
    // If the spinner is disabled or has no selection, the id stays "0" and the title stays empty.
    if (albumSpinner.isEnabled()) {
      Cursor selectedAlbum = (Cursor) albumSpinner.getSelectedItem();
      if (selectedAlbum != null) {
        selectedAlbumId = selectedAlbum.getString(
            selectedAlbum.getColumnIndexOrThrow("_id"));
        selectedAlbumTitle = selectedAlbum.getString(
            selectedAlbum.getColumnIndexOrThrow("title"));
      }
    }
    // Both the default row and the fallback map to "default"; for example, a selected row with _id
    // "0" yields ("default", that row's title).
    if ("0".equals(selectedAlbumId)) {
      selectedAlbumId = "default";
    }
    return new Pair<String, String>(selectedAlbumId, selectedAlbumTitle);
  }

  @Override
  protected String getAuthTokenType() {
    return "lh2";
  }

  @Override
  protected void onDestroy() {
    // The cursor is closed here, and albumsChanged checks isClosed so it skips the requery once
    // the activity is gone.
    if (albumCursor != null) {
      albumCursor.close();
    }
    super.onDestroy();
  }

  @Override
  protected void onUpload() {
    // Saves the last album picked, so the next session's getContentView starts with it selected.
    PrefsEditor.create(prefs).putString(PrefKey.PHOTOS_LAST_ALBUM.name(), sessionAlbumId).apply();
  }

  @Override
  protected void onAccountChanged() {
    super.onAccountChanged();
    // The local requery runs first so cached albums show while the network fetch is pending, and
    // getAlbums requeries again when results arrive.
    resetAlbumCursor();
    getAlbums();
  }

  private void resetAlbumCursor() {
    // The OR _id="0" clause keeps the default-album row in the list for every account.
    albumCursor = getContentResolver().query(AlbumProvider.CONTENT_URI, null,
        "account=\"" + getAccount() + "\" OR _id=\"0\"", null, null);
    // Adapter and spinner changes are posted to the UI thread because this method is also reached
    // from the album fetch callback.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The null checks cover calls made before getContentView has built the adapter and
        // spinner; changeCursor also closes the previous cursor.
        if ((albumAdapter != null) && !albumCursor.isClosed()) {
          albumAdapter.changeCursor(albumCursor);
        }
        if (albumSpinner != null) {
          setSpinnerSelection(sessionAlbumId);
        }
      }
    });
  }

  private void getAlbums() {
    Log.d("MediaUploader", "Getting album list.");
    PicasaConnector picasaConnector = new GDataPicasaConnector(
        CloudSyncUtils.getHttpClient(app.getContext()));
    picasaConnector.getAlbums(
        getAccount(),
        app.getCloudSyncGlobals().getAuthorizer(getAuthTokenType()),
        new PicasaConnector.OnAlbumChangeListener() {
          @Override
          public void albumsChanged(List<Album> albumList) {
            // A null list leaves the database and spinner as they are.
            if (albumList == null) {
              return;
            }
            ArrayList<ContentValues> list = new ArrayList<ContentValues>();
            for (Album album : albumList) {
              list.add(album.toContentValues());
            }
            ContentValues[] array = list.toArray(new ContentValues[list.size()]);
            int count = getContentResolver().bulkInsert(AlbumProvider.CONTENT_URI, array);
            Log.d("MediaUploader", "Albums returned. Updated " + count + " in album database.");
            // Requerying picks up the inserted rows and restores sessionAlbumId in the spinner.
            if (!albumCursor.isClosed()) {
              resetAlbumCursor();
            }
          }

          @Override
          public void failed(ApplicationException ex) {
            Log.d("MediaUploader", "Album fetch failed.", ex);
            // Only authentication failures are shown to the user, and they close the screen; any
            // other failure is just logged.
            if (ex.isAuthenticationException()) {
              Toast.makeText(PicasaSettingsActivity.this, R.string.toast_failed_auth,
                  Toast.LENGTH_SHORT).show();
              finish();
            }
          }
        }
    );
  }

  /**
   * Does a linear scan comparing each row's "_id" with id. For example, id "42" found at row 2
   * selects 2, while a null or unmatched id selects row 0, the first row the cursor returns.
   */
  private void setSpinnerSelection(String id) {
    if (id != null) {
      int n = albumSpinner.getCount();
      for (int i = 0; i < n; ++i) {
        Cursor selected = (Cursor) albumSpinner.getItemAtPosition(i);
        String value = selected.getString(
            selected.getColumnIndex("_id"));

        if (id.equals(value)) {
          albumSpinner.setSelection(i);
          return;
        }
      }
    }
    albumSpinner.setSelection(0);
  }

  @Override
  public int getResourceId(int rid) {
    final int id;
    switch (rid) {
      case 0:
        id = R.string.picasa_app_name;
        break;
      case 2:
        id = R.integer.picasa_max_file_size;
        break;
      case 3:
        id = R.string.picasa_toast_file_too_large;
        break;
      case 4:
        id = R.string.picasa_confirmation_single;
        break;
      case 5:
        id = R.string.picasa_confirmation_multiple;
        break;
      case 6:
        id = R.string.picasa_explanation_limit;
        break;
      default:
        id = -1;
    }
    return id;
  }
}
