package unnamed;

public final class HeaderKeys {
    public static final qnn serverTokenHeader = qnn.c("X-Server-Token", qnq.c);
}
