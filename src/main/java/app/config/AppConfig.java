package app.config;

/**
 * The ad settings that the game sends with "initConfig", stored by JsbBridgeTest.
 */
public class AppConfig {
    public static String appId;
    public static String mediaId;
    public static String appSecret;
    public static String splashPosId;
    public static String interstitialPosId;
    public static String rewardVideoPosId;
    public static String fullScreenPosId;
    public static String bannerPosId;
    public static String nativePosId;
    public static String nativeIconPosId;
    public static String serviceId;
}
