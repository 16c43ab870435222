package com.branotro.nrsrestaurant.viewmodel

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.withFirstStart
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The catalogue as the sale screen and the Items screen read it back from the database: a
 * department's items are listed when the department is picked, and a PLU keeps its optional
 * ingredients (recipe) and its priced extras in the lists they were saved in.
 */
class SaleRulesTest {
    private fun <T : Any> items(data: PagingData<T>): List<T> = runBlocking {
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val job = launch(Dispatchers.Unconfined) { presenter.collectFrom(data) }
        kotlinx.coroutines.withTimeoutOrNull(5000) { while (presenter.snapshot().items.isEmpty()) kotlinx.coroutines.delay(20) }
        presenter.snapshot().items.also { job.cancel() }
    }

    @Test
    fun catalogueListsADepartmentsItemsWithTheirRecipeAndExtras() {
        withFirstStart {
            val repository = newRepository()
            val vm = OrderViewModel(repository)
            val grill = DPT(1, "GRILL", available = true)
            val onion = Components(1, "ONION", BigDecimal("0.00"))
            val cheese = Components(2, "CHEESE", BigDecimal("0.50"))
            runBlocking {
                repository.saveDepartment(grill)
                repository.insertComponent(onion)
                repository.insertComponent(cheese)
                repository.saveItem(PLU(5, "SOUVLAKI", 1, price = BigDecimal("3.00"), recipe = listOf(onion), extras = listOf(cheese)), emptyList())
            }

            // The sale screen's catalogue narrowed to the picked department.
            vm.selectDepartment(grill)
            assertEquals(listOf(5), items(runBlocking { vm.itemPages().first() }).map { it.id })
            // A tap narrows the catalogue only: the window's department editor (the shared selected department) stays closed.
            assertEquals(null, repository.getSelectedDepartment().value)

            // The Items screen's list: the recipe and the extras come back where they were saved.
            val plu = items(runBlocking { repository.getPlusPaged().first() }).single()
            assertEquals(listOf("ONION"), plu.recipe.map { it.description })
            assertEquals(listOf("CHEESE"), plu.extras.map { it.description })
        }
    }
}
