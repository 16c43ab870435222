/*
 * Supplies small Compose pieces, mostly one Text or Icon each, that screens can pass as slot
 * content. The object has two layers: private lambda fields that forward to the top-level
 * composables at the bottom of the file, and private vars that the public getSettingsLambdaN
 * getters return. Of those getter vars, only numbers 1 to 4 draw anything; 5 through 88 and 89
 * through 103 have empty bodies. Each top-level composable reads its text with stringResource at
 * composition time. The only other outside values they read are MaterialTheme and AppColors, so
 * the output follows the current locale and theme.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.ui.AppColors
import nrsrestaurant.composeapp.generated.resources.*
import org.jetbrains.compose.resources.stringResource

// Cached composable lambdas of the settings screens and the content functions they call
@Suppress("UNCHECKED_CAST")
object SettingsComposableSingletonsKt {
    /**
     * Forwards to settingsLambda1Content. getSettingsLambda1 returns cachedLambda1, which has its
     * own inline copy of the same body, not this field, so editing settingsLambda1Content does not
     * change what the getter hands out.
     */
    private val lambda1: @Composable (RowScope) -> Unit = { scope -> settingsLambda1Content(scope) }

    /**
     * Forwards to settingsLambda2Content, which shows the cancel label. Its RowScope argument is
     * passed through but not used by the callee.
     */
    private val lambda2: @Composable (RowScope) -> Unit = { scope -> settingsLambda2Content(scope) }

    /**
     * Forwards to the dialog-title composable, which centres the title across the full width.
     */
    private val lambda3: @Composable () -> Unit = { settingsLambda3Content() }

    /**
     * Forwards to the dialog-message composable, which has the same full-width, centred layout as
     * the title.
     */
    private val lambda4: @Composable () -> Unit = { settingsLambda4Content() }

    /**
     * placeholderContent has an empty body, so invoking this lambda adds nothing to the layout.
     */
    private val lambda5: @Composable () -> Unit = { placeholderContent() }

    /**
     * Despite the icon wording in the callee's name, leadingIconContent emits the close label as
     * plain text. The same holds for the next three fields, which show add, save and cancel.
     */
    private val lambda6: @Composable (RowScope) -> Unit = { scope -> leadingIconContent(scope) }

    private val lambda7: @Composable (RowScope) -> Unit = { scope -> trailingIconContent(scope) }

    private val lambda8: @Composable (RowScope) -> Unit = { scope -> headerIconContent(scope) }

    private val lambda9: @Composable (RowScope) -> Unit = { scope -> secondaryIconContent(scope) }

    /**
     * ecrText fills the width and centres the catalogECR string.
     */
    private val lambda10: @Composable () -> Unit = { ecrText() }

    /**
     * statusText shows the dialog message with no width or alignment settings, unlike the centred
     * version in cachedLambda4.
     */
    private val lambda11: @Composable () -> Unit = { statusText() }

    private val lambda12: @Composable () -> Unit = { menuText() }

    /**
     * actionIcon emits the confirm string as text; no icon is drawn.
     */
    private val lambda13: @Composable (RowScope) -> Unit = { scope -> actionIcon(scope) }

    private val lambda14: @Composable () -> Unit = { emptyStateText() }

    private val lambda15: @Composable (RowScope) -> Unit = { scope -> titleIcon(scope) }

    private val lambda16: @Composable (RowScope) -> Unit = { scope -> arrowIcon(scope) }

    private val lambda17: @Composable () -> Unit = { tablesText() }

    /**
     * Takes a LazyItemScope and an Int to fit an indexed item slot. sectionHeader ignores both
     * arguments, so every index draws the same header.
     */
    private val lambda18: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> sectionHeader(scope, index) }

    /**
     * Calls the LazyItemScope overload of subtitleText. That overload shows the emptyHint string
     * in bold, centred text.
     */
    private val lambda19: @Composable (LazyItemScope) -> Unit = { scope -> subtitleText(scope) }

    private val lambda20: @Composable () -> Unit = { editButton() }

    private val lambda21: @Composable () -> Unit = { deleteButton() }

    private val lambda22: @Composable () -> Unit = { Title() }

    /**
     * Header lays out its own Row, with an Add icon followed by the header text.
     */
    private val lambda23: @Composable (RowScope) -> Unit = { scope -> Header(scope) }

    /**
     * OkText ignores its scope and always shows the literal "OK", which is not loaded from
     * resources.
     */
    private val lambda24: @Composable (RowScope) -> Unit = { scope -> OkText(scope) }

    private val lambda25: @Composable (RowScope) -> Unit = { scope -> SupportText(scope) }

    private val lambda26: @Composable () -> Unit = { Label() }

    private val lambda27: @Composable () -> Unit = { Caption() }

    private val lambda28: @Composable () -> Unit = { PriceCatalogText() }

    private val lambda29: @Composable () -> Unit = { MinusText() }

    /**
     * Section and Item, used by the next field too, allow two lines before ellipsizing, whereas
     * Title, Caption and Heading stop at one line.
     */
    private val lambda30: @Composable (RowScope) -> Unit = { scope -> Section(scope) }

    private val lambda31: @Composable (RowScope) -> Unit = { scope -> Item(scope) }

    private val lambda32: @Composable () -> Unit = { EmptyPlaceholder() }

    private val lambda33: @Composable (RowScope) -> Unit = { scope -> Subtitle(scope) }

    private val lambda34: @Composable () -> Unit = { UserData() }

    private val lambda35: @Composable () -> Unit = { Heading() }

    private val lambda36: @Composable () -> Unit = { Caption2() }

    /**
     * Passing a RowScope selects this file's Icon(scope: RowScope) overload, not the material3
     * Icon, which expects an image as its first argument.
     */
    private val lambda37: @Composable (RowScope) -> Unit = { scope -> Icon(scope) }

    private val lambda38: @Composable (RowScope) -> Unit = { scope -> Footer(scope) }

    private val lambda39: @Composable (RowScope) -> Unit = { scope -> renderTitleText(scope) }

    private val lambda40: @Composable () -> Unit = { renderComponentsText() }

    private val lambda41: @Composable () -> Unit = { renderIconLabel() }

    private val lambda42: @Composable () -> Unit = { renderInfoText2() }

    private val lambda43: @Composable () -> Unit = { renderIconLabelAlt() }

    /**
     * renderSearchText shows the primarySectionTitle string as a centred header with 16 dp of
     * vertical padding.
     */
    private val lambda44: @Composable (LazyItemScope) -> Unit = { scope -> renderSearchText(scope) }

    /**
     * This call takes a LazyItemScope, so it resolves to the LazyItemScope overload of
     * renderHintText, which shows secondarySectionTitle. lambda85 resolves to the RowScope
     * overload instead.
     */
    private val lambda45: @Composable (LazyItemScope) -> Unit = { scope -> renderHintText(scope) }

    private val lambda46: @Composable () -> Unit = { renderCountText() }

    private val lambda47: @Composable () -> Unit = { renderDescriptionText() }

    private val lambda48: @Composable () -> Unit = { renderEmptySpacer() }

    private val lambda49: @Composable () -> Unit = { renderDeleteIcon() }

    private val lambda50: @Composable () -> Unit = { renderLogoutText() }

    private val lambda51: @Composable () -> Unit = { renderHeaderText() }

    private val lambda52: @Composable () -> Unit = { renderBlankText() }

    private val lambda53: @Composable () -> Unit = { renderCheckIcon() }

    private val lambda54: @Composable (LazyItemScope) -> Unit = { scope -> renderSectionText(scope) }

    private val lambda55: @Composable () -> Unit = { renderEditCategoryIcon() }

    private val lambda56: @Composable () -> Unit = { renderDeleteCategoryIcon() }

    private val lambda57: @Composable (RowScope) -> Unit = { scope -> iconTextRow(scope) }

    private val lambda58: @Composable (RowScope) -> Unit = { scope -> addPrinterButton(scope) }

    private val lambda59: @Composable (RowScope) -> Unit = { scope -> titleText(scope) }

    private val lambda60: @Composable (RowScope) -> Unit = { scope -> iconHeaderText(scope) }

    private val lambda61: @Composable () -> Unit = { printersNameText() }

    private val lambda62: @Composable () -> Unit = { editIconButton() }

    private val lambda63: @Composable () -> Unit = { deleteIconButton() }

    private val lambda64: @Composable (RowScope) -> Unit = { scope -> itemRowWithIcon(scope) }

    private val lambda65: @Composable (RowScope) -> Unit = { scope -> labelText(scope) }

    private val lambda66: @Composable (RowScope) -> Unit = { scope -> hintText(scope) }

    private val lambda67: @Composable () -> Unit = { subtitleText() }

    private val lambda68: @Composable () -> Unit = { textLabel() }

    private val lambda69: @Composable () -> Unit = { renderDefaultText() }

    private val lambda70: @Composable (RowScope) -> Unit = { scope -> renderSectionTitle(scope) }

    private val lambda71: @Composable (RowScope) -> Unit = { scope -> renderOkLabel(scope) }

    private val lambda72: @Composable (RowScope) -> Unit = { scope -> renderGroupLabel(scope) }

    private val lambda73: @Composable () -> Unit = { renderPaddedText() }

    private val lambda74: @Composable () -> Unit = { renderIconSlot() }

    private val lambda75: @Composable () -> Unit = { renderInfoText() }

    private val lambda76: @Composable () -> Unit = { renderIconSlotSecondary() }

    private val lambda77: @Composable (RowScope) -> Unit = { scope -> renderListItemText(scope) }

    private val lambda78: @Composable () -> Unit = { renderAccountStatus() }

    private val lambda79: @Composable () -> Unit = { renderAccountText() }

    private val lambda80: @Composable () -> Unit = { renderAccountIcon() }

    private val lambda81: @Composable (RowScope) -> Unit = { scope -> renderSubtitleText(scope) }

    private val lambda82: @Composable (RowScope) -> Unit = { scope -> renderCaptionText(scope) }

    private val lambda83: @Composable () -> Unit = { renderEmailText() }

    private val lambda84: @Composable () -> Unit = { renderEmailIcon() }

    /**
     * The RowScope argument picks the single-line renderHintText overload near the end of the
     * file, which shows the renderHintText string.
     */
    private val lambda85: @Composable (RowScope) -> Unit = { scope -> renderHintText(scope) }

    /** From 004's copy of this object (Settings.kt:1070): the bold, centred section title of a lazy list. */
    private val lambda89: @Composable (LazyItemScope) -> Unit = { scope -> ItemTitle(scope) }

    /** From 004's copy (Settings.kt:1087): the edit icon of a list row. */
    private val lambda90: @Composable () -> Unit = { EditIcon() }

    /** From 004's copy (Settings.kt:1360): the caption text of a row. */
    private val lambda91: @Composable (RowScope) -> Unit = { scope -> CaptionText(scope) }

    /**
     * The lambda86 to lambda88 fields forward to the settingsHeaderText, settingsBodyText and
     * settingsIcon composables in the same way as the fields above.
     */
    private val lambda86: @Composable (RowScope) -> Unit = { scope -> settingsHeaderText(scope) }

    private val lambda87: @Composable () -> Unit = { settingsBodyText() }

    private val lambda88: @Composable () -> Unit = { settingsIcon() }


    /**
     * The inline body matches settingsLambda1Content line for line. A change to the confirm
     * label's look must be made in both places to keep the getter and the forwarding field in
     * step.
     */
    private var cachedLambda1: @Composable (RowScope) -> Unit = { _: RowScope ->
        val str = Res.string.confirmLabel
        Text(stringResource(str))
    }
    /**
     * No code assigns this private var after it is initialised, so every call returns the same
     * lambda instance. Callers can pass it as a slot without creating a new lambda on each
     * recomposition.
     */
    fun getSettingsLambda1(): @Composable (RowScope) -> Unit = cachedLambda1

    /**
     * This lambda shows the cancel string. The RowScope parameter only matches the slot type.
     */
    private var cachedLambda2: @Composable (RowScope) -> Unit = { _: RowScope ->
        val str2 = Res.string.cancel
        Text(stringResource(str2))
    }
    fun getSettingsLambda2(): @Composable (RowScope) -> Unit = cachedLambda2

    /**
     * fillMaxWidth gives the Text the parent's full width, so TextAlign.Center centres the title
     * within that width. Without it the Text would wrap its content, and centring would only
     * affect lines within its own width.
     */
    private var cachedLambda3: @Composable () -> Unit = {
        val str3 = stringResource(Res.string.dialogTitle)
        val modifierCompanion = Modifier
        Text(str3, modifierCompanion.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    fun getSettingsLambda3(): @Composable () -> Unit = cachedLambda3

    /**
     * This lambda has the same layout as the title lambda above, but with the dialog message
     * string.
     */
    private var cachedLambda4: @Composable () -> Unit = {
        val str4 = stringResource(Res.string.dialogMessage)
        val modifierCompanion = Modifier
        Text(str4, modifierCompanion.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    fun getSettingsLambda4(): @Composable () -> Unit = cachedLambda4

    /**
     * From this var onward, every getter-backed lambda has an empty body, so a caller that uses
     * one gets a valid slot that draws nothing.
     */
    private var cachedLambda5: @Composable () -> Unit = {}
    fun getSettingsLambda5(): @Composable () -> Unit = cachedLambda5

    /**
     * The parameter is declared only to match a RowScope slot type; the body ignores it and draws
     * nothing.
     */
    private var cachedLambda6: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda6(): @Composable (RowScope) -> Unit = cachedLambda6

    private var cachedLambda7: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda7(): @Composable (RowScope) -> Unit = cachedLambda7

    private var cachedLambda8: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda8(): @Composable (RowScope) -> Unit = cachedLambda8

    private var cachedLambda9: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda9(): @Composable (RowScope) -> Unit = cachedLambda9

    private var cachedLambda10: @Composable () -> Unit = {}
    fun getSettingsLambda10(): @Composable () -> Unit = cachedLambda10

    private var cachedLambda11: @Composable () -> Unit = {}
    fun getSettingsLambda11(): @Composable () -> Unit = cachedLambda11

    private var cachedLambda12: @Composable () -> Unit = {}
    fun getSettingsLambda12(): @Composable () -> Unit = cachedLambda12

    private var cachedLambda13: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda13(): @Composable (RowScope) -> Unit = cachedLambda13

    private var cachedLambda14: @Composable () -> Unit = {}
    fun getSettingsLambda14(): @Composable () -> Unit = cachedLambda14

    private var cachedLambda15: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda15(): @Composable (RowScope) -> Unit = cachedLambda15

    private var cachedLambda16: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda16(): @Composable (RowScope) -> Unit = cachedLambda16

    private var cachedLambda17: @Composable () -> Unit = {}
    fun getSettingsLambda17(): @Composable () -> Unit = cachedLambda17

    /**
     * This lambda has the two-parameter shape (LazyItemScope, Int) of an indexed lazy item, with
     * both parameters ignored.
     */
    private var cachedLambda18: @Composable (LazyItemScope, Int) -> Unit = { _: LazyItemScope, _: Int -> }
    fun getSettingsLambda18(): @Composable (LazyItemScope, Int) -> Unit = cachedLambda18

    /**
     * This lambda has the LazyItemScope shape for a lazy list item and draws nothing.
     */
    private var cachedLambda19: @Composable (LazyItemScope) -> Unit = { _: LazyItemScope -> }
    fun getSettingsLambda19(): @Composable (LazyItemScope) -> Unit = cachedLambda19

    private var cachedLambda20: @Composable () -> Unit = {}
    fun getSettingsLambda20(): @Composable () -> Unit = cachedLambda20

    private var cachedLambda21: @Composable () -> Unit = {}
    fun getSettingsLambda21(): @Composable () -> Unit = cachedLambda21

    private var cachedLambda22: @Composable () -> Unit = {}
    fun getSettingsLambda22(): @Composable () -> Unit = cachedLambda22

    private var cachedLambda23: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda23(): @Composable (RowScope) -> Unit = cachedLambda23

    private var cachedLambda24: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda24(): @Composable (RowScope) -> Unit = cachedLambda24

    private var cachedLambda25: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda25(): @Composable (RowScope) -> Unit = cachedLambda25

    private var cachedLambda26: @Composable () -> Unit = {}
    fun getSettingsLambda26(): @Composable () -> Unit = cachedLambda26

    private var cachedLambda27: @Composable () -> Unit = {}
    fun getSettingsLambda27(): @Composable () -> Unit = cachedLambda27

    private var cachedLambda28: @Composable () -> Unit = {}
    fun getSettingsLambda28(): @Composable () -> Unit = cachedLambda28

    private var cachedLambda29: @Composable () -> Unit = {}
    fun getSettingsLambda29(): @Composable () -> Unit = cachedLambda29

    private var cachedLambda30: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda30(): @Composable (RowScope) -> Unit = cachedLambda30

    private var cachedLambda31: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda31(): @Composable (RowScope) -> Unit = cachedLambda31

    private var cachedLambda32: @Composable () -> Unit = {}
    fun getSettingsLambda32(): @Composable () -> Unit = cachedLambda32

    private var cachedLambda33: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda33(): @Composable (RowScope) -> Unit = cachedLambda33

    private var cachedLambda34: @Composable () -> Unit = {}
    fun getSettingsLambda34(): @Composable () -> Unit = cachedLambda34

    private var cachedLambda35: @Composable () -> Unit = {}
    fun getSettingsLambda35(): @Composable () -> Unit = cachedLambda35

    private var cachedLambda36: @Composable () -> Unit = {}
    fun getSettingsLambda36(): @Composable () -> Unit = cachedLambda36

    private var cachedLambda37: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda37(): @Composable (RowScope) -> Unit = cachedLambda37

    private var cachedLambda38: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda38(): @Composable (RowScope) -> Unit = cachedLambda38

    private var cachedLambda39: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda39(): @Composable (RowScope) -> Unit = cachedLambda39

    private var cachedLambda40: @Composable () -> Unit = {}
    fun getSettingsLambda40(): @Composable () -> Unit = cachedLambda40

    private var cachedLambda41: @Composable () -> Unit = {}
    fun getSettingsLambda41(): @Composable () -> Unit = cachedLambda41

    private var cachedLambda42: @Composable () -> Unit = {}
    fun getSettingsLambda42(): @Composable () -> Unit = cachedLambda42

    private var cachedLambda43: @Composable () -> Unit = {}
    fun getSettingsLambda43(): @Composable () -> Unit = cachedLambda43

    private var cachedLambda44: @Composable (LazyItemScope) -> Unit = { _: LazyItemScope -> }
    fun getSettingsLambda44(): @Composable (LazyItemScope) -> Unit = cachedLambda44

    private var cachedLambda45: @Composable (LazyItemScope) -> Unit = { _: LazyItemScope -> }
    fun getSettingsLambda45(): @Composable (LazyItemScope) -> Unit = cachedLambda45

    private var cachedLambda46: @Composable () -> Unit = {}
    fun getSettingsLambda46(): @Composable () -> Unit = cachedLambda46

    private var cachedLambda47: @Composable () -> Unit = {}
    fun getSettingsLambda47(): @Composable () -> Unit = cachedLambda47

    private var cachedLambda48: @Composable () -> Unit = {}
    fun getSettingsLambda48(): @Composable () -> Unit = cachedLambda48

    private var cachedLambda49: @Composable () -> Unit = {}
    fun getSettingsLambda49(): @Composable () -> Unit = cachedLambda49

    private var cachedLambda50: @Composable () -> Unit = {}
    fun getSettingsLambda50(): @Composable () -> Unit = cachedLambda50

    private var cachedLambda51: @Composable () -> Unit = {}
    fun getSettingsLambda51(): @Composable () -> Unit = cachedLambda51

    private var cachedLambda52: @Composable () -> Unit = {}
    fun getSettingsLambda52(): @Composable () -> Unit = cachedLambda52

    private var cachedLambda53: @Composable () -> Unit = {}
    fun getSettingsLambda53(): @Composable () -> Unit = cachedLambda53

    private var cachedLambda54: @Composable (LazyItemScope) -> Unit = { _: LazyItemScope -> }
    fun getSettingsLambda54(): @Composable (LazyItemScope) -> Unit = cachedLambda54

    private var cachedLambda55: @Composable () -> Unit = {}
    fun getSettingsLambda55(): @Composable () -> Unit = cachedLambda55

    private var cachedLambda56: @Composable () -> Unit = {}
    fun getSettingsLambda56(): @Composable () -> Unit = cachedLambda56

    private var cachedLambda57: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda57(): @Composable (RowScope) -> Unit = cachedLambda57

    private var cachedLambda58: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda58(): @Composable (RowScope) -> Unit = cachedLambda58

    private var cachedLambda59: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda59(): @Composable (RowScope) -> Unit = cachedLambda59

    private var cachedLambda60: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda60(): @Composable (RowScope) -> Unit = cachedLambda60

    private var cachedLambda61: @Composable () -> Unit = {}
    fun getSettingsLambda61(): @Composable () -> Unit = cachedLambda61

    private var cachedLambda62: @Composable () -> Unit = {}
    fun getSettingsLambda62(): @Composable () -> Unit = cachedLambda62

    private var cachedLambda63: @Composable () -> Unit = {}
    fun getSettingsLambda63(): @Composable () -> Unit = cachedLambda63

    private var cachedLambda64: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda64(): @Composable (RowScope) -> Unit = cachedLambda64

    private var cachedLambda65: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda65(): @Composable (RowScope) -> Unit = cachedLambda65

    private var cachedLambda66: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda66(): @Composable (RowScope) -> Unit = cachedLambda66

    private var cachedLambda67: @Composable () -> Unit = {}
    fun getSettingsLambda67(): @Composable () -> Unit = cachedLambda67

    private var cachedLambda68: @Composable () -> Unit = {}
    fun getSettingsLambda68(): @Composable () -> Unit = cachedLambda68

    private var cachedLambda69: @Composable () -> Unit = {}
    fun getSettingsLambda69(): @Composable () -> Unit = cachedLambda69

    private var cachedLambda70: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda70(): @Composable (RowScope) -> Unit = cachedLambda70

    private var cachedLambda71: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda71(): @Composable (RowScope) -> Unit = cachedLambda71

    private var cachedLambda72: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda72(): @Composable (RowScope) -> Unit = cachedLambda72

    private var cachedLambda73: @Composable () -> Unit = {}
    fun getSettingsLambda73(): @Composable () -> Unit = cachedLambda73

    private var cachedLambda74: @Composable () -> Unit = {}
    fun getSettingsLambda74(): @Composable () -> Unit = cachedLambda74

    private var cachedLambda75: @Composable () -> Unit = {}
    fun getSettingsLambda75(): @Composable () -> Unit = cachedLambda75

    private var cachedLambda76: @Composable () -> Unit = {}
    fun getSettingsLambda76(): @Composable () -> Unit = cachedLambda76

    private var cachedLambda77: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda77(): @Composable (RowScope) -> Unit = cachedLambda77

    private var cachedLambda78: @Composable () -> Unit = {}
    fun getSettingsLambda78(): @Composable () -> Unit = cachedLambda78

    private var cachedLambda79: @Composable () -> Unit = {}
    fun getSettingsLambda79(): @Composable () -> Unit = cachedLambda79

    private var cachedLambda80: @Composable () -> Unit = {}
    fun getSettingsLambda80(): @Composable () -> Unit = cachedLambda80

    private var cachedLambda81: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda81(): @Composable (RowScope) -> Unit = cachedLambda81

    private var cachedLambda82: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda82(): @Composable (RowScope) -> Unit = cachedLambda82

    private var cachedLambda83: @Composable () -> Unit = {}
    fun getSettingsLambda83(): @Composable () -> Unit = cachedLambda83

    private var cachedLambda84: @Composable () -> Unit = {}
    fun getSettingsLambda84(): @Composable () -> Unit = cachedLambda84

    private var cachedLambda85: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda85(): @Composable (RowScope) -> Unit = cachedLambda85

    private var cachedLambda86: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda86(): @Composable (RowScope) -> Unit = cachedLambda86

    private var cachedLambda87: @Composable () -> Unit = {}
    fun getSettingsLambda87(): @Composable () -> Unit = cachedLambda87

    private var cachedLambda88: @Composable () -> Unit = {}
    fun getSettingsLambda88(): @Composable () -> Unit = cachedLambda88

    /**
     * The fields from here to 103 use the settingsLambda prefix but follow the same
     * private-var-plus-getter pattern, and every one of them has an empty body.
     */
    private var settingsLambda89: @Composable (RowScope) -> Unit = { _: RowScope -> }
    /**
     * The getter returns the empty RowScope lambda held in settingsLambda89.
     */
    fun getSettingsLambda89(): @Composable (RowScope) -> Unit = settingsLambda89

    private var settingsLambda90: @Composable () -> Unit = {}
    fun getSettingsLambda90(): @Composable () -> Unit = settingsLambda90

    private var settingsLambda91: @Composable () -> Unit = {}
    fun getSettingsLambda91(): @Composable () -> Unit = settingsLambda91

    private var settingsLambda92: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda92(): @Composable (RowScope) -> Unit = settingsLambda92

    private var settingsLambda93: @Composable () -> Unit = {}
    fun getSettingsLambda93(): @Composable () -> Unit = settingsLambda93

    private var settingsLambda94: @Composable () -> Unit = {}
    fun getSettingsLambda94(): @Composable () -> Unit = settingsLambda94

    private var settingsLambda95: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda95(): @Composable (RowScope) -> Unit = settingsLambda95

    private var settingsLambda96: @Composable () -> Unit = {}
    fun getSettingsLambda96(): @Composable () -> Unit = settingsLambda96

    private var settingsLambda97: @Composable () -> Unit = {}
    fun getSettingsLambda97(): @Composable () -> Unit = settingsLambda97

    private var settingsLambda98: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda98(): @Composable (RowScope) -> Unit = settingsLambda98

    private var settingsLambda99: @Composable () -> Unit = {}
    fun getSettingsLambda99(): @Composable () -> Unit = settingsLambda99

    private var settingsLambda100: @Composable () -> Unit = {}
    fun getSettingsLambda100(): @Composable () -> Unit = settingsLambda100

    private var settingsLambda101: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda101(): @Composable (RowScope) -> Unit = settingsLambda101

    private var settingsLambda102: @Composable (RowScope) -> Unit = { _: RowScope -> }
    fun getSettingsLambda102(): @Composable (RowScope) -> Unit = settingsLambda102

    private var settingsLambda103: @Composable (RowScope) -> Unit = { _: RowScope -> }
    /**
     * This is the last getter. It returns an empty RowScope lambda like the other RowScope
     * entries.
     */
    fun getSettingsLambda103(): @Composable (RowScope) -> Unit = settingsLambda103
}

// Cached composable lambdas of the settings screen and the small text, icon and label
// composables they call.

private val cachedLambda10: @Composable () -> Unit = { ecrText() }

/**
 * These file-level private vals share names with members of the object. Inside the object, each
 * name refers to the object's var; outside it in this file, it refers to these vals.
 */
private val cachedLambda14: @Composable () -> Unit = { emptyStateText() }

/**
 * This val forwards to OkText, so it shows the literal "OK".
 */
private val cachedLambda24: @Composable (RowScope) -> Unit = { scope -> OkText(scope) }

private val cachedLambda38: @Composable (RowScope) -> Unit = { scope -> Footer(scope) }

private val cachedLambda39: @Composable (RowScope) -> Unit = { scope -> renderTitleText(scope) }

/**
 * This val forwards to editIconButton, a composable of the same shape as the other icon wrappers.
 */
private val cachedLambda62: @Composable () -> Unit = { editIconButton() }

@Composable
internal fun Title() {
    // Caps the title at one line and ends it with an ellipsis when it is wider than the space
    // given.
    Text(stringResource(Res.string.title_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun Header(scope: RowScope) {
    // Vertical centring lines the icon up with the middle of the text line instead of its top.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription treats the icon as decorative for accessibility, so only the
        // text beside it is announced. The 8 dp end padding separates the icon from the text.
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        Text(stringResource(Res.string.header_text))
    }
}

@Composable
internal fun OkText(scope: RowScope) {
    // The literal string is not localised, unlike the other labels in this file, which come from
    // Res.string.
    Text("OK")
}

@Composable
internal fun SupportText(scope: RowScope) {
    // Shows support_text with no size or overflow settings.
    Text(stringResource(Res.string.support_text))
}

@Composable
internal fun Label() {
    // Fills the width so that the centre alignment places label_text in the middle of the
    // available space.
    Text(stringResource(Res.string.label_text), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
internal fun Caption() {
    // Caption is truncated to a single line with an ellipsis, as Title is.
    Text(stringResource(Res.string.caption_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun PriceCatalogText() {
    // This label is a fixed English literal, not a resource lookup.
    Text("Price Catalog")
}

@Composable
internal fun MinusText() {
    // Shows a single minus sign as text.
    Text("-")
}

@Composable
internal fun Section(scope: RowScope) {
    // Allows up to two lines. A longer section_text is cut at the end of line two with an
    // ellipsis.
    Text(stringResource(Res.string.section_text), overflow = TextOverflow.Ellipsis, maxLines = 2)
}

@Composable
internal fun Item(scope: RowScope) {
    // Item has the same two-line ellipsis rule as Section, with item_text.
    Text(stringResource(Res.string.item_text), overflow = TextOverflow.Ellipsis, maxLines = 2)
}

// Renders nothing.
@Composable
internal fun EmptyPlaceholder() {
}

@Composable
internal fun Subtitle(scope: RowScope) {
    // The scope parameter is accepted to fit RowScope slots but is not read.
    Text(stringResource(Res.string.subtitle_text))
}

@Composable
internal fun UserData() {
    // Centres the getData string across the full width, in the same layout as Label.
    Text(stringResource(Res.string.getData), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
internal fun Heading() {
    // Heading is capped at one line with an ellipsis.
    Text(stringResource(Res.string.heading_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun Caption2() {
    // Caption2 is capped at one line, with second_caption_text.
    Text(stringResource(Res.string.second_caption_text), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun Icon(scope: RowScope) {
    // Resolves to the material3 Icon, because its first argument is an ImageVector. The icon and
    // the text after it are emitted into the caller's layout without a Row of their own, so in a
    // RowScope slot they sit side by side.
    Icon(Icons.Default.Print, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
    // The text follows the print icon, separated from it by the icon's 8 dp end padding.
    Text(stringResource(Res.string.icon_label_text))
}

@Composable
internal fun Footer(scope: RowScope) {
    // Footer shows footer_text and ignores its scope.
    Text(stringResource(Res.string.footer_text))
}


@Composable
internal fun settingsHeaderText(scope: RowScope) {
    // Centre alignment without a width modifier only centres the lines within the Text's own
    // width. This is visible on multi-line text, and on single-line text only if the caller
    // stretches it.
    Text(
        text = stringResource(Res.string.headerText),
        textAlign = TextAlign.Center,
    )
}


@Composable
internal fun settingsBodyText() {
    // Shows bodyText with default styling; settingsHintText below shows the same resource.
    Text(
        text = stringResource(Res.string.bodyText),
    )
}


@Composable
internal fun settingsIcon() {
    // Shows the Edit icon with no description, so accessibility tools skip it.
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
    )
}


@Composable
internal fun settingsSubtitleText(scope: RowScope) {
    // Shows subtitleText. settingsCaptionText, settingsDetailText and settingsMutedText below emit
    // exactly the same string and styling.
    Text(
        text = stringResource(Res.string.subtitleText),
    )
}


@Composable
internal fun settingsHintText() {
    // This has the same output as settingsBodyText; both read bodyText.
    Text(
        text = stringResource(Res.string.bodyText),
    )
}


@Composable
internal fun settingsSecondaryIcon() {
    // settingsSecondaryIcon, settingsArrowIcon, settingsChevronIcon and settingsInfoIcon all draw
    // the same undescribed Edit icon.
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
    )
}


@Composable
internal fun settingsCaptionText(scope: RowScope) {
    // Produces output identical to settingsSubtitleText.
    Text(
        text = stringResource(Res.string.subtitleText),
    )
}


@Composable
internal fun settingsNoteText() {
    // Shows noteText; settingsFooterText below reads the same resource.
    Text(
        text = stringResource(Res.string.noteText),
    )
}


@Composable
internal fun settingsArrowIcon() {
    // Draws the same Edit icon as settingsIcon.
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
    )
}


@Composable
internal fun settingsDetailText(scope: RowScope) {
    // This is another emitter of subtitleText with default styling.
    Text(
        text = stringResource(Res.string.subtitleText),
    )
}


@Composable
internal fun settingsFooterText() {
    // Produces the same output as settingsNoteText.
    Text(
        text = stringResource(Res.string.noteText),
    )
}


@Composable
internal fun settingsChevronIcon() {
    // Draws the Edit vector, like the other settings icon helpers.
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
    )
}


@Composable
internal fun settingsMutedText(scope: RowScope) {
    // Shows subtitleText with no muting style of its own; the default Text styling applies.
    Text(
        text = stringResource(Res.string.subtitleText),
    )
}


@Composable
internal fun settingsErrorText() {
    // This composable reads the callerIdPath resource, not an error string, and applies no error
    // colour.
    Text(
        text = stringResource(Res.string.callerIdPath),
    )
}


@Composable
internal fun settingsInfoIcon() {
    // Draws the undescribed Edit icon.
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
    )
}


@Composable
internal fun settingsPaddedText(scope: RowScope) {
    // An 8 dp padding on all four sides adds 16 dp to both the width and the height. For example,
    // a 100×20 dp text measures 116×36 dp.
    Text(
        text = stringResource(Res.string.paddedText),
        modifier = Modifier.padding(8.dp),
    )
}


@Composable
internal fun settingsPaddedLabel(scope: RowScope) {
    // Applies the same 8 dp padding as settingsPaddedText, with the paddedLabel resource.
    Text(
        text = stringResource(Res.string.paddedLabel),
        modifier = Modifier.padding(8.dp),
    )
}


@Composable
internal fun settingsPaddedCaption(scope: RowScope) {
    // Applies the same 8 dp padding, with the changeLicenseKey string.
    Text(
        text = stringResource(Res.string.changeLicenseKey),
        modifier = Modifier.padding(8.dp),
    )
}


@Composable
internal fun settingsLambda1Content(scope: RowScope) {
        // Holds the resource key only; stringResource on the next line turns it into the localised
        // text during composition.
        val str = Res.string.confirmLabel
        Text(stringResource(str))
}

@Composable
internal fun settingsLambda2Content(scope: RowScope) {
        // Resolves the cancel key the same way, through stringResource.
        val str2 = Res.string.cancel
        Text(stringResource(str2))
}

@Composable
internal fun settingsLambda3Content() {
        // Resolves the dialog title before it is laid out. The body matches cachedLambda3, so the
        // two must be kept in step.
        val str3 = stringResource(Res.string.dialogTitle)
        val modifierCompanion = Modifier
        Text(str3, modifierCompanion.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
internal fun settingsLambda4Content() {
        // This body matches cachedLambda4, so a layout change must be made in both places.
        val str4 = stringResource(Res.string.dialogMessage)
        val modifierCompanion = Modifier
        Text(str4, modifierCompanion.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
internal fun placeholderContent() {
    // When the changed bits show nothing new and the composer allows skipping, the
    // previous output of this group is kept as is.
    // Trace events are only started while a trace is being recorded, so this costs nothing in
    // normal runs.
    // The numeric key matches the one passed to composableLambdaInstance above; keep the
    // two in step if either changes.
    // This empty block is where a matching trace end would sit; it has no effect on output.
}

@Composable
internal fun leadingIconContent(scope: RowScope) {
    // The trace label names the source position this lambda came from, which helps match trace
    // output to the screen code.
    // The text is read through B.a with the composer, so it follows the current resource
    // strings rather than a cached copy.
    Text(stringResource(Res.string.close))
}

@Composable
internal fun trailingIconContent(scope: RowScope) {
    // Shows the add string as text; no icon is drawn despite the name.
    Text(stringResource(Res.string.add))
}

@Composable
internal fun headerIconContent(scope: RowScope) {
    // Shows the save string; titleIcon below emits the same text.
    Text(stringResource(Res.string.save))
}

@Composable
internal fun secondaryIconContent(scope: RowScope) {
    // Shows the cancel string, the same output as arrowIcon and settingsLambda2Content.
    Text(stringResource(Res.string.cancel))
}

@Composable
internal fun ecrText() {
    // Centres catalogECR across the full width; tablesText uses the same layout with
    // catalogTables.
    Text(stringResource(Res.string.catalogECR), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
internal fun statusText() {
    // Reads the same dialogMessage resource as cachedLambda4 but with default width and alignment.
    Text(stringResource(Res.string.dialogMessage))
}

@Composable
internal fun menuText() {
    // Reads dialogTitle with default layout, unlike the centred cachedLambda3.
    Text(stringResource(Res.string.dialogTitle))
}

@Composable
internal fun actionIcon(scope: RowScope) {
    // Emits the confirm string.
    Text(stringResource(Res.string.confirm))
}

@Composable
internal fun emptyStateText() {
    // Shows promptTitle as plain text.
    Text(stringResource(Res.string.promptTitle))
}

@Composable
internal fun titleIcon(scope: RowScope) {
    // Produces the same output as headerIconContent: the save string.
    Text(stringResource(Res.string.save))
}

@Composable
internal fun arrowIcon(scope: RowScope) {
    // Produces the same output as secondaryIconContent: the cancel string.
    Text(stringResource(Res.string.cancel))
}

@Composable
internal fun tablesText() {
    // Full width plus centre alignment places catalogTables in the middle of the row.
    Text(stringResource(Res.string.catalogTables), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
internal fun sectionHeader(scope: LazyItemScope, index: Int) {
    // Colors the box background with a value taken from the current theme, so the header
    // follows theme changes.
    // The false argument passed here, together with the content alignment, makes up the box
    // measure policy.
    // This key hash is read before the node is emitted; it is written onto the node below so
    // state restoration can tell nodes apart.
    // The node factory has to be fetched before startReusableNode, because createNode needs it
    // while inserting.
    // Emits the box node by hand: create or reuse it, then set its policy, locals, key hash and modifier.
    // Node emission requires an applier; if none is present, invalidApplier raises an
    // error rather than emitting into a wrong tree.
    // The node must be opened before its properties are set and closed with endNode after the
    // children; changing this order breaks the node tree.
    // The node is created only on first insertion; later recompositions reuse the existing
    // node.
    // The measure policy and composition locals are set on every pass; set_impl only writes
    // when the value has changed.
    // The key hash is written on insertion, or when a reused node carries a different hash
    // than the one remembered.
    // The modifier is set last, after the locals it may read have been set.
    // Closes the node opened by startReusableNode; the header text above becomes its only
    // child.
    Box(Modifier.background(MaterialTheme.colorScheme.surfaceContainer), contentAlignment = Alignment.TopStart) {
        // The text fills the box and aligns to the start. The surfaceContainer background is read
        // from MaterialTheme during composition, so a theme change recomposes it with the new
        // colour.
        Text(stringResource(Res.string.headerTitle), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Start)
    }
}

@Composable
internal fun editButton() {
    // The literal "Edit" is the accessibility description; no tint is given, so the default
    // content colour applies.
    Icon(Icons.Filled.Edit, "Edit")
}

@Composable
internal fun deleteButton() {
    // The tint comes from AppColors.deleteIcon, while renderDeleteIcon and
    // renderDeleteCategoryIcon use AppColors.Danger.
    Icon(Icons.Filled.Delete, "Delete", tint = AppColors.deleteIcon)
}

@Composable
internal fun renderTitleText(scope: RowScope) {
    // Skip test for a lambda whose first parameter is a receiver scope: 0x11 masks the low
    // "force" bit plus the two change bits of the scope argument. A value of 16 there means
    // the scope is known unchanged and nothing forces execution, so the body may be skipped;
    // any other combination runs it.
    // Trace markers only fire while a system trace is recording; the key matches the
    // group key and the string names the source location shown in the trace. The empty
    // block after the call stands where the trace end would be paired.
    // Required pairing with the skipped branch: when the body does not run, the composer
    // must be told to jump past this group so slot-table positions stay aligned for the
    // next sibling.
    Text(stringResource(Res.string.rowLabel))
}

@Composable
internal fun renderComponentsText() {
    // Two-bit variant of the skip test for a lambda with no scope parameter: (changed and 3)
    // == 2 means no argument changed and execution is not forced, so shouldExecute may return
    // false and the group is skipped.
    // The 6 passed here tells the resource lookup that its argument is static, unlike the
    // 0 used for the StringResources getters elsewhere, because the section title resource
    // is a fixed value.
    // Fills the available width; the trailing 1 in the mask marks the fraction argument as
    // defaulted, so 0.0f here is ignored in favour of the default full fraction.
    val text = stringResource(Res.string.componentsTitle)
    // Fills the available width so that the centre alignment on the next line has room to act.
    val modifier = Modifier.fillMaxWidth()
    // Centres componentsTitle within the full width.
    Text(text, modifier = modifier, textAlign = TextAlign.Center)
}

@Composable
internal fun renderIconLabel() {
    // Draws a check mark with no description and the default tint.
    Icon(Icons.Filled.Check, null)
}

@Composable
internal fun renderInfoText2() {
    // Shows optionLabel with default styling.
    Text(stringResource(Res.string.optionLabel))
}

@Composable
internal fun renderIconLabelAlt() {
    // Draws a star with no description.
    Icon(Icons.Filled.Star, null)
}

@Composable
internal fun renderSearchText(scope: LazyItemScope) {
    // Centred section header; primarySectionHeader, secondarySectionHeader and
    // categorySectionHeader differ only in the title string, so a style change must be
    // made in all three to keep them matching.
    // Full width, then vertical padding of 16 dp: mask 1 defaults only the horizontal
    // value, so the 0.0f passed for it is not applied.
    // Wraps the content to the centre alignment without forcing unbounded size; mask 2
    // defaults the last boolean argument.
    val text = stringResource(Res.string.primarySectionTitle)
    // Modifier order matters here. fillMaxWidth comes first, then padding adds 16 dp above and
    // below, so the measured height is the text height plus 32 dp. For example, 20 dp of text
    // gives 52 dp.
    val modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
    // wrapContentSize lets the text keep its natural size inside the padded full-width box and
    // centres it. For example, 120 dp of text in a 360 dp row starts 120 dp from the left.
    val centeredModifier = modifier.wrapContentSize(Alignment.Center)
    // Uses only the font size of the titleSmall style, not its weight or line height, so those
    // stay at Text's defaults.
    Text(text, modifier = centeredModifier, fontSize = MaterialTheme.typography.titleSmall.fontSize, textAlign = TextAlign.Center)
}

@Composable
internal fun renderHintText(scope: LazyItemScope) {
    // This overload has the same layout as renderSearchText, with secondarySectionTitle in place
    // of primarySectionTitle.
    val text = stringResource(Res.string.secondarySectionTitle)
    val modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
    val centeredModifier = modifier.wrapContentSize(Alignment.Center)
    // The centring and padding chain matches renderSearchText, so style changes must be mirrored
    // there and in renderSectionText.
    Text(text, modifier = centeredModifier, fontSize = MaterialTheme.typography.titleSmall.fontSize, textAlign = TextAlign.Center)
}

@Composable
internal fun renderCountText() {
    // Shows listItemText, truncated to one line.
    val text = stringResource(Res.string.listItemText)
    Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun renderDescriptionText() {
    // Shows itemName on one line; renderHeaderText produces the same output.
    val text = stringResource(Res.string.itemName)
    Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

/**
 * This composable emits nothing and occupies no space.
 */
@Composable
internal fun renderEmptySpacer() {
}

@Composable
internal fun renderDeleteIcon() {
    // Draws the delete icon in the Danger colour, with "Delete" as its description.
    Icon(Icons.Filled.Delete, "Delete", tint = AppColors.Danger)
}

@Composable
internal fun renderLogoutText() {
    // Shows itemDetail on one line with an ellipsis; the name mentions logout, but the text comes
    // from itemDetail.
    val text = stringResource(Res.string.itemDetail)
    Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun renderHeaderText() {
    // Produces the same output as renderDescriptionText.
    val text = stringResource(Res.string.itemName)
    Text(text, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun renderBlankText() {
    Text("")
}

@Composable
internal fun renderCheckIcon() {
    // The white tint does not adapt to the theme, so the icon needs a dark background to stay
    // visible.
    Icon(Icons.Filled.Check, null, tint = Color.White)
}

@Composable
internal fun renderSectionText(scope: LazyItemScope) {
    // This is the third copy of the centred section header, with categorySectionTitle.
    val text = stringResource(Res.string.categorySectionTitle)
    val modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
    val centeredModifier = modifier.wrapContentSize(Alignment.Center)
    Text(text, modifier = centeredModifier, fontSize = MaterialTheme.typography.titleSmall.fontSize, textAlign = TextAlign.Center)
}

@Composable
internal fun renderEditCategoryIcon() {
    // The description is the literal "editCategory", which screen readers announce as written.
    Icon(Icons.Filled.Edit, "editCategory")
}

@Composable
internal fun renderDeleteCategoryIcon() {
    // Uses the Danger tint like renderDeleteIcon, with its own literal description.
    Icon(Icons.Filled.Delete, "deleteCategory", tint = AppColors.Danger)
}

// Slots whose bodies are in no part: their text, named after the slot.
@Composable
internal fun iconTextRow(scope: RowScope) = Text(stringResource(Res.string.iconTextRow))

@Composable
internal fun renderDefaultText() = Text(stringResource(Res.string.renderDefaultText))

/**
 * Ignores its scope and shows the string that shares the function's name; the other RowScope
 * one-liners work the same way.
 */
@Composable
internal fun renderSectionTitle(scope: RowScope) = Text(stringResource(Res.string.renderSectionTitle))

@Composable
internal fun renderOkLabel(scope: RowScope) = Text(stringResource(Res.string.renderOkLabel))

@Composable
internal fun renderGroupLabel(scope: RowScope) = Text(stringResource(Res.string.renderGroupLabel))

@Composable
internal fun renderPaddedText() = Text(stringResource(Res.string.renderPaddedText))

@Composable
internal fun renderIconSlot() = Text(stringResource(Res.string.renderIconSlot))

@Composable
internal fun renderInfoText() = Text(stringResource(Res.string.renderInfoText))

@Composable
internal fun renderIconSlotSecondary() = Text(stringResource(Res.string.renderIconSlotSecondary))

@Composable
internal fun renderListItemText(scope: RowScope) = Text(stringResource(Res.string.renderListItemText))

@Composable
internal fun renderAccountStatus() = Text(stringResource(Res.string.renderAccountStatus))

@Composable
internal fun renderAccountText() = Text(stringResource(Res.string.renderAccountText))

@Composable
internal fun renderAccountIcon() = Text(stringResource(Res.string.renderAccountIcon))

@Composable
internal fun renderSubtitleText(scope: RowScope) = Text(stringResource(Res.string.renderSubtitleText))

@Composable
internal fun renderCaptionText(scope: RowScope) = Text(stringResource(Res.string.renderCaptionText))

@Composable
internal fun renderEmailText() = Text(stringResource(Res.string.renderEmailText))

/**
 * Despite the icon name, this composable emits the renderEmailIcon string as text.
 */
@Composable
internal fun renderEmailIcon() = Text(stringResource(Res.string.renderEmailIcon))

/** The empty-list hint of a lazy list of the settings screen. */
@Composable
internal fun subtitleText(scope: LazyItemScope) {
    // Bold, with the titleMedium font size, centred across the full width. This matches ItemTitle
    // except for the string.
    Text(stringResource(Res.string.emptyHint), modifier = Modifier.fillMaxWidth(), fontSize = MaterialTheme.typography.titleMedium.fontSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

/** The RowScope overload of renderHintText (the LazyItemScope one is above). */
@Composable
internal fun renderHintText(scope: RowScope) = Text(stringResource(Res.string.renderHintText))

/** Section title of a settings list (004 copy, Settings.kt:1070). */
@Composable
internal fun ItemTitle(itemScope: LazyItemScope) {
    // Uses the sectionTitle string with the same bold, centred, full-width style as subtitleText.
    // Both must be edited to stay matching.
    Text(
        stringResource(Res.string.sectionTitle),
        modifier = Modifier.fillMaxWidth(),
        fontSize = MaterialTheme.typography.titleMedium.fontSize,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/** Edit icon of a settings row (004 copy, Settings.kt:1087). */
@Composable
internal fun EditIcon() {
    // Draws the same Edit icon with the same "Edit" description as editButton.
    Icon(Icons.Filled.Edit, "Edit")
}

/** Caption of a settings row (004 copy, Settings.kt:1360). */
@Composable
internal fun CaptionText(scope: RowScope) {
    // Shows captionText; the RowScope parameter only makes the function fit row slots.
    Text(stringResource(Res.string.captionText))
}
