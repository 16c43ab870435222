/*
 * Wraps content in MaterialTheme with a light or dark color scheme and the app typography, and
 * publishes a window size class through a composition local. The class comes from the current
 * adaptive window info, bucketed by minimum width, and is recomputed only when that info changes.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.core.models.layout.WindowSizeClass

private val DarkColorScheme = darkColorScheme(
    primary = darkPrimary,
    secondary = darkSecondary,
    tertiary = darkTertiary
)

private val LightColorScheme = lightColorScheme(
    primary = lightPrimary,
    secondary = lightSecondary,
    tertiary = lightTertiary
)

/**
 * Readers outside an AppTheme provider get COMPACT; inside it, a change to the provided value
 * recomposes those readers.
 */
val LocalWindowSizeClass = compositionLocalOf { getDefaultWindowSizeClass() }

@androidx.compose.runtime.Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    val adaptiveInfo = currentWindowAdaptiveInfo(true)
    // Keyed on adaptiveInfo, so each new adaptive info yields a freshly computed size class.
    val windowSizeClass by remember(adaptiveInfo) { derivedStateOf { computeWindowSizeClass(adaptiveInfo) } }
    CompositionLocalProvider(LocalWindowSizeClass provides windowSizeClass) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = AppTypography(),
            content = content
        )
    }
}

private fun getDefaultWindowSizeClass(): WindowSizeClass {
    val windowSizeClass = WindowSizeClass.COMPACT
    return windowSizeClass
}

// Maps the window's minimum width in dp to a size class.
private fun computeWindowSizeClass(adaptiveInfo: WindowAdaptiveInfo): WindowSizeClass {
    val width = adaptiveInfo.windowSizeClass.minWidthDp
    // Upper bounds are exclusive: width 599 gives COMPACT, 600 and 839 give MEDIUM, 840 gives
    // EXPANDED, and 1600 or more gives EXTRA_LARGE.
    val sizeClass = when {
        width < 600 -> WindowSizeClass.COMPACT
        width < 840 -> WindowSizeClass.MEDIUM
        width < 1200 -> WindowSizeClass.EXPANDED
        width < 1600 -> WindowSizeClass.LARGE
        else -> WindowSizeClass.EXTRA_LARGE
    }
    return sizeClass
}
