/*
 * Fluent JSON writer whose calls each return a writer for chaining.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter name(String name) throws IOException;

    JsonValueWriter value(boolean value) throws IOException;
}
