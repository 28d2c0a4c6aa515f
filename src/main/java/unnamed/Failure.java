/*
 * Status holding the throwable cause, with Integer.MAX_VALUE passed up to StatusBase.
 */
package unnamed;

public final class Failure extends StatusBase {
   public final Throwable cause;

   public Failure(Throwable cause) {
      super(Integer.MAX_VALUE);
      this.cause = cause;
   }
}
