package tv.powr.videoplayer.closedCaption

data class ClosedCaption(
    val id: Id,
    val language: String,
    val label: String
) {
    sealed class Id {
        /** A text track of the local player, by its format id. */
        data class Local(val id: String) : Id()
    }
}
