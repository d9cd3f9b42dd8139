package tv.powr.logger

/**
 * Structured log: each entry is a list of named fields, written when its level is at least level.
 */
object Log {
    @JvmStatic
    var level: Int = android.util.Log.VERBOSE

    private const val TAG = "powr"

    @JvmStatic
    fun log(level: Int, vararg fields: Pair<String, Any?>) {
        if (level >= this.level) {
            android.util.Log.println(level, TAG, fields.joinToString("\n") { (name, value) -> "$name: $value" })
        }
    }
}
