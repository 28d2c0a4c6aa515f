package unnamed;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** A UTF-8 reader over a file, and the French/English choice of a message. */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static InputStreamReader utf8Reader(FileInputStream stream) {
        return new InputStreamReader(stream, StandardCharsets.UTF_8);
    }

    public static String localizedText(String french, String english) {
        return Localization.pick(french, english);
    }
}
