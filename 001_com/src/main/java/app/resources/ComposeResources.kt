/*
 * Reads bundled resource bytes and holds empty key objects that other files extend with resource
 * accessors.
 */
@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.InternalResourceApi

object ComposeResources {
    /**
     * Prefixes path with the generated resources directory.
     */
    suspend fun readResourceBytes(path: String): ByteArray =
        org.jetbrains.compose.resources.readResourceBytes("composeResources/nrsrestaurant.composeapp.generated.resources/$path")

    object PluralKey
    object DrawableKey
    object FileKey
    object FontKey
    object StringKey
}
