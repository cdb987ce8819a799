/*
 * Builds the YouTube upload settings screen, with a title field, tags, description, three access
 * radio buttons, a location checkbox and a collapsible details section. getContentView restores
 * the expanded state, the last access choice and the location choice from prefs, and onUpload
 * writes them back. The summary line shows the account together with the chosen access, and it is
 * refreshed when a radio button or the account changes. prepareIntent gathers the fields into an
 * UploadService intent, using the file's date and time as the title when that field is empty. When
 * location is requested, it reads it from the video's media-store columns, or else from the
 * device's last known fix. onCreate closes the screen if both the locale country and the network
 * country are in the restricted list.
 */
package com.google.android.apps.uploader.clients.youtube;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Video.VideoColumns;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.R;
import com.google.android.apps.uploader.UploadService;
import com.google.android.apps.uploader.clients.SettingsActivity;
import com.google.android.apps.uploader.cloudsync.CloudSyncUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * YouTube settings page.
 */
public class YouTubeSettingsActivity extends SettingsActivity {

  /**
   * Access codes stored under YOUTUBE_LAST_ACCESS; onUpload maps the checked radio button to one
   * of them.
   */
  private static final int PUBLIC = 0;
  private static final int UNLISTED = 1;
  private static final int PRIVATE = 2;

  private EditText videoTitleEdit;
  private EditText tagsEdit;
  private EditText descriptionEdit;
  private RadioButton publicAccess;
  private RadioButton unlistedAccess;
  private RadioButton privateAccess;
  private CheckBox locationCheckBox;

