/*
 * Exposes string resources as read-only extension properties on Res.string, each of which yields a
 * StringResource. Each entry has three parts: a public getter, a private lazy holder and a private
 * builder. A read goes from the getter to the holder's value. On the first read the holder runs
 * the builder, which passes a literal text key to the imported string and returns the result.
 * Entries keep separate holders, so they can be read in any order and only the entries actually
 * read are ever built. The file-wide opt-in lets every declaration here use API marked
 * InternalResourceApi without opting in at each use.
 */
@file:OptIn(InternalResourceApi::class)

package app.resources.plurals

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.string
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * The getter has no backing field. Each read calls addComponentsLazy.value, so the first read of
 * Res.string.AddComponents runs buildAddComponents, and every later read returns that stored
 * StringResource. Every entry below repeats this getter, holder and builder triple with its own
 * names.
 */
val Res.string.AddComponents: StringResource
    get() = addComponentsLazy.value

/**
 * lazy with no mode argument uses Kotlin's synchronized mode. If two threads first read
 * AddComponents at the same moment, only one runs buildAddComponents and the other waits for its
 * result. If the builder throws, nothing is stored and the next read runs the builder again.
 */
private val addComponentsLazy = lazy { buildAddComponents() }

/**
 * Like AddComponents and NoNecessaryIngredients, this key starts with an uppercase letter. Each
 * builder passes its key as a literal, so the key does not follow the property name automatically.
 * Renaming this property still leaves string("NoExtraOneChoice") in its builder.
 */
val Res.string.NoExtraOneChoice: StringResource
    get() = noExtraOneChoiceLazy.value

private val noExtraOneChoiceLazy = lazy { buildNoExtraOneChoice() }

val Res.string.NoNecessaryIngredients: StringResource
    get() = noNecessaryIngredientsLazy.value

private val noNecessaryIngredientsLazy = lazy { buildNoNecessaryIngredients() }

/**
 * From here to the end of the list, each key begins with a lowercase letter. Each property name
 * equals the text its builder passes, for example accessToDelivery reads accessToDeliveryLazy,
 * which calls string("accessToDelivery").
 */
val Res.string.accessToDelivery: StringResource
    get() = accessToDeliveryLazy.value

private val accessToDeliveryLazy = lazy { buildAccessToDelivery() }

val Res.string.accountDisabled: StringResource
    get() = accountDisabledLazy.value

private val accountDisabledLazy = lazy { buildAccountDisabled() }

/**
 * Reading Res.string.add twice works like this: the first read finds addLazy uninitialized, calls
 * buildAdd, stores what string("add") returns and hands it back. The second read returns that
 * stored reference without calling buildAdd, so both reads give the identical object.
 */
val Res.string.add: StringResource
    get() = addLazy.value

private val addLazy = lazy { buildAdd() }

/**
 * A new entry needs the same three declarations shown here for addAddress. The getter must read
 * its own holder: pointing it at another entry's holder would return that other entry's resource,
 * and nothing in the types would catch it, since every holder is a Lazy<StringResource>.
 */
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
 * Every entry, this one included, has the same StringResource type and one fixed key. None of the
 * builders takes an argument, so anything that varies at display time has to be supplied by the
 * code that resolves the resource.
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

/**
 * The getter returns a StringResource handle, not text. Callers resolve it to text through the
 * compose resources functions, so nothing in this file reads the text itself.
 */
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
 * The category1_ keys keep the underscore of the property name, for example category1_3 reads
 * category1_3Lazy, which calls string("category1_3"). The digits sit inside a literal, so no key
 * in this file is assembled from a number at run time.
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

/**
 * category201 through category222 form a continuous run with one property per number. As with all
 * entries, the number is written into both the property name and the key literal, so changing one
 * does not change the other.
 */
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

/**
 * category301 through category330 follow the same form as the 200 run. None of them is built until
 * its own property is read, so until then each costs only an uninitialized Lazy object.
 */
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
 * change keeps its own holder even though changeLicenseKey follows it, so reading one never builds
 * the other.
 */
val Res.string.change: StringResource
    get() = changeLazy.value

private val changeLazy = lazy { buildChange() }

/**
 * changeLicenseKey is the last property. Its holder and builder follow the same rules, and the
 * builders below appear in the same order as the properties above.
 */
val Res.string.changeLicenseKey: StringResource
    get() = changeLicenseKeyLazy.value

private val changeLicenseKeyLazy = lazy { buildChangeLicenseKey() }

/**
 * Each builder is private and is called only from its own lazy holder, so in normal use it runs
 * once per successful first read. Calling a builder directly from elsewhere in this file would
 * bypass the holder and make a fresh string call instead of returning the stored value.
 */
