/*
 * Lets the user build an audience of circles and people. Each member is shown as a text chip
 * inside one container, ahead of an autocomplete text field that starts as the container's only
 * child. Every change to the Audience goes through update(), which rewrites the chips in order
 * (circles first, then people), reuses or inflates chip views, hides any extra ones and then fires
 * the audience-changed callback. Suggestions picked from the adapter built by
 * setAutoCompleteFilter become chips, and Delete on an empty field drops the last chip. The typed
 * text and the audience survive state saves through SavedState.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.imageloader.ImageSource;

import java.util.Collection;

/**
 * A widget that encapsulates selecting an audience and displaying it.
 */
public class AudienceView extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener{
    /**
     * The one Audience this view edits for its whole lifetime; getAudience returns this same
     * object, and replaceAudience and state restore refill it instead of replacing it.
     */
    private final Audience mAudience;
    /**
     * Holds the chips at indexes 0 to getChipCount()-1 followed by the text field; the visible
     * chips follow the circle-then-person order that update() writes.
     */
    private final ViewGroup mChipContainer;
    private final AutoCompleteTextView mEditText;
    /**
     * String resource id of the hint shown while the audience is empty; 0 means no hint.
     */
    private int mEmptyAudienceHint;
    private Runnable mAudienceChangedCallback;
    private Runnable mTextChangedCallback;
    /**
     * Stays null until setAutoCompleteFilter runs, and both the email watcher and onItemClick read
     * it, so that call has to come first.
     */
    private AudienceListAdapter mAdapter;

    public AudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate() does not attach the layout to this view, so it is added here explicitly.
        addView(inflate(R.layout.people_audience_view));
        mAudience = new Audience();

