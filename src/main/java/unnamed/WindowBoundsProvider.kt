/*
 * Combines several provider roles in one class whose byte type picks what getBounds, getContext
 * and toString do; the companion holds the shared instances built from each type value. Bounds
 * come from the activity's default display or from Configuration's non-public windowConfiguration
 * read by reflection; failed reflection is logged and falls back to display sizes or to the type 4
 * path. getContext wraps an Executor from a DependencyContainer, and getOptions runs a Google ID
 * sign-in and maps its outcome to result objects. The companion also builds border, colour, glow
 * and scale sets.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.DisplayCutout
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.Executor

/**
 * The type is fixed at construction and is only read by the when branches; values that match no
 * branch take each when's else path.
 */
class WindowBoundsProvider(@JvmField val type: Byte) : BoundsProvider,
    DimensionProvider, ExecutorProvider, ConfigProvider, LayoutDirectionProvider, ScopeProvider {

    /**
     * Type 3 returns the display size plus the navigation bar, type 4 returns reflected app bounds
     * adjusted for navigation bar and cutout, and every other type returns the reflected window
     * bounds, falling back to the type 4 result.
     */
    override fun getBounds(activity: Activity): Rect {
        return when (type.toInt()) {
            3 -> {
                // DISPLAY_BOUNDS
                val rect = Rect()
                val display = activity.windowManager.defaultDisplay
                // getRectSize gives the display area the system reports for apps, which can
                // exclude system decoration such as the navigation bar; the steps below add that
                // bar back.
                display.getRectSize(rect)
                // In multi-window mode the rect is kept as reported, since the window does not
                // span the screen edge where the bar sits.
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    display.getRealSize(realSize)
                    val resources = activity.resources
                    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    // getIdentifier returns 0 when the dimension is not found, so navHeight
                    // becomes 0 and neither edge check below can extend the rect.
                    val navHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
                    // Example: realSize.y 2400, rect.bottom 2280 and navHeight 120 give 2400, so
                    // the bottom is extended to 2400; if the bar sits on the right in landscape
                    // the right edge is checked instead.
                    if (rect.bottom + navHeight == realSize.y) {
                        rect.bottom += navHeight
                    } else if (rect.right + navHeight == realSize.x) {
                        rect.right += navHeight
                    }
                }
                rect
            }
            4 -> {
                // APP_BOUNDS
                val rect = Rect()
                val config = activity.resources.configuration
                try {
                    // Reads Configuration's non-public windowConfiguration field by reflection, so
                    // any of the caught reflection exceptions can occur on platforms that lack it.
                    val wcField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    wcField.isAccessible = true
                    val wc = wcField.get(config)
                    // In multi-window mode the full window bounds are used; otherwise the app
                    // bounds, which can exclude system bars.
                    if (activity.isInMultiWindowMode) {
                        val b = wc!!.javaClass.getDeclaredMethod("getBounds").invoke(wc) as Rect
                        rect.set(b)
                    } else {
                        val ab = wc!!.javaClass.getDeclaredMethod("getAppBounds").invoke(wc) as Rect
                        rect.set(ab)
                    }
                } catch (e: Exception) {
                    // Only reflection failures are absorbed and logged, leaving the display rect
                    // size as the result; any other exception is rethrown unchanged.
                    when (e) {
                        is NoSuchFieldException, is NoSuchMethodException,
                        is IllegalAccessException, is InvocationTargetException -> {
                            Log.w(BoundsProvider.TAG, e)
                            activity.windowManager.defaultDisplay.getRectSize(rect)
                        }
                        else -> throw e
                    }
                }

                // Post-processing
                val display = activity.windowManager.defaultDisplay
                val realSize = Point()
                display.getRealSize(realSize)

                // Same navigation bar check as type 3, with a third case: when the bar is on the
                // left, rect.left equals navHeight and is moved to 0.
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
                    if (rect.bottom + navHeight == realSize.y) {
                        rect.bottom += navHeight
                    } else if (rect.right + navHeight == realSize.x) {
                        rect.right += navHeight
                    } else if (rect.left == navHeight) {
                        rect.left = 0
                    }
                }

                // Cutout correction runs only when the rect is still smaller than the real display
                // in width or height.
                if (rect.width() < realSize.x || rect.height() < realSize.y) {
                    if (!activity.isInMultiWindowMode) {
                        var displayCutout: DisplayCutout? = null
                        try {
                            // DisplayInfo is not public, so it is created and filled through
                            // reflection, and its displayCutout field is read the same way.
                            val infoClass = Class.forName("android.view.DisplayInfo")
                            val info = infoClass.getConstructor().apply { isAccessible = true }.newInstance()
                            val method = display.javaClass.getDeclaredMethod("getDisplayInfo", info.javaClass)
                            method.isAccessible = true
                            method.invoke(display, info)
                            val csField = info.javaClass.getDeclaredField("displayCutout")
                            csField.isAccessible = true
                            val cs = csField.get(info)
                            // The field value is used only when it is a DisplayCutout; a null or
                            // other value leaves displayCutout null and the edges untouched.
                            if (cs is DisplayCutout) {
                                displayCutout = cs
                            }
                        } catch (e: Exception) {
                            // A reflection failure here is logged only, so the rect keeps its
                            // navigation-bar-adjusted edges.
                            when (e) {
                                is ClassNotFoundException, is NoSuchMethodException,
                                is NoSuchFieldException, is IllegalAccessException,
                                is InvocationTargetException, is InstantiationException -> {
                                    Log.w(BoundsProvider.TAG, e)
                                }
                                else -> throw e
                            }
                        }
                        // Each edge is extended only when its gap from the real display equals
                        // that side's safe inset. Example: realSize.x 1080, rect.right 1000 and
                        // safeInsetRight 80 give a gap of 80, so right becomes 1080.
                        if (displayCutout != null) {
                            if (rect.left == displayCutout.safeInsetLeft) {
                                rect.left = 0
                            }
                            if (realSize.x - rect.right == displayCutout.safeInsetRight) {
                                rect.right += displayCutout.safeInsetRight
                            }
                            if (rect.top == displayCutout.safeInsetTop) {
                                rect.top = 0
                            }
                            if (realSize.y - rect.bottom == displayCutout.safeInsetBottom) {
                                rect.bottom += displayCutout.safeInsetBottom
                            }
                        }
                    }
                }
                rect
            }
            else -> {
                // generic bounds getter
                val config = activity.resources.configuration
                try {
                    // Reads the same non-public windowConfiguration as type 4 but takes getBounds
                    // without checking multi-window mode.
                    val wcField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    wcField.isAccessible = true
                    val wc = wcField.get(config)
                    val b = wc!!.javaClass.getDeclaredMethod("getBounds").invoke(wc) as Rect
                    // Returns a new Rect with b's coordinates, so a caller changing the result
                    // does not change the Rect returned by the reflected call.
                    Rect(b)
                } catch (e: Exception) {
                    when (e) {
                        is NoSuchFieldException, is NoSuchMethodException,
                        is IllegalAccessException, is InvocationTargetException -> {
                            Log.w(BoundsProvider.TAG, e)
                            // On a reflection failure the type 4 computation is used, which has
                            // its own fallback to the display rect size.
                            APP_BOUNDS.getBounds(activity)
                        }
                        else -> throw e
                    }
                }
            }
        }
    }

    /**
     * Every instance returns the shared UNIT_SCALE, built from 1.0 and 1.0.
     */
    override fun getDimensions(): ScreenDensity = UNIT_SCALE

    // Packed size whose width and height are both NaN (unspecified).
    override fun getSize(): Long = 9205357640488583168L

    /**
     * Reads the display density from the given context's resources, so the value follows that
     * context's configuration.
     */
    override fun getDp(context: Context): Float = context.resources.displayMetrics.density

    override val layoutDirection: LayoutDirection get() = DEFAULT_DIRECTION

    /**
     * Type 22 looks up the Executor qualified by Logger, 23 by Background, 24 by Event, and any
     * other type by IO; each result is wrapped in a new ExecutorWrapper. The cast throws if the
     * container returns no Executor for the key.
     */
    override fun getContext(container: DependencyContainer): Any {
        return when (type.toInt()) {
            22 -> {
                val executor = container.get(QualifiedKey(Logger::class.java, Executor::class.java)) as Executor
                ExecutorWrapper(executor)
            }
            23 -> {
                val executor = container.get(QualifiedKey(Background::class.java, Executor::class.java)) as Executor
                ExecutorWrapper(executor)
            }
            24 -> {
                val executor = container.get(QualifiedKey(Event::class.java, Executor::class.java)) as Executor
                ExecutorWrapper(executor)
            }
            else -> {
                val executor = container.get(QualifiedKey(IO::class.java, Executor::class.java)) as Executor
                ExecutorWrapper(executor)
            }
        }
    }

    /**
     * Builds a request with one GoogleIdOption and asks CredentialClient for a credential. A
     * Google ID token credential becomes SignInSuccess with its token, cancellation becomes
     * SignInCancelled, and the other handled failures become SignInFailure with French and English
     * text; exceptions of other types propagate to the caller.
     */
    suspend fun getOptions(context: Context): Any {
        val option = GoogleIdOption(
            CommonUtils.createOptionData(),
            CommonUtils.createOptionData(),
            ProviderSets.EMPTY
        )
        val list = ArrayList<GoogleIdOption>()
        list.add(option)
        val request = CredentialRequest(CollectionUtils.toList(list))
        return try {
            val client = CredentialClient(3)
            val response = CredentialClient.getCredential(client, context, request)
            val credential = response.credential
            // Only a custom credential whose type string is the Google ID token type is accepted;
            // any other credential counts as an unexpected response.
            if (credential is CustomCredentialResult
                && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                // The credential data is cast to a Bundle, and GoogleIdTokenCredentialFactory
                // parses the ID token out of it.
                SignInSuccess(GoogleIdTokenCredentialFactory.createFrom(credential.data as Bundle).idToken)
            } else {
                SignInFailure(Texts.localized("R\u00e9ponse inattendue de Google.", "Unexpected response from Google."))
            }
        } catch (e: SignInCancelledException) {
            SignInCancelled
        } catch (e: NoCredentialAvailableException) {
            SignInFailure(
                Texts.localized(
                    "Aucun compte Google disponible sur cet appareil.",
                    "No Google account available on this device."
                )
            )
        } catch (e: CredentialParsingException) {
            SignInFailure(
                Texts.localized(
                    "R\u00e9ponse Google illisible, r\u00e9essayez.",
                    "Unreadable response from Google, please try again."
                )
            )
        } catch (e: CredentialRequestException) {
            SignInFailure(
                Texts.localized(
                    "Connexion Google impossible : " + (e.message ?: e.type),
                    "Google sign-in failed: " + (e.message ?: e.type)
                )
            )
        }
    }

    /**
     * Type 19 prints as an empty pair of braces; every other type uses the default object string.
     */
    override fun toString(): String {
        return when (type.toInt()) {
            19 -> "{}"
            else -> super.toString()
        }
    }

    companion object {
        /** Box's measure policy (see BoxLayouts.boxPolicy), as the text context menu's box asks for it. */
        @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): BoxMeasurePolicy =
            BoxLayouts.boxPolicy(alignment, propagateMinConstraints)

        /**
         * The first argument is the horizontal bias and the second the vertical, each from -1 to
         * 1, as TOP_END (1, -1) and BOTTOM_START (-1, 1) pair them.
         */
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        /**
         * Single-axis alignments hold one bias: -1 for top or start, 0 for centre, 1 for bottom or
         * end.
         */
        @JvmField val ALIGN_TOP = VerticalBiasAlignment(-1.0f)
        @JvmField val ALIGN_CENTER_VERTICAL = VerticalBiasAlignment(0.0f)
        @JvmField val ALIGN_BOTTOM = VerticalBiasAlignment(1.0f)
        @JvmField val ALIGN_START = HorizontalBiasAlignment(-1.0f)
        @JvmField val ALIGN_CENTER_HORIZONTAL = HorizontalBiasAlignment(0.0f)
        @JvmField val ALIGN_END = HorizontalBiasAlignment(1.0f)
        /**
         * Each provider instance differs only in its type byte, which selects its branch in
         * getBounds, getContext and toString.
         */
        @JvmField val WINDOW_BOUNDS = WindowBoundsProvider(2)
        @JvmField val DISPLAY_BOUNDS = WindowBoundsProvider(3)
        @JvmField val APP_BOUNDS = WindowBoundsProvider(4)
        @JvmField val CUTOUT_BOUNDS = WindowBoundsProvider(5)
        @JvmField val CALLBACK = TypedCallback(21)
        @JvmField val EXECUTOR_FACTORY = WindowBoundsProvider(8)
        @JvmField val ACTION = TypedAction(21)
        @JvmField val FIRST_LISTENER = TypedListener(27)
        @JvmField val SECOND_LISTENER = TypedListener(28)
        @JvmField val THIRD_LISTENER = TypedListener(29)
        @JvmField val FACTORY = TypedFactory(0)
        @JvmField val MAPPER = TypedMapper(4)
        @JvmField val NONE = WindowBoundsProvider(9)
        @JvmField val FIRST_HANDLER = IndexedHandler(0)
        @JvmField val SECOND_HANDLER = IndexedHandler(1)
        @JvmField val THIRD_HANDLER = IndexedHandler(2)
        @JvmField val SYSTEM_BARS = WindowBoundsProvider(11)
        @JvmField val SIZE_SMALL = WindowBoundsProvider(12)
        @JvmField val HORIZONTAL_BOUNDS = WindowBoundsProvider(13)
        @JvmField val ROOT_BOUNDS = WindowBoundsProvider(14)
        @JvmField val SIZE_LARGE = WindowBoundsProvider(15)
        @JvmField val FRAME_BOUNDS = WindowBoundsProvider(16)
        @JvmField val SCREEN_BOUNDS = WindowBoundsProvider(17)
        @JvmField val WINDOW_FRAME = WindowBoundsProvider(18)
        @JvmField val DEFAULT_DIRECTION = LayoutDirection.Ltr
        @JvmField val UNIT_SCALE = ScreenDensityImpl(1.0f, 1.0f)
        // 19, 20, 28 and 29 are the layout-node setters of the avatar and player screens (measure
        // policy, key hash, modifier, locals; see NodeSetter): the applier sets node properties through them.
        @JvmField val CURSOR: NodeSetter = NodeSetter.SET_MEASURE_POLICY
        @JvmField val ZERO_INSETS: NodeSetter = KeyHashSetter.INSTANCE
        @JvmField val STROKE = WindowBoundsProvider(21)
        @JvmField val LOG_EXECUTOR = WindowBoundsProvider(22)
        @JvmField val BACKGROUND_EXECUTOR = WindowBoundsProvider(23)
        @JvmField val IO_EXECUTOR = WindowBoundsProvider(24)
        @JvmField val MAIN_EXECUTOR = WindowBoundsProvider(25)
        @JvmField val CACHE_EXECUTOR = WindowBoundsProvider(26)
        /**
         * All four coordinates are NaN, marking bounds as unspecified.
         */
        @JvmField val UNSPECIFIED_BOUNDS = FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val FOCUS_RING: NodeSetter = NodeSetter.SET_MODIFIER
        @JvmField val SELECTION_HANDLE: NodeSetter = NodeSetter.SET_LOCALS

        // Layout-node setters as the screens name them on this class (see NodeSetter).
        @JvmField val SET_MEASURE_POLICY: NodeSetter = NodeSetter.SET_MEASURE_POLICY
        @JvmField val SET_LOCAL_MAP: NodeSetter = NodeSetter.SET_LOCALS
        @JvmField val SET_COMPOSITE_KEY_HASH: NodeSetter = KeyHashSetter.INSTANCE
        @JvmField val SET_MODIFIER: NodeSetter = NodeSetter.SET_MODIFIER
        @JvmField val setMeasurePolicy: NodeSetter = SET_MEASURE_POLICY
        @JvmField val setLocalMap: NodeSetter = SET_LOCAL_MAP
        @JvmField val setCompositeKeyHash: NodeSetter = SET_COMPOSITE_KEY_HASH
        @JvmField val setModifier: NodeSetter = SET_MODIFIER

        // Bits of `defaults` mark arguments that take their default value.
        @JvmStatic
        fun borderSet(first: BorderSpec, second: BorderSpec, composer: UiComposer, defaults: Int): BorderSet {
            val resolvedFirst = if ((defaults and 1) != 0) BorderSpec.DEFAULT else first
            val resolvedSecond = if ((defaults and 2) != 0) resolvedFirst else second
            // The outline reads the border colour state from the current theme, so it follows
            // theme changes and ignores both arguments.
            val outline = BorderSpec(
                Borders.solid(2.0f, (composer.consume(ThemeLocals.COLORS) as ThemeColors).borderColorState.value.value),
                BorderShapes.DEFAULT
            )
            return BorderSet(resolvedFirst, resolvedSecond, resolvedSecond, resolvedFirst, outline)
        }

        // Bits of `defaults` mark arguments that take their default value.
        @JvmStatic
        fun colorSet(
            background: Long,
            content: Long,
            accent: Long,
            accentContent: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ): ColorSet {
            // Bits 1, 2, 4 and 8 default background, content, accent and accent content. Example:
            // defaults 5 takes background and accent from the theme and keeps the passed content
            // and accent content.
            val backgroundColor = if ((defaults and 1) != 0) {
                (composer.consume(ThemeLocals.COLORS) as ThemeColors).background
            } else {
                background
            }
            // A defaulted content colour is derived from the resolved background, so it matches a
            // background taken from the theme or a passed one.
            val contentColor = if ((defaults and 2) != 0) {
                ThemeLocals.contentColorFor(backgroundColor, composer)
            } else {
                content
            }
            val accentColor = if ((defaults and 4) != 0) {
                (composer.consume(ThemeLocals.COLORS) as ThemeColors).accent
            } else {
                accent
            }
            val accentContentColor = if ((defaults and 8) != 0) {
                ThemeLocals.contentColorFor(accentColor, composer)
            } else {
                accentContent
            }
            // The selected content colour is always derived from the resolved accent, even when
            // accentContent was passed explicitly.
            val selectedContentColor = ThemeLocals.contentColorFor(accentColor, composer)
            val colorsKey = ThemeLocals.COLORS
            // Disabled colour is the theme's onBackground at 0.4 alpha.
            val disabledColor = ThemeColor.withAlpha(0.4f, (composer.consume(colorsKey) as ThemeColors).onBackground)
            val outlineColor = (composer.consume(colorsKey) as ThemeColors).outline
            // The resolved accent fills both the third and the fifth slots of the set.
            return ColorSet(
                backgroundColor,
                contentColor,
                accentColor,
                accentContentColor,
                accentColor,
                selectedContentColor,
                disabledColor,
                outlineColor
            )
        }

        /**
         * Only the middle slot takes the given style; both outer slots are GlowStyle.DEFAULT.
         */
        @JvmStatic
        fun sizeSpecSet(middle: GlowStyle): SizeSpecSet {
            val outer = GlowStyle.DEFAULT
            return SizeSpecSet(outer, middle, outer)
        }

        /**
         * Only the second slot takes the given scale; the other four are 1.0.
         */
        @JvmStatic
        fun scaleSet(scale: Float): ScaleSet {
            return ScaleSet(1.0f, scale, 1.0f, 1.0f, 1.0f)
        }
    }
}
