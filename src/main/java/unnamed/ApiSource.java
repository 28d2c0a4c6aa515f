package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The source of an M3U link: the playlist is downloaded through the worker pool and read as it
 * arrives by {@link M3uPlaylistParser}, which hands each channel to the import's sink. A link that
 * cannot be fetched, or a list without any channel, ends the import with a {@link ResolveException}
 * whose message is for the user (as {@link ChannelFileLoader} does for a file).
 */
public final class ApiSource implements ConfigResolver {
    public final PlaylistCredentials credentials;
    public final String sourceId;
    public final WorkerPool pool;

    public ApiSource(ApiCredentials credentials, String sourceId, WorkerPool pool) {
        this.credentials = (PlaylistCredentials) credentials;
        this.sourceId = sourceId;
        this.pool = pool;
    }

    @Override
    public ResolvedPlaylist resolve(StepTaskDispatcher sink) throws ResolveException {
        HttpUrl url = HttpUrl.parse(credentials.getUrl().trim());
        if (url == null) {
            ExecutionHelper.reportError(Localizer.localize("Adresse de la liste invalide.", "Invalid playlist address."), null);
            return null;
        }
        ParseResult result;
        try {
            result = (ParseResult) pool.execute(new Request.Builder().url(url).build(), EmptyEntries.INSTANCE,
                    new ComposeFunction() {
                        @Override
                        public Object invoke(Object stream) {
                            try {
                                return new M3uPlaylistParser().parse(
                                        new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8), sourceId, sink);
                            } catch (IOException e) {
                                throw new UncheckedIOException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            // A failed download comes out of the worker pool as an undeclared IOException.
            Throwable cause = e instanceof UncheckedIOException ? e.getCause() : e;
            if (!(cause instanceof IOException)) {
                throw e;
            }
            ExecutionHelper.reportError(Localizer.localize("Lecture de la liste impossible.", "Can\u2019t read the playlist."), cause);
            return null;
        }
        if (result.code == 0) {
            ParseIssue issue = (ParseIssue) ListHelper.firstOrNull(result.issues);
            throw new ResolveException(issue != null ? issue.message
                    : Localizer.localize("Aucune cha\u00eene trouv\u00e9e dans cette liste.", "No channel found in this playlist."), null);
        }
        return new ResolvedPlaylist(result.code, result.groups, result.issues, result.count, null);
    }
}
