/*
 * Builds the app's Material3 Typography. It copies each of the fifteen default text styles and
 * replaces only the font family and the size. Display, headline and title styles use the display
 * font, and body and label styles use the body font. The font families come from composable
 * getters, because loading a Compose resource font needs composition. For that reason
 * AppTypography can only be called from a composable, as NrsRestaurantKMPTheme does.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.body_font
import nrsrestaurant.composeapp.generated.resources.display_font

import org.jetbrains.compose.resources.Font

/**
 * Baseline styles used as templates. copy keeps each style's line height, letter spacing and
 * weight. A style whose size changes still keeps its default line height, so displayLarge at 48.sp
 * keeps the baseline line height.
 */
private val defaultTypography = Typography()

/**
 * Each call builds a new Typography object. Both font getters are evaluated again every time the
 * caller recomposes.
 */
@Composable
fun AppTypography(): Typography {
    // Sizes step down inside each group, for example title 21/19/18 and label 13/12/11. Note that
    // labelLarge (13.sp) is smaller than bodyMedium (14.sp).
    return Typography(
        displayLarge = defaultTypography.displayLarge.copy(
            fontFamily = displayFontFamily,
            fontSize = 48.sp,
        ),
        displayMedium = defaultTypography.displayMedium.copy(
            fontFamily = displayFontFamily,
            fontSize = 40.sp,
        ),
        displaySmall = defaultTypography.displaySmall.copy(
            fontFamily = displayFontFamily,
            fontSize = 32.sp,
        ),

        headlineLarge = defaultTypography.headlineLarge.copy(
            fontFamily = displayFontFamily,
            fontSize = 28.sp,
        ),
        headlineMedium = defaultTypography.headlineMedium.copy(
            fontFamily = displayFontFamily,
            fontSize = 24.sp,
        ),
        headlineSmall = defaultTypography.headlineSmall.copy(
            fontFamily = displayFontFamily,
            fontSize = 22.sp,
        ),

        titleLarge = defaultTypography.titleLarge.copy(
            fontFamily = displayFontFamily,
            fontSize = 21.sp,
        ),
        titleMedium = defaultTypography.titleMedium.copy(
            fontFamily = displayFontFamily,
            fontSize = 19.sp,
        ),
        titleSmall = defaultTypography.titleSmall.copy(
            fontFamily = displayFontFamily,
            fontSize = 18.sp,
        ),

        // Body text (Body font)
        bodyLarge = defaultTypography.bodyLarge.copy(
            fontFamily = bodyFontFamily,
            fontSize = 16.sp,
        ),
        bodyMedium = defaultTypography.bodyMedium.copy(
            fontFamily = bodyFontFamily,
            fontSize = 14.sp,
        ),
        bodySmall = defaultTypography.bodySmall.copy(
            fontFamily = bodyFontFamily,
            fontSize = 12.sp,
        ),

        labelLarge = defaultTypography.labelLarge.copy(
            fontFamily = bodyFontFamily,
            fontSize = 13.sp,
        ),
        labelMedium = defaultTypography.labelMedium.copy(
            fontFamily = bodyFontFamily,
            fontSize = 12.sp,
        ),
        labelSmall = defaultTypography.labelSmall.copy(
            fontFamily = bodyFontFamily,
            fontSize = 11.sp,
        ),
    )
}

/**
 * The family holds a single Normal-weight, normal-style face. Styles whose inherited weight is not
 * Normal have no matching face in this family.
 */
private val displayFontFamily: FontFamily
    @Composable
    get() =
        FontFamily(
            Font(resource = Res.font.display_font, weight = FontWeight.Normal, style = FontStyle.Normal),
        )

/**
 * Like displayFontFamily, this holds one Normal face, loaded from the body_font resource.
 */
private val bodyFontFamily: FontFamily
    @Composable
    get() =
        FontFamily(
            Font(resource = Res.font.body_font, weight = FontWeight.Normal, style = FontStyle.Normal),
        )
