@file:OptIn(InternalResourceApi::class)

package app.resources.plurals

import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each getter returns one shared StringResource per key. It is built on first read through the
 * matching lazy delegate, so reading the property has no side effect beyond that single build.
 */
val Res.string.AddComponents: StringResource
    get() = addComponentsLazy.value

/**
 * lazy with no mode argument uses synchronized initialization. Two threads reading AddComponents
 * at the same time still get one instance, and buildAddComponents runs at most once per process.
 */
private val addComponentsLazy = lazy { buildAddComponents() }

/**
 * Same pattern as AddComponents: public extension getter, private lazy holder, private builder.
 * Adding a key means adding all three pieces together.
 */
val Res.string.NoExtraOneChoice: StringResource
    get() = noExtraOneChoiceLazy.value

/**
 * If the builder throws, the lazy holder stays uninitialized, so the next read runs the builder
 * again.
 */
private val noExtraOneChoiceLazy = lazy { buildNoExtraOneChoice() }

/**
 * The key name here must match the key passed to the builder below. The getter name alone does not
 * decide which bytes are loaded.
 */
val Res.string.NoNecessaryIngredients: StringResource
    get() = noNecessaryIngredientsLazy.value

private val noNecessaryIngredientsLazy = lazy { buildNoNecessaryIngredients() }

/**
 * Keys starting with a lower-case letter follow the upper-case ones in this file. Declaration
 * order has no effect on lookup, because each resource is found by its own offset.
 */
val Res.string.accessToDelivery: StringResource
    get() = accessToDeliveryLazy.value

private val accessToDeliveryLazy = lazy { buildAccessToDelivery() }

val Res.string.accountDisabled: StringResource
    get() = accountDisabledLazy.value

private val accountDisabledLazy = lazy { buildAccountDisabled() }

val Res.string.add: StringResource
    get() = addLazy.value

private val addLazy = lazy { buildAdd() }

val Res.string.addAddress: StringResource
    get() = addAddressLazy.value

private val addAddressLazy = lazy { buildAddAddress() }

val Res.string.addClient: StringResource
    get() = addClientLazy.value

private val addClientLazy = lazy { buildAddClient() }

val Res.string.addInQueue: StringResource
    get() = addInQueueLazy.value

private val addInQueueLazy = lazy { buildAddInQueue() }

val Res.string.addItemsToPrinters: StringResource
    get() = addItemsToPrintersLazy.value

private val addItemsToPrintersLazy = lazy { buildAddItemsToPrinters() }

val Res.string.addNew: StringResource
    get() = addNewLazy.value

private val addNewLazy = lazy { buildAddNew() }

val Res.string.addNewComponent: StringResource
    get() = addNewComponentLazy.value

private val addNewComponentLazy = lazy { buildAddNewComponent() }

val Res.string.addNewGroup: StringResource
    get() = addNewGroupLazy.value

private val addNewGroupLazy = lazy { buildAddNewGroup() }

val Res.string.addNewRoom: StringResource
    get() = addNewRoomLazy.value

private val addNewRoomLazy = lazy { buildAddNewRoom() }

val Res.string.addOrReplaceComponents: StringResource
    get() = addOrReplaceComponentsLazy.value

private val addOrReplaceComponentsLazy = lazy { buildAddOrReplaceComponents() }

val Res.string.addPlu: StringResource
    get() = addPluLazy.value

private val addPluLazy = lazy { buildAddPlu() }

val Res.string.addPriceList: StringResource
    get() = addPriceListLazy.value

private val addPriceListLazy = lazy { buildAddPriceList() }

val Res.string.addPrinter: StringResource
    get() = addPrinterLazy.value

private val addPrinterLazy = lazy { buildAddPrinter() }

val Res.string.addSubCategory: StringResource
    get() = addSubCategoryLazy.value

private val addSubCategoryLazy = lazy { buildAddSubCategory() }

val Res.string.additional: StringResource
    get() = additionalLazy.value

private val additionalLazy = lazy { buildAdditional() }

val Res.string.address: StringResource
    get() = addressLazy.value

private val addressLazy = lazy { buildAddress() }

