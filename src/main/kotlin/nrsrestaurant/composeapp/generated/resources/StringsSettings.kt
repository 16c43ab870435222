package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.firstRowTitle: StringResource get() = string("firstRowTitle")
val Res.string.secondRowTitle: StringResource get() = string("secondRowTitle")
