/*
 * Resolves a playlist from a local file. It checks the path, opens a UTF-8 reader and parses with
 * M3uPlaylistParser, passing the stored encoding and the dispatcher. A missing file or an
 * IOException is reported with an English and French message and yields null. A parse that reads
 * no channel throws ResolveException, and other results are wrapped in a ResolvedPlaylist.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class ChannelFileLoader implements ConfigResolver {
   public final M3uFile fileSource;
   public final String encoding;

   public ChannelFileLoader(M3uFile fileSource, String encoding) {
      this.fileSource = fileSource;
      this.encoding = encoding;
      // Each construction registers the live playlist kind with BitUtil.
      BitUtil.register(PlaylistKind.LIVE);
   }

   @Override
   public final ResolvedPlaylist resolve(StepTaskDispatcher dispatcher) throws ResolveException {
      M3uFile source = this.fileSource;
      String path = source.path;
      String fileName = source.fileName;
      File file = new File(path);
      // A missing path or a directory is reported and answered with null rather than an exception.
      if (file.isFile()) {
         ParseResult result;
         try (FileInputStream stream = new FileInputStream(file)) {
            M3uPlaylistParser parser = new M3uPlaylistParser();
            String encoding = this.encoding;
            // Try-with-resources closes the reader first, then the stream, even when parsing
            // fails.
            try (InputStreamReader reader = CommonExtensions.utf8Reader(stream)) {
               result = parser.parse(reader, encoding, dispatcher);
            }
         } catch (IOException e) {
            ExecutionHelper.reportError(LocalizedText.format("Can\u2019t read the file \u201c", fileName, "\u201d.",
                    TextJoin.concat("Lecture du fichier \u00ab ", fileName, " \u00bb impossible.")), e);
            return null;
         }

         ArrayList issues = result.issues;
         int code = result.code;
         // A result code of 0 means no channel could be read
         if (code == 0) {
            // The first recorded issue supplies the message; an empty issue list falls back to a
            // localized default text.
            ParseIssue issue = (ParseIssue)ListHelper.firstOrNull(issues);
            String message = issue != null ? issue.message
                    : CommonExtensions.localizedText("Aucune cha\u00eene trouv\u00e9e dans ce fichier.",
                    "No channel found in this file.");
            throw new ResolveException(message, null);
         }

         List groups = result.groups;
         int count = result.count;
         // Any nonzero code passes through unchanged, along with the groups, issues and channel
         // count.
         return new ResolvedPlaylist(code, groups, issues, count, null);
      } else {
         ExecutionHelper.reportError(LocalizedText.format("The file \u201c", fileName, "\u201d is no longer available. Choose it again.",
                 TextJoin.concat("Le fichier \u00ab ", fileName, " \u00bb n'est plus disponible. Choisissez-le \u00e0 nouveau.")),
                 null);
         return null;
      }
   }
}
