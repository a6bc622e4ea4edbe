/*
 * The server's sheet bean keeps its snake-case keys and a text count that defaults to "0". The
 * picker row bean carries the same data plus a type that marks the create entry.
 */
package com.obsadex.ringelves.repository.bean

/** One of the user's ring sheets as the server lists it. */
data class ServiceRingBillBean(
    val id: String = "",
    val sheet_name: String = "",
    val ring_sheet_items_count: String = "0",
    val cover_img: String? = null,
    val desc: String? = null,
)

enum class RingBillTypeEnum { RING_BILL, CREATE }

/** A row of the ring-sheet picker: a sheet, or the entry that creates one. */
data class RingBillBean(
    val type: RingBillTypeEnum,
    val id: String,
    val name: String,
    val count: String,
    val cover: String?,
    val desc: String?,
)
