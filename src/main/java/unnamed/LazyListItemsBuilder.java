/*
 * Fills a lazy list scope with one section of channel rows, with the section chosen by kind. Each
 * call reads the current value of channelsState and takes one of its lists. It then passes that
 * list's size to scope.renderItems, together with a key provider, a content-type provider and a
 * wrapped item renderer, all built over the same list. Kinds 0, 3 and the default render through
 * ItemContentRenderer with the view model. Kinds 1, 2 and 4 use ItemFactoryWithState, which also
 * receives channelsState.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class LazyListItemsBuilder implements ComposeFunction {
    public final byte kind;
    /**
     * Must hold a ChannelGroups for every kind except 4, which casts it to SourceChannels instead;
     * a mismatch throws ClassCastException.
     */
    public final MutableState channelsState;
    /**
     * This one view model is shared by every row renderer created here.
     */
    public final MainViewModel callbacks;

    public LazyListItemsBuilder(MutableState channelsState, MainViewModel callbacks, byte kind) {
        this.kind = kind;
        this.channelsState = channelsState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        ListItemsScope scope = (ListItemsScope) obj;
        ComposeLambdaWrapper lambdaContent;
        switch (this.kind) {
            case 0: {
                List primary = ((ChannelGroups) channelsState.getValue()).primary;
                MainViewModel callbacks = this.callbacks;
                KeyFactory keyProvider = new KeyFactory((byte) 26);
                // The size is taken once here while the providers keep the list itself, so the
                // count and the providers must describe the same list.
                int size = primary.size();
                ItemProvider itemProvider = new ItemProvider(keyProvider, primary, (byte) 8);
                ItemTypeProvider itemContentTypeProvider = new ItemTypeProvider(primary, (byte) 1);
                // The byte tag selects the variant inside ItemContentRenderer: 0 here, 1 for kind
                // 3 and 2 for the default branch.
                ItemContentRenderer itemContentRenderer = new ItemContentRenderer(primary, callbacks, (byte) 0);
                // All ItemContentRenderer sections share the key 802480018, and all
                // ItemFactoryWithState sections share 2039820996.
                lambdaContent = new ComposeLambdaWrapper(802480018, true, itemContentRenderer);
                scope.renderItems(size, itemProvider, itemContentTypeProvider, lambdaContent);
                return Unit.INSTANCE;
            }

            case 1: {
                List items = ((ChannelGroups) this.channelsState.getValue()).secondary;
                IntSlot key = new IntSlot((byte) 11);
                int items_size = items.size();
                ItemProvider itemProvider = new ItemProvider(key, items, (byte) 9);
                ItemTypeProvider itemContentTypeProvider = new ItemTypeProvider(items, (byte) 2);
                // This factory also gets the same state object the list was read from.
                ItemFactoryWithState itemFactoryWithState = new ItemFactoryWithState(items, this.callbacks, this.channelsState, (byte) 0);
                lambdaContent = new ComposeLambdaWrapper(2039820996, true, itemFactoryWithState);
                scope.renderItems(items_size, itemProvider, itemContentTypeProvider, lambdaContent);
                return Unit.INSTANCE;
            }
            case 2: {
                // Same shape as kind 1, but over the tertiary list with different tags.
                List items = ((ChannelGroups) this.channelsState.getValue()).tertiary;
                IntSlot key = new IntSlot((byte) 12);
                int items_size = items.size();
                ItemProvider itemProvider = new ItemProvider(key, items, (byte) 11);
                ItemTypeProvider itemContentTypeProvider = new ItemTypeProvider(items, (byte) 4);
                ItemFactoryWithState itemFactoryWithState = new ItemFactoryWithState(items, this.callbacks, this.channelsState, (byte) 1);
                lambdaContent = new ComposeLambdaWrapper(2039820996, true, itemFactoryWithState);
                scope.renderItems(items_size, itemProvider, itemContentTypeProvider, lambdaContent);
                return Unit.INSTANCE;
            }
            case 3: {
                // Reads the primary list again like kind 0, but with a different key factory and
                // renderer tag 1.
                List items = ((ChannelGroups) this.channelsState.getValue()).primary;
                ItemKeyFactory keyFactory = new ItemKeyFactory((byte) 2);
                int items_size = items.size();
                ItemProvider itemProvider = new ItemProvider(keyFactory, items, (byte) 15);
                ItemTypeProvider itemContentTypeProvider = new ItemTypeProvider(items, (byte) 8);
                ItemContentRenderer itemContentRenderer = new ItemContentRenderer(items, this.callbacks, (byte) 1);
                lambdaContent = new ComposeLambdaWrapper(802480018, true, itemContentRenderer);
                scope.renderItems(items_size, itemProvider, itemContentTypeProvider, lambdaContent);
                return Unit.INSTANCE;
            }
            case 4: {
                // This is the only branch that reads SourceChannels instead of ChannelGroups.
                List items = ((SourceChannels) this.channelsState.getValue()).primary;
                IntSlot key = new IntSlot((byte) 14);
                int items_size = items.size();
                ItemProvider itemProvider = new ItemProvider(key, items, (byte) 19);
                ItemTypeProvider itemContentTypeProvider = new ItemTypeProvider(items, (byte) 12);
                ItemFactoryWithState itemFactoryWithState = new ItemFactoryWithState(items, this.callbacks, this.channelsState, (byte) 2);
                lambdaContent = new ComposeLambdaWrapper(2039820996, true, itemFactoryWithState);
                scope.renderItems(items_size, itemProvider, itemContentTypeProvider, lambdaContent);
                return Unit.INSTANCE;
            }
            default: {
                // Uses the alternate provider types ItemProvider2 and ItemTypeProvider2 over the
                // primary list.
                List items = ((ChannelGroups) this.channelsState.getValue()).primary;
                ValueConverter2 itemKeyProvider = new ValueConverter2((byte) 4);
                int items_size = items.size();
                ItemProvider2 itemProvider = new ItemProvider2(itemKeyProvider, items, (byte) 9);
                ItemTypeProvider2 itemTypeProvider = new ItemTypeProvider2(items, (byte) 2);
                ItemContentRenderer itemContentRenderer = new ItemContentRenderer(items, this.callbacks, (byte) 2);
                lambdaContent = new ComposeLambdaWrapper(802480018, true, itemContentRenderer);
                scope.renderItems(items_size, itemProvider, itemTypeProvider, lambdaContent);
                return Unit.INSTANCE;
            }
        }
    }
}
