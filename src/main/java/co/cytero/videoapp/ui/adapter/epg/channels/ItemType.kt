package co.cytero.videoapp.ui.adapter.epg.channels

/**
 * The kinds of EpgModel rows: a section header or a channel.
 */
enum class ItemType {
    CATEGORY,
    CHANNEL
}
