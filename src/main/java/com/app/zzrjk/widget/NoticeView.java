/*
 * Scrolls a single line of text sideways, repeating forever (a limit of -1), and setContent sets
 * the text and starts the scroll.
 */
package com.app.zzrjk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line notice that scrolls its text sideways.
 */
public class NoticeView extends AppCompatTextView {
    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setContent(String content) {
        setText(content);
        // The marquee only moves while the view is selected.
        setSelected(true);
    }
}
