package app.config;

/**
 * The ad settings that the game sends with "initConfig", stored by JsbBridgeTest.
 */
public class AppConfig {
    public static String appId;
    public static String appKey;
    public static String reservedToken;
    public static String sdkToken;
    public static String imagePosId;
    public static String extraPosId;
    public static String videoPosId;
    public static String bannerPosId;
    public static String nativePosId;
    public static String nativeIconPosId;
    public static String userToken;
}
