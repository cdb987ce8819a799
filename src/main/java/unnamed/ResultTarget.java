package unnamed;

/** Takes the result of a services call once it arrives (a panorama load's PanoramaResult, ...). */
public interface ResultTarget {
    void setResult(Object result);
}