/**
 * addressCount follows address in declaration order, but its bytes come earlier in both files. In
 * values-el-rGR, address starts at 2172 and addressCount at 2119. Do not assume offsets grow with
 * declaration order.
 */
val Res.string.addressCount: StringResource
    get() = addressCountLazy.value

private val addressCountLazy = lazy { buildAddressCount() }

val Res.string.admin: StringResource
    get() = adminLazy.value

private val adminLazy = lazy { buildAdmin() }

val Res.string.allowNegative: StringResource
    get() = allowNegativeLazy.value

private val allowNegativeLazy = lazy { buildAllowNegative() }

val Res.string.alreadyLoggedIn: StringResource
    get() = alreadyLoggedInLazy.value

private val alreadyLoggedInLazy = lazy { buildAlreadyLoggedIn() }

val Res.string.amount: StringResource
    get() = amountLazy.value

private val amountLazy = lazy { buildAmount() }

val Res.string.assignToItems: StringResource
    get() = assignToItemsLazy.value

private val assignToItemsLazy = lazy { buildAssignToItems() }

val Res.string.available: StringResource
    get() = availableLazy.value

private val availableLazy = lazy { buildAvailable() }

val Res.string.back: StringResource
    get() = backLazy.value

private val backLazy = lazy { buildBack() }

val Res.string.balance: StringResource
    get() = balanceLazy.value

private val balanceLazy = lazy { buildBalance() }

val Res.string.callerIdPath: StringResource
    get() = callerIdPathLazy.value

private val callerIdPathLazy = lazy { buildCallerIdPath() }

val Res.string.canDeleteQueue: StringResource
    get() = canDeleteQueueLazy.value

private val canDeleteQueueLazy = lazy { buildCanDeleteQueue() }

val Res.string.cancel: StringResource
    get() = cancelLazy.value

private val cancelLazy = lazy { buildCancel() }

val Res.string.cancelItems: StringResource
    get() = cancelItemsLazy.value

private val cancelItemsLazy = lazy { buildCancelItems() }

val Res.string.cancelReceipt: StringResource
    get() = cancelReceiptLazy.value

private val cancelReceiptLazy = lazy { buildCancelReceipt() }

val Res.string.card: StringResource
    get() = cardLazy.value

private val cardLazy = lazy { buildCard() }

val Res.string.cash: StringResource
    get() = cashLazy.value

private val cashLazy = lazy { buildCash() }

val Res.string.cashierReport: StringResource
    get() = cashierReportLazy.value

private val cashierReportLazy = lazy { buildCashierReport() }

val Res.string.cashierXReport: StringResource
    get() = cashierXReportLazy.value

private val cashierXReportLazy = lazy { buildCashierXReport() }

val Res.string.categories: StringResource
    get() = categoriesLazy.value

private val categoriesLazy = lazy { buildCategories() }

/**
 * The category keys skip 1_6, and the numbering jumps from 1_7 to 201 and from 222 to 301. Each
 * key stands alone; nothing here iterates over a numeric range.
 */
val Res.string.category1_1: StringResource
    get() = category1_1Lazy.value

private val category1_1Lazy = lazy { buildCategory1_1() }

val Res.string.category1_2: StringResource
    get() = category1_2Lazy.value

private val category1_2Lazy = lazy { buildCategory1_2() }

val Res.string.category1_3: StringResource
    get() = category1_3Lazy.value

private val category1_3Lazy = lazy { buildCategory1_3() }

val Res.string.category1_4: StringResource
    get() = category1_4Lazy.value

private val category1_4Lazy = lazy { buildCategory1_4() }

val Res.string.category1_5: StringResource
    get() = category1_5Lazy.value

private val category1_5Lazy = lazy { buildCategory1_5() }

val Res.string.category1_7: StringResource
    get() = category1_7Lazy.value

private val category1_7Lazy = lazy { buildCategory1_7() }

val Res.string.category201: StringResource
    get() = category201Lazy.value

private val category201Lazy = lazy { buildCategory201() }

val Res.string.category202: StringResource
    get() = category202Lazy.value

private val category202Lazy = lazy { buildCategory202() }

