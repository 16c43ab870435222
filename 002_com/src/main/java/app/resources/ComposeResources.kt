package app.resources

/**
 * These nested key objects carry no state. They exist only as receivers so that the extension
 * accessors can be grouped by resource kind.
 */
internal object ComposeResources {
  internal object StringKey

  internal object DrawableKey

  internal object FontKey

  internal object PluralKey

  // Reads a file bundled under this module's generated resources directory.
  suspend fun readResourceBytes(path: String): ByteArray =
      org.jetbrains.compose.resources.readResourceBytes("composeResources/nrsrestaurant.composeapp.generated.resources/$path")
}
