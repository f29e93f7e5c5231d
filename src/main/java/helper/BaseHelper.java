package helper;

/**
 * Common base of the static helpers, such as PermissionHelper.
 */
public class BaseHelper {
}
