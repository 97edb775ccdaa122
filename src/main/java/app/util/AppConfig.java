package app.util;

import android.content.Context;

/**
 * Values shared between screens: the server address and the credentials that the splash tasks
 * receive, read by later requests and the player.
 */
public final class AppConfig {
    /**
     * Where the splash reads the server info from; a run may point it at another server.
     */
    public static String infoUrl = "https://vendor.example/info/app/info.json";
    /**
     * These stay null until the splash chain sets them, so read them only after that chain.
     */
    public static String apiUrl;
    public static String userName;
    public static String password;
    public static String userAgent;

    /**
     * This rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5, which becomes 5.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
