/*
 * Holds a singleton of composable lambdas and private @Composable functions that build small fixed
 * pieces of a settings UI: text taken from generated string resources or literals such as "OK" and
 * "Price Catalog", and calls labelled "Edit" and "Delete". Each function follows one pattern: it
 * asks the composer whether to execute, brackets the body with trace start and end calls only
 * while tracing is active, and otherwise calls skipToGroupEnd to keep what was composed before.
 * The four lambda fields are created once, when the object initialises, and forward to
 * renderRowText, renderText, renderRowLabel and dividerLine. SettingsRow is the only function that
 * emits a layout node directly through the Composer, and its children are composed inside that
 * node.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.az
import androidx.compose.b.e.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.r
import androidx.compose.d.q_2
import androidx.compose.d.x.a.t
import androidx.compose.d.x.f.p
import androidx.compose.material3.aG
import androidx.compose.material3.ci
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.generated.resources.strings.StringAccessors
import app.generated.resources.strings.StringEntries
import app.generated.resources.strings.StringGetters
import app.generated.resources.strings.StringLookups
import app.generated.resources.strings.StringRefs
import app.generated.resources.strings.keys.StringKeys
import com.branotro.nrsrestaurant.core.models.actions.DataAction
import org.jetbrains.a.a.B

/**
 * The results of composableLambdaInstance are cast to Function2 or Function3, and the compiler
 * cannot check those generic casts, so their warnings are suppressed here.
 */
@Suppress("UNCHECKED_CAST")
object SettingsComposableSingletonsKt {

	/**
	 * The integer key identifies this lambda's group in composition, and the four keys here are
	 * all distinct; false is passed as the tracked flag. The instance is built once and held for
	 * the object's lifetime, so callers get the same lambda object on every recomposition.
	 */
	private var `lambda-9`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(2076593796, false) { scope: aB, composer: Composer, changed: Int ->
		renderRowText(scope, composer, changed)
	} as Function3<aB, Composer, Int, Unit>

	/**
	 * Takes no scope argument, so it is typed Function2 (composer, changed) rather than Function3.
	 */
	private var `lambda-10`: Function2<Composer, Int, Unit> = composableLambdaInstance(219815561, false) { composer: Composer, changed: Int ->
		renderText(composer, changed)
	} as Function2<Composer, Int, Unit>

	/**
	 * Same shape as lambda-9: a scope of type aB first, then the composer and the changed bits.
	 */
	private var `lambda-11`: Function3<aB, Composer, Int, Unit> = composableLambdaInstance(-133236707, false) { scope: aB, composer: Composer, changed: Int ->
		renderRowLabel(scope, composer, changed)
	} as Function3<aB, Composer, Int, Unit>

	/**
	 * A no-scope lambda that forwards straight to dividerLine with the caller's composer and
	 * changed bits.
	 */
	private var `lambda-12`: Function2<Composer, Int, Unit> = composableLambdaInstance(947065336, false) { composer: Composer, changed: Int ->
		dividerLine(composer, changed)
	} as Function2<Composer, Int, Unit>

