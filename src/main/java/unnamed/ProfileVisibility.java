package unnamed;

/**
 * Who may see a part of the profile (OneProfileAboutSquaresView): state 2 hides it; type 2 limits
 * it to the audience in values.
 */
public final class ProfileVisibility {
    public int state;
    public int type;
    public String[] values = new String[0];
}