val Res.string.category203: StringResource
    get() = category203Lazy.value

private val category203Lazy = lazy { buildCategory203() }

val Res.string.category204: StringResource
    get() = category204Lazy.value

private val category204Lazy = lazy { buildCategory204() }

val Res.string.category205: StringResource
    get() = category205Lazy.value

private val category205Lazy = lazy { buildCategory205() }

val Res.string.category206: StringResource
    get() = category206Lazy.value

private val category206Lazy = lazy { buildCategory206() }

val Res.string.category207: StringResource
    get() = category207Lazy.value

private val category207Lazy = lazy { buildCategory207() }

val Res.string.category208: StringResource
    get() = category208Lazy.value

private val category208Lazy = lazy { buildCategory208() }

val Res.string.category209: StringResource
    get() = category209Lazy.value

private val category209Lazy = lazy { buildCategory209() }

val Res.string.category210: StringResource
    get() = category210Lazy.value

private val category210Lazy = lazy { buildCategory210() }

val Res.string.category211: StringResource
    get() = category211Lazy.value

private val category211Lazy = lazy { buildCategory211() }

val Res.string.category212: StringResource
    get() = category212Lazy.value

private val category212Lazy = lazy { buildCategory212() }

val Res.string.category213: StringResource
    get() = category213Lazy.value

private val category213Lazy = lazy { buildCategory213() }

val Res.string.category214: StringResource
    get() = category214Lazy.value

private val category214Lazy = lazy { buildCategory214() }

val Res.string.category215: StringResource
    get() = category215Lazy.value

private val category215Lazy = lazy { buildCategory215() }

val Res.string.category216: StringResource
    get() = category216Lazy.value

private val category216Lazy = lazy { buildCategory216() }

val Res.string.category217: StringResource
    get() = category217Lazy.value

private val category217Lazy = lazy { buildCategory217() }

val Res.string.category218: StringResource
    get() = category218Lazy.value

private val category218Lazy = lazy { buildCategory218() }

val Res.string.category219: StringResource
    get() = category219Lazy.value

private val category219Lazy = lazy { buildCategory219() }

val Res.string.category220: StringResource
    get() = category220Lazy.value

private val category220Lazy = lazy { buildCategory220() }

val Res.string.category221: StringResource
    get() = category221Lazy.value

private val category221Lazy = lazy { buildCategory221() }

val Res.string.category222: StringResource
    get() = category222Lazy.value

private val category222Lazy = lazy { buildCategory222() }

val Res.string.category301: StringResource
    get() = category301Lazy.value

private val category301Lazy = lazy { buildCategory301() }

val Res.string.category302: StringResource
    get() = category302Lazy.value

private val category302Lazy = lazy { buildCategory302() }

val Res.string.category303: StringResource
    get() = category303Lazy.value

private val category303Lazy = lazy { buildCategory303() }

val Res.string.category304: StringResource
    get() = category304Lazy.value

private val category304Lazy = lazy { buildCategory304() }

val Res.string.category305: StringResource
    get() = category305Lazy.value

private val category305Lazy = lazy { buildCategory305() }

val Res.string.category306: StringResource
    get() = category306Lazy.value

private val category306Lazy = lazy { buildCategory306() }

val Res.string.category307: StringResource
    get() = category307Lazy.value

private val category307Lazy = lazy { buildCategory307() }

val Res.string.category308: StringResource
    get() = category308Lazy.value

private val category308Lazy = lazy { buildCategory308() }

val Res.string.category309: StringResource
    get() = category309Lazy.value

private val category309Lazy = lazy { buildCategory309() }

val Res.string.category310: StringResource
    get() = category310Lazy.value

private val category310Lazy = lazy { buildCategory310() }

val Res.string.category311: StringResource
    get() = category311Lazy.value

private val category311Lazy = lazy { buildCategory311() }

val Res.string.category312: StringResource
    get() = category312Lazy.value

private val category312Lazy = lazy { buildCategory312() }

val Res.string.category313: StringResource
    get() = category313Lazy.value

private val category313Lazy = lazy { buildCategory313() }

val Res.string.category314: StringResource
    get() = category314Lazy.value

