package unnamed;

/** Codes of the kind numbers that a row's visual-element attributes carry. */
public final class ReportCodes {
    private ReportCodes() {
    }

    /**
     * The kind's code, counted from 1 as the row binders compare it: 1 for kind 0 (none), and 0
     * for a number that is no kind (negative). No file bounds the kinds from above.
     */
    public static int getKind(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
