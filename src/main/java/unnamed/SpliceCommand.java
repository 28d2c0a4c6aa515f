/*
 * Base class for splice commands whose toString names the concrete subclass; for example, a
 * subclass named Foo prints "SCTE-35 splice command: type=Foo".
 */
package unnamed;

public abstract class SpliceCommand implements MetadataEntry {
   @Override
   public String toString() {
      String name = this.getClass().getSimpleName();
      StringBuilder builder = new StringBuilder();
      builder.append("SCTE-35 splice command: type=");
      builder.append(name);
      return builder.toString();
   }
}
