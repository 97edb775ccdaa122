/* Stand-in for Firebase and FirebaseUI Auth (a sign-in service, not served here): its null check. */
package b.e.a.a;

public class h_2 {
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
