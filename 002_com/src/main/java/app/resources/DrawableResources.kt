/*
 * Declares the app's drawables as Compose Multiplatform DrawableResource values. Each drawable has
 * an extension property on ComposeResources.DrawableKey that returns the instance held in
 * DrawableCache, and a build function that constructs a new DrawableResource. That resource pairs
 * an id such as "drawable:ic_cancel" with a set of ResourceItems, each naming an XML file under
 * the generated resources directory. The Compose resource library later picks the item whose
 * qualifiers fit the current environment and loads that file. The file-level opt-in is required
 * because ResourceItem is marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.ThemeQualifier

// Accessors return the instances cached in DrawableCache; the build functions below create them.
internal val ComposeResources.DrawableKey.composeMultiplatform: DrawableResource
  get() = DrawableCache.composeMultiplatform

/**
 * The id keeps an underscore while the file on disk uses a hyphen, so the two are linked only
 * through this call; renaming the XML means editing the path string, not the id.
 */
fun buildComposeMultiplatform(): DrawableResource = DrawableResource("drawable:compose_multiplatform",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1L, -1L),
))

/**
 * Accessor names are the camelCase form of the id after its prefix: ic_cancel becomes icCancel,
 * which is also the DrawableCache member the getter reads.
 */
internal val ComposeResources.DrawableKey.icCancel: DrawableResource
  get() = DrawableCache.icCancel

/**
 * An empty qualifier set makes this the default item, applying whatever the locale, theme or
 * density; with only one item there is nothing else to choose from.
 */
