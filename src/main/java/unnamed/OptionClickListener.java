package unnamed;

import android.view.View;

/**
 * The type picks the action: 0 removes an option, 2 picks a photo, anything else picks a year
 * (type 1, selecting an item of a dialog, was moved out: nothing builds it).
 */
public final class OptionClickListener implements View.OnClickListener {
    private final int type;
    final Object target;
    final int index;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    PollOptionList options = ((PollPhotoPeer) this.target).slots;
                    int index = this.index;
                    // A poll keeps at least two options, so removing from a list of exactly two
                    // throws.
                    if (options.slots.size() == 2) {
                        throw new IllegalStateException("Must have at least 2 options");
                    }
                    int size = options.slots.size();
                    // Removing the first option hands its photo to the next one.
                    if (!options.hasExtraMedia() && size > 2 && index == 0) {
                        PollOption first = (PollOption) options.slots.get(0);
                        PollOption second = (PollOption) options.slots.get(1);
                        ShareletHost host = options.eventBus;
                        second.setMedia(first.getMedia(), first.getPreviewMedia(), false);
                        index = 0;
                    }
                    options.slots.remove(index);
                    // If two options are left and only the second has a photo, the list is
                    // refreshed and marked dirty.
                    if (options.getSlotCount() == 2 && ((PollOption) options.slots.get(0)).getMedia() == null && ((PollOption) options.slots.get(1)).getMedia() != null) {
                        options.moveFirstSlotMediaUp();
                        options.dirty = true;
                    }
                    // Passes the size from before the removal, which is past the last slot now, so
                    // the listeners refresh without moving the focus.
                    options.notifyFocusItem(size);
                    return;
                }
            case 2:
                {
                    Object target = this.target;
                    int index = this.index;
                    ((PollPhotoPeer) target).editOrPick(index);
                    return;
                }
            default:
                {
                    // Keep the chosen year's month within the allowed date range.
                    CalendarMonth month = CalendarMonth.of(this.index, ((YearAdapter) this.target).picker.displayedMonth.month);
                    DateBounds bounds = ((YearAdapter) this.target).picker.bounds;
                    if (month.compareWith(bounds.start) < 0) {
                        month = bounds.start;
                    } else if (month.compareWith(bounds.end) > 0) {
                        month = bounds.end;
                    }
                    ((YearAdapter) this.target).picker.setDisplayedMonth(month);
                    ((YearAdapter) this.target).picker.setSelectorMode(1);
                    return;
                }
        }
    }

    public OptionClickListener(PollPhotoPeer peer, int index, int type) {
        this.type = type;
        target = peer;
        this.index = index;
    }

    public OptionClickListener(YearAdapter adapter, int index, int type) {
        this.type = type;
        target = adapter;
        this.index = index;
    }
}