private val category314Lazy = lazy { buildCategory314() }

val Res.string.category315: StringResource
    get() = category315Lazy.value

private val category315Lazy = lazy { buildCategory315() }

val Res.string.category316: StringResource
    get() = category316Lazy.value

private val category316Lazy = lazy { buildCategory316() }

val Res.string.category317: StringResource
    get() = category317Lazy.value

private val category317Lazy = lazy { buildCategory317() }

val Res.string.category318: StringResource
    get() = category318Lazy.value

private val category318Lazy = lazy { buildCategory318() }

val Res.string.category319: StringResource
    get() = category319Lazy.value

private val category319Lazy = lazy { buildCategory319() }

val Res.string.category320: StringResource
    get() = category320Lazy.value

private val category320Lazy = lazy { buildCategory320() }

val Res.string.category321: StringResource
    get() = category321Lazy.value

private val category321Lazy = lazy { buildCategory321() }

val Res.string.category322: StringResource
    get() = category322Lazy.value

private val category322Lazy = lazy { buildCategory322() }

val Res.string.category323: StringResource
    get() = category323Lazy.value

private val category323Lazy = lazy { buildCategory323() }

val Res.string.category324: StringResource
    get() = category324Lazy.value

private val category324Lazy = lazy { buildCategory324() }

val Res.string.category325: StringResource
    get() = category325Lazy.value

private val category325Lazy = lazy { buildCategory325() }

val Res.string.category326: StringResource
    get() = category326Lazy.value

private val category326Lazy = lazy { buildCategory326() }

val Res.string.category327: StringResource
    get() = category327Lazy.value

private val category327Lazy = lazy { buildCategory327() }

val Res.string.category328: StringResource
    get() = category328Lazy.value

private val category328Lazy = lazy { buildCategory328() }

val Res.string.category329: StringResource
    get() = category329Lazy.value

private val category329Lazy = lazy { buildCategory329() }

val Res.string.category330: StringResource
    get() = category330Lazy.value

private val category330Lazy = lazy { buildCategory330() }

/**
 * change and changeLicenseKey sit in the files in the opposite order to their declarations here.
 * changeLicenseKey's el-GR range ends at 10594 and change starts at 10666.
 */
val Res.string.change: StringResource
    get() = changeLazy.value

private val changeLazy = lazy { buildChange() }

val Res.string.changeLicenseKey: StringResource
    get() = changeLicenseKeyLazy.value

private val changeLicenseKeyLazy = lazy { buildChangeLicenseKey() }

/**
 * Each ResourceItem gives a qualifier set, a path to a packed .cvr file, a byte offset and a byte
 * length. The Greek entry covers bytes 423 to 483 (423 + 61 = 484, exclusive). The default entry
 * covers bytes 299 to 339 (299 + 41 = 340).
 */
private fun buildAddComponents(): StringResource {
    // The first argument is the resource id in "string:<key>" form and the second is the bare key.
    // Both must name the same entry, or lookups and the bytes read disagree.
    return StringResource("string:AddComponents", "AddComponents",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 423L, 61L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 299L, 41L)
))
}

/**
 * The ranges are packed one after another with one byte between them. AddComponents' Greek range
 * ends at 484 and this one starts at 485. The default range ends at 340 and this one starts at
 * 341. Editing any string in a .cvr file shifts every later offset, so these numbers are only
 * valid for the files they were produced from.
 */
private fun buildNoExtraOneChoice(): StringResource {
    return StringResource("string:NoExtraOneChoice", "NoExtraOneChoice",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 485L, 160L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 341L, 96L)
))
}

/**
 * Greek 485 + 160 = 645, and this entry starts at 646. Default 341 + 96 = 437, and this entry
 * starts at 438. The lengths differ between locales because the encoded text differs, so a length
 * from one file never applies to the other.
 */
private fun buildNoNecessaryIngredients(): StringResource {
    return StringResource("string:NoNecessaryIngredients", "NoNecessaryIngredients",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 646L, 170L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 438L, 110L)
))
}

/**
 * The set holds two items. The one with an empty qualifier set is the fallback chosen when no
 * item's qualifiers match the current environment. The el + GR item is used only when both the
 * language and the region qualifiers match.
 */
