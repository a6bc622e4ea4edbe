/*
 * Beans that Gson fills from the category, banner, hot-word, scene and singer answers. Field names
 * are the JSON keys, so snake-case names such as cate_id must stay as they are. Every field has a
 * default, so a key missing from an answer keeps that default.
 */
package com.obsadex.ringelves.repository.bean

data class RingGetRingCategoryColBean(val id: String? = null, val name: String? = null, val simg: String? = null)

data class RingGetRingCategoryDataBean(val cols: List<RingGetRingCategoryColBean>? = null)

/**
 * The category list sits at data.cols inside this bean.
 */
data class RingGetRingCategoryBean(val data: RingGetRingCategoryDataBean? = null)

/** A theme or language: a name and the category id its rings are listed under. */
data class RingCatetoryBean(val name: String = "", val cate_id: String? = null)

data class FreeBannerBeanItem(val big_images: String? = null, val cate_id: String? = null)

data class HotWordResult(val words: List<String>? = null)

data class SceneBean(val id: String? = null, val name: String? = null, val imgurl: String? = null)

data class SceneListData(val list: List<SceneBean>? = null)

/** A scene and the rings that fit it. */
data class SceneListBean(val id: String? = null, val name: String? = null, val data: List<RingGetRingInfoDataBean>? = null)

data class SingerBean(val id: String? = null, val name: String? = null, val imgurl: String? = null)

data class SingersBean(val list: List<SingerBean>? = null)
