/*
 * Composable lambda with two modes picked by kind. Kind 0 provides true for BooleanLocals.enabled
 * and composes a kind-1 ControlsLambda that shares the same controller and state holder. Any other
 * kind emits a layout node and composes the lambda held in stateHolder as its content. That node's
 * modifier carries semantics, a click action bound to the controller, and a bottom padding.
 */
package unnamed;
import kotlin.Unit;

public final class ControlsLambda implements ComposeLambda2
{
	public final byte kind;
	public final PlayerController controller;
	public final MutableState stateHolder;

	public ControlsLambda( PlayerController playerController, MutableState mutableState, byte kind )
	{
		this.kind = kind;
		this.controller = playerController;
		this.stateHolder = mutableState;
	}
	@Override
	public final Object invoke( Object o, Object o1 )
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		MutableState stateHolder = this.stateHolder;
		PlayerController controller = this.controller;
		Scope3 scope = (Scope3) o;
		int intValue = ( (Integer) o1 ).intValue();
		switch( kind )
		{
			case 0:
				// When shouldExecute declines for these changed bits, the whole group is skipped
				// instead.
				if( scope.shouldExecute( intValue & 1, ( intValue & 3 ) != 2 ) )
				{
					LocalProviders.provide( BooleanLocals.enabled.provides( Boolean.TRUE ), ComposeHelpers2.rememberLambda( 1022273628, new ControlsLambda( controller, stateHolder, (byte) 1 ), scope ), scope, 56 );
				}
				else
				{
					scope.skipToGroupEnd();
				}
				return unit;
			default :
				if( scope.shouldExecute( intValue & 1, ( intValue & 3 ) != 2 ) )
				{
					// rememberedValue reads slots in call order, so the click callback, controller
					// handler and measure policy must keep this order. EMPTY marks a slot not yet
					// filled.
					Object clickCallbackValue = scope.rememberedValue();
					EmptyState emptyState = ComposerConstants.EMPTY;
					if( clickCallbackValue == emptyState )
					{
						clickCallbackValue = new ClickCallback( (byte) 8 );
						scope.updateRememberedValue( clickCallbackValue );
					}
					ComposeFunction callback = (ComposeFunction) clickCallbackValue;
					Combinable modifier = ClickableHelpers.semantics( PaddingValues.empty, false, callback );
					boolean changedController = scope.changedInstance( controller );
					Object controllerCallback = scope.rememberedValue();
					// The handler is rebuilt when the controller instance changes and reused
					// otherwise.
					if( changedController || controllerCallback == emptyState )
					{
						controllerCallback = new ControllerHandler( controller, (byte) 0 );
						scope.updateRememberedValue( controllerCallback );
					}
					// Padding is 1.0 when the controller can calculate position, else 0.0.
					Combinable modifier2 = ComposeHelpers.withBottomPadding( LocalLookup.applyClickAction( modifier, (ComposeFunction) controllerCallback ), controller.getCanCalculatePosition() ? 1.0F : 0.0F );
					ComposeLambda2 value = (ComposeLambda2) stateHolder.getValue();
					Object measureObject = scope.rememberedValue();
					if( measureObject == emptyState )
					{
						measureObject = MeasurePolicies.DEFAULT;
						scope.updateRememberedValue( measureObject );
					}
					MeasurePolicy policy = (MeasurePolicy) measureObject;
					int hashCode = Long.hashCode( scope.compoundKeyHash );
					CompositionLocalMap locals = scope.currentLocals();
					Combinable composed = FieldUtils.materialize( scope, modifier2 );
					Composition.companion.getClass();
					scope.startReusableNode();
					// A new node is created on first insertion; on recomposition the existing node
					// is reused.
					if( scope.inserting )
					{
						scope.createNode( ModifierSpec.nodeConstructor );
					}
					else
					{
						scope.useNode();
					}
					// The policy, locals, key hash and modifier are written onto the node before
					// its content runs.
					RectUtils.set( WindowBoundsProvider.setMeasurePolicy, scope, policy );
					RectUtils.set( WindowBoundsProvider.setLocalMap, scope, locals );
					Integer integer = hashCode;
					RectUtils.set( WindowBoundsProvider.setCompositeKeyHash, scope, integer );
					RectUtils.applyKeyHash( scope );
					RectUtils.set( WindowBoundsProvider.setModifier, scope, composed );
					// Content is composed inside the node, and end(true) then closes the node
					// group.
					value.invoke( scope, 0 );
					scope.end( true );
				}
				else
				{
					scope.skipToGroupEnd();
				}
				return unit;
		}
	}
}
