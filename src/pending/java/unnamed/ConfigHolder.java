package unnamed;

public final class ConfigHolder
{

    public static final RetryPolicy defaultConfig;
    
    static {
        defaultConfig = new RetryPolicy(1);
    }
}
