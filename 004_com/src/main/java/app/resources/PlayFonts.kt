/*
 * Exposes two fonts as extension properties on FontResources. Each font is built from one t entry
 * with an empty set and a ttf path under the generated resources folder.
 */
package app.resources

import org.jetbrains.a.a.f
import org.jetbrains.a.a.t

/**
 * The default lazy is synchronized, so concurrent first reads still build only one f instance.
 */
private val _playRegular: Lazy<f> = lazy { createPlayRegular() }

public val ComposeResources.FontResources.play_regular: f
  get() = _playRegular.value

private fun createPlayRegular(): f = f("font:play_regular",
    setOf(
      t(emptySet(),
          "composeResources/nrsrestaurant.composeapp.generated.resources/font/play_regular.ttf",
          -1L, -1L),
    ),
)

/**
 * This follows the same lazy pattern as play_regular.
 */
private val _playBold: Lazy<f> = lazy { createPlayBold() }

public val ComposeResources.FontResources.play_bold: f
  get() = _playBold.value

private fun createPlayBold(): f = f("font:play_bold",
    setOf(
      t(emptySet(),
          "composeResources/nrsrestaurant.composeapp.generated.resources/font/play_bold.ttf",
          -1L, -1L),
    ),
)
