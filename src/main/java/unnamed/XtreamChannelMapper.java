/*
 * Turns Xtream live-channel JSON into Channel objects, with kind choosing the step. Kind 0 takes
 * an InputStream and passes each JSON element to a kind-1 copy that shares the counters, issue
 * list, dispatcher, source, category map and extension. Kind 1 builds a Channel from one element
 * and gives it to the dispatcher, or counts the element as skipped and may record a ParseIssue.
 * Because the MutableInt counters are shared, their totals cover the whole stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public final class XtreamChannelMapper implements ComposeFunction {
    /**
     * Maps a category id to the category name stored on each channel.
     */
    public final Map categoryNames;
    /**
     * Appended after a dot to the stream id to form the last URL path segment.
     */
    public final String extension;
    public final byte kind;
    public final MutableInt skippedCounter;
    /**
     * ParseIssue entries for skipped elements, capped at 100 below.
     */
    public final ArrayList issues;
    public final MutableInt addedCounter;
    public final StepTaskDispatcher dispatcher;
    public final XtreamSource source;

    public XtreamChannelMapper(MutableInt mutableInt, ArrayList arrayList, MutableInt mutableInt2, StepTaskDispatcher stepTaskDispatcher, XtreamSource xtreamSource, Map map, String str, byte b) {
        this.kind = b;
        this.skippedCounter = mutableInt;
        this.issues = arrayList;
        this.addedCounter = mutableInt2;
        this.dispatcher = stepTaskDispatcher;
        this.source = xtreamSource;
        this.categoryNames = map;
        this.extension = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        JsonObject item = null;
        Channel channel = null;
        switch (this.kind) {
            case 0:
                ((InputStream) obj).getClass();
                LazyValue jsonFormat = XtreamSource.LAZY_MAPPER;
                MutableInt counter = this.skippedCounter;
                // The copy shares every mutable object by reference, so its counts and issues land
                // in this instance's state.
                XtreamChannelMapper callback = new XtreamChannelMapper(counter, this.issues, this.addedCounter, this.dispatcher, this.source, this.categoryNames, this.extension, (byte) 1);
                ModifierKey.forEachElement((InputStream) obj, callback);
                break;
            default:
                ((JsonElement) obj).getClass();
                JsonElement jsonElement = (JsonElement) obj;
                if (jsonElement instanceof JsonObject) {
                    item = (JsonObject) jsonElement;
                }
                if (item != null) {
                    LazyValue jsonFormat2 = XtreamSource.LAZY_MAPPER;
                    // An element needs a stream_id and a name that is non-empty after trimming;
                    // otherwise channel stays null and the element counts as skipped.
                    String streamId = ModifierKey.stringOrNull(item, "stream_id");
                    if (streamId != null) {
                        String rawName = ModifierKey.stringOrNull(item, "name");
                        if (rawName != null) {
                            String name = StringUtils.trim(rawName).toString();
                            if (name != null) {
                                if (name.length() == 0) {
                                    name = null;
                                }
                                if (name != null) {
                                    XtreamSource xtreamSource = this.source;
                                    // Example: stream id 42 with extension "ts" appends segments
                                    // live, username, password and "42.ts" to baseUrl.
                                    UrlBuilder urlBuilder = xtreamSource.baseUrl.newBuilder();
                                    urlBuilder.addPathSegment("live");
                                    urlBuilder.addPathSegment(xtreamSource.username);
                                    urlBuilder.addPathSegment(xtreamSource.password);
                                    urlBuilder.addPathSegment(new java.lang.StringBuilder(streamId).append(".").append(this.extension).toString());
                                    ParsedUrl streamUrl = urlBuilder.build();
                                    Integer archiveFlag = ModifierKey.intOrNull(item, "tv_archive");
                                    // Catch-up is enabled only when tv_archive is exactly 1; its
                                    // duration comes from tv_archive_duration and may be null.
                                    boolean hasArchive = archiveFlag != null && archiveFlag.intValue() == 1;
                                    // Example: source name "tv" and stream id 42 give the id
                                    // "tv:xt:42".
                                    String channelId = xtreamSource.sourceName + ":xt:" + streamId;
                                    String sourceName = xtreamSource.sourceName;
                                    String url = streamUrl.url;
                                    String categoryId = ModifierKey.stringOrNull(item, "category_id");
                                    // A missing or unknown category id leaves the category null.
                                    String categoryName = categoryId != null ? (String) this.categoryNames.get(categoryId) : null;
                                    String rawEpgId = ModifierKey.stringOrNull(item, "epg_channel_id");
                                    // Empty epg_channel_id and stream_icon values are stored as
                                    // null, the same as missing ones.
                                    String epgId = rawEpgId != null ? rawEpgId.length() == 0 ? null : rawEpgId : null;
                                    String rawIcon = ModifierKey.stringOrNull(item, "stream_icon");
                                    String icon = rawIcon != null ? rawIcon.length() == 0 ? null : rawIcon : null;
                                    Integer number = ModifierKey.intOrNull(item, "num");
                                    CatchupInfo catchup = hasArchive ? new CatchupInfo("xtream", ModifierKey.intOrNull(item, "tv_archive_duration"), null) : null;
                                    channel = new Channel(channelId, sourceName, name, url, categoryName, epgId, null, icon, number, catchup, null, 4928);
                                }
                            }
                        }
                    }
                }
                if (channel != null) {
                    this.dispatcher.accept(channel);
                    this.addedCounter.value++;
                } else {
                    this.skippedCounter.value++;
                    // At most 100 issues are kept; later skips are still counted but not listed.
                    if (this.issues.size() < 100) {
                        java.util.ArrayList arrayList = this.issues;
                        // skippedCounter is already incremented, so this is the element's 1-based
                        // position: after 5 added and 2 earlier skips it is 8.
                        int i = this.addedCounter.value + this.skippedCounter.value;
                        java.lang.String message = LocalizedText.pick("Chaîne Xtream incomplète ignorée", "Incomplete Xtream channel skipped");
                        arrayList.add(new ParseIssue(message, i));
                    }
                }
                break;
        }
        return unitValue;
    }
}