private fun buildAccessToDelivery(): StringResource {
    return StringResource("string:accessToDelivery", "accessToDelivery",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 817L, 76L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 549L, 56L)
))
}

/**
 * Lengths are in bytes of the stored entry, not characters of the displayed string. The Greek
 * entry here is 119 bytes, but the default is 47 bytes.
 */
private fun buildAccountDisabled(): StringResource {
    return StringResource("string:accountDisabled", "accountDisabled",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 894L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 606L, 47L)
))
}

/**
 * The Greek offset 2212 lies past addressCount and address (2119 and 2172), even though add is
 * declared earlier. The bytes follow the order in the .cvr file, not the order of the builders in
 * this file.
 */
private fun buildAdd(): StringResource {
    return StringResource("string:add", "add",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2212L, 35L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1324L, 15L)
))
}

/**
 * setOf removes duplicate items. Two ResourceItems with the same qualifiers, path, offset and
 * length would collapse into one.
 */
private fun buildAddAddress(): StringResource {
    return StringResource("string:addAddress", "addAddress",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1014L, 70L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 654L, 34L)
))
}

private fun buildAddClient(): StringResource {
    return StringResource("string:addClient", "addClient",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1085L, 57L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 689L, 33L)
))
}

private fun buildAddInQueue(): StringResource {
    return StringResource("string:addInQueue", "addInQueue",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1143L, 50L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 723L, 34L)
))
}

private fun buildAddItemsToPrinters(): StringResource {
    return StringResource("string:addItemsToPrinters", "addItemsToPrinters",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1194L, 166L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 758L, 102L)
))
}

private fun buildAddNew(): StringResource {
    return StringResource("string:addNew", "addNew",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1600L, 50L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 984L, 26L)
))
}

private fun buildAddNewComponent(): StringResource {
    return StringResource("string:addNewComponent", "addNewComponent",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1361L, 91L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 861L, 47L)
))
}

private fun buildAddNewGroup(): StringResource {
    return StringResource("string:addNewGroup", "addNewGroup",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1453L, 71L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 909L, 39L)
))
}

private fun buildAddNewRoom(): StringResource {
    return StringResource("string:addNewRoom", "addNewRoom",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1525L, 74L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 949L, 34L)
))
}

private fun buildAddOrReplaceComponents(): StringResource {
    return StringResource("string:addOrReplaceComponents", "addOrReplaceComponents",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1651L, 126L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1011L, 66L)
))
}

private fun buildAddPlu(): StringResource {
    return StringResource("string:addPlu", "addPlu",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1778L, 54L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1078L, 26L)
))
}

private fun buildAddPriceList(): StringResource {
    return StringResource("string:addPriceList", "addPriceList",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1833L, 80L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1105L, 40L)
))
}

private fun buildAddPrinter(): StringResource {
    return StringResource("string:addPrinter", "addPrinter",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1914L, 62L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1146L, 34L)
))
}

private fun buildAddSubCategory(): StringResource {
    return StringResource("string:addSubCategory", "addSubCategory",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 1977L, 82L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1181L, 42L)
))
}

private fun buildAdditional(): StringResource {
    return StringResource("string:additional", "additional",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2060L, 58L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1224L, 34L)
))
}

/**
 * address ends at 2172 + 39 = 2211 in the Greek file, and add begins at 2212. This shows the
 * one-byte gap again, with the entries out of declaration order.
 */
private fun buildAddress(): StringResource {
    return StringResource("string:address", "address",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2172L, 39L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1296L, 27L)
))
}

/**
 * This range, 2119 to 2170, ends right before address at 2172. Any change to its length must be
 * followed by moving every later offset.
 */
private fun buildAddressCount(): StringResource {
    return StringResource("string:addressCount", "addressCount",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2119L, 52L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1259L, 36L)
))
}

private fun buildAdmin(): StringResource {
    return StringResource("string:admin", "admin",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2248L, 45L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1340L, 33L)
))
}

private fun buildAllowNegative(): StringResource {
    return StringResource("string:allowNegative", "allowNegative",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2294L, 61L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1374L, 41L)
))
}

