/*
 * Adapts a SignInHubActivity to several owner interfaces that host code queries. View lookups and
 * the decor-view check go to the activity and its window, while lifecycle, view-model store,
 * saved-state registry and the other getters return members of the activity. It also holds a new
 * StateRegistry and a Handler bound to the constructing thread's Looper, and onUpdate does
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInHubDelegate extends RectUtils implements SavedStateRegistryOwner, ActivityOwner, ValueProvider2, SavedStateOwner, ViewModelStoreHolder
{
	public final SignInHubActivity activity;
	public final StateRegistry registry;
	public final SignInHubActivity activityContext;
	public final SignInHubActivity hostActivity;
	public final Handler handler;

	public SignInHubDelegate( SignInHubActivity activity )
	{
		this.activity = activity;
		Handler handler = new Handler();
		this.registry = new StateRegistry();
		this.activityContext = activity;
		this.hostActivity = activity;
		this.handler = handler;
	}
	@Override
	public final View findViewById( int i )
	{
		return this.activity.findViewById( i );
	}
	@Override
	public final boolean hasDecorView()
	{
		// peekDecorView does not create the decor view, so this returns false until the window has
		// built one.
		Window window = this.activity.getWindow();
		return window != null && window.peekDecorView() != null;
	}
	@Override
	public final void onUpdate()
	{
	}
	@Override
	public final RunnableHolder getLifecycle()
	{
		return this.activity.b();
	}
	@Override
	public final ViewModelStore getViewModelStore()
	{
		return (ViewModelStore) this.activity.n.m;
	}
	@Override
	public final SavedStateRegistry provide()
	{
		return this.activity.r;
	}
	@Override
	public final KeyedViewModelStore getViewModelStoreOwner()
	{
		return this.activity.f();
	}
	@Override
	public final LifecycleOwner getOnBackPressedDispatcher()
	{
		return this.activity.F;
	}
}
