/*
 * Names three load kinds, REFRESH, PREPEND and APPEND, with no data or behavior attached.
 */
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
