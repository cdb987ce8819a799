package com.google.android.apps.plus.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.app.LoaderManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.CircleNameResolver;
import com.google.android.apps.plus.fragments.PeopleSearchListAdapter;
import com.google.android.apps.plus.fragments.SearchListAdapter;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The audience of a post being written: one chip per circle and person, and a field under them
 * that searches the account's circles and people (the search adapter adds what is picked). A tap
 * on a chip takes it out. The audience counts as edited once the user has added or taken out a
 * chip; audiences set by the code (replaceAudience, setDefaultAudience) do not count. Circles that
 * come without a name (a stored default audience) are named from the account's circles once
 * initLoaders has loaded them.
 */
public class AudienceView extends LinearLayout {
    private final LinearLayout mChips;
    private final AutoCompleteTextView mEditText;
    private final List<Data.Circle> mCircles = new ArrayList<Data.Circle>();
    private final List<Data.Person> mPeople = new ArrayList<Data.Person>();
    private Runnable mAudienceChangedCallback;
    private EsAccount mAccount;
    private CircleNameResolver mCircleNameResolver;
    private boolean mEdited;

    public AudienceView(Context context) {
        this(context, null);
    }

    public AudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mChips = new LinearLayout(context);
        mChips.setOrientation(HORIZONTAL);
        addView(mChips);
        mEditText = new AutoCompleteTextView(context);
        mEditText.setThreshold(1);
        addView(mEditText);
    }

    public void setEmptyAudienceHint(int hintResId) {
        mEditText.setHint(hintResId);
    }

    public void setAudienceChangedCallback(Runnable callback) {
        mAudienceChangedCallback = callback;
    }

    /** Searches with the adapter as the user types; a picked row reaches the adapter's listener. */
    public void setAutoCompleteAdapter(final PeopleSearchListAdapter adapter) {
        mEditText.setAdapter(adapter);
        mEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mEdited = true;
                adapter.onItemClick(position);
            }
        });
    }

    /** As above, for the search of people and circles that the sharing screens use. */
    public void setAutoCompleteAdapter(final SearchListAdapter adapter) {
        mEditText.setAdapter(adapter);
        mEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mEdited = true;
                adapter.onItemClick(position);
            }
        });
    }

    /** Whether the view shows no circle and no person. */
    public boolean isEmpty() {
        return mCircles.isEmpty() && mPeople.isEmpty();
    }

    public void setAccount(EsAccount account) {
        mAccount = account;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void clearText() {
        mEditText.setText(null);
    }

    public boolean isEdited() {
        return mEdited;
    }

    public Data.Audience getAudience() {
        Data.Audience.Builder builder = Data.Audience.newBuilder();
        for (Data.Circle circle : mCircles) {
            builder.addCircle(circle);
        }
        for (Data.Person person : mPeople) {
            builder.addUser(person);
        }
        return builder.build();
    }

    /** Shows the given audience in place of the current one. */
    public void replaceAudience(Data.Audience audience) {
        mCircles.clear();
        mPeople.clear();
        if (audience != null) {
            mCircles.addAll(audience.getCircleList());
            mPeople.addAll(audience.getUserList());
        }
        updateChips();
    }

    /** Shows the account's default audience (as replaceAudience does). */
    public void setDefaultAudience(Data.Audience audience) {
        replaceAudience(audience);
    }

    /** Loads the names of the account's circles (setAccount first) for circles shown unnamed. */
    public void initLoaders(LoaderManager loaderManager) {
        if (mCircleNameResolver != null || mAccount == null) {
            return;
        }
        mCircleNameResolver = new CircleNameResolver(getContext(), loaderManager, mAccount);
        mCircleNameResolver.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateChips();
            }
        });
        mCircleNameResolver.initLoader();
    }

    private String circleLabel(Data.Circle circle) {
        if (circle.hasName() && circle.getName().length() > 0) {
            return circle.getName();
        }
        String name = mCircleNameResolver == null ? null
                : mCircleNameResolver.getCircleNames().get(circle.getId());
        return name != null ? name : circle.getId();
    }

    /** Adds the circle unless a circle of that id is in the audience already. */
    public void addCircle(Data.Circle circle) {
        for (Data.Circle present : mCircles) {
            if (present.getId().equals(circle.getId())) {
                return;
            }
        }
        mCircles.add(circle);
        changed();
    }

    /** Adds the person unless the same person (by gaia id, else email) is in already. */
    public void addPerson(Data.Person person) {
        for (Data.Person present : mPeople) {
            if (samePerson(present, person)) {
                return;
            }
        }
        mPeople.add(person);
        changed();
    }

    private static boolean samePerson(Data.Person a, Data.Person b) {
        if (a.hasFocusObfuscatedId() && b.hasFocusObfuscatedId()) {
            return a.getFocusObfuscatedId().equals(b.getFocusObfuscatedId());
        }
        return a.hasEmail() && b.hasEmail() && a.getEmail().equalsIgnoreCase(b.getEmail());
    }

    private void changed() {
        mEdited = true;
        updateChips();
        if (mAudienceChangedCallback != null) {
            mAudienceChangedCallback.run();
        }
    }

    private void updateChips() {
        mChips.removeAllViews();
        for (final Data.Circle circle : mCircles) {
            addChip(circleLabel(circle), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCircles.remove(circle);
                    changed();
                }
            });
        }
        for (final Data.Person person : mPeople) {
            addChip(person.hasName() ? person.getName() : person.getEmail(), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPeople.remove(person);
                    changed();
                }
            });
        }
    }

    private void addChip(String label, OnClickListener onClick) {
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setPadding(8, 4, 8, 4);
        chip.setOnClickListener(onClick);
        mChips.addView(chip);
    }
}