  private TextView titleView;
  private TextView summaryView;
  private View detailsView;
  private ImageView moreArrow;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The toast shows and then finish ends the activity; isCountryRestricted needs both countries
    // to match.
    if (isCountryRestricted()) {
      Toast.makeText(this,
          R.string.yt_country_restricted,
          Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  protected View getContentView() {
    LayoutInflater inflater = getLayoutInflater();
    View videoSettingsView =
        inflater.inflate(R.layout.youtube_settings_activity, null);
    titleView = (TextView) videoSettingsView.findViewById(R.id.header_line_1);
    summaryView = (TextView) videoSettingsView.findViewById(R.id.header_line_2);
    videoTitleEdit = (EditText) videoSettingsView.findViewById(R.id.video_title);
    View moreExpander = videoSettingsView.findViewById(R.id.more_expander);
    moreArrow = (ImageView) videoSettingsView.findViewById(R.id.more_arrow);
    detailsView = videoSettingsView.findViewById(R.id.details);
    tagsEdit = (EditText) videoSettingsView.findViewById(R.id.tags);
    descriptionEdit = (EditText) videoSettingsView.findViewById(R.id.description);
    publicAccess = (RadioButton) videoSettingsView.findViewById(R.id.public_access);
    unlistedAccess = (RadioButton) videoSettingsView.findViewById(R.id.unlisted_access);
    privateAccess = (RadioButton) videoSettingsView.findViewById(R.id.private_access);
    locationCheckBox = (CheckBox) videoSettingsView.findViewById(R.id.location);
    TextView terms = (TextView) videoSettingsView.findViewById(R.id.terms);
    terms.setMovementMethod(LinkMovementMethod.getInstance());

    if (getFileCount() > 1) {
      titleView.setText(
          String.format(getString(R.string.yt_title_for_multiple), getFileCount()));
    } else {
      titleView.setText(R.string.yt_title_for_single);
    }
    // This first refresh runs before any button is checked; the setChecked calls below then
    // trigger accessChangedListener, which refreshes the summary again.
    refreshSummaryMessage();
    setDetailsExpanded(PrefKey.YOUTUBE_DETAILS_EXPANDED.getBoolean(prefs));

    OnClickListener detailsListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggles the section: if it is visible now it collapses, and otherwise it expands.
        boolean expanded = detailsView.getVisibility() != View.VISIBLE;
        setDetailsExpanded(expanded);
      }
    };
    moreExpander.setOnClickListener(detailsListener);
    moreArrow.setOnClickListener(detailsListener);
    OnCheckedChangeListener accessChangedListener = new OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refreshSummaryMessage();
      }
    };
    publicAccess.setOnCheckedChangeListener(accessChangedListener);
    unlistedAccess.setOnCheckedChangeListener(accessChangedListener);
    privateAccess.setOnCheckedChangeListener(accessChangedListener);

    int lastAccess = PrefKey.YOUTUBE_LAST_ACCESS.getInt(prefs);
    // A stored value from 0 to 2 checks exactly one button; any other value leaves all three
    // unchecked.
    publicAccess.setChecked(lastAccess == PUBLIC);
    unlistedAccess.setChecked(lastAccess == UNLISTED);
    privateAccess.setChecked(lastAccess == PRIVATE);

    locationCheckBox.setChecked(PrefKey.YOUTUBE_LAST_LOCATION.getBoolean(prefs));

    return videoSettingsView;
  }

  private void setDetailsExpanded(boolean expand) {
    detailsView.setVisibility(expand ? View.VISIBLE : View.GONE);
    moreArrow.setImageResource(expand ? R.drawable.expander_max : R.drawable.expander_min);
  }

  private void refreshSummaryMessage() {
    String accountString = getAccount();
    if (!TextUtils.isEmpty(accountString)) {
      String accessText;
      // The else branch covers private and also the case where no button is checked.
      if (publicAccess.isChecked()) {
        accessText = getString(R.string.yt_status_public, accountString);
      } else if (unlistedAccess.isChecked()) {
        accessText = getString(R.string.yt_status_unlisted, accountString);
      } else {
        accessText = getString(R.string.yt_status_private, accountString);
      }
      summaryView.setText(accessText);
    } else {
      // With no account the summary is cleared instead of naming an empty account.
      summaryView.setText(null);
    }
  }

  @Override
  protected void onAccountChanged() {
    super.onAccountChanged();
    refreshSummaryMessage();
  }

  @Override
  protected void onUpload() {
    // Public is the default, so a state with nothing checked is recorded as PUBLIC.
    int accessValue = PUBLIC;
    if (unlistedAccess.isChecked()) {
      accessValue = UNLISTED;
    } else if (privateAccess.isChecked()) {
      accessValue = PRIVATE;
    }

    boolean detailsExpanded = detailsView.getVisibility() == View.VISIBLE;
    PrefsEditor.create(prefs)
        .putBoolean(PrefKey.YOUTUBE_DETAILS_EXPANDED.name(), detailsExpanded)
        .putInt(PrefKey.YOUTUBE_LAST_ACCESS.name(), accessValue)
        .putBoolean(PrefKey.YOUTUBE_LAST_LOCATION.name(), locationCheckBox.isChecked())
        .apply();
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
    // prepareIntent also stores the single file's URI under EXTRA_STREAM, and the putExtra below
    // replaces it with the full list.
    ArrayList<Uri> uriList = activityIntent.getParcelableArrayListExtra(
        Intent.EXTRA_STREAM);
    Intent uploadIntent = prepareIntent(activityIntent);
    uploadIntent.setAction("com.google.android.apps.uploader.action.UPLOAD_MULTIPLE");
    uploadIntent.putExtra(Intent.EXTRA_STREAM, uriList);
    return uploadIntent;
  }

  private Intent prepareIntent(Intent activityIntent) {
    // Builds the default title from the file's date in the device's long date and time formats,
    // joined by a space.
    String defaultTitle = createVideoTitleFromDate(fileInfo.getDate());
    String videoTitle = videoTitleEdit.getText().toString();
    if (TextUtils.isEmpty(videoTitle)) {
      videoTitle = defaultTitle;
    }

    // Video tags may be a single tag, whitespace separated or comma separated
    String videoTags = tagsEdit.getText().toString();
    String videoDescription = descriptionEdit.getText().toString();
    Location videoLocation = null;
    // The location lookup runs while the intent is built. If nothing is found, a toast is posted
    // to the UI thread and the upload goes ahead with a null location.
    if (locationCheckBox.isChecked()) {
      videoLocation = getLocation(fileInfo.getContentUri());
      if (videoLocation == null) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(
                YouTubeSettingsActivity.this, R.string.yt_no_location, Toast.LENGTH_SHORT).show();
          }
        });
      }
    }

    Intent uploadIntent = new Intent(this, UploadService.class);
    uploadIntent.putExtra("target", "youtube");
    uploadIntent.putExtra("account", account);
    uploadIntent.putExtra(Intent.EXTRA_STREAM, fileInfo.getContentUri());
    uploadIntent.putExtra("youtube.title", videoTitle);
    uploadIntent.putExtra("youtube.tags", videoTags);
    uploadIntent.putExtra("youtube.description", videoDescription);
    // Access is sent as two flags, and both false means public.
    uploadIntent.putExtra("youtube.private", privateAccess.isChecked());
    uploadIntent.putExtra("youtube.unlisted", unlistedAccess.isChecked());
    uploadIntent.putExtra("youtube.location", videoLocation);
    return uploadIntent;
  }

  @Override
  protected String getAuthTokenType() {
    return "youtube";
  }


  @Override
  public int getResourceId(int rid) {
    final int id;
    switch (rid) {
      case 0:
        id = R.string.yt_app_name;
        break;
      case 2:
        id = R.integer.yt_max_file_size;
        break;
      case 3:
        id = R.string.yt_toast_file_too_large;
        break;
      case 4:
        id = R.string.yt_confirmation_single;
        break;
      case 5:
        id = R.string.yt_confirmation_multiple;
        break;
      case 6:
        id = R.string.yt_explanation_limit;
        break;
      default:
        id = -1;
    }
    return id;
  }

  public boolean isCountryRestricted() {
    // The restricted list is one string and matching is a substring test on the lowercased country
    // code.
    String restrictedCountries = "kr";

    // If the locale country is the restricted country.
    String localeCountry = CloudSyncUtils.getLocaleCountry();
    boolean restrictedCountry =
        !TextUtils.isEmpty(localeCountry)
        && restrictedCountries.contains(localeCountry.toLowerCase());

    // If our internet connection is from the restricted country, we should also
    // restrict.
    String localCountry = CloudSyncUtils.getNetworkCountry(getApplicationContext());
    boolean restrictedInternet =
        !TextUtils.isEmpty(localCountry)
        && restrictedCountries.contains(localCountry.toLowerCase());

    // Both the locale country and the network country must match; one alone does not restrict.
    if (restrictedCountry && restrictedInternet) {
      Log.w("MediaUploader",
          "Country restricted " + localeCountry + " " + localCountry);
      return true;
    }

    return false;
  }

  public Location getLocation(Uri videoUri) {
    // Metadata stored with the video takes priority, and the device's current fix is only the
    // fallback.
    Location videoLocation = getVideoLocation(videoUri);
    Log.d("MediaUploader", "Got video location " + videoLocation);
    if (videoLocation == null) {
      videoLocation = getCurrentLocation();
      Log.d("MediaUploader", "Got current location " + videoLocation);
    }

    return videoLocation;
  }

  private Location getVideoLocation(Uri fileUri) {
    Cursor cursor = getContentResolver().query(
        fileUri, new String[] {VideoColumns.LATITUDE, VideoColumns.LONGITUDE},
        null, null, null);
    Location location = null;
    if (cursor != null) {
      int latitudeColumn = cursor.getColumnIndex(VideoColumns.LATITUDE);
      int longitudeColumn = cursor.getColumnIndex(VideoColumns.LONGITUDE);
      // If either column is missing or the cursor has no rows, the result stays null.
      if (latitudeColumn != -1 && longitudeColumn != -1) {
        if (cursor.moveToFirst()) {
          location = new Location("VideoColumns");
          location.setLatitude(cursor.getDouble(latitudeColumn));
          location.setLongitude(cursor.getDouble(longitudeColumn));

          // Check for 0,0 which is the corner where the equator and prime
          // meridian meet. We'll treat this as a missing location.
          if (Math.abs(location.getLatitude()) < 0.001
              && Math.abs(location.getLongitude()) < 0.001) {
            location = null;
          }
        }
      }
      // The cursor is closed once the location has been read.
      cursor.close();
    }

    return location;
  }

  private Location getCurrentLocation() {
    LocationManager locationManager =
        (LocationManager) getSystemService(Context.LOCATION_SERVICE);

    if (locationManager != null) {
      Criteria criteria = new Criteria();
      // Passing false allows a disabled provider. getLastKnownLocation returns a cached fix
      // without requesting a new one, and that fix may be null.
      String locationProvider = locationManager.getBestProvider(criteria, false);
      if (!TextUtils.isEmpty(locationProvider)) {
        return locationManager.getLastKnownLocation(locationProvider);
      }
    } else {
      Log.w("MediaUploader", "No location manager");
    }

    return null;
  }

  /**
   * Both formats follow the device locale and its 12 or 24 hour setting, so the title text differs
   * between devices.
   */
  private String createVideoTitleFromDate(Date date) {
    java.text.DateFormat dateFormat = DateFormat.getLongDateFormat(this);
    String dateText = dateFormat.format(date);
    java.text.DateFormat timeFormat = DateFormat.getTimeFormat(this);
    String timeText = timeFormat.format(date);
    return dateText + " " + timeText;
  }
}
