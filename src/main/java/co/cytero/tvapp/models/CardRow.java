package co.cytero.tvapp.models;

/**
 * How a home row is drawn.
 */
public class CardRow {

    private final boolean mShadow;

    public CardRow(boolean shadow) {
        mShadow = shadow;
    }

    public boolean useShadow() {
        return mShadow;
    }
}
