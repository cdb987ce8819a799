package com.google.android.apps.plus.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.api.services.plusi.model.Contacts;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.TaggedAddress;
import com.google.api.services.plusi.model.TaggedPhone;

/**
 * The contact section of a local business's about tab: its addresses (a tap shows the address on
 * the map, when the map is to be shown here) and phone numbers (a tap dials).
 */
public class OneProfileAboutLocalContactInfoView extends OneProfileAboutView {
    /** Hears of taps on the business's map and phone rows. */
    public interface OnClickListener {
        void onLocalCallClicked(String phoneNumber);

        void onLocalMapClicked(String mapUrl);
    }

    private OnClickListener mOnClickListener;
    /** Whether the addresses open the map; off when the cover photo already is the map. */
    private boolean mShowMap = true;

    public OneProfileAboutLocalContactInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public OneProfileAboutLocalContactInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public final void setShowMap(boolean showMap) {
        mShowMap = showMap;
    }

    private static Contacts getContacts(SimpleProfile profile) {
        return profile == null || profile.content == null ? null : profile.content.contacts;
    }

    /** Whether the business gives an address or a phone number. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        Contacts contacts = getContacts(profile);
        return contacts != null && ((contacts.address != null && !contacts.address.isEmpty())
                || (contacts.phone != null && !contacts.phone.isEmpty()));
    }

    @Override
    public void bind(SimpleProfile profile) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != mTitle && getChildAt(i) != mEditLayout) {
                removeViewAt(i);
            }
        }
        Contacts contacts = getContacts(profile);
        if (contacts == null) {
            return;
        }
        if (contacts.address != null) {
            for (TaggedAddress address : contacts.address) {
                if (address != null && !TextUtils.isEmpty(address.value)) {
                    String mapUrl = mShowMap ? "geo:0,0?q=" + Uri.encode(address.value) : null;
                    addRow(address.value, mapUrl, false);
                }
            }
        }
        if (contacts.phone != null) {
            for (TaggedPhone phone : contacts.phone) {
                if (phone != null && !TextUtils.isEmpty(phone.value)) {
                    addRow(phone.value, phone.value, true);
                }
            }
        }
    }

    /** A row of text; with a target, a tap dials it (isPhone) or opens it on the map. */
    private void addRow(String text, final String target, final boolean isPhone) {
        TextView row = new TextView(getContext());
        row.setText(text);
        styleContent(row);
        if (target != null) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClickListener == null) {
                        return;
                    }
                    if (isPhone) {
                        mOnClickListener.onLocalCallClicked(target);
                    } else {
                        mOnClickListener.onLocalMapClicked(target);
                    }
                }
            });
        }
        addView(row);
    }
}