        mChipContainer = (ViewGroup) findViewById(R.id.people_audience_view_chip_container);
        mChipContainer.setOnClickListener(this); // to request focus when container is clicked
        // The layout must make the AutoCompleteTextView the container's first child; chips
        // inserted later at lower indexes push it to the end.
        mEditText = (AutoCompleteTextView) mChipContainer.getChildAt(0);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mTextChangedCallback != null) {
                    mTextChangedCallback.run();
                }
            }

            // unused
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}
        });
        mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Backspace on an empty field removes the last chip, and returning true
                    // consumes the key; when the field has text, the key falls through to normal
                    // deletion.
                    if ((keyCode == KeyEvent.KEYCODE_DEL) && (mEditText.getText().length() == 0)) {
                        removeLastChip();
                        return true;
                    }
                }
                return false;
            }
        });
        // Starts with no hint until a caller supplies a real resource id.
        setEmptyAudienceHint(0);
    }

    /**
     * The hosting Context must implement ImageSource.ImageProvider, or the cast throws
     * ClassCastException. The adapter is passed as two filter arguments, the last filter argument
     * depends on extended, circles are listed alongside people, and suggestions appear only after
     * two typed characters.
     */
    public void setAutoCompleteFilter(boolean extended, boolean includePhoneContacts, Account account) {
        mEditText.setOnItemClickListener(this);
        mAdapter = new AudienceListAdapter(getContext(), ((ImageSource.ImageProvider) getContext()));
        mAdapter.setPeopleAndCircleFilter(new PeopleAndCircleFilter(account, getContext(), mAdapter, mAdapter,
                true, includePhoneContacts, extended ? 8 : 33));
        mAdapter.setDisplayCircleMembersOnly(false);
        mAdapter.setDisplayGooglePlusUsersOnly(false);
        mAdapter.setDisplayCircles(true);
        mEditText.setThreshold(2);
        mEditText.setAdapter(mAdapter);
    }

    /**
     * Shows the button1 icon and makes it open the ACL selection screen with the account and the
     * current audience attached; the Context must be an Activity, which gets the result under
     * requestId.
     */
    public void setIconOnClick(final Account account, final int requestId) {
        ImageButton button = (ImageButton) this.findViewById(android.R.id.button1);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = MenuActivity.getIntentForSelectingAcl(v.getContext());
                intent = Accounts.addAccountToIntent(account, intent);
                intent = Audience.addToIntent(intent, mAudience);
                ((Activity)v.getContext()).startActivityForResult(intent, requestId);
            }

        });
    }

    public void setEnableTypingEmails() {
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String text = s.toString();
                    if (text.contains("@") && !text.startsWith("@")) {
                        mAdapter.addEmailPerson(Person.fromEmail(text));
                    } else {
                        mAdapter.clearEmailPerson();
                    }
                }
            }

            // unused
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}

        });
    }

    /**
     * Keeps the typed text and the audience next to the superclass state; the Audience travels as
     * a Parcelable when the state is parcelled.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.text = mEditText.getText().toString();
        state.audience = mAudience;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state built by onSaveInstanceState above; any other Parcelable type throws
        // ClassCastException here.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mEditText.setText(ss.text);
        // Puts the cursor after the restored text.
        mEditText.setSelection(ss.text.length());
        // Refills the existing audience so objects returned earlier by getAudience stay current;
        // update() then rebuilds the chips and fires the callback.
        mAudience.clear();
        mAudience.addAll(ss.audience);
        update();
    }

    public void setTextChangedCallback(Runnable callback) {
        mTextChangedCallback = callback;
    }

    public void setAudienceChangedCallback(Runnable callback) {
        mAudienceChangedCallback = callback;
    }

    public void setEmptyAudienceHint(int emptyAudienceHint) {
        mEmptyAudienceHint = emptyAudienceHint;
        updateEditTextHint();
    }

    public Audience getAudience() {
        return mAudience;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // A row may hold a Person or a Circle; any other item adds nothing, but the field is still
        // cleared.
        Object object = mAdapter.getItem(position);
        if (object instanceof Person) {
            addPerson((Person) object);
        } else if (object instanceof Circle){
            addCircle((Circle) object);
        }
        mEditText.setText("");
    }

    @Override
    public void onClick(View v) {
        // Chips and the container share this listener. A chip index only logs, while the container
        // itself (index -1, since it is not its own child) moves focus to the field and opens the
        // soft keyboard.
        int index = mChipContainer.indexOfChild(v);
        if (index >= 0 && index < getChipCount()) {
            Log.i("AudienceView", "Chip " + index + " clicked");
        } else {
            mEditText.requestFocus();
            ((InputMethodManager)getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(mEditText, 0);
        }
    }

    /**
     * Clears the view's own Audience, refills it from the argument, then rebuilds the chips.
     */
    public void replaceAudience(Audience audience) {
        mAudience.clear();
        mAudience.addAll(audience);
        update();
    }

    public void addCircle(Circle circle) {
        mAudience.addCircle(circle);
        update();
    }

    public void addPerson(Person person) {
        if (person == null) {
            throw new NullPointerException("Adding null person");
        }
        mAudience.addPerson(person);
        update();
    }

    /**
     * A null array throws before anything changes; the chips are rebuilt once after all the adds
     * rather than once per person.
     */
    public void addPeople(Person[] people) {
        if (people == null) {
            throw new NullPointerException("Adding null people list");
        }
        for (Person person: people) {
            mAudience.addPerson(person);
        }
        update();
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void clearText() {
        mEditText.setText("");
    }

    /**
     * Chip i gets the i-th member: circles carry the circle icon and people carry none (drawable
     * id 0). For example, 2 circles and 1 person with 5 existing chips fill chips 0 to 2 and hide
     * chips 3 and 4, which stay in place for reuse.
     */
    private void update() {
        int index = 0;
        Collection<Circle> circles = mAudience.getCircles();
        for (Circle circle : circles) {
            updateChip(index, R.drawable.people_audience_view_chip_circle_icon,
                    getCircleText(circle), circle);
            index++;
        }
        Collection<Person> people = mAudience.getPeople();
        for (Person person : people) {
            updateChip(index, 0, person.getName(), person);
            index++;
        }
        int count = getChipCount();
        while (index < count) {
            mChipContainer.getChildAt(index++).setVisibility(View.GONE);
        }
        updateEditTextHint();
        if (mAudienceChangedCallback != null) {
            mAudienceChangedCallback.run();
        }
    }

    private int getChipCount() {
        return mChipContainer.getChildCount() - 1; // -1 for the edit text
    }

    /**
     * update() walks indexes upward from 0, so a new chip is only needed when index equals the
     * current chip count, and addChip then appends it right before the text field.
     */
    private void updateChip(int index, int drawableId, String text, Object tag) {
        if (index > getChipCount() - 1) {
            addChip(index);
        }
        TextView chip = (TextView) mChipContainer.getChildAt(index);
        chip.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        chip.setText(text);
        if (chip.getVisibility() != View.VISIBLE) {
            chip.setVisibility(View.VISIBLE);
        }
        // The tag records which Circle or Person the chip shows, and removeLastChip reads it back.
        chip.setTag(tag);
    }

    private void addChip(int index) {
        View chip = inflate(R.layout.people_audience_view_chip);
        chip.setOnClickListener(this);
        mChipContainer.addView(chip, index);
    }

    private void removeLastChip() {
        // The last visible chip sits at circles + people - 1, so 1 circle and 2 people give index
        // 2; an empty audience gives -1 and nothing is removed.
        int lastIndex = mAudience.getCircles().size() + mAudience.getPeople().size() - 1;
        if (lastIndex >= 0 && lastIndex < getChipCount()) {
            Object tag = mChipContainer.getChildAt(lastIndex).getTag();
            if (tag instanceof Circle) {
                mAudience.removeCircle((Circle) tag);
            } else if (tag instanceof Person) {
                mAudience.removePerson((Person) tag);
            }
            update();
        }
    }

    private View inflate(int resource) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the parent supplies layout params, and false keeps the view detached so
        // callers choose where to add it.
        return inflater.inflate(resource, this, false);
    }

    private void updateEditTextHint() {
        // The hint shows only when the audience is empty and a non-zero resource has been set;
        // otherwise it is blanked.
        if (mAudience.isEmpty() && mEmptyAudienceHint != 0) {
            mEditText.setHint(mEmptyAudienceHint);
        } else {
            mEditText.setHint("");
        }
    }

    /**
     * Domain and public circles show fixed string resources instead of their names, and when
     * membership is viewable the member count is formatted in through circle_with_count.
     */
    private String getCircleText(Circle circle) {
        String name;
        if (circle.isDomain()) {
            name = getContext().getString(R.string.people_domain_circle);
        } else if (circle.isPublic()) {
            name = getContext().getString(R.string.people_public_circle);
        } else {
            name = circle.getName();
        }
        if (circle.isMembershipViewable()) {
            name = getContext().getString(R.string.circle_with_count, name, circle.getMemberCount());
        }
        return name;
    }

    /**
     * The Parcel holds the text followed by the audience, and the Parcel constructor must read
     * them back in that same order.
     */
    public static class SavedState extends BaseSavedState {
        public String text;
        public Audience audience;

        public SavedState(Parcelable state) {
            super(state);
        }

        private SavedState(Parcel in) {
            super(in);
            text = in.readString();
            // The Audience class loader is needed to rebuild the Audience from the Parcel.
            audience = in.readParcelable(Audience.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
            out.writeParcelable(audience, flags);
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
