package com.google.android.apps.plus.fragments;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.util.Arrays;

import com.google.android.apps.plus.phone.EsMatrixCursor;

/**
 * Class that bundles together the details of a search query.
 */
public class SearchResults implements Parcelable {

    /**
     * The maximum count of rows for which this instance is considered parcelable.
     */
    private int mMaxParcelableSize;

    /**
     * The instance of {@link EsMatrixCursor} that holds the results.
     */
    private EsMatrixCursor mCursor;

    /**
     * The query string.
     */
    private String mQuery;

    /**
     * The continuation token to be used against the next query.
     */
    private String mContinuationToken;

    /**
     * Index of the "_id" column in the projection, or -1 if there is none.
     */
    private int mIdColumn;

    /**
     * Creator for creating instances of this parcel from parcels.
     */
    public static final Parcelable.Creator<SearchResults> CREATOR = new Creator<SearchResults>() {

        /** {@inheritDoc} */
        @Override
        public SearchResults createFromParcel(Parcel source) {
            // Fields are read back in the same order writeToParcel writes them: query, token,
            // column names, row count, then a type tag and value per cell.
            return new SearchResults(source);
        }

        /** {@inheritDoc} */
        @Override
        public SearchResults[] newArray(int size) {
            return new SearchResults[size];
        }
    };

    /**
     * Fragment that retains the search results across configuration changes.
     */
    public static class SearchResultsFragment extends Fragment {

        /**
         * The {@link SearchResults} instance to be retained.
         */
        private SearchResults mResults;

        /**
         * Constructor for {@link SearchResultsFragment}.
         */
        public SearchResultsFragment() {
            // Retaining the instance keeps mResults alive across configuration changes, so large
            // result sets need not go through a parcel.
            setRetainInstance(true);
        }

        /**
         * Sets the search results.
         * @param results The search results.
         */
        public final void setSearchResults(SearchResults results) {
            this.mResults = results;
        }

        /**
         * Gets the search results.
         * @return The search results.
         */
        public final SearchResults getSearchResults() {
            return mResults;
        }
    }

    /**
     * Constructs a new instance.
     *
     * @param projection The names of the columns that would be present on the {@link EsMatrixCursor}
     * we would be using internally. Must not be null.
     */
    public SearchResults(String[] projection) {
        // Row limit for parceling is fixed at 500.
        this(projection, 500);
    }

    /**
     * Constructs a new instance.
     *
     * @param projection The names of the columns that would be present on the {@link EsMatrixCursor}
     * we would be using internally. Must not be null.
     * @param maxParcelableSize Not used; the limit is always 500.
     */
    private SearchResults(String[] projection, int maxParcelableSize) {
        mCursor = new EsMatrixCursor(projection);
        // The limit is always 500, whatever is passed in.
        mMaxParcelableSize = 500;

        // -1 means the projection has no "_id" column, so addResults leaves ids as given.
        mIdColumn = -1;
        // Only the first "_id" column counts if the name repeats.
        for (int i = 0, len = projection.length; i < len; i++) {
            if (BaseColumns._ID.equals(projection[i])) {
                mIdColumn = i;
                break;
            }
        }
    }

    /**
     * Returns the query string.
     * @return The query string.
     */
    public final String getQuery() {
        return mQuery;
    }

    /**
     * Gets the continuation token. The continuation token is also used
     * to tell if there are more results.
     * @return The continuation token.
     *
     */
    public final String getContinuationToken() {
        return mContinuationToken;
    }

    /**
     * Sets the continuation token.
     * @param token The continuation token.
     */
    public final void setContinuationToken(String token) {
        this.mContinuationToken = token;
    }

    /**
     * Returns whether there are more results.
     * @return Whether there are more results.
     */
    public final boolean hasMoreResults() {
        // Null and "" both mean there are no more results.
        return !TextUtils.isEmpty(mContinuationToken);
    }

    /**
     * Returns true if there are no results.
     * @return Whether there are no results.
     */
    public final boolean isEmpty() {
        return mCursor.getCount() == 0;
    }

    /**
     * Returns the count of results.
     * @return the count of results.
     * @see android.database.Cursor#getCount()
     */
    public final int getCount() {
        return mCursor.getCount();
    }

    /**
     * Indicates if this data set is small enough to be written to a parcel.
     *
     * @return True if the row count does not exceed the parcelable limit.
     */
    public final boolean isParcelable() {
        // Callers should check this before writing to a parcel. Exactly 500 rows still counts as
        // parcelable.
        return mCursor.getCount() <= mMaxParcelableSize;
    }

