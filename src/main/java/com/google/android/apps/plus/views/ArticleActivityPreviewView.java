/*
 * Preview for article activities. Each setActivity call replaces the children with a freshly
 * inflated article layout and fills the title, text, site icon and first image from the activity.
 * Any part that is null or empty is hidden.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.network.ApiaryActivity;
import com.google.android.apps.plus.network.ApiaryArticleActivity;

public class ArticleActivityPreviewView extends ActivityPreviewView {

    public ArticleActivityPreviewView(Context context) {
        super(context, null, 0);
    }

    public ArticleActivityPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public ArticleActivityPreviewView(Context context, AttributeSet attributeSet,
            int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    public void setActivity(ApiaryActivity activity) {
        super.setActivity(activity);

        addArticlePreviewLayout();

        // Layout and redraw are requested after the children change, since the new content may
        // change the view's size.
        invalidate();
        requestLayout();
    }

    private void addArticlePreviewLayout() {
        // The cast requires an ApiaryArticleActivity, which the factory supplies for the ARTICLE
        // type.
        ApiaryArticleActivity article = (ApiaryArticleActivity) getActivity();

        // Views from an earlier activity are dropped so repeated calls do not stack layouts.
        removeAllViews();

        View layout = LayoutInflater.from(getContext()).inflate(
                R.layout.share_preview_article_view, null);
        addView(layout);

        EsImageView iconView = (EsImageView) layout.findViewById(R.id.article_icon);
        TextView titleView = (TextView) layout.findViewById(R.id.article_title);
        TextView contentView = (TextView) layout.findViewById(R.id.article_content);
        EsImageView imageView = (EsImageView) layout.findViewById(R.id.article_image);

        String title = article.getDisplayName();
        String content = article.getContent();
        String favIcon = article.getFavIconUrl();
        String image = null;
        // Only the first image is shown. An empty list leaves image null, which hides the image
        // view.
        if (!article.getImages().isEmpty()) {
            image = article.getImages().get(0);
        }

        // Each part is set to visible or GONE explicitly, so hidden parts collapse and take no
        // space.
        if (title != null && !title.equals("")) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (content != null && !content.equals("")) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (favIcon != null && !favIcon.equals("")) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setUrl(favIcon);
        } else {
            iconView.setVisibility(View.GONE);
        }

        if (image != null && !image.equals("")) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setUrl(image);
        } else {
            imageView.setVisibility(View.GONE);
        }

        layout.setVisibility(VISIBLE);
    }

}
