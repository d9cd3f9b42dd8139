/*
 * Picks the row presenter for each Leanback row. A CardListRow whose CardRow asks for shadows gets
 * a presenter limited to one row of cards, and every other item gets one with shadows turned off.
 * Both presenters share a single HeaderPresenter.
 */
package co.cytero.tvapp.presenters;

import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import co.cytero.tvapp.models.CardListRow;

public class ShadowRowPresenterSelector extends PresenterSelector {

    private final ListRowPresenter mShadowEnabledRowPresenter = new ListRowPresenter();
    private final ListRowPresenter mShadowDisabledRowPresenter = new ListRowPresenter();

    public ShadowRowPresenterSelector() {
        mShadowEnabledRowPresenter.setNumRows(1);
        mShadowDisabledRowPresenter.setShadowEnabled(false);
        HeaderPresenter headerPresenter = new HeaderPresenter();
        mShadowDisabledRowPresenter.setHeaderPresenter(headerPresenter);
        mShadowEnabledRowPresenter.setHeaderPresenter(headerPresenter);
    }

    @Override
    public Presenter getPresenter(Object item) {
        if (!(item instanceof CardListRow)) {
            return mShadowDisabledRowPresenter;
        } else if (((CardListRow) item).getCardRow().useShadow()) {
            return mShadowEnabledRowPresenter;
        } else {
            return mShadowDisabledRowPresenter;
        }
    }

    @Override
    public Presenter[] getPresenters() {
        return new Presenter[] { mShadowDisabledRowPresenter, mShadowEnabledRowPresenter };
    }
}
