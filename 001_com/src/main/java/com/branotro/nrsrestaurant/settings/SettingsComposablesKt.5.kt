/*
 * Supplies the settings screen's composable pieces: lambda fields, text labels whose strings come
 * from ComposeResources, icons, and three label cells. Each cell builds its own layout node
 * through ReusableComposeNode rather than a ready-made container. It captures the key hash,
 * composition locals and modifier, then applies them to the node in its update block before
 * emitting its text. The text and icon helpers are stateless, so they can be called in any order.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.j
import androidx.compose.b.e.c_2
import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.n
import androidx.compose.c.a.b.r
import androidx.compose.d.d_2
import androidx.compose.d.q_2
import androidx.compose.d.x.f.p
import androidx.compose.material3.ak
import androidx.compose.material3.ao
import androidx.compose.material3.bO
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHashCode
import app.resources.ComposeResources
import app.resources.LabelStrings
import app.resources.SectionStrings
import app.resources.SubtitleStrings
import app.resources.TitleStrings
import org.jetbrains.a.a.B

// Holds the lambda values used by the settings screen and the helpers that render them.
internal object SettingsComposablesKt {
    /**
     * Every lambda field is a private var holding a wrapper, so a caller that reads it gets
     * whatever lambda was stored last; the ones typed (aB) pass their argument straight through as
     * it.
     */
    private var settingsTitleLambda: @Composable (aB) -> Unit = { renderSettingsTitle(it) }

    private var tablesTextLambda: @Composable () -> Unit = { renderTablesText() }

    private var captionLabelLambda: @Composable (aB) -> Unit = { renderCaptionLabel(it) }

    private var okButtonLambda: @Composable (aB) -> Unit = { okButton(it) }

    private var titleText2Lambda: @Composable () -> Unit = { titleText2() }

    private var priceCatalogTitleLambda: @Composable () -> Unit = { priceCatalogTitle() }

    private var subtitleTextLambda: @Composable (aB) -> Unit = { subtitleText(it) }

    private var secondarySubtitleTextLambda: @Composable (aB) -> Unit = { secondarySubtitleText(it) }

    private var emptyPlaceholderLambda: @Composable () -> Unit = { emptyPlaceholder() }

    /**
     * This is the only field whose target is declared in this object; the wrapper hands its c_2
     * argument to HalfWidthLabel unchanged.
     */
    private var halfWidthLabelLambda: @Composable (c_2) -> Unit = { HalfWidthLabel(it) }

    @Composable
    private fun HalfWidthLabel(scope: c_2) {
        val modifier = scope.c(c_2.b(scope, q_2.b, 0.0f, 1, null), 0.5f)
        // Box that centres the label inside the half-width cell
        val measurePolicy = j.a(d_2.a.h(), false)
        // Read before the node is emitted so the value reflects where this call sits in the
        // composition; hashCode() turns it into the Int that init receives.
        val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
        // The composition locals in effect at this call are captured here so the new node can
        // resolve them.
        val localMap = currentComposer.currentCompositionLocalMap
        // Built from the composer before the node exists and applied last in the update block,
        // after the key hash and locals are in place.
        val materializedModifier = androidx.compose.d.l.a(currentComposer, modifier)
        // In update, set writes a value only when it differs from the previous one, init runs only
        // when the node is first created, and reconcile runs on every pass, so the key hash is
        // fixed at creation while the other values can change.
        ReusableComposeNode<androidx.compose.d.p.h, Applier<Any>>(
            factory = androidx.compose.d.p.h.a.a(),
            update = {
                set(measurePolicy, androidx.compose.d.p.h.a.e())
                set(localMap, androidx.compose.d.p.h.a.d())
                init(compositeKeyHash, androidx.compose.d.p.h.a.f())
                reconcile(androidx.compose.d.p.h.a.g())
                set(materializedModifier, androidx.compose.d.p.h.a.c())
            },
            content = {
                bO.a(B.a(LabelStrings.halfWidthLabel(ComposeResources.Strings)), null, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(), 0L, 0, false, 0, 0, null, ao.b.i())
            }
        )
    }
    
    /**
     * Follows the same node setup and 0.5f argument as HalfWidthLabel and differs only in the
     * string it reads.
     */
    @Composable
    private fun HalfWidthSecondaryLabel(scope: c_2) {
        val modifier = scope.c(c_2.b(scope, q_2.b, 0.0f, 1, null), 0.5f)
        // Box that centres the label inside the half-width cell
        val measurePolicy = j.a(d_2.a.h(), false)
        val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
        val localMap = currentComposer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.d.l.a(currentComposer, modifier)
        ReusableComposeNode<androidx.compose.d.p.h, Applier<Any>>(
            factory = androidx.compose.d.p.h.a.a(),
            update = {
                set(measurePolicy, androidx.compose.d.p.h.a.e())
                set(localMap, androidx.compose.d.p.h.a.d())
                init(compositeKeyHash, androidx.compose.d.p.h.a.f())
                reconcile(androidx.compose.d.p.h.a.g())
                set(materializedModifier, androidx.compose.d.p.h.a.c())
            },
            content = {
                bO.a(B.a(LabelStrings.halfWidthSecondaryLabel(ComposeResources.Strings)), null, 0L, null, 0L, null, null, null, 0L, null, androidx.compose.d.x.f.h.d(), 0L, 0, false, 0, 0, null, ao.b.i())
            }
        )
    }
    
    /**
     * Shares the 0.5f argument and node setup with the two cells above. Its text gets its own
     * modifier, built from q_2.b with 16.0f and d_2.a.e(), and it passes ao.b.i().i() fifth
     * instead of ao.b.i() last.
     */
    @Composable
    private fun FullWidthLabel(scope: c_2) {
        val modifier = scope.c(c_2.b(scope, q_2.b, 0.0f, 1, null), 0.5f)
        // Box that centres the label inside the half-width cell
        val measurePolicy = j.a(d_2.a.h(), false)
        val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
        val localMap = currentComposer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.d.l.a(currentComposer, modifier)
        ReusableComposeNode<androidx.compose.d.p.h, Applier<Any>>(
            factory = androidx.compose.d.p.h.a.a(),
            update = {
                set(measurePolicy, androidx.compose.d.p.h.a.e())
                set(localMap, androidx.compose.d.p.h.a.d())
                init(compositeKeyHash, androidx.compose.d.p.h.a.f())
                reconcile(androidx.compose.d.p.h.a.g())
                set(materializedModifier, androidx.compose.d.p.h.a.c())
            },
            content = {
                val textModifier = aE.a(an.a(aE.a(q_2.b, 0.0f, 1), 0.0f, androidx.compose.d.y.g.c(16.0f), 1), d_2.a.e(), false, 2)
                bO.a(B.a(LabelStrings.fullWidthLabel(ComposeResources.Strings)), textModifier, 0L, null, ao.b.i().i(), null, null, null, 0L, null, androidx.compose.d.x.f.h.d(), 0L, 0, false, 0, 0, null, null)
            }
        )
    }
    
    @Composable
    private fun ItemTitleText() {
        // ItemTitleText, ItemSubtitleText, SectionLabel and CaptionText pass identical arguments
        // and differ only in which string getter they call.
        bO.a(B.a(TitleStrings.itemTitle(ComposeResources.Strings)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null)
    }
    
    @Composable
    private fun ItemSubtitleText() {
        bO.a(B.a(SubtitleStrings.itemSubtitle(ComposeResources.Strings)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null)
    }
    
    /**
     * The body is empty, so calling it emits nothing into the composition.
     */
    @Composable
    private fun EmptyPlaceholder() {
    }
    
    @Composable
    private fun DeleteIcon() {
        // Passes the literal "Delete" as the second argument and a colour from
        // ColorsKt.getLightTertiary() as the fourth.
        ak.a(n.a(a_2.b_2), "Delete", null, ColorsKt.getLightTertiary())
    }
    
    @Composable
    private fun SectionLabel() {
        bO.a(B.a(SectionStrings.sectionLabel(ComposeResources.Strings)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null)
    }
    
    @Composable
    private fun CaptionText() {
        // Reads the same itemSubtitle string as ItemSubtitleText, so the two render identical
        // text.
        bO.a(B.a(SubtitleStrings.itemSubtitle(ComposeResources.Strings)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, p.b(), false, 1, 0, null, null)
    }
    
    @Composable
    private fun ActionIcon() {
        val icon = androidx.compose.c.a.b.a.a(a_2.b_2)
        // Unlike DeleteIcon and EditCategoryIcon, this passes null as the second argument.
        ak.a(icon, null, null, androidx.compose.d.i.l.f())
    }
    
    @Composable
    private fun EditCategoryIcon() {
        // Passes 0L as the fourth argument where DeleteIcon passes a colour.
        ak.a(r.a(a_2.b_2), "editCategory", null, 0L)
    }
}
