/*
 * A compose screen that creates a new post, edits an existing one, or reshares one, depending on
 * how it was launched. onCreate wires the views, and on first creation changeIntent fills the
 * text, photos, location and audience from the launching intent. post() hands the composition to
 * the draft model and shows a progress dialog; checkDrafts, driven by the drafts observer and by
 * onResume, dismisses that dialog once no draft tasks remain and then either finishes or shows a
 * failure dialog. Location lives in an observable LocationModel that device fixes, the
 * nearby-locations result and the address picker all write to, and photos live in GalleryAdapter,
 * whose change notifications refresh the title, the submit button and the container visibility.
 * Model and draft observers are registered in onStart and removed in onStop, and location updates
 * are requested in onResume and removed in onPause.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Audience;
import com.google.android.apps.circles.people.AudienceView;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.MentionTokenizer;
import com.google.android.apps.circles.people.PeopleFilter;
import com.google.android.apps.circles.people.PeopleListAdapter;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.photos.util.MediaStoreUtils;
import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.ActivityWrapper;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.LocationQuery;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.NearbyLocations;
import com.google.android.apps.plusone.model.UserPreferencesStore;
import com.google.android.apps.plusone.util.AudienceConverter;
import com.google.android.apps.plusone.util.LocationUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.LocationAdapter;
import com.google.android.apps.plusone.view.PostTargetView;
import com.google.android.apps.plusone.view.ReshareView;
import com.google.android.apps.plusone.widgets.SpeedBumpManager;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The activity itself serves as click, item-click, location, model-observer and editor-action
 * listener, so one instance is passed wherever these callbacks are needed; onItemClick serves both
 * the mention suggestions and the photo gallery and tells them apart by adapter.
 */
