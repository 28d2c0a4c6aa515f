package unnamed;

import java.util.ArrayList;

/**
 * Reads SVG path data ("M9 5l7 7-7 7", arcs, curves…) into path nodes, one Command per drawing
 * step: a command letter (upper case absolute, lower case relative) and its numbers. Repeated
 * argument groups give one node each; extra pairs after a move are lines, as SVG reads them.
 * Numbers may run together ("-7-7", ".5.5"); arc flags may be single digits without separators.
 */
public final class PathParser {
    public final byte kind;
    public ArrayList nodes;

    public PathParser(byte kind) {
        this.kind = kind;
    }

    /** One drawing step of a path. */
    public static final class Command extends PathNode {
        public final char type;
        public final float[] args;

        public Command(char type, float[] args) {
            super(type);
            this.type = type;
            this.args = args;
        }

        @Override
        public String toString() {
            return type + java.util.Arrays.toString(args);
        }
    }

    /** Appends the nodes of {@code pathData} to {@code out}. */
    public void parse(String pathData, ArrayList out) {
        int i = 0;
        int n = pathData.length();
        while (i < n) {
            char c = pathData.charAt(i);
            if (!Character.isLetter(c)) {
                i++;
                continue;
            }
            int arity = arity(c);
            if (arity < 0) {
                throw new IllegalArgumentException("Unknown path command " + c + " in " + pathData);
            }
            i++;
            if (arity == 0) {
                out.add(new Command(c, new float[0]));
                continue;
            }
            char type = c;
            while (true) {
                float[] args = new float[arity];
                int j = 0;
                for (; j < arity; j++) {
                    i = skipSeparators(pathData, i);
                    if (i >= n || !startsNumber(pathData.charAt(i))) {
                        break;
                    }
                    boolean flag = (type == 'a' || type == 'A') && (j == 3 || j == 4);
                    int end = flag ? i + 1 : numberEnd(pathData, i);
                    args[j] = Float.parseFloat(pathData.substring(i, end));
                    i = end;
                }
                if (j == 0) {
                    break;
                }
                if (j < arity) {
                    throw new IllegalArgumentException("Path command " + type + " needs " + arity + " numbers in " + pathData);
                }
                out.add(new Command(type, args));
                if (type == 'M') {
                    type = 'L';
                } else if (type == 'm') {
                    type = 'l';
                }
            }
        }
    }

    private static int arity(char c) {
        switch (Character.toLowerCase(c)) {
            case 'z': return 0;
            case 'h': case 'v': return 1;
            case 'm': case 'l': case 't': return 2;
            case 's': case 'q': return 4;
            case 'c': return 6;
            case 'a': return 7;
            default: return -1;
        }
    }

    private static int skipSeparators(String s, int i) {
        while (i < s.length() && (s.charAt(i) == ',' || Character.isWhitespace(s.charAt(i)))) {
            i++;
        }
        return i;
    }

    private static boolean startsNumber(char c) {
        return c == '-' || c == '+' || c == '.' || (c >= '0' && c <= '9');
    }

    /** End of the number at {@code i}: a sign only at its start or after an exponent, one point. */
    private static int numberEnd(String s, int i) {
        int j = i;
        if (s.charAt(j) == '-' || s.charAt(j) == '+') {
            j++;
        }
        boolean point = false;
        while (j < s.length()) {
            char c = s.charAt(j);
            if (c >= '0' && c <= '9') {
                j++;
            } else if (c == '.' && !point) {
                point = true;
                j++;
            } else if ((c == 'e' || c == 'E') && j + 1 < s.length()) {
                j++;
                if (s.charAt(j) == '-' || s.charAt(j) == '+') {
                    j++;
                }
            } else {
                break;
            }
        }
        return j;
    }
}
