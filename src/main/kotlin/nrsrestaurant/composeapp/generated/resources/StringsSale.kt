package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.subtotal: StringResource get() = string("subtotal")
val Res.string.paid: StringResource get() = string("paid")
