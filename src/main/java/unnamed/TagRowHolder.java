/*
 * Holds the views of one tag row, inflating its layout into the given TagRowView and caching the
 * child views and two height dimensions. Adapters call reset before rebinding, bindAvatar to load
 * an avatar image and size it, and setClickListener to make the row clickable or not. minHeight
 * and compactHeight are the two row heights the adapters switch between.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

public final class TagRowHolder
{
    public final AvatarView avatarView;
    public final View avatarContainer;
    public final LinearLayout contentLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TagRowView itemView;
    public final ViewRecycler imageLoader;
    public final int minHeight;
    public final int compactHeight;

    public TagRowHolder(WrappedContext context, TagRowView itemView1, AvatarOptions config, ViewRecycler recycler)
    {
        super();

        itemView = itemView1;
        imageLoader = recycler;
        LayoutInflater.from(context).inflate(2131624599, itemView1);

        Resources resources = context.getResources();
        minHeight = resources.getDimensionPixelSize(2131167672);
        compactHeight = resources.getDimensionPixelSize(2131167052);

        itemView1.setBackground(DrawableLoader.getDrawable(context, 2131232347));
        titleView = itemView1.findViewById(R.id.tag_row_title);
        subtitleView = itemView1.findViewById(R.id.tag_row_subtitle);
        contentLayout = itemView1.findViewById(R.id.tag_row_content);
        avatarContainer = itemView1.findViewById(R.id.tag_row_view_avatar_container);
        avatarView = itemView1.findViewById(R.id.tag_row_view_avatar);

        int pixels = resources.getDimensionPixelOffset(2131166665);
        // The cast assumes the avatar's parent is a LinearLayout, and the offset becomes the
        // avatar's left margin.
        ViewGroup.LayoutParams params = avatarView.getLayoutParams();

        ((LinearLayout.LayoutParams) params).leftMargin = pixels;
        avatarView.c(config);
    }

    final void reset()
    {
        avatarView.a();
        ViewRecycler.resetTextView(titleView);
        ViewRecycler.resetTextView(subtitleView);
    }

    final void bindAvatar(ThumbnailSpec thumbnail, AvatarSize size)
    {
        AvatarModelBuilder builder = AvatarModel.newBuilder();

        builder.setAvatarSize(size);
        builder.setPlaceholder("#");

        Preferences2 info = thumbnail.size;
        if (info == null) info = Preferences2.DEFAULT_INSTANCE;
        String query = info.title;

        // With an empty title string no image is set and visibility is not touched, so an avatar
        // that a caller hid stays invisible; only this branch makes it visible.
        if (!TextUtils.isEmpty(query))
        { builder.setImage(new DrawableImageSource(query, new ImageRequestBuilder()));
          avatarView.b(builder.build());
          avatarView.setVisibility(View.VISIBLE); }

        // Only TINY and SMALL_MATERIAL resize the avatar, and they do so even when no image was
        // set; any other size keeps the current layout params.
        if (size == AvatarSize.TINY)
        { int pix = avatarView.getContext().getResources().getDimensionPixelSize(2131165385);
          ViewGroup.LayoutParams params = avatarView.getLayoutParams();
          params.height = pix;
          params.width = pix;
          avatarView.setLayoutParams(params); }

        if (size == AvatarSize.SMALL_MATERIAL)
        { int pix = avatarView.getContext().getResources().getDimensionPixelSize(2131165378);
          ViewGroup.LayoutParams params = avatarView.getLayoutParams();
          params.height = pix;
          params.width = pix;
          avatarView.setLayoutParams(params); }
    }

    final void setClickListener(View.OnClickListener listener)
    {
        itemView.setOnClickListener(listener);

        // Passing null also removes the background, including the one set in the constructor, so a
        // row that can't be clicked shows no touch feedback. A listener gets the theme's
        // selectable background, and the TypedArray is recycled after its drawable is read.
        if (listener == null) itemView.setBackground(null);
        else
        {
            int[] attrs = new int[]{ android.R.attr.selectableItemBackground };
            TypedArray array = itemView.getContext().obtainStyledAttributes(attrs);
            Drawable array0 = array.getDrawable(0);
            itemView.setBackground(array0);
            array.recycle();
        }
    }
}
