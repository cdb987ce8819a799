package unnamed;

/** A histogram's values, grouped by series: sample i of series j at j * samples + i. */
public interface HistogramDataSource {
    void setValues(long[] values);

    long[] getValues();

    /** Takes the largest value anew, which the bars are scaled against. */
    void updateMax();

    void clearValues();
}
