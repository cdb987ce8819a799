/*
 * Lets the user choose a link to share. The edit field is filled from the "link_url" argument, or
 * else from the first web URL found on the clipboard. When the clipboard holds a URL, a loader
 * asks a content provider for a preview of it, and handlePreviewResult draws that preview as a
 * tappable card. Tapping the card posts the clipboard URL, while the public post() posts the edit
 * field's text. Either way the URL goes back to the activity as EXTRA_TEXT with RESULT_OK. The
 * rendered preview lives in mPreviewResult, which is saved across recreation, redrawn in onResume
 * and decides isEmpty().
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.content.DbEmbedMedia;
import com.google.android.apps.plus.content.DbEmbedSkyjam;
import com.google.android.apps.plus.content.EsApiProvider;
import com.google.android.apps.plus.content.PreviewRequestData;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.LinksRenderUtils;
import com.google.android.apps.plus.util.Property;
import com.google.android.apps.plus.util.SoftInput;
import com.google.api.services.plusi.model.EmbedClientItem;

public class HostedPostLinkFragment extends HostedEsFragment
        implements View.OnClickListener {
    private static final String TAG = "tag";
    private EditText mEditText;
    /**
     * Holds the fragment arguments on first creation, or a copy of the saved "INTENT" bundle after
     * recreation; onCreateView reads "link_url" from it.
     */
    private Bundle mExtras;
    private View mMainView;
    /**
     * Set only by handlePreviewResult after a preview is fully rendered, so a non-null value means
     * a card is on screen or can be redrawn.
     */
    private ApiaryActivity mPreviewResult;
    /**
     * The clipboard URL is used both as the loader's request and as what a tap on the preview
     * posts, so the preview shown and the link posted match.
     */
    private String mClipboardUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mExtras = new Bundle();
            // After recreation the saved bundle is copied instead of reading the arguments again,
            // and a restored preview is redrawn later in onResume.
            mExtras.putAll(savedInstanceState.getBundle("INTENT"));
            if (savedInstanceState.containsKey("preview_result")) {
                mPreviewResult = (ApiaryActivity)savedInstanceState.getParcelable("preview_result");
            }
        } else {
            mExtras = getArguments();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mMainView = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.hosted_post_link_fragment);
        mEditText = (EditText)mMainView.findViewById(R.id.link_text);

        // Captured before any URL is set, this is the length of the layout's initial text and
        // later becomes the selection start. With an empty layout text the start is 0, so a
        // 20-character URL ends up fully selected and typing replaces it.
        int maxEditTextLength = mEditText.getText().length();
        String url = mExtras.getString("link_url");
        if (url != null) {
            mEditText.setText(url);
        }

        CharSequence clipboardText = null;
        // Below API 11 only the older android.text.ClipboardManager is available; both branches
        // pass getText() to getUrlText, which returns null for null text.
        if (Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager cb = (android.text.ClipboardManager)getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardText = getUrlText(cb.getText());
        } else {
            android.content.ClipboardManager cb = (android.content.ClipboardManager)getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardText = getUrlText(cb.getText());
        }
        // The preview is loaded for any clipboard URL, but an explicit "link_url" argument keeps
        // priority in the edit field.
        if (!TextUtils.isEmpty(clipboardText)) {
            mClipboardUrl = clipboardText.toString();
            if (url == null) {
                mEditText.setText(mClipboardUrl);
            }
            // LoaderManager reuses an existing loader with id 1 rather than creating a new one.
            getLoaderManager().initLoader(1, Bundle.EMPTY,
                    new CursorLoaderCallbacks());
            mMainView.findViewById(R.id.preview_area).setVisibility(View.VISIBLE);
            // The progress message sits in the empty view until handlePreviewResult hides
            // android.R.id.empty.
            showEmptyViewProgress(mMainView, getString(R.string.post_loading_from_clipboard));
        }

        mEditText.setSelection(maxEditTextLength, mEditText.getText().length());
        return mMainView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Views made by onCreateView start without the card, so a kept or restored preview has to
        // be drawn again here.
        if (mPreviewResult != null)
            handlePreviewResult(mPreviewResult);
    }

    /**
     * Linkify marks web URLs on a spannable copy, and the URL of the first span returned is used.
     * For example, "see example.com now" yields a link with an http scheme added. Null text or
     * text with no URL returns null.
     */
    private static String getUrlText(CharSequence text) {
        String result = null;
        if (text != null) {
            SpannableString ss = new SpannableString(text);
            Linkify.addLinks(ss, Linkify.WEB_URLS);
            URLSpan[] links = ss.getSpans(0, ss.length(), URLSpan.class);
            if (links.length > 0) {
                result = links[0].getURL();
            }
        }
        return result;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mExtras != null) {
            // Stored under "INTENT" so that onCreate can restore it on recreation.
            outState.putParcelable("INTENT", mExtras);
        }
        if (mPreviewResult != null) {
            outState.putParcelable("preview_result", mPreviewResult);
        }
    }

    public void onClick(View v) {
        // Only the preview container gets this listener, registered in handlePreviewResult.
        if (v != null && v.getId() == R.id.preview_container) {
            post(mClipboardUrl);
        }
    }

    @Override
    public final OzViews getViewForLogging() {
        return OzViews.COMPOSE;
    }

    /**
     * Drives the single preview loader, id 1; any other id creates nothing.
     */
    private final class CursorLoaderCallbacks
            implements LoaderManager.LoaderCallbacks<Cursor> {
        private CursorLoaderCallbacks() {
        }

        public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
            EsCursorLoader cursorLoader = null;
            switch (id) {
                case 1: {
                    cursorLoader = new PreviewCursorLoader(getActivity());
                    PackageManager pkgm = getActivity().getPackageManager();
                    String clientid = Property.PLUS_CLIENTID.get();
                    // The inner info is built for the fixed social package with its certificate
                    // from the PackageManager. It is passed as the last argument of the outer
                    // info, which describes this app's own package.
                    ApiaryApiInfo apiaryParams2 =
                            new ApiaryApiInfo(null,
                                    clientid, "com.google.android.apps.social",
                                    PlusOneContract.getCertificate(
                                            "com.google.android.apps.social", pkgm), null);
                    String callingPackage = getActivity().getPackageName();
                    ApiaryApiInfo apiaryParams =
                            new ApiaryApiInfo(null,
                                    clientid, callingPackage,
                                    PlusOneContract.getCertificate(callingPackage, pkgm),
                                    "", apiaryParams2);
                    // The provider URI comes from the outer info, and the requested URL travels as
                    // the only selection argument, serialized by PreviewRequestData.
                    cursorLoader.setUri(EsApiProvider.makePreviewUri(apiaryParams));
                    PreviewRequestData requestDataToSend = new PreviewRequestData(mClipboardUrl, null);
                    cursorLoader.setSelectionArgs(new String[]{ requestDataToSend.toSelectionArg() });
                    break;
                }
                default:
                    break;
            }
            return cursorLoader;
        }

        public final void onLoadFinished(Loader<Cursor> loader,
                Cursor data) {
            Loader<Cursor> loader2 = loader;
            Cursor cursor = data;
            switch (loader2.getId()) {
                case 1:
                    PreviewCursorLoader previewLoader = (PreviewCursorLoader)loader2;
                    // The flag is set on the first delivery, so later deliveries from the same
                    // loader skip analytics and rendering; redrawing is left to onResume through
                    // mPreviewResult.
                    if (!previewLoader.isCachedData()) {
                        previewLoader.setCachedData(true);
                        if (cursor != null) {
                            Bundle extras = cursor.getExtras();
                            if (extras != null) {
                                // When the provider sets no error extras, status 200 and "Ok" are
                                // used for the ServiceResult.
                                int status = extras.getInt("com.google.circles.platform.result.extra.ERROR_CODE", 200);
                                String errorDescription = extras.getString("com.google.circles.platform.result.extra.ERROR_MESSAGE");
                                if (errorDescription == null) {
                                    errorDescription = "Ok";
                                }
                                Parcelable[] parcelArray = extras.getParcelableArray("com.google.android.apps.content.EXTRA_ACTIVITY");
                                ApiaryActivity previewResult = null;
                                // Only the first activity in the array is used; a missing or empty
                                // array leaves previewResult null.
                                if (parcelArray != null && parcelArray.length > 0) {
                                    previewResult = (ApiaryActivity)parcelArray[0];
                                }
                                ServiceResult result =
                                        new ServiceResult(status, errorDescription, null);
                                OzActions action = !result.hasError() ? OzActions.PLATFORM_SHARE_PREVIEW_SHOWN
                                        : OzActions.PLATFORM_SHARE_PREVIEW_ERROR;
                                Context context = getActivity();
                                // The shown-or-error action is recorded whether or not a preview
                                // object came back.
                                EsAnalytics.recordActionEvent(
                                        context, mAccount, action, OzViews.getViewForLogging(context),
                                        getExtrasForLogging());
                                // previewResult may be null here, and handlePreviewResult
                                // needs a non-null argument, so the preview area is hidden then.
                                if (previewResult != null) {
                                    handlePreviewResult(previewResult);
                                } else {
                                    mMainView.findViewById(R.id.preview_area).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        public final void onLoaderReset(Loader<Cursor> loader) {
            Loader<Cursor> loader2 = loader;
            switch (loader2.getId()) {
                // No cursor is kept, so there is nothing to release for any id.
                case 1:
                default:
                    return;
            }
        }
    }

    /**
     * The first non-null embed kind is taken, checked in this order: webPage, videoObject,
     * playMusicAlbum, playMusicTrack, thing. Any other embed hides the preview area, logs and
     * returns without setting mPreviewResult, so isEmpty() stays true.
     */
    private void handlePreviewResult(ApiaryActivity result) {
        mMainView.findViewById(android.R.id.empty).setVisibility(View.GONE);
        View previewContainer = mMainView.findViewById(R.id.preview_container);
        previewContainer.setVisibility(View.VISIBLE);
        previewContainer.setOnClickListener(this);

        EmbedClientItem embed = result.getEmbed(null);
        DbEmbedMedia mediaObject = null;
        DbEmbedSkyjam skyJamObject = null;
        String linkName = null;
        String linkUrl = null;
        if (embed.webPage != null) {
            mediaObject = new DbEmbedMedia(embed.webPage);
        } else if (embed.videoObject != null) {
            mediaObject = new DbEmbedMedia(embed.videoObject);
        } else if (embed.playMusicAlbum != null) {
            skyJamObject = new DbEmbedSkyjam(embed.playMusicAlbum);
        } else if (embed.playMusicTrack != null) {
            skyJamObject = new DbEmbedSkyjam(embed.playMusicTrack);
        } else if (embed.thing != null) {
            mediaObject = new DbEmbedMedia(embed.thing);
        } else {
            mMainView.findViewById(R.id.preview_area).setVisibility(View.GONE);
            EsLog.writeToLog(Log.ERROR, TAG, "Found an embed we don't understand without a THING!");
            return;
        }

        // A media embed shows its title, with the video URL for videos or else the content URL
        // passed through makeLinkUrl. A music embed shows the album or song name and its market
        // URL.
        if (mediaObject != null) {
            linkName = mediaObject.getTitle();
            linkUrl = LinksRenderUtils.makeLinkUrl(
                    mediaObject.isVideo() ? mediaObject.getVideoUrl() : mediaObject.getContentUrl());
        } else {
            linkName = skyJamObject.isAlbum() ? skyJamObject.getAlbum() : skyJamObject.getSong();
            linkUrl = skyJamObject.getMarketUrl();
        }
        ((TextView)mMainView.findViewById(R.id.preview_link_name)).setText(linkName);
        ((TextView)mMainView.findViewById(R.id.preview_link_url)).setText(linkUrl);
        // The link name also serves as the accessibility description for the chevron and the icon.
        mMainView.findViewById(R.id.preview_chevron).setContentDescription(linkName);
        ImageView preview_icon = (ImageView)mMainView.findViewById(R.id.preview_icon);
        preview_icon.setContentDescription(linkName);

        // Stored only after rendering succeeds, so onSaveInstanceState and onResume never see an
        // embed the card could not show.
        mPreviewResult = result;
    }

    /**
     * Posts the edit field's text, which may differ from the clipboard URL that a tap on the
     * preview posts.
     */
    public final void post() {
        post(mEditText.getText().toString());
    }

    private void post(String uri) {
        // The keyboard is hidden before the activity finishes, so it does not linger over the next
        // screen.
        SoftInput.hide(mEditText);
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_TEXT, uri);
        FragmentActivity activity = getActivity();
        // The caller receives the chosen URL in EXTRA_TEXT.
        activity.setResult(FragmentActivity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected final boolean isEmpty() {
        // Stays true until a preview has been rendered.
        return mPreviewResult == null;
    }
}
