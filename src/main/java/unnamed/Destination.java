/*
 * Eight named destinations, compared by identity, carrying no extra state.
 */
package unnamed;

public enum Destination {
    MAIN,
    PAIR,
    CATEGORIES,
    PARENTAL,
    LANGUAGES,
    DEVICES,
    STORE,
    NOTIFICATIONS
}
