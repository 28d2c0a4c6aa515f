package unnamed;

/**
 * Returns every colour unchanged, whatever spaces the base class holds.
 */
public final class IdentityMapping extends ColorTransform
{
	@Override
	public final long convert( long longColor )
	{
		return longColor;
	}

	public IdentityMapping( RGBIntColorSpace lp1, RGBIntColorSpace lp2, int i )
	{
		super( lp1, lp2, i );
	}
}
