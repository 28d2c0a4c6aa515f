/*
 * Implements Callback with an empty body, adding no behaviour of its own.
 */
package unnamed;

public final class NoOpCallback implements Callback {}
