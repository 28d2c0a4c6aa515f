/*
 * Builds fifteen named text styles once, when the class is initialized. Each one is
 * TextDefaults.baseStyle passed through TextStyleSpec.copyWith with its own size, weight, font,
 * tracking and line-height tokens from SpacingTokens, while the remaining arguments are identical
 * across calls. The display, headline, title, body and label groups of three differ only in which
 * token group they read. Further copyWith calls for the numbered token groups style16 to style30
 * run in the same block with the same argument pattern.
 */
package unnamed;

/**
 * Declared abstract with only static members; the styles are read as TypographyStyles.titleLarge
 * and so on, with no instance needed.
 */
public abstract class TypographyStyles {

    /**
     * Each field is final and gets its value exactly once, in the static block below; reading any
     * one first triggers class initialization, which computes all fifteen together.
     */
    public static final TextStyleSpec displayLarge;
    public static final TextStyleSpec displayMedium;
    public static final TextStyleSpec displaySmall;
    /**
     * Adding a style means a new static final field here and a matching assignment in the static
     * block; the compiler rejects a final static field left unassigned.
     */
    public static final TextStyleSpec headlineLarge;
    public static final TextStyleSpec headlineMedium;
    public static final TextStyleSpec headlineSmall;
    /**
     * Title, body and label groups follow the same large, medium, small order as display and
     * headline.
     */
    public static final TextStyleSpec titleLarge;
    public static final TextStyleSpec titleMedium;
    public static final TextStyleSpec titleSmall;
    public static final TextStyleSpec bodyLarge;
    public static final TextStyleSpec bodyMedium;
    public static final TextStyleSpec bodySmall;
    public static final TextStyleSpec labelLarge;
    public static final TextStyleSpec labelMedium;
    public static final TextStyleSpec labelSmall;

