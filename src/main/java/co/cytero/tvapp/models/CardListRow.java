/*
 * A Leanback ListRow that also carries its CardRow and the Channel it shows, so a presenter
 * selector can read the CardRow when choosing how to draw the row.
 */
package co.cytero.tvapp.models;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import co.cytero.core.api.model.Channel;

public class CardListRow extends ListRow {

    private CardRow mCardRow;
    /**
     * Fixed at construction, unlike the CardRow, which setCardRow can replace later.
     */
    public final Channel channel;

    public CardListRow(HeaderItem header, ObjectAdapter adapter, CardRow cardRow, Channel channel) {
        super(header, adapter);
        this.channel = channel;
        setCardRow(cardRow);
    }

    public CardRow getCardRow() {
        return mCardRow;
    }

    public void setCardRow(CardRow cardRow) {
        mCardRow = cardRow;
    }
}
