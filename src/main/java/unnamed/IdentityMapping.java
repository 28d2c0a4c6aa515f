/*
 * Color transform between two color spaces that returns every packed color unchanged.
 */
package unnamed;

public final class IdentityMapping extends ColorTransform
{
	@Override
	public final long convert( long longColor )
	{
		return longColor;
	}

	public IdentityMapping( ColorSpace lp1, ColorSpace lp2, int i )
	{
		super( lp1, lp2, i );
	}
}
