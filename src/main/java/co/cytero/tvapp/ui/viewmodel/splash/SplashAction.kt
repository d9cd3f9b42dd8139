package co.cytero.tvapp.ui.viewmodel.splash

/**
 * What the splash screen does once startup has settled.
 */
sealed class SplashAction {
    object OpenApp : SplashAction()
    data class ShowError(val resId: Int) : SplashAction()
    object OpenDidomi : SplashAction()
}
