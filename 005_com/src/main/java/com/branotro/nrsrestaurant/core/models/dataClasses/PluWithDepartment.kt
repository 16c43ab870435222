/*
 * Holds one item record together with its department fields, in a form kotlinx.serialization can
 * encode and decode, and turns it into a PLU. The file-wide annotation sends every BigDecimal
 * through DecimalSerializer, including the values of otherPriceList. stockMode names its own
 * serializer instead.
 */
@file:UseSerializers(DecimalSerializer::class)

package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import com.branotro.nrsrestaurant.codec.StockModeSerializer
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * barcode, weightedItem, stock and stockMode have defaults, so they may be missing from decoded
 * input. Every other field must be present, though department and subcategory may be null.
 */
@Serializable
data class PluWithDepartment(
	val id :Int,
	val description :String,
	val department :Int?,
	val subcategory :Subcategory?,
	val price :BigDecimal,
	val maxPrice :BigDecimal,
	val priceTakeAway :BigDecimal,
	val priceDelivery :BigDecimal,
	val favorite :Boolean,
	val sameVatDelivery :Boolean,
	val openPrice :Boolean,
	val available :Boolean,
	val dptAvailable :Boolean,
	val vatRate :Int,
	val printers :List<ThermalPrinter>,
	val requiredRecipe :List<GroupWithComponents>,
	val recipe :List<Components>,
	val singleChoiceExtras :List<GroupWithComponents>,
	val extras :List<Components>,
	val otherPriceList :Map<Int,BigDecimal>,
	val barcode :String = "",
	val weightedItem :Boolean = false,
	val stock :BigDecimal = BigDecimal.ZERO,
	@Serializable(with = StockModeSerializer::class)
	val stockMode :StockMode = StockMode.DoesNotCount,
			){
	/**
	 * The first twelve arguments are passed by position, so they depend on the order of PLU's
	 * parameters, and the rest are named. dptAvailable and vatRate are not passed on.
	 */
	fun toPLU() :PLU = PLU(
		id,
		description,
		department,
		subcategory,
		price,
		maxPrice,
		priceTakeAway,
		priceDelivery,
		favorite,
		sameVatDelivery,
		openPrice,
		available,
		printers = printers,
		requiredRecipe = requiredRecipe,
		recipe = recipe,
		singleChoiceExtras = singleChoiceExtras,
		extras = extras,
		otherPriceList = otherPriceList,
		barcode = barcode,
		weightedItem = weightedItem,
		stock = stock,
		stockMode = stockMode,
	)
}
