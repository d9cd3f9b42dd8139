package co.cytero.videoapp.ui.parental.gate;

/**
 * How the parental gate opens and what failing it does.
 */
public class Settings {

    private boolean startAnim = true;
    private boolean closeScreenForSkip = true;

    /**
     * Whether the gate animates in.
     */
    public void setStartAnim(boolean startAnim) {
        this.startAnim = startAnim;
    }

    /**
     * Whether failing or leaving the gate also closes the screen that opened it.
     */
    public void setCloseScreenForSkip(boolean closeScreenForSkip) {
        this.closeScreenForSkip = closeScreenForSkip;
    }

    boolean isStartAnim() {
        return startAnim;
    }

    boolean isCloseScreenForSkip() {
        return closeScreenForSkip;
    }
}
