/*
 * Base for a media component that owns several child components, each stored in childEntries under
 * its id together with the caller and event listener created for it. addChild registers a child,
 * attaches one listener bound to this parent and the id to both the child's event and DRM
 * dispatchers, and prepares the child. The lifecycle methods then forward disable, enable, error
 * checks and release to every registered child. handler, transferListener and playerId must be set
 * before addChild, and onRelease empties the map.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A base class for {@link MediaComponent} implementations with multiple children. */
public abstract class MultiChildComponent extends MediaComponent {

  /**
   * Keyed by child id; ChildEntry groups the child source, its caller and its listener, which
   * onRelease tears down together.
   */
  public final HashMap childEntries =
      new HashMap<>();

  /**
   * Must be non-null when addChild runs; it is stored in each child's listener entry.
   */
  public Handler handler;

  @Override
  public final void onDisable() {
    for (ChildEntry childInfo : (Collection<ChildEntry>) childEntries.values()) {
      childInfo.source.disable(childInfo.caller);
    }
  }

  @Override
  public final void onEnable() {
    for (ChildEntry childInfo : (Collection<ChildEntry>) childEntries.values()) {
      childInfo.source.enable(childInfo.caller);
    }
  }

  @Override
  public void checkError() {
    for (ChildEntry childInfo : (Collection<ChildEntry>) childEntries.values()) {
      childInfo.source.checkError();
    }
  }

  @Override
  public void onRelease() {
    // Each child is released with its own caller before both listeners are detached; the map is
    // then cleared, so later lifecycle calls reach no child.
    for (ChildEntry childEntry : (Collection<ChildEntry>) childEntries.values()) {
      childEntry.source.release(childEntry.caller);
      childEntry.source.removeListener(childEntry.eventListener);
      childEntry.source.removeDrmListener(childEntry.eventListener);
    }
    childEntries.clear();
  }

  public abstract void attachChild(Object childContent, MediaComponent child, ContentTimeline childSlot);

  public abstract TransformResult transformContent(
      Object childContentId, TransformResult parentContent);

  /** Maps a parent {@code long} value to the child's; returns it unchanged by default. */
  public long transformLong(long value, Object childContentId) {
    return value;
  }

  /** Maps a parent {@code int} value to the child's; returns it unchanged by default. */
  public int transformInt(int value, Object childContentId) {
    return value;
  }

  public final void addChild(
      Integer childContentId,
      MediaComponent child) {
    HashMap entries
        = childEntries;
    // A duplicate id is rejected before any caller, listener or entry is created.
    JsonExtensions.checkArgument(!entries.containsKey(childContentId));
    ChildCaller childHandler = new ChildCaller(this, childContentId);
    ChildEventListener childExitHandler = new ChildEventListener(this, childContentId);
    entries.put(
        childContentId, new ChildEntry(child, childHandler, childExitHandler));
    Handler eventHandler = handler;
    // getClass on null throws NullPointerException, so these calls fail fast when handler, child,
    // transferListener or playerId is unset.
    eventHandler.getClass();
    child.getClass();
    CopyOnWriteArrayList childListeners = child.eventDispatcher.listeners;
    ListenerEntry childListener
        = new ListenerEntry();
    childListener.handler = eventHandler;
    childListener.listener = childExitHandler;
    childListeners.add(childListener);
    handler.getClass();
    CopyOnWriteArrayList drmListeners = child.drmEventDispatcher.listeners;
    DrmListenerEntry drmListener
        = new DrmListenerEntry();
    drmListener.listener = childExitHandler;
    drmListeners.add(drmListener);
    transferListener.getClass();
    playerId.getClass();
    child.prepare(childHandler, transferListener, playerId);
    // A child added while no caller is enabled is disabled right after prepare, matching the
    // parent's state.
    if (enabledCallers.isEmpty()) {
      child.disable(childHandler);
    }
  }
}
