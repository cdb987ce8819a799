package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the account's squares for an audience picker (SquareListFragment), from the squares that
 * this device stores (FlairsSettingsSource), by name, again when they change. The caller narrows
 * the rows: text that it appends to queryBuilder's where clause (it starts with " AND"), the base
 * selection (the squares that the viewer belongs to, as owner, moderator or member), the domain
 * restriction and the post visibility.
 */
public final class SquareLoader extends BaseCursorLoader {
    /** Membership statuses (MemberStatus numbers) of a square that the viewer may post to. */
    private static final String MEMBER_SELECTION = "square_id IN (SELECT square_id FROM square_viewer_membership"
            + " WHERE membership_status IN (1, 2, 3))";

    public final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    private final int accountId;
    private final List<String> selection = new ArrayList<>();
    private String domainSelection;
    private String visibilitySelection;
    private String[] selectionArgs;

    public SquareLoader(Context context, int accountId, String[] projection) {
        super(context);
        this.accountId = accountId;
        this.projection = projection;
        // Only squares whose name is known are listed; clauses that callers append follow it.
        queryBuilder.appendWhere("square_name IS NOT NULL");
    }

    /** Only the squares that the viewer belongs to. */
    public final void applyBaseSelection() {
        if (!selection.contains(MEMBER_SELECTION)) {
            selection.add(MEMBER_SELECTION);
        }
    }

    /** True keeps only the squares restricted to a domain, false only those open to all. */
    public final void restrictToDomain(boolean restricted) {
        domainSelection = restricted ? "restricted_domain IS NOT NULL AND restricted_domain != ''"
                : "(restricted_domain IS NULL OR restricted_domain = '')";
    }

    /** Squares of any domain restriction. */
    public final void allowAllDomains() {
        domainSelection = null;
    }

    /** Only the squares whose posts have this visibility. */
    public final void setVisibility(GroupVisibility visibility) {
        visibilitySelection = "post_visibility = ?";
        selectionArgs = new String[] {String.valueOf(visibility.getNumber())};
    }

    @Override
    public final Cursor loadCursor() {
        List<String> clauses = new ArrayList<>(selection);
        if (domainSelection != null) {
            clauses.add(domainSelection);
        }
        if (visibilitySelection != null) {
            clauses.add(visibilitySelection);
        }
        String where = clauses.isEmpty() ? null : "(" + android.text.TextUtils.join(") AND (", clauses) + ")";
        FlairsSettingsSource store = ComponentRegistry.get(context, FlairsSettingsSource.class);
        return store.querySquares(accountId, queryBuilder, projection, where, selectionArgs);
    }
}
