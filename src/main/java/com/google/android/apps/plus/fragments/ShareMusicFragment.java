/*
 * Lets the user share a music track: the fragment fetches a preview of the track at the URL given
 * through setData, shows its title, artist, album and cover art, and posts it with a comment to an
 * audience the user picks. The audience comes from the fragment arguments, a loader that reads a
 * stored audience, or saved state, and the user changes it through the inline AudienceView with
 * SearchListAdapter suggestions or through the edit-audience activity. mPendingRequestId and
 * mOperationType track the one ApiaryService request in flight and are saved across recreation.
 * Results arrive through mApiaryListener while resumed, and onResume passes results that finished
 * while paused to handleResult. Posting runs post(), then PeopleUtils.getApiaryAudience, then
 * onApiaryAudienceConstruction, which calls ApiaryService.postActivity.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PostAudienceLoader;
import com.google.android.apps.plus.phone.ShareMusicActivity;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.PeopleUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.views.AudienceView;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

/**
 * The host activity must be a ShareMusicActivity, since updatePostUI casts to it. Dialogs are
 * shown and dismissed on that activity by id.
 */
public class ShareMusicFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        SearchListAdapter.SearchListAdapterListener, PeopleUtils.ApiaryAudienceListener {

    private static final String TAG = "ShareMusicFragment";

    /**
     * Saved-state keys; onSaveInstanceState writes each one only when its field is non-null, and
     * onCreateView reads each one only when present, so an absent key leaves the field at its
     * default.
     */
    private static final String BUNDLE_PENDING_REQUEST_ID = "pending_request_id";
    private static final String BUNDLE_OPERATION_TYPE = "operation_type";
    private static final String BUNDLE_TITLE = "title";
    private static final String BUNDLE_ARTIST = "artist";
    private static final String BUNDLE_ALBUM = "album";
    private static final String BUNDLE_THUMBNAIL_URL = "thumbnail_url";
    private static final String BUNDLE_PREVIEW_RESULT = "preview_result";
    private static final String BUNDLE_API_KEY = "api_key";

    /**
     * Values of mOperationType, telling handleResult which kind of request mPendingRequestId
     * refers to.
     */
    private static final int OPERATION_TYPE_PREVIEW = 1;
    private static final int OPERATION_TYPE_POST = 2;

    /**
     * Request code for the edit-audience activity, matched again in onActivityResult.
     */
    private static final int REQUEST_EDIT_AUDIENCE = 1;

    /**
     * Id of the single loader this fragment runs; onCreateLoader returns null for any other id.
     */
    private static final int AUDIENCE_LOADER = 1;

    /**
     * Dialog ids passed to the host activity's showDialog and dismissDialog.
     */
    private static final int DIALOG_POSTING = 16542;
    private static final int DIALOG_PREVIEW_ERROR = 28199;
    private static final int DIALOG_POST_ERROR = 22689;

    /**
     * Audience waiting to be applied on the next onResume, set from the arguments or from the
     * edit-audience result, then cleared once applied.
     */
    private Data.Audience mResultAudience;
    private EsAccount mAccount;

    /**
     * Id of the outstanding ApiaryService request, or null when none is tracked; set and cleared
     * together with mOperationType.
     */
    private Integer mPendingRequestId;
    private Integer mOperationType;

    private AudienceView mAudienceView;
    private MentionMultiAutoCompleteTextView mPostTextView;
    private MentionMultiAutoCompleteTextView mCommentsView;
    /**
     * Set only in onCreate when a stored audience must be loaded, so the empty audience view shows
     * a loading hint until onLoadFinished replaces it.
     */
    private boolean mLoadingAudience;
    private SearchListAdapter mAudienceAdapter;
    private String mAudienceDisplay;

    private String mTitle;
    private String mArtist;
    private String mAlbum;
    private String mThumbnailUrl;
    /**
     * Opaque preview string returned by the music preview call and sent back unchanged in
     * postActivity; null until a preview succeeds.
     */
    private String mPreviewResult = null;

    private String mFooterMessage;
    private String mUrl;
    /**
     * Only mApiKey is written to saved state; mUrl and mExternalId must be set again through
     * setData after recreation.
     */
    private ApiaryApiInfo mApiKey;
    private String mExternalId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        mAccount = arguments.getParcelable("account");

