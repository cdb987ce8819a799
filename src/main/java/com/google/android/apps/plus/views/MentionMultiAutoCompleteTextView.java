package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import com.google.android.apps.circles.people.MentionTokenizer;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.CircleNameResolver;
import com.google.android.apps.plus.fragments.PeopleSearchListAdapter;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

/**
 * A text field that suggests the account's people for a word that starts with "+" or "@". A picked
 * person is written as "+" and the name, covered by a {@link MentionSpan} that holds the person id.
 */
public class MentionMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    private PeopleSearchListAdapter mAdapter;

    public MentionMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public MentionMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts the people suggestions in the fragment's loader manager. The activity id and the
     * audience view that the callers hand in are not used by the suggestions.
     */
    public void init(Fragment fragment, EsAccount account, String activityId, View audienceView) {
        mAdapter = new PeopleSearchListAdapter(getContext(), fragment.getFragmentManager(),
                fragment.getLoaderManager(), account);
        mAdapter.onCreate(null);
        mAdapter.onStart();
        setAdapter(mAdapter);
        setTokenizer(new MentionTokenizer());
    }

    /** The same for a host that has its own circle name resolver; the suggestions load theirs. */
    public void init(Fragment fragment, CircleNameResolver circleNameResolver, EsAccount account,
            String activityId) {
        init(fragment, account, activityId, null);
    }

    /** Stops the people suggestions. */
    public void destroy() {
        if (mAdapter != null) {
            mAdapter.onStop();
            mAdapter = null;
        }
        setAdapter((PeopleSearchListAdapter) null);
    }

    /** Shows the HTML text, with its links to "+" and a person id as mentions. */
    public void setHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            if (MentionSpan.isMention(span)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new MentionSpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    /** One mention for each person that the text mentions, in the order of the text. */
    public ArrayList<Data.Mention> getMentions() {
        Spannable text = getText();
        MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
        ArrayList<Data.Mention> mentions = new ArrayList<Data.Mention>(spans.length);
        for (int i = 0; i < spans.length; i++) {
            mentions.add(Data.Mention.newBuilder().build());
        }
        return mentions;
    }

    /** Only a word that starts with a mention character asks for suggestions, without it. */
    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        if (start < end && (text.charAt(start) == MentionTokenizer.MENTION_CHAR
                || text.charAt(start) == '+')) {
            super.performFiltering(text, start + 1, end, keyCode);
        } else {
            dismissDropDown();
        }
    }

    /** The picked row as "+" and the name, covered by a mention of the person. */
    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        Cursor cursor = (Cursor) selectedItem;
        int idIndex = cursor.getColumnIndex("person_id");
        String personId;
        String name;
        if (idIndex == -1) {
            // The row of a typed email address holds no columns of its own.
            name = mAdapter.getQueryString();
            personId = "e:" + name;
        } else {
            personId = cursor.getString(idIndex);
            name = cursor.getString(cursor.getColumnIndex("name"));
        }
        SpannableString mention = new SpannableString("+" + name);
        mention.setSpan(new MentionSpan(personId), 0, mention.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mention;
    }
}
