/*
 * Position filter with two shared instances, ONE and ZERO, built from mode values 1 and 0.
 */
package unnamed;

public final class SelectionFilter implements PositionFilter {

    private SelectionFilter(int id) {
        this.mode = id;
    }

    public static final SelectionFilter ONE = new SelectionFilter(1);
    public static final SelectionFilter ZERO = new SelectionFilter(0);

    private final int mode;

    /**
     * Under either mode the result is true only for position 0: accepts(0) returns true and
     * accepts(3) returns false.
     */
    @Override
    public final boolean accepts(int position) {

        switch (mode) {
            case 1:
                if (position == 0) {
                    return true;
                }
                break;
            case 0:
                if (position == 0) {
                    return true;
                }
                break;
        }
        return false;
    }
}
