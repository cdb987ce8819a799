/*
 * Fills the header row of a post: author avatar and name, time, reshare attribution, body text,
 * audience line, media strip with photo and video counts, and location. getView inflates or reuses
 * the row and setupView writes its fields, setting the visibility of most optional views on both
 * branches so a recycled row does not keep the previous post's state. setupReshareAuthor is public
 * and static, so it needs no factory instance, and it takes an optional group view that is hidden
 * or shown together with the attribution.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PostActivity;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.ContentFormatter;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plusone.util.GoogleMaps;
import com.google.wireless.tacotruck.proto.Data;

class PostEntryViewFactory {
  protected final LayoutInflater mInflater;

  private final ActivityWrapperInterface mActivity;

  private final Model.Profile mProfile;

  /**
   * Passed to getContentStyled as its first argument for both the post text and the shared
   * document text.
   */
  private final static boolean EXPANDED = true;

  private final ImageSource.ImageProvider mImageProvider;

  public PostEntryViewFactory(
      ActivityWrapperInterface activity,
      LayoutInflater inflater,
      Model.Profile profile,
      ImageSource.ImageProvider imageProvider) {

    mActivity = activity;
    mInflater = inflater;
    mProfile = profile;
    mImageProvider = imageProvider;
  }

  public Context getContext() {
    return mInflater.getContext();
  }

  public View getView(View convertView, final ViewGroup parent,
      ImageSource.ImageProvider imageProvider) {
    View view = convertView;
    if (view == null) {
      view = mInflater.inflate(
          R.layout.post_activity_entry, parent, false);
    }
    setupView(view, imageProvider);
    return view;
  }

  public static void setupReshareAuthor(Context context, ImageSource.ImageProvider imageProvider,
      Person originalAuthor, AvatarView avatar, TextView author, View groupView) {
    // A null author or an empty name counts as "not a reshare", and the avatar, text and optional
    // group are all hidden.
    if (originalAuthor == null
        || TextUtils.isEmpty(originalAuthor.getName())) {
      avatar.setVisibility(View.GONE);
      author.setVisibility(View.GONE);
      if (groupView != null) {
        groupView.setVisibility(View.GONE);
      }
    } else {
      avatar.update(originalAuthor, imageProvider);
      avatar.setVisibility(View.VISIBLE);
      author.setText(ContentFormatter.fromHtml(
          context.getString(R.string.reshared_title, originalAuthor.getName())));
      author.setVisibility(View.VISIBLE);
      if (groupView != null) {
        groupView.setVisibility(View.VISIBLE);
      }
    }
  }

  protected void setupView(View view, ImageSource.ImageProvider imageProvider) {
    // A null profile leaves a blank title and passes a null Person to the avatar.
    String profileName = mProfile != null ? mProfile.getName() : "";
    AvatarView avatar = (AvatarView) view.findViewById(R.id.icon);
    Person person =
        (mProfile != null) ? new Person(Long.valueOf(mProfile.getId())) : null;
    avatar.update(person, mImageProvider);

    TextView title = ((TextView) view.findViewById(R.id.title));
    title.setText(profileName);
    TextView lastUpdate =
        ((TextView) view.findViewById(R.id.last_updated_text));

    // With a null activity, only the avatar and author name are filled, and the other views keep
    // whatever the layout or a recycled row holds.
    if (mActivity != null) {
      lastUpdate.setText(
          Dates.getRelativeTimeSpanString(getContext(), mActivity.getTimestamp()));

      AvatarView avatarView = (AvatarView) view.findViewById(R.id.original_author_avatar);
      TextView authorView = (TextView) view.findViewById(R.id.original_author_text);
      setupReshareAuthor(getContext(), mImageProvider, mActivity.getOriginalAuthor(), avatarView,
          authorView, null);

      View contentBorder = view.findViewById(R.id.content_border);
      TextView reshareCommentView = (TextView) view.findViewById(R.id.reshare_comment);

      CharSequence contentText =
          mActivity.getContentStyled(EXPANDED, Data.Media.Type.POST);
      CharSequence sharedContentText =
          mActivity.getContentStyled(EXPANDED, Data.Media.Type.DOCUMENT);
      // For a reshare with document text, the post's own text moves into reshare_comment and the
      // document text becomes the main content; for example, a comment "nice" on a shared article
      // shows "nice" above the article text.
      if (TextUtils.isEmpty(sharedContentText)) {
        contentBorder.setVisibility(View.GONE);
        reshareCommentView.setVisibility(View.GONE);
      } else {
        contentBorder.setVisibility(View.VISIBLE);
        reshareCommentView.setText(contentText);
        reshareCommentView.setVisibility(View.VISIBLE);
        contentText = sharedContentText;
      }

      TextView htmlContent = (TextView) view.findViewById(R.id.content);
      if (TextUtils.isEmpty(contentText)) {
        htmlContent.setVisibility(View.GONE);
      } else {
        htmlContent.setText(contentText);
        htmlContent.setVisibility(View.VISIBLE);
        htmlContent.setMovementMethod(SimpleLinkMovementMethod.getInstance());
      }

      TextView aclDisplayView = (TextView) view.findViewById(R.id.acl_display_text);
      // The inflater's context must be a PostActivity, which also serves as the click listener for
      // the audience line.
      aclDisplayView.setOnClickListener((PostActivity) mInflater.getContext());
      if (mActivity.hasAclDisplay()) {
        aclDisplayView.setText(ContentFormatter.fromHtml(
            "&middot; " + mActivity.getAclDisplay()));
      } else {
        aclDisplayView.setVisibility(View.GONE);
      }
      aclDisplayView.setOnClickListener((PostActivity) mInflater.getContext());

      ImageListView imageListView = (ImageListView) view.findViewById(R.id.image_list);
      TextView imageListViewText =
          (TextView) view.findViewById(R.id.image_list_text);
      // Both count labels start hidden, so they stay hidden unless the count threshold below is
      // passed.
      imageListViewText.setVisibility(View.GONE);
      TextView videoCountViewText =
          (TextView) view.findViewById(R.id.video_count_text);
      videoCountViewText.setVisibility(View.GONE);
      if (mActivity.getImageCount() > 0) {
        imageListView.resetAllData(mActivity, imageProvider);
        // The counts come from the count field of the IMAGE and VIDEO entries, while every entry,
        // whatever its type, is added to the strip.
        int numPhotos = 0, numVideos = 0, size = mActivity.getImageCount();
        for (int i = 0; i < size; i++) {
          Data.Media image = mActivity.getImage(i);
          if (image.getType() == Data.Media.Type.IMAGE) {
            numPhotos = image.getCount();
          } else if (image.getType() == Data.Media.Type.VIDEO) {
            numVideos = image.getCount();
          }
          imageListView.addMedia(imageProvider, image);
        }

        imageListView.setVisibility(View.VISIBLE);
        // Labels appear only when there are more than 2 items: 2 photos show none, 3 photos show
        // the photo_count plural for 3, and a label whose count is 0 stays hidden.
        if (numPhotos + numVideos > 2) {
          Resources res = getContext().getResources();
          if (numPhotos > 0) {
            imageListViewText.setText(res.getQuantityString(
                R.plurals.photo_count, numPhotos, numPhotos));
            imageListViewText.setVisibility(View.VISIBLE);
          } else {
            imageListViewText.setVisibility(View.GONE);
          }
          if (numVideos > 0) {
            videoCountViewText.setText(res.getQuantityString(
                R.plurals.video_count, numVideos, numVideos));
            videoCountViewText.setVisibility(View.VISIBLE);
          } else {
            videoCountViewText.setVisibility(View.GONE);
          }
        }
      } else {
        imageListView.setVisibility(View.GONE);
      }

      TextView locationContainer = (TextView) view.findViewById(R.id.location_container);
      if (mActivity.getLocation() != null) {
        int iconId;
        Typeface typeface;
        // Check-ins use the check-in icon and bold text; plain locations use the marker icon and
        // the default typeface.
        if (mActivity.isCheckIn()) {
          iconId = R.drawable.stream_checkin_icon;
          typeface = Typeface.DEFAULT_BOLD;
        } else {
          iconId = R.drawable.location_marker;
          typeface = Typeface.DEFAULT;
        }
        CharSequence location = mActivity.getLocationName();
        locationContainer.setText(location);
        locationContainer.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        locationContainer.setTypeface(typeface);
        locationContainer.setVisibility(View.VISIBLE);
        locationContainer.setOnClickListener(new LocationClickListener());
      } else {
        locationContainer.setVisibility(View.GONE);
        // The listener is cleared so a recycled row without a location does not open the previous
        // post's map.
        locationContainer.setOnClickListener(null);
      }

      View checkedInLayout = view.findViewById(R.id.checked_in);
      checkedInLayout.setVisibility(mActivity.isCheckIn() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Inner class, so each click reads the factory's current activity id and location when it
   * happens.
   */
  private class LocationClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      GoogleMaps.showActivityOnMap(getContext(), mActivity.getId(),
          mActivity.getLocation());
    }
  }
}
