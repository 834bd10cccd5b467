package onlymash.flexbooru.entity

/** A time as Danbooru 1.x and Sankaku send it: [s] seconds since the epoch and [n] nanoseconds. */
data class DanOneDate(val s: Long, val n: Int)
