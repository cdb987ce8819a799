package unnamed;

/** Which of the six photos settings a request asks the server for (null: not asked). */
public final class PhotosSettingsRequest {
    public Boolean includeFirst;
    public Boolean includeSecond;
    public Boolean includeThird;
    public Boolean includeFourth;
    public Boolean includeFifth;
    public Boolean includeSixth;
}
