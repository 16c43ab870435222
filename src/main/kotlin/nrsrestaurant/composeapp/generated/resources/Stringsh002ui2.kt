/*
 * Five string getters over the lazily built index; the first getter read anywhere triggers the
 * single scan of the strings file.
 */
package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.selectAddress: StringResource get() = string("selectAddress")
val Res.string.deleteClientWarning: StringResource get() = string("deleteClientWarning")
val Res.string.retailScreenText: StringResource get() = string("retailScreenText")
val Res.string.retailSectionText: StringResource get() = string("retailSectionText")
val Res.string.errorLabel: StringResource get() = string("errorLabel")