fun buildIcCancel(): DrawableResource = DrawableResource("drawable:ic_cancel",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_cancel.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icCategories: DrawableResource
  get() = DrawableCache.icCategories

fun buildIcCategories(): DrawableResource = DrawableResource("drawable:ic_categories",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_categories.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icComponents: DrawableResource
  get() = DrawableCache.icComponents

/**
 * Offset and size of -1 tell the library to read the whole XML file rather than a byte range,
 * unlike the plural entries, which give positive offsets into a shared .cvr file.
 */
fun buildIcComponents(): DrawableResource = DrawableResource("drawable:ic_components",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_components.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icDelivery: DrawableResource
  get() = DrawableCache.icDelivery

fun buildIcDelivery(): DrawableResource = DrawableResource("drawable:ic_delivery",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_delivery.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icDownload: DrawableResource
  get() = DrawableCache.icDownload

fun buildIcDownload(): DrawableResource = DrawableResource("drawable:ic_download",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_download.xml", -1L, -1L),
))

/**
 * Each call allocates a new DrawableResource, so code that wants one shared instance reads the
 * icEcr accessor rather than calling this builder repeatedly.
 */
internal val ComposeResources.DrawableKey.icEcr: DrawableResource
  get() = DrawableCache.icEcr

fun buildIcEcr(): DrawableResource = DrawableResource("drawable:ic_ecr",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_ecr.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icEftConfirm: DrawableResource
  get() = DrawableCache.icEftConfirm

fun buildIcEftConfirm(): DrawableResource = DrawableResource("drawable:ic_eft_confirm",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_eft_confirm.xml", -1L, -1L),
))

/**
 * The getter runs on every read and does no work of its own; whether the value is built once or
 * many times depends entirely on DrawableCache.
 */
internal val ComposeResources.DrawableKey.icExtraSettings: DrawableResource
  get() = DrawableCache.icExtraSettings

fun buildIcExtraSettings(): DrawableResource = DrawableResource("drawable:ic_extra_settings",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_extra_settings.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icGroups: DrawableResource
  get() = DrawableCache.icGroups

fun buildIcGroups(): DrawableResource = DrawableResource("drawable:ic_groups",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_groups.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icIntercom: DrawableResource
  get() = DrawableCache.icIntercom

fun buildIcIntercom(): DrawableResource = DrawableResource("drawable:ic_intercom",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_intercom.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icInvoice: DrawableResource
  get() = DrawableCache.icInvoice

/**
 * The path is relative to the root the library reads from and starts with the composeResources
 * directory; the plain drawable folder holds the unqualified variants.
 */
fun buildIcInvoice(): DrawableResource = DrawableResource("drawable:ic_invoice",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_invoice.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icLogo: DrawableResource
  get() = DrawableCache.icLogo

fun buildIcLogo(): DrawableResource = DrawableResource("drawable:ic_logo",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_logo.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icMinusPercent: DrawableResource
  get() = DrawableCache.icMinusPercent

fun buildIcMinusPercent(): DrawableResource = DrawableResource("drawable:ic_minus_percent",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_minus_percent.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icMinusValue: DrawableResource
  get() = DrawableCache.icMinusValue

fun buildIcMinusValue(): DrawableResource = DrawableResource("drawable:ic_minus_value",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_minus_value.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icPlus: DrawableResource
  get() = DrawableCache.icPlus

fun buildIcPlus(): DrawableResource = DrawableResource("drawable:ic_plus",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_plus.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icPlusPercent: DrawableResource
  get() = DrawableCache.icPlusPercent

fun buildIcPlusPercent(): DrawableResource = DrawableResource("drawable:ic_plus_percent",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_plus_percent.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icPlusValue: DrawableResource
  get() = DrawableCache.icPlusValue

fun buildIcPlusValue(): DrawableResource = DrawableResource("drawable:ic_plus_value",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_plus_value.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icPrepayment: DrawableResource
  get() = DrawableCache.icPrepayment

fun buildIcPrepayment(): DrawableResource = DrawableResource("drawable:ic_prepayment",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_prepayment.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icPrinters: DrawableResource
  get() = DrawableCache.icPrinters

fun buildIcPrinters(): DrawableResource = DrawableResource("drawable:ic_printers",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_printers.xml", -1L, -1L),
))

/**
 * A new drawable follows the same pair: an accessor reading a new DrawableCache member, and a
 * builder with the id, the path and the -1 bounds.
 */
internal val ComposeResources.DrawableKey.icRemoveDiscount: DrawableResource
  get() = DrawableCache.icRemoveDiscount

fun buildIcRemoveDiscount(): DrawableResource = DrawableResource("drawable:ic_remove_discount",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_remove_discount.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icReport: DrawableResource
  get() = DrawableCache.icReport

fun buildIcReport(): DrawableResource = DrawableResource("drawable:ic_report",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_report.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icSettings: DrawableResource
  get() = DrawableCache.icSettings

fun buildIcSettings(): DrawableResource = DrawableResource("drawable:ic_settings",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_settings.xml", -1L, -1L),
))

internal val ComposeResources.DrawableKey.icTable: DrawableResource
  get() = DrawableCache.icTable

fun buildIcTable(): DrawableResource = DrawableResource("drawable:ic_table",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_table.xml", -1L, -1L),
))

/**
 * The library can only choose among the items listed here, so with no drawable-dark entry a dark
 * theme loads this same file.
 */
internal val ComposeResources.DrawableKey.icTakeaway: DrawableResource
  get() = DrawableCache.icTakeaway

fun buildIcTakeaway(): DrawableResource = DrawableResource("drawable:ic_takeaway",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_takeaway.xml", -1L, -1L),
))

// Has a separate variant for the dark theme.
fun buildIcBrandFull(): DrawableResource = DrawableResource("drawable:ic_branotro_full",
    setOf(
    ResourceItem(setOf(ThemeQualifier.DARK),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable-dark/ic_branotro_full.xml",
    -1L, -1L),
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_branotro_full.xml",
    -1L, -1L),
))

/**
 * Unlike ic_branotro_full just above, where the DARK-qualified item from drawable-dark wins in a
 * dark theme and the unqualified item serves every other case, this builder lists only one item,
 * so light and dark themes both load drawable/ic_branotro_icon.xml.
 */
fun buildIcBrandIcon(): DrawableResource = DrawableResource("drawable:ic_branotro_icon",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_branotro_icon.xml",
    -1L, -1L),
))

/**
 * With a single unqualified item, no environment can fail to match for this resource; the only
 * failure left is the file being absent when it is read.
 */
fun buildIcUsers(): DrawableResource = DrawableResource("drawable:ic_users",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/ic_users.xml", -1L, -1L),
))

/**
 * The id and the file name share the stem open_drawer, and the XML sits in the same unqualified
 * drawable folder as every other single-variant entry.
 */
fun buildOpenDrawer(): DrawableResource = DrawableResource("drawable:open_drawer",
    setOf(
    ResourceItem(setOf(),
    "composeResources/nrsrestaurant.composeapp.generated.resources/drawable/open_drawer.xml", -1L, -1L),
))
