/*
 * Small helpers for text views: reading an EditText as a String, showing a relative time or hiding
 * the view, and rendering an HTML string.
 */
package co.cytero.videoapp.ui.util;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.cytero.videoapp.util.FormatUtil;

import java.util.Date;

public class ViewUtil {

    public static String getText(EditText view) {
        return view.getText().toString();
    }

    public static void bindTimeAgo(Date timestamp, TextView view, Resources resources) {
        if (timestamp != null) {
            view.setText(FormatUtil.formatTimestampAsTimeAgo(resources, timestamp.getTime()));
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a missing timestamp takes no layout space.
            view.setVisibility(View.GONE);
        }
    }

    public static void showHtmlText(TextView view, String text) {
        if (text == null) {
            view.setText(null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(text));
        }
    }
}
