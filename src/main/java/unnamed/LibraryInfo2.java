/*
 * Keeps a comma-separated list of library names, appending each name only the first time it is
 * registered.
 */
package unnamed;

import java.util.HashSet;

public abstract class LibraryInfo2 {
  public static String libraryNames = "media3.common";
  public static final HashSet registeredLibraries = new HashSet();

  public static synchronized void registerLibrary(String name) {
    if (registeredLibraries.add(name)) {
      LibraryInfo2.libraryNames += ", " + name;
    }
  }
}
