/*
 * Exposes the int constant zero and constructs a ZeroHolder with 0 at class load.
 */
package unnamed;

public abstract class IntConstants
{
	public static final int zero;

	static
	{
		zero = 0;
		new ZeroHolder( 0 );
	}
}
