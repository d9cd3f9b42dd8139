package co.cytero.videoapp.ui.welcome

import co.cytero.videoapp.R
import co.cytero.videoapp.remote.config.Settings

/**
 * The welcome pages: the remote settings' welcome texts for the language, else the English ones.
 * Each page is a page_welcome text.
 */
class WelcomeResourcesFactory(private val language: String, private val settings: Settings) {

    fun createStrings(): List<String> = settings.welcomeTexts[language] ?: settings.welcomeTexts[DEFAULT_LANGUAGE].orEmpty()

    fun createLayouts(): IntArray = IntArray(getItemCount()) { R.layout.page_welcome }

    fun getItemCount(): Int = createStrings().size

    private companion object {
        const val DEFAULT_LANGUAGE = "en"
    }
}
