package unnamed;

/** A settings screen whose ActionPresenter asks it, once the screen is there, to add its preferences. */
public interface MenuHost {
    void loadPreferences();
}
