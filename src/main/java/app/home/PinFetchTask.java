/*
 * Does the network and parsing work on the calling worker thread and touches views only inside the
 * runOnUiThread block. The three-slot pin array is filled on the worker and then read by the UI
 * lambda, which can capture it because the local is never reassigned. The fragment fields set at
 * the end, lastTitle, lastSourceUrl and pendingUrl, are what HomeActionListener kind 1 reads to
 * choose between the download dialog and the image sizes. AppUtils.progressDialog is static state
 * shared with the screen that opened the dialog.
 */
package app.home;

import android.app.Dialog;
import android.text.Html;
import android.util.Log;
import android.view.View;

import app.layoutbinding.PostItemBindingBase;
import app.listeners.HomeActionListener;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.telmelio.pinterest.video.downloader.pinter.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Kind 6 (PinHomeFragment, String link), run on an executor by DownloadClickListener: the fetch
 * of a pin link. It reads the pin page over HTTP, following redirects, and takes the pin's title,
 * image URL and, for a video pin, video URL from the page's og:title, og:image and og:video meta
 * tags. Then, on the UI thread, it closes the progress dialog and either shows the pin in the
 * result card and opens its choices, or, for a page it can't read or one with no media, shows a
 * message.
 */
public final class PinFetchTask implements Runnable {
    /**
     * Matches one whole meta tag at a time, e.g. <meta property="og:title" content="Cats">.
     */
    private static final Pattern META = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the attribute name and group 2 its double-quoted value; single-quoted or unquoted
     * values are not matched.
     */
    private static final Pattern ATTRIBUTE =
            Pattern.compile("(property|content)\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    /**
     * A tag's position in this list is its slot in the pin array: 0 title, 1 image URL, 2 video
     * URL.
     */
    private static final List<String> TAGS = Arrays.asList("og:title", "og:image", "og:video");

    public final Object owner;
    public final Object link;
    public final int kind;

    public PinFetchTask(Object owner, Object link, int kind) {
        this.owner = owner;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                PinHomeFragment fragment = (PinHomeFragment) owner;
                // title, image URL, video URL: the first of each tag counts
                String[] pin = new String[3];
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL((String) link).openConnection();
                    connection.setInstanceFollowRedirects(true);
                    // Both timeouts are 15 seconds, so a stalled server ends in an IOException
                    // instead of holding the worker.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // Any status other than 200 skips parsing, leaving every slot null, so the UI
                    // step reports pin_not_found.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        StringBuilder page = new StringBuilder();
                        // try-with-resources closes the reader even when a read fails; the body is
                        // always decoded as UTF-8.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                                connection.getInputStream(), StandardCharsets.UTF_8))) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                page.append(line).append('\n');
                            }
                        }
                        Matcher meta = META.matcher(page);
                        while (meta.find()) {
                            // Reset for each tag so a property or content never carries over from
                            // an earlier tag.
                            String property = null;
                            String content = null;
                            Matcher attribute = ATTRIBUTE.matcher(meta.group());
                            // When an attribute repeats inside one tag the last occurrence wins;
                            // any match whose name is not property counts as content.
                            while (attribute.find()) {
                                if (attribute.group(1).equalsIgnoreCase("property")) {
                                    property = attribute.group(2);
                                } else {
                                    content = attribute.group(2);
                                }
                            }
                            // indexOf uses exact, case-sensitive equality, and a null property
                            // gives -1, so tags with no property are skipped.
                            int index = TAGS.indexOf(property);
                            // The null check keeps the first tag of each kind: with two og:image
                            // tags, the first URL stays in slot 1.
                            if (index >= 0 && pin[index] == null && content != null) {
                                // Decodes HTML entities in the value, e.g. &amp; becomes &, so
                                // URLs and titles can be used as they are.
                                pin[index] = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
                            }
                        }
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    // A failed connection or read is only logged; the UI step still runs, with
                    // every slot null, and shows the not-found message.
                    Log.d("PinHomeFragment", "fetch " + link + ": " + e);
                }
                // Views and the shared static dialog field are touched only on the UI thread, so
                // all results are applied inside this block.
                fragment.activity.runOnUiThread(() -> {
                    // Nulled after dismissal so later code sees that no progress dialog is open.
                    Dialog dialog = AppUtils.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        AppUtils.progressDialog = null;
                    }
                    // A page with only a title counts as not found: at least an image or a video
                    // URL is needed.
                    if (pin[1] == null && pin[2] == null) {
                        AppUtils.showMessage(fragment.activity,
                                fragment.activity.getString(R.string.pin_not_found));
                        return;
                    }
                    // These fields outlive this task and are what the action button's listener
                    // reads later.
                    fragment.lastTitle = pin[0];
                    fragment.lastSourceUrl = pin[1];
                    fragment.pendingUrl = pin[2];
                    PostItemBindingBase card = fragment.binding.postItemBinding;
                    Glide.with(card.thumbnailImage).load(pin[1]).into(card.thumbnailImage);
                    card.primaryText.setText(pin[0]);
                    // The card's second line shows the link as the user entered it.
                    card.secondaryText.setText((String) link);
                    card.thumbnailImage.setVisibility(View.VISIBLE);
                    card.iconImage.setVisibility(View.VISIBLE);
                    card.primaryText.setVisibility(View.VISIBLE);
                    // Calling the listener directly opens the pin's choices at once, as a tap on
                    // the action button would, using the fields set just above.
                    new HomeActionListener(fragment, 1).onClick(card.iconImage);
                });
                break;
            default:
                break;
        }
    }
}
