/*
 * Supplies a fixed set of composable lambdas that callers can pass as content slots. Each lambda
 * is exposed through a getter that returns the same stored instance every time. Four of them
 * render text: two draw a string-resource label and ignore their single parameter, and two draw
 * full-width, centered text. Every other lambda has an empty body and emits no UI when invoked.
 * Each field is private and nothing in the object reassigns it, so the returned references never
 * change.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.ak
import androidx.compose.b.e.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources.plurals.AppResources
import app.resources.plurals.StringAccessors
import app.resources.plurals.StringResources

import org.jetbrains.compose.resources.stringResource

/**
 * Composable lambdas of the settings screen, held once so that their identity stays the same
 * across recompositions.
 */
internal object SettingsComposableSingletonsKt {

    /**
     * Takes a parameter of type ak only so that it matches the slot type; the value is discarded,
     * so any argument yields the same label. The label comes from the resource that
     * StringAccessors.getConfirmLabel returns for AppResources.Strings. stringResource is itself
     * composable, which is why the lookup sits inside the lambda body rather than in the field
     * initializer, where there is no composition to call it from.
     */
    private var cachedLambda1: @Composable (ak) -> Unit = { _: ak ->
        val str = StringAccessors.getConfirmLabel(AppResources.Strings)
        Text(stringResource(str))
    }
    /**
     * Reads the field instead of building a new lambda, so getSettingsLambda1() ===
     * getSettingsLambda1() is true on every call.
     */
    fun getSettingsLambda1(): @Composable (ak) -> Unit = cachedLambda1

    /**
     * Same shape and rendering as the first lambda, but the resource is obtained through
     * StringResources.getCancel rather than StringAccessors. The returned value is used only as
     * input to stringResource, so changing which accessor is called changes the label text and
     * nothing else.
     */
    private var cachedLambda2: @Composable (ak) -> Unit = { _: ak ->
        val str2 = StringResources.getCancel(AppResources.Strings)
        Text(stringResource(str2))
    }
    /**
     * Has the same (ak) -> Unit type as getSettingsLambda1, so the two can fill two slots of one
     * parameter type side by side.
     */
    fun getSettingsLambda2(): @Composable (ak) -> Unit = cachedLambda2

