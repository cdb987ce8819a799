/*
 * Lets the user choose which squares show flair: a list of squares read from a cursor, each with a
 * check mark, plus a switch that shows or hides all of them at once. The state is a mode value and
 * the adapter's selectedSquareIds set, which holds the IDs of hidden squares; an ID missing from
 * the set is shown. g() fills both from the arguments and then from saved state. The view, row
 * toggles and the switch change them, j() saves them, and onBackPressed returns them to the
 * calling activity as its result.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;

public final class AllSquaresFlairFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        ActionBarCallbacks, BackPressCallback, FlairSelectionListener {

    /**
     * Created in g(), so K() and every callback below rely on g() having run first.
     */
    public FlairListAdapter adapter;
    /**
     * Stays -1 until onAttachBinder reads the count from AccountStateSource.
     */
    public int maxSquares = -1;

    /**
     * ALL only when the switch was turned on. NONE when it was turned off or every square is
     * hidden. SELECT after a row toggle leaves some squares shown.
     */
    private SelectionMode flairVisibility = SelectionMode.UNKNOWN;
    /**
     * Only passes IDs from the bundles to the adapter; after g() the adapter's set is the live
     * copy.
     */
    private ArrayList hiddenSquareIds = new ArrayList();
    public int totalSquareCount = 0;

    private final LoaderCallbacks loaderCallbacks = new ContentLoaderCallbacks(this, 13);
    public final StatusViewController loggingHelper = new StatusViewController(lifecycle);
    public FlairsSettingsSource flairVisibilityStore;
    private RecyclerView squaresList;
    private TextView hintView;
    private Switch allSquaresSwitch;

    public AllSquaresFlairFragment() {
        new FragmentHelper(this, lifecycle, this);
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.K(inflater, container, savedInstanceState);
        View root = LayoutInflater.from(context).inflate(2131624156, container, false);

        allSquaresSwitch = (Switch) root.findViewById(2131429215);
        // The listener is attached before setChecked. If the restored mode is ALL and this changes
        // the switch state, onCheckedChanged runs and empties the hidden set.
        allSquaresSwitch.setOnCheckedChangeListener(this);
        allSquaresSwitch.setChecked(flairVisibility == SelectionMode.ALL);

        hintView = (TextView) root.findViewById(2131429217);
        // The help URL is formatted into the string resource, then parsed as HTML and linkified
        // before it is shown.
        String helpUrl = MediaHelper.getHelpUrl2(context, "plus_profile_tab").toString();
        String html = context.getString(2132019499, helpUrl);
        SpannableStringBuilder builder = new SpannableStringBuilder(AppUiUtils.fromHtmlWithHandler(html));
        LinkifyUtils.linkify(builder);
        hintView.setText(builder);
        hintView.setMovementMethod(MovementMethods.INSTANCE);

        squaresList = (RecyclerView) root.findViewById(2131429320);
        squaresList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        layoutManager.W(1);
        squaresList.setLayoutManager(layoutManager);
        // getItemCount is 0 while the adapter has no cursor, so the list stays empty until
        // swapCursor supplies one.
        squaresList.setAdapter(adapter);
        return root;
    }

    @Override
    public final void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        loggingHelper.setDisplayState(1);
        // initLoader reuses an existing loader with ID 1, so a recreated fragment reconnects to it
        // instead of starting a new one.
        LoaderManager.getInstance(this).initLoader(1, null, loaderCallbacks);
    }

    @Override
    public final void onSquareToggled(String squareId, ProfileFlairParcel flair, boolean isShown) {
        IconType action;
        // true removes the ID from the hidden set and false adds it. The set ignores duplicates,
        // so a repeated event for one ID changes nothing.
        if (isShown) {
            action = IconTypes.flairShown;
            adapter.selectedSquareIds.remove(squareId);
            adapter.notifyDataSetChanged();
        } else {
            action = IconTypes.flairHidden;
            adapter.selectedSquareIds.add(squareId);
            adapter.notifyDataSetChanged();
        }
        SharingOptions sharingOptions = new SharingOptions();
        sharingOptions.setAction(new ActionSpec(action));
        sharingOptions.setAccount(context);
        DefaultsApplier.dispatchProfileAction(context, 4, sharingOptions);

        // Update switch and view in response to user action
        adapter.notifyDataSetChanged();
        // With totalSquareCount 3, hiding a third square gives size 3 and NONE; showing one again
        // gives size 2 and SELECT. This path never sets ALL, so the switch ends up unchecked.
        if (adapter.selectedSquareIds.size() == totalSquareCount) {
            flairVisibility = SelectionMode.NONE;
        } else {
            flairVisibility = SelectionMode.SELECT;
        }
        // The listener is detached around setChecked so this programmatic change does not run
        // onCheckedChanged, which would clear or refill the whole hidden set.
        allSquaresSwitch.setOnCheckedChangeListener(null);
        allSquaresSwitch.setChecked(flairVisibility == SelectionMode.ALL);
        allSquaresSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public final boolean onBackPressed() {
        Intent result = new Intent();
        result.putExtra("extra_all_squares_flair_visibility", flairVisibility.value);
        // The set is copied into an ArrayList for the extra, under the same keys g() reads from
        // its arguments.
        result.putExtra("extra_hidden_square_ids", new ArrayList(adapter.selectedSquareIds));
        requireActivity().setResult(-1, result);
        requireActivity().finish();
        return true;
    }

    @Override
    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        maxSquares = binder.get(AccountStateSource.class).getCount();
        flairVisibilityStore = binder.get(FlairsSettingsSource.class);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button dispatches its own action, then reuses onBackPressed so both exits return
        // the same result.
        if (item.getItemId() == android.R.id.home) {
            SharingOptions sharingOptions = new SharingOptions();
            sharingOptions.setAction(new ActionSpec(IconTypes.upButton));
            sharingOptions.setAccount(context);
            DefaultsApplier.dispatchProfileAction(context, 4, sharingOptions);
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
        actionBar.setTitleRes(2132018097);
        actionBar.setHomeAsUp(true);
        actionBar.setElevation(0.0f);
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as 0 through getInt, and a number that forNumber does not map
            // gives null, which falls back to UNKNOWN.
            flairVisibility = (SelectionMode) Optional2.fromNullable(
                    SelectionMode.forNumber(arguments.getInt("extra_all_squares_flair_visibility"))
            ).or(SelectionMode.UNKNOWN);
            hiddenSquareIds = arguments.getStringArrayList("extra_hidden_square_ids");
        }
        adapter = new FlairListAdapter(context, this);
        // Saved state overrides the arguments. Its mode falls back to the value taken from the
        // arguments when the key is absent or the number is not mapped.
        if (savedInstanceState != null) {
            flairVisibility = (SelectionMode) Optional2.fromNullable(
                    SelectionMode.forNumber(savedInstanceState.getInt("all_squares_flair_visibility", flairVisibility.value))
            ).or(flairVisibility);
            // May be null when the bundle lacks the key; this replaces the list taken from the
            // arguments.
            hiddenSquareIds = savedInstanceState.getStringArrayList("hidden_square_ids");
        }
        FlairListAdapter flairAdapter = adapter;
        ArrayList ids = hiddenSquareIds;
        // The set is cleared first, so a null list leaves every square shown.
        flairAdapter.selectedSquareIds.clear();
        if (ids == null) {
            return;
        }
        flairAdapter.selectedSquareIds.addAll(ids);
    }

    @Override
    public final void j(Bundle outState) {
        super.j(outState);
        // These keys have no extra_ prefix, unlike those used for arguments and the result.
        outState.putInt("all_squares_flair_visibility", flairVisibility.value);
        outState.putStringArrayList("hidden_square_ids", new ArrayList(adapter.selectedSquareIds));
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the all-squares switch is handled; a change from any other button is ignored.
        if (buttonView.getId() == 2131429215) {
            IconType action;
            if (isChecked) {
                flairVisibility = SelectionMode.ALL;
                // Turning the switch on shows every square by emptying the hidden set.
                adapter.selectedSquareIds.clear();
                action = IconTypes.allFlairShown;
            } else {
                flairVisibility = SelectionMode.NONE;
                FlairListAdapter flairAdapter = adapter;
                Cursor cursor = flairAdapter.cursor;
                if (cursor != null) {
                    // Rewinds to before the first row so moveToNext visits every row. Without a
                    // cursor the hidden set is left as it is, although the mode still becomes
                    // NONE.
                    cursor.moveToPosition(-1);
                    ArrayList squareIds = new ArrayList();
                    while (flairAdapter.cursor.moveToNext()) {
                        Cursor currentCursor = flairAdapter.cursor;
                        // getColumnIndexOrThrow throws if the cursor has no square_id column.
                        squareIds.add(currentCursor.getString(currentCursor.getColumnIndexOrThrow("square_id")));
                    }
                    // The IDs are gathered before the clear, so a throw inside the loop leaves the
                    // old set untouched.
                    flairAdapter.selectedSquareIds.clear();
                    flairAdapter.selectedSquareIds.addAll(squareIds);
                }
                action = IconTypes.allFlairHidden;
            }
            SharingOptions sharingOptions = new SharingOptions();
            sharingOptions.setAction(new ActionSpec(action));
            sharingOptions.setAccount(context);
            DefaultsApplier.dispatchProfileAction(context, 4, sharingOptions);
            // Rebinds every row so each check mark matches the new set.
            adapter.notifyDataSetChanged();
            return;
        }
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }

    public final void onAttachListener(ActivityAware activity) {
    }
}
