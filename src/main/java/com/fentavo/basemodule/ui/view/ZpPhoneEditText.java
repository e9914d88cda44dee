/*
 * EditText that rewrites its own text after each edit: all spaces are stripped, then spaces are
 * put back before the 4th and 8th characters. setText triggers the watcher again, which then finds
 * the text already grouped and leaves it alone.
 */
package com.fentavo.basemodule.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 手机号输入框：按 3-4-4 用空格分组显示
 */
public class ZpPhoneEditText extends EditText {

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // E.g. 12345678901 becomes 123 4567 8901; any characters past the eleventh
                    // stay in the last group.
                    if (i == 3 || i == 7) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                if (!grouped.toString().equals(s.toString())) {
                    setText(grouped);
                    // Puts the cursor after the last character, even when the edit was made in the
                    // middle of the text.
                    setSelection(length());
                }
            }
        });
    }

    public String getPhoneText() {
        // Returns the text with its grouping spaces still included.
        return getText().toString();
    }
}
