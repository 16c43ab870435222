package com.branotro.nrsrestaurant.core.model.entity

/** An entry of the sale screen's option picker: its place in the picker and its text. */
data class PickerOption(val index: Int, val label: String)
