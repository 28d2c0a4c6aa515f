/*
 * Serves a scope's intervals and an item store as a keyed list for lazy composition. The item
 * count comes from the intervals, each key comes from the store or falls back to the scope's
 * default, and content wraps each item in a restartable group. equals and hashCode look only at
 * the scope, so two instances over the same scope compare equal whatever their owner or items.
 */
package unnamed;

public final class ComposableItemList
implements ComputedValue {
    public final Owner owner;
    public final RoutedNotificationProcessor scope;
    public final ItemStore items;

    public ComposableItemList(Owner owner, ChannelRouteProvider scopeProvider, ItemStore items) {
        this.owner = owner;
        this.scope = scopeProvider;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.scope.getIntervals().size;
    }

    @Override
    public final Object getKey(int n) {
        // The store's key wins; only when it returns null for the index is the scope's default key
        // used.
        Object object = this.items.getKey(n);
        if (object == null) {
            object = this.scope.getDefaultKey(n);
        }
        return object;
    }

    @Override
    public final int getIndex(Object obj) {
        return this.items.getIndex(obj);
    }

    @Override
    public final void content(int n, Object object, Scope3 scope, int n2) {
        scope.startRestartGroup(-1201380429);
        // Packs one change state per parameter: the index in bits 1–2 (4 changed, 2 unchanged),
        // the item in bits 4–5 (32 or 16) and this in bits 7–8 (256 or 128), ORed with the
        // caller's flags.
        int flags = (scope.changedInt(n) ? 4 : 2) | n2 | (scope.changedObject(object) ? 32 : 16) | (scope.changedInstance(this) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot; a result of 146 (2+16+128) means nothing
        // changed, so the body may be skipped.
        if (scope.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            SuspendFunctions.provideItem(object, n, this.owner.stateHolder, ComposeHelpers2.rememberPainter(1142237095, new ItemContentLambda(this, n, (byte) 5), scope), scope, flags >> 3 & 0xE | 0xC00 | flags << 3 & 0x70);
        } else {
            scope.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = scope.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda lets this group recompose on its own with the same index, item
            // and caller flags.
            recomposeScope.updateBlock = new RestartLambda(this, n, object, n2, (byte)8);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComposableItemList)) {
            return false;
        }
        object = ((ComposableItemList)object).scope;
        return Collections2.safeEquals(this.scope, object);
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}
