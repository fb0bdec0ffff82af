// Stand-in for the maker's remote app config: VIP spots stay behind the paywall.
package lib.config.app.util;

public class AppConfigUtils {
    public static boolean isVipRequired() { return true; }
}
