package c.e.f.b.b;

/** Stand-in for ML Kit smart reply internals (not served): one text message of a conversation. */
public class a_2 {
    /** The user id of messages that this device's user wrote. */
    public static final String a = "local";

    public final String text;
    public final long timestamp;
    public final String userId;
    public final boolean isLocalUser;

    public a_2(String text, long timestamp, String userId, boolean isLocalUser) {
        this.text = text;
        this.timestamp = timestamp;
        this.userId = userId;
        this.isLocalUser = isLocalUser;
    }
}
