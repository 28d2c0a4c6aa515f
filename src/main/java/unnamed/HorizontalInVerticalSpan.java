package unnamed;

import androidx.media3.common.text.LanguageFeatureSpan;

/** Marks text set horizontally inside vertical text (tate-chu-yoko; media3 HorizontalTextInVerticalContextSpan). */
public final class HorizontalInVerticalSpan implements LanguageFeatureSpan {
}
