package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.header: StringResource get() = string("header")
val Res.string.unitPrice: StringResource get() = string("unitPrice")
