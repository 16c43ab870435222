/*
 * Exposes bold and regular Play fonts as FontKey properties, each FontResource built lazily on
 * first read and reused afterwards.
 */
@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private val playBoldFont by lazy { buildPlayBold() }

val ComposeResources.FontKey.PlayBold: FontResource get() = playBoldFont

private val playRegularFont by lazy { buildPlayRegular() }

val ComposeResources.FontKey.PlayRegular: FontResource get() = playRegularFont

/**
 * One ResourceItem with no qualifiers points at the bundled TTF, and the two -1L values fill its
 * offset and size fields.
 */
private fun buildPlayBold(): FontResource = FontResource(
    "font:play_bold",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/nrsrestaurant.composeapp.generated.resources/font/play_bold.ttf",
            -1L,
            -1L,
        ),
    ),
)

/**
 * Mirrors buildPlayBold for the regular weight.
 */
private fun buildPlayRegular(): FontResource = FontResource(
    "font:play_regular",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/nrsrestaurant.composeapp.generated.resources/font/play_regular.ttf",
            -1L,
            -1L,
        ),
    ),
)
