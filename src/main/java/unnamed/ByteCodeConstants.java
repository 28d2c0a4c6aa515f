/*
 * Holds one composition-local factory, defaultStyle, created once from a ModifierDefaults.
 */
package unnamed;

public abstract class ByteCodeConstants
{
	public static final ChildNodeFactory defaultStyle;

	static
	{
		ModifierDefaults columnClip = new ModifierDefaults( (byte) 12 );
		defaultStyle = new ChildNodeFactory( columnClip, (byte) 1 );
	}
}
