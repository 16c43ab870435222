package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.play_bold
import nrsrestaurant.composeapp.generated.resources.play_regular
import org.jetbrains.compose.resources.Font

/**
 * Base Material styles supply line height, weight and letter spacing. Each copy below replaces
 * only the size and the font family.
 */
private val baseTextStyles = Typography()

/** Font family for body and label text. */
private val bodyFontFamily: FontFamily
    /**
     * Composable getter, because the resource Font is resolved inside composition. Each read
     * builds the family again.
     */
    @Composable get() = FontFamily(
        Font(Res.font.play_regular, FontWeight.Normal, FontStyle.Normal)
    )

/** Font family for display, headline and title text. */
private val displayFontFamily: FontFamily
    /**
     * Composable getter, re-read on every access. It uses the bold font file, while bodyFontFamily
     * uses the regular one.
     */
    @Composable get() = FontFamily(
        Font(Res.font.play_bold, FontWeight.Normal, FontStyle.Normal)
    )

/**
 * Material typography with the display font for display, headline and title styles
 * and the body font for body and label styles.
 */
@androidx.compose.runtime.Composable
fun AppTypography(): Typography {
    /** Display Large: 48sp */
    val displayLarge = baseTextStyles.displayLarge.copy(fontSize = 48.sp, fontFamily = displayFontFamily)
    /** Display Medium: 40sp */
    val displayMedium = baseTextStyles.displayMedium.copy(fontSize = 40.sp, fontFamily = displayFontFamily)
    /** Display Small: 32sp */
    val displaySmall = baseTextStyles.displaySmall.copy(fontSize = 32.sp, fontFamily = displayFontFamily)
    /** Headline Large: 28sp */
    val headlineLarge = baseTextStyles.headlineLarge.copy(fontSize = 28.sp, fontFamily = displayFontFamily)
    /** Headline Medium: 24sp */
    val headlineMedium = baseTextStyles.headlineMedium.copy(fontSize = 24.sp, fontFamily = displayFontFamily)
    /** Headline Small: 22sp */
    val headlineSmall = baseTextStyles.headlineSmall.copy(fontSize = 22.sp, fontFamily = displayFontFamily)
    /** Title Large: 21sp */
    val titleLarge = baseTextStyles.titleLarge.copy(fontSize = 21.sp, fontFamily = displayFontFamily)
    /** Title Medium: 19sp */
    val titleMedium = baseTextStyles.titleMedium.copy(fontSize = 19.sp, fontFamily = displayFontFamily)
    /** Title Small: 18sp */
    val titleSmall = baseTextStyles.titleSmall.copy(fontSize = 18.sp, fontFamily = displayFontFamily)
    /** Body Large: 16sp */
    val bodyLarge = baseTextStyles.bodyLarge.copy(fontSize = 16.sp, fontFamily = bodyFontFamily)
    /** Body Medium: 14sp */
    val bodyMedium = baseTextStyles.bodyMedium.copy(fontSize = 14.sp, fontFamily = bodyFontFamily)
    /** Body Small: 12sp */
    val bodySmall = baseTextStyles.bodySmall.copy(fontSize = 12.sp, fontFamily = bodyFontFamily)
    /** Label Large: 13sp */
    val labelLarge = baseTextStyles.labelLarge.copy(fontSize = 13.sp, fontFamily = bodyFontFamily)
    /** Label Medium: 12sp */
    val labelMedium = baseTextStyles.labelMedium.copy(fontSize = 12.sp, fontFamily = bodyFontFamily)
    /** Label Small: 11sp */
    val labelSmall = baseTextStyles.labelSmall.copy(fontSize = 11.sp, fontFamily = bodyFontFamily)
    // Arguments are positional, so their order must match Typography's parameter order, from
    // displayLarge to labelSmall. Swapping two silently assigns a style to the wrong role.
    val typography = Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
    return typography
}
