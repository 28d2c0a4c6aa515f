/*
 * A value for one parse problem, holding a line number and a message. Two issues are equal when
 * both the line and the message match, and the hash is line times 31 plus the message's hash.
 */
package unnamed;

public final class ParseIssue {
   public final int line;
   public final String message;

   /**
    * The arguments come message first and line second, the reverse of the field order.
    */
   public ParseIssue(String message, int line) {
      this.line = line;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ParseIssue)) {
            return false;
         } else {
            ParseIssue issue = (ParseIssue)other;
            // message must be non-null, because equals and hashCode both call methods on it.
            if (this.line != issue.line || !this.message.equals(issue.message)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.line) * 31;
      return this.message.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "ParseIssue(line=" + this.line + ", message=" + this.message + ")";
   }
}