        // Arguments are consulted only on first creation; after recreation the audience comes from
        // saved state in onCreateView.
        if (savedInstanceState == null) {
            mResultAudience = (Data.Audience) arguments.getSerializable("audience");

            // With no audience in the arguments, the stored audience is loaded asynchronously and
            // delivered to onLoadFinished.
            if (mResultAudience == null) {
                getLoaderManager().restartLoader(AUDIENCE_LOADER, null, this);
                mLoadingAudience = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_music_fragment, container, false);

        // mCommentsView and mPostTextView are looked up from the same id, so the text posted in
        // onApiaryAudienceConstruction is the text watched below.
        mCommentsView = (MentionMultiAutoCompleteTextView) view.findViewById(R.id.compose_text);

        mAudienceView = (AudienceView) view.findViewById(R.id.audience_view);
        // The hint depends on mLoadingAudience, which onCreate sets before the view exists.
        mAudienceView.setEmptyAudienceHint(mLoadingAudience
                ? R.string.loading
                : R.string.realtimechat_new_conversation_hint_text);

        // Fires on every change made in the audience view, recomputing the audience description
        // and refreshing the host menu.
        mAudienceView.setAudienceChangedCallback(new Runnable() {
            @Override
            public void run() {
                setAudience(mAudienceView.getAudience());
                updatePostUI(getView());
            }
        });

        // Suggestions are inflated with a themed context so their rows use the circle browser
        // style.
        Context context = new ContextThemeWrapper(
                getActivity(), R.style.CircleBrowserTheme);

        mAudienceAdapter = new SearchListAdapter(
                context, getFragmentManager(), getLoaderManager(), mAccount);
        mAudienceAdapter.setCircleSearchEnabled(true);
        mAudienceAdapter.setShowPersonNameDialog(false);
        mAudienceAdapter.setListener(this);
        // The adapter restores its own state from the same bundle it writes in
        // onSaveInstanceState.
        mAudienceAdapter.onCreate(savedInstanceState);

        mAudienceView.setAutoCompleteAdapter(mAudienceAdapter);

        mPostTextView = (MentionMultiAutoCompleteTextView) view.findViewById(R.id.compose_text);
        // Initial text comes from the intent extra only on first creation, so text typed before
        // recreation is not overwritten.
        if (null == savedInstanceState) {
            mPostTextView.setText(getArguments().getString(Intent.EXTRA_TEXT));
        }
        mPostTextView.init(
                this, mAudienceAdapter.getCircleNameResolver(), mAccount, null);
        mPostTextView.setOnEditorActionListener(this);
        mPostTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing.
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePostUI(getView());
            }
        });

        // Opens the edit-audience activity through onClick.
        view.findViewById(R.id.edit_audience).setOnClickListener(this);

        if (savedInstanceState != null) {
            // A saved audience is a serialized protocol buffer; if it cannot be parsed, the view
            // keeps whatever audience it already has.
            if (savedInstanceState.containsKey("audience")) {
                byte[] audience = savedInstanceState.getByteArray("audience");
                try {
                    Data.Audience a = Data.Audience.parseFrom(audience);
                    setAudience(a);
                    updateAudienceUI(view, a);
                } catch (InvalidProtocolBufferException e) {
                    // ignore
                }
            }
            if (savedInstanceState.containsKey(BUNDLE_PENDING_REQUEST_ID)) {
                mPendingRequestId = savedInstanceState.getInt(BUNDLE_PENDING_REQUEST_ID);
            }
            if (savedInstanceState.containsKey(BUNDLE_OPERATION_TYPE)) {
                mOperationType = savedInstanceState.getInt(BUNDLE_OPERATION_TYPE);
            }
            if (savedInstanceState.containsKey(BUNDLE_TITLE)) {
                mTitle = savedInstanceState.getString(BUNDLE_TITLE);
            }
            if (savedInstanceState.containsKey(BUNDLE_ARTIST)) {
                mArtist = savedInstanceState.getString(BUNDLE_ARTIST);
            }
            if (savedInstanceState.containsKey(BUNDLE_ALBUM)) {
                mAlbum = savedInstanceState.getString(BUNDLE_ALBUM);
            }
            if (savedInstanceState.containsKey(BUNDLE_THUMBNAIL_URL)) {
                mThumbnailUrl = savedInstanceState.getString(BUNDLE_THUMBNAIL_URL);
            }
            if (savedInstanceState.containsKey(BUNDLE_PREVIEW_RESULT)) {
                mPreviewResult = savedInstanceState.getString(BUNDLE_PREVIEW_RESULT);
            }
            if (savedInstanceState.containsKey(BUNDLE_API_KEY)) {
                mApiKey = (ApiaryApiInfo) savedInstanceState.getSerializable(BUNDLE_API_KEY);
            }
        }

        // Runs after restoring fields so the header, album art and menu reflect the restored track
        // and audience.
        updatePostUI(view);
        updateViews(view);

        // A preview is requested only when no request is tracked and no album was restored. For
        // example, after a rotation following a successful preview, mAlbum is restored and no new
        // request is made. setData must have run before this so mUrl and mApiKey are set.
        if (mPendingRequestId == null && mAlbum == null) {
            mPendingRequestId = ApiaryService.getMusicPreview(getActivity(), mAccount, mApiKey, mUrl);
            mOperationType = OPERATION_TYPE_PREVIEW;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The text view is released and nulled with the view; later code that reaches
        // mPostTextView must expect null once the view is gone.
        mPostTextView.destroy();
        mPostTextView = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter is created in onCreateView, so it can be null if no view was made.
        if (mAudienceAdapter != null) {
            mAudienceAdapter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mAudienceAdapter != null) {
            mAudienceAdapter.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onActivityResult runs before onResume, so an audience chosen in the edit-audience
        // activity is stored there and applied here, as is an audience from the arguments.
        if (mResultAudience != null) {
            setAudience(mResultAudience);
            updateAudienceUI(getView(), mResultAudience);
            updatePostUI(getView());
            // Cleared so the same audience is applied once and does not overwrite later edits on
            // the next resume.
            mResultAudience = null;
        }

        // Listeners are registered only while resumed; results that complete while paused are
        // collected below instead of through callbacks.
        ApiaryService.registerListener(mApiaryListener);
        EsService.registerListener(mEsServiceListener);

        if (mPendingRequestId != null) {
            // A request that finished while paused is no longer pending, so its stored result is
            // removed from the service and handled here once.
            if (!ApiaryService.isRequestPending(mPendingRequestId)) {
                ServiceResult result =
                    ApiaryService.removeResult(mPendingRequestId);
                handleResult(mPendingRequestId, result);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        ApiaryService.unregisterListener(mApiaryListener);
        EsService.unregisterListener(mEsServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lets the suggestion adapter write its own state next to the fields saved below.
        mAudienceAdapter.onSaveInstanceState(outState);

        if (mPendingRequestId != null) {
            outState.putInt(BUNDLE_PENDING_REQUEST_ID, mPendingRequestId);
        }
        if (mOperationType != null) {
            outState.putInt(BUNDLE_OPERATION_TYPE, mOperationType);
        }
        if (mTitle != null) {
            outState.putString(BUNDLE_TITLE, mTitle);
        }
        if (mArtist != null) {
            outState.putString(BUNDLE_ARTIST, mArtist);
        }
        if (mAlbum != null) {
            outState.putString(BUNDLE_ALBUM, mAlbum);
        }
        if (mThumbnailUrl != null) {
            outState.putString(BUNDLE_THUMBNAIL_URL, mThumbnailUrl);
        }
        if (mPreviewResult != null) {
            outState.putString(BUNDLE_PREVIEW_RESULT, mPreviewResult);
        }
        if (mApiKey != null) {
            outState.putSerializable(BUNDLE_API_KEY, mApiKey);
        }
    }

    /**
     * The view argument is not used; the host rebuilds its options menu so its state can follow
     * audience and text changes.
     */
    private void updatePostUI(View view) {
        ((ShareMusicActivity) getActivity()).invalidateMenu();
    }

    /**
     * Computes and stores a short description of the audience; the audience view itself is updated
     * separately by updateAudienceUI.
     */
    private void setAudience(Data.Audience audience) {
        mAudienceDisplay =
                EsPeopleData.getShortAudienceDescription(getActivity(),
                    mAccount, audience);
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "ACL display: " + mAudienceDisplay);
        }
    }

    /**
     * Replaces the audience view's contents and enables the edit button only for a non-null
     * audience.
     */
    private void updateAudienceUI(View view, Data.Audience audience) {
        view.findViewById(R.id.edit_audience).setEnabled(audience != null);
        mAudienceView.replaceAudience(audience);
    }

    // The user has chosen a person or circle from the list of suggestions.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Forwards the clicked suggestion position to the adapter.
        mAudienceAdapter.onItemClick(position);
    }

    @Override
    public void onSearchListAdapterStateChange(SearchListAdapter adapter) {
        // Do nothing.
    }

    /**
     * Adds the chosen circle as a chip and clears the typed query so the next search starts empty.
     */
    @Override
    public void onCircleSelected(String circleId, Data.Circle circle) {
        mAudienceView.addCircle(circle);
        mAudienceView.clearText();
    }

    @Override
    public void onPersonSelected(String personId, Data.Person person) {
        mAudienceView.addPerson(person);
        mAudienceView.clearText();
    }

    @Override
    public void onAddPersonToCirclesAction(String personId, Data.Person person) {
        // Do nothing.
    }

    /**
     * Only AUDIENCE_LOADER is created; any other id yields null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        switch (id) {
            case AUDIENCE_LOADER:
                loader = new PostAudienceLoader(getActivity(), mAccount);
                break;
            default:
                break;
        }
        return loader;
    }

    /**
     * Receives the stored audience requested in onCreate.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case AUDIENCE_LOADER:
                // The loaded audience is applied only if no pending audience exists and the user
                // has not added anyone yet, so a late load never replaces a choice.
                if (mResultAudience == null && mAudienceView.isEmpty()) {
                    // The first row's first column holds the serialized audience; an empty cursor,
                    // a null blob or an unparsable blob leaves the view empty.
                    if (cursor.moveToFirst()) {
                        byte[] audience = cursor.getBlob(0);
                        if (audience != null) {
                            try {
                                Data.Audience a = Data.Audience.parseFrom(audience);
                                setAudience(a);
                                updateAudienceUI(getView(), a);
                            } catch (InvalidProtocolBufferException e) {
                                // ignore
                            }
                        }
                    }
                }
                // Loading is over whatever the outcome, so the loading hint is replaced in every
                // case.
                mAudienceView.setEmptyAudienceHint(R.string.realtimechat_new_conversation_hint_text);
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Do nothing.
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_audience:
                // Starts the edit-audience activity with the current audience; its result returns
                // to onActivityResult under REQUEST_EDIT_AUDIENCE.
                startActivityForResult(Intents.getEditAudienceActivityIntent(
                        getActivity(), mAccount,
                        getString(R.string.post_edit_audience_activity_title),
                        mAudienceView.getAudience(), true,
                        false, false),
                        REQUEST_EDIT_AUDIENCE);
                break;
        }
    }

    /**
     * Done on the post text hides the keyboard and consumes the action; any other action or view
     * returns false so default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (view == mPostTextView) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    SoftInput.hide(view);
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_EDIT_AUDIENCE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only stored here; onResume applies it, which follows this callback.
                    mResultAudience =
                            (Data.Audience) data.getSerializableExtra("audience");
                    if (mResultAudience != null) {
                        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                            for (Data.Circle c : mResultAudience.getCircleList()) {
                                Log.d(TAG, "Out circle id: " + c.getId());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Starts a post and returns true only when the posting flow began. It returns false while a
     * request is tracked, and when the audience is empty it focuses the audience field and shows
     * that field's hint as a toast.
     */
    public boolean post() {
        boolean result = false;

        if (mPendingRequestId == null) {
            Activity activity = getActivity();
            Data.Audience audience = mAudienceView.getAudience();
            if (PeopleUtils.isEmpty(audience)) {
                EditText editor = mAudienceView.getEditText();
                editor.requestFocus();
                CharSequence message = editor.getHint();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {
                // The posting dialog stays up until onPostActivityResult or handleResult dismisses
                // it.
                activity.showDialog(DIALOG_POSTING);

                // get a list of all people and circles in the audience
                PeopleUtils.getApiaryAudience(activity, mAccount, audience, this);
                result = true;
            }
        }
        return result;
    }

    /**
     * updateViews ignores a null view, so this can be called before the view exists; the message
     * is also applied when the view is created.
     */
    public void setFooterMessage(String message) {
        mFooterMessage = message;
        updateViews(getView());
    }

    /**
     * Must be called before the view is created, because onCreateView uses mUrl and mApiKey to
     * request the preview.
     */
    public void setData(String url, ApiaryApiInfo apiKey, String externalId) {
        mUrl = url;
        mApiKey = apiKey;
        mExternalId = externalId;
    }

    /**
     * Called back by PeopleUtils.getApiaryAudience with the audience split into circle, special
     * and person ids.
     */
    @Override
    public void onApiaryAudienceConstruction(ArrayList<String> circleIds,
            ArrayList<String> specialIds, ArrayList<String> personIds) {
        // postActivity takes the lists in the order circles, persons, specials, which differs from
        // the order they are received in. The preview string, external id and comment text go with
        // them.
        mPendingRequestId =
                ApiaryService.postActivity(getActivity(), mAccount, mApiKey,
                    mPreviewResult, circleIds, personIds, specialIds,
                    mExternalId, mCommentsView.getText().toString());

        mOperationType = OPERATION_TYPE_POST;
    }

    /**
     * Rebuilds the track header, footer and album art from the fields; it does nothing when the
     * view is null.
     */
    private void updateViews(View view) {
        if (view != null) {
            final Context context = getActivity();
            TextView footerMessageView = (TextView) view.findViewById(R.id.footer_message);
            TextView headerView = (TextView) view.findViewById(R.id.skyjam_header);
            TextView subheaderView1 = (TextView) view.findViewById(R.id.skyjam_subheader1);
            TextView subheaderView2 = (TextView) view.findViewById(R.id.skyjam_subheader2);
            ImageView border = (ImageView) view.findViewById(R.id.album_border);
            ImageView albumArtView = (ImageView) view.findViewById(R.id.album);

            if (mFooterMessage != null) {
                footerMessageView.setVisibility(View.VISIBLE);
                footerMessageView.setText(mFooterMessage);
            } else {
                footerMessageView.setVisibility(View.GONE);
            }

            // A non-empty title shows title, upper-cased artist and a from-the-album line. With an
            // empty title and album "Blue", the header shows "Blue", the artist line shows, and
            // the album line is hidden.
            if (mTitle != null && !mTitle.equals("")) {
                headerView.setVisibility(View.VISIBLE);
                headerView.setText(mTitle);
                subheaderView1.setVisibility(View.VISIBLE);
                subheaderView1.setText(StringUtils.unescape(mArtist).toUpperCase());

                String albumFormat = StringUtils.unescape(mAlbum).toUpperCase();
                subheaderView2.setVisibility(View.VISIBLE);
                subheaderView2.setText(getString(R.string.skyjam_from_the_album, albumFormat));
            } else if (mAlbum != null && !mAlbum.equals("")) {
                headerView.setVisibility(View.VISIBLE);
                headerView.setText(mAlbum);
                subheaderView1.setVisibility(View.VISIBLE);
                subheaderView1.setText(StringUtils.unescape(mArtist).toUpperCase());
                subheaderView2.setVisibility(View.GONE);
            } else {
                // With neither title nor album, the whole header block is hidden.
                headerView.setVisibility(View.GONE);
                subheaderView1.setVisibility(View.GONE);
                subheaderView2.setVisibility(View.GONE);
            }

            // update the album art
            if (mThumbnailUrl != null) {
                final Resources res = context.getResources();
                final int imageSize =
                        (int) res.getDimension(R.dimen.stream_image_skyjam_dimension);
                // When getImage returns null the art stays hidden until mEsServiceListener
                // receives an image for the same URL.
                final Bitmap bitmap =
                        EsService.getImage(context, mAccount, mThumbnailUrl,
                            Data.Media.Type.IMAGE.name(), imageSize);
                if (bitmap == null) {
                    border.setVisibility(View.GONE);
                    albumArtView.setVisibility(View.GONE);
                } else {
                    border.setVisibility(View.VISIBLE);
                    albumArtView.setVisibility(View.VISIBLE);
                    albumArtView.setImageBitmap(bitmap);
                }
            } else {
                border.setVisibility(View.GONE);
                albumArtView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the album art once an image for mThumbnailUrl is loaded; images for other URLs are
     * ignored.
     */
    private EsServiceListener mEsServiceListener = new EsServiceListener() {
        @Override
        public void onImageLoaded(String url, Bitmap bitmap, String type) {
            if (url.equals(mThumbnailUrl)) {
                View view = getView();

                // The view may already be destroyed when the image arrives.
                if (view != null) {
                    ImageView border = (ImageView) view.findViewById(R.id.album_border);
                    ImageView albumArtView = (ImageView) view.findViewById(R.id.album);

                    if (bitmap == null) {
                        border.setVisibility(View.GONE);
                        albumArtView.setVisibility(View.GONE);
                    } else {
                        border.setVisibility(View.VISIBLE);
                        albumArtView.setVisibility(View.VISIBLE);
                        albumArtView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    };

    /**
     * Receives ApiaryService results while resumed; UI work is posted to the main looper, so
     * callbacks are handled on whichever thread delivers them.
     */
    private ApiaryService.ApiaryServiceListener mApiaryListener = new ApiaryService.ApiaryServiceListener() {
        @Override
        public void onGetMusicPreviewResult(int requestId, ServiceResult result, String title,
                String album, String artist, String thumbnailUrl, String marketUrl, String musicUrl,
                String previewResult) {
            // On error the track fields are left unchanged and only the error dialog is shown.
            if (result.hasError()) {
                if (EsLog.isLoggable(TAG, Log.ERROR)) {
                    Log.d(TAG, "Could not retrieve preview: errorCode: " + result.getErrorCode() +
                            ", exception: " + result.getException().getMessage());
                }
                // A dialog is made on the main thread, whichever thread calls back.
                final Activity activity = getActivity();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.showDialog(DIALOG_PREVIEW_ERROR);
                    }
                });
            } else {
                // The fields are set before the UI update is posted, so updateViews reads the new
                // values, and the fields are then saved across recreation.
                mTitle = title;
                mAlbum = album;
                mArtist = artist;
                mThumbnailUrl = thumbnailUrl;
                mPreviewResult = previewResult;

                Handler uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateViews(getView());
                    }
                });
            }
            // The tracked request is cleared on both success and error, which lets a later post
            // proceed.
            mPendingRequestId = null;
            mOperationType = null;
        }

        @Override
        public void onPostActivityResult(int requestId, ServiceResult result) {
            // Cleared first so post() can be called again after an error.
            mPendingRequestId = null;
            mOperationType = null;

            final Activity activity = getActivity();
            activity.dismissDialog(DIALOG_POSTING);

            // A dialog and a toast are made on the main thread, whichever thread calls back.
            if (result.hasError()) {
                if (EsLog.isLoggable(TAG, Log.ERROR)) {
                    Log.d(TAG, "Could not retrieve preview: errorCode: " + result.getErrorCode() +
                            ", exception: " + result.getException().getMessage());
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.showDialog(DIALOG_POST_ERROR);
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.skyjam_post_success,
                                Toast.LENGTH_SHORT).show();
                    }
                });
                // On success the host activity closes.
                activity.finish();
            }
        }
    };

    /**
     * Handles a result collected in onResume for a request that finished while the listeners were
     * unregistered.
     */
    private void handleResult(int requestId, ServiceResult result) {
        // Ignores results for any request other than the tracked one.
        if (mPendingRequestId == null || mPendingRequestId != requestId) {
            return;
        }

        // The operation type is read before both fields are cleared, so the switch below still
        // knows which request finished.
        int operationType = mOperationType;
        mPendingRequestId = null;
        mOperationType = null;

        Activity activity = getActivity();

        // A null or failed preview result only clears the state; a null or failed post result
        // dismisses the posting dialog and shows the post error.
        if (result != null && !result.hasError()) {
            switch (operationType) {
                case OPERATION_TYPE_PREVIEW:
                    // The track fields are set only by the listener callback, so a preview that
                    // completed while paused is requested again to fill them.
                    mPendingRequestId =
                            ApiaryService.getMusicPreview(activity, mAccount, mApiKey, mUrl);
                    mOperationType = OPERATION_TYPE_PREVIEW;
                    break;
                case OPERATION_TYPE_POST:
                    activity.dismissDialog(DIALOG_POSTING);
                    activity.finish();
                    break;
            }
        } else if (operationType == OPERATION_TYPE_POST) {
            // A failed or missing post result closes the posting dialog and reports the error; the
            // activity stays open for another attempt.
            activity.dismissDialog(DIALOG_POSTING);
            activity.showDialog(DIALOG_POST_ERROR);
        }
    }
}
