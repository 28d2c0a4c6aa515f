/*
 * The delegate field holds a different object for each use: an XmlPullParserFactory for
 * parseGuide, a VelocityTrackerPair for computeMaxVelocity, a Request for accept and a
 * CountDownLatch for update. The static methods read an XML programme guide. parseGuide walks the
 * start tags, hands each channel element to parseChannel and each programme element to
 * parseProgramme, and passes the results to listeners. Each element reader consumes events up to
 * the end tag at its own starting depth, so the outer loop resumes after that element. Event codes
 * are the XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG, 3 is END_TAG and 4 is TEXT.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class EpgXmlParser implements Callback, ResultCallback {
    public final Object delegate;

    /**
     * Seed 2 stores an empty SparseIntArray and any other seed stores a VelocityTrackerPair.
     */
    public EpgXmlParser(byte seed) {
        switch (seed) {
            case 2: {
                Object layouts = ParcelLayouts.DEFAULT;
                this.delegate = new SparseIntArray();
                return;
            }
            default: {
                this.delegate = new VelocityTrackerPair(((byte)1));
                return;
            }
        }
    }

    /**
     * builder is not kept; only request becomes the delegate.
     */
    public EpgXmlParser(EpgBuilder builder, Request request) {
        super();
        this.delegate = request;
    }

    public EpgXmlParser(Object delegate) {
        super();
        this.delegate = delegate;
    }

    public static GuideChannel parseChannel(XmlPullParser p) throws IOException, XmlPullParserException {
        // The id is trimmed, and a missing or empty id makes the result null, though the element's
        // children are still consumed.
        String id = p.getAttributeValue(null, "id");

        if(id != null) {
            id = StringUtils.trim(id).toString();
        }

        ArrayList names = new ArrayList();
        String icon = null;
        // This is the depth of the channel start tag; the loop ends at END_DOCUMENT or at the
        // END_TAG that returns to this depth.
        int depth = p.getDepth();
        while(true) {
            int event = p.next();
            if(event == 1 || event == 3 && p.getDepth() == depth) {
                break;
            }

            // Only START_TAG events of direct children at depth + 1 are examined; deeper tags are
            // passed over by this loop.
            if(event != 2) {
                continue;
            }

            if(p.getDepth() != depth + 1) {
                continue;
            }

            String name = p.getName();
            name.getClass();
            if(name.equals("display-name")) {
                // Empty display names are dropped, and non-empty ones are collected in document
                // order.
                String displayName = EpgXmlParser.readText(p);
                if(displayName.length() <= 0) {
                    displayName = null;
                }

                if(displayName != null) {
                    names.add(displayName);
                }
            }
            else if(name.equals("icon")) {
                // A later icon element replaces the src of an earlier one.
                icon = p.getAttributeValue(null, "src");
            }

            // skip the rest of an element that was not read to its end
            if(p.getEventType() == 2 && Collections2.safeEquals(p.getName(), name) && p.getDepth() == depth + 1) {
                // For icon and unknown children the parser still sits on the start tag. readText
                // has already left text children on their end tag, so they fail this test.
                int childDepth = p.getDepth();
                while(true) {
                    int next = p.next();
                    if(next == 1 || next == 3 && p.getDepth() == childDepth) {
                        break;
                    }
                }
            }
        }

        // A channel without a non-empty id yields null rather than an entry.
        return id == null || id.length() == 0 ? null : new GuideChannel(id, names, icon);
    }

    public static Programme parseProgramme(XmlPullParser p) throws IOException, XmlPullParserException {
        String channel = p.getAttributeValue(null, "channel");

        if(channel != null) {
            channel = StringUtils.trim(channel).toString();
        }

        RegexHolder pattern = TimestampParser.timestampPattern;
        // start and stop are nullable Longs: a null start rejects the programme below, while a
        // null stop is tolerated.
        Long start = TimestampParser.parseIsoTimestamp(p.getAttributeValue(null, "start"));
        Long stop = TimestampParser.parseIsoTimestamp(p.getAttributeValue(null, "stop"));
        ArrayList categories = new ArrayList();
        String title = null;
        String subTitle = null;
        String description = null;
        String icon = null;
        int depth = p.getDepth();
        while(true) {
            int event = p.next();
            if(event == 1 || event == 3 && p.getDepth() == depth) {
                break;
            }

            if(event != 2) {
                continue;
            }

            if(p.getDepth() != depth + 1) {
                continue;
            }

            String name = p.getName();
            name.getClass();
            // sub-title and desc take the text of each occurrence in turn, so a later empty one
            // resets the field to null.
            switch(name) {
                case "sub-title": {
                    String text = EpgXmlParser.readText(p);
                    subTitle = text.length() == 0 ? null : text;
                    break;
                }
                case "desc": {
                    String text = EpgXmlParser.readText(p);
                    description = text.length() == 0 ? null : text;
                    break;
                }
                case "icon":
                    icon = p.getAttributeValue(null, "src");
                    break;
                case "category": {
                    String text = EpgXmlParser.readText(p);
                    if(text.length() <= 0) {
                        text = null;
                    }

                    if(text != null) {
                        categories.add(text);
                    }
                    break;
                }
                case "title": {
                    String text = EpgXmlParser.readText(p);
                    // Only the first non-empty title is kept; later titles are still read and
                    // discarded.
                    if(title == null && text.length() > 0) {
                        title = text;
                    }
                    break;
                }
                default:
                    break;
            }

            // skip the rest of an element that was not read to its end
            if(p.getEventType() == 2 && Collections2.safeEquals(p.getName(), name) && p.getDepth() == depth + 1) {
                int childDepth = p.getDepth();
                while(true) {
                    int next = p.next();
                    if(next == 1 || next == 3 && p.getDepth() == childDepth) {
                        break;
                    }
                }
            }
        }

        // A programme needs a channel, a start and a title; without any of them the result is
        // null, which parseGuide counts as invalid.
        if(channel == null || channel.length() == 0 || start == null || title == null) {
            return null;
        }

        // stop is used only when it is present and not before start; otherwise end equals start.
        // For example, start 1000 with stop 900 or a null stop gives end 1000.
        long end = start.longValue();
        if(stop != null && stop.longValue() >= end) {
            end = stop.longValue();
        }

        return new Programme(channel, start.longValue(), end, title, subTitle, description, categories, icon);
    }

    /**
     * Concatenates TEXT events from the current element and its descendants until the matching end
     * tag.
     */
    public static String readText(XmlPullParser p) throws IOException, XmlPullParserException {
        StringBuilder builder = new StringBuilder();
        int depth = p.getDepth();
        while(true) {
            int event = p.next();
            if(event == 1 || event == 3 && p.getDepth() == depth) {
                break;
            }

            if(event != 4) {
                continue;
            }

            // Once 4000 characters are buffered, further text is skipped but still consumed, so
            // the parser still ends on the end tag.
            if(builder.length() >= 4000) {
                continue;
            }

            builder.append(p.getText());
        }

        // A single large text event can push the buffer past 4000 before the check stops it, so
        // the trimmed result is cut to 4000 here.
        return StringUtils.truncate(StringUtils.trim(builder.toString()).toString(), 4000);
    }

    public long computeMaxVelocity(long maximumVelocity) {
        VelocityTrackerPair trackers = (VelocityTrackerPair)this.delegate;
        // Both components must be strictly positive; a zero, negative or NaN component is reported
        // through Assertions.check along with the formatted value.
        if(!(VectorComponents.x(maximumVelocity) > 0f) || !(VectorComponents.y(maximumVelocity) > 0f)) {
            Assertions.check("maximumVelocity should be a positive value. You specified=".concat(VectorComponents.format(maximumVelocity)));
        }

        // Each axis tracker gets its own component as a limit, and the two results are packed into
        // one long.
        return CollectionUtils.pack(((AxisVelocityTracker)trackers.xAxis).maxVelocityFor(VectorComponents.x(maximumVelocity)), ((AxisVelocityTracker)trackers.yAxis).maxVelocityFor(VectorComponents.y(maximumVelocity)));
    }

    @Override
    public void accept(Object client, Object completion) {
        com.google.android.gms.common.internal.a serviceClient = (ServiceClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completion;
        SignInIntentCallback callback = new SignInIntentCallback(source, (byte) 1);
        BinderProxyBase proxy = (ProxyClient) serviceClient.q();
        Request request = (Request) this.delegate;
        Parcel parcel = proxy.obtainData();
        int flag = ParcelHelper.initFlag;
        parcel.writeStrongBinder(callback);
        ParcelHelper.writeTyped(parcel, request);
        proxy.transact(parcel, 3);
    }

    public ParseResult parseGuide(InputStreamReader reader, TimeBounds bounds, ChannelListener channelListener, ProgrammeListener programmeListener) throws IOException, XmlPullParserException {
        XmlPullParser parser = ((XmlPullParserFactory)this.delegate).newPullParser();
        // Namespace processing is off, so tag names are compared exactly as written.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        parser.setInput(reader);
        int accepted = 0;
        int invalid = 0;
        int outOfRange = 0;
        int channels = 0;
        try {
            int eventType = parser.getEventType();
            // Walks the events until END_DOCUMENT and acts only on START_TAG.
            while(eventType != 1) {
                if(eventType == 2) {
                    String name = parser.getName();
                    if(Collections2.safeEquals(name, "channel")) {
                        // The element readers stop on the element's end tag, so the parser.next()
                        // at the bottom moves past it.
                        GuideChannel channel = EpgXmlParser.parseChannel(parser);
                        if(channel != null) {
                            channelListener.onChannel(channel);
                            ++channels;
                        }
                    }
                    else if(Collections2.safeEquals(name, "programme")) {
                        Programme programme = EpgXmlParser.parseProgramme(parser);
                        if(programme == null) {
                            ++invalid;
                        }
                        else if(programme.stop >= bounds.start && programme.start <= bounds.end) {
                            programmeListener.onProgramme(programme);
                            ++accepted;
                        }
                        else {
                            ++outOfRange;
                        }
                    }
                }

                eventType = parser.next();
            }
        }
        catch(XmlPullParserException e) {
            // a malformed tail is tolerated once something was read
            if(channels == 0 && accepted == 0) {
                // Invalid and out-of-range programmes do not count as something read here; only
                // channels and accepted programmes do.
                throw e;
            }
        }

        // The counts are returned in the order channels, accepted, outOfRange, invalid.
        return new ParseResult(channels, accepted, outOfRange, invalid);
    }

    /**
     * Releases one count of the latch held as the delegate, whatever the result.
     */
    @Override
    public void update(TaskResult result) {
        ((CountDownLatch)this.delegate).countDown();
    }
}