private fun buildAlreadyLoggedIn(): StringResource {
    return StringResource("string:alreadyLoggedIn", "alreadyLoggedIn",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2356L, 79L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1416L, 47L)
))
}

private fun buildAmount(): StringResource {
    return StringResource("string:amount", "amount",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2436L, 26L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1464L, 22L)
))
}

private fun buildAssignToItems(): StringResource {
    return StringResource("string:assignToItems", "assignToItems",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2463L, 61L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1487L, 41L)
))
}

private fun buildAvailable(): StringResource {
    return StringResource("string:available", "available",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2525L, 41L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1529L, 29L)
))
}

private fun buildBack(): StringResource {
    return StringResource("string:back", "back",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2567L, 24L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1559L, 20L)
))
}

private fun buildBalance(): StringResource {
    return StringResource("string:balance", "balance",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2592L, 39L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1580L, 27L)
))
}

private fun buildCallerIdPath(): StringResource {
    return StringResource("string:callerIdPath", "callerIdPath",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2632L, 56L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1608L, 40L)
))
}

private fun buildCanDeleteQueue(): StringResource {
    return StringResource("string:canDeleteQueue", "canDeleteQueue",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2689L, 66L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1649L, 42L)
))
}

/**
 * cancel is declared before cancelItems and cancelReceipt, but its bytes come after them. In the
 * Greek file, cancelReceipt ends at 2812 + 45 = 2857 and cancel begins at 2858.
 */
private fun buildCancel(): StringResource {
    return StringResource("string:cancel", "cancel",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2858L, 34L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1770L, 22L)
))
}

private fun buildCancelItems(): StringResource {
    return StringResource("string:cancelItems", "cancelItems",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2756L, 55L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1692L, 39L)
))
}

private fun buildCancelReceipt(): StringResource {
    return StringResource("string:cancelReceipt", "cancelReceipt",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2812L, 45L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1732L, 37L)
))
}

private fun buildCard(): StringResource {
    return StringResource("string:card", "card",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2893L, 28L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1793L, 20L)
))
}

/**
 * cash starts at 3063 in the Greek file, after cashierXReport ends at 2992 + 70 = 3062. The
 * default file follows the same pattern: 1860 + 46 = 1906, and cash starts at 1907.
 */
private fun buildCash(): StringResource {
    return StringResource("string:cash", "cash",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3063L, 32L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1907L, 20L)
))
}

private fun buildCashierReport(): StringResource {
    return StringResource("string:cashierReport", "cashierReport",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2922L, 69L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1814L, 45L)
))
}

private fun buildCashierXReport(): StringResource {
    return StringResource("string:cashierXReport", "cashierXReport",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 2992L, 70L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1860L, 46L)
))
}

private fun buildCategories(): StringResource {
    return StringResource("string:categories", "categories",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3096L, 46L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1928L, 34L)
))
}

/**
 * The category builders differ only in key, offsets and lengths. A wrong offset here does not fail
 * at this point; it only shows when the bytes are read and decoded.
 */
private fun buildCategory1_1(): StringResource {
    return StringResource("string:category1_1", "category1_1",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3143L, 95L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 1963L, 55L)
))
}

private fun buildCategory1_2(): StringResource {
    return StringResource("string:category1_2", "category1_2",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3239L, 87L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2019L, 59L)
))
}

private fun buildCategory1_3(): StringResource {
    return StringResource("string:category1_3", "category1_3",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3327L, 87L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2079L, 63L)
))
}

private fun buildCategory1_4(): StringResource {
    return StringResource("string:category1_4", "category1_4",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3415L, 35L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2143L, 27L)
))
}

private fun buildCategory1_5(): StringResource {
    return StringResource("string:category1_5", "category1_5",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3451L, 63L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2171L, 47L)
))
}

private fun buildCategory1_7(): StringResource {
    return StringResource("string:category1_7", "category1_7",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3515L, 75L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2219L, 67L)
))
}

private fun buildCategory201(): StringResource {
    return StringResource("string:category201", "category201",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3591L, 111L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2287L, 67L)
))
}

