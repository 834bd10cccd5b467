package onlymash.flexbooru.entity

/** The uploader of a Sankaku post. */
data class SankakuAuthor(val id: Int, val name: String, val avatar: String?)
