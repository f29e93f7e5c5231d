package ads;

/**
 * The state of an ad. Its ordinal is what the game is told: 0 none, 1 loading, 2 ready.
 */
public enum AdStatus {
    NONE,
    LOADING,
    READY
}
