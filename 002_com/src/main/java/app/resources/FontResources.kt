/*
 * Declares the bold and regular Play fonts as extension properties that return FontCache's
 * instances, while each build function creates a FontResource for one bundled TTF file.
 */
package app.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

// Accessors return the instances cached in FontCache.
internal val ComposeResources.FontKey.playBold: FontResource
  get() = FontCache.playBold

/**
 * The single ResourceItem has an empty qualifier set, so one file covers every configuration.
 */
fun buildPlayBold(): FontResource = FontResource("font:play_bold",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/font/play_bold.ttf", -1L, -1L),
))

internal val ComposeResources.FontKey.playRegular: FontResource
  get() = FontCache.playRegular

fun buildPlayRegular(): FontResource = FontResource("font:play_regular",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/font/play_regular.ttf", -1L, -1L),
))
