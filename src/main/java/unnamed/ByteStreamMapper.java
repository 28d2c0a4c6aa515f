/*
 * Function object whose kind picks one of seven mappings: kinds 0 to 2 parse an InputStream with
 * ModifierKey.parseStream, 3 and 4 read an Episode's season or number, 5 sets a ParserSettings to
 * lenient with unknown keys ignored, and any other kind returns TRUE.
 */
package unnamed;
import kotlin.Unit;

import java.io.InputStream;

public final class ByteStreamMapper implements ComposeFunction {
   public final byte kind;

   public ByteStreamMapper(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      Object mapped;
      switch (this.kind) {
         case 0: {
            InputStream stream = (InputStream)input;
            // getClass() only null-checks the input, so each branch throws NullPointerException on
            // null input.
            stream.getClass();
            LazyValue mapper = XtreamSource.LAZY_MAPPER;
            mapped = ModifierKey.parseStream(stream);
            break;
         }
         case 1: {
            InputStream stream = (InputStream)input;
            stream.getClass();
            LazyValue mapper = XtreamSource.LAZY_MAPPER;
            mapped = ModifierKey.parseStream(stream);
            break;
         }
         case 2: {
            InputStream stream = (InputStream)input;
            stream.getClass();
            LazyValue mapper = XtreamSource.LAZY_MAPPER;
            mapped = ModifierKey.parseStream(stream);
            break;
         }
         case 3: {
            Episode record = (Episode)input;
            record.getClass();
            mapped = record.season;
            break;
         }
         case 4: {
            Episode record = (Episode)input;
            record.getClass();
            mapped = record.number;
            break;
         }
         case 5: {
            ParserSettings settings = (ParserSettings)input;
            settings.getClass();
            // The passed settings are changed in place, and the result is Unit, not the settings.
            settings.lenient = true;
            settings.ignoreUnknownKeys = true;
            mapped = Unit.INSTANCE;
            break;
         }
         default:
            // Any non-null input maps to TRUE.
            input.getClass();
            mapped = Boolean.TRUE;
      }

      return mapped;
   }
}
