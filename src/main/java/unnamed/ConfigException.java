/*
 * A checked exception with no fields or messages of its own, only the default constructor.
 */
package unnamed;

public final class ConfigException extends Exception {
}
