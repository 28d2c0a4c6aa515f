/*
 * Turns a compact timestamp into epoch milliseconds: eight date digits, an optional two-digit
 * hour, minute and second, then an optional Z or ±hh[:]mm offset. It returns null for null input,
 * for no match at the start, or for fields java.time rejects.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Analyse d'horodatages compacts (AAAAMMJJ, heures, minutes et secondes optionnelles, décalage optionnel) en
 * millisecondes depuis l'epoch.
 */
public abstract class TimestampParser {
  /**
   * Anchored only at the start, so trailing text is ignored; optional groups fill left to right,
   * so ten digits set the hour.
   */
  public static final RegexHolder timestampPattern =
      new RegexHolder("^(\\d{4})(\\d{2})(\\d{2})(\\d{2})?(\\d{2})?(\\d{2})?\\s*(Z|[+-]\\d{2}:?\\d{2})?");

  public static Long parseIsoTimestamp(String str) {
    if (str == null) return (null);
    String s = StringUtils.trim(str).toString();
    if (s == null) return (null);
    Matcher matcher = ((Pattern) timestampPattern.value).matcher(s);
    RegexGroups matchResult = !matcher.find(0) ? null : new RegexGroups(matcher, s);
    if (matchResult == null) return (null);
    try {
      final GroupList m = (GroupList) matchResult.groupValues();
      int year = Integer.parseInt((String) m.get(1));
      int month = Integer.parseInt((String) m.get(2));
      int dayOfMonth = Integer.parseInt((String) m.get(3));
      String hourGroup = (String) m.get(4);
      // An absent group reads as empty and counts as 0, so eight digits alone give midnight.
      int hours = Integer.parseInt(hourGroup.length() == 0 ? "0" : hourGroup);
      String minuteGroup = (String) m.get(5);
      int minutes = Integer.parseInt(minuteGroup.length() == 0 ? "0" : minuteGroup);
      String secondGroup = (String) m.get(6);
      int seconds = Integer.parseInt(secondGroup.length() == 0 ? "0" : secondGroup);
      LocalDateTime dt = LocalDateTime.of(year, month, dayOfMonth, hours, minutes, seconds);
      String offsetHint = (String) m.get(7);
      ZoneOffset offset = null;
      // An empty or Z offset means UTC; a colonless +0530 becomes +05:30.
      if (!Collections2.safeEquals(offsetHint, "") && !Collections2.safeEquals(offsetHint, "Z")) {
        String offHint = offsetHint;
        if (!StringUtils.contains(offHint, ':')) {
          offHint = offHint.substring(0, 3) + ":" + offHint.substring(3);
        }
        offset = ZoneOffset.of(offHint);
      } else offset = ZoneOffset.UTC;
      Instant instant = dt.toInstant(offset);
      return (instant.toEpochMilli());
    } catch (DateTimeException dte) {
      return (null);
    }
  }
}
