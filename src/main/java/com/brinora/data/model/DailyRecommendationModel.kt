/*
 * Pairs a view type with a Daily7Model for one list item.
 */
package com.brinora.data.model

data class DailyRecommendationModel(var viewType:Int, var dtModel: Daily7Model)