private fun buildAddComponents(): StringResource {
    return string("AddComponents")
}

/**
 * The quoted key is the only thing that differs between builders. A typo here changes which key is
 * passed while the property name stays correct, and nothing in this file compares the two.
 */
private fun buildNoExtraOneChoice(): StringResource {
    return string("NoExtraOneChoice")
}

private fun buildNoNecessaryIngredients(): StringResource {
    return string("NoNecessaryIngredients")
}

/**
 * The holder that calls this builder is the only path to it, so the string("accessToDelivery")
 * call happens at the first read of Res.string.accessToDelivery and not when the file is loaded.
 */
private fun buildAccessToDelivery(): StringResource {
    return string("accessToDelivery")
}

private fun buildAccountDisabled(): StringResource {
    return string("accountDisabled")
}

/**
 * The key is the single word add, the shortest here. Keys are passed as given with no prefix or
 * transformation, so string receives exactly the three characters add.
 */
private fun buildAdd(): StringResource {
    return string("add")
}

private fun buildAddAddress(): StringResource {
    return string("addAddress")
}

private fun buildAddClient(): StringResource {
    return string("addClient")
}

private fun buildAddInQueue(): StringResource {
    return string("addInQueue")
}

private fun buildAddItemsToPrinters(): StringResource {
    return string("addItemsToPrinters")
}

private fun buildAddNew(): StringResource {
    return string("addNew")
}

private fun buildAddNewComponent(): StringResource {
    return string("addNewComponent")
}

private fun buildAddNewGroup(): StringResource {
    return string("addNewGroup")
}

/**
 * The key carries the same mixed case as the property. Here addNewRoom is passed as addNewRoom,
 * with the capital N and R kept.
 */
private fun buildAddNewRoom(): StringResource {
    return string("addNewRoom")
}

private fun buildAddOrReplaceComponents(): StringResource {
    return string("addOrReplaceComponents")
}

private fun buildAddPlu(): StringResource {
    return string("addPlu")
}

private fun buildAddPriceList(): StringResource {
    return string("addPriceList")
}

private fun buildAddPrinter(): StringResource {
    return string("addPrinter")
}

private fun buildAddSubCategory(): StringResource {
    return string("addSubCategory")
}

private fun buildAdditional(): StringResource {
    return string("additional")
}

private fun buildAddress(): StringResource {
    return string("address")
}

/**
 * The addressCount key is passed unchanged, like every other key. Nothing in this builder supplies
 * a count or chooses between forms, and it returns a single StringResource.
 */
private fun buildAddressCount(): StringResource {
    return string("addressCount")
}

private fun buildAdmin(): StringResource {
    return string("admin")
}

private fun buildAllowNegative(): StringResource {
    return string("allowNegative")
}

private fun buildAlreadyLoggedIn(): StringResource {
    return string("alreadyLoggedIn")
}

private fun buildAmount(): StringResource {
    return string("amount")
}

private fun buildAssignToItems(): StringResource {
    return string("assignToItems")
}

private fun buildAvailable(): StringResource {
    return string("available")
}

private fun buildBack(): StringResource {
    return string("back")
}

private fun buildBalance(): StringResource {
    return string("balance")
}

/**
 * The builder body is a single call, and its result is returned as is. Whatever string returns for
 * callerIdPath is what the holder stores and every later read of Res.string.callerIdPath gets.
 */
private fun buildCallerIdPath(): StringResource {
    return string("callerIdPath")
}

private fun buildCanDeleteQueue(): StringResource {
    return string("canDeleteQueue")
}

private fun buildCancel(): StringResource {
    return string("cancel")
}

private fun buildCancelItems(): StringResource {
    return string("cancelItems")
}

private fun buildCancelReceipt(): StringResource {
    return string("cancelReceipt")
}

private fun buildCard(): StringResource {
    return string("card")
}

private fun buildCash(): StringResource {
    return string("cash")
}

private fun buildCashierReport(): StringResource {
    return string("cashierReport")
}

private fun buildCashierXReport(): StringResource {
    return string("cashierXReport")
}

/**
 * The key categories is distinct from every numbered category key. Reading Res.string.categories
 * runs only this builder and never touches any category1_ or categoryNNN holder.
 */
private fun buildCategories(): StringResource {
    return string("categories")
}

/**
 * This builder is the first of the category1_ group. Its key keeps the underscore, so it passes
 * category1_1 and not category11.
 */
private fun buildCategory1_1(): StringResource {
    return string("category1_1")
}

private fun buildCategory1_2(): StringResource {
    return string("category1_2")
}

private fun buildCategory1_3(): StringResource {
    return string("category1_3")
}

