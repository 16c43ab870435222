/*
 * Holds nested namespace objects and a readBytes helper that prepends the generated
 * composeResources folder to a relative path before delegating to v.a.
 */
package app.resources

import org.jetbrains.a.a.v

object ComposeResources {
  object StringResources
  object DrawableResources
  public object FontResources
  public object PluralResources

  @JvmStatic
  public suspend fun readBytes(path: String): ByteArray =
      v.a("composeResources/nrsrestaurant.composeapp.generated.resources/" + path)
}
