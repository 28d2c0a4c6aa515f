/*
 * Three ordered stages: Initial, then Main, then Final.
 */
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final;

    Stage() {}
}
