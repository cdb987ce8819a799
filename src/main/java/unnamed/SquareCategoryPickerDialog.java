package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;

/**
 * Lets the user pick the stream (category) of a square that has several, or none stored, to post
 * to (SquareNavigator.newCategoryPicker): the streams are those that the account's row of the
 * square keeps; with none kept, the one choice is the square itself, with no stream. The pick goes
 * to the parent fragment (a SquareSelectionListener) as the square with that stream.
 */
public final class SquareCategoryPickerDialog extends EditPhotoDialog {
    private static final String SQUARE = "square";

    private SquareStream[] streams;

    public static SquareCategoryPickerDialog newInstance(Square square) {
        Bundle args = new Bundle();
        args.putParcelable(SQUARE, square);
        SquareCategoryPickerDialog dialog = new SquareCategoryPickerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog a(Bundle savedInstanceState) {
        Square square = getArguments().getParcelable(SQUARE);
        streams = readStreams(square);
        String[] items;
        if (streams == null || streams.length == 0) {
            streams = null;
            items = new String[] {square.name};
        } else {
            items = new String[streams.length];
            for (int i = 0; i < streams.length; i++) {
                items[i] = streams[i].name;
            }
        }
        return new AlertDialog.Builder(getActivity()).setTitle(square.name).setItems(items, this).create();
    }

    private SquareStream[] readStreams(Square square) {
        int accountId = getActivity().getIntent().getIntExtra("account_id", -1);
        FlairsSettingsSource store = ComponentRegistry.getOptional(getActivity(),
                FlairsSettingsSource.class);
        if (store == null || accountId == -1) {
            return null;
        }
        Cursor cursor = store.query(accountId, square.id, new String[] {"square_streams"});
        try {
            return cursor.moveToFirst() ? SquareStream.parse(cursor.getBlob(0)) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Square square = getArguments().getParcelable(SQUARE);
        Square picked = square;
        if (streams != null && which >= 0 && which < streams.length) {
            picked = new Square(square.id, square.name, streams[which].id, streams[which].name,
                    square.domainRestricted);
        }
        if (getParentFragment() instanceof SquareSelectionListener) {
            ((SquareSelectionListener) getParentFragment()).onSquareSelected(picked);
        }
    }
}
