package unnamed;

import java.io.InputStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an Xtream get_vod_streams answer (kind 0: the stream, each element handed to a kind 1
 * collector) and writes each film into the sink, counting those written. A film needs a stream_id
 * and a non-blank name; its id joins source and stream ("home:xv:42"), its link is
 * movie/user/password/id.extension on the server root (mp4 when no extension is given).
 */
public final class VodCollector implements ComposeFunction {
    public final ItemSink sink;
    public final XtreamSource source;
    public final MutableInt count;
    public final Map categoryNames;
    public final byte kind;

    public VodCollector(ItemSink sink, XtreamSource source, MutableInt count, Map categoryNames, byte kind) {
        this.sink = sink;
        this.source = source;
        this.count = count;
        this.categoryNames = categoryNames;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (this.kind == 0) {
            ModifierKey.forEachElement((InputStream) obj, new VodCollector(sink, source, count, categoryNames, (byte) 1));
            return UnitValue.INSTANCE;
        }
        if (!(obj instanceof JsonObject)) {
            return UnitValue.INSTANCE;
        }
        JsonObject item = (JsonObject) obj;
        String streamId = ModifierKey.stringOrNull(item, "stream_id");
        String name = nonBlank(ModifierKey.stringOrNull(item, "name"));
        if (streamId == null || name == null) {
            return UnitValue.INSTANCE;
        }
        String extension = nonBlank(ModifierKey.stringOrNull(item, "container_extension"));
        UrlBuilder url = source.baseUrl.newBuilder();
        url.addPathSegment("movie");
        url.addPathSegment(source.username);
        url.addPathSegment(source.password);
        url.addPathSegment(streamId + "." + (extension != null ? extension : "mp4"));
        String categoryId = ModifierKey.stringOrNull(item, "category_id");
        String added = ModifierKey.stringOrNull(item, "added");
        Long addedSeconds = added != null ? DateParser.parseLongOrNull(added) : null;
        String year = nonBlank(ModifierKey.stringOrNull(item, "year"));
        sink.emit(new VodItem(source.sourceName + ":xv:" + streamId, source.sourceName, name, url.build().url,
                categoryId != null ? (String) categoryNames.get(categoryId) : null,
                nonBlank(ModifierKey.stringOrNull(item, "stream_icon")), rating(item),
                yearIn(year != null ? year : name), addedSeconds != null ? addedSeconds * 1000L : null));
        count.value++;
        return UnitValue.INSTANCE;
    }

    /** The text trimmed, or null when it is missing or blank. */
    static String nonBlank(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The item's rating when it parses and is above zero, else null. */
    static Double rating(JsonObject item) {
        String text = ModifierKey.stringOrNull(item, "rating");
        Double rating = text != null ? NumberParser.parseDouble(text) : null;
        return rating != null && rating > 0.0 ? rating : null;
    }

    /** The first stand-alone year from 1900 to 2099 in the text ({@link XtreamSource#YEAR_PATTERN}), or null. */
    static Integer yearIn(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ((Pattern) XtreamSource.YEAR_PATTERN.value).matcher(text);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }
}
