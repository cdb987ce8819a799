package unnamed;

/** The chat apps that the people sheet's chat button looks for, in the order it tries them. */
public enum ChatApp {
    CHAT_STANDALONE(new AppDescriptor("com.google.android.apps.dynamite"));

    public final AppDescriptor descriptor;

    ChatApp(AppDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
