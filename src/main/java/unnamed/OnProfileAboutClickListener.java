package unnamed;

/** Told of a click on an item of a profile's about page: the id or url that the item carries. */
public interface OnProfileAboutClickListener {
    void onItemClicked(String value);
}
