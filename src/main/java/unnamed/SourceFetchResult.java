/*
 * A value pairing a file source with an optional MIME type and the origin of its data. equals
 * compares source and mimeType with a null-aware check and dataSource by identity; hashCode and
 * toString cover the same three fields.
 */
package unnamed;

public final class SourceFetchResult implements FetchResult {
   public final FileHandleApi source;
   public final String mimeType;
   public final DataOrigin dataSource;

   public SourceFetchResult(FileHandleApi source, String mimeType, DataOrigin dataSource) {
      this.source = source;
      this.mimeType = mimeType;
      this.dataSource = dataSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SourceFetchResult)) {
            return false;
         } else {
            SourceFetchResult result = (SourceFetchResult)other;
            // dataSource is compared with ==, so two distinct origin objects never match even if
            // they are equal.
            if (!EqualityHelpers.safeEquals(this.source, result.source) || !EqualityHelpers.safeEquals(this.mimeType, result.mimeType) || this.dataSource != result.dataSource) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // hashCode needs source and dataSource to be non-null; mimeType may be null and then adds 0.
      int hash = this.source.hashCode() * 31;
      String mimeType = this.mimeType;
      hash = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
      return this.dataSource.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
   }
}
