package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ak
import androidx.compose.b.e.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas of the settings screens and the content functions they call
@Suppress("UNCHECKED_CAST")
object SettingsComposableSingletonsKt {

    /**
     * The first argument is the group key the Compose runtime uses to find this lambda's slot
     * across recompositions. It must stay stable between builds and distinct from every other key
     * in this object. If two entries share a key, or a key changes while the screen is shown, the
     * runtime can match the wrong group and lose remembered state. The second argument, false,
     * marks the lambda as untracked, so the runtime does not record reads or schedule
     * recomposition for it. That is correct only while the body captures nothing that changes.
     * Each entry is built once, when the object is first accessed, and the same instance is handed
     * out afterwards. Callers that receive it see an unchanged parameter and can skip recomposing.
     */
    private var lambda1: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(362238526, false,
        { scope: ak, composer: Composer, changed: Int -> settingsLambda1Content(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    /**
     * The cast is unchecked because the returned lambda object implements several function
     * arities. Only the declared Function3 shape is used here. The body must accept exactly the
     * receiver scope, the Composer and the changed bitmask, in that order.
     */
    private var lambda2: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-2035749312, false,
        { scope: ak, composer: Composer, changed: Int -> settingsLambda2Content(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    /**
     * This shape takes no scope receiver, only the Composer and the changed bitmask. It suits
     * slots called outside any layout scope. Passing it where a scoped slot is expected would fail
     * the cast.
     */
    private var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(-685238986, false,
        { composer: Composer, changed: Int -> settingsLambda3Content(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(263250743, false,
        { composer: Composer, changed: Int -> settingsLambda4Content(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * The changed argument is passed through unmodified. The content function relies on its bits
     * to decide whether it may skip, so it must never be replaced with a constant here.
     */
    private var lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(-358344932, false,
        { composer: Composer, changed: Int -> placeholderContent(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * The ak scope is forwarded so the icon content can use scope-only modifiers. Dropping the
     * parameter would change the arity and break the cast above.
     */
    private var lambda6: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1221128136, false,
        { scope: ak, composer: Composer, changed: Int -> leadingIconContent(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda7: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1200840849, false,
        { scope: ak, composer: Composer, changed: Int -> trailingIconContent(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda8: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1514677465, false,
        { scope: ak, composer: Composer, changed: Int -> headerIconContent(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda9: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1005898651, false,
        { scope: ak, composer: Composer, changed: Int -> secondaryIconContent(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    /**
     * Text slots like this one capture no arguments. That is why a single shared instance can
     * serve every call site.
     */
    private var lambda10: Function2<Composer, Int, Unit> = composableLambdaInstance(656483119, false,
        { composer: Composer, changed: Int -> ecrText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda11: Function2<Composer, Int, Unit> = composableLambdaInstance(266707031, false,
        { composer: Composer, changed: Int -> statusText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda12: Function2<Composer, Int, Unit> = composableLambdaInstance(-318154714, false,
        { composer: Composer, changed: Int -> menuText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda13: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(2076593796, false,
        { scope: ak, composer: Composer, changed: Int -> actionIcon(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda14: Function2<Composer, Int, Unit> = composableLambdaInstance(-213478738, false,
        { composer: Composer, changed: Int -> emptyStateText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda15: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(570626268, false,
        { scope: ak, composer: Composer, changed: Int -> titleIcon(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda16: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-837099682, false,
        { scope: ak, composer: Composer, changed: Int -> arrowIcon(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda17: Function2<Composer, Int, Unit> = composableLambdaInstance(-842872364, false,
        { composer: Composer, changed: Int -> tablesText(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * This is the only entry with four parameters. The index argument sits between the c_2 item
     * scope and the Composer, matching an indexed item builder. Reordering the parameters would
     * pass the index where the Composer is expected.
     */
    private var lambda18: Function4<c_2, Int, Composer, Int, Unit> = composableLambdaInstance(-541895993, false,
        { itemScope: c_2, index: Int, composer: Composer, changed: Int -> sectionHeader(itemScope, index, composer, changed) }) as Function4<c_2, Int, Composer, Int, Unit>

    /**
     * This uses the c_2 item scope without an index. It must stay a Function3, because the item
     * builder calls it with the scope alone.
     */
    private var lambda19: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(-665417468, false,
        { itemScope: c_2, composer: Composer, changed: Int -> subtitleText(itemScope, composer, changed) }) as Function3<c_2, Composer, Int, Unit>

    private var lambda20: Function2<Composer, Int, Unit> = composableLambdaInstance(-347621401, false,
        { composer: Composer, changed: Int -> editButton(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda21: Function2<Composer, Int, Unit> = composableLambdaInstance(-1973362864, false,
        { composer: Composer, changed: Int -> deleteButton(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * Capitalised and lowercase content functions are called the same way. The name case has no
     * effect on how the runtime treats the lambda.
     */
    private var lambda22: Function2<Composer, Int, Unit> = composableLambdaInstance(635295881, false,
        { composer: Composer, changed: Int -> Title(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda23: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1990944518, false,
        { scope: ak, composer: Composer, changed: Int -> Header(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda24: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1386624906, false,
        { scope: ak, composer: Composer, changed: Int -> OkText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda25: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1014008504, false,
        { scope: ak, composer: Composer, changed: Int -> SupportText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda26: Function2<Composer, Int, Unit> = composableLambdaInstance(-180703854, false,
        { composer: Composer, changed: Int -> Label(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda27: Function2<Composer, Int, Unit> = composableLambdaInstance(-1388920021, false,
        { composer: Composer, changed: Int -> Caption(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda28: Function2<Composer, Int, Unit> = composableLambdaInstance(326902741, false,
        { composer: Composer, changed: Int -> PriceCatalogText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda29: Function2<Composer, Int, Unit> = composableLambdaInstance(-94475295, false,
        { composer: Composer, changed: Int -> MinusText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda30: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1702852342, false,
        { scope: ak, composer: Composer, changed: Int -> Section(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda31: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1734581217, false,
        { scope: ak, composer: Composer, changed: Int -> Item(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda32: Function2<Composer, Int, Unit> = composableLambdaInstance(436762724, false,
        { composer: Composer, changed: Int -> EmptyPlaceholder(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda33: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(572355953, false,
        { scope: ak, composer: Composer, changed: Int -> Subtitle(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda34: Function2<Composer, Int, Unit> = composableLambdaInstance(-985315225, false,
        { composer: Composer, changed: Int -> UserData(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda35: Function2<Composer, Int, Unit> = composableLambdaInstance(890400318, false,
        { composer: Composer, changed: Int -> Heading(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda36: Function2<Composer, Int, Unit> = composableLambdaInstance(-1134483403, false,
        { composer: Composer, changed: Int -> Caption2(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda37: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1519751727, false,
        { scope: ak, composer: Composer, changed: Int -> Icon(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda38: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1339894043, false,
        { scope: ak, composer: Composer, changed: Int -> Footer(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda39: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(554439843, false,
        { scope: ak, composer: Composer, changed: Int -> renderTitleText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda40: Function2<Composer, Int, Unit> = composableLambdaInstance(1387744493, false,
        { composer: Composer, changed: Int -> renderComponentsText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda41: Function2<Composer, Int, Unit> = composableLambdaInstance(-1770283549, false,
        { composer: Composer, changed: Int -> renderIconLabel(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda42: Function2<Composer, Int, Unit> = composableLambdaInstance(-1655294821, false,
        { composer: Composer, changed: Int -> renderInfoText2(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda43: Function2<Composer, Int, Unit> = composableLambdaInstance(-947268550, false,
        { composer: Composer, changed: Int -> renderIconLabelAlt(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * The c_2 entries are item content and must be placed inside the matching list builder. Using
     * them in an ak slot fails the unchecked cast at the call site, not here.
     */
    private var lambda44: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(695676782, false,
        { itemScope: c_2, composer: Composer, changed: Int -> renderSearchText(itemScope, composer, changed) }) as Function3<c_2, Composer, Int, Unit>

    /**
     * renderHintText is also called from the ak entry further down. Kotlin picks the overload by
     * receiver type, so both overloads must keep their distinct first parameter types.
     */
    private var lambda45: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(-2014611355, false,
        { itemScope: c_2, composer: Composer, changed: Int -> renderHintText(itemScope, composer, changed) }) as Function3<c_2, Composer, Int, Unit>

    private var lambda46: Function2<Composer, Int, Unit> = composableLambdaInstance(2074051784, false,
        { composer: Composer, changed: Int -> renderCountText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda47: Function2<Composer, Int, Unit> = composableLambdaInstance(-1304384142, false,
        { composer: Composer, changed: Int -> renderDescriptionText(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * A spacer still needs its own group key. Sharing a key with a neighbouring entry would merge
     * their slots.
     */
    private var lambda48: Function2<Composer, Int, Unit> = composableLambdaInstance(-225484604, false,
        { composer: Composer, changed: Int -> renderEmptySpacer(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda49: Function2<Composer, Int, Unit> = composableLambdaInstance(-126412895, false,
        { composer: Composer, changed: Int -> renderDeleteIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda50: Function2<Composer, Int, Unit> = composableLambdaInstance(-1233460366, false,
        { composer: Composer, changed: Int -> renderLogoutText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda51: Function2<Composer, Int, Unit> = composableLambdaInstance(1449312475, false,
        { composer: Composer, changed: Int -> renderHeaderText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda52: Function2<Composer, Int, Unit> = composableLambdaInstance(-634261203, false,
        { composer: Composer, changed: Int -> renderBlankText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda53: Function2<Composer, Int, Unit> = composableLambdaInstance(-2024993091, false,
        { composer: Composer, changed: Int -> renderCheckIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda54: Function3<c_2, Composer, Int, Unit> = composableLambdaInstance(195304581, false,
        { itemScope: c_2, composer: Composer, changed: Int -> renderSectionText(itemScope, composer, changed) }) as Function3<c_2, Composer, Int, Unit>

    private var lambda55: Function2<Composer, Int, Unit> = composableLambdaInstance(365478584, false,
        { composer: Composer, changed: Int -> renderEditCategoryIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda56: Function2<Composer, Int, Unit> = composableLambdaInstance(374302881, false,
        { composer: Composer, changed: Int -> renderDeleteCategoryIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda57: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1489790070, false,
        { scope: ak, composer: Composer, changed: Int -> iconTextRow(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda58: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(556954414, false,
        { scope: ak, composer: Composer, changed: Int -> addPrinterButton(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda59: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1198311831, false,
        { scope: ak, composer: Composer, changed: Int -> titleText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda60: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-1925446794, false,
        { scope: ak, composer: Composer, changed: Int -> iconHeaderText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda61: Function2<Composer, Int, Unit> = composableLambdaInstance(1466202330, false,
        { composer: Composer, changed: Int -> printersNameText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda62: Function2<Composer, Int, Unit> = composableLambdaInstance(-576875956, false,
        { composer: Composer, changed: Int -> editIconButton(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda63: Function2<Composer, Int, Unit> = composableLambdaInstance(-1489185227, false,
        { composer: Composer, changed: Int -> deleteIconButton(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda64: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-49442359, false,
        { scope: ak, composer: Composer, changed: Int -> itemRowWithIcon(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda65: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(144816370, false,
        { scope: ak, composer: Composer, changed: Int -> labelText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda66: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(917858321, false,
        { scope: ak, composer: Composer, changed: Int -> hintText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    /**
     * This calls the no-scope overload of subtitleText, whereas the c_2 entry above calls the
     * scoped one. Removing either overload would redirect one of these calls or stop the build.
     */
    private var lambda67: Function2<Composer, Int, Unit> = composableLambdaInstance(-6583868, false,
        { composer: Composer, changed: Int -> subtitleText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda68: Function2<Composer, Int, Unit> = composableLambdaInstance(-1173773517, false,
        { composer: Composer, changed: Int -> textLabel(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda69: Function2<Composer, Int, Unit> = composableLambdaInstance(1883708768, false,
        { composer: Composer, changed: Int -> renderDefaultText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda70: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-872580983, false,
        { scope: ak, composer: Composer, changed: Int -> renderSectionTitle(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda71: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1920009942, false,
        { scope: ak, composer: Composer, changed: Int -> renderOkLabel(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda72: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-480623468, false,
        { scope: ak, composer: Composer, changed: Int -> renderGroupLabel(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda73: Function2<Composer, Int, Unit> = composableLambdaInstance(352681182, false,
        { composer: Composer, changed: Int -> renderPaddedText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda74: Function2<Composer, Int, Unit> = composableLambdaInstance(499384304, false,
        { composer: Composer, changed: Int -> renderIconSlot(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda75: Function2<Composer, Int, Unit> = composableLambdaInstance(-850249880, false,
        { composer: Composer, changed: Int -> renderInfoText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda76: Function2<Composer, Int, Unit> = composableLambdaInstance(-215950871, false,
        { composer: Composer, changed: Int -> renderIconSlotSecondary(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda77: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-685397665, false,
        { scope: ak, composer: Composer, changed: Int -> renderListItemText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda78: Function2<Composer, Int, Unit> = composableLambdaInstance(1986687847, false,
        { composer: Composer, changed: Int -> renderAccountStatus(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda79: Function2<Composer, Int, Unit> = composableLambdaInstance(900236247, false,
        { composer: Composer, changed: Int -> renderAccountText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda80: Function2<Composer, Int, Unit> = composableLambdaInstance(-5420553, false,
        { composer: Composer, changed: Int -> renderAccountIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda81: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1492539712, false,
        { scope: ak, composer: Composer, changed: Int -> renderSubtitleText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda82: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(-525700695, false,
        { scope: ak, composer: Composer, changed: Int -> renderCaptionText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda83: Function2<Composer, Int, Unit> = composableLambdaInstance(1473715548, false,
        { composer: Composer, changed: Int -> renderEmailText(composer, changed) }) as Function2<Composer, Int, Unit>

    private var lambda84: Function2<Composer, Int, Unit> = composableLambdaInstance(1741411196, false,
        { composer: Composer, changed: Int -> renderEmailIcon(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * This calls the ak overload of renderHintText. The c_2 overload above is a separate function,
     * and the two are chosen by argument type.
     */
    private var lambda85: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(1819249063, false,
        { scope: ak, composer: Composer, changed: Int -> renderHintText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda86: Function3<ak, Composer, Int, Unit> = composableLambdaInstance(600378448, false,
        { scope: ak, composer: Composer, changed: Int -> settingsHeaderText(scope, composer, changed) }) as Function3<ak, Composer, Int, Unit>

    private var lambda87: Function2<Composer, Int, Unit> = composableLambdaInstance(306756928, false,
        { composer: Composer, changed: Int -> settingsBodyText(composer, changed) }) as Function2<Composer, Int, Unit>

    /**
     * The last entry follows the same rules as the rest: a unique key, false for untracked, and
     * the changed value forwarded unchanged. A new entry must keep its key out of every value
     * already used in this object.
     */
    private var lambda88: Function2<Composer, Int, Unit> = composableLambdaInstance(1848933216, false,
        { composer: Composer, changed: Int -> settingsIcon(composer, changed) }) as Function2<Composer, Int, Unit>
}
