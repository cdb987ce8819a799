/*
 * Shows one review inside a profile's about section: the author's avatar and name, a title line,
 * an optional place link row, a star rating, label and value attribute rows, the review text and
 * an optional photo album. Two entry points fill the same child views. bind picks a review from
 * ProfileAboutData by matching selectedId, while bindAlbum takes one entry from the first group of
 * a ReviewCollection and reads its review and photo components. Both end by calling the same
 * private setters in the same order, and each setter hides its views when its input is null or
 * empty, so parts shown for one review are hidden when the next has none. Clicks on the avatar or
 * link row pass that view's string tag to the public listener.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.List;

import unnamed.ReviewAttribute;
import unnamed.Author;
import unnamed.AvatarUtils;
import unnamed.ClickTagHandler;
import unnamed.ComponentRegistry;
import unnamed.EntryComponent;
import unnamed.HoursUtil;
import unnamed.OnProfileAboutClickListener;
import unnamed.Photo;
import unnamed.PhotoExtension;
import unnamed.Place;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutData;
import unnamed.Review;
import unnamed.ReviewCollection;
import unnamed.ReviewEntry;
import unnamed.ReviewExtension;
import unnamed.ReviewGroup;
import unnamed.ReviewSummary;

public class OneProfileAboutReviewView extends ProfileAboutBaseView implements View.OnClickListener {
    /**
     * Shared by all instances. The constructors load it from resources only while it is still 0,
     * and onFinishInflate uses it as the spacing between attribute rows.
     */
    private static int paddingPx;
    private StreamAlbumViewGroup albumContainer;
    private TextView descriptionView;
    private View linkDivider;

    private TextView linkLabel;
    private TextView linkValue;
    private View linkRow;
    public OnProfileAboutClickListener listener;
    private LayoutInflater inflater;
    private AvatarView avatarView;
    private TextView nameView;
    private TextView subtitleView;
    private LocalStarRating ratingView;
    private HorizontalPreferredLinearLayout photoRow;
    /**
     * Photos last passed to setAlbumPhotos; null or empty means the album is hidden.
     */
    private Photo[] albumPhotos;

    /**
     * Set by bindAlbum only when the group and index are valid. Its place is read only after a
     * review component was found in it during the same call, so a value from an earlier call is
     * not used for the link row.
     */
    private ReviewEntry currentItem;

    /**
     * Id of the review that bind shows. It is compared with TextUtils.equals, so a null selectedId
     * matches the first review whose id is also null.
     */
    public String selectedId;

    /** The person whose page the review is on (setPersonId). */
    public String personId;

    private Drawable placeholderDrawable;

    public OneProfileAboutReviewView(Context context) {
        super(context);

        // Load the shared attribute spacing once.
        if (paddingPx == 0) {
            final Resources resources = getContext().getResources();
            // A dimension of 0 leaves the check above true, so the lookup runs again in the next
            // constructor.
            paddingPx = resources.getDimensionPixelSize(2131493525);
        }
    }

    public OneProfileAboutReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load the shared attribute spacing once.
        if (paddingPx == 0) {
            final Resources resources = getContext().getResources();
            paddingPx = resources.getDimensionPixelSize(2131493525);
        }
    }

    public OneProfileAboutReviewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Load the shared attribute spacing once.
        if (paddingPx == 0) {
            final Resources resources = getContext().getResources();
            paddingPx = resources.getDimensionPixelSize(2131493525);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // None of these lookups is null-checked, so bind, bindAlbum, reset and the setters depend
        // on every id being present in the inflated layout.
        avatarView = (AvatarView) findViewById(R.id.review_icon);
        nameView = (TextView) findViewById(R.id.review_name);
        subtitleView = (TextView) findViewById(R.id.review_subtitle);

        linkRow = findViewById(R.id.review_link_row);
        linkDivider = findViewById(R.id.review_link_divider);
        linkLabel = (TextView) findViewById(R.id.review_link_label);
        linkValue = (TextView) findViewById(R.id.review_link_value);

        ratingView = (LocalStarRating) findViewById(R.id.review_rating);

        albumContainer = (StreamAlbumViewGroup) findViewById(R.id.review_album_container);
        photoRow = (HorizontalPreferredLinearLayout) findViewById(R.id.photo_row);
        // photoRow holds the attribute rows built in setAttributes, not photos; its spacing and
        // forceVertical are set here before any row is added.
        photoRow.spacing = paddingPx;
        photoRow.forceVertical = true;
        descriptionView = (TextView) findViewById(R.id.review_description);

        // Kept for setAttributes, which inflates one layout per attribute row.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Equal top and bottom padding is the no-album state; setAlbumPhotos drops the bottom
        // padding while an album is shown and restores it when the album is hidden.
        setPadding(0, sectionPadding, 0, sectionPadding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize with Integer.MAX_VALUE yields the parent's exact size or AT_MOST limit, and
        // Integer.MAX_VALUE itself when the spec is UNSPECIFIED.
        int width = resolveSize(Integer.MAX_VALUE, widthMeasureSpec);
        ViewGroup.LayoutParams layoutParams = albumContainer.getLayoutParams();
        layoutParams.width = width;
        // The album box is kept at 0.6 of the width, e.g. 500 px wide gives 300 px high; the
        // params change before super.onMeasure so this same pass measures the album at the new
        // size.
        layoutParams.height = (int) (width * 0.6F);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Binds the review whose id matches {@link #selectedId}.
     */
    @Override
    public final void bind(ProfileAboutData profileData) {
        // Linear scan where the first matching review wins; with no match every value below stays
        // null and all setters hide their views.
        Review sectionReview = null;
        List<Review> reviewSectionList = HoursUtil.getReviews(profileData);
        for (int i = 0; i < reviewSectionList.size(); i++) {
            Review item = reviewSectionList.get(i);
            if (TextUtils.equals(item.id, selectedId)) {
                sectionReview = item;
                break;
            }
        }

        // Detail results
        Author reviewSectionPerson = null;
        String reviewSectionTitle = null;
        Integer rating = null;
        String reviewSectionDescription = null;
        ReviewAttribute[] reviewAttributes = null;

        if (sectionReview != null) {
            reviewSectionPerson = sectionReview.author;
            reviewSectionTitle = sectionReview.title;
            reviewSectionDescription = sectionReview.description;
            rating = sectionReview.rating;
            // An attributes holder whose items array is null or empty is passed on as null.
            reviewAttributes = sectionReview.attributes == null ? null : sectionReview.attributes.items != null &&
                    sectionReview.attributes.items.length > 0 ? sectionReview.attributes.items : null;
        }

        // Update the views
        bindAvatar(reviewSectionPerson, true);
        setSubtitle(reviewSectionTitle);
        // Unlike bindAlbum, this path makes the avatar clickable and always hides both the place
        // link row and the album by passing nulls and width 0.
        setLinkRow(null, null, null);
        setRating(rating);
        setAttributes(reviewAttributes);
        setDescription(reviewSectionDescription);
        setAlbumPhotos(null, 0);
    }

    /**
     * Only the first group of the collection is read. A missing group, null entries or an index
     * outside 0 to length minus 1 leave every value null, which hides all parts; availableWidth
     * sizes the album photos.
     */
    public final void bindAlbum(ReviewCollection album, int index, int availableWidth) {
        String reviewSectionLocation = null;
        String reviewSectionLocationUrl = null;
        String reviewItemLocation = null;
        String reviewSectionTitle = null;
        String reviewSectionDescription = null;
        Integer rating = null;
        ReviewAttribute[] reviewAttributes = null;
        Author reviewSectionPerson = null;

        Review reviewExtension = null;
        Photo[] albumItems = null;
        if (album.groups != null && album.groups.length != 0) {
            ReviewGroup albumSection = album.groups[0];
            if (albumSection.entries != null && index >= 0 && index < albumSection.entries.length) {
                currentItem = albumSection.entries[index];
                // Components are scanned in order, so if several share a type the last one wins.
                // Type 1 supplies the review and type 3 with a photo extension supplies the album
                // photos.
                for (EntryComponent localItemCategory : currentItem.components) {
                    if (localItemCategory.type == 1) {
                        reviewExtension = localItemCategory.getExtension(ReviewExtension.extension);
                    } else if (localItemCategory.type == 3
                            && localItemCategory.getExtension(PhotoExtension.extension) != null) {
                        albumItems = localItemCategory.getExtension(PhotoExtension.extension).photos;
                    }
                }
            }
        }

        // Photos are kept even when no review component was found, so the album can show with
        // every text part hidden.
        if (reviewExtension != null) {
            Place reviewItem;
            // The author comes from the collection, not from the entry.
            reviewSectionPerson = album.author;
            reviewSectionTitle = reviewExtension.title;
            reviewSectionDescription = reviewExtension.description;
            rating = reviewExtension.rating;
            // Unlike bind, an empty items array is passed through here; setAttributes then adds no
            // rows and hides the container.
            reviewAttributes = reviewExtension.attributes == null ? null : reviewExtension.attributes.items;
            if ((reviewItem = currentItem.place) != null) {
                reviewSectionLocation = reviewItem.summary != null && reviewItem.summary.profile != null
                        ? reviewItem.summary.profile.displayName : null;
                reviewSectionLocationUrl = reviewItem.website != null ? reviewItem.website.url : null;
                reviewItemLocation = reviewItem.address != null ? reviewItem.address.formatted : null;
            }
        }

        // Update the views
        bindAvatar(reviewSectionPerson, false);
        setSubtitle(reviewSectionTitle);
        // The place's display name is the row label, the formatted address its value and the
        // website url its click target. Without a display name the row stays hidden even if an
        // address or website exists.
        setLinkRow(reviewSectionLocation, reviewItemLocation, reviewSectionLocationUrl);
        setRating(rating);
        setAttributes(reviewAttributes);
        setDescription(reviewSectionDescription);
        setAlbumPhotos(albumItems, availableWidth);
    }

    @Override
    public final void reset() {
        super.reset();

        // The album container and avatar are reset here on top of the base reset; the other child
        // views are left as the last bind set them.
        albumContainer.reset();

        avatarView.setAvatar(null, null);
        avatarView.setOnClickListener(null);
    }

    /**
     * Avatar and name are handled separately. An author with an id but no display name shows the
     * picture with the name hidden, and one with a name but no id shows the name without a
     * picture.
     */
    private void bindAvatar(Author avatarData, boolean clickable) {

        if (avatarData != null && !TextUtils.isEmpty(avatarData.id)) {
            avatarView.setAvatar(avatarData.id, AvatarUtils.toAvatarUrl(avatarData.photoUrl));
            // The author id is stored as the tag so onClick can pass it to listener.onItemClicked.
            avatarView.setTag(avatarData.id);
            // Passing clickable false clears the listener, so a view reused after bind does not
            // keep the earlier handler.
            avatarView.setOnClickListener(clickable ? this : null);
        } else {
            avatarView.setAvatar(null, null);
            avatarView.setOnClickListener(null);
        }
        if (avatarData != null && avatarData.profile != null &&
                !TextUtils.isEmpty(avatarData.profile.displayName)) {
            nameView.setVisibility(VISIBLE);
            nameView.setText(avatarData.profile.displayName);
            styleTitle(nameView);
        } else {
            nameView.setVisibility(GONE);
        }
    }

    private void setSubtitle(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(subtitle);
            styleSecondary(subtitleView);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    private void setLinkRow(String title, String value, String url) {
        if (TextUtils.isEmpty(title)) {
            linkRow.setVisibility(GONE);
            linkDivider.setVisibility(GONE);
        } else {
            linkRow.setVisibility(VISIBLE);
            linkDivider.setVisibility(VISIBLE);

            linkLabel.setVisibility(VISIBLE);
            linkLabel.setText(title);

            // A url makes the row clickable: the url becomes the tag that onClick reads, the label
            // takes linkColor, and the row gets a background drawable that is loaded once and
            // cached in placeholderDrawable.
            if (!TextUtils.isEmpty(url)) {
                linkLabel.setTextColor(linkColor);
                linkRow.setTag(url);
                linkRow.setOnClickListener(this);
                if (placeholderDrawable == null) {
                    Resources resources = getResources();
                    placeholderDrawable = resources.getDrawable(2130837873);
                }
                linkRow.setBackgroundDrawable(placeholderDrawable);
            } else {
                // Without a url the label is black and the row gets no click listener and no
                // background.
                linkLabel.setTextColor(Color.BLACK);
                linkRow.setOnClickListener(null);
                linkRow.setBackgroundDrawable(null);
            }

            if (!TextUtils.isEmpty(value)) {
                linkValue.setVisibility(VISIBLE);
                linkValue.setText(value);
                // The value line takes secondaryLinkColor only when the row is clickable, and
                // black otherwise.
                if (!TextUtils.isEmpty(url)) {
                    linkValue.setTextColor(secondaryLinkColor);
                } else {
                    linkValue.setTextColor(Color.BLACK);
                }
            } else {
                linkValue.setVisibility(GONE);
            }
        }
    }

    private void setRating(Integer rating) {
        if (rating != null) {
            ratingView.setRating(rating);
            ratingView.setVisibility(VISIBLE);
        } else {
            ratingView.setVisibility(GONE);
        }
    }

    /**
     * Adds a label and value pair for each attribute that has both.  The container is only
     * shown when at least one pair was added.
     */
    private void setAttributes(ReviewAttribute[] attributes) {
        // Rows from an earlier bind are removed first, so repeated calls never stack rows.
        photoRow.removeAllViews();
        if (attributes != null && attributes.length != 0) {
            for (int i = 0; i < attributes.length; i++) {
                ReviewAttribute attributesRow = attributes[i];
                if (TextUtils.isEmpty(attributesRow.label) || TextUtils.isEmpty(attributesRow.value)) {
                    continue;
                }
                // Each row is inflated without a parent, so the layout's root parameters are not
                // applied and the row's label gets a colon appended, e.g. Price becomes Price:.
                View section = inflater.inflate(2130968854, null);
                ((TextView) section.findViewById(R.id.label)).setText(attributesRow.label + ":");
                ((TextView) section.findViewById(R.id.value)).setText(attributesRow.value);
                photoRow.addView(section);
            }
        }

        // Example: two attributes, one without a value, leave a single row, so the container is
        // shown with that row.
        photoRow.setVisibility(photoRow.getChildCount() > 0 ?
                View.VISIBLE : View.GONE);
    }

    private void setDescription(String description) {
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(VISIBLE);
            // Only surrounding whitespace is trimmed; a description of only spaces passes isEmpty
            // and is shown as an empty visible line.
            descriptionView.setText(description.trim());
        } else {
            descriptionView.setVisibility(GONE);
        }
    }

    private void setAlbumPhotos(Photo[] photoIds, int width) {
        this.albumPhotos = photoIds;
        // Null or empty hides the album and restores the bottom padding. Otherwise the bottom
        // padding is dropped and the photos are laid out at width by 0.6 of width, the ratio
        // onMeasure gives the container, e.g. 400 gives 400 by 240.
        if (albumPhotos == null || albumPhotos.length == 0) {
            setPadding(0, sectionPadding, 0, sectionPadding);
            albumContainer.setVisibility(GONE);
        } else {
            albumContainer.setVisibility(VISIBLE);
            setPadding(0, sectionPadding, 0, 0);
            albumContainer.setPhotos(albumPhotos, width,
                    (int) (width * 0.6F));
        }
    }

    /**
     * Handles clicks on the various views.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Nothing happens while listener is null. The avatar and link row both carry a string
            // tag, the author id from bindAvatar or the url from setLinkRow, and both go to
            // onItemClicked.
            switch (v.getId()) {
                case R.id.review_icon:
                case R.id.review_link_row:
                    listener.onItemClicked((String) v.getTag());
                    break;
                case R.id.avatar_view:
                    // A view with the avatar_view id has its tag handled by the ClickTagHandler
                    // obtained from ComponentRegistry rather than by listener.
                    ComponentRegistry.get(getContext(), ClickTagHandler.class)
                            .handle((String) v.getTag());
                    break;
            }
        }
    }

    /** Picks the review to show (bind) by its fingerprint, the id that the about list gives it. */
    public final void setReviewFingerprint(String fingerprint) {
        // Takes effect on the next call to bind; setting it alone does not change what is shown.
        this.selectedId = fingerprint;
    }

    /** The person whose page the review is on. */
    public final void setPersonId(String personId) {
        this.personId = personId;
    }

    /** Whether a local page (in the profile's full model) has reviews to show. */
    public static boolean willDisplaySomething(com.google.api.services.plusi.model.SimpleProfile profile) {
        // True when EsLocalPageData.getReviews returns a non-empty list for the profile.
        return !com.google.android.apps.plus.content.EsLocalPageData.getReviews(profile).isEmpty();
    }

    /**
     * Checks for the presence of review contact data and review sections.
     */
    public static boolean hasReviewData(ProfileAboutData profileData) {
        int numReviewSections = 0;
        // Uses the count in the review summary stats rather than the review list, so a positive
        // count is enough even if bind finds no review matching selectedId. A missing summary or
        // stats gives zero and so false.
        ReviewSummary extendedData = profileData.page.content.details.reviewSummary;
        if (extendedData != null && extendedData.stats != null) {
            numReviewSections = AvatarUtils.intValue(extendedData.stats.count);
        }
        return (numReviewSections > 0);
    }
}
