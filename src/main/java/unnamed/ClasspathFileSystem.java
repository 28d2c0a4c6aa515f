package unnamed;

/**
 * The resources on a class loader's class path as one file system: directories are read through
 * fileSystem, jars are opened as zips (DelegatingTask kind 13 lists the roots). rootPath is the
 * root inside each jar.
 */
public final class ClasspathFileSystem {
    public static final FsPath rootPath = new FsPath(okio.Path.get("/"));

    public final ClassLoader classLoader;
    public final FileStore fileSystem;

    public ClasspathFileSystem(ClassLoader classLoader, FileStore fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