    /**
     * Sets the query string. If the value being set to the query string is the same
     * value that is already bound, then this has no side effects. However, if the
     * new value is different, then the existing content of the cursor is cleared,
     * and the continuation token reset.
     *
     * @param queryString The new query string.
     */
    public final void setQueryString(String queryString) {
        // TextUtils.equals treats two nulls as equal, so setting null twice keeps the rows.
        if (!TextUtils.equals(this.mQuery, queryString)) {
            this.mQuery = queryString;
            // A new cursor with the same columns is created rather than clearing rows, so callers
            // holding the old cursor from getCursor keep the old rows.
            this.mCursor = new EsMatrixCursor(mCursor.getColumnNames());
            // The old token belongs to the previous query and must not page the new one.
            this.mContinuationToken = null;
        }
    }

    /**
     * Adds the rows in the passed cursor to the internal cursor.
     *
     * @param data The rows to add.
     */
    public final void addResults(EsMatrixCursor data) {
        if (data == null) {
            return;
        }

        final int columnCount = data.getColumnCount();
        // Rewinding to -1 makes the loop start from the first row, whatever position the caller
        // left the cursor at.
        data.moveToPosition(-1);

        // Ids continue from the current row count, so they stay unique across pages. For example,
        // with 20 rows already held, the next page gets ids 20, 21 and so on.
        int fakeId = mCursor.getCount();
        // One array is refilled for every row. Every slot is overwritten on each pass, so no value
        // carries over from the previous row.
        Object[] columnValues = new Object[columnCount];

        while (data.moveToNext()) {
            for(int i = 0; i < columnCount; i++) {
                switch (data.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        columnValues[i] = data.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        columnValues[i] = data.getString(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        columnValues[i] = data.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        columnValues[i] = data.getBlob(i);
                        break;
                    default:
                        // FIELD_TYPE_NULL and any unknown type are stored as null.
                        columnValues[i] = null;
                        break;
                }
            }

            if (mIdColumn >= 0) {
                // The incoming "_id" is replaced, because ids from separate fetches can collide.
                // The index comes from this instance's projection, so data must share its column
                // layout.
                columnValues[mIdColumn] = fakeId++;
            }

            mCursor.addRow(columnValues);
        }
    }

    /**
     * Returns the cursor being used.
     * @return The cursor.
     */
    public final Cursor getCursor() {
        return mCursor;
    }

    /**
     * Constructor that reads data from a parcel.
     * @param source The parcel to read data from.
     */
    public SearchResults(Parcel source) {
        this.mQuery = source.readString();
        this.mContinuationToken = source.readString();

        String[] columnNames = source.createStringArray();
        // rowCount cells times columnCount are read. A count that disagrees with the writer
        // misreads every later value.
        int rowCount = source.readInt();
        int columnCount = columnNames.length;

        this.mCursor = new EsMatrixCursor(columnNames);
        this.mMaxParcelableSize = 500;
        this.mIdColumn = Arrays.asList(columnNames).indexOf(BaseColumns._ID);
        Object[] columnValues = new Object[columnCount];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                int type = source.readInt();
                switch (type) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        columnValues[j] = source.readLong();
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        columnValues[j] = source.readString();
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        columnValues[j] = source.readDouble();
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        columnValues[j] =  source.createByteArray();
                        break;
                    default:
                        // A null cell was written as only its type tag with no value, so nothing
                        // more is read here.
                        columnValues[j] = null;
                }
            }
            mCursor.addRow(columnValues);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, @SuppressWarnings("hiding") int flags) {
        dest.writeString(mQuery);
        dest.writeString(mContinuationToken);

        // Column names travel with the rows, so the reader rebuilds the same projection without
        // needing the constructor argument.
        dest.writeStringArray(mCursor.getColumnNames());
        final int rowCount = mCursor.getCount();
        final int columnCount = mCursor.getColumnNames().length;

        dest.writeInt(rowCount);
        for (int i = 0; i < rowCount; i++) {
            // The cursor position is moved during writing and is left on the last row afterwards.
            mCursor.moveToPosition(i);
            for (int j = 0; j < columnCount; j++) {
                int type = mCursor.getType(j);
                dest.writeInt(type);
                // Null cells write only the type tag. The reader's default branch matches this by
                // reading nothing more.
                switch (type) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        dest.writeLong(mCursor.getLong(j));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        dest.writeString(mCursor.getString(j));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        dest.writeDouble(mCursor.getDouble(j));
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        dest.writeByteArray(mCursor.getBlob(j));
                        break;
                }
            }
        }
    }

}
