package unnamed;

/** The items of the photo editor's strength menu and the strength of each. */
public interface MenuAdapter {
    String[] getItemNames();

    int getStrength(int index);

    void setStrength(int index, int strength);

    int getMaxStrength();

    int getMinStrength(int index);
}
