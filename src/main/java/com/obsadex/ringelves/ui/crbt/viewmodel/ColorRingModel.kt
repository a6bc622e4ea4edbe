package com.obsadex.ringelves.ui.crbt.viewmodel

import com.obsadex.ringelves.repository.bean.RingGetRingCategoryColBean

/** A tab of the colour-ring tab: its name and the category it lists. */
data class ColorRingModel(val name: String?, val data: RingGetRingCategoryColBean)