private fun buildCategory1_4(): StringResource {
    return string("category1_4")
}

private fun buildCategory1_5(): StringResource {
    return string("category1_5")
}

private fun buildCategory1_7(): StringResource {
    return string("category1_7")
}

/**
 * This builder begins the 200 run. Each builder from here to buildCategory222 passes category
 * followed by its three-digit number, for example buildCategory210 passes category210.
 */
private fun buildCategory201(): StringResource {
    return string("category201")
}

private fun buildCategory202(): StringResource {
    return string("category202")
}

private fun buildCategory203(): StringResource {
    return string("category203")
}

private fun buildCategory204(): StringResource {
    return string("category204")
}

private fun buildCategory205(): StringResource {
    return string("category205")
}

private fun buildCategory206(): StringResource {
    return string("category206")
}

private fun buildCategory207(): StringResource {
    return string("category207")
}

private fun buildCategory208(): StringResource {
    return string("category208")
}

private fun buildCategory209(): StringResource {
    return string("category209")
}

private fun buildCategory210(): StringResource {
    return string("category210")
}

private fun buildCategory211(): StringResource {
    return string("category211")
}

private fun buildCategory212(): StringResource {
    return string("category212")
}

private fun buildCategory213(): StringResource {
    return string("category213")
}

private fun buildCategory214(): StringResource {
    return string("category214")
}

private fun buildCategory215(): StringResource {
    return string("category215")
}

private fun buildCategory216(): StringResource {
    return string("category216")
}

private fun buildCategory217(): StringResource {
    return string("category217")
}

private fun buildCategory218(): StringResource {
    return string("category218")
}

private fun buildCategory219(): StringResource {
    return string("category219")
}

private fun buildCategory220(): StringResource {
    return string("category220")
}

private fun buildCategory221(): StringResource {
    return string("category221")
}

private fun buildCategory222(): StringResource {
    return string("category222")
}

/**
 * This builder begins the 300 run. Its key differs from category201 only in the digits, so
 * swapping a 2 and a 3 in the literal would silently switch this entry to the other run's key.
 */
private fun buildCategory301(): StringResource {
    return string("category301")
}

private fun buildCategory302(): StringResource {
    return string("category302")
}

private fun buildCategory303(): StringResource {
    return string("category303")
}

private fun buildCategory304(): StringResource {
    return string("category304")
}

private fun buildCategory305(): StringResource {
    return string("category305")
}

private fun buildCategory306(): StringResource {
    return string("category306")
}

private fun buildCategory307(): StringResource {
    return string("category307")
}

private fun buildCategory308(): StringResource {
    return string("category308")
}

private fun buildCategory309(): StringResource {
    return string("category309")
}

private fun buildCategory310(): StringResource {
    return string("category310")
}

private fun buildCategory311(): StringResource {
    return string("category311")
}

private fun buildCategory312(): StringResource {
    return string("category312")
}

private fun buildCategory313(): StringResource {
    return string("category313")
}

private fun buildCategory314(): StringResource {
    return string("category314")
}

private fun buildCategory315(): StringResource {
    return string("category315")
}

private fun buildCategory316(): StringResource {
    return string("category316")
}

private fun buildCategory317(): StringResource {
    return string("category317")
}

private fun buildCategory318(): StringResource {
    return string("category318")
}

private fun buildCategory319(): StringResource {
    return string("category319")
}

private fun buildCategory320(): StringResource {
    return string("category320")
}

private fun buildCategory321(): StringResource {
    return string("category321")
}

private fun buildCategory322(): StringResource {
    return string("category322")
}

private fun buildCategory323(): StringResource {
    return string("category323")
}

private fun buildCategory324(): StringResource {
    return string("category324")
}

private fun buildCategory325(): StringResource {
    return string("category325")
}

private fun buildCategory326(): StringResource {
    return string("category326")
}

private fun buildCategory327(): StringResource {
    return string("category327")
}

private fun buildCategory328(): StringResource {
    return string("category328")
}

private fun buildCategory329(): StringResource {
    return string("category329")
}

private fun buildCategory330(): StringResource {
    // The last numbered builder passes category330. Like the rest, it runs only through
    // category330Lazy.
    return string("category330")
}

/**
 * buildChange passes the plain key change. The holder stores its result separately from
 * changeLicenseKey, so the two values never mix even though one key is a prefix of the other.
 */
private fun buildChange(): StringResource {
    return string("change")
}

/**
 * The final builder passes changeLicenseKey. As with every builder above, it is reached only
 * through its holder, changeLicenseKeyLazy, so it runs at most once after a successful first read.
 */
private fun buildChangeLicenseKey(): StringResource {
    return string("changeLicenseKey")
}
