/*
 * Tests the PLU editor, ProgramPlu, headlessly in ImageComposeScene, with a save callback that
 * records each edited PLU together with the list of ids it returns. The first test opens the copy
 * dialog, ticks two PLUs and checks which ids reach the callback. The second test reads the price
 * fields through their EditableText semantics and types a new take-away price through SetText. It
 * then saves, replays the save into a real repository, updates the department and the component,
 * and reads the rows back with a query. Each test asserts that the scene's coroutine failure list
 * stays empty and closes the scene in a finally block.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.nodes
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The PLU editor (ProgramPlu): the price fields hold the prices their editor writes (field 1 the
 * take-away price, field 3 the maximum), saving stores the PLU with its components once, and a
 * later save of its department or component (an upsert, not a replace) keeps its links; the copy
 * dialog ticks the PLUs the components go to.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class)
class MenuSlipsTest {
    /** Clicks the clickable node around the first (or, with last, the last) text [text]. */
    private fun ImageComposeScene.click(text: String, last: Boolean = false) {
        // Collects every node whose Text semantics contain an exact match; once the copy dialog is
        // open, the same text can appear in the editor and in the dialog.
        val found = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // first() and last() throw if no node matches, which fails the test at the step that needs
        // the text.
        val node = if (last) found.last() else found.first()
        // The clickable is the matched node or its nearest ancestor with an OnClick action.
        val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        javax.swing.SwingUtilities.invokeAndWait { clickable.config[SemanticsActions.OnClick].action!!() }
    }

    @Test
    fun copyDialogHandsTheTickedPlus() {
        val plu = PLU(1, "ΧΩΡΙΑΤΙΚΗ", department = 1)
        // Builds a PluWithDepartmentName in department 1 with fixed prices; the positional
        // arguments follow its constructor's order.
        fun option(id: Int, description: String) = PluWithDepartmentName(
            id, description, 1, "ΣΑΛΑΤΕΣ", null, BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE,
            false, true, true, true, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyMap()
        )
        // The copy options are grouped by department name, and the edited PLU 1 is itself among
        // them.
        val options = mapOf("ΣΑΛΑΤΕΣ" to listOf(option(1, "ΧΩΡΙΑΤΙΚΗ"), option(2, "ΚΑΙΣΑΡ"), option(3, "ΠΡΑΣΙΝΗ")))
        // Each entry pairs the PLU handed to the save callback with the id list passed beside it.
        val saved = mutableListOf<Pair<PLU, List<Int>>>()
        val failures = mutableListOf<Throwable>()
        lateinit var scene: ImageComposeScene
        var time = 0L
        fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
        javax.swing.SwingUtilities.invokeAndWait {
            scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                ProgramPlu(
                    plu, options, "", {}, emptyMap(), emptyList(), emptyList(), emptyList(), {},
                    { edited, ids -> saved += edited to ids }, false
                )
            }
        }
        try {
            render()
            // The first match is the editor's button, which opens the copy dialog.
            scene.click("Αντιγραφή")
            render()
            // The PLU itself and another one are ticked; the components go to the other one only.
            scene.click("ΚΑΙΣΑΡ", last = true)
            render()
            scene.click("ΧΩΡΙΑΤΙΚΗ", last = true)
            render()
            // With last = true the dialog's own button with this label is clicked, not the
            // editor's button that opened the dialog.
            scene.click("Αντιγραφή", last = true)
            render()
            // PLU 1 was ticked as well, but only id 2 reaches the callback.
            assertEquals(listOf(2), saved.single().second)
            assertEquals(emptyList<Throwable>(), failures)
        } finally {
            javax.swing.SwingUtilities.invokeAndWait { scene.close() }
        }
    }

    @Test
    fun pluEditorSavesEachPriceUnderItsOwnField() {
        withFirstStart {
            val repository = newRepository()
            val feta = Components(1, "ΦΕΤΑ", BigDecimal("1.50"))
            runBlocking {
                repository.saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ"))
                repository.insertComponent(feta)
            }
            // The four prices differ, so each field can be told apart by its text.
            val plu = PLU(
                1, "ΧΩΡΙΑΤΙΚΗ", department = 1, price = BigDecimal("1.00"), maxPrice = BigDecimal("100.00"),
                priceTakeAway = BigDecimal("2.00"), priceDelivery = BigDecimal("3.00"), recipe = listOf(feta)
            )
            val saved = mutableListOf<Pair<PLU, List<Int>>>()
            val failures = mutableListOf<Throwable>()
            lateinit var scene: ImageComposeScene
            var time = 0L
            fun render() = javax.swing.SwingUtilities.invokeAndWait { repeat(3) { scene.render(++time * 100_000_000L) } }
            javax.swing.SwingUtilities.invokeAndWait {
                scene = ImageComposeScene(1280, 800, coroutineContext = kotlinx.coroutines.Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                    ProgramPlu(
                        plu, emptyMap(), "", {}, mapOf(("ΣΑΛΑΤΕΣ" to 1) to emptyList()), emptyList(), listOf(feta),
                        emptyList(), {}, { edited, ids -> saved += edited to ids }, false
                    )
                }
            }
            try {
                render()
                val prices = listOf("1.00", "2.00", "3.00", "100.00")
                // Every node with EditableText is a text field; the price fields are located by
                // the position of the one showing 1.00, because other fields come before them.
                val fields = scene.nodes().filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
                val texts = fields.map { it.config[SemanticsProperties.EditableText].text }
                // indexOf gives -1 if no field shows 1.00, and subList then throws.
                val first = texts.indexOf("1.00")
                // The four price fields in the editor's order: price, take-away, delivery, maximum.
                assertEquals(prices, texts.subList(first, first + 4))
                // A new take-away price typed into its field.
                javax.swing.SwingUtilities.invokeAndWait {
                    // SetText replaces the field's text as typing would; index first + 1 is the
                    // take-away field by the order checked above.
                    fields[first + 1].config[SemanticsActions.SetText].action!!(AnnotatedString("5.00"))
                }
                render()
                // Located like click does, but inline, by the first node whose text is the save
                // label.
                val save = scene.nodes().first { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Αποθήκευση" } == true
                }
                val clickable = generateSequence(save) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                javax.swing.SwingUtilities.invokeAndWait { clickable.config[SemanticsActions.OnClick].action!!() }
                render()
                assertEquals(1, saved.size)
                val (edited, ids) = saved.single()
                // compareTo ignores scale, so a stored 5.0 or 5.00 both pass, where
                // BigDecimal.equals would fail on a scale difference.
                assertEquals(0, BigDecimal("5.00").compareTo(edited.priceTakeAway))
                // The delivery and maximum prices were not edited and must come back unchanged.
                assertEquals(0, BigDecimal("3.00").compareTo(edited.priceDelivery))
                assertEquals(0, BigDecimal("100.00").compareTo(edited.maxPrice))
                // Saved as the main window does (MainViewModel.saveItem): the PLU keeps its one recipe link.
                // Editing its department and its component afterwards keeps both links of the PLU.
                runBlocking {
                    // The recorded PLU and ids go into the same repository that holds the
                    // department and component.
                    repository.saveItem(edited, ids)
                    // Saves department 1 again with only its availability changed.
                    repository.saveDepartment(DPT(1, "ΣΑΛΑΤΕΣ", available = true))
                    // Updates the same component with the price raised from 1.50 to 2.00.
                    repository.updateComponent(feta.copy(price = BigDecimal("2.00")))
                }
                // The row mapper keeps only the id, department and recipe columns of each row.
                val stored = repository.pluQueries.getAllPriceLookupWithDepartment { id, _, department, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, recipe, _, _ ->
                    Triple(id, department, recipe)
                }.executeAsList()
                // Exactly one row, PLU 1 in department 1: the later saves neither dropped the PLU
                // nor added a copy of it.
                assertEquals(listOf(1 to 1), stored.map { it.first to it.second })
                // The recipe text mentions the component once, so its link was neither lost nor
                // doubled; orEmpty counts a null recipe as zero matches.
                assertEquals(1, Regex("ΦΕΤΑ").findAll(stored.single().third.orEmpty()).count())
                assertEquals(emptyList<Throwable>(), failures)
            } finally {
                javax.swing.SwingUtilities.invokeAndWait { scene.close() }
            }
        }
    }
}
