/*
 * Reads an M3U playlist as a character stream, line by line, and hands each playable stream to
 * onChannel as a Channel as soon as its URL line is read. Directive lines (#EXTINF, #EXTGRP,
 * #EXTVLCOPT) fill per-entry state: a pending entry with its name and attributes, a group, and
 * request headers. The next URL line consumes that state and then clears it. The #EXTM3U header
 * can list guide URLs, which are collected into a set. Problems go into an IssueCollector with
 * their line numbers, and the result carries the emitted count, the guide URLs, the issues, the
 * error count and whether the entry limit stopped reading.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class M3uPlaylistParser {
    /**
     * The lowercased scheme text before "://" must be one of these for a URL line to yield a
     * channel.
     */
    public static final Set SUPPORTED_SCHEMES = SetHelpers.setOf(new String[]{"http", "https", "rtsp", "rtmp", "udp", "rtp"});
    /**
     * Matches key=value pairs whose key is made of letters, digits, '_' or '-'. The value is in
     * group 2 when double-quoted, group 3 when single-quoted, and group 4 when bare, without
     * whitespace or quotes.
     */
    public static final RegexHolder ATTRIBUTE_PATTERN = new RegexHolder("([A-Za-z0-9_-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"']+))");

    /**
     * onChannel receives channels while parsing runs, before the result is returned, so a caller
     * has already seen earlier channels if reading later throws IOException.
     */
    public final PlaylistResult parse(InputStreamReader input, String sourceId, StepTaskDispatcher onChannel) throws IOException {
        // Characters come from the reader in chunks of up to 8192. bufPos and bufLen track the
        // unread part across lines.
        char[] buffer = new char[8192];
        IssueCollector issues = new IssueCollector();
        // A LinkedHashSet keeps guide URLs in first-seen order and drops duplicates.
        AbstractCollection epgUrls = new LinkedHashSet<>();
        // Headers from #EXTVLCOPT lines wait here until the next URL line copies them.
        LinkedHashMap pendingHeaders = new LinkedHashMap<>();
        // headerSeen flips on the first non-blank line. extm3uSeen flips only if that line was
        // #EXTM3U.
        boolean headerSeen = false;
        RouteTable pendingEntry = null;
        String currentGroup = null;
        int count = 0;
        boolean extm3uSeen = false;
        boolean looksLikeHtml = false;
        int lineNumber = 0;
        int bufPos = 0;
        int bufLen = 0;
        // Each pass of the outer loop handles one line. A break from the inner loop means the line
        // is done, and the next line starts with a fresh builder and flags. The method only leaves
        // through the return at the end of the inner loop.
        while (true) {
            StringBuilder raw = new StringBuilder();
            boolean hasChars = false;
            boolean lineTruncated = false;
            while (true) {
                String line;
                // Reads one line ending in \n, \r or \r\n; null once the input is exhausted.
                readLine: {
                    // A refill happens only when the buffer is used up. A read of zero or less
                    // counts as end of input.
                    if (bufPos >= bufLen) {
                        bufLen = input.read(buffer);
                        if (bufLen <= 0) {
                            // At end of input, a line with pending characters is still returned,
                            // so a last line without a newline is kept. Otherwise null ends
                            // parsing.
                            if (!hasChars) {
                                bufPos = 0;
                                bufLen = 0;
                                line = null;
                                break readLine;
                            }
                            lineNumber++;
                            line = raw.toString();
                            bufPos = 0;
                            bufLen = 0;
                            break readLine;
                        }
                        bufPos = 0;
                    }
                    int limit = bufLen;
                    int next = bufPos + 1;
                    char ch = buffer[bufPos];
                    if (ch != '\n') {
                        if (ch != '\r') {
                            // At most 16384 characters per line are kept. The rest are read and
                            // dropped, and lineTruncated later yields one issue.
                            if (raw.length() < 16384) {
                                raw.append(ch);
                            } else {
                                lineTruncated = true;
                            }
                            bufPos = next;
                            bufLen = limit;
                            hasChars = true;
                            continue;
                        }
                        // A '\r' at the end of the buffer forces a refill just to check whether
                        // '\n' follows, so a "\r\n" split across two reads still counts as one
                        // line break.
                        if (next >= bufLen) {
                            bufLen = input.read(buffer);
                            if (bufLen <= 0) {
                                next = 0;
                                bufPos = 0;
                                bufLen = 0;
                                limit = 0;
                            } else {
                                limit = bufLen;
                                next = 0;
                                bufPos = next;
                            }
                        } else {
                            bufPos = next;
                        }
                        // A '\n' right after '\r' is consumed here. A lone '\r' also ends a line.
                        if (next < bufLen && buffer[next] == '\n') {
                            bufPos = next + 1;
                        }
                        lineNumber++;
                        line = raw.toString();
                    } else {
                        // lineNumber counts blank lines too, so issue numbers match the lines of
                        // the source text.
                        lineNumber++;
                        line = raw.toString();
                        bufPos = next;
                    }
                    bufLen = limit;
                }
                boolean limitReached;
                if (line != null) {
                    if (lineNumber == 1) {
                        // A byte order mark is removed from the first line only.
                        line = StringUtils.stripPrefix(line, "\ufeff");
                    }
                    String trimmed = StringUtils.trim(line).toString();
                    // Blank lines are skipped before any other check, so a whitespace-only
                    // truncated line gets no issue.
                    if (trimmed.length() == 0) {
                        break;
                    }
                    if (lineTruncated) {
                        issues.addIssue(Localizer.localize("Ligne trop longue, tronqu\u00e9e", "Line too long, cut"), lineNumber);
                    }
                    // Only the first non-blank line is checked as a header. If it is not #EXTM3U,
                    // it falls through and is handled as an ordinary line.
                    if (!headerSeen) {
                        if (DateParser.startsWith(trimmed, "#EXTM3U", true)) {
                            // The text after the 7 characters of "#EXTM3U" is parsed as
                            // attributes. Only url-tvg and x-tvg-url are used.
                            for (Map.Entry entry : (Set<Map.Entry>) SuspendFunctions.parseAttributes(trimmed.substring(7)).entrySet()) {
                                String key = (String) entry.getKey();
                                String value = (String) entry.getValue();
                                if (!Collections2.safeEquals(key, "url-tvg") && !Collections2.safeEquals(key, "x-tvg-url")) {
                                    continue;
                                }
                                // A value like " a.xml, ,b.xml" is split on commas, trimmed and
                                // stripped of empty pieces, giving a.xml and b.xml.
                                Iterable parts = StringUtils.split(value, new char[]{','}, 6);
                                ArrayList trimmedParts = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    trimmedParts.add(StringUtils.trim(part).toString());
                                }
                                ArrayList nonEmptyParts = new ArrayList<>();
                                int size = trimmedParts.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = trimmedParts.get(index);
                                    index++;
                                    if (((String) item).length() > 0) {
                                        nonEmptyParts.add(item);
                                    }
                                }
                                int urlCount = nonEmptyParts.size();
                                int urlIndex = 0;
                                while (urlIndex < urlCount) {
                                    Object url = nonEmptyParts.get(urlIndex);
                                    urlIndex++;
                                    epgUrls.add((String) url);
                                }
                            }
                            headerSeen = true;
                            extm3uSeen = true;
                            break;
                        }
                        // A first line starting with '<' marks the input as likely markup, which
                        // changes the missing-header message at the end.
                        if (DateParser.startsWith(trimmed, "<", false)) {
                            looksLikeHtml = true;
                        }
                        headerSeen = true;
                    }
                    boolean isExtinf = DateParser.startsWith(trimmed, "#EXTINF", true);
                    String fallbackName = "";
                    if (isExtinf) {
                        // A new #EXTINF while an earlier one still waits for its URL reports the
                        // earlier one as skipped, using the earlier entry's own line number.
                        if (pendingEntry != null) {
                            String entryName = (String) pendingEntry.name;
                            int entryLine = pendingEntry.line;
                            issues.addIssue(StringFormatter.format("Entry \u201c", entryName, "\u201d has no URL, skipped",
                                    TextJoiner.join("Entr\u00e9e \u00ab ", entryName, " \u00bb sans URL, ignor\u00e9e")), entryLine);
                        }
                        int colon = StringUtils.indexOfChar(trimmed, ':', 0, 6);
                        String info;
                        // With no ':' the info is empty, so the entry gets neither attributes nor
                        // a name from this line.
                        if (colon == -1) {
                            info = "";
                        } else {
                            colon++;
                            info = trimmed.substring(colon, trimmed.length());
                        }
                        // Finds the first comma that is not inside quotes.
                        int length = info.length();
                        int comma = 0;
                        Character quote = null;
                        while (true) {
                            if (comma >= length) {
                                comma = -1;
                                break;
                            }
                            char ch = info.charAt(comma);
                            // Once a quote opens, every char up to the same quote char is passed
                            // over, so commas inside "..." or '...' do not split. In -1
                            // tvg-name="A, B",News the split lands just before News.
                            if (quote != null) {
                                if (ch == quote.charValue()) {
                                    quote = null;
                                }
                            } else if (ch != '"' && ch != '\'') {
                                if (ch == ',') {
                                    break;
                                }
                            } else {
                                quote = ch;
                            }
                            comma++;
                        }
                        String attrPart;
                        // With no unquoted comma, the whole info is attributes and the name is
                        // empty.
                        if (comma >= 0) {
                            attrPart = info.substring(0, comma);
                        } else {
                            attrPart = info;
                        }
                        String name;
                        if (comma >= 0) {
                            comma++;
                            name = StringUtils.trim(info.substring(comma)).toString();
                        } else {
                            name = "";
                        }
                        int attrLength = attrPart.length();
                        int firstNonBlank = 0;
                        CharSequence withoutLeadingBlanks;
                        while (true) {
                            if (firstNonBlank >= attrLength) {
                                withoutLeadingBlanks = "";
                                break;
                            }
                            if (!DialogHost.isWhitespace(attrPart.charAt(firstNonBlank))) {
                                withoutLeadingBlanks = attrPart.subSequence(firstNonBlank, attrPart.length());
                                break;
                            }
                            firstNonBlank++;
                        }
                        // Skips the leading duration before the attributes.
                        String durationAndAttrs = withoutLeadingBlanks.toString();
                        int durationLength = durationAndAttrs.length();
                        int attrStart = 0;
                        String attrsOnly;
                        // Leading digits, '-' and '.' form the duration, such as "-1" or "10.5".
                        // Attribute parsing starts at the first other char.
                        while (true) {
                            if (attrStart >= durationLength) {
                                attrsOnly = "";
                                break;
                            }
                            char ch = durationAndAttrs.charAt(attrStart);
                            if (ch != '-' && ch != '.' && !Character.isDigit(ch)) {
                                attrsOnly = durationAndAttrs.substring(attrStart);
                                break;
                            }
                            attrStart++;
                        }
                        LinkedHashMap attributes = SuspendFunctions.parseAttributes(attrsOnly);
                        // An empty display name falls back to tvg-name, then to the empty string.
                        if (name.length() == 0) {
                            String tvgName = (String) attributes.get("tvg-name");
                            if (tvgName != null) {
                                fallbackName = tvgName;
                            }
                            name = fallbackName;
                        }
                        // The entry waits here until a URL line or the next #EXTINF arrives, or it
                        // is reported at the end.
                        pendingEntry = new RouteTable(lineNumber, name, attributes);
                        break;
                    }
                    if (DateParser.startsWith(trimmed, "#EXTGRP:", true)) {
                        String group = StringUtils.trim(StringUtils.substringAfter(trimmed, ':')).toString();
                        // The group applies only to the next URL line, since it is cleared after
                        // each one. A blank value clears it.
                        currentGroup = group.length() == 0 ? null : group;
                        break;
                    }
                    if (DateParser.startsWith(trimmed, "#EXTVLCOPT:", true)) {
                        String vlcParam = StringUtils.substringAfter(trimmed, ':');
                        int eqIdx = StringUtils.indexOfChar(vlcParam, '=', 0, 6);
                        Pair2 header = null;
                        // eqIdx above zero requires a non-empty option name. Only user-agent and
                        // referrer options become headers; any other option is dropped without an
                        // issue.
                        if (eqIdx > 0) {
                            String optionName = StringUtils.trim(vlcParam.substring(0, eqIdx)).toString().toLowerCase(Locale.ROOT);
                            String headerKey;
                            switch (optionName) {
                                case "http-user-agent":
                                    headerKey = "User-Agent";
                                    break;
                                case "http-referrer":
                                    headerKey = "Referer";
                                    break;
                                case "http-referer":
                                    headerKey = "Referer";
                                    break;
                                default:
                                    headerKey = null;
                                    break;
                            }
                            if (headerKey != null) {
                                eqIdx++;
                                String headerValue = StringUtils.trim(vlcParam.substring(eqIdx)).toString();
                                header = new Pair2(headerKey, headerValue);
                            }
                        }
                        // A later option for the same header overwrites an earlier one.
                        if (header != null) {
                            pendingHeaders.put((String) header.first, (String) header.second);
                        }
                        break;
                    }
                    // Any other comment or directive line is ignored.
                    if (DateParser.startsWith(trimmed, "#", false)) {
                        break;
                    }
                    // count holds only emitted channels, so rejected URLs do not use up the 500000
                    // limit. Once the limit is reached, this URL line stops parsing.
                    if (count < 500000) {
                        int pipeIdx = StringUtils.indexOfChar(trimmed, '|', 0, 6);
                        String urlPart = StringUtils.trim(pipeIdx >= 0 ? trimmed.substring(0, pipeIdx) : trimmed).toString();
                        // Each channel gets its own copy of the pending headers. Pipe parameters
                        // are added afterwards, so they win over #EXTVLCOPT values with the same
                        // name.
                        Map headers = new LinkedHashMap<>(pendingHeaders);
                        if (pipeIdx >= 0) {
                            pipeIdx++;
                            for (String param : (List<String>) StringUtils.split(trimmed.substring(pipeIdx), new char[]{'&'}, 6)) {
                                int eqIdx = StringUtils.indexOfChar(param, '=', 0, 6);
                                if (eqIdx > 0) {
                                    String paramName = StringUtils.trim(param.substring(0, eqIdx)).toString().toLowerCase(Locale.ROOT);
                                    String knownHeader;
                                    switch (paramName) {
                                        case "cookie":
                                            knownHeader = "Cookie";
                                            break;
                                        case "origin":
                                            knownHeader = "Origin";
                                            break;
                                        case "referrer":
                                            knownHeader = "Referer";
                                            break;
                                        case "user-agent":
                                            knownHeader = "User-Agent";
                                            break;
                                        case "referer":
                                            knownHeader = "Referer";
                                            break;
                                        default:
                                            knownHeader = null;
                                            break;
                                    }
                                    if (knownHeader != null) {
                                        eqIdx++;
                                        headers.put(knownHeader, StringUtils.trim(param.substring(eqIdx)).toString());
                                    }
                                }
                            }
                        }
                        int schemeEnd = StringUtils.indexOf(urlPart, "://", 0, false, 6);
                        String scheme = (schemeEnd == -1 ? "" : urlPart.substring(0, schemeEnd)).toLowerCase(Locale.ROOT);
                        Channel channel;
                        if (M3uPlaylistParser.SUPPORTED_SCHEMES.contains(scheme) && urlPart.length() > scheme.length() + 3) {
                            Map attrs;
                            if (pendingEntry != null) {
                                attrs = (LinkedHashMap) pendingEntry.attributes;
                            } else {
                                attrs = null;
                            }
                            if (attrs == null) {
                                // A URL line without a preceding #EXTINF uses an empty attribute
                                // map.
                                attrs = EmptyMap.INSTANCE;
                            }
                            String name;
                            pickName: {
                                if (pendingEntry != null) {
                                    name = (String) pendingEntry.name;
                                    if (name.length() == 0) {
                                        name = null;
                                    }
                                    if (name != null) {
                                        break pickName;
                                    }
                                }
                                name = StringUtils.substringAfterLast(urlPart, '/', urlPart);
                                if (name.length() == 0) {
                                    name = urlPart;
                                }
                            }
                            // An empty group-title counts as missing, so the #EXTGRP group is used
                            // instead.
                            String group = (String) attrs.get("group-title");
                            if (group != null) {
                                if (group.length() == 0) {
                                    group = null;
                                }
                                if (group == null) {
                                    group = currentGroup;
                                }
                            } else {
                                group = currentGroup;
                            }
                            // Each catchup field has an alternate attribute name, read only when
                            // the first is absent. A day count that does not parse gives null.
                            String catchupType = (String) attrs.get("catchup");
                            if (catchupType == null) {
                                catchupType = (String) attrs.get("catchup-type");
                            }
                            String catchupDaysRaw = (String) attrs.get("catchup-days");
                            if (catchupDaysRaw == null) {
                                catchupDaysRaw = (String) attrs.get("timeshift");
                            }
                            Integer catchupDays;
                            if (catchupDaysRaw != null) {
                                catchupDays = DateParser.toIntOrNull(catchupDaysRaw);
                            } else {
                                catchupDays = null;
                            }
                            String catchupSource = (String) attrs.get("catchup-source");
                            // CatchupInfo is created only when at least one of the three values is
                            // present.
                            CatchupInfo catchup = catchupType == null && catchupDays == null && catchupSource == null ? null : new CatchupInfo(catchupType, catchupDays, catchupSource);
                            // Stable id: FNV-1a 64-bit hash of url, name and group.
                            String hashInput = StringFormatter.join(urlPart, "\0", name, "\0", group == null ? "" : group);
                            int hashLength = hashInput.length();
                            long acc = -3750763034362895579L;
                            for (int i = 0; i < hashLength; i++) {
                                // Multiplication wraps around on overflow. The '\0' separators
                                // keep URL "ab" with name "c" apart from URL "a" with name "bc".
                                acc = 1099511628211L * (hashInput.charAt(i) ^ acc);
                            }
                            // toHexString prints the value as unsigned hex without leading zeros,
                            // so ids carry up to 16 hex digits after the source id.
                            String hashStr = Long.toHexString(acc);
                            // Two lines with the same URL, name and group in one source get the
                            // same id.
                            String id = new StringBuilder(sourceId).append(":").append(hashStr).toString();
                            String tvgId = (String) attrs.get("tvg-id");
                            // tvg-id, tvg-name, logo, language and country all map empty strings
                            // to null.
                            if (tvgId != null) {
                                if (tvgId.length() == 0) {
                                    tvgId = null;
                                }
                            } else {
                                tvgId = null;
                            }
                            String tvgName = (String) attrs.get("tvg-name");
                            if (tvgName != null) {
                                if (tvgName.length() == 0) {
                                    tvgName = null;
                                }
                            } else {
                                tvgName = null;
                            }
                            String logo = (String) attrs.get("tvg-logo");
                            // tvg-logo wins. logo is read only when tvg-logo is absent.
                            if (logo == null) {
                                logo = (String) attrs.get("logo");
                            }
                            if (logo != null) {
                                if (logo.length() == 0) {
                                    logo = null;
                                }
                            } else {
                                logo = null;
                            }
                            String tvgLanguage = (String) attrs.get("tvg-language");
                            if (tvgLanguage != null) {
                                if (tvgLanguage.length() == 0) {
                                    tvgLanguage = null;
                                }
                            } else {
                                tvgLanguage = null;
                            }
                            String tvgCountry = (String) attrs.get("tvg-country");
                            if (tvgCountry != null) {
                                if (tvgCountry.length() == 0) {
                                    tvgCountry = null;
                                }
                            } else {
                                tvgCountry = null;
                            }
                            String chnoRaw = (String) attrs.get("tvg-chno");
                            if (chnoRaw == null) {
                                chnoRaw = (String) attrs.get("channel-number");
                            }
                            // tvg-chno takes precedence over channel-number. A value that does not
                            // parse gives null.
                            Integer chno = chnoRaw != null ? DateParser.toIntOrNull(chnoRaw) : null;
                            channel = new Channel(id, sourceId, name, urlPart, group, tvgId, tvgName, logo, tvgLanguage, tvgCountry, chno, catchup, headers);
                        } else {
                            // A rejected URL still goes through the reset below, so its #EXTINF is
                            // not reported again as lacking a URL.
                            issues.addIssue("URL non prise en charge : ".concat(StringUtils.truncate(urlPart, 80)), lineNumber);
                            channel = null;
                        }
                        if (channel != null) {
                            onChannel.emit(channel);
                            count++;
                        }
                        // Per-entry state is reset after every URL line below the limit, whether
                        // or not a channel was emitted.
                        pendingHeaders.clear();
                        pendingEntry = null;
                        currentGroup = null;
                        break;
                    }
                    // Reaching the limit reports one issue at this line and ends reading; later
                    // lines are never read.
                    issues.addIssue(Localizer.localize("Limite de 500000 entr\u00e9es atteinte, la suite est ignor\u00e9e",
                            "Limit of 500000 entries reached, the rest is skipped"), lineNumber);
                    limitReached = true;
                } else {
                    limitReached = false;
                }
                // An entry still waiting for its URL when reading stops is reported. At the limit,
                // this includes the entry whose URL line hit it.
                if (pendingEntry != null) {
                    String entryName = (String) pendingEntry.name;
                    int entryLine = pendingEntry.line;
                    issues.addIssue(StringFormatter.format("Entry \u201c", entryName, "\u201d has no URL, skipped",
                            TextJoiner.join("Entr\u00e9e \u00ab ", entryName, " \u00bb sans URL, ignor\u00e9e")), entryLine);
                }
                ArrayList issueList = issues.issues;
                if (headerSeen && !extm3uSeen) {
                    String frenchMessage;
                    String englishMessage;
                    if (looksLikeHtml) {
                        frenchMessage = "Le contenu ressemble \u00e0 une page web, pas \u00e0 une playlist";
                        englishMessage = "The content looks like a web page, not a playlist";
                    } else {
                        frenchMessage = "En-t\u00eate #EXTM3U absent";
                        englishMessage = "#EXTM3U header missing";
                    }
                    String message = Localizer.localize(frenchMessage, englishMessage);
                    issues.errorCount++;
                    issueList.add(0, new ParseIssue(message, 1));
                    // If the insert made the list grow past 100, the last issue is dropped to
                    // bring it back to 100.
                    if (issueList.size() > 100) {
                        issueList.remove(issueList.size() - 1);
                    }
                }
                return new PlaylistResult(count, ListHelper.toList(epgUrls), issueList, issues.errorCount, limitReached);
            }
        }
    }
}
