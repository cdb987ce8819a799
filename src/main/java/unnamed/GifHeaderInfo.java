package unnamed;

/** What a GIF's header and logical screen descriptor say: size, frame count and colour table. */
public final class GifHeaderInfo {
    public int width;
    public int height;
    public int frameCount;
    public boolean globalColorTableFlag;
    public int globalColorTableSize;
    public int backgroundIndex;
}
