package text;

/** Ends a toString() text: the builder's prefix, then the boolean value, then the closing text. */
public final class BooleanStringAppender {
    private BooleanStringAppender() {
    }

    public static String build(StringBuilder prefix, boolean value, String suffix) {
        return prefix.append(value).append(suffix).toString();
    }
}