    /**
     * Takes no parameter, unlike the first two. The text fills the full available width and is
     * centered within it. Without fillMaxWidth, a single-line Text would be only as wide as its
     * content, so TextAlign.Center would have no visible effect.
     */
    private var cachedLambda3: @Composable () -> Unit = {
        val str3 = stringResource(StringAccessors.getDialogTitle(AppResources.Strings))
        val modifierCompanion = Modifier
        Text(str3, modifierCompanion.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    /**
     * Returns the centered-text lambda built from the resource that getDialogTitle supplies, for
     * callers that expect a no-argument composable.
     */
    fun getSettingsLambda3(): @Composable () -> Unit = cachedLambda3

    /**
     * Built the same way as the third lambda, with only the resource accessor differing. Because
     * the width is pinned to the parent, a message that wraps onto several lines has each line
     * centered, not just the first.
     */
    private var cachedLambda4: @Composable () -> Unit = {
        val str4 = stringResource(StringAccessors.getDialogMessage(AppResources.Strings))
        val modifierCompanion = Modifier
        Text(str4, modifierCompanion.fillMaxWidth(), textAlign = TextAlign.Center)
    }
    /**
     * Returns the centered lambda that uses the getDialogMessage resource; editing its layout does
     * not touch the title lambda, since the two are separate literals.
     */
    fun getSettingsLambda4(): @Composable () -> Unit = cachedLambda4

    /**
     * From here to the end, every lambda has an empty body: invoking it composes nothing. This
     * gives a caller a non-null value that fits a required content parameter while drawing
     * nothing.
     */
    private var cachedLambda5: @Composable () -> Unit = {}
    /**
     * The object is created on first access, so all 103 fields, empty ones included, are
     * initialized together at that moment. No string lookup runs then, because lookups happen only
     * when the first four lambda bodies are invoked.
     */
    fun getSettingsLambda5(): @Composable () -> Unit = cachedLambda5

    /**
     * Empty lambdas that take ak declare the parameter as _, so the argument is neither read nor
     * kept. Giving one real content that depends on the argument means naming that parameter
     * first.
     */
    private var cachedLambda6: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda6(): @Composable (ak) -> Unit = cachedLambda6

    private var cachedLambda7: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda7(): @Composable (ak) -> Unit = cachedLambda7

    private var cachedLambda8: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda8(): @Composable (ak) -> Unit = cachedLambda8

    private var cachedLambda9: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda9(): @Composable (ak) -> Unit = cachedLambda9

    /**
     * Empty no-argument lambdas share the type of getSettingsLambda3 and getSettingsLambda4, so
     * any of them can stand in those slots to show no text.
     */
    private var cachedLambda10: @Composable () -> Unit = {}
    fun getSettingsLambda10(): @Composable () -> Unit = cachedLambda10

    private var cachedLambda11: @Composable () -> Unit = {}
    fun getSettingsLambda11(): @Composable () -> Unit = cachedLambda11

    private var cachedLambda12: @Composable () -> Unit = {}
    fun getSettingsLambda12(): @Composable () -> Unit = cachedLambda12

    private var cachedLambda13: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda13(): @Composable (ak) -> Unit = cachedLambda13

    private var cachedLambda14: @Composable () -> Unit = {}
    fun getSettingsLambda14(): @Composable () -> Unit = cachedLambda14

    private var cachedLambda15: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda15(): @Composable (ak) -> Unit = cachedLambda15

    private var cachedLambda16: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda16(): @Composable (ak) -> Unit = cachedLambda16

    private var cachedLambda17: @Composable () -> Unit = {}
    fun getSettingsLambda17(): @Composable () -> Unit = cachedLambda17

    /**
     * The only lambda here with two parameters, a c_2 value and an Int. Both are ignored, so for
     * example passing (x, 0) or (x, 5) composes the same nothing.
     */
    private var cachedLambda18: @Composable (c_2, Int) -> Unit = { _: c_2, _: Int -> }
    fun getSettingsLambda18(): @Composable (c_2, Int) -> Unit = cachedLambda18

    /**
     * First of the four lambdas taking a single c_2 parameter, along with cachedLambda44,
     * cachedLambda45 and cachedLambda54. None of them has the two-parameter shape of
     * cachedLambda18, so the two types cannot be swapped.
     */
    private var cachedLambda19: @Composable (c_2) -> Unit = { _: c_2 -> }
    fun getSettingsLambda19(): @Composable (c_2) -> Unit = cachedLambda19

    private var cachedLambda20: @Composable () -> Unit = {}
    fun getSettingsLambda20(): @Composable () -> Unit = cachedLambda20

    private var cachedLambda21: @Composable () -> Unit = {}
    fun getSettingsLambda21(): @Composable () -> Unit = cachedLambda21

    private var cachedLambda22: @Composable () -> Unit = {}
    fun getSettingsLambda22(): @Composable () -> Unit = cachedLambda22

    private var cachedLambda23: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda23(): @Composable (ak) -> Unit = cachedLambda23

    private var cachedLambda24: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda24(): @Composable (ak) -> Unit = cachedLambda24

    private var cachedLambda25: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda25(): @Composable (ak) -> Unit = cachedLambda25

    private var cachedLambda26: @Composable () -> Unit = {}
    fun getSettingsLambda26(): @Composable () -> Unit = cachedLambda26

    private var cachedLambda27: @Composable () -> Unit = {}
    fun getSettingsLambda27(): @Composable () -> Unit = cachedLambda27

    private var cachedLambda28: @Composable () -> Unit = {}
    fun getSettingsLambda28(): @Composable () -> Unit = cachedLambda28

    private var cachedLambda29: @Composable () -> Unit = {}
    fun getSettingsLambda29(): @Composable () -> Unit = cachedLambda29

    /**
     * Each empty ak-taking lambda matches the type of getSettingsLambda1 and getSettingsLambda2.
     * Any of them can therefore replace a label slot to leave it blank without changing the
     * caller's signature.
     */
    private var cachedLambda30: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda30(): @Composable (ak) -> Unit = cachedLambda30

    private var cachedLambda31: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda31(): @Composable (ak) -> Unit = cachedLambda31

    private var cachedLambda32: @Composable () -> Unit = {}
    fun getSettingsLambda32(): @Composable () -> Unit = cachedLambda32

    private var cachedLambda33: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda33(): @Composable (ak) -> Unit = cachedLambda33

    private var cachedLambda34: @Composable () -> Unit = {}
    fun getSettingsLambda34(): @Composable () -> Unit = cachedLambda34

    private var cachedLambda35: @Composable () -> Unit = {}
    fun getSettingsLambda35(): @Composable () -> Unit = cachedLambda35

    private var cachedLambda36: @Composable () -> Unit = {}
    fun getSettingsLambda36(): @Composable () -> Unit = cachedLambda36

    private var cachedLambda37: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda37(): @Composable (ak) -> Unit = cachedLambda37

    private var cachedLambda38: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda38(): @Composable (ak) -> Unit = cachedLambda38

    private var cachedLambda39: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda39(): @Composable (ak) -> Unit = cachedLambda39

    private var cachedLambda40: @Composable () -> Unit = {}
    fun getSettingsLambda40(): @Composable () -> Unit = cachedLambda40

    private var cachedLambda41: @Composable () -> Unit = {}
    fun getSettingsLambda41(): @Composable () -> Unit = cachedLambda41

    private var cachedLambda42: @Composable () -> Unit = {}
    fun getSettingsLambda42(): @Composable () -> Unit = cachedLambda42

    private var cachedLambda43: @Composable () -> Unit = {}
    fun getSettingsLambda43(): @Composable () -> Unit = cachedLambda43

    /**
     * Another single-c_2 lambda with an empty body; its getter returns the same instance on every
     * call, like all the others here.
     */
    private var cachedLambda44: @Composable (c_2) -> Unit = { _: c_2 -> }
    fun getSettingsLambda44(): @Composable (c_2) -> Unit = cachedLambda44

    private var cachedLambda45: @Composable (c_2) -> Unit = { _: c_2 -> }
    fun getSettingsLambda45(): @Composable (c_2) -> Unit = cachedLambda45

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

    /**
     * Last of the four c_2-taking lambdas. The remaining entries use only the ak or no-argument
     * shapes.
     */
    private var cachedLambda54: @Composable (c_2) -> Unit = { _: c_2 -> }
    fun getSettingsLambda54(): @Composable (c_2) -> Unit = cachedLambda54

    private var cachedLambda55: @Composable () -> Unit = {}
    fun getSettingsLambda55(): @Composable () -> Unit = cachedLambda55

    private var cachedLambda56: @Composable () -> Unit = {}
    fun getSettingsLambda56(): @Composable () -> Unit = cachedLambda56

    /**
     * Four consecutive ak-taking lambdas start here, cachedLambda57 through cachedLambda60. Each
     * is a separate object, so reference comparison between them is false even though their bodies
     * are identical.
     */
    private var cachedLambda57: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda57(): @Composable (ak) -> Unit = cachedLambda57

    private var cachedLambda58: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda58(): @Composable (ak) -> Unit = cachedLambda58

    private var cachedLambda59: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda59(): @Composable (ak) -> Unit = cachedLambda59

    private var cachedLambda60: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda60(): @Composable (ak) -> Unit = cachedLambda60

    private var cachedLambda61: @Composable () -> Unit = {}
    fun getSettingsLambda61(): @Composable () -> Unit = cachedLambda61

    private var cachedLambda62: @Composable () -> Unit = {}
    fun getSettingsLambda62(): @Composable () -> Unit = cachedLambda62

    private var cachedLambda63: @Composable () -> Unit = {}
    fun getSettingsLambda63(): @Composable () -> Unit = cachedLambda63

    private var cachedLambda64: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda64(): @Composable (ak) -> Unit = cachedLambda64

    private var cachedLambda65: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda65(): @Composable (ak) -> Unit = cachedLambda65

    private var cachedLambda66: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda66(): @Composable (ak) -> Unit = cachedLambda66

    private var cachedLambda67: @Composable () -> Unit = {}
    fun getSettingsLambda67(): @Composable () -> Unit = cachedLambda67

    private var cachedLambda68: @Composable () -> Unit = {}
    fun getSettingsLambda68(): @Composable () -> Unit = cachedLambda68

    private var cachedLambda69: @Composable () -> Unit = {}
    fun getSettingsLambda69(): @Composable () -> Unit = cachedLambda69

    /**
     * The getter for each empty lambda adds no logic beyond returning the field. Swapping a
     * field's literal for real content changes what every caller of that getter draws.
     */
    private var cachedLambda70: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda70(): @Composable (ak) -> Unit = cachedLambda70

    private var cachedLambda71: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda71(): @Composable (ak) -> Unit = cachedLambda71

    private var cachedLambda72: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda72(): @Composable (ak) -> Unit = cachedLambda72

    private var cachedLambda73: @Composable () -> Unit = {}
    fun getSettingsLambda73(): @Composable () -> Unit = cachedLambda73

    private var cachedLambda74: @Composable () -> Unit = {}
    fun getSettingsLambda74(): @Composable () -> Unit = cachedLambda74

    private var cachedLambda75: @Composable () -> Unit = {}
    fun getSettingsLambda75(): @Composable () -> Unit = cachedLambda75

    private var cachedLambda76: @Composable () -> Unit = {}
    fun getSettingsLambda76(): @Composable () -> Unit = cachedLambda76

    private var cachedLambda77: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda77(): @Composable (ak) -> Unit = cachedLambda77

    private var cachedLambda78: @Composable () -> Unit = {}
    fun getSettingsLambda78(): @Composable () -> Unit = cachedLambda78

    private var cachedLambda79: @Composable () -> Unit = {}
    fun getSettingsLambda79(): @Composable () -> Unit = cachedLambda79

    private var cachedLambda80: @Composable () -> Unit = {}
    fun getSettingsLambda80(): @Composable () -> Unit = cachedLambda80

    private var cachedLambda81: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda81(): @Composable (ak) -> Unit = cachedLambda81

    private var cachedLambda82: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda82(): @Composable (ak) -> Unit = cachedLambda82

    private var cachedLambda83: @Composable () -> Unit = {}
    fun getSettingsLambda83(): @Composable () -> Unit = cachedLambda83

    private var cachedLambda84: @Composable () -> Unit = {}
    fun getSettingsLambda84(): @Composable () -> Unit = cachedLambda84

    private var cachedLambda85: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda85(): @Composable (ak) -> Unit = cachedLambda85

    private var cachedLambda86: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda86(): @Composable (ak) -> Unit = cachedLambda86

    private var cachedLambda87: @Composable () -> Unit = {}
    fun getSettingsLambda87(): @Composable () -> Unit = cachedLambda87

    private var cachedLambda88: @Composable () -> Unit = {}
    fun getSettingsLambda88(): @Composable () -> Unit = cachedLambda88

    /**
     * From here to the end, fields are named settingsLambda rather than cachedLambda. The getters
     * keep the getSettingsLambdaN pattern, so callers see no difference, and renaming a field only
     * requires updating its own getter.
     */
    private var settingsLambda89: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda89(): @Composable (ak) -> Unit = settingsLambda89

    private var settingsLambda90: @Composable () -> Unit = {}
    fun getSettingsLambda90(): @Composable () -> Unit = settingsLambda90

    private var settingsLambda91: @Composable () -> Unit = {}
    fun getSettingsLambda91(): @Composable () -> Unit = settingsLambda91

    private var settingsLambda92: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda92(): @Composable (ak) -> Unit = settingsLambda92

    private var settingsLambda93: @Composable () -> Unit = {}
    fun getSettingsLambda93(): @Composable () -> Unit = settingsLambda93

    private var settingsLambda94: @Composable () -> Unit = {}
    fun getSettingsLambda94(): @Composable () -> Unit = settingsLambda94

    /**
     * Like the rest, the parameter type here must match whatever slot the caller fills; changing
     * ak to another type breaks every call site that passes this getter's result.
     */
    private var settingsLambda95: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda95(): @Composable (ak) -> Unit = settingsLambda95

    private var settingsLambda96: @Composable () -> Unit = {}
    fun getSettingsLambda96(): @Composable () -> Unit = settingsLambda96

    private var settingsLambda97: @Composable () -> Unit = {}
    fun getSettingsLambda97(): @Composable () -> Unit = settingsLambda97

    private var settingsLambda98: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda98(): @Composable (ak) -> Unit = settingsLambda98

    private var settingsLambda99: @Composable () -> Unit = {}
    fun getSettingsLambda99(): @Composable () -> Unit = settingsLambda99

    private var settingsLambda100: @Composable () -> Unit = {}
    fun getSettingsLambda100(): @Composable () -> Unit = settingsLambda100

    private var settingsLambda101: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda101(): @Composable (ak) -> Unit = settingsLambda101

    private var settingsLambda102: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda102(): @Composable (ak) -> Unit = settingsLambda102

    /**
     * Last of the 103 lambdas. Getter numbers run from 1 to 103 with no gaps, so a new entry would
     * continue at 104 without colliding with an existing name.
     */
    private var settingsLambda103: @Composable (ak) -> Unit = { _: ak -> }
    fun getSettingsLambda103(): @Composable (ak) -> Unit = settingsLambda103

}
