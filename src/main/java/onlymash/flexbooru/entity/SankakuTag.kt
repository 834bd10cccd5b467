package onlymash.flexbooru.entity

/** One tag of a Sankaku post; [type] is the site's tag category. */
data class SankakuTag(val id: Int, val name: String, val type: Int, val count: Int)
