package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.b.c.s
import androidx.compose.e.m_2
import androidx.compose.e.w.h
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.branotro.nrsrestaurant.R
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
private fun SelectTransferTable(
  tables: List<Tables>,
  categories: List<TableCategory>,
  selectedTableToId: Int,
  onGoBack: () -> Unit,
  onTableSelected: (Int) -> Unit
) {
  // null while the prompt is shown, otherwise the table picked from the list
  var chosenTableId by rememberSaveable { mutableStateOf<Int?>(null) }
  // The dialog modifier is chosen per step, so it changes when the picker opens or closes.
  val dialogModifier = if (chosenTableId != null) m_2.b else an.f(m_2.b, 0.8f)
  customAlertDialog(
    onGoBack,
    {
      // The first press only moves from the description to the picker by setting the id to 0. A
      // later press hands the current id to onTableSelected once a table has been clicked, and
      // does nothing while it is still 0.
      TextButton(onClick = {
        val tableId = chosenTableId
        if (tableId != null) {
          if (tableId != 0) onTableSelected(tableId)
        } else {
          chosenTableId = 0
        }
      }) {
        Text(stringResource(android.R.string.ok))
      }
    },
    dialogModifier,
    h(true, false, false),
    {
      // Cancel backs out one step at a time: from the picker it returns to the description, and
      // only from the description does it leave through onGoBack.
      TextButton(onClick = {
        if (chosenTableId != null) {
          chosenTableId = null
        } else {
          onGoBack()
        }
      }) {
        Text(stringResource(android.R.string.cancel))
      }
    },
    { Text(stringResource(R.string.tables_screen_title)) },
    {
      // Any non-null id, including the starting 0, shows the picker.
      if (chosenTableId != null) {
        roomSelectionCard(
          categories = categories,
          rooms = tables,
          selectedToId = selectedTableToId,
          onTableClick = { chosenTableId = it }
        )
      } else {
        Text(stringResource(R.string.menu_transfer_table_desc))
      }
    }
  )
}

@Composable
private fun LeftPanel(
  scope: s,
  client: Clients,
  panelWidth: Float,
  viewModel: OrderViewModel
) {
  com.branotro.nrsrestaurant.ui.SaleScreen(scope = scope, client = client, panelWidth = panelWidth, viewModel = viewModel)
  // Both panels read from the same viewModel, so the totals follow the sale shown above them.
  TotalsCard(viewModel = viewModel)
}
