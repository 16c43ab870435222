package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.StringResource

val Res.string.vatDismissEmptyLabel: StringResource get() = string("vatDismissEmptyLabel")
val Res.string.priceListIndexFormat: StringResource get() = string("priceListIndexFormat")
val Res.string.openPriceLabel: StringResource get() = string("openPriceLabel")
val Res.string.categoryTypeLabel: StringResource get() = string("categoryTypeLabel")
val Res.string.programPluToggleLabel: StringResource get() = string("programPluToggleLabel")