private fun buildCategory202(): StringResource {
    return StringResource("string:category202", "category202",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3703L, 139L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2355L, 83L)
))
}

private fun buildCategory203(): StringResource {
    return StringResource("string:category203", "category203",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3843L, 143L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2439L, 83L)
))
}

private fun buildCategory204(): StringResource {
    return StringResource("string:category204", "category204",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 3987L, 131L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2523L, 71L)
))
}

private fun buildCategory205(): StringResource {
    return StringResource("string:category205", "category205",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4119L, 155L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2595L, 87L)
))
}

private fun buildCategory206(): StringResource {
    return StringResource("string:category206", "category206",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4275L, 159L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2683L, 91L)
))
}

private fun buildCategory207(): StringResource {
    return StringResource("string:category207", "category207",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4435L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2775L, 55L)
))
}

private fun buildCategory208(): StringResource {
    return StringResource("string:category208", "category208",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4555L, 203L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2831L, 115L)
))
}

/**
 * The two locale entries can have equal lengths, as here (71 and 71). Matching lengths do not mean
 * the stored bytes are the same.
 */
private fun buildCategory209(): StringResource {
    return StringResource("string:category209", "category209",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4759L, 71L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 2947L, 71L)
))
}

private fun buildCategory210(): StringResource {
    return StringResource("string:category210", "category210",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4831L, 47L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3019L, 35L)
))
}

private fun buildCategory211(): StringResource {
    return StringResource("string:category211", "category211",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4879L, 63L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3055L, 47L)
))
}

private fun buildCategory212(): StringResource {
    return StringResource("string:category212", "category212",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 4943L, 67L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3103L, 67L)
))
}

private fun buildCategory213(): StringResource {
    return StringResource("string:category213", "category213",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5011L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3171L, 75L)
))
}

private fun buildCategory214(): StringResource {
    return StringResource("string:category214", "category214",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5131L, 155L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3247L, 91L)
))
}

private fun buildCategory215(): StringResource {
    return StringResource("string:category215", "category215",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5287L, 207L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3339L, 95L)
))
}

private fun buildCategory216(): StringResource {
    return StringResource("string:category216", "category216",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5495L, 239L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3435L, 147L)
))
}

private fun buildCategory217(): StringResource {
    return StringResource("string:category217", "category217",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5735L, 155L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3583L, 103L)
))
}

private fun buildCategory218(): StringResource {
    return StringResource("string:category218", "category218",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5891L, 91L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3687L, 47L)
))
}

private fun buildCategory219(): StringResource {
    return StringResource("string:category219", "category219",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 5983L, 191L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3735L, 107L)
))
}

private fun buildCategory220(): StringResource {
    return StringResource("string:category220", "category220",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6175L, 159L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3843L, 83L)
))
}

private fun buildCategory221(): StringResource {
    return StringResource("string:category221", "category221",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6335L, 139L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 3927L, 75L)
))
}

private fun buildCategory222(): StringResource {
    return StringResource("string:category222", "category222",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6475L, 111L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4003L, 55L)
))
}

private fun buildCategory301(): StringResource {
    return StringResource("string:category301", "category301",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6587L, 91L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4059L, 63L)
))
}

private fun buildCategory302(): StringResource {
    return StringResource("string:category302", "category302",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6679L, 91L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4123L, 63L)
))
}

private fun buildCategory303(): StringResource {
    return StringResource("string:category303", "category303",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6771L, 87L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4187L, 59L)
))
}

private fun buildCategory304(): StringResource {
    return StringResource("string:category304", "category304",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6859L, 91L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4247L, 71L)
))
}

private fun buildCategory305(): StringResource {
    return StringResource("string:category305", "category305",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 6951L, 111L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4319L, 75L)
))
}

private fun buildCategory306(): StringResource {
    return StringResource("string:category306", "category306",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7063L, 83L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4395L, 51L)
))
}

private fun buildCategory307(): StringResource {
    return StringResource("string:category307", "category307",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7147L, 83L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4447L, 51L)
))
}

private fun buildCategory308(): StringResource {
    return StringResource("string:category308", "category308",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7231L, 83L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4499L, 51L)
))
}

