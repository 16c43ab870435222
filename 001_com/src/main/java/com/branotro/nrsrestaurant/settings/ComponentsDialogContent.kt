package com.branotro.nrsrestaurant.settings

import androidx.compose.b.d.aB
import androidx.compose.b.d.aC
import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.d.s
import androidx.compose.b.k.w
import androidx.compose.d.g.D
import androidx.compose.d.g.G
import androidx.compose.d.q_2
import androidx.compose.d.x.b.o
import androidx.compose.d.x.b.q
import androidx.compose.d.x.b.r
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.aj
import androidx.compose.material3.bO
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.components.AppScaffold
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

/**
 * Fila de un componente: muestra nombre y precio, o los campos para editarlos.
 */
class ComponentsDialogContent(
    private val isEditable: Boolean,
    private val index: Int,
    private val component: Components,
    private val scrollState: D,
    private val components: SnapshotStateList<Components>,
    private val nameState: MutableState<androidx.compose.d.x.b.D>,
    private val selectedState: MutableState<Int>,
    private val priceState: MutableState<androidx.compose.d.x.b.D>
) {

    /**
     * Renders one row of the components list; isEditable picks between read-only text and the two
     * input fields, and both branches share the same two trailing buttons.
     */
    @Composable
    operator fun invoke(scope: s) {
        Row(
            modifier = an.a(aE.a(q_2.b, 0.0f, 1), androidx.compose.d.y.g.c(8.0f), 0.0f, 2),
            verticalAlignment = androidx.compose.d.d_2.a.k()
        ) {
            // Read-only branch: the name takes 70% of the row width and the price the remaining
            // 30%, matching the field widths in the editable branch.
            if (!isEditable) {
                // index is zero-based, so the first row is shown as "1. name".
                bO.a(
                    String.format("${index + 1}. %s", component.b()),
                    an.a(
                        aB.a(aC.a, q_2.b, 0.7f, false, 2, null),
                        0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11
                    )
                )

                bO.a(
                    component.c().toString(),
                    aB.a(aC.a, q_2.b, 0.3f, false, 2, null)
                )

            } else {

                // The key is Unit, so this effect starts once each time the editable branch enters
                // composition; it does not restart on recomposition while the row stays editable.
                LaunchedEffect(
                    Unit,
                    block = {
                        TextFieldEffect( scrollState )
                    }
                )

                // The name field has a 24-character limit; an empty or whitespace-only name is
                // also flagged as an error.
                AppScaffold.InputField(
                    value = nameState.value,
                    onValueChange = UppercaseLimitedInput( nameState ),
                    modifier = G.a(
                        an.a(
                            aB.a(aC.a, q_2.b, 0.7f, false, 2, null),
                            0.0f, 0.0f, androidx.compose.d.y.g.c(8.0f), 0.0f, 11
                        ),
                        scrollState
                    ),
                    label = { ComponentNameLabel() },
                    prefix = { IndexLabel( index ) },
                    supportingText = { NameSupportingText( nameState ) },
                    // Error si el nombre está vacío o supera los 24 caracteres
                    isError = nameState.value.b().length > 24 || nameState.value.b().isBlank(),
                    keyboardOptions = w(
                        capitalization = q.d(),
                        keyboardType = r.c(),
                        imeAction = o.i()
                    ),
                    singleLine = true,
                    onDone = SaveComponentAction( component, components, index, nameState, selectedState )
                )

                // The price field has no isError check; its input is filtered through
                // DecimalInputFilter instead.
                AppScaffold.InputField(
                    value = priceState.value,
                    onValueChange = DecimalInputFilter( priceState ),
                    modifier = an.a(
                        aB.a(aC.a, q_2.b, 0.3f, false, 2, null),
                        0.0f, androidx.compose.d.y.g.c(2.0f), 0.0f, 0.0f, 13
                    ),
                    placeholder = { PricePlaceholder() },
                    supportingText = { PriceSupportingText() },
                    keyboardOptions = w(
                        keyboardType = r.i(),
                        imeAction = o.j()
                    ),
                    singleLine = true,
                    onDone = SaveComponentAction2( component, components, index, priceState, selectedState )
                )

            }

            // The same button edits or saves depending on isEditable, so it receives both text
            // states along with the list and index.
            aj.a(ComponentFormAction( isEditable, component, components, index, nameState, priceState, selectedState )) {
                EditOrSaveLabel( isEditable )
            }

            // Removal takes the component itself, not its index.
            aj.a(RemoveComponentAction( component, components, selectedState )) {
                RemoveComponentLabel()
            }

        }
    }
}
