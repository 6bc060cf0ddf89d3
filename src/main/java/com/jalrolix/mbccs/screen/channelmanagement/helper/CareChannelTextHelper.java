/*
 * Builds a styled care comment: the text from SerialUtils.formatCareComment is wrapped in a
 * Spannable, and its tail is given the care-channel color.
 */
package com.jalrolix.mbccs.screen.channelmanagement.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.jalrolix.mbccs.util.SerialUtils;
import com.jalrolix.mbccs.por.R;

public class CareChannelTextHelper {
    public static Spannable buildCareText(Context context, String dateName, String createDate,
                                                 String content) {
        String comment = SerialUtils.formatCareComment(dateName, createDate, content);
        Spannable spannable = new SpannableString(comment);
        // Colors the text after the last dash
        int indexReasonEnd = comment.lastIndexOf("-");
        // With no dash in the comment, lastIndexOf returns -1, so the span starts at 0 and the
        // whole comment is colored.
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_text_care_channel)),
                indexReasonEnd + 1, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
