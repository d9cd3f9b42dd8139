package co.cytero.videoapp.util;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable text span that opens its URL in the browser.
 */
public class UrlSpan extends ClickableSpan {

    private final String mUrl;

    public UrlSpan(String url) {
        mUrl = url;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl)));
    }
}
