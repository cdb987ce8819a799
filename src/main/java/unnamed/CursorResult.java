package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cursor sent as a column count, the column names, a row count and one value array per row,
 * which kind 4 of ParcelCreatorFactory reads back into a MatrixCursor; a null cursor goes as no
 * columns and no rows.
 */
public final class CursorResult extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(4);
    public final MatrixCursor cursor;

    public CursorResult(MatrixCursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String[] columns = this.cursor == null ? new String[0] : this.cursor.getColumnNames();
        out.writeInt(columns.length);
        out.writeStringArray(columns);
        int rowCount = this.cursor == null ? 0 : this.cursor.getCount();
        out.writeInt(rowCount);
        for (int row = 0; row < rowCount; row++) {
            this.cursor.moveToPosition(row);
            Object[] values = new Object[columns.length];
            for (int column = 0; column < columns.length; column++) {
                switch (this.cursor.getType(column)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        values[column] = this.cursor.getLong(column);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        values[column] = this.cursor.getDouble(column);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        values[column] = this.cursor.getBlob(column);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        values[column] = this.cursor.getString(column);
                        break;
                    default:
                        break;
                }
            }
            out.writeArray(values);
        }
    }
}
