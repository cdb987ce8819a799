/*
 * Shows the audience of an item as a dialog list: circles first, then people, then an optional
 * hidden-count row, all read from the "audience" argument. onCreateView builds an AudienceAdapter
 * over those rows and makes the fragment itself the click handler for both the list and the OK
 * button. Tapping a circle or a person dismisses the dialog and opens that circle's or person's
 * activity. The hidden-count row does nothing when tapped, and OK only dismisses.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.AudienceData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.views.AvatarView;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

public class AclFragment extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private EsAccount mAccount;
    private AudienceAdapter mAdapter;
    private ListView mListView;

    /**
     * Flattens the audience into a list of rows and binds each row to one shared layout, switching
     * which icon is shown by row type.
     */
    private static class AudienceAdapter extends BaseAdapter {
        private final Context mContext;
        private final ArrayList<AudienceItem> mItems = new ArrayList<>();
        /**
         * Holds the row views currently bound: getView adds a view when it hands it out, and a
         * view is dropped when the list moves it to its scrap heap.
         */
        private final ArrayList<View> mViews = new ArrayList<>();

        /**
         * Row order is fixed: every circle, then every user, then the hidden-count text. The type
         * codes 0, 1 and 2 set here drive both getView and the fragment's click handling.
         */
        public AudienceAdapter(Context context, EsAccount account, AudienceData data, ListView listView) {
            Data.Audience audience = data.getAudience();
            int circleCount = audience.getCircleCount();
            for (int i = 0; i < circleCount; i++) {
                this.mItems.add(new AudienceItem(context, audience.getCircle(i)));
            }
            int personCount = audience.getUserCount();
            for (int i = 0; i < personCount; i++) {
                this.mItems.add(new AudienceItem(audience.getUser(i)));
            }
            String text = data.getHiddenCountText();
            // A null or empty hidden-count text adds no row, so the count is then just circles
            // plus users.
            if (text != null && text.length() > 0) {
                this.mItems.add(new AudienceItem(2, text));
            }
            this.mContext = context;
            listView.setRecyclerListener(new AbsListView.RecyclerListener() {
                public final void onMovedToScrapHeap(View view) {
                    AudienceAdapter.this.mViews.remove(view);
                }
            });
        }

        public int getCount() {
            return this.mItems.size();
        }

        public Object getItem(int position) {
            return this.mItems.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public int getViewTypeCount() {
            // Three view types match the codes 0 (circle), 1 (person) and 2 (text-only row) from
            // getItemViewType, so the list recycles a row only into a row of the same type.
            return 3;
        }

        public int getItemViewType(int position) {
            return this.mItems.get(position).mType;
        }

        public View getView(int position, View view, ViewGroup group) {
            View rowView;
            if (view == null) {
                rowView = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.acl_row_view, group, false);
                this.mViews.add(rowView);
            } else {
                rowView = view;
                // A recycled view can still be in mViews if it was never scrapped, so the contains
                // check avoids adding it twice.
                if (!this.mViews.contains(rowView)) {
                    this.mViews.add(rowView);
                }
            }
            AudienceItem item = this.mItems.get(position);
            rowView.setTag(item);
            ((TextView) rowView.findViewById(R.id.name)).setText(item.mContent);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.circle);
            AvatarView avatarView = (AvatarView) rowView.findViewById(R.id.avatar);
            // Every branch sets the visibility of both icons because a recycled row keeps its
            // earlier state. Type 2 makes the avatar INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            switch (item.mType) {
                case 0:
                    imageView.setImageResource(R.drawable.list_circle);
                    imageView.setVisibility(View.VISIBLE);
                    avatarView.setVisibility(View.GONE);
                    break;
                case 1:
                    // A person without an id gets a null id, so a recycled avatar does not keep
                    // the previous person's id.
                    if (item.mPerson != null && item.mPerson.hasFocusObfuscatedId()) {
                        avatarView.setGaiaId(item.mPerson.getFocusObfuscatedId());
                    } else {
                        avatarView.setGaiaId(null);
                    }
                    avatarView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    break;
                case 2:
                    avatarView.setVisibility(View.INVISIBLE);
                    imageView.setVisibility(View.GONE);
                    break;
            }
            return rowView;
        }
    }

    /**
     * One row of the list: at most one of mCircle and mPerson is set, matching mType, and mContent
     * is the text shown in the name field.
     */
    private static class AudienceItem {
        public final String mContent;
        public final Data.Circle mCircle;
        public final Data.Person mPerson;
        public final int mType;

        public AudienceItem(Data.Person person) {
            this.mType = 1;
            this.mPerson = person;
            this.mCircle = null;
            this.mContent = this.mPerson.getName();
        }

        public AudienceItem(Context context, Data.Circle circle) {
            this.mType = 0;
            this.mPerson = null;
            this.mCircle = circle;
            this.mContent = context.getString(R.string.circle_with_count, new Object[]{this.mCircle.getName(), Integer.valueOf(this.mCircle.getSize())});
        }

        public AudienceItem(int type, String content) {
            this.mType = type;
            this.mContent = content;
            this.mPerson = null;
            this.mCircle = null;
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout_acl, container);
        // The arguments "audience", "account" and "acl_display" must be supplied by the caller. A
        // missing bundle or audience fails here or in the adapter.
        Bundle arguments = getArguments();
        this.mListView = (ListView) view.findViewById(16908298);
        AudienceData audience = (AudienceData) arguments.getParcelable("audience");
        this.mAccount = (EsAccount) arguments.getParcelable("account");
        this.mAdapter = new AudienceAdapter(getActivity(), this.mAccount, audience, this.mListView);
        this.mListView.setAdapter(this.mAdapter);
        this.mListView.setOnItemClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        // Only one button remains: Cancel is hidden, and OK just dismisses the dialog through
        // onClick.
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        getDialog().setTitle(arguments.getString("acl_display"));
        return view;
    }

    public void onClick(View view) {
        dismiss();
    }

    /**
     * Looks up the tapped row by position and dispatches on its type. A branch that opens an
     * activity dismisses the dialog first.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AudienceItem item = (AudienceItem) this.mAdapter.getItem(position);
        switch (item.mType) {
            case 0:
                Data.Circle circle = item.mCircle;
                Intent circleIntent = Intents.getCircleActivityIntent(getActivity(), this.mAccount, circle.getId(), circle.getName(), circle.getSize(), "people");
                dismiss();
                startActivity(circleIntent);
                return;
            case 1:
                Data.Person person = item.mPerson;
                String personId = null;
                // Builds a person id: "g:" plus the person's id when one is present, otherwise
                // "e:" plus the email. For example, an id 123 gives "g:123". With neither, the tap
                // does nothing and the dialog stays open.
                String gaiaId = person.hasFocusObfuscatedId() ? person.getFocusObfuscatedId() : null;
                if (gaiaId != null) {
                    personId = "g:" + gaiaId;
                } else if (person.hasEmail()) {
                    personId = "e:" + person.getEmail();
                }
                if (personId != null) {
                    Intent profileIntent = Intents.getProfileActivityIntent(getActivity(), this.mAccount, personId, null, "about");
                    dismiss();
                    startActivity(profileIntent);
                    return;
                }
                return;
            // Hidden-count rows (type 2), and any other type, ignore taps.
            default:
                return;
        }
    }
}
