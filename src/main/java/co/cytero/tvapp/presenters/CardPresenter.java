/*
 * Turns each Card into a focusable ImageCardView. Binding sets the title, image size, optional
 * long-press handler and image load. Unbinding clears the handler and image so a recycled view
 * keeps nothing of its last card.
 */
package co.cytero.tvapp.presenters;

import android.view.ViewGroup;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import co.cytero.tvapp.models.Card;
import co.cytero.videoapp.util.ImageUtil;

/**
 * Draws a Card as a picture of the card's size with its title; a long press goes to the listener,
 * if there is one.
 */
public class CardPresenter extends Presenter {

    public interface OnCardLongClickListener {
        void onCardLongClicked(Card card);
    }

    private final OnCardLongClickListener mLongClickListener;

    public CardPresenter(OnCardLongClickListener longClickListener) {
        mLongClickListener = longClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardView view = new ImageCardView(parent.getContext());
        // Focusable in touch mode too, so it can take focus in touch mode as well.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Items of any other type throw ClassCastException here.
        Card card = (Card) item;
        ImageCardView view = (ImageCardView) viewHolder.view;
        view.setTitleText(card.getTitle());
        view.setMainImageDimensions(card.getWidth(), card.getHeight());
        // With no listener, the view's long-click handler is not set here; unbind clears any
        // previous one.
        if (mLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                mLongClickListener.onCardLongClicked(card);
                return true;
            });
        }
        ImageUtil.builder()
                .setView(view.getMainImageView())
                .setThumbnail(card.getThumbnail())
                .setLogSubject(card.getTitle())
                .show();
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageCardView view = (ImageCardView) viewHolder.view;
        view.setOnLongClickListener(null);
        view.setMainImage(null);
    }
}
