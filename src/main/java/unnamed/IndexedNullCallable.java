/*
 * Supplies eleven shared callables, indexed 0 to 10, whose call returns null whatever the index.
 * The constructor is private, so these constants are the only instances. Each serves as a
 * ready-made Callable for a step whose only useful result is completion.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class IndexedNullCallable implements Callable {
    public static final IndexedNullCallable callableEight;
    public static final IndexedNullCallable callableFive;
    public static final IndexedNullCallable callableFour;
    public static final IndexedNullCallable callableOne;
    public static final IndexedNullCallable callableSeven;
    public static final IndexedNullCallable callableSix;
    public static final IndexedNullCallable callableThree;
    public static final IndexedNullCallable callableTwo;
    public static final IndexedNullCallable callableZero;
    /** What the sync scheduler's monitors' and schedules' combined futures end with: null. */
    public static final IndexedNullCallable MONITORS_CALLABLE = new IndexedNullCallable(9);
    /**
     * Index 10 sits beside MONITORS_CALLABLE's 9; like every other constant, calling it yields
     * null.
     */
    public static final IndexedNullCallable SCHEDULES_CALLABLE = new IndexedNullCallable(10);
    private final int index;

    static {
        callableEight = new IndexedNullCallable(8);
        callableSeven = new IndexedNullCallable(7);
        callableSix = new IndexedNullCallable(6);
        callableFive = new IndexedNullCallable(5);
        callableFour = new IndexedNullCallable(4);
        callableThree = new IndexedNullCallable(3);
        callableTwo = new IndexedNullCallable(2);
        callableOne = new IndexedNullCallable(1);
        callableZero = new IndexedNullCallable(0);
    }

    private IndexedNullCallable(int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object call() {
        int index = this.index;
        return null;
    }
}
