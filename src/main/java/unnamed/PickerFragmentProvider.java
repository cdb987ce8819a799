package unnamed;

/** Hands out the picker fragment that the component graph holds. */
public interface PickerFragmentProvider {
    PickerFragment get();
}
