package co.cytero.tvapp.core.data.platform

import android.content.Context
import android.speech.SpeechRecognizer

interface VoiceInputEnabledProvider {

    fun isVoiceInputEnabled(): Boolean

    /**
     * Voice input is offered when the device has a speech recognition service.
     */
    class Impl(private val context: Context) : VoiceInputEnabledProvider {

        override fun isVoiceInputEnabled(): Boolean = SpeechRecognizer.isRecognitionAvailable(context)
    }
}
