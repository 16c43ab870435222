/*
 * Wraps UI content in MaterialTheme. It picks one of two prebuilt color schemes from isDark and
 * uses the typography from AppTypography. It also publishes the caller's ButtonSize through
 * LocalWindowSize. The provider encloses MaterialTheme, so any content inside it can read the
 * size.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

import com.branotro.nrsrestaurant.core.models.ui.ButtonSize

/**
 * Readers composed outside NrsRestaurantKMPTheme get COMPACT. With compositionLocalOf, a new
 * windowSize recomposes only the composables that read it.
 */
val LocalWindowSize = compositionLocalOf { ButtonSize.COMPACT }

@Composable
fun NrsRestaurantKMPTheme(
    windowSize: ButtonSize,
    isDark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // isDark defaults to the system setting, but callers can force either scheme.
    val colorScheme =
        if (isDark) {
            darkColorScheme
        } else {
            lightColorScheme
        }

    androidx.compose.runtime.CompositionLocalProvider(
        LocalWindowSize provides windowSize,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = AppTypography(),
            content = content,
        )
    }
}

/**
 * Only the primary, secondary and tertiary roles are overridden; every other role keeps the
 * Material3 default. Both schemes are built once at file level and shared by every theme call.
 */
private val darkColorScheme =
    darkColorScheme(
        primary = primaryDark,
        secondary = secondaryDark,
        tertiary = tertiaryDark,
    )

private val lightColorScheme =
    lightColorScheme(
        primary = primaryLight,
        secondary = secondaryLight,
        tertiary = tertiaryLight,
    )