public class ComposeUpdateActivity extends ManagedPhotosActivity
        implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        LocationListener,
        Model.Observer, TextView.OnEditorActionListener {

    /**
     * When this extra is present in the launching intent, onCreate switches the screen into
     * reshare mode for the activity with that id.
     */
    private static final String EXTRA_RESHARE_ACTIVITY_ID = "com.google.android.apps.plusone.app.RESHARE_ACTIVITY_ID";

    /**
     * choosePhotos and takePhoto check this count before launching a picker or the camera, and
     * warnPhotosLimitExceeded formats it into its message.
     */
    public static final int MAX_PHOTOS_PER_UPDATE = 8;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each value
     * must be distinct, since the result handling is chosen by code alone.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_CHOOSE_PHOTO = 2;
    /**
     * Each photo-picking route has its own code because each returns its result differently: a
     * cursor of image ids, a single URI, or a list of photo refs.
     */
    private static final int REQUEST_CHOOSE_PHOTO_FROM_GALLERY = 3;
    private static final int REQUEST_CHOOSE_PHOTO_FROM_PICKER = 4;
    private static final int REQUEST_PICK_LOCATION = 5;
    private static final int REQUEST_PICK_AUDIENCE = 6;

    /**
     * Bundle keys written in onSaveInstanceState and read back in onRestoreInstanceState; each key
     * must be the same in both places.
     */
    private static final String STATE_LOCATION = "g+1:location";
    private static final String STATE_LOCATION_ENABLED = "g+1:location_enabled";
    private static final String STATE_PHOTOS = "g+1:photos";
    private static final String STATE_PHOTO_FILE = "g+1:photo_file";
    private static final String STATE_PHOTO_FILE_DATE_TAKEN = "g+1:photo_file_date_taken";
    private static final String STATE_REMOVE_PHOTO_TARGET = "g+1:remove_photo_target";
    private static final String STATE_ACTIVITY_ID = "g+1:activity_id";
    private static final String STATE_LOCATION_KEY = "g+1:location_key";

    /**
     * Dialog ids passed to showDialog and switched on in onCreateDialog.
     */
    private static final int DIALOG_CONFIRM_DISCARD = 1;
    private static final int DIALOG_CONFIRM_REMOVE_PHOTO = 2;
    private static final int DIALOG_PROGRESS = 3;
    private static final int DIALOG_FAILURE = 4;
    private static final int DIALOG_LOCATION_ATTACHED = 5;

    /**
     * Size requested for each thumbnail when GalleryAdapter binds an image.
     */
    private static final Picasa.Size THUMBNAIL_SIZE = Picasa.Size._200;

    /**
     * Fields shared between the lifecycle callbacks, listeners and inner classes; all of them are
     * set and read on the UI thread through activity callbacks.
     */
    private Account mAccount;
    private Model mModel;
    private ModelLoader mModelLoader;
    private DraftModel mDrafts;
    private UserPreferencesStore mPrefs;

    /**
     * Non-null only while editing an existing activity; isEdit reads it, and it changes the submit
     * label and which draft call post() makes.
     */
    private String mActivityId;
    private MultiAutoCompleteTextView mEditText;
    private AudienceView mAudienceView;
    private Circle mPublicCircle;
    /**
     * Created in onCreateDialog; whether it is showing is how isSending and checkDrafts tell that
     * a post is in flight.
     */
    private ProgressDialog mDialogProgress;

    private PostTargetView<LocationModel> mLocationView;
    private final LocationModel mLocation = new LocationModel();
    private LocationManager mLocationManager;
    private SpeedBumpManager mSpeedBump;
    /**
     * Zero until the first nearby-locations query is issued; once it holds the id from load(),
     * later location fixes no longer start new queries.
     */
    private int mLocationRequestId;
    /**
     * The device fix that the nearby-locations query was made for; onModelChanged uses it as the
     * lookup key, and the address picker receives it as a hint.
     */
    private Location mLocationKey;

    private GalleryAdapter mPhotosAdapter;
    private Gallery mPhotosGallery;
    private TextView mPhotosText;
    /**
     * Gallery position waiting for removal confirmation, or -1 when none is pending; it is saved
     * with the instance state so the confirmation dialog still applies after a restart.
     */
    private int mRemovePhotoTarget = -1;

    /**
     * Saved across restarts together with its timestamp so a camera result that arrives after the
     * activity is recreated can still be registered.
     */
    private File mPhotoFile; // most recently captured camera photo not yet accepted
    private long mPhotoFileDateTaken;

    private Model.Observer mDraftsObserver;

    /**
     * Passed to MediaStoreUtils when a captured photo is registered.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null only in reshare mode; isReshare reads it.
     */
    private String mReshareActivityId;

    private static boolean isUrl(final String url) {
        boolean result = true;
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            result = false;
        }
        return result;
    }

    /**
     * Builds the compose action intent carrying the activity id that onCreate later reads to enter
     * reshare mode.
     */
    public static Intent createIntentForReshare(String activityId) {
        Intent intent = new Intent("com.google.plusone.intent.action.COMPOSE");
        intent.putExtra(EXTRA_RESHARE_ACTIVITY_ID, activityId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PlusOneApplication app = PlusOneApplication.get(this);
        mModel = app.getModel();
        mModelLoader = app.getModelLoader();
        mDrafts = app.getDraftModel();
        // Falls back to Accounts when the application has no selected account; with still no
        // account the activity finishes and returns before any view is inflated.
        mAccount = app.getSelectedAccount();
        if (mAccount == null) {
            mAccount = Accounts.getAccountOrRequireSelection(this);
            if (mAccount == null) {
                finish();
                return;
            }
        }
        mPrefs = UserPreferencesStore.get(this, mAccount);

        setContentView(R.layout.compose_update_activity);

        final PeopleListAdapter adapter = new PeopleListAdapter(this, this);
        // Suggestion source for @-mentions; the same adapter doubles as the image provider
        // argument.
        adapter.setFilter(new PeopleFilter(app.getSelectedAccount(), this, adapter, true, true,
                false));
        adapter.setShowIdentityHint(false);

        mEditText = (MultiAutoCompleteTextView) findViewById(R.id.compose_text);
        mEditText.setTokenizer(new MentionTokenizer());
        mEditText.setAdapter(adapter);
        // With a threshold of 2, suggestions for a mention token appear after its second character
        // is typed.
        mEditText.setThreshold(2);
        mEditText.setOnEditorActionListener(this);

        mAudienceView = (AudienceView) findViewById(R.id.people_audience_view);
        mAudienceView.setIconOnClick(app.getSelectedAccount(), REQUEST_PICK_AUDIENCE);
        mAudienceView.setEmptyAudienceHint(R.string.compose_audience_hint_text);
        mAudienceView.setAutoCompleteFilter(true, false, mAccount);
        mAudienceView.setEnableTypingEmails();

        mEditText.setOnItemClickListener(this);

        final Account account = app.getSelectedAccount();
        if (account != null) {
            // Account names ending in this domain get a domain circle as their "public" target,
            // others get the public circle; with no selected account mPublicCircle stays null.
            final boolean domain = account.name.toLowerCase().endsWith("@google.com");
            if (domain) {
                mPublicCircle = Circle.createDomainCircle();
            } else {
                mPublicCircle = Circle.createPublicCircle(getString(R.string.people_public_circle));
            }
        }

        mLocationView = (PostTargetView<LocationModel>) findViewById(R.id.location_view);
        // The controller decides how the location row is drawn and what tapping or detaching it
        // does, while mLocation holds the state it draws.
        mLocationView.setController(new LocationPostTargetController());
        mLocationView.setModel(mLocation);

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // LocationObserver refreshes the submit button and the text hint on every setLocation and
        // setEnabled call.
        mLocation.addObserver(new LocationObserver());

        mSpeedBump = new SpeedBumpManager(this);

        mPhotosAdapter = new GalleryAdapter(this, this);
        mPhotosGallery = (Gallery)findViewById(R.id.compose_update_photos);
        mPhotosGallery.setAdapter(mPhotosAdapter);
        mPhotosGallery.setOnItemClickListener(this);

        mPhotosText = (TextView) findViewById(R.id.attach_photos_title);

        // PhotosObserver and EmptyViewHider both receive each notifyDataSetChanged from the
        // adapter: one updates the title and submit button, the other shows or hides the photo
        // container.
        mPhotosAdapter.registerDataSetObserver(new PhotosObserver());
        mDraftsObserver = new DraftsObserver();

        final View photosContainer = findViewById(R.id.compose_update_photos_container);
        new EmptyViewHider(photosContainer, mPhotosAdapter).register();

        // Clear the auto-complete input type flag.
        final int inputType = mEditText.getInputType() & ~InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE;
        mEditText.setRawInputType(inputType);
        // Re-evaluates the submit button on every edit, so typing the first non-space character
        // enables it.
        mEditText.addTextChangedListener(new TextObserver());

        final ImageButton pickButton = (ImageButton) findViewById(R.id.pick_photos_button);
        pickButton.setOnClickListener(this);

        final ImageButton cameraButton = (ImageButton) findViewById(R.id.take_photo_button);
        cameraButton.setOnClickListener(this);

        final Button submit = (Button) findViewById(R.id.compose_update_submit);
        submit.setOnClickListener(this);

        // In reshare mode the original activity is loaded from the model and shown with its
        // author's profile, and the photo and location controls are hidden because resharePost
        // takes only text, audience and the reshared id.
        if (getIntent().getStringExtra(EXTRA_RESHARE_ACTIVITY_ID) != null) {
            mReshareActivityId = getIntent().getStringExtra(EXTRA_RESHARE_ACTIVITY_ID);
            final ActivityWrapper activity = new ActivityWrapper(mModel.getActivity(mReshareActivityId));
            final ReshareView reshareView = (ReshareView) findViewById(R.id.reshare_view);
            final Model.Profile author = mModel.getProfile(activity.getAuthorId());
            reshareView.setData(activity, author, this);
            hideComposeFooterViews();
        }

        // Without a selected account the account is requested again and the activity finishes if
        // none is chosen; otherwise the intent is applied only on first creation, because after a
        // restart onRestoreInstanceState restores the composition instead.
        if (account == null) {
            Account selectedAccount = Accounts.getAccountOrRequireSelection(this);
            if (selectedAccount == null) {
                finish();
                return;
            }
            Accounts.addAccountToIntent(mAccount, getIntent());
        } else {
            if (savedInstanceState == null) {
                Intent intent = getIntent();
                changeIntent(intent);
            }

            // The location speed bump is shown until it has been completed, and only when an
            // enabled location would be attached to a fresh post that is neither a reshare nor a
            // check-in.
            if (!mSpeedBump.completedSpeedBump(SpeedBumps.LOCATION_ATTACHED)
                    && mLocation != null && mLocation.isEnabled() && mPrefs.getShowLocation()
                    && !isReshare()
                    && !"com.google.plusone.intent.action.COMPOSE_CHECK_IN".equals(getIntent().getAction())) {
                showDialog(DIALOG_LOCATION_ATTACHED);
            }
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.COMPOSE;
    }

    /**
     * A post is a check-in when it was composed through the check-in action
     * and has an enabled location with a local cluster id.
     */
    private boolean isCheckIn() {
        // Evaluated on each call, so it changes as the location state changes: a check-in launch
        // whose location the user has detached behaves as an ordinary post for the submit label
        // and hint.
        return "com.google.plusone.intent.action.COMPOSE_CHECK_IN".equals(getIntent().getAction()) &&
                mLocation.isEnabled() && mLocation.hasLocation() && mLocation.getLocation().hasLocalClusterId();
    }

    /**
     * Only public visibility carries over into the edited post's audience; a non-public activity
     * yields an empty audience.
     */
    private Audience createAudienceForEdit(ActivityWrapper activity) {
        Audience audience = new Audience();

        if (activity.isPublic()) {
            audience.addCircle(mPublicCircle);
        }

        return audience;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The composition state that the views do not keep themselves is saved here: location and
        // its enabled flag, a copy of the photo list, the pending removal index, the camera file
        // and its timestamp, the edit id and the location key.
        super.onSaveInstanceState(outState);
        outState.putSerializable(STATE_LOCATION, mLocation.getLocation());
        outState.putBoolean(STATE_LOCATION_ENABLED, mLocation.isEnabled());
        outState.putParcelableArrayList(STATE_PHOTOS, mPhotosAdapter.getItems());
        outState.putInt(STATE_REMOVE_PHOTO_TARGET, mRemovePhotoTarget);
        outState.putLong(STATE_PHOTO_FILE_DATE_TAKEN, mPhotoFileDateTaken);
        outState.putSerializable(STATE_PHOTO_FILE, mPhotoFile);
        outState.putString(STATE_ACTIVITY_ID, mActivityId);
        outState.putParcelable(STATE_LOCATION_KEY, mLocationKey);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fields are assigned before the observable setters run, because those setters notify
        // LocationObserver, which reads isEdit and isCheckIn through updateSubmitButton and
        // updateViewText.
        Data.Location location = (Data.Location) savedInstanceState.getSerializable(STATE_LOCATION);
        boolean enabled = savedInstanceState.getBoolean(STATE_LOCATION_ENABLED);
        ArrayList<PhotoRef> photos = savedInstanceState.getParcelableArrayList(STATE_PHOTOS);
        mRemovePhotoTarget = savedInstanceState.getInt(STATE_REMOVE_PHOTO_TARGET, -1);
        mPhotoFile = (File) savedInstanceState.getSerializable(STATE_PHOTO_FILE);
        mPhotoFileDateTaken = savedInstanceState.getLong(STATE_PHOTO_FILE_DATE_TAKEN);
        mActivityId = savedInstanceState.getString(STATE_ACTIVITY_ID);
        mLocationKey = savedInstanceState.getParcelable(STATE_LOCATION_KEY);
        mLocation.setLocation(location);
        mLocation.setEnabled(enabled);
        mPhotosAdapter.setItems(photos);
        updateViewText();
    }

    /**
     * Called only on first creation; it sets the account on the intent, then chooses between edit
     * mode and the new-post routes by action, and finally applies any explicit location extra.
     */
    protected void changeIntent(Intent intent) {
        final String action = intent.getAction();
        final String type = intent.getType();

        Accounts.addAccountToIntent(mAccount, intent);

        if ("com.google.plusone.intent.action.EDIT_ACTIVITY".equals(action)) {
            mActivityId = intent.getStringExtra("com.google.plusone.intent.extra.ACTIVITY_ID");

            // Edit mode cannot work without the activity id, so a missing extra fails immediately
            // instead of showing an empty editor.
            if (mActivityId == null) {
                throw new IllegalArgumentException("com.google.plusone.intent.extra.ACTIVITY_ID is not set");
            }

            final ActivityWrapper activity = new ActivityWrapper(mModel.getActivity(mActivityId));
            mEditText.setText(activity.getContentPlain(true));
            setAudience(createAudienceForEdit(activity));
            // Only the location value is copied here; its enabled flag is not set in this branch.
            mLocation.setLocation(activity.getLocation());
        } else {
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                final Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);

                if ("text/plain".equals(type)) {
                    CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);

                    String title = intent.getStringExtra(Intent.EXTRA_TITLE);
                    if (title == null) {
                        title = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                    }

                    if (text != null) {
                        String textText = text.toString();
                        if (isUrl(textText)) {
                            insertLink(textText);
                        }
                        if (title != null) {
                            textText = title + "\n" + textText;
                        }
                        mEditText.setText(textText);
                    }
                } else if (type.startsWith("image/") && stream != null) {
                    mPhotosAdapter.add(PhotoRef.createForLocalUri(stream));
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (type.startsWith("image/") && streams != null) {
                    for (Uri stream : streams) {
                        mPhotosAdapter.add(PhotoRef.createForLocalUri(stream));
                    }
                }
            } else if ("com.google.plusone.intent.action.COMPOSE_CAMERA".equals(action)) {
                takePhoto();
            } else if ("com.google.plusone.intent.action.COMPOSE_GALLERY".equals(action)) {
                choosePhotos();
            } else if ("com.google.plusone.intent.action.COMPOSE_MEDIA_LIST".equals(action)) {
                final String key = "com.google.plusone.intent.extra.PHOTO_REF_ARRAYLIST";
                ArrayList<PhotoRef> photos = intent.getParcelableArrayListExtra(key);

                mPhotosAdapter.setItems(photos);
            }

            // Not editing an existing activity.
            mActivityId = null;

            Data.Location location = LocationUtil.getLocationFromIntent(getIntent());
            mLocation.setLocation(location);
            // Location is enabled when the intent carried one or when the user's preference asks
            // for location; e.g. no intent location with the preference off leaves it disabled.
            mLocation.setEnabled(location != null || mPrefs.getShowLocation());

            // A new post starts from the user's default audience, converted with mPublicCircle
            // standing in for a public default.
            final Data.Audience defaultAudience = mPrefs.getDefaultPostAudience();
            final Audience audience = AudienceConverter.convertDefaultPostAudience(defaultAudience,
                    mPublicCircle);
            setAudience(audience);
        }

        // An explicit location extra overrides whatever the branch above set, and its presence or
        // absence decides the enabled flag.
        if (intent.hasExtra("com.google.plusone.intent.extra.LOCATION")) {
            updateLocationFromIntent(intent);
        }

        // Refreshes the title and hint now that edit, reshare and check-in state are known.
        updateViewText();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compose_update_activity_menu, menu);
        return true;
    }

    /**
     * Discarding asks for confirmation only when isModified reports something to lose; otherwise
     * the activity simply finishes.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.discard:
                if (isModified()) {
                    showDialog(DIALOG_CONFIRM_DISCARD);
                } else {
                    finish();
                }
                break;
            default:
                result = false;
        }

        return result;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.compose_update_submit:
                post();
                break;
            case R.id.take_photo_button:
                takePhoto();
                break;
            case R.id.pick_photos_button:
                choosePhotos();
                break;
        }
    }

    /**
     * Returning true consumes the "done" action so the text view does not handle it further.
     */
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Hide the soft keyboard when "done" is pressed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideSoftInput();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Edit mode counts as modified whatever the contents, so leaving an edit asks first; text made
     * only of spaces also counts here, unlike in isTextEmpty.
     */
    private boolean isModified() {
        return "com.google.plusone.intent.action.EDIT_ACTIVITY".equals(getIntent().getAction())
                || (mEditText.getText().length() != 0 || !mPhotosAdapter.isEmpty());
    }

    @Override
    public void onBackPressed() {
        if (isModified()) {
            showDialog(DIALOG_CONFIRM_DISCARD);
        } else {
            super.onBackPressed();
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Choosing a mention suggestion also adds that person to the audience, so mentioned people
        // receive the post.
        if (parent.getAdapter() == mEditText.getAdapter()) {
            Person person = (Person) parent.getAdapter().getItem(position);
            mAudienceView.addPerson(person);
        } else {
            // photo gallery
            if (position == parent.getSelectedItemPosition()) {
                mRemovePhotoTarget = position;
                showDialog(DIALOG_CONFIRM_REMOVE_PHOTO);
            }
        }
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Besides hiding the photo and location controls, this also makes the reshare preview visible.
     */
    private void hideComposeFooterViews() {
        findViewById(R.id.reshare_view).setVisibility(View.VISIBLE);
        mLocationView.setVisibility(View.GONE);
        mPhotosGallery.setVisibility(View.GONE);
        findViewById(R.id.take_photo_button).setVisibility(View.GONE);
        findViewById(R.id.pick_photos_button).setVisibility(View.GONE);
        findViewById(R.id.attach_photos_title).setVisibility(View.GONE);
        findViewById(R.id.select_location_title).setVisibility(View.GONE);
    }

    private void hideSoftInput() {
        InputMethodManager imm = getInputMethodManager();
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Managed dialogs are built once per id and reused by showDialog, so anything that changes per
     * use, such as which photo to remove, is read from fields when a button is pressed.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_CONFIRM_DISCARD: {
                final AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setMessage(R.string.compose_confirm_discard_message);
                b.setPositiveButton(R.string.compose_update_discard, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                b.setNegativeButton(R.string.compose_discard_abort, null);
                return b.create();
            }
            case DIALOG_CONFIRM_REMOVE_PHOTO: {
                final AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setMessage(R.string.compose_confirm_remove_photo);
                b.setPositiveButton(R.string.compose_remove_photo_confirm,
                        new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The index is checked again because the photo list may have changed
                        // between showing the dialog and confirming; both buttons reset the target
                        // to -1.
                        final int remove = mRemovePhotoTarget;
                        if (remove >= 0 && remove < mPhotosAdapter.getCount()) {
                            mPhotosAdapter.remove(remove);
                        } else {
                            Log.e("Index out of range: " + remove);
                        }
                        mRemovePhotoTarget = -1;
                    }
                });
                b.setNegativeButton(R.string.compose_remove_photo_abort,
                        new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mRemovePhotoTarget = -1;
                    }
                });
                return b.create();
            }
            case DIALOG_PROGRESS:
                mDialogProgress = new ProgressDialog(this);
                mDialogProgress.setMessage(getText(R.string.compose_update_progress));
                // Not cancelable so the user cannot leave it while a draft task runs; only
                // checkDrafts dismisses it, and dismissing re-enables submission through
                // updateSubmitButton.
                mDialogProgress.setCancelable(false);
                mDialogProgress.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        updateSubmitButton();
                    }
                });
                return mDialogProgress;
            case DIALOG_FAILURE: {
                final AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setMessage(R.string.compose_update_failed);
                b.setPositiveButton(R.string.ok, null);
                return b.create();
            }
            case DIALOG_LOCATION_ATTACHED: {
                // The speed bump manager builds this dialog and tracks when it is completed.
                return mSpeedBump.createDialog(SpeedBumps.LOCATION_ATTACHED);
            }
        }

        return super.onCreateDialog(id);
    }

    private void post() {
        // Snapshot of the composition; a disabled location is sent as null even if a value is
        // still held.
        final String text = mEditText.getText().toString();
        final List<PhotoRef> photos = mPhotosAdapter.getItems();

        final Data.Location location;
        if (mLocation.isEnabled()) {
            location = mLocation.getLocation();
        } else {
            location = null;
        }

        final Data.Audience audience = AudienceConverter.build(mAudienceView.getAudience());

        // Edit mode passes no location value, only the flag computed from it; reshare sends text,
        // audience and the reshared id; a new post carries photos, location and the check-in flag.
        if (isEdit()) {
            boolean isLatestActivity = location == null;
            mDrafts.editActivity(mActivityId, text, audience, photos, isLatestActivity);
        } else if (isReshare()) {
            mDrafts.resharePost(text, audience, mReshareActivityId);
        } else {
            mDrafts.createPost(text, audience, photos, location, isCheckIn());
        }
        // The dialog is shown before updating the button so that isSending is already true and the
        // button is disabled while the post is in flight.
        showDialog(DIALOG_PROGRESS);
        updateSubmitButton();
    }

    protected void insertLink(String str) {
        // Hook for subclasses; does nothing here.
    }

    /**
     * Tries three pickers in turn: the in-app phone picker, which is told how many photos are
     * already attached; then a gallery pick of an image directory; then a generic image pick,
     * which falls back to a chooser.
     */
    private void choosePhotos() {
        if (mPhotosAdapter.getCount() >= MAX_PHOTOS_PER_UPDATE) {
            warnPhotosLimitExceeded();
            return;
        }
        try {
            Intent intent = new Intent(getApplicationContext(), PickPhotosFromPhoneActivity.class);
            intent.setAction(Intent.ACTION_PICK);
            intent.putExtra("com.google.plusone.intent.extra.CURRENT_SELECTION_COUNT", mPhotosAdapter.getCount());

            startActivityForResult(intent, REQUEST_CHOOSE_PHOTO_FROM_PICKER);
        } catch (ActivityNotFoundException ae) {
            try {
                Intent intent =
                        new Intent(Intent.ACTION_PICK);
                intent.setType("vnd.android.cursor.dir/image");
                startActivityForResult(intent, REQUEST_CHOOSE_PHOTO_FROM_GALLERY);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResultSafely(intent, REQUEST_CHOOSE_PHOTO);
            }
        }
    }

    /**
     * Creates the camera bucket directory if needed and continues even when that fails, then
     * reserves a timestamped file that the camera app writes to through EXTRA_OUTPUT.
     */
    private void takePhoto() {
        if (mPhotosAdapter.getCount() >= MAX_PHOTOS_PER_UPDATE) {
            warnPhotosLimitExceeded();
            return;
        }

        File imageDir = new File(MediaStoreUtils.CAMERA_IMAGE_BUCKET_NAME);
        if (!imageDir.exists()) {
            if (!imageDir.mkdirs()) {
                Log.w("Unabled to create camera image bucket: " + MediaStoreUtils.CAMERA_IMAGE_BUCKET_NAME);
            }
        }
        // The timestamp is kept so the same value names the file and is later given to
        // MediaStoreUtils when the photo is registered.
        mPhotoFileDateTaken = System.currentTimeMillis();
        mPhotoFile = MediaStoreUtils.createPhotoFile(mPhotoFileDateTaken);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));

        startActivityForResultSafely(intent, REQUEST_TAKE_PHOTO);
    }

    private void warnPhotosLimitExceeded() {
        String msg = getString(R.string.compose_update_exceeded_max_photos,
                MAX_PHOTOS_PER_UPDATE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * When no activity handles the intent, a chooser is opened with startActivity, so its outcome
     * does not come back to onActivityResult under this request code.
     */
    private void startActivityForResultSafely(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code has its own handling of the returned intent, and a cancelled or failed
        // result leaves the composition unchanged, except for the camera case below.
        switch (requestCode) {
            case REQUEST_CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        Log.e("Result data is missing");
                        break;
                    }
                    final Uri uri = data.getData();
                    if (uri == null) {
                        Log.e("Intent data is missing");
                        break;
                    }
                    mPhotosAdapter.add(PhotoRef.createForLocalUri(uri));
                    selectLastPhoto();
                }
                break;
            case REQUEST_CHOOSE_PHOTO_FROM_GALLERY:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        Log.e("Result data is missing");
                        break;
                    }
                    final Uri uri = data.getData();
                    if (uri == null) {
                        Log.e("Intent data is missing");
                        break;
                    }

                    // The gallery result is a content URI that may match several images; each
                    // row's id is turned into an external media URI and added as a photo.
                    final String[] projection = new String[] { MediaStore.Images.Media._ID };
                    final Cursor c = getContentResolver().query(uri, projection, null, null, null);
                    if (c == null) {
                        Log.e("Cursor is null");
                        break;
                    }

                    try {
                        int pos = 0;
                        // moveToPosition returns false once past the last row, ending the loop; an
                        // empty cursor adds nothing, and the finally block closes the cursor even
                        // when adding throws.
                        while (c.moveToPosition(pos++)) {
                            final long photoId = c.getLong(0);
                            final Uri photoUri = ContentUris.withAppendedId(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId);
                            mPhotosAdapter.add(PhotoRef.createForLocalUri(photoUri));
                        }
                        selectLastPhoto();
                    } finally {
                        c.close();
                    }
                }
                break;
            case REQUEST_TAKE_PHOTO:
                // The camera writes to the prepared file, so the returned data is not needed to
                // find the photo.
                if (resultCode == RESULT_OK) {
                    handleRequestTakePhotoResponse(data);
                } else {
                    String action = getIntent().getAction();

                    // If the camera intent was cancelled, leave unless an edit was made.
                    if ("com.google.plusone.intent.action.COMPOSE_CAMERA".equals(action) && !isModified()) {
                        finish();
                    }
                }
                break;
            case REQUEST_PICK_LOCATION:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        handleActivityResultLocation(data);
                    } else {
                        Log.w("Missing result data for REQUEST_PICK_LOCATION");
                    }
                }
                break;
            case REQUEST_PICK_AUDIENCE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        updateAudienceFromIntent(data);
                    } else {
                        Log.w("Missing result data for REQUEST_PICK_AUDIENCE");
                    }
                }
                break;
            case REQUEST_CHOOSE_PHOTO_FROM_PICKER:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        Log.e("Result data is missing");
                        break;
                    }
                    final Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        Log.e("Intent extras is missing");
                        break;
                    }
                    final ArrayList<PhotoRef> photoRefs = bundle.getParcelableArrayList(
                            "com.google.plusone.intent.extra.PHOTO_REF_ARRAYLIST");
                    if (photoRefs == null) {
                        Log.e("missing EXTRA_PHOTO_REF_ARRAY");
                        break;
                    }
                    // Picker results arrive as ready-made photo refs and are appended in the order
                    // returned.
                    mPhotosAdapter.addAll(photoRefs);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void handleRequestTakePhotoResponse(Intent data) {
        // A null file means no capture was prepared before this result arrived, so there is
        // nothing to register.
        if (mPhotoFile == null) {
            Log.e("Unexpected result");
            return;
        }

        final ContentResolver cr = getContentResolver();
        // Registers the captured file with the media store and uses the returned URI for the new
        // photo ref.
        final Uri imageUri = MediaStoreUtils.notifyAndroidOfPhoto(
                mPhotoFile, cr, this, mPhotoFileDateTaken, mMainThreadHandler);
        mPhotosAdapter.add(PhotoRef.createForLocalUri(imageUri));
        selectLastPhoto();
    }

    /**
     * Selects and scrolls to the newest photo; with 3 photos position 2 is selected, and an empty
     * gallery is left alone.
     */
    private void selectLastPhoto() {
        final int count = mPhotosGallery.getCount();
        if (count != 0) {
            mPhotosGallery.setSelection(count - 1, true);
        }
    }

    private void handleActivityResultLocation(Intent data) {
        updateLocationFromIntent(data);
    }

    /**
     * A missing location extra clears the location and disables it; a present one sets and enables
     * it.
     */
    private void updateLocationFromIntent(Intent intent) {
        Data.Location location =
                (Data.Location) intent.getSerializableExtra("com.google.plusone.intent.extra.LOCATION");
        mLocation.setLocation(location);
        mLocation.setEnabled(location != null);
    }

    /**
     * When the intent carries no audience the current audience is kept.
     */
    private void updateAudienceFromIntent(Intent data) {
        final Audience audience = Audience.fromIntent(data);
        if (audience == null) {
            Log.e("Audience data missing from intent");
            return;
        }

        setAudience(audience);
    }

    /**
     * Text counts as empty only when every character is whitespace: "  \n" is empty, " a " is not.
     */
    private boolean isTextEmpty() {
        final CharSequence text = mEditText.getText();
        for (int ii = 0; ii < text.length(); ii++) {
            if (!Character.isWhitespace(text.charAt(ii))) return false;
        }
        return true;
    }

    private boolean isCompositionEmpty() {
        return isTextEmpty() && mPhotosAdapter.isEmpty();
    }

    private boolean isSending() {
        return mDialogProgress != null && mDialogProgress.isShowing();
    }

    /**
     * Replacing the audience may change whether posting is possible, so the submit button is
     * refreshed with it.
     */
    private void setAudience(Audience audience) {
        mAudienceView.replaceAudience(audience);
        updateSubmitButton();
    }

    /**
     * Posting is allowed when there is text or a photo, or when the post is a check-in or a
     * reshare, and never while sending: a reshare with no text is enabled, a new post containing
     * only spaces is not.
     */
    private void updateSubmitButton() {
        final Button button = (Button) findViewById(R.id.compose_update_submit);
        boolean enabled = (!isCompositionEmpty() || isCheckIn() || isReshare()) && !isSending();
        button.setEnabled(enabled);
        // Label precedence is edit, then check-in, then the default submit label.
        if (isEdit()) {
            button.setText(R.string.compose_update_save);
        } else if (isCheckIn()) {
            button.setText(R.string.compose_checkin_submit);
        } else {
            button.setText(R.string.compose_update_submit);
        }
    }

    /**
     * The title depends only on reshare mode, and the hint on isCheckIn, which is why
     * LocationObserver calls this on every location change.
     */
    private void updateViewText() {
        TitleBar bar = (TitleBar)findViewById(R.id.title_bar);

        if (mReshareActivityId != null) {
            bar.setCustomText(R.string.reshare_dialog_title);
        } else {
            bar.setCustomText(R.string.title_compose_update);
        }

        MultiAutoCompleteTextView textBox = (MultiAutoCompleteTextView) findViewById(R.id.compose_text);
        textBox.setHint(isCheckIn() ? R.string.post_checkin_hint : R.string.post_compose_hint);
    }

    /**
     * Shows the photo count in the heading once at least one photo is attached, for example "3"
     * formatted into the amount string.
     */
    private void updatePhotosTitle() {
        if (mPhotosAdapter.getCount() == 0) {
            mPhotosText.setText(R.string.post_photos_heading);
        } else {
            mPhotosText.setText(getString(R.string.post_photos_heading_amount,
                    mPhotosAdapter.getCount()));
        }
    }

    private boolean isEdit() {
        return mActivityId != null;
    }

    private boolean isReshare() {
        return mReshareActivityId != null;
    }

    /**
     * Observers are registered only while started; onStop removes them in reverse order before
     * calling super.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mModel.registerObserver(this);
        mDrafts.registerObserver(mDraftsObserver);
    }

    @Override
    protected void onStop() {
        mDrafts.unregisterObserver(mDraftsObserver);
        mModel.unregisterObserver(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateSubmitButton();
        // Draft tasks that finished while the activity was stopped produced no callback, so the
        // pending state is checked again on resume.
        checkDrafts();
        // Location updates are received only while the activity is resumed.
        LocationUtil.requestUpdates(mLocationManager, this);
    }

    @Override
    protected void onPause() {
        LocationUtil.removeUpdates(mLocationManager, this);
        super.onPause();
    }

    private void showToast(int stringResId) {
        Toast toast = Toast.makeText(this, stringResId, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Acts only when no draft tasks remain and the progress dialog is showing, so a zero count
     * before posting or after a failure does nothing.
     */
    void checkDrafts() {
        if (mDrafts.getPendingTaskCount() == 0) {
            if (mDialogProgress != null && mDialogProgress.isShowing()) {
                dismissDialog(DIALOG_PROGRESS);
                finishOrShowFailure();
            }
        }
    }

    private void finishOrShowFailure() {
        // Success reports RESULT_OK to the caller and closes the screen; failure keeps the
        // composition and shows the failure dialog.
        if (mDrafts.getLastTaskSucceeded()) {
            showToast(R.string.compose_update_success);
            setResult(RESULT_OK);
            finish();

        } else {
            showDialog(DIALOG_FAILURE);
        }
    }

    /**
     * Forwards draft model changes to checkDrafts so the progress dialog closes when the post task
     * completes.
     */
    private class DraftsObserver implements Model.Observer {
        public void onModelChanged() {
            checkDrafts();
        }
    }

    /**
     * Only the first fix starts a nearby-locations query, and only while no location is set; the
     * empty string means no text filter, and the answer arrives later through onModelChanged.
     */
    public void onLocationChanged(Location location) {
        if (!mLocation.hasLocation()) {
            if (mLocationRequestId == 0) {
                // Request locations near the current location.
                mLocationKey = location;
                LocationQuery query = new LocationQuery(location, "");
                mLocationRequestId = mModelLoader.getNearbyLocations(query).load();
            }
        }
    }

    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    public void onProviderEnabled(String s) {
    }

    public void onProviderDisabled(String s) {
    }

    public void onModelChanged() {
        // Fills an unset location from the nearby-locations result keyed by the fix: a street is
        // preferred, then a city, and nothing is set if neither exists.
        if (!mLocation.hasLocation() && mLocationKey != null) {
            // Use the street near the current location, or else the city.
            NearbyLocations locations = mModel.getNearbyLocations(mLocationKey);
            if (locations != null) {
                if (locations.hasStreet()) {
                    // Only the location value is written; the enabled flag is untouched, so a
                    // location the user disabled stays disabled.
                    mLocation.setLocation(locations.getStreet());
                } else if (locations.hasCity()) {
                    mLocation.setLocation(locations.getCity());
                }

            }
        }
    }

    /**
     * Keeps the photo heading and the submit button in step with the photo list.
     */
    private class PhotosObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            updatePhotosTitle();
            updateSubmitButton();
        }
    }

    private class TextObserver implements TextWatcher {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButton();
        }

        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Keeps the submit button and the hint in step with the location state.
     */
    private class LocationObserver implements Observer {
        public void update(Observable observable, Object data) {
            updateSubmitButton();
            updateViewText();
        }
    }

    /**
     * Shared location state for the location row and the post; each setter notifies its observers,
     * even when the new value equals the old one.
     */
    private static class LocationModel extends Observable {
        private Data.Location mLocation;
        private boolean mEnabled;

        public void setLocation(Data.Location location) {
            mLocation = location;
            setChanged();
            notifyObservers();
        }

        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
            setChanged();
            notifyObservers();
        }

        public Data.Location getLocation() {
            return mLocation;
        }

        public boolean hasLocation() {
            return mLocation != null;
        }

        public boolean isEnabled() {
            return mEnabled;
        }
    }

    private class LocationPostTargetController
            implements PostTargetView.Controller<LocationModel> {
        /**
         * The picked address comes back in onActivityResult as REQUEST_PICK_LOCATION.
         */
        public void onEdit(LocationModel model) {
            boolean isBeingEdited = isEdit();
            // Picking a location is not offered while editing an existing post.
            if (!isBeingEdited) {
                // Pass mLocationKey as a hint when it is known.
                final Intent intent = new Intent("com.google.plusone.intent.action.PICK_ADDRESS");
                if (mLocationKey != null) {
                    intent.putExtra("com.google.plusone.intent.extra.LOCATION_HINT", mLocationKey);
                }
                startActivityForResult(intent, REQUEST_PICK_LOCATION);
            }
        }

        /**
         * Detaching only disables the location and keeps the value, so post() sends no location
         * and isEmpty reports the row empty.
         */
        public void onDetach(LocationModel model) {
            model.setEnabled(false);
        }

        /**
         * A known location or a disabled one uses the location layout, bound with the location
         * when enabled or with null when disabled; an enabled location that is still unknown shows
         * the pending layout.
         */
        public View getView(Context context, View view, LocationModel model) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            if (model.hasLocation() || !model.isEnabled()) {
                view = inflater.inflate(R.layout.post_target_location_view, null);
                LocationAdapter.bindView(model.isEnabled() ? model.getLocation() : null, view);
            } else {
                // Location is enabled but not known yet.
                view = inflater.inflate(R.layout.post_target_location_pending_view, null);
            }
            return view;
        }

        public boolean hasAction() {
            return false;
        }

        /**
         * The row counts as empty whenever location is disabled, whether or not a value is held.
         */
        public boolean isEmpty(LocationModel model) {
            return !model.isEnabled();
        }

        public void onAction(LocationModel model) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Backs the photo gallery; every mutator calls notifyDataSetChanged, which drives both
     * PhotosObserver and EmptyViewHider.
     */
    private static class GalleryAdapter extends BaseAdapter {

        private final ArrayList<PhotoRef> mPhotos;
        private final ImageSource.ImageProvider mImageProvider;

        public GalleryAdapter(Context context, ImageSource.ImageProvider provider) {
            mImageProvider=provider;
            mPhotos = new ArrayList<PhotoRef>();
        }

        public void remove(int position) {
            mPhotos.remove(position);
            notifyDataSetChanged();
        }

        public void add(PhotoRef mediaRef) {
            mPhotos.add(mediaRef);
            notifyDataSetChanged();
        }

        public void addAll(Collection<PhotoRef> refs) {
            mPhotos.addAll(refs);
            notifyDataSetChanged();
        }

        /**
         * Returns a copy, so callers such as post() and onSaveInstanceState cannot change the
         * adapter's list directly.
         */
        public ArrayList<PhotoRef> getItems() {
            return new ArrayList<PhotoRef>(mPhotos);
        }

        public void setItems(List<PhotoRef> items) {
            mPhotos.clear();
            mPhotos.addAll(items);
            notifyDataSetChanged();
        }

        public int getCount() {
            return mPhotos.size();
        }

        public PhotoRef getItem(int position) {
            return mPhotos.get(position);
        }

        /**
         * Item ids come from the absolute value of the photo ref's hash code.
         */
        public long getItemId(int position) {
            return Math.abs(this.getItem(position).hashCode());
        }

        private ImageView newView(ViewGroup parent) {
            Context context = parent.getContext();
            return (ImageView) LayoutInflater.from(context)
                    .inflate(R.layout.compose_update_thumbnail, parent, false);
        }

        /**
         * Reuses the recycled ImageView when the gallery passes one and inflates a new thumbnail
         * view otherwise; either way the image is bound for the current position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv = (ImageView) convertView;
            if (iv == null) {
                iv = newView(parent);
            }
            PhotoRef mediaRef = this.getItem(position);
            mImageProvider.bindImage(iv, mediaRef, THUMBNAIL_SIZE);
            return iv;
        }
    }

    /**
     * Shows the container only while the adapter has items and hides it on invalidation; null
     * arguments are rejected in the constructor instead of failing later in a callback.
     */
    private static class EmptyViewHider extends DataSetObserver {
        private final View mContainer;
        private final ListAdapter mAdapter;

        public EmptyViewHider(View container, ListAdapter adapter) {
            if (container == null) {
                throw new NullPointerException();
            }
            if (adapter == null) {
                throw new NullPointerException();
            }
            mContainer = container;
            mAdapter = adapter;
        }

        public void register() {
            mAdapter.registerDataSetObserver(this);
        }

        @Override
        public void onChanged() {
            // Visibility follows the item count at each change: 0 items hide the container, 1 or
            // more show it.
            mContainer.setVisibility((mAdapter.getCount() != 0) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onInvalidated() {
            mContainer.setVisibility(View.GONE);
        }
    }
}
