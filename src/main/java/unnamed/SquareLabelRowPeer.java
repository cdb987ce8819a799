package unnamed;

import android.widget.Button;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * Binds a post's +1 row (SquareLabelRow): the item that it is for (itemKey), its count, whether
 * the viewer has +1'd it (active), whether the viewer may +1 it (interactive, not restricted) and
 * whether the button asks for a first +1 (prompt). Setters record; refresh shows them.
 */
public final class SquareLabelRowPeer {
    public final SquareLabelRow row;
    public final Button button;
    public final TextView countView;
    public boolean interactive;
    public boolean restricted;
    public String itemKey;
    private int count;
    private boolean active;
    private boolean prompt;

    public SquareLabelRowPeer(SquareLabelRow row) {
        this.row = row;
        this.button = new Button(row.getContext());
        this.button.setText(R.string.plusone_button_view_default_text);
        this.countView = new TextView(row.getContext());
        row.addView(this.button);
        row.addView(this.countView);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void showPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    /** Back to an empty row: no item, no count, not +1'd, not interactive, no prompt. */
    public void reset() {
        this.itemKey = null;
        this.count = 0;
        this.active = false;
        this.interactive = false;
        this.restricted = false;
        this.prompt = false;
        refresh();
    }

    public void refresh() {
        countView.setText(count > 0 ? NumberFormat.getInstance().format(count) : "");
        button.setText(active ? R.string.plusone_button_view_pressed_text
                : R.string.plusone_button_view_default_text);
        button.setSelected(active || prompt);
        button.setEnabled(interactive && !restricted);
    }
}
