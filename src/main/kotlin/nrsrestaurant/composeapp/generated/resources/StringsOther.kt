package nrsrestaurant.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

// Keys of the lost generated accessors of 005 app/strings/StringResources.kt (excluded copy).
val Res.string.weightedItem: StringResource get() = string("weightedItem")
val Res.string.with: StringResource get() = string("with")
val Res.string.without: StringResource get() = string("without")
val Res.string.withoutSubCategory: StringResource get() = string("withoutSubCategory")
val Res.string.wrongPassword: StringResource get() = string("wrongPassword")
val Res.string.yes: StringResource get() = string("yes")
val Res.string.zeroPieces: StringResource get() = string("zeroPieces")
val Res.string.zeroPrice: StringResource get() = string("zeroPrice")

// The sale line's discount keys (001 settings/DiscountListContent); placeholder images.
val Res.drawable.discountPercent: DrawableResource get() = drawable("discountPercent.png")
val Res.drawable.discountValue: DrawableResource get() = drawable("discountValue.png")
val Res.drawable.raisePercent: DrawableResource get() = drawable("raisePercent.png")
val Res.drawable.raiseValue: DrawableResource get() = drawable("raiseValue.png")
val Res.drawable.coupon: DrawableResource get() = drawable("coupon.png")
val Res.drawable.clear: DrawableResource get() = drawable("clear.png")
val Res.string.coupon: StringResource get() = string("coupon")
