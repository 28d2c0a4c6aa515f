package unnamed;

import java.io.InputStream;
import java.util.Map;

/**
 * Reads an Xtream get_series answer (kind 0: the stream, each element handed to a kind 1 collector)
 * and writes each series into the sink, counting those written. A series needs a series_id and a
 * non-blank name; its id joins source and series ("home:xs:7") and the series_id is kept as the
 * provider's id, which {@link XtreamSource#loadSeriesDetails} asks its episodes with.
 */
public final class SeriesCollector implements ComposeFunction {
    public final ItemSink sink;
    public final XtreamSource source;
    public final MutableInt count;
    public final Map categoryNames;
    public final byte kind;

    public SeriesCollector(ItemSink sink, XtreamSource source, MutableInt count, Map categoryNames, byte kind) {
        this.sink = sink;
        this.source = source;
        this.count = count;
        this.categoryNames = categoryNames;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (this.kind == 0) {
            ModifierKey.forEachElement((InputStream) obj, new SeriesCollector(sink, source, count, categoryNames, (byte) 1));
            return UnitValue.INSTANCE;
        }
        if (!(obj instanceof JsonObject)) {
            return UnitValue.INSTANCE;
        }
        JsonObject item = (JsonObject) obj;
        String seriesId = ModifierKey.stringOrNull(item, "series_id");
        String name = VodCollector.nonBlank(ModifierKey.stringOrNull(item, "name"));
        if (seriesId == null || name == null) {
            return UnitValue.INSTANCE;
        }
        String categoryId = ModifierKey.stringOrNull(item, "category_id");
        String released = VodCollector.nonBlank(ModifierKey.stringOrNull(item, "releaseDate"));
        sink.emit(new SeriesEntry(source.sourceName + ":xs:" + seriesId, source.sourceName, seriesId, name,
                categoryId != null ? (String) categoryNames.get(categoryId) : null,
                VodCollector.nonBlank(ModifierKey.stringOrNull(item, "cover")),
                VodCollector.nonBlank(ModifierKey.stringOrNull(item, "plot")), VodCollector.rating(item),
                VodCollector.yearIn(released != null ? released : name)));
        count.value++;
        return UnitValue.INSTANCE;
    }
}
