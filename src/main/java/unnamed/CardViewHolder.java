/*
 * Inflates a layout into the given CardContentView and keeps its two slot containers, plus the
 * views, layout type and item that CardViewAdapter writes and reads back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CardViewHolder {
    public View primaryView;
    public View secondaryView;
    public LayoutType layoutType;
    public PageRequest item;
    public final ViewGroup primaryContainer;
    public final ViewGroup secondaryContainer;

    public CardViewHolder(CardContentView card) {
        LayoutInflater.from(card.getContext()).inflate(2131624029, card, true);
        primaryContainer = (ViewGroup) card.findViewById(2131427658);
        secondaryContainer = (ViewGroup) card.findViewById(2131427834);
    }
}