    static {
        // Reading TextDefaults.baseStyle and the SpacingTokens fields here initializes those
        // classes first. If either one read a TypographyStyles field during its own
        // initialization, it would see null, because these fields are not yet assigned.
        final TextStyleSpec baseStyle = TextDefaults.baseStyle;
        // Only the weights are copied into locals first; size, font, tracking and line height are
        // read straight from SpacingTokens inside each call, which reads the same static fields
        // either way.
        final FontWeightSpec displayLargeWeight = SpacingTokens.displayLargeWeight;
        final FontWeightSpec displayMediumWeight = SpacingTokens.displayMediumWeight;
        final FontWeightSpec displaySmallWeight = SpacingTokens.displaySmallWeight;
        final FontWeightSpec headlineLargeWeight = SpacingTokens.headlineLargeWeight;
        final FontWeightSpec headlineMediumWeight = SpacingTokens.headlineMediumWeight;
        final FontWeightSpec headlineSmallWeight = SpacingTokens.headlineSmallWeight;
        final FontWeightSpec titleLargeWeight = SpacingTokens.titleLargeWeight;
        final FontWeightSpec titleMediumWeight = SpacingTokens.titleMediumWeight;
        final FontWeightSpec titleSmallWeight = SpacingTokens.titleSmallWeight;
        final FontWeightSpec bodyLargeWeight = SpacingTokens.bodyLargeWeight;
        final FontWeightSpec bodyMediumWeight = SpacingTokens.bodyMediumWeight;
        final FontWeightSpec bodySmallWeight = SpacingTokens.bodySmallWeight;
        final FontWeightSpec labelLargeWeight = SpacingTokens.labelLargeWeight;
        final FontWeightSpec labelMediumWeight = SpacingTokens.labelMediumWeight;
        final FontWeightSpec labelSmallWeight = SpacingTokens.labelSmallWeight;
        // The numbered weight groups style16 to style30 are loaded the same way for the calls
        // after the label styles.
        final FontWeightSpec style16Weight = SpacingTokens.style16Weight;
        final FontWeightSpec style17Weight = SpacingTokens.style17Weight;
        final FontWeightSpec style18Weight = SpacingTokens.style18Weight;
        final FontWeightSpec style19Weight = SpacingTokens.style19Weight;
        final FontWeightSpec style20Weight = SpacingTokens.style20Weight;
        final FontWeightSpec style21Weight = SpacingTokens.style21Weight;
        final FontWeightSpec style22Weight = SpacingTokens.style22Weight;
        final FontWeightSpec style23Weight = SpacingTokens.style23Weight;
        final FontWeightSpec style24Weight = SpacingTokens.style24Weight;
        final FontWeightSpec style25Weight = SpacingTokens.style25Weight;
        final FontWeightSpec style26Weight = SpacingTokens.style26Weight;
        final FontWeightSpec style27Weight = SpacingTokens.style27Weight;
        final FontWeightSpec style28Weight = SpacingTokens.style28Weight;
        final FontWeightSpec style29Weight = SpacingTokens.style29Weight;
        final FontWeightSpec style30Weight = SpacingTokens.style30Weight;
        // Argument order per call: base style, 0L, size, weight, font, tracking, line height, two
        // nulls, then the same int for every style. Only the five token arguments change between
        // lines, and they must all come from one group, or a style quietly takes another style's
        // value.
        displayLarge = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.displayLargeSize, displayLargeWeight, SpacingTokens.displayLargeFont, SpacingTokens.displayLargeTracking, SpacingTokens.displayLargeLineHeight, null, null, 16645977);
        displayMedium = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.displayMediumSize, displayMediumWeight, SpacingTokens.displayMediumFont, SpacingTokens.displayMediumTracking, SpacingTokens.displayMediumLineHeight, null, null, 16645977);
        displaySmall = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.displaySmallSize, displaySmallWeight, SpacingTokens.displaySmallFont, SpacingTokens.displaySmallTracking, SpacingTokens.displaySmallLineHeight, null, null, 16645977);
        headlineLarge = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.headlineLargeSize, headlineLargeWeight, SpacingTokens.headlineLargeFont, SpacingTokens.headlineLargeTracking, SpacingTokens.headlineLargeLineHeight, null, null, 16645977);
        headlineMedium = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.headlineMediumSize, headlineMediumWeight, SpacingTokens.headlineMediumFont, SpacingTokens.headlineMediumTracking, SpacingTokens.headlineMediumLineHeight, null, null, 16645977);
        headlineSmall = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.headlineSmallSize, headlineSmallWeight, SpacingTokens.headlineSmallFont, SpacingTokens.headlineSmallTracking, SpacingTokens.headlineSmallLineHeight, null, null, 16645977);
        titleLarge = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.titleLargeSize, titleLargeWeight, SpacingTokens.titleLargeFont, SpacingTokens.titleLargeTracking, SpacingTokens.titleLargeLineHeight, null, null, 16645977);
        titleMedium = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.titleMediumSize, titleMediumWeight, SpacingTokens.titleMediumFont, SpacingTokens.titleMediumTracking, SpacingTokens.titleMediumLineHeight, null, null, 16645977);
        titleSmall = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.titleSmallSize, titleSmallWeight, SpacingTokens.titleSmallFont, SpacingTokens.titleSmallTracking, SpacingTokens.titleSmallLineHeight, null, null, 16645977);
        // Body styles are assigned after the title styles, but order does not affect the result,
        // because no call reads a field assigned earlier in this block.
        bodyLarge = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.bodyLargeSize, bodyLargeWeight, SpacingTokens.bodyLargeFont, SpacingTokens.bodyLargeTracking, SpacingTokens.bodyLargeLineHeight, null, null, 16645977);
        bodyMedium = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.bodyMediumSize, bodyMediumWeight, SpacingTokens.bodyMediumFont, SpacingTokens.bodyMediumTracking, SpacingTokens.bodyMediumLineHeight, null, null, 16645977);
        bodySmall = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.bodySmallSize, bodySmallWeight, SpacingTokens.bodySmallFont, SpacingTokens.bodySmallTracking, SpacingTokens.bodySmallLineHeight, null, null, 16645977);
        // Label styles are the last fields assigned; once this line runs, every public field of
        // the class holds a value.
        labelLarge = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.labelLargeSize, labelLargeWeight, SpacingTokens.labelLargeFont, SpacingTokens.labelLargeTracking, SpacingTokens.labelLargeLineHeight, null, null, 16645977);
        labelMedium = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.labelMediumSize, labelMediumWeight, SpacingTokens.labelMediumFont, SpacingTokens.labelMediumTracking, SpacingTokens.labelMediumLineHeight, null, null, 16645977);
        labelSmall = TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.labelSmallSize, labelSmallWeight, SpacingTokens.labelSmallFont, SpacingTokens.labelSmallTracking, SpacingTokens.labelSmallLineHeight, null, null, 16645977);
        // These calls read the style16 to style30 token groups with the same argument pattern as
        // the named styles, each group supplying its own size, font, tracking and line height.
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style16Size, style16Weight, SpacingTokens.style16Font, SpacingTokens.style16Tracking, SpacingTokens.style16LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style17Size, style17Weight, SpacingTokens.style17Font, SpacingTokens.style17Tracking, SpacingTokens.style17LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style18Size, style18Weight, SpacingTokens.style18Font, SpacingTokens.style18Tracking, SpacingTokens.style18LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style19Size, style19Weight, SpacingTokens.style19Font, SpacingTokens.style19Tracking, SpacingTokens.style19LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style20Size, style20Weight, SpacingTokens.style20Font, SpacingTokens.style20Tracking, SpacingTokens.style20LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style21Size, style21Weight, SpacingTokens.style21Font, SpacingTokens.style21Tracking, SpacingTokens.style21LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style22Size, style22Weight, SpacingTokens.style22Font, SpacingTokens.style22Tracking, SpacingTokens.style22LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style23Size, style23Weight, SpacingTokens.style23Font, SpacingTokens.style23Tracking, SpacingTokens.style23LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style24Size, style24Weight, SpacingTokens.style24Font, SpacingTokens.style24Tracking, SpacingTokens.style24LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style25Size, style25Weight, SpacingTokens.style25Font, SpacingTokens.style25Tracking, SpacingTokens.style25LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style26Size, style26Weight, SpacingTokens.style26Font, SpacingTokens.style26Tracking, SpacingTokens.style26LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style27Size, style27Weight, SpacingTokens.style27Font, SpacingTokens.style27Tracking, SpacingTokens.style27LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style28Size, style28Weight, SpacingTokens.style28Font, SpacingTokens.style28Tracking, SpacingTokens.style28LineHeight, null, null, 16645977);
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style29Size, style29Weight, SpacingTokens.style29Font, SpacingTokens.style29Tracking, SpacingTokens.style29LineHeight, null, null, 16645977);
        // Any exception thrown by copyWith or a token read here fails class initialization, and
        // later uses of the class then get NoClassDefFoundError.
        TextStyleSpec.copyWith(baseStyle, 0L, SpacingTokens.style30Size, style30Weight, SpacingTokens.style30Font, SpacingTokens.style30Tracking, SpacingTokens.style30LineHeight, null, null, 16645977);
    }
}
