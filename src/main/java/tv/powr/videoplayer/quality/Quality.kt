/*
 * A selectable video track: its group, its index within it, and its height and bitrate.
 */
package tv.powr.videoplayer.quality

import androidx.media3.common.TrackGroup

data class Quality(
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val format: Format
) {
    data class Format(val height: Int, val bitrate: Int)
}