	/**
	 * The itemScope parameter is not read in the body; only composer and changed drive it.
	 */
	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun ItemTitle(itemScope: c_2, composer: Composer, changed: Int) {
		// With a scope parameter the mask is 0x11. For example, changed = 16 gives 16 and 0x11 =
		// 16, so the first argument is false and the force bit is 0, and the composer may skip.
		// changed = 17 gives 17, which is not 16, so the body runs. When shouldExecute returns
		// false, the else branch calls skipToGroupEnd.
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				// The key matches no lambda field, and -1 is passed as the dirty value.
				// traceEventStart must be paired with the traceEventEnd below, and both calls are
				// guarded by isTraceInProgress, so nothing is traced in normal runs.
				traceEventStart(-303248323, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-303248323.<anonymous> (Settings.kt:1070)")
			}
			// The string is resolved through B.a on every execution of the body and passed as the
			// first argument to ci.a.
			val title = B.a(StringAccessors.sectionTitle(StringKeys.instance), composer, 0)
			val modifier = aE.a(q_2.b, 0.0f, 1)
			val textAlign = androidx.compose.d.x.f.h.d()
			val fontWeight = t.h()
			// The fifth argument is read from aG.b through the composer each time this runs. The
			// text-align value from androidx.compose.d.x.f.h.d() is passed back through the same
			// h.d before use.
			ci.a(title, modifier, 0L, null, aG.b(composer, aG.b).h().i(), null, fontWeight, null, 0L, null,
			     androidx.compose.d.x.f.h.d(textAlign), 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 261036)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// Taken when shouldExecute refuses, so the previously emitted content of this group
			// stays unchanged.
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun EditIcon(composer: Composer, changed: Int) {
		// Without a scope parameter the mask is 3. For changed = 2 the first argument is false and
		// the force bit is 0, so the call may be skipped; changed = 3 sets the force bit and
		// changes the masked value, so the body runs.
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-315789267, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-315789267.<anonymous> (Settings.kt:1087)")
			}
			// Passes the literal "Edit" as the second argument and 0L in the fourth position,
			// where DeleteIcon passes a colour.
			androidx.compose.material3.aB.a(r.a(a_2.b_2.a), "Edit", null, 0L, composer, 48, 12)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun DeleteIcon(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-644503914, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-644503914.<anonymous> (Settings.kt:1097)")
			}
			// Differs from EditIcon in the value built from a_2.b_2.a (via n.a rather than r.a),
			// the literal "Delete", and AppColors.dangerColor() passed in the fourth position.
			androidx.compose.material3.aB.a(androidx.compose.c.a.b.n.a(a_2.b_2.a), "Delete", null, AppColors.dangerColor(),
			                                composer, 3120, 4)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun LabelText(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-772430069, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-772430069.<anonymous> (Settings.kt:1114)")
			}
			// LabelText, HeaderText, HintText and FooterText share this exact ci.a argument list
			// and differ only in which string accessor feeds the text.
			val text = B.a(StringLookups.labelText(StringKeys.instance), composer, 0)
			// Passes p.b() and a 1 in the fifteenth position; SubtitleText and DescriptionText
			// pass 2 there instead.
			ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
			     0, 24960, 241662)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun SettingsRow(scope_title_bar: aB, composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(896296828, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$896296828.<anonymous> (Settings.kt:1127)")
			}
			val verticalAlignment = androidx.compose.d.d.a.k()
			val arrangement = androidx.compose.b.d.d.b()
			val modifier = q_2.b
			// The measure-policy result of az.a is stored on the node below through Updater.set.
			val measurePolicy = az.a(arrangement, verticalAlignment, composer, 54)
			// compositeKeyHashCode is converted to Int here because the updater's init step takes
			// an Int.
			val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
			val localMap = composer.currentCompositionLocalMap
			// Materialises the modifier against the current composer, and the result is the last
			// value written to the node.
			val materializedModifier = androidx.compose.d.l.a(composer, modifier)
			val factory = androidx.compose.d.p.h.a.a()
			// The node factory below only works with a real Applier, so any other applier fails
			// here through invalidApplier before a node is started.
			if (composer.applier !is Applier<*>) {
				invalidApplier()
			}
			// Emits the row's layout node and applies its measure policy, locals, key hash and modifier
			composer.startReusableNode()
			// On first composition (inserting) a new node is created from the factory; on
			// recomposition the existing node is reused in place, which is why startReusableNode
			// comes first.
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			// Updater.set applies its block only when inserting or when the value differs from the
			// stored one, so unchanged values are not rewritten on recomposition.
			val updater = Updater<androidx.compose.d.p.h>(composer)
			updater.set(measurePolicy, androidx.compose.d.p.h.a.e())
			updater.set(localMap, androidx.compose.d.p.h.a.d())
			// init applies its block only while inserting, so the key hash is written once per
			// node.
			updater.init(compositeKeyHash, androidx.compose.d.p.h.a.f())
			// Unlike set and init, reconcile applies its block on every pass through this code.
			updater.reconcile(androidx.compose.d.p.h.a.g())
			// The modifier is written after the policy, locals and key hash, following the order
			// used for this node.
			updater.set(materializedModifier, androidx.compose.d.p.h.a.c())
			// Everything composed between useNode or createNode and endNode becomes a child of the
			// row node; this first child receives 8.0 passed through androidx.compose.d.y.g.c.
			androidx.compose.material3.aB.a(androidx.compose.c.a.b.c_2.a(a_2.b_2.a), null,
			                                an.a(q_2.b, 0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11), 0L, composer,
			                                432, 8)
			// The second child's text comes from StringGetters.rowLabel, resolved through B.a.
			ci.a(B.a(StringGetters.rowLabel(StringKeys.instance), composer, 0), null, 0L, null, 0L, null, null, null, 0L,
			     null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
			// Closes the node started by startReusableNode; every path through this branch must
			// reach it, or the composer's node stack goes out of balance.
			composer.endNode()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun OkButtonText(scope_title_bar: aB, composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-684358668, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-684358668.<anonymous> (Settings.kt:1186)")
			}
			// Uses the literal "OK" instead of a resource lookup and passes 6 where the
			// resource-based calls pass 0; the scope parameter is not read.
			ci.a("OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
			     6, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun HeaderText(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-585715578, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-585715578.<anonymous> (Settings.kt:1210)")
			}
			val text = B.a(StringEntries.headerText(StringKeys.instance), composer, 0)
			ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
			     0, 24960, 241662)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun PriceCatalogTitle(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-947482960, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-947482960.<anonymous> (Settings.kt:1235)")
			}
			// A literal title rather than a resource, with the same argument layout as
			// OkButtonText.
			ci.a("Price Catalog", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
			     composer, 6, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun DashText(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(2130117564, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$2130117564.<anonymous> (Settings.kt:1241)")
			}
			// A single literal dash, with the same argument layout as the other literal texts.
			ci.a("-", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
			     0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun SubtitleText(scope_title_bar: aB, composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(565939358, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$565939358.<anonymous> (Settings.kt:1294)")
			}
			val text = B.a(StringLookups.subtitleText(StringKeys.instance), composer, 0)
			// Same as LabelText except for the 2 in the fifteenth position and the
			// StringLookups.subtitleText source.
			ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 2, 0, null, null, composer,
			     0, 24960, 241662)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun DescriptionText(scope_title_bar: aB, composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(891424007, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$891424007.<anonymous> (Settings.kt:1306)")
			}
			// Resolved from StringRefs.descriptionText; the rest of the call matches SubtitleText.
			val text = B.a(StringRefs.descriptionText(StringKeys.instance), composer, 0)
			ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 2, 0, null, null, composer,
			     0, 24960, 241662)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun EmptyPlaceholder(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(436762724, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$436762724.<anonymous> (Settings.kt:1359)")
			}
			// The body only opens and closes the trace event and emits nothing, so executing and
			// skipping give the same visible result.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun CaptionText(scope_title_bar: aB, composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(1046381936, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$1046381936.<anonymous> (Settings.kt:1360)")
			}
			// The string from StringGetters.captionText is resolved inline and passed straight to
			// ci.a with the default argument layout.
			ci.a(B.a(StringGetters.captionText(StringKeys.instance), composer, 0), null, 0L, null, 0L, null, null, null,
			     0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun DataText(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-985315225, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-985315225.<anonymous> (Settings.kt:1361)")
			}
			// The string comes from DataAction.GetData.label() rather than the StringKeys
			// instance, and 6 is passed to B.a where the other lookups pass 0.
			val text = B.a(DataAction.GetData.label(), composer, 6)
			val modifier = aE.a(q_2.b, 0.0f, 1)
			// Uses the same aE.a modifier and h.d text-align pattern as ItemTitle, without the
			// extra fifth and seventh arguments.
			ci.a(text, modifier, 0L, null, 0L, null, null, null, 0L, null,
			     androidx.compose.d.x.f.h.d(androidx.compose.d.x.f.h.d()), 0L, 0, false, 0, 0, null, null, composer,
			     48, 0, 261116)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun HintText(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(321839675, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$321839675.<anonymous> (Settings.kt:1381)")
			}
			// Same argument layout as LabelText, with StringAccessors.hintText as the source.
			val text = B.a(StringAccessors.hintText(StringKeys.instance), composer, 0)
			ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
			     0, 24960, 241662)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	private fun FooterText(composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			if (isTraceInProgress()) {
				traceEventStart(-1117984398, changed, -1,
				                "com.branotro.nrsrestaurant.ui.ComposableSingletons\$SettingsKt.lambda\$-1117984398.<anonymous> (Settings.kt:1394)")
			}
			// Same argument layout as LabelText, with StringRefs.footerText as the source.
			val text = B.a(StringRefs.footerText(StringKeys.instance), composer, 0)
			ci.a(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null, composer,
			     0, 24960, 241662)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