private fun buildCategory309(): StringResource {
    return StringResource("string:category309", "category309",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7315L, 83L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4551L, 51L)
))
}

private fun buildCategory310(): StringResource {
    return StringResource("string:category310", "category310",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7399L, 159L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4603L, 87L)
))
}

private fun buildCategory311(): StringResource {
    return StringResource("string:category311", "category311",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7559L, 203L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4691L, 75L)
))
}

private fun buildCategory312(): StringResource {
    return StringResource("string:category312", "category312",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 7763L, 307L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4767L, 163L)
))
}

private fun buildCategory313(): StringResource {
    return StringResource("string:category313", "category313",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8071L, 239L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 4931L, 135L)
))
}

private fun buildCategory314(): StringResource {
    return StringResource("string:category314", "category314",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8311L, 191L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5067L, 91L)
))
}

private fun buildCategory315(): StringResource {
    return StringResource("string:category315", "category315",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8503L, 83L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5159L, 55L)
))
}

private fun buildCategory316(): StringResource {
    return StringResource("string:category316", "category316",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8587L, 103L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5215L, 59L)
))
}

private fun buildCategory317(): StringResource {
    return StringResource("string:category317", "category317",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8691L, 51L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5275L, 35L)
))
}

private fun buildCategory318(): StringResource {
    return StringResource("string:category318", "category318",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8743L, 83L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5311L, 55L)
))
}

/**
 * Here the Greek entry (27 bytes) is shorter than the default (43). Neither file's lengths bound
 * the other's.
 */
private fun buildCategory319(): StringResource {
    return StringResource("string:category319", "category319",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8827L, 27L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5367L, 43L)
))
}

private fun buildCategory320(): StringResource {
    return StringResource("string:category320", "category320",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8855L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5411L, 75L)
))
}

private fun buildCategory321(): StringResource {
    return StringResource("string:category321", "category321",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 8975L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5487L, 71L)
))
}

private fun buildCategory322(): StringResource {
    return StringResource("string:category322", "category322",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 9095L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5559L, 71L)
))
}

private fun buildCategory323(): StringResource {
    return StringResource("string:category323", "category323",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 9215L, 119L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5631L, 71L)
))
}

private fun buildCategory324(): StringResource {
    return StringResource("string:category324", "category324",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 9335L, 191L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5703L, 103L)
))
}

private fun buildCategory325(): StringResource {
    return StringResource("string:category325", "category325",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 9527L, 107L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5807L, 67L)
))
}

private fun buildCategory326(): StringResource {
    return StringResource("string:category326", "category326",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 9635L, 175L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5875L, 95L)
))
}

private fun buildCategory327(): StringResource {
    return StringResource("string:category327", "category327",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 9811L, 203L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 5971L, 95L)
))
}

private fun buildCategory328(): StringResource {
    return StringResource("string:category328", "category328",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 10015L, 107L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6067L, 67L)
))
}

private fun buildCategory329(): StringResource {
    return StringResource("string:category329", "category329",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 10123L, 175L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6135L, 95L)
))
}

private fun buildCategory330(): StringResource {
    return StringResource("string:category330", "category330",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 10299L, 215L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6231L, 107L)
))
}

/**
 * change's Greek range, 10666 to 10695, comes after changeLicenseKey's range, 10515 to 10594. The
 * bytes between 10595 and 10665 belong to entries not built in this file.
 */
private fun buildChange(): StringResource {
    return StringResource("string:change", "change",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 10666L, 30L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6430L, 22L)
))
}

/**
 * 10515 + 80 = 10595. Default 6339 + 48 = 6387, while change starts at 6430. The bytes in between
 * hold other entries of the same .cvr file.
 */
private fun buildChangeLicenseKey(): StringResource {
    return StringResource("string:changeLicenseKey", "changeLicenseKey",
setOf(
    ResourceItem(setOf(LanguageQualifier("el"), RegionQualifier("GR")), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values-el-rGR/strings.commonMain.cvr", 10515L, 80L),
    ResourceItem(setOf(), "composeResources/nrsrestaurantkmp.composeapp.generated.resources/values/strings.commonMain.cvr", 6339L, 48L)
))
}
