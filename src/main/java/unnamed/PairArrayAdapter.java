/*
 * List adapter that shows each string pair as a two-line mention row, with the first string on top
 * and the second below it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class PairArrayAdapter extends ArrayAdapter<Pair<String, String>> {
    private final LayoutInflater inflater;

    public PairArrayAdapter(Context context, List<Pair<String, String>> list) {
        super(context, R.layout.mention_list_row, list);
        // The inflater is looked up once here and reused for every new row.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused; only a missing row is inflated, and it is inflated without a
        // parent.
        if (view == null) {
            view = this.inflater.inflate(R.layout.mention_list_row, null);
        }
        Pair<String, String> pair = (Pair) getItem(i);
        // A null item leaves a recycled row showing its previous text.
        if (pair != null) {
            TextView textView = (TextView) view.findViewById(R.id.mention_row_primary);
            textView.setText((CharSequence) pair.first);
            TextView textView2 = (TextView) view.findViewById(R.id.mention_row_secondary);
            textView2.setText((CharSequence) pair.second);
            // The secondary line gets one background when it has text and the other when it is
            // null or empty.
            textView2.setBackgroundColor(!TextUtils.isEmpty((CharSequence) pair.second) ? -1 : -7829368);
        }
        return view;
    }
}
