package app.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * One instance of each 002 drawable, built on first read by its build function in
 * DrawableResources.kt, so every accessor returns the same object.
 */
internal object DrawableCache {
    val composeMultiplatform: DrawableResource by lazy { buildComposeMultiplatform() }
    val icCancel: DrawableResource by lazy { buildIcCancel() }
    val icCategories: DrawableResource by lazy { buildIcCategories() }
    val icComponents: DrawableResource by lazy { buildIcComponents() }
    val icDelivery: DrawableResource by lazy { buildIcDelivery() }
    val icDownload: DrawableResource by lazy { buildIcDownload() }
    val icEcr: DrawableResource by lazy { buildIcEcr() }
    val icEftConfirm: DrawableResource by lazy { buildIcEftConfirm() }
    val icExtraSettings: DrawableResource by lazy { buildIcExtraSettings() }
    val icGroups: DrawableResource by lazy { buildIcGroups() }
    val icIntercom: DrawableResource by lazy { buildIcIntercom() }
    val icInvoice: DrawableResource by lazy { buildIcInvoice() }
    val icLogo: DrawableResource by lazy { buildIcLogo() }
    val icMinusPercent: DrawableResource by lazy { buildIcMinusPercent() }
    val icMinusValue: DrawableResource by lazy { buildIcMinusValue() }
    val icPlus: DrawableResource by lazy { buildIcPlus() }
    val icPlusPercent: DrawableResource by lazy { buildIcPlusPercent() }
    val icPlusValue: DrawableResource by lazy { buildIcPlusValue() }
    val icPrepayment: DrawableResource by lazy { buildIcPrepayment() }
    val icPrinters: DrawableResource by lazy { buildIcPrinters() }
    val icRemoveDiscount: DrawableResource by lazy { buildIcRemoveDiscount() }
    val icReport: DrawableResource by lazy { buildIcReport() }
    val icSettings: DrawableResource by lazy { buildIcSettings() }
    val icTable: DrawableResource by lazy { buildIcTable() }
    val icTakeaway: DrawableResource by lazy { buildIcTakeaway() }
}
