package com.branotro.nrsrestaurant.model

/**
 * The subcategory and payment rows of this model are the same classes as in core.models.dataClasses.
 */
typealias Subcategory = com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

typealias Payment = com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
