package unnamed;
import kotlin.Unit;
import kotlin.ranges.IntRange;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ActionDispatcher implements ComposeFunction {
    public final byte actionType;

    public ActionDispatcher(int flags, LineLayout layout) {
        this.actionType = (byte) 7;
    }

    @Override
    public final Object invoke(Object value) {
        Object result = Unit.INSTANCE;
        byte actionType = this.actionType;
        List list;
        switch (actionType) {
            case 0: {
                PlacementScope tag = (PlacementScope) value;
                return result;
            }
            case 1:
                list = (List) value;
                return new IntRange(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 2:
                ((Integer) value).getClass();
                return EmptyList.INSTANCE;
            case 3:
                ((Integer) value).getClass();
                return -1;
            case 4:
                ((Integer) value).getClass();
                return null;
            case 5: {
                PlacementScope tag = (PlacementScope) value;
                return result;
            }
            case 6:
                list = (List) value;
                return new IntSpan(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 7: {
                Marker marker = (Marker) value;
                return result;
            }
            case 8: {
                TextFieldValue fieldValue = (TextFieldValue) value;
                return result;
            }
            case 9:
                list = (List) value;
                return result;
            case 10: {
                Tracker tracker = (Tracker) value;
                return result;
            }
            case 11:
                ((String) value).getClass();
                return "p.title LIKE ? ESCAPE '\\'";
            case 12: {
                String text = (String) value;
                text.getClass();
                return text.concat("*");
            }
            case 13: {
                Map.Entry entry = (Map.Entry) value;
                entry.getClass();
                Object key = entry.getKey();
                Object entryValue = entry.getValue();
                return new StringBuilder().append(key).append("\u0001").append(entryValue).toString();
            }
            case 14: {
                JsonElement element = (JsonElement) value;
                element.getClass();
                return JsonParser.convert(element).value();
            }
            case 15: {
                JsonElement element = (JsonElement) value;
                element.getClass();
                return JsonParser.convert(element).value();
            }
            case 16:
                ((SearchRequest) value).getClass();
                return result;
            case 17:
                Object[] args = Arrays.copyOf(new Object[1], 1);
                args[0] = (Byte) value;
                ((Byte) value).byteValue();
                return String.format("%02x", args);
            case 18: {
                SemanticsReceiver channelScope = (SemanticsReceiver) value;
                KPropertyLike[] properties = TrackHelper.PROPERTIES;
                String flagKey = SemanticsKeys.selected;
                KPropertyLike property = TrackHelper.PROPERTIES[23];
                channelScope.set(flagKey, Boolean.FALSE);
                return result;
            }
            case 19: {
                Owner2 owner = (Owner2) value;
                ContextKey key = ContextSlot.KEY;
                Context context = (Context) LocalLookup.readCompositionLocal(owner, key);
                Object found = null;
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        found = context;
                        break;
                    }

                    context = ((ContextWrapper) context).getBaseContext();
                }

                return (Activity) found;
            }
            case 20: {
                SourceNode node = (SourceNode) value;
                if (node.isAttached() && !node.layout.isLocked) {
                    MeasureCoordinator layout = node.layout;
                    ComposeFunction query = node.source.callback();
                    if (node.source.replacement() != null) {
                        layout.reset();
                    } else if (query == null) {
                        layout.subscriptions = null;
                        layout.snapshot = null;
                        layout.tracker = null;
                        layout.reset();
                    } else {
                        layout.subscriptions = null;
                        layout.snapshot = null;
                        layout.requestRecomposition(node, 9223372034707292159L, 0L);
                        layout.tracker = query;
                    }
                }
                return result;
            }
            case 21: {
                SourceNode node = (SourceNode) value;
                if (node.isAttached() && node.startKey != null) {
                    SlotKey key = node.startKey;
                    MeasureCoordinator pager = node.layout;
                    SlotHandle handle = pager.store == null ? null : (SlotHandle) pager.store.get(key);
                    if (handle != null) {
                        PendingKeys pendingRequests = pager.pendingRequests;
                        if (pendingRequests != null) {
                            pendingRequests.remove(key);
                        }

                        pager.releaseHandle(handle);
                        handle.close();
                    }
                }
                return result;
            }
            case 22:
                ((Long) value).longValue();
                return result;
            case 23:
                ((GroupInfo) value).getClass();
                return ((GroupInfo) value).name;
            case 24:
                ((Boolean) value).getClass();
                return result;
            case 25: {
                FloatWrapper wrapper = (FloatWrapper) value;
                return result;
            }
            case 26:
                ((ByteCounter) value).getClass();
                return ((ByteCounter) value).count;
            case 27:
                ((SeriesEntry) value).getClass();
                return "s-".concat(((SeriesEntry) value).id);
            case 28: {
                PairKey pairKey = (PairKey) value;
                pairKey.getClass();
                return pairKey.item.source.id + "-" + pairKey.group.id;
            }
        }

        WatchEntry mediaSource = (WatchEntry) value;
        mediaSource.getClass();
        return "m-".concat(mediaSource.media.id);
    }

    public ActionDispatcher(byte actionType) {
        this.actionType = actionType;
    }
}
