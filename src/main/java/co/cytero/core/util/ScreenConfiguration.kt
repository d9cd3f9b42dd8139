/*
 * A value that holds the screen orientation, which is either portrait or landscape.
 */
package co.cytero.core.util

data class ScreenConfiguration(val orientation: Orientation) {
    enum class Orientation { Portrait, Landscape }
}
