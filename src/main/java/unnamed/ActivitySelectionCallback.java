package unnamed;

/**
 * The SelectionCallback that an activity made of parts holds (ModuleProvider kind 12; the part
 * role of the name, split from the SelectionCallback interface): added to the activity's
 * lifecycle, it is told when the selected cards change, which asks nothing more of the activity.
 */
public final class ActivitySelectionCallback implements SelectionCallback, Attachable {
    public ActivitySelectionCallback(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }

    @Override
    public void onSelectionChanged() {
    }
}
