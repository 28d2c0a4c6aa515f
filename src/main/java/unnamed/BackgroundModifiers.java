/*
 * Draws a background container and passes values down to its content. drawBackgroundInPlace fills
 * in defaulted arguments, adds borderWidth to the DpValue read through defaultCornerRadius, and
 * provides that sum and the color in border to the child. backgroundBorder chains optional layer,
 * stroke, offset and background modifiers, and applyAlpha blends surfaceTint over surface.
 */
package unnamed;

public abstract class BackgroundModifiers
{
	public static final ChildNodeFactory defaultCornerRadius;

	static
	{
		RadiusDefaults animatedContent = new RadiusDefaults( (byte) 15 );
		defaultCornerRadius = new ChildNodeFactory( animatedContent, (byte) 0 );
	}
	public static final void drawBackgroundInPlace( Combinable modifier, Brush2 shape, long backgroundColor, long border, float borderWidth, ComposeLambda2 child, Scope3 composer, int changed, int flags )
	{
		// Each set bit in flags marks an argument the caller left out: 2 is shape, 8 the content
		// color and 0x10 borderWidth.
		if( ( flags & 2 ) != 0 )
		{
			shape = Dimens.defaultShape;
		}
		if( ( flags & 8 ) != 0 )
		{
			border = ContentColors.contentColorFor( backgroundColor, composer );
		}
		if( ( flags & 0x10 ) != 0 )
		{
			borderWidth = 0.0F;
		}
		ChildNodeFactory contentValue = BackgroundModifiers.defaultCornerRadius;
		// The sum builds on the enclosing value, so nesting accumulates: an outer value of 1 plus
		// a borderWidth of 2 provides 3 to the child.
		float totalElevation = borderWidth + ( (DpValue) composer.consume( contentValue ) ).value;
		Node[] providers = {
			ColorLocal.contentColor.provides( new ColorConstants( border ) ),
			contentValue.provides( new DpValue( totalElevation ) )
		};
		LocalProviders.provideAll( providers, ComposeHelpers2.rememberLambda( 421772006, new BackgroundContent( modifier, shape, backgroundColor, totalElevation, 0.0F, child ), composer ), composer, 56 );
	}
	public static final Combinable backgroundBorder( Combinable modifier, Brush2 shape, long borderColor, BorderStroke border, float elevation )
	{
		Combinable empty = PaddingValues.empty;
		// A layer is added only for elevation above zero; zero or a negative value leaves the
		// empty modifier.
		Combinable elevated = elevation > 0.0F ? UiUtils.graphicsLayerSimple( empty, 0.0F, 0.0F, 0.0F, elevation, shape, 124895 ) : empty;
		Combinable shadowed = modifier.then( elevated );
		Combinable borderStroked = border != null ? new BorderStrokeModifier( border.width, border.brush, shape ) : empty;
		Combinable bordered = ComposeHelpers.withOffset( shadowed.then( borderStroked ), borderColor, shape );
		return ComposeHelpers.withBackground( bordered, shape );
	}
	public static final long applyAlpha( long color, float alpha, Scope3 composer )
	{
		ColorScheme contentElevation = (ColorScheme) composer.consume( ContentColors.colorScheme );
		boolean overlayEnabled = (Boolean) composer.consume( ContentColors.overlayEnabled );
		if( FloatEquals.equal( color, contentElevation.surface ) && overlayEnabled )
		{
			if( DpValue.equal( alpha, 0.0F ) )
			{
				return contentElevation.surface;
			}
			float overlayColor = (float) Math.log( alpha + 1.0F );
			// Tint alpha is (4.5 * ln(alpha + 1) + 2) / 100, so for alpha e - 1 it is 6.5 / 100 =
			// 0.065. Any other color, or overlay turned off, passes through unchanged.
			return FieldUtils.compositeOver( ColorConstants.withAlpha( ( ( overlayColor * 4.5F ) + 2.0F ) / 100.0F, contentElevation.surfaceTint ), contentElevation.surface );
		}
		return color;
	}
}
