package co.cytero.tvapp.presenters;

import androidx.leanback.widget.RowHeaderPresenter;

/**
 * The title above a home row; it keeps full brightness instead of dimming with an unfocused row.
 */
public class HeaderPresenter extends RowHeaderPresenter {

    public HeaderPresenter() {
        super(androidx.leanback.R.layout.lb_row_header, false);
    }
}
